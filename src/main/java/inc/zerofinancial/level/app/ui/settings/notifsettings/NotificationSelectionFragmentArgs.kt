/*
 * Carries three optional strings to the notification selection screen and converts them to and
 * from a Bundle or a SavedStateHandle. The keys "productId", "productType" and "subtitle" must
 * match exactly in every writer and reader here. Every field defaults to null. A missing key reads
 * back as null, the same as a stored null, so a round trip returns an equal object.
 */
package inc.zerofinancial.level.app.ui.settings.notifsettings

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Data class, so two instances with the same three strings compare equal.
 */
data class NotificationSelectionFragmentArgs(
    val productId: String? = null,
    val productType: String? = null,
    val subtitle: String? = null

) : NavArgs {
    @Suppress("CAST_NULL_TO_NON_NULL_TYPE")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("productId", this.productId)
        result.putString("productType", this.productType)
        result.putString("subtitle", this.subtitle)
        return result
    }

    @Suppress("CAST_NULL_TO_NON_NULL_TYPE")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("productId", this.productId)
        result.set("productType", this.productType)
        result.set("subtitle", this.subtitle)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NotificationSelectionFragmentArgs {
            // Sets this class's loader on the bundle before any value is read from it.
            bundle.classLoader = NotificationSelectionFragmentArgs::class.java.classLoader
            val __productId : String?
            __productId = if (bundle.containsKey("productId")) {
                bundle.getString("productId")
            } else {
                null
            }
            val __productType : String?
            __productType = if (bundle.containsKey("productType")) {
                bundle.getString("productType")
            } else {
                null
            }
            val __subtitle : String?
            __subtitle = if (bundle.containsKey("subtitle")) {
                bundle.getString("subtitle")
            } else {
                null
            }
            return NotificationSelectionFragmentArgs(
                productId = __productId,
                productType = __productType,
                subtitle = __subtitle
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
            NotificationSelectionFragmentArgs {
            val __productId : String?
            if (savedStateHandle.contains("productId")) {
                __productId = savedStateHandle["productId"]
            } else {
                __productId = null
            }
            val __productType : String?
            if (savedStateHandle.contains("productType")) {
                __productType = savedStateHandle["productType"]
            } else {
                __productType = null
            }
            val __subtitle : String?
            if (savedStateHandle.contains("subtitle")) {
                __subtitle = savedStateHandle["subtitle"]
            } else {
                __subtitle = null
            }
            return NotificationSelectionFragmentArgs(
                productId = __productId,
                productType = __productType,
                subtitle = __subtitle
            )
        }
    }
}
