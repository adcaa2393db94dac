/*
 * Holds the optional product UUID navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle, always under the key "product_uuid", so each to/from pair round-trips the
 * value.
 */
package inc.zerofinancial.level.app.ui.product

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ProductOverviewFragmentArgs(
  val productUuid: String? = null
) : NavArgs {
  public fun toBundle(): Bundle {
    val __result = Bundle()
    // A null UUID is still written, so the key exists and holds a null value.
    __result.putString("product_uuid", this.productUuid)
    return __result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val __result = SavedStateHandle()
    __result.set("product_uuid", this.productUuid)
    return __result
  }

  public companion object {
    @Suppress("CanBeVal", "DEPRECATION")
    @JvmStatic
    fun fromBundle(bundle: Bundle): ProductOverviewFragmentArgs {
      bundle.setClassLoader(ProductOverviewFragmentArgs::class.java.classLoader)
      var __productUuid : String? = null
      // An absent key leaves the UUID null, which matches the constructor default.
      if (bundle.containsKey("product_uuid")) {
        __productUuid = bundle.getString("product_uuid")
      }
      return ProductOverviewFragmentArgs(__productUuid)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProductOverviewFragmentArgs {
      var __productUuid : String? = null
      if (savedStateHandle.contains("product_uuid")) {
        __productUuid = savedStateHandle["product_uuid"]
      }
      return ProductOverviewFragmentArgs(__productUuid)
    }
  }
}
