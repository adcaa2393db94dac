/*
 * Turns incoming deep links, either Branch session data or plain URL strings, into navigation
 * events. Both entry points reduce a link to a raw identifier plus a JSONObject of params and
 * funnel into handleDeepLinkImpl, which maps the identifier to a DeepLinkIdentifier, picks a
 * DeepLinkHandler and lets it post a target to mGlobalNavSubject. The three MutableSingleLiveData
 * fields are state shared with observers, and resetGlobalNavSubject returns them to false, false
 * and NavEmpty. Branch links only arrive after initBranchSession, and reinitBranchSession restarts
 * the session when a new intent asks for it.
 */
package inc.zerofinancial.level.app.deeplink

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import inc.zerofinancial.level.app.deeplink.DeepLinkIdentifier.*
import inc.zerofinancial.level.app.ui.main.MainViewModelImpl
import inc.zerofinancial.level.app.utils.MutableSingleLiveData
import inc.zerofinancial.level.manager.AnalyticsManager
import inc.zerofinancial.level.manager.ZeroPrefsManager
import inc.zerofinancial.level.manager.ZeroUserManager
import io.branch.referral.Branch
import org.json.JSONObject

class DeepLinkManagerImpl(
    val context: Context,
    val userManager: ZeroUserManager,
    val prefsManager: ZeroPrefsManager,
    val analyticsManager: AnalyticsManager
) : DeepLinkManager {

    /**
     * Receives the caller's shouldNavigate flag, but only when a handler has accepted the link.
     */
    override val mShouldNavDeeplinkSubject = MutableSingleLiveData<Boolean>()
    /**
     * Written in this class only by resetGlobalNavSubject, which posts false.
     */
    override val mHasPassedBiometrics = MutableSingleLiveData<Boolean>()
    /**
     * Handed to each accepting handler as its navigation stream.
     */
    override val mGlobalNavSubject = MutableSingleLiveData<MainViewModelImpl.GlobalNavTarget>()

    /**
     * Shared by init and reinit. On error the link is logged at debug level and dropped; otherwise
     * the canonical identifier becomes the raw identifier, the whole referringParams object
     * becomes the params, and shouldNavigate is always true.
     */
    private val branchListener = Branch.BranchReferralInitListener { referringParams, error ->
        if (error != null) {
            analyticsManager.logDDDebug("Launching branch link error ${error.message}")
            return@BranchReferralInitListener
        }
        if (referringParams != null) {
            // optString returns a default instead of throwing when the key is absent, and the
            // blank check below drops that case.
            val canonicalIdentifier = referringParams.optString("\$canonical_identifier")
            if (canonicalIdentifier.isNotBlank()) {
                handleDeepLink(canonicalIdentifier, referringParams, true)
            }
        }
    }

    override fun handleDeepLink(rawIdentifier: String, params: JSONObject, shouldNavigate: Boolean) {
        analyticsManager.logDDInfo("Opened a branch deep link with identifier $rawIdentifier with params $params")
        handleDeepLinkImpl(rawIdentifier, params, shouldNavigate)
    }

    /**
     * A null identifier, from null or unparseable input or a URI with neither path nor host, is
     * only logged and never dispatched.
     */
    override fun handleDeepLink(path: String?, shouldNavigate: Boolean) {
        val (pathIdentifier, params) = parseDeepLinkUrl(path)
        if (pathIdentifier != null) {
            analyticsManager.logDDInfo("Opened a path deep link with identifier $pathIdentifier with params $params")
            handleDeepLinkImpl(pathIdentifier, params, shouldNavigate)
        } else {
            analyticsManager.logDDInfo("Failed to open a path deep link: $path")
        }
    }

    override fun parseDeepLinkUrl(url: String?): Pair<String?, JSONObject> {
        val params = JSONObject()
        // Uri.parse throws on null input, and the catch turns that into a null uri.
        val uri = try {
            Uri.parse(url)
        } catch (t: Throwable) {
            null
        }
        val deepLinkIdentifier: String? = if (uri == null) {
            // Returns from the whole function, giving a null identifier with empty params.
            return null to params
        } else {
            // map is used only to fill params; a repeated query name keeps just its first value,
            // since getQueryParameter returns the first.
            uri.queryParameterNames?.map {
                params.put(it, uri.getQueryParameter(it))
            }
            // Prefer the path as identifier, fall back to the host
            if (!uri.path.isNullOrEmpty()) {
                uri.path
            } else {
                uri.host
            }
        }
        return deepLinkIdentifier to params
    }

    /**
     * Passes the launching intent's data to Branch; the outcome comes back through branchListener.
     */
    override fun initBranchSession(activity: Activity) {
        analyticsManager.logDDInfo("Initializing Branch")
        Branch.sessionBuilder(activity)
            .withCallback(branchListener)
            .withData(activity.intent?.data)
            .init()
    }

    /**
     * Reinitializes only when the intent carries branch_force_new_session set to true; anything
     * thrown is logged as an error rather than propagated.
     */
    override fun reinitBranchSession(activity: Activity, intent: Intent) {
        try {
            intent?.let {
                if (it.hasExtra("branch_force_new_session") && it.getBooleanExtra("branch_force_new_session", false)) {
                    Branch.sessionBuilder(activity).withCallback(branchListener).reInit()
                    analyticsManager.logDDDebug("Deeplink: successfully reinit branch session")
                }
            }
        } catch (t: Throwable) {
            analyticsManager.logDDError("Deeplink: failed to reinit branch session -> ${t.localizedMessage}")
        }
    }

    override fun resetGlobalNavSubject() {
        with(mShouldNavDeeplinkSubject) { postValue(false) }
        with(mHasPassedBiometrics) { postValue(false) }
        with(mGlobalNavSubject) { postValue(MainViewModelImpl.GlobalNavTarget.NavEmpty) }
    }

    /**
     * The when is an exhaustive expression over the enum, so a new DeepLinkIdentifier value will
     * not compile until it gets a branch here. Eleven identifiers share
     * ShowAppScreenDeepLinkHandler, SHOW_LINK_NEW has its own handler, and the two workflow
     * identifiers share WorkflowDeepLinkHandler.
     */
    private fun findDeeplinkHandler(identifier: DeepLinkIdentifier): DeepLinkHandler? {
        return when(identifier) {
            HOME_PAGE, ENABLE_NOTIFICATION, TRANSACTION_NOTIFICATION, APP_REVIEW, CUSTOMER_SUPPORT,
            CC_VIEW_STATEMENTS, CC_TRANSACTIONS, CC_PAYMENT_HISTORY, LOAN_PAYMENT_HISTORY,
            PAYMENT_PROTECTION_ENROLLMENT_PAGE,
            LOAN_PRODUCT_PAGE -> ShowAppScreenDeepLinkHandler

            SHOW_LINK_NEW -> ShowLinkNewDeepLinkHandler
            WORKFLOW_ENGINE, ACTIVATE_CARD_LOGGED_OUT -> WorkflowDeepLinkHandler
        }
    }

    /**
     * Has three outcomes: an unknown identifier logs one error, a handler that refuses in
     * canHandleLink logs another, and otherwise the flag is posted and the handler runs.
     */
    private fun handleDeepLinkImpl(rawIdentifier: String?, params: JSONObject, shouldNavigate: Boolean) {
        val identifier = DeepLinkIdentifier.from(rawIdentifier)
        if (identifier == null) {
            analyticsManager.logDDError("Received a deep link with unsupported identifier: $rawIdentifier.")
        } else {
            findDeeplinkHandler(identifier)?.takeIf {
                it.canHandleLink(context, userManager, identifier, params, prefsManager)
            }?.let {
                mShouldNavDeeplinkSubject.postValue(shouldNavigate)
                it.handleLink(context, userManager, mGlobalNavSubject, identifier, params, prefsManager)
            } ?: run {
                analyticsManager.logDDError("Received a deep link with identifier unable to handle: ${identifier.getRaw()}.")
            }
        }
    }

}
