/*
 * Carries a product identifier, a first name and a card's last four characters between screens as
 * three non-null strings, each defaulting to empty. toBundle and toSavedStateHandle always write
 * all three keys. fromBundle and fromSavedStateHandle read them back by one rule: an absent key
 * becomes an empty string, while a key present with a null value is rejected with
 * IllegalArgumentException. Because both writers store every field, reading back what they
 * produced gives an equal instance.
 */
package inc.zerofinancial.level.app.ui.product

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * Empty strings stand in for omitted arguments, so code reading these fields sees "" rather than
 * null when nothing was passed.
 */
data class PaymentProtectionEnrollmentFragmentArgs(
        val productUuid: String = "",
        val firstName: String = "",
        val cardLastFour: String = ""
) : NavArgs {

        @Suppress("CAST_NEVER_SUCCEEDS")
        fun toBundle(): Bundle {
                val result = Bundle()
                // putString stores "" as a real value, so an empty productUuid written here is
                // read back through the containsKey branch, not the default branch.
                result.putString(PRODUCT_UUID_KEY, productUuid)
                result.putString(FIRST_NAME_KEY, firstName)
                result.putString(CARD_LAST_FOUR_KEY, cardLastFour)
                return result
        }

        @Suppress("CAST_NEVER_SUCCEEDS")
        fun toSavedStateHandle(): SavedStateHandle {
                val handle = SavedStateHandle()
                // Writing all three keys, even empty ones, means contains finds each of them in
                // fromSavedStateHandle, so a round trip never reaches the default branch.
                handle[PRODUCT_UUID_KEY] = productUuid
                handle[FIRST_NAME_KEY] = firstName
                handle[CARD_LAST_FOUR_KEY] = cardLastFour
                return handle
        }

        companion object {
                /**
                 * These camelCase keys differ from the "product_uuid" key used by
                 * LoanDetailsFragmentArgs, so a Bundle built by one class does not carry its
                 * productUuid over to the other.
                 */
                private const val PRODUCT_UUID_KEY = "productUuid"
                private const val FIRST_NAME_KEY = "firstName"
                private const val CARD_LAST_FOUR_KEY = "cardLastFour"

                @JvmStatic
                fun fromBundle(bundle: Bundle): PaymentProtectionEnrollmentFragmentArgs {
                        // The class loader is set before any key is checked or read, as in
                        // LoanDetailsFragmentArgs.
                        bundle.classLoader = PaymentProtectionEnrollmentFragmentArgs::class.java.classLoader
                        return PaymentProtectionEnrollmentFragmentArgs(
                                productUuid = when {
                                        // For example, a Bundle holding only productUuid = "p1"
                                        // gives productUuid "p1", with firstName and cardLastFour
                                        // both "". A Bundle that maps productUuid to null throws
                                        // here instead of falling back to "".
                                        bundle.containsKey(PRODUCT_UUID_KEY) -> {
                                                bundle.getString(PRODUCT_UUID_KEY)
                                                        ?: throw IllegalArgumentException("Argument \"$PRODUCT_UUID_KEY\" is marked as non-null but was passed a null value.")
                                        }
                                        else -> {
                                                ""
                                        }
                                },
                                firstName = when {
                                        bundle.containsKey(FIRST_NAME_KEY) -> {
                                                bundle.getString(FIRST_NAME_KEY)
                                                        ?: throw IllegalArgumentException("Argument \"$FIRST_NAME_KEY\" is marked as non-null but was passed a null value.")
                                        }
                                        else -> {
                                                ""
                                        }
                                },
                                cardLastFour = when {
                                        bundle.containsKey(CARD_LAST_FOUR_KEY) -> {
                                                bundle.getString(CARD_LAST_FOUR_KEY)
                                                        ?: throw IllegalArgumentException("Argument \"$CARD_LAST_FOUR_KEY\" is marked as non-null but was passed a null value.")
                                        }
                                        else -> {
                                                ""
                                        }
                                }
                        )
                }

                @JvmStatic
                fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PaymentProtectionEnrollmentFragmentArgs {
                        return PaymentProtectionEnrollmentFragmentArgs(
                                productUuid = when {
                                        // This follows the same rule as fromBundle. contains
                                        // separates an absent key, which yields "", from a key set
                                        // to null, which makes the elvis branch throw. Each field
                                        // is checked on its own, so one absent key does not affect
                                        // the others.
                                        savedStateHandle.contains(PRODUCT_UUID_KEY) -> {
                                                savedStateHandle.get<String>(PRODUCT_UUID_KEY)
                                                        ?: throw IllegalArgumentException("Argument \"$PRODUCT_UUID_KEY\" is marked as non-null but was passed a null value")
                                        }
                                        else -> {
                                                ""
                                        }
                                },
                                firstName = when {
                                        savedStateHandle.contains(FIRST_NAME_KEY) -> {
                                                savedStateHandle.get<String>(FIRST_NAME_KEY)
                                                        ?: throw IllegalArgumentException("Argument \"$FIRST_NAME_KEY\" is marked as non-null but was passed a null value")
                                        }
                                        else -> {
                                                ""
                                        }
                                },
                                cardLastFour = when {
                                        savedStateHandle.contains(CARD_LAST_FOUR_KEY) -> {
                                                savedStateHandle.get<String>(CARD_LAST_FOUR_KEY)
                                                        ?: throw IllegalArgumentException("Argument \"$CARD_LAST_FOUR_KEY\" is marked as non-null but was passed a null value")
                                        }
                                        else -> {
                                                ""
                                        }
                                }
                        )
                }
        }
}
