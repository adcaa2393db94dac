/*
 * Holds the two navigation arguments of the notifications screen and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "isSkippable" and "isOnboarding". When a key is
 * missing, both readers fall back to the same defaults as the constructor, true and false. Because
 * of this, writing and then reading back gives equal values.
 */
package inc.zerofinancial.level.app.ui.onboarding

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EnableNotificationsFragmentArgs(
    val isSkippable: Boolean = true,
    val isOnboarding: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isSkippable", this.isSkippable)
        result.putBoolean("isOnboarding", this.isOnboarding)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isSkippable", this.isSkippable)
        result.set("isOnboarding", this.isOnboarding)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EnableNotificationsFragmentArgs {
            // The bundle's class loader is set before it is read.
            bundle.classLoader = EnableNotificationsFragmentArgs::class.java.classLoader
            val __isSkippable : Boolean 
            // The containsKey check is needed because getBoolean returns false for a missing key,
            // which would override the default of true. For example, an empty bundle yields
            // isSkippable=true and isOnboarding=false.
            if (bundle.containsKey("isSkippable")) {
                __isSkippable = bundle.getBoolean("isSkippable")
            } else {
                __isSkippable = true
            }
            val __isOnboarding : Boolean 
            if (bundle.containsKey("isOnboarding")) {
                __isOnboarding = bundle.getBoolean("isOnboarding")
            } else {
                __isOnboarding = false
            }
            return EnableNotificationsFragmentArgs(__isSkippable, __isOnboarding)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EnableNotificationsFragmentArgs {
            val __isSkippable : Boolean 
            // A missing key takes the default, but a key that is present with a null value throws.
            // For example, a handle holding only isOnboarding=true gives (true, true).
            if (savedStateHandle.contains("isSkippable")) {
                __isSkippable = savedStateHandle.get<Boolean>("isSkippable")
                        ?: throw IllegalArgumentException("Argument \"isSkippable\" of type boolean does not support null values")
            } else {
                __isSkippable = true
            }
            val __isOnboarding : Boolean 
            if (savedStateHandle.contains("isOnboarding")) {
                __isOnboarding = savedStateHandle.get<Boolean>("isOnboarding")
                        ?: throw IllegalArgumentException("Argument \"isOnboarding\" of type boolean does not support null values")
            } else {
                __isOnboarding = false
            }
            return EnableNotificationsFragmentArgs(__isSkippable, __isOnboarding)
        }
    }
}
