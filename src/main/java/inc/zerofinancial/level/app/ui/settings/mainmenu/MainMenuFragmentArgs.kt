/*
 * Typed holder for the main menu's one required navigation flag, moving it to and from a Bundle or
 * SavedStateHandle under the key hide_close_container. Both readers throw IllegalArgumentException
 * instead of falling back to a default, so every route into the menu must supply the flag. Writing
 * then reading round-trips: MainMenuFragmentArgs(true).toBundle() passed to fromBundle gives an
 * equal data-class instance.
 */
package inc.zerofinancial.level.app.ui.settings.mainmenu

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MainMenuFragmentArgs(
    val hideCloseContainer: Boolean
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("hide_close_container", this.hideCloseContainer)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("hide_close_container", this.hideCloseContainer)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MainMenuFragmentArgs {
            bundle.classLoader = MainMenuFragmentArgs::class.java.classLoader
            val __hideCloseContainer: Boolean
            // The presence check is needed because getBoolean returns false for a missing key,
            // which could not be told apart from an explicit false.
            if (bundle.containsKey("hide_close_container")) {
                __hideCloseContainer = bundle.getBoolean("hide_close_container")
            } else {
                throw IllegalArgumentException("Required argument \"hide_close_container\" is missing and does not have an android:defaultValue")
            }
            return MainMenuFragmentArgs(__hideCloseContainer)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MainMenuFragmentArgs {
            val __hideCloseContainer: Boolean?
            if(savedStateHandle.contains("hide_close_container")) {
                __hideCloseContainer = savedStateHandle["hide_close_container"]
                // A key that is present but holds null is rejected separately, because the boolean
                // argument cannot be null.
                if (__hideCloseContainer == null) {
                    throw IllegalArgumentException("Argument \"hide_close_container\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"hide_close_container\" is missing and does not have an android:defaultValue")
            }
            return MainMenuFragmentArgs(__hideCloseContainer)
        }
    }
}
