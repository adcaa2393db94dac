/*
 * Carries one navigation argument, isSkippable, which defaults to true. It copies that argument to
 * and from a Bundle or a SavedStateHandle under the key "isSkippable", and both readers fall back
 * to true when the key is absent.
 */
package inc.zerofinancial.level.app.ui.onboarding

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SetUpPaymentMethodFragmentArgs(
  val isSkippable: Boolean = true
) : NavArgs {
  @Suppress("CanBeVal", "LocalVariableName")
  fun toBundle(): Bundle {
    val __result = Bundle()
    __result.putBoolean("isSkippable", this.isSkippable)
    return __result
  }

  @Suppress("CanBeVal", "LocalVariableName")
  fun toSavedStateHandle(): SavedStateHandle {
    val __result = SavedStateHandle()
    __result.set("isSkippable", this.isSkippable)
    return __result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SetUpPaymentMethodFragmentArgs {
      bundle.setClassLoader(SetUpPaymentMethodFragmentArgs::class.java.classLoader)
      val __isSkippable : Boolean
      // A missing key falls back to true, so an empty bundle yields isSkippable = true.
      if (bundle.containsKey("isSkippable")) {
        __isSkippable = bundle.getBoolean("isSkippable")
      } else {
        __isSkippable = true
      }
      return SetUpPaymentMethodFragmentArgs(__isSkippable)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SetUpPaymentMethodFragmentArgs {
      val __isSkippable : Boolean?
      if (savedStateHandle.contains("isSkippable")) {
        __isSkippable = savedStateHandle["isSkippable"]
        // Unlike fromBundle, this reader rejects a key that is present with a null value by
        // throwing IllegalArgumentException, rather than applying the default.
        if (__isSkippable == null) {
          throw IllegalArgumentException("Argument \"isSkippable\" of type boolean does not support null values")
        }
      } else {
        __isSkippable = true
      }
      return SetUpPaymentMethodFragmentArgs(__isSkippable)
    }
  }
}
