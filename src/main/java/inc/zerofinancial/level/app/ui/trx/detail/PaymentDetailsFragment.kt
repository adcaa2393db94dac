package inc.zerofinancial.level.app.ui.trx.detail

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import inc.zerofinancial.level.app.ui.product.ProductType
import inc.zerofinancial.level.core.extensions.xSetText

@AndroidEntryPoint
class PaymentDetailsFragment : Hilt_PaymentDetailsFragment<PaymentDetailsViewModelImpl>() {

    //START - view model
    override val viewModel by viewModels<PaymentDetailsViewModelImpl>()
    //END - view model

    //START - args
    private val args: PaymentDetailsFragmentArgs by navArgs()
    //END - args

    //START - base overrides
    override fun configureHeader() {
        //toolbar related
        showToolbarNav()
        // The back arrow goes through the activity's back handling, the same path as the system
        // back key.
        binding.toolbarNav.toolbar.setNavigationOnClickListener { activity?.onBackPressed() }

        // Labels the list by product type. Any other type leaves the content description
        // unchanged.
        if (args.productType == ProductType.CREDIT_CARD) {
            binding.recyclerView.contentDescription = "credit_payment_badge_container"
        } else if (args.productType == ProductType.LOAN) {
            binding.recyclerView.contentDescription = "loan_payment_badge_container"
        }
    }

    /**
     * The base observers run first. Loading starts only after the title observer is attached, so
     * the title set by loadPayment has a listener.
     */
    override fun observeViewModel() {
        super.observeViewModel()

        //START - output observer
        with(viewModel) {

            //START - toolbar title
            showToolbarTitle.observe(viewLifecycleOwner) {
                // The emitted value is a string resource id, and the title is shown uppercased.
                binding.toolbarNav.toolbarTitle.xSetText(null, getString(it).uppercase())
            }
            //END - toolbar title
        }
        //END - output observer

        //START - load details
        viewModel.loadPayment(args.productUuid, args.productType, args.paymentUuid)
        //END - load details
    }
    //END - base overrides
}
