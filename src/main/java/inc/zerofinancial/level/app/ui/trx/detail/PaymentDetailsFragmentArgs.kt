/*
 * Carries the payment details screen's navigation arguments and converts them to and from a Bundle
 * or SavedStateHandle under the keys "product_uuid", "product_type" and "payment_uuid". Both UUIDs
 * are nullable and default to null, and productType defaults to CREDIT_CARD. When productType is
 * written, it is stored as a Parcelable or a Serializable, depending on which interface
 * ProductType implements at runtime. When it is read back, an absent key falls back to
 * CREDIT_CARD, but a key that is present with a null value throws. The writers and readers must
 * use identical key strings, because each reader depends on the keys that the writers set.
 */
package inc.zerofinancial.level.app.ui.trx.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import inc.zerofinancial.level.app.ui.product.ProductType
import java.io.Serializable

data class PaymentDetailsFragmentArgs(
    val productUuid: String? = null,
    val productType: ProductType = ProductType.CREDIT_CARD,
    val paymentUuid: String? = null
) : NavArgs {
    /**
     * If ProductType implements neither interface, the product_type key is left out, so fromBundle
     * would later return CREDIT_CARD for it.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("product_uuid", this.productUuid)
        // Parcelable is checked first, so a type that implements both interfaces is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ProductType::class.java)) {
            result.putParcelable("product_type", this.productType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProductType::class.java)) {
            result.putSerializable("product_type", this.productType as Serializable)
        }
        result.putString("payment_uuid", this.paymentUuid)
        return result
    }

    /**
     * Uses the same keys and the same Parcelable-then-Serializable order as toBundle, so
     * fromSavedStateHandle reads back what this writes.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("product_uuid", this.productUuid)
        if (Parcelable::class.java.isAssignableFrom(ProductType::class.java)) {
            result.set("product_type", this.productType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProductType::class.java)) {
            result.set("product_type", this.productType as Serializable)
        }
        result.set("payment_uuid", this.paymentUuid)
        return result
    }

    companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): PaymentDetailsFragmentArgs {
            // The bundle needs a class loader that can see ProductType before a stored Parcelable
            // of that type can be unmarshalled.
            bundle.classLoader = PaymentDetailsFragmentArgs::class.java.classLoader
            val __productUuid : String?
            if (bundle.containsKey("product_uuid")) {
                __productUuid = bundle.getString("product_uuid")
            } else {
                __productUuid = null
            }
            val __productType : ProductType?
            if (bundle.containsKey("product_type")) {
                if (Parcelable::class.java.isAssignableFrom(ProductType::class.java) ||
                        Serializable::class.java.isAssignableFrom(ProductType::class.java)) {
                    // A stored value of any other type fails this cast with a ClassCastException
                    // rather than being ignored.
                    __productType = bundle.get("product_type") as ProductType?

                }
                else {
                    throw UnsupportedOperationException(ProductType::class.java.
                            getName() + " must implement Parcelable or Serializable or must " +
                            "be an Enum.")
                }
                // For example, a bundle containing product_type mapped to null reaches this check
                // and throws, whereas a bundle with no product_type key skips it and gets
                // CREDIT_CARD.
                if (__productType == null) {
                    throw IllegalArgumentException("Argument \"product_type\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                // This matches the constructor default, so a missing key and a default-constructed
                // instance agree.
                __productType = ProductType.CREDIT_CARD
            }
            val __paymentUuid : String?
            if (bundle.containsKey("payment_uuid")) {
                __paymentUuid = bundle.getString("payment_uuid")
            } else {
                __paymentUuid = null
            }
            return PaymentDetailsFragmentArgs(__productUuid, __productType, __paymentUuid)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                PaymentDetailsFragmentArgs {
            // Unlike fromBundle, this method sets no class loader, because SavedStateHandle
            // returns values that are already stored as objects.
            val __productUuid : String?
            if (savedStateHandle.contains("product_uuid")) {
                __productUuid = savedStateHandle["product_uuid"]
            } else {
                __productUuid = null
            }
            val __productType : ProductType?
            if (savedStateHandle.contains("product_type")) {
                if (Parcelable::class.java.isAssignableFrom(ProductType::class.java) ||
                        Serializable::class.java.isAssignableFrom(ProductType::class.java)) {
                    // The type of this generic get is inferred as ProductType? from the declared
                    // variable, so no explicit cast appears here.
                    __productType = savedStateHandle["product_type"]
                }
                else {
                    throw UnsupportedOperationException(ProductType::class.java.
                            getName() + " must implement Parcelable or Serializable or must " +
                            "be an Enum.")
                }
                // The null check applies only when the key exists, so it works the same way as in
                // fromBundle.
                if (__productType == null) {
                    throw IllegalArgumentException("Argument \"product_type\" is marked as non-null " +
                            "but was passed a null value")
                }
            } else {
                __productType = ProductType.CREDIT_CARD
            }
            val __paymentUuid : String?
            if (savedStateHandle.contains("payment_uuid")) {
                __paymentUuid = savedStateHandle["payment_uuid"]
            } else {
                __paymentUuid = null
            }
            return PaymentDetailsFragmentArgs(__productUuid, __productType, __paymentUuid)
        }
    }
}
