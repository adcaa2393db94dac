/*
 * Drives in-app updates through the Play Core update API and reports each step to observers as an
 * UpdateState. triggerUpdateState asks Play whether an update exists, picks IMMEDIATE or FLEXIBLE,
 * stores that choice and posts it. startUpdate then launches the flow with the stored type,
 * registering an install listener in the flexible case, and updateFinished unregisters that
 * listener. A downloaded flexible update brings up an indefinite snackbar whose action completes
 * the install. The chosen type and a failure count live in this instance, so triggerUpdateState
 * must run before startUpdate on the same instance.
 */
package inc.zerofinancial.level.domain.manager

import android.app.Activity
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.utils.MutableSingleLiveData
import inc.zerofinancial.level.app.utils.SingleLiveData

class UpdateStateManager : IUpdateStateManager {
    /**
     * Backing source for updateState; each check posts exactly one state here, except the
     * in-progress and downloaded branches, which post none.
     */
    val updateStatePrivate: MutableSingleLiveData<UpdateState?> = MutableSingleLiveData()
    /**
     * Update type used by startUpdate. It is set only when triggerUpdateState finds
     * UPDATE_AVAILABLE, and stays FLEXIBLE until then.
     */
    private var appUpdateStatus: Int = AppUpdateType.FLEXIBLE
    /**
     * Held so updateFinished can unregister it; only the flexible path assigns it.
     */
    private var listener: InstallStateUpdatedListener? = null
    /**
     * Counts failed info requests for this instance's whole lifetime; nothing shown resets it.
     */
    private var retryCount: Int = 0

    override val updateState: SingleLiveData<UpdateState?>
        get() = updateStatePrivate

    override fun updateCancel() {
        // Only cancel is true; every other flag stays false.
        updateStatePrivate.postValue(UpdateState(cancel = true))
    }

    override fun triggerUpdateState(activity: Activity) {
        val appUpdateManager = AppUpdateManagerFactory.create(activity)
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        // Both listeners run later, once Play answers the info request.
        appUpdateInfoTask.addOnSuccessListener { info ->
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                if (isAnImmediateUpdate(info)) {
                    appUpdateStatus = AppUpdateType.IMMEDIATE
                    updateStatePrivate.postValue(
                        UpdateState(
                            cancel = false,
                            update = true,
                            failed = false,
                            force = true,
                            shouldRetry = false
                        )
                    )
                } else {
                    appUpdateStatus = AppUpdateType.FLEXIBLE
                    updateStatePrivate.postValue(
                        UpdateState(
                            cancel = false,
                            update = true,
                            failed = false,
                            force = false,
                            shouldRetry = false
                        )
                    )
                }
            } else if (info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                // Reopens the immediate flow for an update this app already started. A flexible
                // one in progress is left running, and nothing is posted.
                if (appUpdateStatus == AppUpdateType.IMMEDIATE) {
                    appUpdateManager.startUpdateFlowForResult(
                        info,
                        AppUpdateType.IMMEDIATE,
                        activity,
                        UPDATE_REQUEST_CODE
                    )
                }
            } else if (info.installStatus() == InstallStatus.DOWNLOADED) {
                // The update is downloaded but not installed, so the user is offered the restart
                // instead of a new state.
                popupForCompleteUpdate(activity)
            } else {
                // No update and nothing pending, so all flags are false.
                updateStatePrivate.postValue(UpdateState())
            }
        }.addOnFailureListener {
            // With a limit of 3, the first and second failures post shouldRetry true and the third
            // and later ones post false.
            retryCount += 1
            updateStatePrivate.postValue(
                UpdateState(
                    cancel = false,
                    update = false,
                    failed = true,
                    force = false,
                    shouldRetry = retryCount < 3
                )
            )
        }
    }

    override fun startUpdate(activity: Activity) {
        val appUpdateManager = AppUpdateManagerFactory.create(activity)
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        // Create a listener to track request state updates.
        if (appUpdateStatus == AppUpdateType.FLEXIBLE) {
            // A new listener replaces the stored reference on each flexible start.
            listener = InstallStateUpdatedListener { state: InstallState ->
                if (state.installStatus() == InstallStatus.DOWNLOADED) {
                    // After the update is downloaded, show a notification
                    // and request user confirmation to restart the app.
                    popupForCompleteUpdate(activity)
                }
            }
            // Before starting an update, register a listener for updates.
            appUpdateManager.registerListener(listener!!)
        }
        // The flow uses appUpdateStatus as it stands when this callback runs.
        appUpdateInfoTask.addOnSuccessListener { info ->
            // Request the update.
            appUpdateManager.startUpdateFlowForResult(
                info,
                appUpdateStatus,
                activity,
                UPDATE_REQUEST_CODE
            )
        }
    }

    override fun updateFinished(activity: Activity) {
        // Does nothing when no flexible flow has registered a listener.
        listener?.let {
            AppUpdateManagerFactory.create(activity).unregisterListener(it)
        }
    }

    /**
     * An update is forced if Play allows IMMEDIATE and either the installed version is at least 5
     * days stale or priority is 4 or more. Missing staleness counts as -1, which never meets the
     * threshold. For example, 6 stale days with priority 0 forces it when IMMEDIATE is allowed.
     */
    private fun isAnImmediateUpdate(appUpdateInfo: AppUpdateInfo): Boolean {
        if (!appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
            return false
        } else {
            if ((appUpdateInfo.clientVersionStalenessDays() ?: -1) >= DAYS_FOR_FLEXIBLE_UPDATE ||
                appUpdateInfo.updatePriority() >= HIGH_LEVEL_UPDATE_PRIORITY
            ) {
                return true
            }
            return false
        }
    }

    /**
     * The activity must contain a view with id rootContainer, since the snackbar attaches to it.
     */
    private fun popupForCompleteUpdate(activity: Activity) {
        val appUpdateManager = AppUpdateManagerFactory.create(activity)
        val snackbar =
            Snackbar.make(
                activity.findViewById(R.id.rootContainer),
                activity.getText(R.string.update_app_downloaded),
                Snackbar.LENGTH_INDEFINITE
            )
        // completeUpdate installs the downloaded update, which restarts the app.
        snackbar.setAction(
            activity.getText(R.string.update_app_restart)
        ) { appUpdateManager.completeUpdate() }
        snackbar.setActionTextColor(
            ContextCompat.getColor(
                snackbar.context,
                R.color.cream
            )
        )
        snackbar.show()
    }

    companion object {
        const val DAYS_FOR_FLEXIBLE_UPDATE: Int = 5
        const val HIGH_LEVEL_UPDATE_PRIORITY: Int = 4
        /**
         * Play returns the flow's result to the activity's onActivityResult under this code.
         */
        const val UPDATE_REQUEST_CODE: Int = 2002
    }
}
