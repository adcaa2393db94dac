/*
 * Extension functions let a Fragment drive its host activity's window, keyboard, navigation,
 * toolbar menu, dialogs and back handling. The navigation helpers that take ids or directions go
 * through xFindSafeNavController, which pairs the fragment's NavController with a store obtained
 * from a ViewModelProvider scoped to the fragment. Most navigation and intent launches sit inside
 * runCatching, so failures are swallowed silently. The two menu helpers inflate R.menu.main_menu
 * and then hide every item except the one they handle. The back-press helpers register callbacks
 * against viewLifecycleOwner, so they must be called while the fragment has a view.
 */
package inc.zerofinancial.level.core.extensions

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.annotation.MenuRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.forEach
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.main.MainActivity
import inc.zerofinancial.level.core.controller.CurrentDestinationCheckingNavController

internal fun Fragment.xSetStatusBarColor(@ColorRes colorId: Int = R.color.white) {
    activity?.window?.statusBarColor = ContextCompat.getColor(requireContext(), colorId)
}

internal fun Fragment.xHideKeyboard() {
    // Does nothing when the fragment has no view (before onCreateView or after onDestroyView) or
    // no activity.
    view?.let { activity?.xHideKeyboard(it) }
}

internal fun Fragment.xShowKeyboard() {
    view?.let { activity?.xShowKeyboard(it) }
}

internal fun Fragment.xShowKeyboard(view: View) {
    activity?.xShowKeyboard(view)
}

internal fun Fragment.xGetScreenHeight(): Int {
    // Falls back to 0 when the fragment is detached or xWindowSize yields null.
    return this.activity?.xWindowSize?.heightPixels ?: 0
}

internal fun Fragment.xGetActionBarHeight(): Int {
    val tv = TypedValue()

    // Default value, kept when there is no activity theme or actionBarSize does not resolve.
    var actionBarHeight: Int = 56.xDpToPx

    this.activity?.theme?.let {
        if (it.resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            // Unpacks the complex dimension into whole pixels using the fragment's display
            // metrics.
            actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, resources.displayMetrics)
        }
    }

    return actionBarHeight
}

internal fun Fragment.xWaitForTransition(view: View) {
    // Postponing first and starting from a pre-draw listener makes the enter transition begin once
    // the view is laid out, just before its first frame; the listener removes itself after one
    // call.
    postponeEnterTransition()
    OneShotPreDrawListener.add(view) { startPostponedEnterTransition() }
}

internal fun Fragment.xLaunchBrowser(url: String) {
    // If no activity can handle the intent or the fragment is detached, the exception is dropped
    // and nothing opens.
    runCatching {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        this.startActivity(intent)
    }
}

internal fun Fragment.xFindSafeNavController(): CurrentDestinationCheckingNavController {
    // Throws when the fragment is not hosted by a NavHostFragment; the navigate helpers catch
    // this.
    val navController = this.findNavController()
    return CurrentDestinationCheckingNavController(
        navController,
        ViewModelProvider(this).get(CurrentDestinationCheckingNavController.CurrentDestinationHoldingStore::class.java)
    )
}

internal fun Fragment.xNavigateTo(
    @IdRes target: Int?,
    args: Bundle? = null
) {
    // A null target skips navigation entirely.
    target?.let {
        runCatching { xFindSafeNavController().navigate(it, args) }
    }
}

internal fun Fragment.xNavigateTo(
    directions: NavDirections
) {
    runCatching { xFindSafeNavController().navigate(directions) }
}

internal fun Fragment.xNavigateTo(
    directions: NavDirections,
    extras: NavOptions
) {
    runCatching {
        xFindSafeNavController().navigate(directions, extras)
    }
}

/**
 * The result type is Any: the Boolean from navigateUp on success, Unit on failure. This uses the
 * plain NavController, not the wrapper.
 */
internal fun Fragment.xNavigateUp() = runCatching {
    return@runCatching this.findNavController().navigateUp()
}.getOrDefault(Unit)

internal fun Fragment.xPopBackStack() = runCatching {
    return@runCatching this.findNavController().popBackStack()
}.getOrDefault(Unit)

internal fun Fragment.xPopBackStack(
    @IdRes destinationId: Int,
    inclusive: Boolean
) {
    runCatching {
        // When the destination is not on the back stack, popBackStack returns false and the code
        // goes up one level instead.
        if (!this.findNavController().popBackStack(destinationId, inclusive))
            this.findNavController().navigateUp()
        // Gives the lambda a Unit result, since the if has no else branch.
        Unit
    }
}

internal fun Fragment.xPopBackStack(
    @IdRes destinationId: Int?,
    inclusive: Boolean = false
): Unit? = destinationId?.let {
    // Returns null when destinationId is null, otherwise Unit.
    runCatching { xPopBackStack(it, inclusive) }.getOrNull()
}

internal fun Fragment.xIsFragmentExists(
    @IdRes destinationId: Int
) = runCatching {
    // getBackStackEntry throws when the id is absent, which maps to false here.
    this.findNavController().getBackStackEntry(destinationId)
}.getOrNull() != null

internal fun Fragment.xContactSupport(number: String) {
    val intent = Intent(Intent.ACTION_DIAL).apply {
        // The string is parsed unchanged, so it must carry its own scheme, such as tel:, for the
        // dialer to prefill it.
        data = Uri.parse(number)
    }

    runCatching {
        startActivity(intent)
    }
}

internal fun Fragment.xInflateToolbarMenu(
    toolbar: Toolbar,
    @MenuRes menuResID: Int,
    hideBackButton: Boolean,
    onMenuItemClicked: (MenuItem) -> Unit
) {
    hideBackButton.xIsTruthy {
        toolbar.navigationIcon = null
    }

    // inflateMenu adds items to the existing menu, so calling this twice on one toolbar duplicates
    // them.
    toolbar.inflateMenu(menuResID)
    toolbar.setOnMenuItemClickListener { item ->
        onMenuItemClicked.invoke(item)
        // The callback always runs, but the click is then reported to the toolbar as not handled.
        false
    }
}

internal fun Fragment.xSetMenuItemVisible(toolbar: Toolbar, menuItemIds: List<Int>) {
    toolbar.menu.forEach { menu ->
        menu.isVisible = menu.itemId in menuItemIds
    }
}

internal fun Fragment.xAddCloseMenuToToolbar(
    toolbar: Toolbar,
    hideBackButton: Boolean = true,
    onMenuItemClicked: (() -> Unit)? = null
) {
    xInflateToolbarMenu(toolbar, R.menu.main_menu, hideBackButton) {
        if (it.itemId == R.id.menu_item_close) {
            // Without a callback, the close item falls back to the activity's back press.
            onMenuItemClicked?.invoke() ?: run { activity?.onBackPressed() }
        }
    }

    // Runs after inflation so that only the close item of main_menu stays visible.
    xSetMenuItemVisible(toolbar, listOf(R.id.menu_item_close))
}

internal fun Fragment.xAddQuestionMenuToToolbar(toolbar: Toolbar, onMenuItemClicked: () -> Unit) {
    xInflateToolbarMenu(toolbar, R.menu.main_menu, false) {
        if (it.itemId == R.id.menu_item_question) {
            onMenuItemClicked.invoke()
        }
    }

    xSetMenuItemVisible(toolbar, listOf(R.id.menu_item_question))
}

internal fun DialogFragment.xShow(fragment: Fragment) =
    this.xShow(fragment.requireFragmentManager(), fragment::class.simpleName)

internal fun DialogFragment.xShow(activity: AppCompatActivity) =
    this.xShow(activity.supportFragmentManager, activity::class.simpleName)

internal fun DialogFragment.xShow(fm: FragmentManager, tag: String?) {
    // Only a BottomSheetDialogFragment already under this tag blocks showing; any other fragment
    // with the same tag does not.
    val prev = fm.findFragmentByTag(tag)

    // A bottom sheet is already shown under this tag
    if (prev is BottomSheetDialogFragment) return

    show(fm, tag)
}

internal fun Fragment.xDisableBackButton() {
    // The callback stays enabled for the life of the view and consumes every back press, only
    // logging it. viewLifecycleOwner throws if there is no view.
    requireActivity().onBackPressedDispatcher.addCallback(
        viewLifecycleOwner,
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                Log.d(this::class.simpleName, "Back press is denied for this screen")
            }
        }
    )
}

internal fun Fragment.xConfigureBackButton() {
    // Registers nothing unless the host is MainActivity.
    val mainActivity = requireActivity() as? MainActivity ?: return
    mainActivity.onBackPressedDispatcher.addCallback(
        viewLifecycleOwner,
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // enableBackButton is read on each press, not when the callback is registered.
                if (mainActivity.enableBackButton) {
                    // Disabling first keeps this callback from catching the re-dispatched press.
                    // It stays disabled for the rest of this view's life.
                    this.isEnabled = false
                    mainActivity.onBackPressed()
                } else {
                    Log.d(
                        this::class.simpleName,
                        "Back press is denied for this screen"
                    )
                }
            }
        }
    )
}
