/*
 * Handles the POST_NOTIFICATIONS runtime permission on Android 13 (TIRAMISU) and later, and
 * reports whether notifications are enabled on older versions. The two ask methods choose one of
 * three paths: show an explanation dialog before the system request, send the user to the app's
 * notification settings, or call the system request directly. The system answer comes back through
 * the activity's result callback into handleRequestPermissionResult, matched by the shared request
 * code. That method stores the grant in ZeroPrefsManager and posts to
 * notificationPermissionRequest, which is the state observers share: true after a denial, false
 * after a grant or a dismissed settings prompt.
 */
package inc.zerofinancial.level.core.helpers

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.utils.MutableSingleLiveData
import inc.zerofinancial.level.core.base.DialogDataEntity
import inc.zerofinancial.level.core.base.ZeroBasicBottomDialogFragment
import inc.zerofinancial.level.core.extensions.xShow
import inc.zerofinancial.level.manager.ZeroPrefsManager

object ZeroPermissionUtil
{
    // The ask methods send this request code, and handleRequestPermissionResult acts on this code
    // and ignores all others.
    private const val notificationRequestCode = 1005
    val notificationPermissionRequest : MutableSingleLiveData<Boolean> = MutableSingleLiveData()

    fun launchAppNotificationPage(activity: Activity)
    {
        val intent = Intent()
        intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
        when
        {
            // On N_MR1 and older, the package and uid go in as plain string-keyed extras; newer
            // versions use the EXTRA_APP_PACKAGE key.
            Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1 ->
            {
                intent.putExtra("app_package", activity.packageName)
                intent.putExtra("app_uid", activity.applicationInfo?.uid)
            }
            else -> intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
        }
        // NEW_TASK opens settings in its own task, and NO_HISTORY plus EXCLUDE_FROM_RECENTS keep
        // it out of the back stack and the recents list once the user leaves it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        activity.startActivity(intent)
    }

    // Receives no grant results, so it re-reads the current permission state itself; on versions
    // below 33 it does nothing.
    fun handleRequestPermissionResult(activity: Activity, requestCode: Int, prefsManager: ZeroPrefsManager)
    {
        if (requestCode == notificationRequestCode)
        {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            {
                if (!hasAllPermissions(activity, arrayOf(Manifest.permission.POST_NOTIFICATIONS)))
                {
                    // A denial stores false and posts true; a grant stores true and posts false.
                    prefsManager.setNotifPermissionGranted(false)
                    notificationPermissionRequest.postValue(true)
                }
                else
                {
                    prefsManager.setNotifPermissionGranted(true)
                    notificationPermissionRequest.postValue(false)
                }
            }
        }
    }

    // Works like askForNotificationPermissionAndroid33 except that the settings prompt is a
    // bottom-sheet fragment. Returns true only when the explanation-dialog path is taken. Returns
    // false on the other paths and below API 33.
    fun askForNotificationPermissionAndroid33Version2(activity: Activity, previousRationaleStatus: Boolean): Boolean
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        {
            if (activity.shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS))
            {
                requestAllPermissions(activity, arrayOf(Manifest.permission.POST_NOTIFICATIONS), notificationRequestCode, R.string.notification_permission_request_title, R.string.notification_permission_request_message)
                return true
            }
            else
            {
                // Example: the caller passes true and the system now reports false. The values
                // differ, so the user is sent to settings instead of being asked again. If both
                // values are false, the system request is made directly.
                if (hasPermissionNeverAskSelected(activity, Manifest.permission.POST_NOTIFICATIONS, previousRationaleStatus))
                {
                    // The cast to AppCompatActivity is required by xShow. The primary button opens
                    // notification settings and the secondary button posts false.
                    ZeroBasicBottomDialogFragment.newInstance(DialogDataEntity(mTitleTextID = R.string.notifications_dialog_title, mBodyTextID = R.string.notifications_dialog_body, mPrimaryButtonTextID = R.string.notifications_ok, mSecondaryButtonTextID = R.string.notifications_dismiss, mSecondaryButtonVisible = true), { launchAppNotificationPage(activity) }, { notificationPermissionRequest.postValue(false) }).xShow(activity as AppCompatActivity)
                }
                else
                {
                    activity.requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), notificationRequestCode)
                }
            }
        }
        return false
    }

    fun askForNotificationPermissionAndroid33(activity: Activity, previousRationaleStatus: Boolean): Boolean
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        {
            if (activity.shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS))
            {
                requestAllPermissions(activity, arrayOf(Manifest.permission.POST_NOTIFICATIONS), notificationRequestCode, R.string.notification_permission_request_title, R.string.notification_permission_request_message)
                return true
            }
            else
            {
                if (hasPermissionNeverAskSelected(activity, Manifest.permission.POST_NOTIFICATIONS, previousRationaleStatus))
                {
                    // The alert dialog cannot be dismissed by tapping outside it, so the user must
                    // pick either settings or cancel.
                    ZeroDialogUtil.createAlertDialog(activity as Context, null, R.string.notification_permission_settings_message, true, R.string.settings_title, { launchAppNotificationPage(activity) }, R.string.cancel, { notificationPermissionRequest.postValue(false) })
                            .apply {
                                this.setCanceledOnTouchOutside(false)
                                this.show()
                            }
                }
                else
                {
                    activity.requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), notificationRequestCode)
                }
            }
        }
        return false
    }

    // Below API 33 there is no runtime notification permission, so the method checks whether the
    // app's notifications are enabled.
    fun hasNotificationPermission(context: Context): Boolean
    {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        {
            hasAllPermissions(context, arrayOf(Manifest.permission.POST_NOTIFICATIONS))
        }
        else
        {
            return NotificationManagerCompat.from(context).areNotificationsEnabled()
        }
    }

    // Maps every permission before combining the results, so nothing short-circuits. An empty
    // array gives true.
    fun hasAllPermissions(context: Context, permissions: Array<String>) = permissions.map {
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }.all { it }

    // Returns true at once if everything is already granted. Otherwise it shows an explanation
    // dialog whose OK button calls fragment.requestPermissions, so the answer arrives in the
    // fragment's callback, and it returns false while that answer is pending.
    fun requestAllPermissions(fragment: Fragment, permissions: Array<String>, requestCode: Int, alertTitle: Int, alertMessage: Int): Boolean
    {
        if (hasAllPermissions(fragment.requireActivity(), permissions))
        {
            return true
        }
        else
        {
            ZeroDialogUtil.createAlertDialog(fragment.requireActivity(), alertTitle, alertMessage, true, R.string.ok_text, { fragment.requestPermissions(permissions, requestCode) })
                    .apply {
                        this.show()
                        // The button is looked up after show() because AlertDialog builds its
                        // buttons only when it is shown.
                        this.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(fragment.requireActivity(), R.color.boundless_blue))
                        this.setCanceledOnTouchOutside(false)
                    }
        }

        return false
    }

    // Activity counterpart of the Fragment overload; the system answer arrives in the activity's
    // result callback.
    fun requestAllPermissions(activity: Activity, permissions: Array<String>, requestCode: Int, alertTitle: Int, alertMessage: Int): Boolean
    {
        if (hasAllPermissions(activity, permissions))
        {
            return true
        }
        else
        {
            ZeroDialogUtil.createAlertDialog(activity, alertTitle, alertMessage, true, R.string.ok_text, { activity.requestPermissions(permissions, requestCode) })
                    .apply {
                        this.show()
                        this.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(activity, R.color.boundless_blue))
                        this.setCanceledOnTouchOutside(false)
                    }
        }

        return false
    }

    // True when the current rationale flag differs from the value the caller recorded earlier.
    fun hasPermissionNeverAskSelected(activity: Activity, permission: String, previousRationaleStatus: Boolean): Boolean
    {
        return previousRationaleStatus != activity.shouldShowRequestPermissionRationale(permission)
    }
}
