/*
 * Shows a loan contract's HTML in a WebView that is built in code, alongside a progress bar and an
 * error layout driven by the view model's LiveData. onCreateView inflates the binding and wires
 * the toolbar and the error button. onViewCreated then creates the WebView and adds it to its
 * container; if any step throws, it shows the error layout instead. observeViewModel subscribes to
 * the loading, retry and contract streams, then asks the view model to load the contract.
 * onDestroyView blanks and destroys the WebView and clears the field, so contract content that
 * arrives while no WebView exists is ignored.
 */
package inc.zerofinancial.level.app.ui.settings.agreements

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import inc.zerofinancial.level.core.extensions.xHide
import inc.zerofinancial.level.core.extensions.xLastFour
import inc.zerofinancial.level.core.extensions.xNavigateUp
import inc.zerofinancial.level.core.extensions.xSetText
import inc.zerofinancial.level.databinding.FragmentLoanContractBinding

@AndroidEntryPoint
class LoanContractFragment : Hilt_LoanContractFragment<LoanContractViewModelImpl>() {

    /**
     * contractUuid is what gets loaded, while contractId only feeds the toolbar title.
     */
    private val args: LoanContractFragmentArgs by navArgs()

    /**
     * Set only between onViewCreated and onDestroyView, and left null if creation throws before
     * assignment, so every use goes through a safe call.
     */
    private var webView: WebView? = null
    override val viewModel: LoanContractViewModelImpl by viewModels()
    /**
     * Assigned in onCreateView, which runs before onViewCreated and setupUI read it.
     */
    lateinit var binding: FragmentLoanContractBinding

    override fun observeViewModel() {
        viewModel.run {
            loading.observe(viewLifecycleOwner) {
                binding.progressBar.xHide(it.not())
            }
            showRetry.observe(viewLifecycleOwner) {
                binding.genericErrorLayout.rootContainer.xHide(it.not())
            }
            loanContract.observe(viewLifecycleOwner) {
                webView?.apply {
                    // Base and history URLs are empty, and a null contract loads an empty page
                    // rather than skipping the load.
                    loadDataWithBaseURL("", it ?: "", "text/html", "UTF-8", "")
                    // A null or blank contract passes true to xHide.
                    xHide(it.isNullOrBlank())
                }
            }
            // Requested only after all three observers are attached, using the UUID rather than
            // the display id.
            loadLoanContract(args.contractUuid)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLoanContractBinding.inflate(inflater, container, false)
        setupUI()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // On API 26 and above a null provider package is turned into an exception, so the
                // catch below shows the error layout instead of letting WebView construction fail
                // later; older versions skip this check.
                WebView.getCurrentWebViewPackage() ?: throw RuntimeException("WebView provider missing")
            }
            webView = WebView(requireContext()).apply {
                layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                settings.apply {
                    // Every load bypasses the cache, and file and content access are turned off.
                    cacheMode = WebSettings.LOAD_NO_CACHE
                    javaScriptEnabled = true
                    allowContentAccess = false
                    domStorageEnabled = true
                    allowFileAccess = false
                    allowFileAccessFromFileURLs = false
                    allowUniversalAccessFromFileURLs = false
                }
                xHide(false)
            }
            binding.apply {
                binding.webviewContainer.addView(webView)
                binding.webviewContainer.xHide(false)
                genericErrorLayout.rootContainer.xHide(true)
            }
        } catch (t: Throwable) {
            binding.apply {
                webviewContainer.removeAllViews()
                genericErrorLayout.rootContainer.xHide(false)
                genericErrorLayout.buttonsContainer.xHide(true)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        try {
            webView?.apply {
                // The page is replaced with about:blank before destroy, and any failure during
                // teardown is swallowed so the field is still cleared.
                loadUrl("about:blank")
                removeAllViews()
                destroy()
            }
        } catch (t: Throwable) {}
        webView = null
    }

    private fun setupUI() {
        with(binding) {
            toolbar.setNavigationOnClickListener {
                activity?.onBackPressed()
            }
            toolbarTitle.xSetText(text = "Loan Contract ${args.contractId.xLastFour()}")
            // The error layout's retry button is relabelled Back and navigates up, because this
            // screen offers no retry.
            genericErrorLayout.tryAgainButton.xSetText(text = "Back")
            toolbarContainer.contentDescription = "nav_bar_container"
            genericErrorLayout.tryAgainButton.setOnClickListener {
                xNavigateUp()
            }
        }
    }

}
