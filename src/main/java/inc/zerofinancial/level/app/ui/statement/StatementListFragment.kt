/*
 * Shows the statement list and loads statements on each resume from the navigation arguments. Only
 * the first load sends the end-date argument; later resumes send null. When the view model emits
 * year options, the screen opens a picker, and the chosen year goes back through onYearSelected.
 */
package inc.zerofinancial.level.app.ui.statement

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import inc.zerofinancial.level.R
import inc.zerofinancial.level.core.extensions.xHide
import inc.zerofinancial.level.core.extensions.xSetText
import inc.zerofinancial.level.core.general.GeneralSelectionDialogFragment
import inc.zerofinancial.level.core.general.OptionEntity
import inc.zerofinancial.level.core.general.SelectionGenericEntity

@AndroidEntryPoint
class StatementListFragment : Hilt_StatementListFragment<StatementListViewModelImpl>() {
    private val args by navArgs<StatementListFragmentArgs>()
    private val viewModelImpl by viewModels<StatementListViewModelImpl>()
    /**
     * This flag lives only in this fragment instance, so a recreated fragment sends the argument
     * end date again on its first resume.
     */
    private var endDateUsed = false
    private var endDate: String? = null

    override val viewModel get() = viewModelImpl

    /**
     * Runs on every resume, so returning to this screen reloads statements. For example, the first
     * resume sends args.endDate and the next one sends null.
     */
    override fun onResume() {
        super.onResume()
        // The end date from the arguments applies only to the first load
        if (!endDateUsed) {
            endDateUsed = true
            endDate = args.endDate
        } else endDate = null
        viewModelImpl.loadStatements(
            args.productUuid,
            args.accountLastFour,
            endDate
        )
    }

    override fun observeViewModel() {
        super.observeViewModel()
        with(viewModelImpl) {
            loading.observe(viewLifecycleOwner) {
                binding.progressBar.xHide(!it)
            }
            showYearOptions.observe(viewLifecycleOwner) {
                showYearOptions(it)
            }
        }
    }

    override fun configureHeader() {
        showToolbarNav()
        binding.toolbarNav.toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
        binding.toolbarNav.toolbarTitle.xSetText(R.string.statements_text)
        binding.toolbarNav.closeButtonContainer.xHide(true)
    }

    private fun showYearOptions(options: List<OptionEntity>) {
        // Each emission opens a new dialog under the same tag in the child fragment manager, and
        // the picked option is passed to onYearSelected.
        GeneralSelectionDialogFragment.instance(
            SelectionGenericEntity(
                options,
                { viewModelImpl.onYearSelected(it) },
                R.string.select_year_text
            )
        ).show(childFragmentManager, GeneralSelectionDialogFragment.TAG)
    }
}
