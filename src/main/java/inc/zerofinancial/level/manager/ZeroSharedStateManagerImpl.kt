/*
 * Keeps the shared state in plain fields and atomic references within one object. The security
 * curtain is driven by two flags that are set together and only count as disabled when both are
 * true. A pending deep link is stored either as an identifier with its parameters or as a workflow
 * triple. Reading either kind consumes it and discards the other kind too, so a caller acts on at
 * most one stored deep link.
 */
package inc.zerofinancial.level.manager

import inc.zerofinancial.level.app.deeplink.DeepLinkIdentifier
import inc.zerofinancial.level.app.ui.settings.userprofile.UpdateUserProfileFragment
import inc.zerofinancial.level.app.ui.workflow.WorkflowProductType
import inc.zerofinancial.level.app.ui.workflow.WorkflowUtils
import inc.zerofinancial.level.app.utils.MutableSingleLiveData
import java.util.concurrent.atomic.AtomicReference

class ZeroSharedStateManagerImpl : ZeroSharedStateManager {
    override var showSessionExpired = false
    override var cachedAtmLocation: String? = null

    override var goingToExternalActivity = false
    override var cameFromExternalActivity = false

    override var pendingUpdateEmail: String? = null
    override var updateUserProfileState: UpdateUserProfileFragment.UpdateUserProfileState? = null

    override var notifCategorySynced = false

    override val forceReload = MutableSingleLiveData<Unit>()

    override var webviewCachedCleared = AtomicReference(false)

    override var pendingDeeplinkIdentifier:
        AtomicReference<Pair<DeepLinkIdentifier, Map<String, String>>?> = AtomicReference(null)
    override var pendingDeeplinkWorkflow:
        AtomicReference<Triple<WorkflowUtils.Workflow, WorkflowProductType, Int>?> = AtomicReference(null)

    /**
     * Both flags are written together so that isSecurityCurtainDisabled sees a consistent pair.
     */
    override fun disableSecurityCurtain(disable: Boolean) {
        goingToExternalActivity = disable
        cameFromExternalActivity = disable
    }

    /**
     * If either flag has been cleared on its own, the curtain counts as enabled again.
     */
    override fun isSecurityCurtainDisabled() = goingToExternalActivity && cameFromExternalActivity

    /**
     * getAndSet(null) returns the stored value and empties the slot in one atomic step, so a
     * second call returns null. When something was found, the workflow slot is emptied as well.
     */
    override fun getPendingDeeplinkIdentifier() =
        pendingDeeplinkIdentifier.getAndSet(null).also {
            if (it != null) {
                clearPendingDeeplink()
            }
        }

    /**
     * Mirrors getPendingDeeplinkIdentifier. Consuming a workflow also drops any stored identifier.
     */
    override fun getPendingDeeplinkWorkflow() =
        pendingDeeplinkWorkflow.getAndSet(null).also {
            if (it != null) {
                clearPendingDeeplink()
            }
        }

    override fun clearPendingDeeplink() {
        pendingDeeplinkIdentifier.set(null)
        pendingDeeplinkWorkflow.set(null)
    }

    /**
     * showSessionExpired and forceReload are not changed here.
     */
    override fun reset() {
        cameFromExternalActivity = false
        goingToExternalActivity = false
        pendingUpdateEmail = null
        cachedAtmLocation = null
        notifCategorySynced = false
        updateUserProfileState = null
        webviewCachedCleared.set(false)
        clearPendingDeeplink()
    }
}
