/*
 * Holds the arguments for the payment history screen: an optional product uuid and a product type
 * that defaults to CREDIT_CARD. toBundle and toSavedStateHandle write them under the keys
 * "product_uuid" and "product_type", and fromBundle and fromSavedStateHandle read the same keys
 * back, so writers and readers must keep these keys in step. The product type is stored as
 * Parcelable or Serializable, depending on which interface ProductType implements.
 */
package inc.zerofinancial.level.app.ui.trx

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import inc.zerofinancial.level.app.ui.product.ProductType
import java.io.Serializable

data class PaymentHistoryFragmentArgs(
    val productUuid: String? = null,
    val productType: ProductType = ProductType.CREDIT_CARD
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("product_uuid", this.productUuid)
        // Parcelable is tested first. An enum is Serializable through java.lang.Enum, so an enum
        // ProductType takes the second branch unless it also implements Parcelable. If neither
        // test passes, product_type is left out and only the uuid is written.
        if (Parcelable::class.java.isAssignableFrom(ProductType::class.java)) {
            result.putParcelable("product_type", this.productType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProductType::class.java)) {
            result.putSerializable("product_type", this.productType as Serializable)
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("product_uuid", this.productUuid)
        // Uses the same type test as toBundle, so both forms store product_type in the same way.
        if (Parcelable::class.java.isAssignableFrom(ProductType::class.java)) {
            result.set("product_type", this.productType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProductType::class.java)) {
            result.set("product_type", this.productType as Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentHistoryFragmentArgs {
            // Sets the class loader so that a Parcelable product_type can be unmarshalled with
            // this app's classes.
            bundle.classLoader = PaymentHistoryFragmentArgs::class.java.classLoader
            val __productType : ProductType
            val __productUuid : String?
            if (bundle.containsKey("product_uuid")) {
                __productUuid = bundle.getString("product_uuid")
            } else {
                __productUuid = null
            }
            // A missing key falls back to CREDIT_CARD, matching the constructor default, but a key
            // that is present with a null value is rejected with IllegalArgumentException.
            if (bundle.containsKey("product_type")) {
                if (Parcelable::class.java.isAssignableFrom(ProductType::class.java) ||
                        Serializable::class.java.isAssignableFrom(ProductType::class.java)) {
                    __productType = bundle.get("product_type") as ProductType?
                            ?: throw IllegalArgumentException("Argument \"product_type\" is marked as non-null but was passed a null value.")
                } else {
                    // Reached only when the key exists and ProductType implements neither
                    // interface; a missing key never throws.
                    throw UnsupportedOperationException(ProductType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __productType = ProductType.CREDIT_CARD
            }
            return PaymentHistoryFragmentArgs(__productUuid, __productType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                PaymentHistoryFragmentArgs {
            val __productType : ProductType?
            val __productUuid : String?
            if (savedStateHandle.contains("product_uuid")) {
                // A stored null and a missing key both give a null uuid.
                __productUuid = savedStateHandle["product_uuid"]
            } else {
                __productUuid = null
            }
            if (savedStateHandle.contains("product_type")) {
                if (Parcelable::class.java.isAssignableFrom(ProductType::class.java) ||
                        Serializable::class.java.isAssignableFrom(ProductType::class.java)) {
                    // Read as nullable so that an explicit null can be detected and rejected just
                    // below.
                    __productType = savedStateHandle["product_type"]
                    if (__productType == null) {
                        throw IllegalArgumentException("Argument \"product_type\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(ProductType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // Same default as fromBundle, so both restore paths yield equal arguments when the
                // type was never stored.
                __productType = ProductType.CREDIT_CARD
            }
            return PaymentHistoryFragmentArgs(__productUuid, __productType)
        }
    }
}
