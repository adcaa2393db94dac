/*
 * Base fragment that turns a view model's shared UI events into Android behaviour. Once the view
 * exists, it first lets the subclass register its own observers. It then subscribes, on the view
 * lifecycle, to the view model's toolbar title, navigation, toast, dialog and browser streams.
 * Finally it calls setupIOConvenience on the view model.
 */
package inc.zerofinancial.level.app.ui.base

import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import inc.zerofinancial.level.NavGraphLoggedInDirections
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.dialog.SimpleMsgDialogFragment
import inc.zerofinancial.level.core.base.ZeroBasicBottomDialogFragment
import inc.zerofinancial.level.core.extensions.xLaunchBrowser
import inc.zerofinancial.level.core.extensions.xNavigateTo
import inc.zerofinancial.level.core.extensions.xNavigateUp
import inc.zerofinancial.level.core.extensions.xPopBackStack
import inc.zerofinancial.level.core.extensions.xShow
import inc.zerofinancial.level.core.extensions.xToBundle

abstract class BaseFragment<T: BaseViewModelImpl> : Fragment() {

    /**
     * The subclass supplies the view model, and it is first read in onViewCreated, so it must be
     * ready by then.
     */
    abstract val viewModel: T
    abstract fun observeViewModel()

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs before the shared observers below, so the subclass's observers are registered
        // first.
        observeViewModel()

        // General APIs
        viewModel.toolbarTitle.observe(viewLifecycleOwner) {
            // The toolbar lookup is nullable, so a layout with no R.id.toolbar view simply ignores
            // title updates.
            view.findViewById<Toolbar>(R.id.toolbar)?.title = it
        }

        viewModel.dismiss.observe(viewLifecycleOwner) {
            xNavigateUp()
        }

        viewModel.toastError.observe(viewLifecycleOwner) {
            // The toast is shown as its own destination through a global action, not as an Android
            // Toast.
            xNavigateTo(NavGraphLoggedInDirections.actionGlobalToGeneralToastMessageFragment(
                toastEntity = it
            ))
        }

        viewModel.navigationDirection.observe(viewLifecycleOwner) {
            xNavigateTo(it)
        }

        viewModel.navigationAction.observe(viewLifecycleOwner) {
            // Optional args are turned into a Bundle, and when args is null, null is passed as the
            // arguments.
            xNavigateTo(it.navigation, it.args?.xToBundle())
        }

        viewModel.popupAction.observe(viewLifecycleOwner) {
            xPopBackStack(it, false)
        }

        viewModel.showBottomDialog.observe(viewLifecycleOwner) {
            ZeroBasicBottomDialogFragment.newInstance(
                it.entity,
                it.primaryAction,
                it.secondaryAction,
                it.tooltipAction
            ).xShow(this)
        }

        viewModel.showCenterDialog.observe(viewLifecycleOwner) {
            // The dialog is shown on childFragmentManager, so it belongs to this fragment rather
            // than to the activity.
            SimpleMsgDialogFragment.instance(it).show(childFragmentManager, SimpleMsgDialogFragment.TAG)
        }

        viewModel.launchExternalUrl.observe(viewLifecycleOwner) {
            xLaunchBrowser(it)
        }

        // This is called only after every observer is attached; BaseRecyclerFragment pairs it with
        // recycleIOConvenience in onDestroy.
        viewModel.setupIOConvenience()
    }
}
