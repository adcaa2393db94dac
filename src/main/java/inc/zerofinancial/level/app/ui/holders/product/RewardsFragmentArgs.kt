/*
 * Holds one optional product id as navigation arguments and converts it to and from a Bundle and a
 * SavedStateHandle, always under the key "product_uuid".
 */
package inc.zerofinancial.level.app.ui.holders.product

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class RewardsFragmentArgs(val productUuid: String? = null) : NavArgs {
    fun toBundle() = Bundle().apply { putString("product_uuid", this@RewardsFragmentArgs.productUuid) }

    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        set("product_uuid", productUuid)
    }

    companion object {
        /**
         * Setting the class loader comes before any read. A missing key and a stored null both
         * give a null productUuid.
         */
        @JvmStatic fun fromBundle(bundle: Bundle): RewardsFragmentArgs {
            bundle.classLoader = RewardsFragmentArgs::class.java.classLoader
            return RewardsFragmentArgs(if (bundle.containsKey("product_uuid")) bundle.getString("product_uuid") else null)
        }

        /**
         * Uses the same missing-key-means-null rule as fromBundle.
         */
        @JvmStatic fun fromSavedStateHandle(savedStateHandle: SavedStateHandle) = RewardsFragmentArgs(if (savedStateHandle.contains("product_uuid")) savedStateHandle.get<String?>("product_uuid") else null)
    }
}
