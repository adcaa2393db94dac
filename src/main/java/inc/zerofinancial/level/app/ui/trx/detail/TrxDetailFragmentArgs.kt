/*
 * Holds the four navigation arguments of the transaction detail screen and converts them to and
 * from a Bundle or a SavedStateHandle under the keys product_uuid, product_type, trx_type and
 * trx_uuid. Writing stores every field. For the two type fields it checks at runtime whether the
 * class is Parcelable or Serializable and stores it in the matching form. Reading treats an absent
 * key as the field's default: null for each UUID, CREDIT_CARD for the product type and TRANSACTION
 * for the transaction type. An explicitly stored null for either type field is rejected with
 * IllegalArgumentException. The fragment obtains its instance through navArgs.
 */
package inc.zerofinancial.level.app.ui.trx.detail

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import inc.zerofinancial.level.app.ui.product.ProductType
import inc.zerofinancial.level.app.ui.trx.TrxType

import java.io.Serializable

import kotlin.jvm.JvmStatic

/**
 * Both UUIDs are nullable, and the fragment forwards them as they are to the view model's load
 * call.
 */
data class TrxDetailFragmentArgs(
    val productUuid: String? = null,
    val productType: ProductType = ProductType.CREDIT_CARD,
    val trxType: TrxType = TrxType.TRANSACTION,
    val trxUuid:String? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // A null UUID is still written under its key, so reading returns null from the key rather
        // than from the absent-key default. Both paths give the same field value.
        result.putString("product_uuid", this.productUuid)
        // If ProductType implemented neither interface, nothing would be written for product_type,
        // and fromBundle would then fall back to CREDIT_CARD instead of the original value.
        if (Parcelable::class.java.isAssignableFrom(ProductType::class.java)) {
            result.putParcelable("product_type", this.productType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProductType::class.java)) {
            result.putSerializable("product_type", this.productType as Serializable)
        }
        if (Parcelable::class.java.isAssignableFrom(TrxType::class.java)) {
            result.putParcelable("trx_type", this.trxType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TrxType::class.java)) {
            result.putSerializable("trx_type", this.trxType as Serializable)
        }
        result.putString("trx_uuid", this.trxUuid)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // Uses the same keys and type checks as toBundle, so fromSavedStateHandle reads back an
        // equal instance.
        val result = SavedStateHandle()
        result.set("product_uuid", this.productUuid)
        if (Parcelable::class.java.isAssignableFrom(ProductType::class.java)) {
            result.set("product_type", this.productType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProductType::class.java)) {
            result.set("product_type", this.productType as Serializable)
        }
        if (Parcelable::class.java.isAssignableFrom(TrxType::class.java)) {
            result.set("trx_type", this.trxType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TrxType::class.java)) {
            result.set("trx_type", this.trxType as Serializable)
        }
        result.set("trx_uuid", this.trxUuid)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TrxDetailFragmentArgs {
            // The bundle needs this class's loader so that bundle.get can rebuild the ProductType
            // and TrxType values after the bundle has been parcelled.
            bundle.classLoader = TrxDetailFragmentArgs::class.java.classLoader
            val __productUuid : String?
            if (bundle.containsKey("product_uuid")) {
                __productUuid = bundle.getString("product_uuid")
            } else {
                __productUuid = null
            }
            val __productType : ProductType?
            if (bundle.containsKey("product_type")) {
                // An enum is always Serializable, so enum types take this branch. The cast after
                // the untyped get fails with ClassCastException if the key holds a value of
                // another type.
                if (Parcelable::class.java.isAssignableFrom(ProductType::class.java) ||
                    Serializable::class.java.isAssignableFrom(ProductType::class.java)) {
                    __productType = bundle.get("product_type") as ProductType?
                    if (__productType == null) {
                        throw IllegalArgumentException("Argument \"product_type\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(ProductType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __productType = ProductType.CREDIT_CARD
            }

            val __trxType : TrxType?
            if (bundle.containsKey("trx_type")) {
                if (Parcelable::class.java.isAssignableFrom(TrxType::class.java) ||
                    Serializable::class.java.isAssignableFrom(TrxType::class.java)) {
                    // The same rules as product_type apply: a present null throws, and an absent
                    // key gives TRANSACTION.
                    __trxType = bundle.get("trx_type") as TrxType?
                    if (__trxType == null) {
                        throw IllegalArgumentException("Argument \"trx_type\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(TrxType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __trxType = TrxType.TRANSACTION
            }

            val __trxUuid : String?
            if (bundle.containsKey("trx_uuid")) {
                // A present key whose value is not a String gives null here rather than an
                // exception.
                __trxUuid = bundle.getString("trx_uuid")
            } else {
                __trxUuid = null
            }

            return TrxDetailFragmentArgs(__productUuid, __productType, __trxType, __trxUuid)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TrxDetailFragmentArgs {
            val __productUuid : String?
            if (savedStateHandle.contains("product_uuid")) {
                __productUuid = savedStateHandle.get<String?>("product_uuid")
            } else {
                __productUuid = null
            }
            val __productType : ProductType?
            if (savedStateHandle.contains("product_type")) {
                if (Parcelable::class.java.isAssignableFrom(ProductType::class.java) ||
                    Serializable::class.java.isAssignableFrom(ProductType::class.java)) {
                    __productType = savedStateHandle.get<ProductType?>("product_type")
                    if (__productType == null) {
                        throw IllegalArgumentException("Argument \"product_type\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(ProductType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __productType = ProductType.CREDIT_CARD
            }

            val __trxType : TrxType?
            if (savedStateHandle.contains("trx_type")) {
                if (Parcelable::class.java.isAssignableFrom(TrxType::class.java) ||
                    Serializable::class.java.isAssignableFrom(TrxType::class.java)) {
                    // The type is read through the handle's typed get, and only the null check
                    // guards it. There is no separate cast step as in fromBundle.
                    __trxType = savedStateHandle.get<TrxType?>("trx_type")
                    if (__trxType == null) {
                        throw IllegalArgumentException("Argument \"trx_type\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(TrxType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __trxType = TrxType.TRANSACTION
            }

            val __trxUuid : String?
            if (savedStateHandle.contains("trx_uuid")) {
                __trxUuid = savedStateHandle.get<String?>("trx_uuid")
            } else {
                __trxUuid = null
            }

            // The arguments are passed in declaration order, and non-null type values are
            // guaranteed by the checks above.
            return TrxDetailFragmentArgs(__productUuid, __productType, __trxType, __trxUuid)
        }
    }
}
