/*
 * Holds the optional title_text argument for the feedback list screen and converts it to and from
 * a Bundle or a SavedStateHandle. Both writers store titleText under "title_text" even when it is
 * null. Both readers fall back to null when the key is absent, so a round trip yields an equal
 * instance.
 */
package inc.zerofinancial.level.app.ui.ratings

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FeedbackListFragmentArgs(
  val titleText: String? = null,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("title_text", this.titleText)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("title_text", this.titleText)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FeedbackListFragmentArgs {
      bundle.classLoader = FeedbackListFragmentArgs::class.java.classLoader
      // The key is checked first, so a missing key and a stored null both produce a null
      // titleText.
      val __titleText : String?
      if (bundle.containsKey("title_text")) {
        __titleText = bundle.getString("title_text")
      } else {
        __titleText = null
      }
      return FeedbackListFragmentArgs(
        titleText = __titleText,
      )
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FeedbackListFragmentArgs {
      val __titleText : String?
      if (savedStateHandle.contains("title_text")) {
        __titleText = savedStateHandle["title_text"]
      } else {
        __titleText = null
      }
      return FeedbackListFragmentArgs(
        titleText = __titleText,
      )
    }
  }
}
