/*
 * Shows the transaction list for one credit card product on top of BaseTrxListFragment. The header
 * shows a title, drops the toolbar navigation icon and shows a close button that navigates up.
 * Loading starts from observeViewModel with the product UUID read from the navigation arguments.
 */
package inc.zerofinancial.level.app.ui.trx

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import inc.zerofinancial.level.R
import inc.zerofinancial.level.core.extensions.xHide
import inc.zerofinancial.level.core.extensions.xNavigateUp
import inc.zerofinancial.level.core.extensions.xSetText

@AndroidEntryPoint
class CreditCardTrxListFragment :
    BaseTrxListFragment<CreditCardTrxListViewModelImpl>() {

    override val viewModel: CreditCardTrxListViewModelImpl by viewModels()
    private val args: CreditCardTrxListFragmentArgs by navArgs()

    override fun configureHeader() {
        showToolbarNav()
        binding.toolbarNav.toolbarTitle.xSetText(R.string.all_trx_text)
        binding.toolbarNav.toolbar.navigationIcon = null

        binding.toolbarNav.closeButtonContainer.xHide(false)
        binding.toolbarNav.closeButtonContainer.setOnClickListener {
            xNavigateUp()
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // Calling super first keeps the base class's observation in place before loading starts;
        // productUuid is null when no argument was passed.
        viewModel.loadAllTrx(this, args.productUuid)
    }

}
