/*
 * Shows the end user license agreement in a WebView built at runtime, or as plain HTML text when
 * no WebView provider is usable. onCreateView inflates the layout and wires the button;
 * onViewCreated then builds the WebView, and observeViewModel loads the view model's inline HTML
 * or URL emissions into it. The fallback path reads a bundled HTML asset and renders it into a
 * text view inside a scroll container. onDestroyView blanks and destroys the WebView and drops the
 * reference so it does not outlive the fragment's view.
 */
package inc.zerofinancial.level.app.ui.loggedout

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import inc.zerofinancial.level.R
import inc.zerofinancial.level.core.extensions.xHide
import inc.zerofinancial.level.databinding.FragmentEulaContentBinding

/**
 * [Fragment] subclass to view zero end user license agreement
 */

@AndroidEntryPoint
class EulaContentFragment : Hilt_EulaContentFragment<EulaContentViewModelImpl>() {
    /**
     * Assigned in onCreateView, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentEulaContentBinding
    override val viewModel: EulaContentViewModelImpl by viewModels()
    /**
     * Null until configureWebview succeeds and again after onDestroyView, so any load arriving in
     * those windows is skipped by the safe call.
     */
    private var webView: WebView? = null

    override fun observeViewModel() {
        viewModel.eulaContent.observe(viewLifecycleOwner) {
            // Empty base and history URLs mean the emitted string is rendered as inline HTML
            // rather than fetched.
            webView?.loadDataWithBaseURL("", it, "text/html", "UTF-8", "")
        }

        viewModel.eulaUrl.observe(viewLifecycleOwner) {
            webView?.loadUrl(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentEulaContentBinding.inflate(inflater, container, false)
        binding.acceptButton.setText(R.string.close)
        binding.acceptButton.setOnClickListener {
            // Closing only goes back through the activity; no acceptance is recorded from this
            // screen.
            activity?.onBackPressed()
        }
        binding.acceptButton.contentDescription = "eula_content_accept_button"

        // The fallback stays hidden until configureWebview finds that no WebView can be used.
        binding.htmlFallbackScroll.xHide(hide = true)

        return binding.root
    }

    @Suppress("DEPRECATION")
    private fun configureWebview() {
        try {
            // Verify WebView isn't disabled at the device level
            if (WebView.getCurrentWebViewPackage() == null) throw RuntimeException("WebView provider missing")

            // Constructing a WebView can throw when the provider is broken, which is why creation
            // sits inside the try.
            val view = WebView(requireContext())
            view.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            val settings = view.settings
            // Caching is off, so each load fetches the content again.
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            settings.javaScriptEnabled = true
            settings.allowContentAccess = true
            settings.domStorageEnabled = true
            settings.allowFileAccess = true
            settings.allowFileAccessFromFileURLs = false
            settings.allowUniversalAccessFromFileURLs = false
            view.xHide(hide = false)
            webView = view
            binding.webviewContainer.addView(webView)

            binding.htmlFallbackScroll.xHide(hide = true)
            binding.webviewContainer.xHide(hide = false)
        } catch (caughtException: Throwable) {
            // Any failure, including the provider check above, lands here; views already added are
            // removed so only the fallback shows.
            binding.webviewContainer.removeAllViews()
            binding.webviewContainer.xHide(hide = true)

            binding.htmlFallbackScroll.xHide(hide = false)

            // Show the bundled EULA as plain HTML text when no WebView is available
            val htmlContent = try {
                // The bundled asset is read fully as text; any read error yields a fixed message
                // instead.
                requireContext().assets.open("eula/mobileEula03Mar2015_local.html").bufferedReader().use { it.readText() }
            } catch (e: Exception) {
                "Unable to load content."
            }
            // On API 24 and later, FROM_HTML_MODE_LEGACY gives the same rendering as the
            // deprecated one-argument overload used below that level, hence the suppressed
            // deprecation warning.
            val fromHtml = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(htmlContent, Html.FROM_HTML_MODE_LEGACY)
            } else {
                Html.fromHtml(htmlContent)
            }
            binding.htmlFallbackText.text = fromHtml
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after inflation so the binding's containers exist when the WebView is attached.
        configureWebview()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Teardown errors are swallowed so leaving the screen does not crash; loading a blank page
        // first stops the current content before destroy.
        try {
            webView?.apply {
                loadUrl("about:blank")
                removeAllViews()
                destroy()
            }
        } catch (ignored: Throwable) {
        }

        // Cleared so the fragment keeps no reference to the destroyed view until the next
        // configureWebview.
        webView = null
    }
}
