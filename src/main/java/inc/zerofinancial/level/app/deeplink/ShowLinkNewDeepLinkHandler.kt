/*
 * Turns a SHOW_LINK_NEW deep link into a view intent for its "url" parameter and posts it on the
 * global navigation stream as a NavInternalUrl target. handleLink asks isInternalUrl whether the
 * link is flagged internal, and getIntent then builds the intent. The intent carries the stored
 * access token as a jwtToken query parameter only when the link is internal and isOwnUrl finds the
 * url on the same scheme, host and port as the GraphQL base url. When no intent can be built, or
 * an internal link arrives without a logged-in user, a NavInternalUrl holding null is posted
 * instead, so each call posts one value.
 */
package inc.zerofinancial.level.app.deeplink

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import inc.zerofinancial.level.app.ui.main.MainViewModelImpl
import inc.zerofinancial.level.app.utils.MutableSingleLiveData
import inc.zerofinancial.level.manager.ZeroPrefsManager
import inc.zerofinancial.level.manager.ZeroUserManager
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import org.json.JSONObject

object ShowLinkNewDeepLinkHandler : DeepLinkHandler {

    override fun supportedIdentifiers(): Array<DeepLinkIdentifier> {
        return arrayOf(DeepLinkIdentifier.SHOW_LINK_NEW)
    }

    /**
     * Always accepts the link; the login check for internal links happens later, inside
     * handleLink.
     */
    override fun canHandleLink(
        context: Context,
        userManager: ZeroUserManager,
        identifier: DeepLinkIdentifier,
        params: JSONObject,
        prefsManager: ZeroPrefsManager
    ): Boolean {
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
        // isInternalUrl is read here and again in the when below; both reads come from the same
        // params, so they agree.
        val intent = getIntent(params, isInternalUrl(params), prefsManager)
        if(intent != null) {
            // internal links may carry the access token (see getIntent), so they are not opened without a logged-in user
            when (isInternalUrl(params) && (!userManager.isLoggedIn() || prefsManager.getUserLoggedOut())) {
                // An internal link with no logged-in user, or with the logged-out flag set, still
                // posts a navigation target, but without the intent.
                true ->
                    globalNavStream.postValue(MainViewModelImpl.GlobalNavTarget.NavInternalUrl(null))
                else -> {
                    globalNavStream.postValue(MainViewModelImpl.GlobalNavTarget.NavInternalUrl(intent))
                }
            }
        } else {
            // A missing, empty or unparsable "url" gives a null intent, which is posted the same
            // way as the logged-out case.
            globalNavStream.postValue(MainViewModelImpl.GlobalNavTarget.NavInternalUrl(null))
        }
    }
    /**
     * Reports whether at least one activity matches the plain view intent from getResolveInfos; a
     * null result counts as false.
     */
    private fun canHandleLink(
        context: Context,
        params: JSONObject,
        userManager: ZeroUserManager,
        prefsManager: ZeroPrefsManager
    ): Boolean {

        val resolveInfos = getResolveInfos(context, params)
        return if (resolveInfos != null) {
            !resolveInfos.isEmpty()
        } else {
            false
        }
    }

    /**
     * Queries with the token-free intent from checkIntent; MATCH_DEFAULT_ONLY limits the results
     * to activities that accept the default category.
     */
    private fun getResolveInfos(context: Context, params: JSONObject): List<ResolveInfo>? {
        val intent = checkIntent(params)
        return if (intent != null) {
            context.packageManager.queryIntentActivities(
                intent,
                PackageManager.MATCH_DEFAULT_ONLY
            )
        } else null
    }

    private fun isInternalUrl(params: JSONObject): Boolean {
        return try {
            // A missing "is_internal" key gives false, so links are treated as external unless
            // they say otherwise.
            params.optBoolean("is_internal", false)
        } catch (ex: Throwable) {
            false
        }
    }

    // The app's own origin is its API's base url; an internal link to any other address gets no token.
    private fun isOwnUrl(uriStr: String, prefsManager: ZeroPrefsManager): Boolean {
        val url = uriStr.toHttpUrlOrNull() ?: return false
        val own = prefsManager.getBaseUrlGraphQL().toHttpUrlOrNull() ?: return false
        return url.scheme == own.scheme && url.host == own.host && url.port == own.port
    }

    /**
     * Parses "url" like getIntent but never adds the token; optString returns "" for a missing
     * key, which ends in null like an empty value.
     */
    private fun checkIntent(params: JSONObject): Intent? {
        var url: Uri? = null
        try {
            val uriStr = params.optString("url")
            if (uriStr == null || uriStr.isEmpty()) {
                return null
            }
            url = Uri.parse(uriStr)
        } catch (ex: Throwable) {
        }
        if (url == null) {
            return null
        }
        // FLAG_ACTIVITY_NEW_TASK lets the intent be started from a Context that is not an
        // activity.
        val intent = Intent(Intent.ACTION_VIEW, url)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return intent
    }

    private fun getIntent(
        params: JSONObject,
        isInternalUrl: Boolean,
        prefsManager: ZeroPrefsManager
    ): Intent? {
        var url: Uri? = null
        try {
            val uriStr = params.optString("url")
            if (uriStr == null || uriStr.isEmpty()) {
                return null
            }
            if (isInternalUrl && isOwnUrl(uriStr, prefsManager)) {
                url =
                    Uri.parse("" + uriStr + "?jwtToken=" + prefsManager.getAccessToken())
            } else {
                url = Uri.parse(uriStr)
            }
        } catch (ex: Throwable) {
        }
        // Any exception thrown while reading or parsing leaves url null, so the method returns
        // null here.
        if (url == null) {
            return null
        }
        val intent = Intent(Intent.ACTION_VIEW, url)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return intent
    }
}
