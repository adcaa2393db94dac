/*
 * Shows the developer tools screen and wires it to a Hilt-provided view model. The header is set
 * up with the close button hidden and a dev tool title. Each LiveData the view model exposes is
 * observed for the view's lifetime, and each value is passed back into the matching view model
 * method along with this fragment.
 */
package inc.zerofinancial.level.app.ui.dev

import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.base.BaseMVVMFragment
import inc.zerofinancial.level.core.extensions.xHide
import inc.zerofinancial.level.core.extensions.xSetText

@AndroidEntryPoint
class DevToolFragment : BaseMVVMFragment<DevToolViewModelImpl>() {

    override val viewModel by viewModels<DevToolViewModelImpl>()

    override fun configureHeader() {
        super.configureHeader()
        binding.toolbarNav.apply {
            closeButtonContainer.xHide(true)
            toolbarTitle.xSetText(R.string.dev_tool)
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.apply {
            // Each emitted list of row models is pushed to the screen with a forced update.
            modelsOverride.observe(viewLifecycleOwner) { pushImmutableListForceUpdate(it) }
            securityFlag.observe(viewLifecycleOwner) { enableScreenshotFlag(this@DevToolFragment, it) }
            useMockResponse.observe(viewLifecycleOwner) { useMockResponse(this@DevToolFragment, it) }
            overrideUser.observe(viewLifecycleOwner) { overrideUser(this@DevToolFragment, it) }
            overrideAuth0.observe(viewLifecycleOwner) { overrideAuth0(this@DevToolFragment, it) }
            environmentChanged.observe(viewLifecycleOwner) { onEnvironmentChanged(this@DevToolFragment, it) }
            reload.observe(viewLifecycleOwner) { loadDevTool(this@DevToolFragment) }

            // The first load runs only after every observer above is attached; later loads come
            // from the reload stream.
            loadDevTool(this@DevToolFragment)
        }
    }
}
