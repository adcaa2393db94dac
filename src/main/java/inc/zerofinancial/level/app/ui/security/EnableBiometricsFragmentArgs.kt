/*
 * Holds the single isSkippable navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle under the key "isSkippable". Reading falls back to true when the key is absent,
 * which matches the constructor default.
 */
package inc.zerofinancial.level.app.ui.security

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class EnableBiometricsFragmentArgs(
  public val isSkippable: Boolean = true
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isSkippable", this.isSkippable)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isSkippable", this.isSkippable)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): EnableBiometricsFragmentArgs {
      // The class loader is set before any value is read from the bundle.
      bundle.setClassLoader(EnableBiometricsFragmentArgs::class.java.classLoader)
      val __isSkippable : Boolean
      if (bundle.containsKey("isSkippable")) {
        // Bundle.getBoolean returns false if the stored value is not a Boolean.
        __isSkippable = bundle.getBoolean("isSkippable")
      } else {
        __isSkippable = true
      }
      return EnableBiometricsFragmentArgs(__isSkippable)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        EnableBiometricsFragmentArgs {
      val __isSkippable : Boolean?
      if (savedStateHandle.contains("isSkippable")) {
        __isSkippable = savedStateHandle["isSkippable"]
        // The key is present but holds null, so this throws instead of falling back to true.
        if (__isSkippable == null) {
          throw IllegalArgumentException("Argument \"isSkippable\" of type boolean does not support null values")
        }
      } else {
        __isSkippable = true
      }
      return EnableBiometricsFragmentArgs(__isSkippable)
    }
  }
}
