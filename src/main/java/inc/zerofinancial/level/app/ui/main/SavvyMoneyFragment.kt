/*
 * Shows a credit-score web page in a WebView, or a grid of feature tiles when the user is not
 * eligible. onViewCreated observes the view model's dashboard URL, loading flag and status, then
 * asks for the score. An eligible or enrolled status sets up and loads the web view and starts a
 * loop that fetches the score again at a fixed interval. The nested WebViewClient reports page
 * start, finish and errors to onPageLoad, which switches between the web and error containers and
 * sends a tracking event. mBindings must be inflated in onCreateView before any observer or
 * callback uses it.
 */
package inc.zerofinancial.level.app.ui.main

import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.solraren.CSQ
import dagger.hilt.android.AndroidEntryPoint
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.adapters.GridItem
import inc.zerofinancial.level.app.ui.adapters.SimpleGridAdapter
import inc.zerofinancial.level.app.ui.main.SavvyMoneyViewModelImpl.SavvyStatus
import inc.zerofinancial.level.core.extensions.xHide
import inc.zerofinancial.level.core.extensions.xLoadGifImage
import inc.zerofinancial.level.databinding.FragmentSavvyMoneyBinding
import inc.zerofinancial.level.databinding.LayoutWebviewBinding
import inc.zerofinancial.level.manager.ZeroSharedStateManager
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SavvyMoneyFragment : Hilt_SavvyMoneyFragment() {
    /**
     * Assigned only in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBindings: FragmentSavvyMoneyBinding
    override val mWebContainer: LayoutWebviewBinding
        get() = mBindings.webContainer

    @Inject
    lateinit var mSharedStateManager: ZeroSharedStateManager

    /**
     * Read from the view model on every access, so it reflects the latest value there.
     */
    override val contentURL: String
        get() = viewModel.contentURL

    private val viewModel: SavvyMoneyViewModelImpl by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        mBindings = FragmentSavvyMoneyBinding.inflate(inflater, container, false)
        // Clearing the icon and setting an empty listener leaves the toolbar with no working
        // navigation action.
        mBindings.webToolbar.toolbar.navigationIcon = null
        mBindings.webToolbar.toolbar.setNavigationOnClickListener { }
        mBindings.webToolbar.toolbarTitle.setText(R.string.check_your_score)
        // Retry only fetches the score again; any reload follows from the status observer below.
        mBindings.webContainer.retryButton.setOnClickListener { viewModel.fetchSavvyMoneyScore() }
        configureWebView(false)
        return mBindings.root
    }


    private fun configureRecycler() {
        val gridItems = listOf(
            GridItem(R.drawable.ic_daily_credit, R.string.daily_credit_score_access),
            GridItem(R.drawable.ic_personalized_credit, R.string.personalized_credit_reports),
            GridItem(R.drawable.ic_real_time_alerts, R.string.real_time_monitoring_alerts),
            GridItem(R.drawable.ic_credit_simulator, R.string.smart_credit_simulator_tools),
            GridItem(R.drawable.ic_account_progress, R.string.account_progress),
            GridItem(R.drawable.ic_financial_tips, R.string.financial_tips_and_education)
        )
        mBindings.gridRecyclerView.apply {
            // Three columns, so the six tiles below form two rows.
            layoutManager = GridLayoutManager(context, 3)
            adapter = SimpleGridAdapter(gridItems)
        }
    }


    fun showProgressAndDisableTouch(show: Boolean) {
        // The GIF is loaded only when showing; hiding leaves the image set but hides both views.
        if (show) mBindings.progressBar.xLoadGifImage(R.drawable.avant_logo_animation)
        mBindings.progressBarContainer.xHide(!show)
        mBindings.progressBar.xHide(!show)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.dashboardUrl.observe(viewLifecycleOwner) {
            // A null or empty URL is reported as a failed load through onPageLoad(true) instead of
            // being loaded.
            if (it.isNullOrEmpty()) onPageLoad(true)
            else loadWebContent()
        }

        viewModel.loading.observe(viewLifecycleOwner){
            showProgressAndDisableTouch(it)
        }

        viewModel.savvyStatus.observe(viewLifecycleOwner) { savvy ->
            when (savvy) {
                // Each eligible or enrolled emission, including those from the periodic fetch,
                // configures the web view again, reloads it and restarts the refresh loop.
                SavvyStatus.ELIGIBLE, SavvyStatus.ENROLLED -> {
                    mBindings.emptyContainer.xHide(true)
                    mBindings.webContainer.webContainerLayout.xHide(false)
                    configureWebView(false)
                    loadWebContent()
                    startSavvyRefreshTimer()
                }

                SavvyStatus.INELIGIBLE -> {
                    mBindings.emptyContainer.xHide(false)
                    mBindings.webContainer.webContainerLayout.xHide(true)
                    configureRecycler()
                }
            }
        }
        // Called after the observers are registered, so the results drive the UI set up above.
        viewModel.fetchSavvyMoneyScore()
    }




    /**
     * Kept so a later start or stop can cancel the running loop.
     */
    private var autoRefreshJob: Job? = null

    fun startSavvyRefreshTimer() {
        // Cancels any earlier loop first, so repeated status emissions never run two loops at
        // once.
        stopAutoRefresh()
        // Scoped to the view lifecycle, so the loop is cancelled when the view is destroyed; the
        // delay comes first, so the first extra fetch happens one interval after the start.
        autoRefreshJob = viewLifecycleOwner.lifecycleScope.launch {
            while (isActive) {
                delay(viewModel.SAVVY_REFRESH_INTERVAL)
                viewModel.fetchSavvyMoneyScore()
            }
        }
    }

    private fun stopAutoRefresh() {
        autoRefreshJob?.cancel()
        autoRefreshJob = null
    }

    override fun configureWebView(cache: Boolean) {
        super.configureWebView(cache)
        if (webViewAvailable && webView != null) {
            webView?.setLayerType(View.LAYER_TYPE_SOFTWARE, null)

            // With LOAD_NO_CACHE, each load goes to the network rather than the WebView cache.
            webView?.settings?.cacheMode = WebSettings.LOAD_NO_CACHE
            // Replaces any client the base setup installed, so page events reach onPageLoad.
            webView?.webViewClient = ZeroBaseWebViewClient(this)
        }
    }

    fun onPageLoad(
        error: Boolean
    ) {
        // When the web view is unavailable, the error container shows whatever value error has.
        if (webViewAvailable && webView != null) {
            mBindings.emptyContainer.xHide(true)
            mWebContainer.webviewContainer.xHide(error)
            mWebContainer.errorContainer.xHide(!error)
        } else {
            mBindings.emptyContainer.xHide(true)
            mWebContainer.webviewContainer.xHide(true)
            mWebContainer.errorContainer.xHide(false)
        }

        // The success value is the inverse of error, e.g. error=true sends "false".
        CSQ.xTrackEvent(
            "SavvyMoney",
            mapOf(
                "customerUuid" to mPrefsManager.customerUuid,
                "trigger" to "check_score",
                "full_screen" to "true",
                "success" to if (error) "false" else "true"
            )
        )
    }

    override var shouldRenderExtraHeight: Boolean = false

    override fun shouldAddAuthToken(): Boolean {
        return false
    }

    open class ZeroBaseWebViewClient(val fragment: SavvyMoneyFragment) : WebViewClient() {
        /**
         * Shared by the callbacks of one page load; reset when a page starts and read when it
         * finishes.
         */
        val hasError = AtomicBoolean(false)
        override fun shouldOverrideUrlLoading(
            view: WebView?, request: WebResourceRequest?
        ): Boolean {
            super.shouldOverrideUrlLoading(view, request)
            // Any non-null URL is loaded in this same WebView and reported as handled; a null
            // request returns false.
            return request?.url?.toString()?.let {
                view?.loadUrl(it)
                true
            } ?: run {
                false
            }
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // Clearing the flag keeps an error from the previous page from marking the new one as
            // failed.
            hasError.set(false)
            fragment.onPageLoad(false)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // Because a main-frame error sets the flag before the page finishes, the error view
            // stays shown instead of being replaced.
            fragment.onPageLoad(hasError.get())
        }

        override fun onReceivedError(
            view: WebView?, request: WebResourceRequest?, error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            // Only a request known not to be for the main frame, such as an image, is ignored; a
            // null request gives null, which is not false, so it counts as a failure.
            if (request?.isForMainFrame == false) return
            hasError.set(true) // record error
            fragment.onPageLoad(true)
        }

        override fun onReceivedSslError(
            view: WebView?, handler: SslErrorHandler?, error: SslError?
        ) {
            // The default WebViewClient handling cancels the load, so the page is marked failed
            // here and onPageFinished keeps it that way.
            super.onReceivedSslError(view, handler, error)
            hasError.set(true) // SSL error should also be treated as failure
            fragment.onPageLoad(true)
        }
    }
}
