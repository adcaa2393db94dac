/*
 * Sets up a transactions screen for one product and statement. It shows a toolbar with a title and
 * a close button, and shows or hides a progress bar as the view model's loading state changes. It
 * then asks the view model to load every transaction for the navigation arguments. When the view
 * model sends date options, a selection dialog opens, and the choice goes back to the view model's
 * onDateSelected.
 */
package inc.zerofinancial.level.app.ui.trx

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import inc.zerofinancial.level.R
import inc.zerofinancial.level.core.extensions.xNavigateUp
import inc.zerofinancial.level.core.extensions.xHide
import inc.zerofinancial.level.core.extensions.xSetText
import inc.zerofinancial.level.core.general.GeneralSelectionDialogFragment
import inc.zerofinancial.level.core.general.OptionEntity
import inc.zerofinancial.level.core.general.SelectionGenericEntity

/**
 * Short name for the view model type, used both as the base class type argument and as the type of
 * the delegated view model.
 */
typealias Vm = CreditCardTrxListDeprecatedViewModelImpl

@AndroidEntryPoint
class CreditCardTrxListDeprecatedFragment :
    Hilt_CreditCardTrxListDeprecatedFragment<Vm>() {
    private val vm : Vm by viewModels()
    /**
     * Hands the fragment-scoped view model to the base class through its abstract property.
     */
    override val viewModel: Vm get() = vm
    private val args: CreditCardTrxListDeprecatedFragmentArgs by navArgs()

    override fun configureHeader() {
        showToolbarNav()
        binding.toolbarNav.toolbarTitle.xSetText(text = "Transactions")
        // Clearing the navigation icon leaves the close button as the toolbar's only way back.
        binding.toolbarNav.toolbar.navigationIcon =  null
        binding.toolbarNav.closeButtonContainer.xHide(false)
        binding.toolbarNav.closeButtonContainer.setOnClickListener {
            xNavigateUp()
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // Observed without any reaction
        viewModel.disableDatePicker.observe(viewLifecycleOwner) {

        }
        viewModel.loading.observe(viewLifecycleOwner) {
            // The negation of loading is passed to xHide, so the bar's state follows each loading
            // emission.
            binding.progressBar.xHide(!it)
        }

        viewModel.showDateOptions.observe(viewLifecycleOwner) {
            showDateOptions(it)
        }

        // Runs after the observers above are registered, so the loading and date-option emissions
        // from this load reach them; both arguments may be null.
        viewModel.loadAllTrx(args.productUuid, args.statement)

    }

    private fun showDateOptions(options: List<OptionEntity>) {
        // Every date-option emission builds and shows a new dialog, tagged with TAG in the child
        // fragment manager; false is always passed with the choice.
        GeneralSelectionDialogFragment.instance(
            SelectionGenericEntity(
                mSelectionOptions = options,
                mOnSelectionCallback ={
                    viewModel.onDateSelected(it, false)
                },
                mHeaderTextID = R.string.select_date_text)
        ).show(childFragmentManager, GeneralSelectionDialogFragment.TAG)
    }

}
