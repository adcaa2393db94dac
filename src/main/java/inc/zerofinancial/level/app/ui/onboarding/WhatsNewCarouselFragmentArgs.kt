/*
 * Holds the one required id argument of a navigation destination and converts it to and from a
 * Bundle or a SavedStateHandle under the key "id". Both readers throw IllegalArgumentException for
 * a missing key and for a null value, so any instance they build has a non-null id.
 */
package inc.zerofinancial.level.app.ui.onboarding

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.String
import kotlin.jvm.JvmStatic

public data class WhatsNewCarouselFragmentArgs(
  public val id: String,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("id", this.id)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("id", this.id)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): WhatsNewCarouselFragmentArgs {
      // The class loader is set on the Bundle before any value is read from it.
      bundle.setClassLoader(WhatsNewCarouselFragmentArgs::class.java.classLoader)
      val __id : String?
      if (bundle.containsKey("id")) {
        __id = bundle.getString("id")
        // A key that is present but holds null is reported separately from a key that is absent.
        if (__id == null) {
          throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      return WhatsNewCarouselFragmentArgs(__id)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WhatsNewCarouselFragmentArgs {
      val __id : String?
      if (savedStateHandle.contains("id")) {
        // The value is read untyped and assigned to a String?, so a non-String value stored under
        // "id" fails here with a cast error.
        __id = savedStateHandle["id"]
        if (__id == null) {
          throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      return WhatsNewCarouselFragmentArgs(__id)
    }
  }
}
