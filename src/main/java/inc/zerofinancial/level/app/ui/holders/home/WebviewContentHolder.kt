/*
 * Shows a web widget as a list item. Model carries the URL, token and callbacks, and
 * createViewHolder builds a ViewHolder, or an empty FallbackViewHolder if that throws.
 * ViewHolder.bind sets up the WebView and loads the page through a new ZeroBaseWebViewClient. The
 * client keeps base-URL pages inside the WebView and hands other links to Model.action. It records
 * main-frame and SSL errors in a flag that each page start clears. When a finished URL matches a
 * widget path, the client calls onPageLoaded, which reports to Model.onLoaded, shows or hides the
 * views and tracks an event.
 */
package inc.zerofinancial.level.app.ui.holders.home

import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.solraren.CSQ
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.base.BaseViewHolder
import inc.zerofinancial.level.app.ui.base.BaseViewHolderModel
import inc.zerofinancial.level.app.ui.main.MainActivity
import inc.zerofinancial.level.app.ui.main.xTrackEvent
import inc.zerofinancial.level.core.extensions.xHide
import inc.zerofinancial.level.core.extensions.xInflate
import inc.zerofinancial.level.databinding.HolderEmptyBlockBinding
import inc.zerofinancial.level.databinding.HolderWebviewContentBinding
import inc.zerofinancial.level.manager.ZeroPrefsManager
import java.util.concurrent.atomic.AtomicBoolean

object WebviewContentHolder {
    /**
     * isFallback is true when the finished page was the widget-message page, and isSuccess is true
     * when no error was recorded since the last page start.
     */
    data class SavvyMoneyItemState(
        val isFallback: Boolean,
        val isSuccess: Boolean
    )

    class Model(
        val url: String,
        val baseUrl: String?,
        val smToken: String?,
        val forceReload: Boolean,
        val prefsManager: ZeroPrefsManager,
        val action: ((String) -> Unit)? = null,
        val onLoaded: ((SavvyMoneyItemState) -> Unit)? = null,
        val onLoadStarted: (() -> Unit)? = null
    ): BaseViewHolderModel() {
        override val viewHolderResId:Int
            get() =  R.layout.holder_webview_content

        override fun contentEquals(other: BaseViewHolderModel): Boolean {
            if (other is Model) {
                // A model with forceReload set never has the same content as another, so a diff
                // treats it as changed even when url and smToken match.
                return this.url == other.url && !this.forceReload && this.smToken == other.smToken
            } else {
                return false
            }
        }

        override fun itemEquals(other: BaseViewHolderModel): Boolean {
            if (other is Model) {
                // Identity ignores forceReload, so a forced reload updates the same item instead
                // of replacing it.
                return this.url == other.url && this.smToken == other.smToken
            } else {
                return false
            }
        }

        override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*,*> {
            // If inflating or binding the webview layout throws, an empty block is shown instead;
            // its bind does nothing, so no page loads and no callbacks fire.
            try {
                return ViewHolder(parent.xInflate(this.viewHolderResId))
            } catch (e: Throwable) {
                return FallbackViewHolder(parent.xInflate(R.layout.holder_empty_block))
            }
        }
    }

    // CSQ event name
    private const val CSQ_SCREEN_GROUP_NAME = "SavvyMoney"

    // URL path of the widget message page
    private const val SCREEN_ID_WIDGET_MESSAGE_SUFFIX = "/widget-message"

    class ViewHolder(itemView: View) : BaseViewHolder<Model, HolderWebviewContentBinding>(itemView) {
        /**
         * Replaced on each bind and read by the client callbacks; while it is null, those
         * callbacks invoke nothing.
         */
        private var vm: Model? = null

        override val binding: HolderWebviewContentBinding = HolderWebviewContentBinding.bind(itemView)

        override fun bind(vm: Model) {
            Log.d("savvy-money-url", "bind view model")
            this.vm = vm

            // Third-party cookies are allowed for this WebView, and cookies in general through the
            // process-wide CookieManager.
            CookieManager.getInstance().setAcceptThirdPartyCookies(binding.webview, true)
            CookieManager.getInstance().setAcceptCookie(true)

            binding.webview.setLayerType(View.LAYER_TYPE_HARDWARE, null)

            // Cached copies are used whenever present, even if stale, and the network only on a
            // miss.
            binding.webview.settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
            binding.webview.settings.javaScriptEnabled = true
            binding.webview.settings.allowContentAccess = true
            binding.webview.settings.domStorageEnabled = true
            binding.webview.settings.allowFileAccess = true
            binding.webview.settings.allowFileAccessFromFileURLs = true
            binding.webview.settings.allowUniversalAccessFromFileURLs = true

            // Height is 85.5% of the display width: a 1080 px wide display gives 923 px (923.4
            // truncated).
            binding.container.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (MainActivity.windowDisplayMetrics.widthPixels * 0.855).toInt()
            )
            // Both views are shown before loading, and onPageLoaded hides them again if the page
            // failed.
            binding.container.xHide(false)
            binding.webview.xHide(false)

            // Any URL without mobile-widget-sso is replaced by the fixed SSO address with smtoken
            // set to the token, or left empty when the token is null.
            val webviewUrl = if (!vm.url.contains("mobile-widget-sso")) {
                val postUrl = "https://creditscore.savvymoney.com/ui/mobile-widget-sso"
                "$postUrl?smtoken=${vm.smToken ?: ""}"
            } else vm.url

            // A new client on every bind starts with a cleared error flag and sends its callbacks
            // to this holder.
            val webClient = ZeroBaseWebViewClient(this@ViewHolder, baseUrl = vm.baseUrl)
            binding.webview.webViewClient = webClient
            binding.webview.loadUrl(webviewUrl)
        }

        fun navigateToSavvyMoneyFragment(url: String) {
            vm?.action?.invoke(url)
        }

        /**
         * Called by the client each time a widget page finishes, so it can run more than once per
         * bind if the widget moves between matching pages.
         */
        fun onPageLoaded(success: Boolean, fallback: Boolean) {
            Log.d("savvy-moneyo-url", "onPageLoaded: $success : $fallback")

            vm?.onLoaded?.invoke(
                SavvyMoneyItemState(fallback, success)
            )

            // Show container and webview only after page loads
            binding.webview.xHide(!success)
            binding.container.xHide(!success)

            // A missing model or prefs manager still sends the event, with an empty customerUuid.
            val customerUuid: String = vm?.prefsManager?.customerUuid ?: ""

            // A widget-message page loaded without errors sends is_fallback "true" and success
            // "true".
            val props = mapOf(
                "customerUuid" to customerUuid,
                "trigger" to "redirect_url",
                "full_screen" to "false",
                "is_fallback" to fallback.toString(),
                "success" to success.toString()
            )

            CSQ.xTrackEvent(
                CSQ_SCREEN_GROUP_NAME,
                props
            )
        }

        fun onPageLoadStarted() {
            Log.d("savvy-moneyo-url", "onPageLoadStarted")
            vm?.onLoadStarted?.invoke()
        }
    }

    open class ZeroBaseWebViewClient(private val holder: ViewHolder, private val baseUrl: String?): WebViewClient() {
        /**
         * Cleared at each page start and set by main-frame or SSL errors; onPageFinished reads it
         * to decide success.
         */
        private val hasError = AtomicBoolean(false)

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            super.shouldOverrideUrlLoading(view, request)

            // A request with no URL gets the WebView's default handling; every other navigation is
            // handled here and returns true.
            val uri = request?.url ?: return false
            val url = uri.toString()
            Log.d("savvy-money-url", "overrideUrl: $url")

            if (isInternalUrl(uri, url)) {
                view?.loadUrl(url) // load internal SavvyMoney links directly in the webview
            } else {
                holder.navigateToSavvyMoneyFragment(url) // handle external link with the app
            }
            return true
        }

        private fun isInternalUrl(uri: Uri, url: String): Boolean {
            // With a null or blank baseUrl nothing counts as internal, so every link goes to the
            // app.
            val base = baseUrl?.takeIf { it.isNotBlank() }?.let { Uri.parse(it) } ?: return false
            if (!uri.scheme.equals(base.scheme, ignoreCase = true) ||
                !uri.host.equals(base.host, ignoreCase = true) ||
                uri.port != base.port
            ) return false
            // Past the origin check, a URL is internal if it starts with baseUrl plus /ui/page or
            // its path contains universal-widget.
            return url.startsWith("$baseUrl/ui/page") || (uri.path ?: "").contains("universal-widget")
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            Log.d("savvy-money-url", "onPageStarted")
            // Reset before every page, including redirects and internal links, so an earlier error
            // does not fail a later page.
            hasError.set(false)
            holder.onPageLoadStarted()
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // Query is left out of the log as it may carry the SSO token
            Log.d("savvy-moneyo-url", "onPageFinished: ${url?.substringBefore('?')}")

            // Pages passed on the way, such as the SSO address, are ignored.
            // /universal-widget-mobile already contains /universal-widget, so the second test adds
            // no case.
            if (url == null || !url.contains(SCREEN_ID_WIDGET_MESSAGE_SUFFIX) && !url.contains("/universal-widget-mobile") && !url.contains("/universal-widget"))
                return // Continue as long as universal-widget not loaded yet

            // .../universal-widget with no error gives success true and fallback false.
            holder.onPageLoaded(
                !hasError.get(),
                url.contains(SCREEN_ID_WIDGET_MESSAGE_SUFFIX)
            )
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
            Log.d("savvy-money-url", "onReceivedError: ${error?.description}")
            // Failures of sub-resources such as images are ignored; only the main document marks
            // the page failed.
            if (request?.isForMainFrame == true) hasError.set(true)
        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            // The default handling cancels the load, and the flag makes a later finish report
            // failure.
            super.onReceivedSslError(view, handler, error)
            Log.d("savvy-money-url", "onReceivedSslError")
            hasError.set(true)
        }
    }

    private class FallbackViewHolder(itemView: View): BaseViewHolder<Model, HolderEmptyBlockBinding>(itemView) {
        override val binding: HolderEmptyBlockBinding = HolderEmptyBlockBinding.bind(itemView)

        /**
         * The item stays an empty block, and no model callback is ever invoked.
         */
        override fun bind(vm: Model) { }
    }

}
