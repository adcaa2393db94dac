/*
 * Builds and posts a local notification that opens MainActivity, tagged with an extra so the
 * activity can tell it came from here. handleNotification creates the channel, picks one of three
 * notification shapes based on which inputs are present, and, when an image link is given, defers
 * posting until Glide finishes loading the bitmap. Each shape posts under notification id 0, so a
 * new one replaces whatever this class showed before. A missing title or message is reported to
 * analyticsManager instead of being shown.
 */
package inc.zerofinancial.level.manager

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.RingtoneManager
import android.os.Build

import androidx.core.app.NotificationCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.main.MainActivity

class ZeroNotificationManagerImpl(
    val context: Context,
    val analyticsManager: AnalyticsManager
) : ZeroNotificationManager {
    companion object {
        private val TAG = ZeroNotificationManager::class.simpleName
        /**
         * Boolean extra key put on the launch intent; it is built from the simple name of the
         * ZeroNotificationManager interface, so renaming that interface changes the key.
         */
        val INTENT_SOURCE_KEY = "${TAG}_FROM_LOCAL_NOTIFICATION"
    }

    override fun handleNotification(title: String?, message: String?, type: String?, imageLink: String?) {
        val intent = Intent(context, MainActivity::class.java)
        intent.putExtra(INTENT_SOURCE_KEY, true)

        // A fixed request code with FLAG_UPDATE_CURRENT reuses one PendingIntent and refreshes its
        // extras; Android 12 and later require an explicit mutability flag, hence FLAG_IMMUTABLE
        // there.
        val pendingIntent = PendingIntent.getActivity(
            context, 7890, intent, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT
        )

        val channelId = context.getString(R.string.default_notification_channel_id)
        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Channels exist only from Android 8; creating one with an id that already exists does not
        // add a second channel.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId, "Transaction Pushes", NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(channel)
        }

        var builder: NotificationCompat.Builder? = null

        // If either field is null or empty, no notification is shown at all; only an error log is
        // written.
        if (title.isNullOrEmpty() || message.isNullOrEmpty()) {
            analyticsManager.logDDError("ZeroNotificationManager: empty title and message notification")
        } else if (imageLink.isNullOrEmpty()) {
            builder = NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.ic_notification)
                .setColor(context.getColor(R.color.brand_blue))
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setSound(soundUri)
                .setContentIntent(pendingIntent)

            notificationManager.notify(0, builder?.build())
        } else {
            // Glide loads asynchronously, so this method returns before the notification is
            // posted; the callbacks below capture builder, pendingIntent and soundUri.
            Glide.with(context)
                .asBitmap()
                .load(imageLink)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        trxIconBitmap: Bitmap, transition: Transition<in Bitmap>?
                    ) {
                        builder = NotificationCompat.Builder(context, channelId)
                            .setSmallIcon(R.drawable.ic_notification)
                            .setLargeIcon(trxIconBitmap)
                            .setContentTitle(title)
                            .setContentText(message)
                            .setAutoCancel(true)
                            .setColor(context.getColor(R.color.brand_blue))
                            .setStyle(
                                NotificationCompat.BigPictureStyle().bigPicture(trxIconBitmap)
                            )
                            .setSound(soundUri)
                            .setContentIntent(pendingIntent)

                        notificationManager.notify(0, builder?.build())
                    }

                    // A failed image load falls back to the same plain notification as the
                    // no-image branch.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        builder = NotificationCompat.Builder(context, channelId)
                            .setSmallIcon(R.drawable.ic_notification)
                            .setColor(context.getColor(R.color.brand_blue))
                            .setContentTitle(title)
                            .setContentText(message)
                            .setAutoCancel(true)
                            .setSound(soundUri)
                            .setContentIntent(pendingIntent)

                        notificationManager.notify(0, builder?.build())
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
        }
    }
}
