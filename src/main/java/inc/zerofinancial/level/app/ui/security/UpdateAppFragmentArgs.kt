/*
 * Holds the single boolean navigation argument "force" for the update screen and converts it to
 * and from a Bundle or a SavedStateHandle under the key "force". Both readers fall back to false
 * when the key is absent, which matches the constructor default.
 */
package inc.zerofinancial.level.app.ui.security

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class UpdateAppFragmentArgs(
  val force: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("force", this.force)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("force", this.force)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): UpdateAppFragmentArgs {
      // Sets this class's loader on the bundle before any value is read from it.
      bundle.classLoader = UpdateAppFragmentArgs::class.java.classLoader
      val __force : Boolean
      if (bundle.containsKey("force")) {
        __force = bundle.getBoolean("force")
      } else {
        __force = false
      }
      return UpdateAppFragmentArgs(__force)
    }
    
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UpdateAppFragmentArgs {
      val __force : Boolean?
      if (savedStateHandle.contains("force")) {
        __force = savedStateHandle["force"]
        // A key that is present but holds null is rejected, so only a missing key gives false.
        if (__force == null) {
          throw IllegalArgumentException("Argument \"force\" of type boolean does not support null values")
        }
      } else {
        __force = false
      }
      return UpdateAppFragmentArgs(__force)
    }
  }
}
