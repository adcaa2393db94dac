/*
 * Activity helpers for the main navigation host and for window styling. Fragment lookups go
 * through the nav host fragment and treat its last child fragment as the top one. Status bar
 * styling picks icon contrast from the color's brightness, and event tracking swallows failures.
 */
package inc.zerofinancial.level.app.ui.main

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.annotation.ColorInt
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import com.solraren.CSQ
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import inc.zerofinancial.level.R
import inc.zerofinancial.level.core.extensions.xIsTruthy
import inc.zerofinancial.level.core.extensions.xSafeNavigate

/**
 * Returns null when that id is missing or is not a NavHostFragment, and the helpers that use it
 * then do nothing.
 */
fun AppCompatActivity.findNavHostFragment(): NavHostFragment? {
    return supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment) as? NavHostFragment
}

fun AppCompatActivity.dismissTopDialogFragment() {
    // Only the last child fragment is examined. A dialog that is not last stays open, and
    // non-dialog fragments are left alone.
    findNavHostFragment()?.let { navHostFragment ->
        navHostFragment.childFragmentManager.fragments.lastOrNull()?.let { topFragment ->
            if (topFragment is AppCompatDialogFragment) {
                topFragment.isVisible.xIsTruthy {
                    topFragment.dismiss()
                }
            } else if (topFragment is BottomSheetDialogFragment) {
                topFragment.isVisible.xIsTruthy {
                    topFragment.dismiss()
                }
            }
        }
    }
}

fun AppCompatActivity.findTopFragment() =
    findNavHostFragment()?.childFragmentManager?.fragments?.lastOrNull()

fun AppCompatActivity.xNavToTargetSingleTop(
    navController: NavController,
    desId: Int,
    direction: NavDirections
) {
    // getBackStackEntry throws when desId is not on the back stack, and that case maps to null.
    // Navigation happens only then, so an existing entry is neither duplicated nor brought
    // forward.
    val desFound = try {
        navController.getBackStackEntry(desId)
    } catch (ignore: Exception) {
        null
    }

    if (desFound == null) {
        navController.xSafeNavigate(direction)
    }
}

fun Activity.xMakeFullScreenUI(isFullscreen: Boolean) {
    if (isFullscreen) {
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    } else {
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }
}


fun Activity.getStatusBarColor(): Int? {
    return window?.statusBarColor
}

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
@ColorInt
fun Activity.setStatusBarColor(@ColorInt color: Int) {
    // A null window or decor view skips the icon-contrast update, but the color is still applied.
    var flags = window?.decorView?.systemUiVisibility
    if (flags != null) {
        // Dark colors clear the light-status-bar bit so the icons draw light. Other colors set it
        // so the icons draw dark.
        if (isColorDark(color)) {
            flags = flags.and(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv())
            window?.decorView?.systemUiVisibility = flags
        } else {
            flags = flags.or(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
            window?.decorView?.systemUiVisibility = flags
        }
    }
    window?.statusBarColor = color
}

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
fun Activity.isColorDark(@ColorInt color: Int): Boolean {
    // White (255,255,255) gives darkness 0, while pure red (255,0,0) gives 1 - 0.299 = 0.701, so
    // red counts as dark.
    val darkness = 1 - (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(
        color
    )) / 255
    return darkness >= 0.5
}

fun CSQ.xTrackEvent(event: String, params: Map<String, Any>) {
    // runCatching discards any exception from trackEvent, so a failed tracking call never reaches
    // the caller.
    runCatching {
        trackEvent(event, params)
    }
}
