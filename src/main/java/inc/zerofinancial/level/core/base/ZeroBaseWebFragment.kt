/*
 * Hosts a WebView built in code, loads contentURL into it, and drives a spinner and an error panel
 * from the page-load callbacks. onViewCreated records the container height, creates the WebView
 * and calls configureWebView, which installs ZeroBaseWebViewClient. Subclasses then call
 * loadWebContent, which the retry button also runs. The client adds a bearer token to the request
 * for contentURL and routes tel: links, size-change signals and other links, calling back into the
 * fragment's private helpers. Once webViewAvailable turns false, loads show the not-supported
 * texts instead of content.
 */
package inc.zerofinancial.level.core.base

import android.content.Intent
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import inc.zerofinancial.level.R
import inc.zerofinancial.level.core.helpers.ZeroUrlHelper
import inc.zerofinancial.level.databinding.LayoutWebviewBinding
import inc.zerofinancial.level.manager.ZeroPrefsManager
import inc.zerofinancial.level.manager.ZeroRemoteConfigManager
import javax.inject.Inject
import okhttp3.OkHttpClient
import okhttp3.Request

abstract class ZeroBaseWebFragment : Fragment(), View.OnClickListener {

    @Inject
    lateinit var mPrefsManager: ZeroPrefsManager

    @Inject
    lateinit var mUrlHandler: ZeroUrlHelper

    @Inject
    lateinit var mRemoteConfig: ZeroRemoteConfigManager

    /**
     * Pixels applied as CSS padding-bottom on the page body after each page finishes, only while
     * shouldRenderExtraBottomPadding is true.
     */
    open var extraBottomPadding = 0
    open var shouldRenderExtraBottomPadding = false
    /**
     * Gates the resize done when the page sends the contentSizeUpdated signal; the signal URL is
     * consumed either way.
     */
    open var shouldRenderExtraHeight = true

    /**
     * Height of the web container at its first layout, 0 until then; redetermineWebViewHeight adds
     * it to the page's content height.
     */
    private var mWebViewHeight: Int = 0

    abstract val contentURL: String
    abstract val mWebContainer: LayoutWebviewBinding

    abstract fun shouldAddAuthToken(): Boolean

    protected var webView: WebView? = null
    /**
     * Turns false when creating or loading the WebView throws, and this class never sets it back
     * to true; while it is false, the error panel shows the not-supported texts.
     */
    protected var webViewAvailable: Boolean = true

    open class ZeroBaseWebViewClient(val fragment: ZeroBaseWebFragment): WebViewClient() {

        override fun shouldInterceptRequest(
                view: WebView?,
                request: WebResourceRequest?
        ): WebResourceResponse? {
            Log.d(ZeroBaseWebFragment::class.simpleName, request?.url?.toString() ?: "")

            // Only a request whose URL string equals contentURL exactly, with shouldAddAuthToken
            // true, is fetched here. Every other request, even one that differs only in its query,
            // gets the default handling.
            return if (request?.url == null || fragment.contentURL != request.url.toString() || !fragment.shouldAddAuthToken()) {
                super.shouldInterceptRequest(view, request)
            } else {
                try {
                    val newRequest = Request.Builder()
                            .header("Authorization", "Bearer ${fragment.mPrefsManager.accessToken}")
                            .url(request.url.toString())
                            .build()

                    // This call blocks, which is allowed here because WebView calls
                    // shouldInterceptRequest off the main thread.
                    val response = OkHttpClient().newCall(newRequest).execute()

                    // The headers are flattened into a map, so only the last value survives for a
                    // repeated header name.
                    val headers = mutableMapOf<String, String>()
                    for (pair in response.headers) {
                        headers[pair.first] = pair.second
                    }

                    // WebResourceResponse rejects an empty reason phrase, hence the placeholder
                    // for a blank message. Any exception thrown here falls back to the default
                    // handling, and the WebView then loads the URL without the token.
                    WebResourceResponse(
                            response.headers["content-type"],
                            response.headers["content-encoding"],
                            response.code,
                            if (response.message.isBlank()) "unknown" else response.message,
                            headers,
                            response.body?.byteStream()
                    )
                } catch (e: Exception) {
                    super.shouldInterceptRequest(view, request)
                }
            }
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            super.shouldOverrideUrlLoading(view, request)

            // A tel: link opens the dialer with that number and is consumed; if starting the
            // activity throws, the link falls through to the checks below.
            if (request?.url?.toString()?.startsWith("tel:") == true) {
                val callIntent = Intent(Intent.ACTION_DIAL).also {
                    request.url?.let { uri -> it.data = uri } ?: return true
                }
                try {
                    view?.context?.startActivity(callIntent)
                    return true
                } catch (t: Throwable) {
                }
            }

            if (request?.url?.scheme == "inappobserver" &&
                request.url.host == "contentSizeUpdated") {
                if (fragment.shouldRenderExtraHeight) {
                    fragment.redetermineWebViewHeight(view)
                }
                return true
            }

            // Other links go to mUrlHandler, whose result decides whether the WebView skips
            // loading them; when the fragment is detached, false lets the WebView load the link.
            return fragment.context?.let {
                fragment.mUrlHandler.handleUrl(it, request?.url?.toString())
            } ?: false
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            fragment.onPageLoadStart()
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)

            if (fragment.shouldRenderExtraBottomPadding && view != null) {
                // For example, an extraBottomPadding of 48 sets padding-bottom to 48px. The
                // trailing void 0 keeps the javascript: URL's string result from replacing the
                // page.
                view.loadUrl(
                        "javascript:document.body.style.paddingBottom=" +
                                "\"${fragment.extraBottomPadding}px\"; void 0"
                )
            }

            fragment.showSpinner(false)
        }

        override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            // Errors for subresources are ignored; only a main-frame failure, or one with no
            // request, switches to the error state.
            if (request?.isForMainFrame == false) return
            fragment.onPageLoadError()
        }

        override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
        ) {
            super.onReceivedSslError(view, handler, error)
            fragment.onPageLoadError()
        }
    }

    /**
     * The error state is the mirror of the start state: here the spinner hides and the error panel
     * shows, and the start state reverses both.
     */
    private fun onPageLoadError() {
        showSpinner(false)
        if (webViewAvailable) {
            showRetry(true)
        }
        showError(true)
    }

    private fun onPageLoadStart() {
        showSpinner(true)
        if (webViewAvailable) {
            showRetry(false)
        }
        showError(false)
    }

    private fun showSpinner(show: Boolean) {
        mWebContainer.spinner.isVisible = show
    }

    private fun showRetry(show: Boolean) {
        // The retry button is always kept hidden.
        mWebContainer.retry.isVisible = false
    }

    /**
     * The texts depend on the WebView state, not on the caller: the generic error texts appear
     * when a usable WebView exists, and the not-supported texts otherwise.
     */
    private fun showError(show: Boolean, showRetryButton: Boolean = true) {
        mWebContainer.errorContainer.isVisible = show
        if (webViewAvailable && webView != null) {
            mWebContainer.title.text = getString(R.string.generic_error_title)
            mWebContainer.subTitle.text = getString(R.string.generic_error_description_1)
        } else {
            mWebContainer.title.text = getString(R.string.webview_not_support_title)
            mWebContainer.subTitle.text = getString(R.string.webview_not_support_description)
        }
    }

    private fun redetermineWebViewHeight(view: WebView?) {
        view?.let { webViewChecked ->
            webViewChecked.evaluateJavascript("document.body.offsetHeight") {
                // The script result is a string such as "850", and anything that is not an integer
                // gives 0. With 600 recorded as the container height, the container becomes 850 +
                // 600 = 1450 tall.
                val webViewContentSize: Int = try { it.toInt() } catch (t: Throwable) { 0 }

                mWebContainer.webContainerLayout.layoutParams.let { layoutParams ->
                    layoutParams.height = webViewContentSize + mWebViewHeight
                    mWebContainer.webContainerLayout.layoutParams = layoutParams
                }
            }
        }
    }

    /**
     * When webViewAvailable is false, or loadUrl throws and sets it false, this shows the error
     * panel instead of loading.
     */
    protected fun loadWebContent() {
        if (webViewAvailable) {
            try {
                webView?.loadUrl(contentURL)
                return
            } catch (t: Throwable) {
                webViewAvailable = false
            }
        }
        showError(true, showRetryButton = false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The container height is read now if layout is already done, and otherwise on the first
        // layout change. The listener removes itself so that later layouts do not overwrite the
        // value.
        mWebContainer.webContainerLayout.let { webContainerLayout ->
            if (webContainerLayout.isLaidOut && !webContainerLayout.isLayoutRequested) {
                mWebViewHeight = mWebContainer.webContainerLayout.measuredHeight
            } else {
                webContainerLayout.addOnLayoutChangeListener(
                    object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            view: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                        ) {
                            view.removeOnLayoutChangeListener(this)
                            mWebViewHeight = mWebContainer.webContainerLayout.measuredHeight
                        }
                    }
                )
            }
        }

        try {
            // The WebView is built in code and added to webviewContainer. If building or
            // configuring it throws, the container is emptied and the not-supported error is
            // shown.
            webView = WebView(requireContext()).let {
                it.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
                mWebContainer.webviewContainer.addView(it)
                it
            }
            configureWebView(false)
        } catch (t: Throwable) {
            webViewAvailable = false
            webView = null
            mWebContainer.webviewContainer.removeAllViews()
            showError(true, false)
        }
    }

    /**
     * Does nothing without a usable WebView. Otherwise it enables cookies (including third-party
     * ones), JavaScript, DOM storage and content access, and installs the client and the retry
     * click handler; false for cache selects LOAD_NO_CACHE.
     */
    open fun configureWebView(cache: Boolean) {
        if (webViewAvailable && webView != null) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
            CookieManager.getInstance().setAcceptCookie(true)
            webView?.settings?.cacheMode = if (cache) WebSettings.LOAD_CACHE_ELSE_NETWORK else WebSettings.LOAD_NO_CACHE
            webView?.settings?.javaScriptEnabled = true
            webView?.settings?.allowContentAccess = true
            webView?.settings?.domStorageEnabled = true
            webView?.settings?.allowFileAccess = true
            webView?.settings?.allowFileAccessFromFileURLs = false
            webView?.settings?.allowUniversalAccessFromFileURLs = false
            webView?.webViewClient = ZeroBaseWebViewClient(this)
            mWebContainer.retry.setOnClickListener(this)
        }
    }

    /**
     * Only the retry button is handled, and it reloads contentURL through loadWebContent.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.retry -> {
                loadWebContent()
            }
            else -> {}
        }
    }
}
