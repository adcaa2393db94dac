/*
 * Declares app-wide state shared between screens: session and security-curtain flags, cached
 * values from user-profile and location flows, a one-shot reload signal, and pending deep links
 * held in atomic references. The implementation's deep-link getters hand out a pending value once
 * and then clear both slots, and reset() returns most fields to their starting values.
 */
package inc.zerofinancial.level.manager

import inc.zerofinancial.level.app.deeplink.DeepLinkIdentifier
import inc.zerofinancial.level.app.ui.settings.userprofile.UpdateUserProfileFragment
import inc.zerofinancial.level.app.ui.workflow.WorkflowProductType
import inc.zerofinancial.level.app.ui.workflow.WorkflowUtils
import inc.zerofinancial.level.app.utils.MutableSingleLiveData
import java.util.concurrent.atomic.AtomicReference

interface ZeroSharedStateManager {
    var showSessionExpired: Boolean
    var goingToExternalActivity: Boolean
    var cameFromExternalActivity: Boolean
    var pendingUpdateEmail: String?
    var cachedAtmLocation: String?
    var webviewCachedCleared: AtomicReference<Boolean>
    var notifCategorySynced: Boolean
    var updateUserProfileState: UpdateUserProfileFragment.UpdateUserProfileState?
    var pendingDeeplinkIdentifier: AtomicReference<Pair<DeepLinkIdentifier, Map<String, String>>?>
    var pendingDeeplinkWorkflow: AtomicReference<Triple<WorkflowUtils.Workflow, WorkflowProductType, Int>?>

    val forceReload: MutableSingleLiveData<Unit>

    /**
     * Calling it with no argument disables the curtain; passing false enables it again.
     */
    fun disableSecurityCurtain(disable: Boolean = true)
    fun isSecurityCurtainDisabled(): Boolean
    fun getPendingDeeplinkIdentifier(): Pair<DeepLinkIdentifier, Map<String, String>>?
    fun getPendingDeeplinkWorkflow(): Triple<WorkflowUtils.Workflow, WorkflowProductType, Int>?
    fun clearPendingDeeplink()

    /**
     * Call this to drop per-user state, for example when the session ends.
     */
    fun reset()
}
