/*
 * Shows the details of the loan product named by the productUuid navigation argument and passes
 * loading, workflow and deeplink decisions to LoanDetailsViewModelImpl. The fragment observes the
 * view model's LiveData: a progress flag toggles a blocking overlay and the activity back button,
 * workflow and deeplink events trigger navigation, and the title fills the toolbar. A reload is
 * requested on resume when no models are held, on the shared forceReload signal, and when a
 * workflow reports success. Pause clears the view model's values, and every resume checks the
 * shared state manager for pending deeplinks to replay.
 */
package inc.zerofinancial.level.app.ui.product

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import inc.zerofinancial.level.NavGraphLoggedInDirections
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.deeplink.DeepLinkIdentifier
import inc.zerofinancial.level.app.deeplink.IAppScreenDeeplink
import inc.zerofinancial.level.app.deeplink.IWorkflowDeeplink
import inc.zerofinancial.level.app.ui.main.MainActivity
import inc.zerofinancial.level.app.ui.workflow.StartWorkflowData
import inc.zerofinancial.level.app.ui.workflow.WorkflowProductType
import inc.zerofinancial.level.app.ui.workflow.WorkflowUtils
import inc.zerofinancial.level.core.extensions.xConfigureBackButton
import inc.zerofinancial.level.core.extensions.xHide
import inc.zerofinancial.level.core.extensions.xLoadGifImage
import inc.zerofinancial.level.core.extensions.xNavigateTo
import inc.zerofinancial.level.core.extensions.xSafeNavigate
import inc.zerofinancial.level.core.extensions.xSetText
import inc.zerofinancial.level.manager.ZeroSharedStateManager
import javax.inject.Inject

@AndroidEntryPoint
class LoanDetailsFragment : Hilt_LoanDetailsFragment<LoanDetailsViewModelImpl>(),
    IWorkflowDeeplink, IAppScreenDeeplink {

    override val viewModel: LoanDetailsViewModelImpl by viewModels()

    private val args by navArgs<LoanDetailsFragmentArgs>()

    @Inject
    lateinit var sharedStateManager: ZeroSharedStateManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This guard and the one below apply the back-button setup and content description only
        // while loaded is false.
        if (!loaded) {
            xConfigureBackButton()
        }

        return super.onCreateView(inflater, container, savedInstanceState).apply {
            if (!loaded) {
                binding.recyclerView.contentDescription = "Loan_product_detail_container"
            }
        }
    }

    override fun configureHeader() {
        showToolbarMain()
        // The navigation icon goes through the activity's back handling rather than popping the
        // nav controller itself.
        binding.toolbarMain.toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        binding.toolbarMain.helpMenuButton.setOnClickListener {
            xNavigateTo(NavGraphLoggedInDirections.actionGlobalToSupportMenuFragment())
        }
    }

    override fun observeViewModel() {
        // Base observers are registered first, and this screen's own events are added after them.
        super.observeViewModel()

        viewModel.showProgressAndDisableTouch.observe(viewLifecycleOwner) {
            showProgressAndDisableTouch(it)
        }

        // The overload is chosen by the pair's element types. The override forwards to the view
        // model, and the private version navigates.
        viewModel.deeplinkNavigation.observe(viewLifecycleOwner) {
            deeplinkToScreen(it.first, it.second)
        }

        // With two arguments this resolves to the private startWorkflow, because the override
        // takes one Triple.
        viewModel.startWorkflow.observe(viewLifecycleOwner) {
            startWorkflow(it.first, it.second)
        }

        // A shared forceReload refetches this product with the flag true, as every request in this
        // file does.
        sharedStateManager.forceReload.observe(viewLifecycleOwner) {
            viewModel.enqueueRequest(args.productUuid, true)
        }

        viewModel.title
            .observe(viewLifecycleOwner) {
                binding.toolbarMain.toolbarTitle.xSetText(text = it)
            }

        // Bundle.getBoolean returns false for a missing key, so only an explicit success refreshes
        // the product.
        setFragmentResultListener("workflow_result") { _, b ->
            if (b.getBoolean("success")) {
                viewModel.enqueueRequest(args.productUuid, true)
            }
        }
    }

    /**
     * For example, disableTouch true calls xHide(false) on all three views and sets
     * enableBackButton false, and false reverses both.
     */
    private fun showProgressAndDisableTouch(disableTouch: Boolean) {
        if (disableTouch) {
            // The animation is loaded only when showing. Hiding leaves the image as it is.
            binding.progressBar.xLoadGifImage(R.drawable.avant_logo_animation)
        }

        binding.progressBarContainer.xHide(!disableTouch)
        binding.progressBar.xHide(!disableTouch)
        binding.blockingView.xHide(!disableTouch)

        (activity as? MainActivity)?.apply {
            enableBackButton = !disableTouch
        }
    }

    override fun onResume() {
        super.onResume()

        // Held models are restored instead of refetched, while a null or empty list falls through
        // to a forced request.
        if (viewModel.modelsPrivate.value?.isNotEmpty() == true) {
            viewModel.restoreValues(args.productUuid)
        } else {
            viewModel.enqueueRequest(args.productUuid, true)
        }

        // Pending deeplinks are handed to the view model only after loading has been restored or
        // enqueued above.
        sharedStateManager.getPendingDeeplinkWorkflow()?.let {
            viewModel.startWorkflow(it)
        }

        sharedStateManager.getPendingDeeplinkIdentifier()?.let {
            viewModel.deeplinkToScreen(it.first, it.second)
        }
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the restore-or-request choice in onResume.
        viewModel.clearValues()
    }

    /**
     * The interface callbacks only forward to the view model, which emits the events observed
     * above.
     */
    override fun startWorkflow(workflowData: Triple<WorkflowUtils.Workflow, WorkflowProductType, Int>?) {
        viewModel.startWorkflow(workflowData)
    }

    override fun deeplinkToScreen(identifier: DeepLinkIdentifier, params: Map<String, String>?) {
        viewModel.deeplinkToScreen(identifier, params)
    }

    private fun startWorkflow(workflowDisplayName: Int, data: StartWorkflowData) {
        // Navigation failures are ignored
        runCatching {
            // A fresh StartWorkflowData keeps the uuid, type and workflow name but passes an empty
            // map as its fourth value. The title is resolved here from the string resource id.
            findNavController().xSafeNavigate(
                LoanDetailsFragmentDirections.actionLoanDetailsToWorkflowStepFragment(
                    StartWorkflowData(data.productUuid, data.productType, data.workflowName, emptyMap()),
                    binding.root.context.getString(workflowDisplayName)
                )
            )
        }
    }

    /**
     * Only LOAN_PAYMENT_HISTORY navigates, always with ProductType.LOAN, and every other
     * identifier is ignored.
     */
    private fun deeplinkToScreen(productUuid: String, identifier: DeepLinkIdentifier) {
        when (identifier) {
            DeepLinkIdentifier.LOAN_PAYMENT_HISTORY -> {
                findNavController().xSafeNavigate(
                    LoanDetailsFragmentDirections.actionLoanDetailsToPaymentHistoryFragment(
                        productUuid,
                        ProductType.LOAN
                    )
                )
            }

            else -> {}
        }
    }
}
