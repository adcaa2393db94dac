/*
 * Holds the SavvyMoney fragment's navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle under the "content_url" key. On read the key must be present, but its value may
 * be null.
 */
package inc.zerofinancial.level.app.ui.main

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SavvyMoneyFragmentArgs(
    val contentUrl: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // A null contentUrl is still written under the key, so fromBundle later finds the key and
        // reads null.
        result.putString("content_url", this.contentUrl)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // set records the key even for a null value, so fromSavedStateHandle accepts it on the way
        // back.
        result.set("content_url", this.contentUrl)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SavvyMoneyFragmentArgs {
            bundle.classLoader = SavvyMoneyFragmentArgs::class.java.classLoader
            val __contentUrl : String?
            if (bundle.containsKey("content_url")) {
                __contentUrl = bundle.getString("content_url")
            } else {
                throw IllegalArgumentException("Required argument \"content_url\" is missing and does not have an android:defaultValue")
            }
            return SavvyMoneyFragmentArgs(__contentUrl)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SavvyMoneyFragmentArgs {
            val __contentUrl : String?
            if (savedStateHandle.contains("content_url")) {
                __contentUrl = savedStateHandle["content_url"]
            } else {
                throw IllegalArgumentException("Required argument \"content_url\" is missing and does not have an android:defaultValue")
            }
            return SavvyMoneyFragmentArgs(__contentUrl)
        }
    }
}
