package inc.zerofinancial.level.app.ui.onboarding

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * isSkippable defaults to true here and whenever either factory finds no key.
 */
data class OnboardingActivateCardFragmentArgs(
    val isSkippable: Boolean = true
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isSkippable", this.isSkippable)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isSkippable", this.isSkippable)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OnboardingActivateCardFragmentArgs {
            bundle.setClassLoader(OnboardingActivateCardFragmentArgs::class.java.classLoader)
            val __isSkippable: Boolean
            // Checked first because getBoolean returns false for a missing key, which would
            // override the true default.
            if (bundle.containsKey("isSkippable")) {
                __isSkippable = bundle.getBoolean("isSkippable")
            } else {
                __isSkippable = true
            }
            return OnboardingActivateCardFragmentArgs(__isSkippable)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
            OnboardingActivateCardFragmentArgs {
            val __isSkippable: Boolean?
            if (savedStateHandle.contains("isSkippable")) {
                __isSkippable = savedStateHandle["isSkippable"]
                // A present key that holds null is rejected, not defaulted.
                if (__isSkippable == null) {
                    throw IllegalArgumentException(
                        "Argument \"isSkippable\" of type boolean does not support null values"
                    )
                }
            } else {
                __isSkippable = true
            }
            return OnboardingActivateCardFragmentArgs(__isSkippable)
        }
    }
}
