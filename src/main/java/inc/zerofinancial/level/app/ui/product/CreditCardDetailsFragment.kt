/*
 * Drives a product details screen for the product identified by args.productUuid, split into a top
 * list and a bottom-sheet list whose adapters come from the view model. onResume either restores
 * cached values or enqueues a forced request, and the view model answers through LiveData: title,
 * topModels and bottomModels are pushed into the adapters, after which the bottom sheet's peek
 * height is recomputed from the laid-out top list. Deeplink and workflow requests pass through the
 * view model and come back as LiveData events that this fragment turns into navigation actions.
 * Bottom sheet state survives pause and resume, while onPause clears the view model's values and
 * re-arms the scroll-to-top. A successful "workflow_result" fragment result, or a forceReload
 * emission, triggers a fresh request.
 */
package inc.zerofinancial.level.app.ui.product

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import inc.zerofinancial.level.NavGraphLoggedInDirections
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.deeplink.DeepLinkIdentifier
import inc.zerofinancial.level.app.deeplink.DeepLinkIdentifier.CC_PAYMENT_HISTORY
import inc.zerofinancial.level.app.deeplink.DeepLinkIdentifier.CC_TRANSACTIONS
import inc.zerofinancial.level.app.deeplink.DeepLinkIdentifier.CC_VIEW_STATEMENTS
import inc.zerofinancial.level.app.deeplink.IAppScreenDeeplink
import inc.zerofinancial.level.app.deeplink.IWorkflowDeeplink
import inc.zerofinancial.level.app.ui.base.BaseFragment
import inc.zerofinancial.level.app.ui.base.BaseViewHolderModel
import inc.zerofinancial.level.app.ui.main.MainActivity
import inc.zerofinancial.level.app.ui.workflow.StartWorkflowData
import inc.zerofinancial.level.app.ui.workflow.WorkflowProductType
import inc.zerofinancial.level.app.ui.workflow.WorkflowUtils
import inc.zerofinancial.level.core.extensions.setStateBy
import inc.zerofinancial.level.core.extensions.xConfigureBackButton
import inc.zerofinancial.level.core.extensions.xDpToPx
import inc.zerofinancial.level.core.extensions.xGetActionBarHeight
import inc.zerofinancial.level.core.extensions.xHide
import inc.zerofinancial.level.core.extensions.xLoadGifImage
import inc.zerofinancial.level.core.extensions.xNavigateTo
import inc.zerofinancial.level.core.extensions.xSafeNavigate
import inc.zerofinancial.level.core.extensions.xSetImageResource
import inc.zerofinancial.level.core.extensions.xSetText
import inc.zerofinancial.level.core.general.GeneralSelectionDialogFragment
import inc.zerofinancial.level.core.general.OptionEntity
import inc.zerofinancial.level.core.general.SelectionGenericEntity
import inc.zerofinancial.level.databinding.FragmentCardDetailsBinding
import inc.zerofinancial.level.manager.ZeroSharedStateManager
import javax.inject.Inject

@AndroidEntryPoint
class CreditCardDetailsFragment : Hilt_CreditCardDetailsFragment<CreditCardDetailsViewModelImpl>(), IWorkflowDeeplink, IAppScreenDeeplink {

    /**
     * Set on the first onCreateView; later calls return the existing binding root instead of
     * inflating again, so the listeners, adapters and bottom sheet behavior wired on the first
     * call are kept.
     */
    private var loaded = false
    /**
     * Read by observers and by deferred layout and post callbacks, so it must be assigned before
     * any of them run.
     */
    private lateinit var binding: FragmentCardDetailsBinding
    /**
     * Taken from the bottom sheet root in onCreateView; calculatePeekHeight and
     * onBottomSheetUpdated both depend on it being set.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>

    // Start Workflows and Deeplinking
    @Inject
    lateinit var sharedStateManager: ZeroSharedStateManager

    // Graph Injection
    override val viewModel: CreditCardDetailsViewModelImpl by viewModels()
    /**
     * productUuid from here is the key for every reload, restore and date-selection request.
     */
    private val args: CreditCardDetailsFragmentArgs by navArgs()

    // Bottom Sheet dynamic height and expanded position
    private var bottomSheetFirstBind = true
    /**
     * Lower bound in pixels for the bottom sheet peek height, converted from 120dp when the
     * fragment is constructed.
     */
    private val MIN_PEAK_HEIGHT = 120.xDpToPx
    /**
     * Last state reported by the bottom sheet callback, reapplied whenever the bottom list
     * updates; starts at half expanded.
     */
    private var bottomSheetBehaviorState = BottomSheetBehavior.STATE_HALF_EXPANDED
    /**
     * Holds the minimum until the first layout-based calculation replaces it.
     */
    private var bottomSheetPeekHeight = MIN_PEAK_HEIGHT

    /**************************************************************************************************************************************************************************************************************************************************************/
    /****************************************************************************************************** LIFECYCLE ********************************************************************************************************************************************/
    /**************************************************************************************************************************************************************************************************************************************************************/

    override fun onCreateView (
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // On a recreated view the old root is reused, so none of the setup below runs a second
        // time.
        if (loaded)
            return binding.root
        else
            loaded = true

        xConfigureBackButton()

        // Inflate View
        binding = FragmentCardDetailsBinding.inflate(inflater, container, false)

        // Action Closures
        binding.blockingView.setOnClickListener {}
        // Delegates to the activity's back handling; does nothing if the fragment is no longer
        // attached.
        binding.toolbarMain.toolbar.setNavigationOnClickListener { this.activity?.onBackPressed() }
        binding.toolbarMain.helpMenuButton.setOnClickListener { xNavigateTo(NavGraphLoggedInDirections.actionGlobalToSupportMenuFragment()) }

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // Both adapters belong to the view model, which fills them through pushTopImmutableList
        // and pushBottomImmutableList.
        binding.recyclerView.adapter = viewModel.topAdapter

        binding.bottomSheet.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.bottomSheet.recyclerView.adapter = viewModel.bottomSheetAdapter

        // Configure Bottom Sheet Padding
        binding.bottomSheet.bottomContainer.setPadding(0, 0, 0, xGetActionBarHeight())
        binding.bottomSheet.bottomContainer.contentDescription = "credit_card_bottom_sheet"

        // BottomSheetBehavior.from throws if the view's layout params are not CoordinatorLayout
        // params carrying a BottomSheetBehavior, so the layout must supply one.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet.root)

        return binding.root
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so it stops delivering once the view is
     * destroyed.
     */
    override fun observeViewModel() {

        // Observe util functions
        viewModel.showProgressAndDisableTouch.observe(viewLifecycleOwner) { progressBar -> showProgressAndDisableTouch(progressBar) }

        // Deeplinking into specific products / flows
        viewModel.deeplinkNavigation.observe(viewLifecycleOwner) { navigationRequest -> deeplinkToScreen(navigationRequest.first, navigationRequest.second, navigationRequest.third) }
        // Routes to the private two-argument startWorkflow, which navigates, not to the interface
        // override that forwards back to the view model.
        viewModel.startWorkflow.observe(viewLifecycleOwner) { navigationRequest -> startWorkflow(navigationRequest.first, navigationRequest.second) }
        // Any forceReload emission re-requests this product with the forced flag set, whatever
        // value it carries.
        sharedStateManager.forceReload.observe(viewLifecycleOwner) { viewModel.enqueueRequest(args.productUuid, true) }

        viewModel.title.observe(viewLifecycleOwner) { binding.toolbarMain.toolbarTitle.xSetText(null, it) }
        // Null emissions are ignored; a list is handed to the adapter first, and the peek height
        // is then recalculated against the new content.
        viewModel.topModels.observe(viewLifecycleOwner) {
            it?.let {
                viewModel.pushTopImmutableList(it)
                onTopModelsUpdated() // update layouts and height values
            }
        }
        // Same pattern as the top list, but this path also resets scrolling and reapplies the
        // remembered sheet state.
        viewModel.bottomModels.observe(viewLifecycleOwner) {
            it?.let {
                viewModel.pushBottomImmutableList(it)
                onBottomSheetUpdated(it) // update layouts and height values
            }
        }
        // Opens a selection dialog; the option the user picks is sent to the view model together
        // with this product's uuid.
        viewModel.showDateOptions.observe(viewLifecycleOwner) { showDateOptions(it, args.productUuid) }

        // Global Workflow Result Handling - reload the product when a workflow finished successfully
        setFragmentResultListener("workflow_result") { _, bundle -> val result = bundle.getBoolean("success"); if(result) viewModel.enqueueRequest(args.productUuid, true) }
    }

    /**************************************************************************************************************************************************************************************************************************************************************/
    /************************************************************************************************ LIFECYCLE RETURN HELPER ************************************************************************************************************************************/
    /**************************************************************************************************************************************************************************************************************************************************************/

    override fun onResume() {
        // A non-empty cached top list means the screen was shown before, so cached values are
        // restored instead of fetching again.
        super.onResume()

        // If top models data is already present, restore values. If not, request the models and update the UI normally
        if (!viewModel.topModels.value.isNullOrEmpty()) {
            viewModel.restoreValues(args.productUuid)
        }else{
            // A forced request also covers a null list, an empty list and a first visit.
            viewModel.enqueueRequest(args.productUuid, true)
        }

        // If was deeplinked to this screen, signal load of relevant data screens
        sharedStateManager.getPendingDeeplinkWorkflow()?.let { viewModel.startWorkflow(it) }
        // Checked on every resume; a pending workflow or identifier is handed out once and then cleared.
        sharedStateManager.getPendingDeeplinkIdentifier()?.let { viewModel.deeplinkToScreen(it.first, it.second) }
    }

    /**
     * Pairs with onResume: values are cleared here and rebuilt there by restoreValues or
     * enqueueRequest.
     */
    override fun onPause() {
        super.onPause()
        viewModel.clearValues()
        // Re-arms the scroll-to-top so the next bottom list with more than one item starts at its
        // first row again.
        bottomSheetFirstBind = true
    }

    /**************************************************************************************************************************************************************************************************************************************************************/
    /****************************************************************************************************** UI ***************************************************************************************************************************************************/
    /**************************************************************************************************************************************************************************************************************************************************************/

    private fun showProgressAndDisableTouch (show: Boolean){
        // The animation is loaded only when showing; hiding just toggles visibility. While shown,
        // blockingView's empty click listener absorbs taps, and the back button is disabled
        // through MainActivity.
        if (show) binding.rootProgressBar.xLoadGifImage(R.drawable.avant_logo_animation)
        binding.rootProgressBarContainer.xHide(!show)
        binding.rootProgressBar.xHide(!show)
        binding.blockingView.xHide(!show)
        (activity as? MainActivity)?.enableBackButton = !show

    }

    /**
     * Only the bottom sheet's peek height depends on the top list, so nothing else needs updating
     * here.
     */
    private fun onTopModelsUpdated() {
        calculatePeekHeight()
    }

    /**
     * Defers the measurement to the next layout pass, because the top RecyclerView's height is
     * known only after its new items are laid out.
     */
    private fun calculatePeekHeight() {
        // Peek height is the total height minus the top RecyclerView height and a 10% margin, but never below MIN_PEAK_HEIGHT
        binding.root.addOnLayoutChangeListener(object: View.OnLayoutChangeListener {
            override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                // Removing itself first makes each registration a one-shot measurement, so
                // listeners do not stack up across updates.
                binding.root.removeOnLayoutChangeListener(this)
                val totalHeight = binding.root.height
                // Example: a 2000px root with a 1200px top list gives 2000 - 1200 - 200 = 600px;
                // with an 1800px top list the result is 0, and the minimum is used instead.
                val calculatedHeight = totalHeight - binding.recyclerView.measuredHeight - (totalHeight * 0.10f).toInt()
                bottomSheetPeekHeight = MIN_PEAK_HEIGHT.coerceAtLeast(calculatedHeight)
                bottomSheetBehavior.peekHeight = bottomSheetPeekHeight
            }
        })
    }

    /**
     * The dialog is shown through childFragmentManager under a fixed tag, and the statement prompt
     * string is its title text.
     */
    private fun showDateOptions(options: List<OptionEntity>, productUuid: String?) = GeneralSelectionDialogFragment.instance(SelectionGenericEntity(options, { viewModel.onDateSelected(it, productUuid) },
        R.string.select_statement_text)).show(childFragmentManager, GeneralSelectionDialogFragment.TAG)

    /**
     * Called for every non-null bottom list. It resets scroll on the first bind, registers the
     * drag-indicator callback, restores the saved sheet state and recomputes the peek height.
     */
    private fun onBottomSheetUpdated(models: List<BaseViewHolderModel>) {
        // update list items
        if (bottomSheetFirstBind && models.size > 1) {
            // Cleared at once so later updates in the same visible session keep the user's scroll
            // position.
            bottomSheetFirstBind = false
            // Posted so the scroll runs after the RecyclerView has handled the newly pushed list.
            binding.bottomSheet.recyclerView.post { binding.bottomSheet.recyclerView.scrollToPosition(0) } // auto scroll to top
        }

        // adjust dragIndicator
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback(){
            override fun onStateChanged(bottomSheet: View, newState: Int) {

                // Settling and hidden states fall to null and are passed through to
                // xSetImageResource as such.
                val drawable = when (newState) {
                    BottomSheetBehavior.STATE_DRAGGING, BottomSheetBehavior.STATE_HALF_EXPANDED -> R.drawable.ic_drag
                    BottomSheetBehavior.STATE_EXPANDED -> R.drawable.ic_drag_down
                    BottomSheetBehavior.STATE_COLLAPSED -> R.drawable.ic_drag_up
                    else -> null
                }
                binding.bottomSheet.imageViewDragIndicator.xSetImageResource(drawable)

                // Update persistent states when drag event happens
                runCatching { bottomSheetBehaviorState = newState }
            }
            // Only state changes matter here; slide progress is ignored.
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })

        // Set persisted bottom sheet values based on bottom sheet state
        runCatching { bottomSheetBehavior.setStateBy(bottomSheetBehaviorState, BottomSheetBehavior.STATE_HALF_EXPANDED) }

        // Recalculate heights after the bottom sheet content changed
        calculatePeekHeight()
    }

    /**************************************************************************************************************************************************************************************************************************************************************/
    /******************************************************************************************* START WORKFLOW AND DEEPLINK *************************************************************************************************************************************/
    /**************************************************************************************************************************************************************************************************************************************************************/

    /** Calls startworkflow on view model; viewmodel actually does the navigation using the below startWorkflow function **/
    override fun startWorkflow(workflowData: Triple<WorkflowUtils.Workflow, WorkflowProductType, Int>?) = viewModel.startWorkflow(workflowData)

    /** Calls deeplinkToScreen on view model; viewmodel actually does the navigation using the below deeplinkToScreen function **/
    override fun deeplinkToScreen(identifier: DeepLinkIdentifier, params: Map<String, String>?) = viewModel.deeplinkToScreen(identifier, params)

    /**
     * Rebuilds StartWorkflowData with an empty map as its last argument and resolves the display
     * name from its string resource id. Any exception from navigation is swallowed, so a failed
     * start leaves the user on this screen.
     */
    private fun startWorkflow(workflowDisplayName: Int, data: StartWorkflowData){
        runCatching {
            findNavController().xSafeNavigate(
                CreditCardDetailsFragmentDirections.actionCreditDetailsToWorkflowStepFragment( data.let { StartWorkflowData(it.productUuid, it.productType, it.workflowName, emptyMap()) }, binding.root.context.getString(workflowDisplayName)))
        }
    }

    /**
     * Only statements, transactions and payment history navigate; every other identifier is
     * ignored. accountLastFour is used only by the statements destination.
     */
    private fun deeplinkToScreen(productUuid: String, identifier: DeepLinkIdentifier, accountLastFour: String?){
        when(identifier){
            CC_VIEW_STATEMENTS -> findNavController().xSafeNavigate(CreditCardDetailsFragmentDirections.actionCreditDetailsToStatementsFragment(productUuid, accountLastFour))
            CC_TRANSACTIONS -> findNavController().xSafeNavigate(CreditCardDetailsFragmentDirections.actionCreditDetailsToTransactionsFragment(productUuid))
            // Payment history is always opened with the CREDIT_CARD product type, whatever the
            // identifier's origin.
            CC_PAYMENT_HISTORY -> findNavController().xSafeNavigate(CreditCardDetailsFragmentDirections.actionCreditDetailsToPaymentHistoryFragment(productUuid, ProductType.CREDIT_CARD))
            else -> {}
        }
    }
}
