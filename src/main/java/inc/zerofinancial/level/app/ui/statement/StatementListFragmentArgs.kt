/*
 * Holds the statement screen's three optional string arguments and converts them to and from a
 * Bundle or a SavedStateHandle. Writers and readers must use the same keys: the product id is
 * stored under "product_uuid", while the other two use camelCase names. A missing key and a stored
 * null both read back as null, so every field survives a round trip unchanged.
 */
package inc.zerofinancial.level.app.ui.statement

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class StatementListFragmentArgs(
    val productUuid: String? = null,
    val accountLastFour: String? = null,
    val endDate: String? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val __result = Bundle()
        // Every field is written even when it is null, so the key is present and fromBundle reads
        // null back for it.
        __result.putString("product_uuid", this.productUuid)
        __result.putString("accountLastFour", this.accountLastFour)
        __result.putString("endDate", this.endDate)
        return __result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // Uses the same keys as toBundle, so this form can be read back by fromSavedStateHandle.
        val __result = SavedStateHandle()
        __result.set("product_uuid", this.productUuid)
        __result.set("accountLastFour", this.accountLastFour)
        __result.set("endDate", this.endDate)
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StatementListFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read.
            bundle.classLoader = StatementListFragmentArgs::class.java.classLoader
            // An absent key falls back to null, the same as the constructor default.
            val __productUuid: String?
            if (bundle.containsKey("product_uuid")) {
                __productUuid = bundle.getString("product_uuid")
            } else {
                __productUuid = null
            }
            val __accountLastFour: String?
            if (bundle.containsKey("accountLastFour")) {
                __accountLastFour = bundle.getString("accountLastFour")
            } else {
                __accountLastFour = null
            }
            val __endDate: String?
            if (bundle.containsKey("endDate")) {
                __endDate = bundle.getString("endDate")
            } else {
                __endDate = null
            }
            return StatementListFragmentArgs(__productUuid, __accountLastFour, __endDate)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): StatementListFragmentArgs {
            val __productUuid : String?
            if (savedStateHandle.contains("product_uuid")) {
                // The value's type is taken from the String? declaration, and the handle does no
                // type check of its own.
                __productUuid = savedStateHandle["product_uuid"]
            } else {
                __productUuid = null
            }
            val __accountLastFour : String?
            if (savedStateHandle.contains("accountLastFour")) {
                __accountLastFour = savedStateHandle["accountLastFour"]
            } else {
                __accountLastFour = null
            }
            val __endDate : String?
            if (savedStateHandle.contains("endDate")) {
                __endDate = savedStateHandle["endDate"]
            } else {
                __endDate = null
            }
            return StatementListFragmentArgs(__productUuid, __accountLastFour, __endDate)
        }
    }
}
