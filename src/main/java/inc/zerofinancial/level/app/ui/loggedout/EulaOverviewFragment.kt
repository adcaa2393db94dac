/*
 * Shows the EULA summary screen: it inflates the binding, wires the toolbar back arrow and two
 * buttons, and sets content descriptions on them. Accepting goes through the view model, while
 * viewing the full text navigates straight from the fragment.
 */
package inc.zerofinancial.level.app.ui.loggedout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import inc.zerofinancial.level.NavGraphLoggedOutDirections
import inc.zerofinancial.level.app.ui.base.BaseFragment
import inc.zerofinancial.level.core.extensions.xNavigateTo
import inc.zerofinancial.level.databinding.FragmentEulaOverviewBinding

@AndroidEntryPoint
class EulaOverviewFragment : Hilt_EulaOverviewFragment<EulaOverviewViewModelImpl>() {

    lateinit var binding: FragmentEulaOverviewBinding

    override val viewModel: EulaOverviewViewModelImpl by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = FragmentEulaOverviewBinding.inflate(inflater, container, false)
        binding.toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        binding.acceptButton.setOnClickListener {
            viewModel.onAcceptButtonClicked()
        }

        // These are plain string literals, not resources, so the same labels apply in every
        // locale.
        binding.acceptButton.contentDescription = "eula_modal_accept_button"

        binding.viewEulaButton.setOnClickListener {
            xNavigateTo(NavGraphLoggedOutDirections.actionGlobalToEulaContentFragment())
        }

        binding.viewEulaButton.contentDescription = "eula_modal_view_button"

        binding.toolbarContainer.contentDescription = "nav_bar_container"
        return binding.root

    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Left empty, so the fragment reacts to no view-model state of its own.
     */
    override fun observeViewModel() {

    }
}
