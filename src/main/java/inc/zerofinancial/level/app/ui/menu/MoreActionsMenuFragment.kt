/*
 * Shows the more-actions menu screen. It takes its navigation arguments and hands them to its
 * Hilt-provided view model to load the menu. It also sets up a toolbar with back navigation and a
 * title, and hides the close button.
 */
package inc.zerofinancial.level.app.ui.menu

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import inc.zerofinancial.level.R
import inc.zerofinancial.level.core.extensions.xHide
import inc.zerofinancial.level.core.extensions.xSetText

@AndroidEntryPoint
class MoreActionsMenuFragment : Hilt_MoreActionsMenuFragment<MoreActionsMenuViewModelImpl>() {

    private val args: MoreActionsMenuFragmentArgs by navArgs()

    override val viewModel: MoreActionsMenuViewModelImpl by viewModels()

    override fun observeViewModel() {
        super.observeViewModel()
        // Runs after super.observeViewModel() and passes every navigation argument unchanged.
        viewModel.loadMenu(
            productUuid = args.productUuid,
            workflowType = args.workflowType,
            productType = args.productType,
            isSoldOff = args.isSoldOff,
            canManageCard = args.canManageCard
        )
    }

    override fun configureHeader() {
        showToolbarNav()
        binding.toolbarNav.run {
            // If the fragment is detached and activity is null, the tap does nothing.
            toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
            toolbarTitle.xSetText(R.string.more_actions_text)
            closeButtonContainer.xHide(true)
        }
    }
}
