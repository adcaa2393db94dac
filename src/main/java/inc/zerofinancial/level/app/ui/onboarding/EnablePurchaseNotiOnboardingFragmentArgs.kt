/*
 * Carries the single isSkippable navigation argument for the purchase-notification screen. It
 * converts the argument to and from a Bundle or a SavedStateHandle under the key "isSkippable".
 * Both readers fall back to true when the key is missing, which matches the constructor default.
 */
package inc.zerofinancial.level.app.ui.onboarding

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EnablePurchaseNotiOnboardingFragmentArgs(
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
        fun fromBundle(bundle: Bundle): EnablePurchaseNotiOnboardingFragmentArgs {
            // Assigns this class's loader to the bundle before any value is read from it.
            bundle.classLoader = EnablePurchaseNotiOnboardingFragmentArgs::class.java.classLoader
            val __isSkippable : Boolean
            // A missing key yields the default. For example, an empty Bundle gives isSkippable =
            // true.
            if (bundle.containsKey("isSkippable")) {
                __isSkippable = bundle.getBoolean("isSkippable")
            } else {
                __isSkippable = true
            }
            return EnablePurchaseNotiOnboardingFragmentArgs(__isSkippable)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                EnablePurchaseNotiOnboardingFragmentArgs {
            // Nullable because SavedStateHandle lookups return T?. A key that is present but holds
            // null throws IllegalArgumentException instead of using the default.
            val __isSkippable : Boolean?
            if (savedStateHandle.contains("isSkippable")) {
                __isSkippable = savedStateHandle["isSkippable"]
                if (__isSkippable == null) {
                    throw IllegalArgumentException("Argument \"isSkippable\" of type boolean does not support null values")
                }
            } else {
                __isSkippable = true
            }
            return EnablePurchaseNotiOnboardingFragmentArgs(__isSkippable)
        }
    }
}
