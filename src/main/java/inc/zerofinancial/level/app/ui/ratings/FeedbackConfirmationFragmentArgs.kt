/*
 * Moves the optional title text for the confirmation screen between a typed object and a Bundle or
 * SavedStateHandle, always under the key "title_text". toBundle and toSavedStateHandle write that
 * key even when titleText is null, and the two factory methods turn a missing key into null.
 */
package inc.zerofinancial.level.app.ui.ratings

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FeedbackConfirmationFragmentArgs(
  val titleText: String? = null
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
    fun fromBundle(bundle: Bundle): FeedbackConfirmationFragmentArgs {
      bundle.classLoader = FeedbackConfirmationFragmentArgs::class.java.classLoader
      val __titleText : String?
      if (bundle.containsKey("title_text")) {
        __titleText = bundle.getString("title_text")
      } else {
        __titleText = null
      }
      return FeedbackConfirmationFragmentArgs(__titleText)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FeedbackConfirmationFragmentArgs {
      val __titleText : String?
      if (savedStateHandle.contains("title_text")) {
        __titleText = savedStateHandle["title_text"]
      } else {
        __titleText = null
      }
      return FeedbackConfirmationFragmentArgs(__titleText)
    }
  }
}
