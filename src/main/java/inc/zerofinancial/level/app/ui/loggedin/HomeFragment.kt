/*
 * Shows the logged-in home screen and sends the user from it into product details, workflows and
 * deeplinked screens. The activity-scoped HomeViewModelImpl does the loading and emits events.
 * observeViewModel binds each of its LiveData streams to a view change (progress overlay, error
 * layout, refresh spinner, last-sync label) or to navigation. onResume starts a RUM view, restores
 * view-model values, reloads without the overlay and replays any pending workflow or deeplink held
 * by ZeroSharedStateManager; onPause stops the view and clears those values. Deeplink interface
 * calls go to the view model, and navigation happens only when its startWorkflow or
 * deeplinkNavigation streams emit.
 */
package inc.zerofinancial.level.app.ui.loggedin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.datadog.android.rum.GlobalRumMonitor
import dagger.hilt.android.AndroidEntryPoint
import inc.zerofinancial.level.NavGraphLoggedInDirections
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.deeplink.DeepLinkIdentifier
import inc.zerofinancial.level.app.deeplink.IAppScreenDeeplink
import inc.zerofinancial.level.app.deeplink.IOnboardingStepDeeplink
import inc.zerofinancial.level.app.deeplink.IWorkflowDeeplink
import inc.zerofinancial.level.app.ui.main.MainActivity
import inc.zerofinancial.level.app.ui.product.CreditCardDetailsFragmentDirections
import inc.zerofinancial.level.app.ui.product.LoanDetailsFragmentDirections
import inc.zerofinancial.level.app.ui.product.ProductType
import inc.zerofinancial.level.app.ui.settings.mainmenu.MainMenuViewModelImpl
import inc.zerofinancial.level.app.ui.workflow.StartWorkflowData
import inc.zerofinancial.level.app.ui.workflow.WorkflowProductType
import inc.zerofinancial.level.app.ui.workflow.WorkflowUtils
import inc.zerofinancial.level.core.extensions.xDisableBackButton
import inc.zerofinancial.level.core.extensions.xLaunchBrowser
import inc.zerofinancial.level.core.extensions.xNavigateTo
import inc.zerofinancial.level.core.extensions.xLoadGifImage
import inc.zerofinancial.level.core.extensions.xSetTintColor
import inc.zerofinancial.level.core.extensions.xHide
import inc.zerofinancial.level.core.extensions.xSafeNavigate
import inc.zerofinancial.level.core.extensions.xSetText
import inc.zerofinancial.level.domain.usecasemodels.Result
import inc.zerofinancial.level.manager.ZeroConnectivityManager
import inc.zerofinancial.level.manager.ZeroSharedStateManager
import javax.inject.Inject

@AndroidEntryPoint
class HomeFragment :
    Hilt_HomeFragment<HomeViewModelImpl>(), IWorkflowDeeplink, IAppScreenDeeplink,
    IOnboardingStepDeeplink {

    @Inject lateinit var mConnectivityManager: ZeroConnectivityManager
    @Inject lateinit var mSharedStateManager: ZeroSharedStateManager

    /**
     * Both view models come from activityViewModels, so they outlive this fragment's view and are
     * shared with other fragments of the same activity; whatever they hold survives the view being
     * rebuilt.
     */
    override val viewModel: HomeViewModelImpl by activityViewModels<HomeViewModelImpl>()
    /**
     * Used here only for its userLogOut event, which clears this screen's cached pages.
     */
    val menuViewModel: MainMenuViewModelImpl by activityViewModels<MainMenuViewModelImpl>()

    /**
     * Called once from onCreateView during first setup. The help button opens the support menu
     * through a global action, so it works from wherever this fragment sits in the logged-in
     * graph.
     */
    override fun configureHeader() {
        showToolbarHome()
        hideNavigationIcon()

        binding.toolbarHome.helpMenuButton.setOnClickListener {
            val directions =
                NavGraphLoggedInDirections.actionGlobalToSupportMenuFragment()
            xNavigateTo(directions)
        }

        // Only turns refreshing on; the refresh listener itself is attached in onCreateView.
        binding.swipeRefreshLayout.isEnabled = true
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so updates stop while the view is destroyed
     * and resume when it is recreated; the base observers are registered first.
     */
    override fun observeViewModel() {
        super.observeViewModel()
        menuViewModel.userLogOut.observe(
            viewLifecycleOwner,
            Observer {
                // The home view model is activity-scoped and outlives this fragment, so its page
                // cache is cleared explicitly on logout.
                viewModel.clearPagesCache()
            }
        )

        // Only the first element of the pair is read: true shows the blocking progress overlay and
        // false hides it.
        viewModel.showProgressAndDisableTouch.observe(viewLifecycleOwner, Observer {
            showProgressAndDisableTouch(it.first)
        })

        viewModel.startWorkflow.observe(viewLifecycleOwner, Observer {
            // The three arguments pick the public three-argument startWorkflow below (display-name
            // resource id, start data, product type), not the Triple-taking interface override.
            startWorkflow(it.first, it.second, it.third)
        })

        viewModel.deeplinkNavigation.observe(viewLifecycleOwner, Observer {
            // Three arguments resolve to the private deeplinkToScreen(productUuid, identifier,
            // subProductId), which does the actual navigation, not the two-argument interface
            // override.
            deeplinkToScreen(it.first, it.second, it.third)
        })

        viewModel.showGenericError.observe(viewLifecycleOwner, Observer {
            showGenericError(it)
        })

        viewModel.onboarding.observe(viewLifecycleOwner, Observer {
            // The emitted value is ignored; any emission starts the onboarding check, and the
            // activity is passed as null when it is not a MainActivity.
            viewModel.checkOnboardingSteps(activity as? MainActivity)
        })

        // True enables the help button and removes its tint; false disables it and tints it with
        // text_300 so it looks inactive.
        viewModel.buttonsReady.observe(viewLifecycleOwner, Observer { it ->
            binding.toolbarHome.helpMenuButton.isEnabled = it
            when (it) {
                true -> binding.toolbarHome.helpMenuButton.clearColorFilter()
                else -> binding.toolbarHome.helpMenuButton.xSetTintColor(R.color.text_300)
            }
        })

        viewModel.isSwipeLoadingPrivate.observe(viewLifecycleOwner, Observer {
            binding.swipeRefreshLayout.isRefreshing = it
        })

        // A blank timestamp hides the label; otherwise the value fills the placeholder of
        // last_sync_at, so an emission of "10:30" shows that string with "10:30" inserted.
        viewModel.updateLastUpdateTS.observe(viewLifecycleOwner, Observer {
            when (it.isNotBlank()) {
                true -> {
                    binding.lastUpdateTS.text = String.format(getString(R.string.last_sync_at), it)
                    binding.lastUpdateTS.xHide(false)
                }
                else -> binding.lastUpdateTS.xHide(true)
            }
        })

        // A missing "success" key reads as false, so only an explicit true result from the
        // workflow screen reloads the home data with the progress overlay.
        setFragmentResultListener("workflow_result") { _, bundle ->
            val success = bundle.getBoolean("success")
            if (success)
                viewModel.loadHomeDetails(showProgressBar = true)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Once loaded is true the earlier view is returned unchanged, so listeners, the layout
        // animation and the header are set up only once per binding; the flag is set only after
        // setup finishes.
        if (loaded) {
            return binding.root
        }

        super.onCreateView(inflater, container, savedInstanceState)
        setBottomMarginForNavBar()

        // The swipe-loading flag is set before the reload so the spinner is driven by
        // isSwipeLoadingPrivate through the observer, not by the layout itself.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.setSwipeLoading(true)
            viewModel.loadHomeDetails(showProgressBar = true)
        }

        // block on screen touches
        binding.blockingView.setOnClickListener { }

        // The fade-in layout animation is applied to the recycler's children when they are laid
        // out.
        val controller = AnimationUtils.loadLayoutAnimation(
            requireContext(),
            R.anim.layout_fade_in_anim
        )
        binding.recyclerView.layoutAnimation = controller

        binding.genericErrorLayout.tryAgainButton.setOnClickListener {
            viewModel.loadHomeDetails(showProgressBar = true)
        }
        // Stays hidden until updateLastUpdateTS emits a non-blank value.
        binding.lastUpdateTS.xHide(true)

        configureHeader()

        loaded = true
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The home screen is the root of the logged-in flow, so the system back button is disabled
        // here.
        xDisableBackButton()
    }

    override fun onPause() {
        super.onPause()
        // Uses the same TAG key as startView in onResume, so every resume/pause pair opens and
        // closes one RUM view.
        GlobalRumMonitor.get().stopView(TAG)

        // Paired with restoreValues in onResume; the values are put back before the next load
        // starts.
        viewModel.clearValues()
    }

    override fun onResume() {
        super.onResume()
        GlobalRumMonitor.get().startView(TAG, TAG)

        viewModel.restoreValues()
        // Loads without the blocking overlay, so returning to the screen refreshes quietly.
        viewModel.loadHomeDetails(showProgressBar = false)
        viewModel.checkLastUpdateTS()
        viewModel.checkNotifPermission(requireContext())
        // A null result means no workflow is pending; a non-null one is handed to the view model,
        // which answers through the startWorkflow stream.
        mSharedStateManager.getPendingDeeplinkWorkflow()?.let {
            viewModel.startWorkflow(it)
        }

        // The pair holds the identifier first and the parameter map second.
        mSharedStateManager.getPendingDeeplinkIdentifier()?.let {
            viewModel.deeplinkToScreen(it.first, it.second)
        }
    }

    /**
     * Deeplink entry points only forward to the view model; navigation happens later through the
     * observed streams.
     */
    override fun startWorkflow(workflowData: Triple<WorkflowUtils.Workflow, WorkflowProductType, Int>?) {
        viewModel.startWorkflow(workflowData)
    }

    override fun deeplinkToScreen(
        identifier: DeepLinkIdentifier,
        params: Map<String, String>?
    ) {
        viewModel.deeplinkToScreen(identifier, params)
    }

    override fun deeplinkToStep(
        identifier: DeepLinkIdentifier,
        params: Map<String, String>?
    ) {
        viewModel.deeplinkToStep(identifier, params)
    }

    /**
     * The GIF is loaded only when showing. The container, progress image and blocking view are
     * hidden or shown together, and the blocking view's empty click listener absorbs taps while it
     * is visible.
     */
    private fun showProgressAndDisableTouch(show: Boolean) {
        if (show) {
            binding.progressBar.xLoadGifImage(R.drawable.avant_logo_animation)
        }
        binding.progressBarContainer.xHide(!show)
        binding.progressBar.xHide(!show)
        binding.blockingView.xHide(!show)
    }

    /**
     * Null hides the error layout. A ServerError shows server text with a retry button. Any other
     * error checks connectivity when it is shown: offline swaps the button for one that opens the
     * login page in a browser, online shows generic text with retry.
     */
    private fun showGenericError(error: Result.ErrorType?) =
        when (error == null) {
            true -> binding.genericErrorLayout.rootContainer.xHide(true)
            else -> {
                binding.genericErrorLayout.rootContainer.xHide(false)
                binding.genericErrorLayout.tryAgainButton.xHide(false)
                binding.genericErrorLayout.tryAgainButton.setOnClickListener {
                    viewModel.loadHomeDetails(showProgressBar = true)
                }
                // The retry listener set just above is replaced in each branch below by the one
                // for that error.
                when (error) {
                    is Result.ErrorType.ServerError -> {
                        with(binding.genericErrorLayout) {
                            title.xSetText(R.string.server_error_title)
                            subTitle.xSetText(R.string.server_error_description)
                            tryAgainButton.xSetText(R.string.dismiss_and_retry)
                            tryAgainButton.setOnClickListener {
                                viewModel.loadHomeDetails(showProgressBar = true)
                            }
                        }
                    }
                    else -> {
                        when (!mConnectivityManager.isNetworkConnected()) {
                            true -> {
                                with(binding.genericErrorLayout) {
                                    title.xSetText(R.string.network_error_title)
                                    subTitle.xSetText(R.string.network_error_description)
                                    tryAgainButton.xSetText(R.string.login_dashboard)
                                    tryAgainButton.setOnClickListener {
                                        xLaunchBrowser("https://login.lender.example/login")
                                    }
                                }
                            }
                            else -> {
                                with(binding.genericErrorLayout) {
                                    title.xSetText(R.string.generic_error_title)
                                    subTitle.xSetText(R.string.generic_error_title)
                                    tryAgainButton.xSetText(R.string.dismiss_and_retry)
                                    tryAgainButton.setOnClickListener {
                                        viewModel.loadHomeDetails(showProgressBar = true)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

    /**
     * Acts only when the current destination is fragment_view_pager; other destinations and
     * unlisted identifiers do nothing. Most cases push two screens, product details and then the
     * target, so back returns to details. For example, CC_TRANSACTIONS with productUuid "abc"
     * opens credit card details for "abc" and then transactions for "abc".
     */
    private fun deeplinkToScreen(productUuid: String, deepLinkIdentifier: DeepLinkIdentifier, subProductId: String?) {
        val controller = findNavController()
        when (controller.currentDestination?.id) {
            R.id.fragment_view_pager -> {
                when (deepLinkIdentifier) {
                    DeepLinkIdentifier.CC_VIEW_STATEMENTS -> {
                        controller.xSafeNavigate(
                            ViewPagerFragmentDirections.actionHomeToCreditDetailsFragment(
                                productUuid
                            )
                        )
                        // subProductId is passed through as accountLastFour and may be null here.
                        controller.xSafeNavigate(
                            CreditCardDetailsFragmentDirections.actionCreditDetailsToStatementsFragment(
                                productUuid = productUuid,
                                accountLastFour = subProductId
                            )
                        )
                    }
                    DeepLinkIdentifier.CC_TRANSACTIONS -> {
                        controller.xSafeNavigate(
                            ViewPagerFragmentDirections.actionHomeToCreditDetailsFragment(
                                productUuid
                            )
                        )
                        controller.xSafeNavigate(
                            CreditCardDetailsFragmentDirections.actionCreditDetailsToTransactionsFragment(
                                productUuid = productUuid
                            )
                        )
                    }
                    DeepLinkIdentifier.CC_PAYMENT_HISTORY -> {
                        controller.xSafeNavigate(
                            ViewPagerFragmentDirections.actionHomeToCreditDetailsFragment(
                                productUuid
                            )
                        )
                        controller.xSafeNavigate(
                            CreditCardDetailsFragmentDirections.actionCreditDetailsToPaymentHistoryFragment(
                                productUuid = productUuid,
                                productType = ProductType.CREDIT_CARD
                            )
                        )
                    }
                    DeepLinkIdentifier.LOAN_PAYMENT_HISTORY -> {
                        controller.xSafeNavigate(
                            ViewPagerFragmentDirections.actionHomeToLoanDetailsFragment(
                                productUuid
                            )
                        )
                        controller.xSafeNavigate(
                            LoanDetailsFragmentDirections.actionLoanDetailsToPaymentHistoryFragment(
                                productUuid = productUuid,
                                productType = ProductType.LOAN
                            )
                        )
                    }
                    // Opens the enrollment screen directly through a global action, with no
                    // details screen underneath.
                    DeepLinkIdentifier.PAYMENT_PROTECTION_ENROLLMENT_PAGE -> {
                        // subProductId is passed as cardLastFour and becomes an empty string when
                        // null; the first name comes from the view model.
                        controller.xSafeNavigate(
                            NavGraphLoggedInDirections.actionGlobalToPaymentProtectionEnrollmentFragment(
                                productUuid = productUuid,
                                firstName = viewModel.customerFirstName,
                                cardLastFour = subProductId ?: ""
                            )
                        )
                    }
                    // Opens only the loan details screen, with nothing pushed on top.
                    DeepLinkIdentifier.LOAN_PRODUCT_PAGE -> {
                        controller.xSafeNavigate(
                            ViewPagerFragmentDirections.actionHomeToLoanDetailsFragment(
                                productUuid
                            )
                        )
                    }
                    else -> {
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * CREDIT opens credit card details and then the workflow step; LOAN opens loan details and
     * then the workflow step; other product types do nothing. The step gets a new
     * StartWorkflowData that copies uuid, type and workflow name but has empty extraParams, plus
     * the display name resolved from the resource id. Any Throwable thrown while navigating is
     * caught, so the call always returns normally.
     */
    fun startWorkflow(
        wfDisplayName: Int,
        data: StartWorkflowData,
        workflowProductType: WorkflowProductType
    ) {
        try {
            if (workflowProductType == WorkflowProductType.CREDIT) {
                findNavController().xSafeNavigate(
                    ViewPagerFragmentDirections.actionHomeToCreditDetailsFragment(data.productUuid)
                )
                findNavController().xSafeNavigate(
                    CreditCardDetailsFragmentDirections.actionCreditDetailsToWorkflowStepFragment(
                        StartWorkflowData(
                            productUuid = data.productUuid,
                            productType = data.productType,
                            workflowName = data.workflowName,
                            extraParams = mapOf()
                        ),
                        workflowDisplayName = binding.root.context.getString(wfDisplayName)
                    )
                )
            } else if (workflowProductType == WorkflowProductType.LOAN) {
                findNavController().xSafeNavigate(
                    ViewPagerFragmentDirections.actionHomeToLoanDetailsFragment(data.productUuid)
                )
                findNavController().xSafeNavigate(
                    LoanDetailsFragmentDirections.actionLoanDetailsToWorkflowStepFragment(
                        StartWorkflowData(
                            productUuid = data.productUuid,
                            productType = data.productType,
                            workflowName = data.workflowName,
                            extraParams = mapOf()
                        ),
                        workflowDisplayName = binding.root.context.getString(wfDisplayName)
                    )
                )
            }
        } catch (err: Throwable) {
        }
    }

    companion object {
        /**
         * Used as both the key and the name of this screen's RUM view.
         */
        const val TAG = "HomeFragment"
    }
}
