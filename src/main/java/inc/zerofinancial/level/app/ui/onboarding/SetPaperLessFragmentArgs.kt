/*
 * Carries the screen's one navigation argument, isSkippable, and moves it into and out of a Bundle
 * or a SavedStateHandle under the key "isSkippable". Both read paths fall back to true when the
 * key is absent, matching the constructor default. They differ on bad input: the SavedStateHandle
 * path rejects a stored null.
 */
package inc.zerofinancial.level.app.ui.onboarding

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SetPaperLessFragmentArgs(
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
        fun fromBundle(bundle: Bundle): SetPaperLessFragmentArgs {
            bundle.setClassLoader(SetPaperLessFragmentArgs::class.java.classLoader)
            val __isSkippable : Boolean
            // The containsKey check is needed because getBoolean on a missing key returns false,
            // which would turn an omitted argument into non-skippable instead of the default true.
            if (bundle.containsKey("isSkippable")) {
                __isSkippable = bundle.getBoolean("isSkippable")
            } else {
                __isSkippable = true
            }
            return SetPaperLessFragmentArgs(__isSkippable)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                SetPaperLessFragmentArgs {
            val __isSkippable : Boolean?
            if (savedStateHandle.contains("isSkippable")) {
                __isSkippable = savedStateHandle["isSkippable"]
                // A key present with a null value is an error, not a fallback to true, because the
                // argument is a non-null boolean.
                if (__isSkippable == null) {
                    throw IllegalArgumentException("Argument \"isSkippable\" of type boolean does not support null values")
                }
            } else {
                __isSkippable = true
            }
            return SetPaperLessFragmentArgs(__isSkippable)
        }
    }
}
