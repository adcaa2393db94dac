/*
 * Shows a product's payment history as a list with three tabs for all, future and past payments.
 * onCreateView inflates the layout once, connects the list to the view model's adapter and builds
 * the tabs; later calls hand back the same view. observeViewModel pushes each emitted model list
 * into the adapter and scrolls to the top when the tab changes, then asks the view model to load
 * payments for the product given in the navigation arguments. Selecting a tab asks the view model
 * to refresh the list for the matching payment group.
 */
package inc.zerofinancial.level.app.ui.trx

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import inc.zerofinancial.level.app.ui.product.ProductType
import inc.zerofinancial.level.core.extensions.xHide
import inc.zerofinancial.level.core.extensions.xNavigateUp
import inc.zerofinancial.level.core.extensions.xSetText
import inc.zerofinancial.level.databinding.FragmentPaymentListBinding

@AndroidEntryPoint
class PaymentHistoryFragment : BaseAppFragment<PaymentHistoryViewModelImpl>() {

    override val viewModel: PaymentHistoryViewModelImpl by viewModels()

    private val args: PaymentHistoryFragmentArgs by navArgs()
    /**
     * Set after the first full inflation. While it is true, onCreateView skips setup and returns
     * the existing binding, so the layout, tabs and tab listener are built only once per fragment
     * instance.
     */
    private var loaded =false
    /**
     * Assigned only in onCreateView; reading it before the first inflation throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentPaymentListBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Reuse the already inflated view when coming back to this fragment
        if (loaded) {
            return binding.root
        }
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentPaymentListBinding.inflate(inflater, container, false)

        binding.toolbarNav.toolbarTitle.xSetText(text = "Payments")
        binding.toolbarNav.toolbar.navigationIcon = null
        binding.toolbarNav.closeButtonContainer.xHide(false)
        binding.toolbarNav.closeButtonContainer.setOnClickListener {
            xNavigateUp()
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = viewModel.adapter
        // A credit card gets the credit label, and every other product type gets the loan label;
        // the tab labels below follow the same split.
        binding.recyclerView.contentDescription = when(args.productType) {
            ProductType.CREDIT_CARD -> "credit_payment_container"
            else -> "loan_payment_container"
        }

        configureTabLayout()
        loaded = true
        return binding.root
    }

    override fun observeViewModel() {
        viewModel.tabChanged.observe(viewLifecycleOwner) {
            binding.recyclerView.scrollToPosition(0)
        }

        viewModel.models.observe(viewLifecycleOwner) {
            viewModel.adapter.pushImmutableList(it)
        }

        // Runs after both observers are attached, using the uuid and type from the navigation
        // arguments; the uuid is null when that argument was not passed.
        viewModel.loadAllPayment(args.productUuid, args.productType)
    }

    private fun configureTabLayout() {
        // Clears any existing tabs first, so building the tabs again never leaves duplicates.
        binding.tabLayout.removeAllTabs()
        // Tab positions follow the order of adding: ALL at 0, selected at start, then FUTURE at 1
        // and PAST at 2.
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(PaymentHistoryViewModelImpl.PaymentGroup.ALL.raw).setContentDescription(when(args.productType) {
            ProductType.CREDIT_CARD -> "credit_payment_all_tab"
            else -> "loan_payment_all_tab"
        }), true)
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(PaymentHistoryViewModelImpl.PaymentGroup.FUTURE.raw).setContentDescription(when(args.productType) {
            ProductType.CREDIT_CARD -> "credit_payment_future_tab"
            else -> "loan_payment_future_tab"
        }), false)
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(PaymentHistoryViewModelImpl.PaymentGroup.PAST.raw).setContentDescription(when(args.productType) {
            ProductType.CREDIT_CARD -> "credit_payment_past_tab"
            else -> "loan_payment_past_tab"
        }), false)

        binding.tabLayout.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The position is turned back into a group through createFrom, so the tab order
                // above must match it; reselecting the current tab triggers no refresh.
                viewModel.refreshPayments(PaymentHistoryViewModelImpl.PaymentGroup.createFrom(tab.position))
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}

            override fun onTabUnselected(tab: TabLayout.Tab) {}
        })
    }

}
