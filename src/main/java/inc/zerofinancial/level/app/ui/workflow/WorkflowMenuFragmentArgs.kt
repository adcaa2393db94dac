/*
 * Holds the fragment's two navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "product_uuid" and "product_type". Both readers use the same
 * rules: a missing UUID becomes null, and a missing type becomes "CREDIT". A type key that is
 * present but holds null is rejected.
 */
package inc.zerofinancial.level.app.ui.workflow

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class WorkflowMenuFragmentArgs(
    val productUuid: String? = null,
    val productType: String = "CREDIT"
) : NavArgs {
    /**
     * Both keys are always written, even a null UUID, so fromBundle finds the key and reads null
     * back.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("product_uuid", this.productUuid)
        result.putString("product_type", this.productType)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("product_uuid", this.productUuid)
        result.set("product_type", this.productType)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WorkflowMenuFragmentArgs {
            // The bundle unmarshals its values with this class's class loader.
            bundle.classLoader = WorkflowMenuFragmentArgs::class.java.classLoader
            val __productUuid : String?
            if (bundle.containsKey("product_uuid")) {
                __productUuid = bundle.getString("product_uuid")
            } else {
                __productUuid = null
            }
            val __productType : String?
            if (bundle.containsKey("product_type")) {
                __productType = bundle.getString("product_type")
                // A present but null type is an error, unlike an absent key, which falls back to
                // the default below.
                if (__productType == null) {
                    throw IllegalArgumentException("Argument \"product_type\" is marked as non-null but was passed a null value.")
                }
            } else {
                // This matches the constructor default, so a bundle with no type key gives
                // "CREDIT".
                __productType = "CREDIT"
            }
            return WorkflowMenuFragmentArgs(__productUuid, __productType)
        }
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WorkflowMenuFragmentArgs {
            val __productUuid : String?
            if (savedStateHandle.contains("product_uuid")) {
                __productUuid = savedStateHandle["product_uuid"]
            } else {
                __productUuid = null
            }
            val __productType : String?
            if (savedStateHandle.contains("product_type")) {
                // A value that is not a String here fails the cast when it is passed to the
                // non-null String parameter.
                __productType = savedStateHandle["product_type"]
                if (__productType == null) {
                    throw IllegalArgumentException("Argument \"product_type\" is marked as non-null but was passed a null value")
                }
            } else {
                __productType = "CREDIT"
            }
            return WorkflowMenuFragmentArgs(__productUuid, __productType)
        }
    }
}
