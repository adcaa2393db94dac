/*
 * Holds the optional titleText navigation argument for the review screen and converts it to and
 * from a Bundle or a SavedStateHandle, both under the key title_text. Reading from either source
 * gives null when the key is absent, so a missing argument and an explicit null give the same
 * result.
 */
package inc.zerofinancial.level.app.ui.ratings

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ReviewUsFragmentArgs(
  val titleText: String? = null,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("title_text", this.titleText)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("title_text", this.titleText)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ReviewUsFragmentArgs {
      // Sets the class loader before any value is read, so unparcelling resolves classes through
      // this app's loader.
      bundle.classLoader = ReviewUsFragmentArgs::class.java.classLoader
      val __titleText : String?
      if (bundle.containsKey("title_text")) {
        __titleText = bundle.getString("title_text")
      } else {
        __titleText = null
      }
      return ReviewUsFragmentArgs(__titleText)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ReviewUsFragmentArgs {
      val __titleText : String?
      if (savedStateHandle.contains("title_text")) {
        __titleText = savedStateHandle["title_text"]
      } else {
        __titleText = null
      }
      return ReviewUsFragmentArgs(__titleText)
    }
  }
}
