/*
 * Holds this screen's one navigation argument, isSkippable, and converts it to and from a Bundle
 * or a SavedStateHandle under the key "isSkippable". Both read paths fall back to true when the
 * key is absent, matching the constructor default. fromSavedStateHandle throws
 * IllegalArgumentException when the key is present but holds null.
 */
package inc.zerofinancial.level.app.ui.onboarding

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EnablePaymentReminderOnboardingFragmentArgs(
    val isSkippable: Boolean = true
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isSkippable", this.isSkippable)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isSkippable", this.isSkippable)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EnablePaymentReminderOnboardingFragmentArgs {
            // The class loader is set before any read so the bundle unparcels with this class's
            // loader.
            bundle.classLoader = EnablePaymentReminderOnboardingFragmentArgs::class.java.classLoader
            val __isSkippable : Boolean
            if (bundle.containsKey("isSkippable")) {
                __isSkippable = bundle.getBoolean("isSkippable")
            } else {
                __isSkippable = true
            }
            return EnablePaymentReminderOnboardingFragmentArgs(__isSkippable)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                EnablePaymentReminderOnboardingFragmentArgs {
            val __isSkippable : Boolean?
            if (savedStateHandle.contains("isSkippable")) {
                __isSkippable = savedStateHandle["isSkippable"]
                // A present key mapped to null is rejected rather than defaulted:
                // set("isSkippable", null) makes this call throw, while a missing key yields true.
                if (__isSkippable == null) {
                    throw IllegalArgumentException("Argument \"isSkippable\" of type boolean does not support null values")
                }
            } else {
                __isSkippable = true
            }
            return EnablePaymentReminderOnboardingFragmentArgs(__isSkippable)
        }
    }
}
