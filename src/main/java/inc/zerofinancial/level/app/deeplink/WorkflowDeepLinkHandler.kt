/*
 * Routes a workflow-engine deep link. A logged-in user whose logged-out flag is not set is sent to
 * the workflow named by "workflow_identifier". Anyone else goes to the logged-out card-activation
 * screen only when that identifier is "activate_card", and any other link from them posts nothing.
 */
package inc.zerofinancial.level.app.deeplink

import android.content.Context
import inc.zerofinancial.level.app.ui.main.MainViewModelImpl
import inc.zerofinancial.level.app.utils.MutableSingleLiveData
import inc.zerofinancial.level.manager.ZeroPrefsManager
import inc.zerofinancial.level.manager.ZeroUserManager
import org.json.JSONObject

object WorkflowDeepLinkHandler : DeepLinkHandler {

    override fun supportedIdentifiers(): Array<DeepLinkIdentifier> {
        return arrayOf(DeepLinkIdentifier.WORKFLOW_ENGINE)
    }

    override fun canHandleLink(
        context: Context,
        userManager: ZeroUserManager,
        identifier: DeepLinkIdentifier,
        params: JSONObject,
        prefsManager: ZeroPrefsManager
    ): Boolean {
        // Always accepted, because the split between logged-in and logged-out users happens in
        // handleLink.
        return true
    }


    override fun handleLink(
        context: Context,
        userManager: ZeroUserManager,
        globalNavStream: MutableSingleLiveData<MainViewModelImpl.GlobalNavTarget>,
        identifier: DeepLinkIdentifier,
        params: JSONObject,
        prefsManager: ZeroPrefsManager
    ) {
        // A missing identifier becomes "", which is still posted as a workflow target for a
        // logged-in user.
        val workFlowIdentifier = params.optString("workflow_identifier", "")

        if (userManager.isLoggedIn() && !prefsManager.getUserLoggedOut()) {
            globalNavStream.postValue(MainViewModelImpl.GlobalNavTarget.NavStartWorkflow(workFlowIdentifier))
            // The early return keeps a logged-in user from also reaching the card-activation
            // branch below.
            return
        }

        // logged-out users can only be sent to card activation
        if ("activate_card".equals(workFlowIdentifier, true)) {
            // The comparison ignores case, so "ACTIVATE_CARD" or "Activate_Card" also lands here.
            globalNavStream.postValue(
                MainViewModelImpl.GlobalNavTarget.NavAppScreen(DeepLinkIdentifier.ACTIVATE_CARD_LOGGED_OUT)
            )
        }
    }
}
