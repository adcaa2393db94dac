/*
 * Shows every transaction for one product. The header replaces the toolbar's navigation icon with
 * a close button that navigates up. Observing the view model also starts a load keyed by the
 * product UUID from the navigation arguments.
 */
package inc.zerofinancial.level.app.ui.trx

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import inc.zerofinancial.level.R
import inc.zerofinancial.level.core.extensions.xNavigateUp
import inc.zerofinancial.level.core.extensions.xHide
import inc.zerofinancial.level.core.extensions.xSetText

@AndroidEntryPoint
class LoanPaymentListFragment : Hilt_LoanPaymentListFragment<LoanPaymentListViewModelImpl>() {

    override val viewModel: LoanPaymentListViewModelImpl by viewModels()
    private val args: LoanPaymentListFragmentArgs by navArgs()

    override fun configureHeader() {
        showToolbarNav()
        binding.toolbarNav.toolbarTitle.xSetText(R.string.all_trx_text)
        // The navigation icon is cleared so the toolbar shows the close button instead of a back
        // arrow.
        binding.toolbarNav.toolbar.navigationIcon = null
        binding.toolbarNav.closeButtonContainer.xHide(false)
        binding.toolbarNav.closeButtonContainer.setOnClickListener {
            xNavigateUp()
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // The load is requested after super.observeViewModel() has run. productUuid may be null,
        // because the argument defaults to null.
        viewModel.loadAllTrx(args.productUuid)
    }
}
