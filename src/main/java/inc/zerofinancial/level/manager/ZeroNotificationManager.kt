package inc.zerofinancial.level.manager

interface ZeroNotificationManager{
    /**
     * All four parameters are non-nullable, so absent values must still be passed as strings.
     */
    fun handleNotification(title: String, message: String, type: String, imageLink: String)
}
