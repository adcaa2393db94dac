/*
 * Carries the arguments for the more-actions menu screen and converts them to and from a Bundle
 * and a SavedStateHandle under one fixed set of string keys. The writers (toBundle,
 * toSavedStateHandle) and readers (fromBundle, fromSavedStateHandle) must agree on those keys, so
 * renaming a key in only one place breaks the round trip without a compile error. Only
 * product_uuid is required; the two flags default to false and the two type fields to CREDIT
 * whenever their key is absent. Each type field is stored as Parcelable when its class implements
 * that interface, otherwise as Serializable, and is read back by a cast.
 */
package inc.zerofinancial.level.app.ui.menu

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import inc.zerofinancial.level.app.ui.workflow.WorkflowProductType
import inc.zerofinancial.level.app.ui.workflow.WorkflowStructType
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * Because this is a data class, a value rebuilt by fromBundle(toBundle()) compares equal to the
 * original when both type fields survive the trip. For example, MoreActionsMenuFragmentArgs("abc")
 * carries isSoldOff=false, canManageCard=false and CREDIT for both type fields.
 */
data class MoreActionsMenuFragmentArgs(
    val productUuid: String,
    val isSoldOff: Boolean = false,
    val canManageCard: Boolean = false,
    val workflowType: WorkflowStructType = WorkflowStructType.CREDIT,
    val productType: WorkflowProductType = WorkflowProductType.CREDIT
) : NavArgs {
    /**
     * Builds a fresh Bundle for navigation. The flags are written even when false, so the reader
     * never has to fall back on its own default for them.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("product_uuid", this.productUuid)
        result.putBoolean("is_sold_off", this.isSoldOff)
        result.putBoolean("can_manage_card", this.canManageCard)
        // The Parcelable check comes first, so a type that implements both interfaces goes through
        // putParcelable. If WorkflowStructType implements neither, no workflow_type entry is
        // written, and fromBundle then yields CREDIT instead of the real value.
        if (Parcelable::class.java.isAssignableFrom(
                WorkflowStructType::class.java
            )
        ) {
            result.putParcelable("workflow_type", this.workflowType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(
                WorkflowStructType::class.java
            )
        ) {
            result.putSerializable("workflow_type", this.workflowType as Serializable)
        }
        // Applies the same rule to product_type. Only the key and the type differ, so a change to
        // one block usually needs the matching change here.
        if (Parcelable::class.java.isAssignableFrom(
                WorkflowProductType::class.java
            )
        ) {
            result.putParcelable("product_type", this.productType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(
                WorkflowProductType::class.java
            )
        ) {
            result.putSerializable("product_type", this.productType as Serializable)
        }
        return result
    }

    /**
     * Mirrors toBundle with the same keys, for code that reads its arguments from a
     * SavedStateHandle. Pair it with fromSavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val savedStateHandle = SavedStateHandle()
        savedStateHandle["product_uuid"] = this.productUuid
        savedStateHandle["is_sold_off"] = this.isSoldOff
        savedStateHandle["can_manage_card"] = this.canManageCard
        // Uses the same Parcelable-before-Serializable choice as toBundle. When neither interface
        // applies, the key stays unset and the reader falls back to CREDIT.
        if (Parcelable::class.java.isAssignableFrom(
                WorkflowStructType::class.java
            )
        ) {
            savedStateHandle["workflow_type"] = this.workflowType as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(
                WorkflowStructType::class.java
            )
        ) {
            savedStateHandle["workflow_type"] = this.workflowType as Serializable
        }
        if (Parcelable::class.java.isAssignableFrom(
                WorkflowProductType::class.java
            )
        ) {
            savedStateHandle["product_type"] = this.productType as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(
                WorkflowProductType::class.java
            )
        ) {
            savedStateHandle["product_type"] = this.productType as Serializable
        }
        return savedStateHandle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MoreActionsMenuFragmentArgs {
            val workflowType: WorkflowStructType
            val productType: WorkflowProductType
            // Setting the class loader before any read lets the Bundle unparcel values whose
            // classes belong to this app. Without it, reading a Parcelable or Serializable field
            // may fail to load the class.
            bundle.classLoader = MoreActionsMenuFragmentArgs::class.java.classLoader
            // A missing key and an explicit null are handled separately: both throw
            // IllegalArgumentException, but with different messages.
            if (!bundle.containsKey("product_uuid")) {
                throw IllegalArgumentException("Required argument \"product_uuid\" is missing and does not have an android:defaultValue")
            }
            val productUuid = bundle.getString("product_uuid")
                ?: throw IllegalArgumentException("Argument \"product_uuid\" is marked as non-null but was passed a null value.")
            // Bundle.getBoolean already returns false when the key is missing or holds another
            // type, so the containsKey test only makes the default explicit.
            val isSoldOff = if (bundle.containsKey("is_sold_off")) {
                bundle.getBoolean("is_sold_off")
            } else {
                false
            }
            val canManageCard = if (bundle.containsKey("can_manage_card")) {
                bundle.getBoolean("can_manage_card")
            } else {
                false
            }
            // Repeats the writer's interface check. A type that is neither Parcelable nor
            // Serializable can never be read from a present key, so that case throws
            // UnsupportedOperationException.
            if (bundle.containsKey("workflow_type")) {
                if (Parcelable::class.java.isAssignableFrom(
                        WorkflowStructType::class.java
                    ) || Serializable::class.java.isAssignableFrom(
                        WorkflowStructType::class.java
                    )
                ) {
                    // A stored value of some other class fails this cast with ClassCastException
                    // rather than IllegalArgumentException.
                    workflowType = bundle.get("workflow_type") as WorkflowStructType?
                        ?: throw IllegalArgumentException("Argument \"workflow_type\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(WorkflowStructType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // Matches the constructor default, so an absent key and an omitted argument give
                // the same result.
                workflowType = WorkflowStructType.CREDIT
            }
            if (bundle.containsKey("product_type")) {
                if (Parcelable::class.java.isAssignableFrom(
                        WorkflowProductType::class.java
                    ) || Serializable::class.java.isAssignableFrom(
                        WorkflowProductType::class.java
                    )
                ) {
                    productType = bundle.get("product_type") as WorkflowProductType?
                        ?: throw IllegalArgumentException("Argument \"product_type\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(WorkflowProductType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                productType = WorkflowProductType.CREDIT
            }
            return MoreActionsMenuFragmentArgs(
                productUuid,
                isSoldOff,
                canManageCard,
                workflowType,
                productType
            )
        }

        /**
         * Reads the keys written by toSavedStateHandle and applies the same required-key and
         * default rules as fromBundle. No class loader is set here, unlike the Bundle path.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MoreActionsMenuFragmentArgs {
            val workflowType: WorkflowStructType
            val productType: WorkflowProductType
            if (!savedStateHandle.contains("product_uuid")) {
                throw IllegalArgumentException("Required argument \"product_uuid\" is missing and does not have an android:defaultValue")
            }
            val productUuid = savedStateHandle.get<String>("product_uuid")
                ?: throw IllegalArgumentException("Argument \"product_uuid\" is marked as non-null but was passed a null value")
            // This path is stricter than fromBundle: a present is_sold_off or can_manage_card key
            // holding null throws, where the Bundle path would read false.
            val isSoldOff =
                if (savedStateHandle.contains("is_sold_off")) savedStateHandle.get<Boolean>("is_sold_off")
                    ?: throw IllegalArgumentException("Argument \"is_sold_off\" of type boolean does not support null values") else false
            val canManageCard =
                if (savedStateHandle.contains("can_manage_card")) savedStateHandle.get<Boolean>("can_manage_card")
                    ?: throw IllegalArgumentException("Argument \"can_manage_card\" of type boolean does not support null values") else false
            // An absent workflow_type or product_type resolves to CREDIT. An empty
            // SavedStateHandle still throws earlier, for the missing product_uuid, before reaching
            // these fields.
            if (savedStateHandle.contains("workflow_type")) {
                if (Parcelable::class.java.isAssignableFrom(
                        WorkflowStructType::class.java
                    ) || Serializable::class.java.isAssignableFrom(
                        WorkflowStructType::class.java
                    )
                ) {
                    workflowType = savedStateHandle.get<WorkflowStructType>("workflow_type")
                        ?: throw IllegalArgumentException("Argument \"workflow_type\" is marked as non-null but was passed a null value")
                } else {
                    throw UnsupportedOperationException(WorkflowStructType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                workflowType = WorkflowStructType.CREDIT
            }
            if (savedStateHandle.contains("product_type")) {
                if (Parcelable::class.java.isAssignableFrom(
                        WorkflowProductType::class.java
                    ) || Serializable::class.java.isAssignableFrom(
                        WorkflowProductType::class.java
                    )
                ) {
                    productType = savedStateHandle.get<WorkflowProductType>("product_type")
                        ?: throw IllegalArgumentException("Argument \"product_type\" is marked as non-null but was passed a null value")
                } else {
                    throw UnsupportedOperationException(WorkflowProductType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                productType = WorkflowProductType.CREDIT
            }
            return MoreActionsMenuFragmentArgs(
                productUuid,
                isSoldOff,
                canManageCard,
                workflowType,
                productType
            )
        }
    }
}
