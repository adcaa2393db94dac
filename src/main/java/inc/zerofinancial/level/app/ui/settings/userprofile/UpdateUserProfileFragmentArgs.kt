/*
 * Carries the two navigation arguments of the user profile update screen and converts them to and
 * from a Bundle or a SavedStateHandle under the keys "update_type" and "content_url". Both to-
 * methods write both keys, and both from- methods require both keys to be present. So an instance
 * written by either to- method reads back unchanged through the matching from- method.
 */
package inc.zerofinancial.level.app.ui.settings.userprofile

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class UpdateUserProfileFragmentArgs(
  val updateType: String,
  val contentUrl: String?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("update_type", this.updateType)
    // A null contentUrl is still stored under its key, which is what lets fromBundle find the key
    // and accept the null.
    result.putString("content_url", this.contentUrl)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("update_type", this.updateType)
    result.set("content_url", this.contentUrl)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): UpdateUserProfileFragmentArgs {
      // The bundle's class loader is pointed at this class's loader before any value is read.
      bundle.classLoader = UpdateUserProfileFragmentArgs::class.java.classLoader
      val __updateType : String?
      if (bundle.containsKey("update_type")) {
        __updateType = bundle.getString("update_type")
        if (__updateType == null) {
          throw IllegalArgumentException("Argument \"update_type\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"update_type\" is missing and does not have an android:defaultValue")
      }
      val __contentUrl : String?
      if (bundle.containsKey("content_url")) {
        __contentUrl = bundle.getString("content_url")
      } else {
        throw IllegalArgumentException("Required argument \"content_url\" is missing and does not have an android:defaultValue")
      }
      return UpdateUserProfileFragmentArgs(__updateType, __contentUrl)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UpdateUserProfileFragmentArgs {
      val __updateType : String?
      if (savedStateHandle.contains("update_type")) {
        __updateType = savedStateHandle["update_type"]
        if (__updateType == null) {
          throw IllegalArgumentException("Argument \"update_type\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"update_type\" is missing and does not have an android:defaultValue")
      }
      val __contentUrl : String?
      if (savedStateHandle.contains("content_url")) {
        __contentUrl = savedStateHandle["content_url"]
      } else {
        throw IllegalArgumentException("Required argument \"content_url\" is missing and does not have an android:defaultValue")
      }
      return UpdateUserProfileFragmentArgs(__updateType, __contentUrl)
    }
  }
}
