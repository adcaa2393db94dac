/*
 * Contract for presenting a notification; every parameter may be null.
 */
package inc.zerofinancial.level.manager

interface ZeroNotificationManager{
    fun handleNotification(channel: String?, message: String?, bitmapResId: String?, attachmentUrl: String?)
}
