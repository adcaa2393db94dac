/*
 * Carries the single boolean argument for the autopay enrollment screen, stored under the key
 * "isSkippable". It can be written to, or read back from, either a Bundle or a SavedStateHandle.
 * Both readers fall back to true when the key is absent, which matches the constructor default, so
 * a missing argument means the screen can be skipped.
 */
package inc.zerofinancial.level.app.ui.onboarding

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EnrollAutopayFragmentArgs(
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
        fun fromBundle(bundle: Bundle): EnrollAutopayFragmentArgs {
            bundle.classLoader = EnrollAutopayFragmentArgs::class.java.classLoader
            val __isSkippable: Boolean
            // Containment is checked first because getBoolean on a missing key returns false,
            // which would silently flip the default of true.
            if (bundle.containsKey("isSkippable")) {
                __isSkippable = bundle.getBoolean("isSkippable")
            } else {
                __isSkippable = true
            }
            return EnrollAutopayFragmentArgs(isSkippable = __isSkippable)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                EnrollAutopayFragmentArgs {
            val __isSkippable: Boolean?
            if (savedStateHandle.contains("isSkippable")) {
                __isSkippable = savedStateHandle["isSkippable"]
                // A key that is present but holds null is rejected instead of defaulted, so only
                // an absent key produces true.
                if (__isSkippable == null) {
                    throw IllegalArgumentException(
                        """Argument "isSkippable" of type boolean does not support null values"""
                    )
                }
            } else {
                __isSkippable = true
            }
            return EnrollAutopayFragmentArgs(isSkippable = __isSkippable)
        }
    }
}
