/*
 * Converts the arguments of an onboarding step screen between a typed value and the two key-value
 * containers that Android navigation uses, a Bundle and a SavedStateHandle. toBundle and
 * toSavedStateHandle write all eight fields under fixed string keys, and fromBundle and
 * fromSavedStateHandle read them back under the same literals, so each key must be spelled the
 * same in all four methods. Every argument is required: a read throws IllegalArgumentException
 * when a key is absent or a non-nullable value is null. No state is shared between calls; each
 * call builds a fresh container or instance.
 */
package inc.zerofinancial.level.app.ui.onboarding

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import inc.zerofinancial.level.app.ui.workflow.WorkflowProductType
import java.io.Serializable

/**
 * Holds the arguments as plain values implementing NavArgs; the five Int fields are stored and
 * passed on unchecked, and equality and copy come from the data class.
 */
data class OnboardingStepFragmentArgs(
    val imageId: Int,
    val titleId: Int,
    val descriptionId: Int,
    val buttonId: Int,
    val productUuid: String,
    val productType: WorkflowProductType,
    val workflowName: String,
    val workflowDisplayName: Int,
) : NavArgs {
    /**
     * Builds a new Bundle on each call, using typed putInt and putString for the primitive and
     * String fields so that fromBundle can read them with the matching getters.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("image_id", this.imageId)
        result.putInt("title_id", this.titleId)
        result.putInt("description_id", this.descriptionId)
        result.putInt("button_id", this.buttonId)
        result.putString("product_uuid", this.productUuid)
        // The branch depends only on the declared class of WorkflowProductType, so every call
        // takes the same one. Parcelable is tested first, so a type implementing both interfaces
        // is stored as a Parcelable. An enum class would take the Serializable branch, because
        // every Java enum is Serializable.
        if (Parcelable::class.java.isAssignableFrom(WorkflowProductType::class.java)) {
            result.putParcelable("product_type", this.productType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WorkflowProductType::class.java)) {
            result.putSerializable("product_type", this.productType as Serializable)
        } else {
            // Thrown before the last two keys are written, so the caller never receives a partly
            // filled bundle.
            throw UnsupportedOperationException(WorkflowProductType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // These two keys are camelCase while the earlier ones are snake_case; readers look them up
        // by these exact strings, so renaming one side breaks the round trip.
        result.putString("workflowName", this.workflowName)
        result.putInt("workflowDisplayName", this.workflowDisplayName)
        return result
    }

    /**
     * Mirrors toBundle with the same keys, so fromSavedStateHandle can rebuild an equal instance
     * from the result.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("image_id", this.imageId)
        result.set("title_id", this.titleId)
        result.set("description_id", this.descriptionId)
        result.set("button_id", this.buttonId)
        result.set("product_uuid", this.productUuid)
        if (Parcelable::class.java.isAssignableFrom(WorkflowProductType::class.java)) {
            // SavedStateHandle.set accepts a value of any type, so the cast only selects the
            // branch; the stored object is the same productType either way.
            result.set("product_type", this.productType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WorkflowProductType::class.java)) {
            result.set("product_type", this.productType as Serializable)
        } else {
            throw UnsupportedOperationException(WorkflowProductType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("workflowName", this.workflowName)
        result.set("workflowDisplayName", this.workflowDisplayName)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OnboardingStepFragmentArgs {
            // Sets the class loader before any read, so that a custom class stored in the bundle,
            // such as the product type, is resolved with the loader that loaded this class.
            bundle.classLoader = OnboardingStepFragmentArgs::class.java.classLoader
            val __imageId : Int
            // containsKey is checked first because getInt returns 0 for a missing key; a bundle
            // without "image_id" would otherwise yield imageId 0 instead of an error.
            if (bundle.containsKey("image_id")) {
                __imageId = bundle.getInt("image_id")
            } else {
                throw IllegalArgumentException("Required argument \"image_id\" is missing and does not have an android:defaultValue")
            }
            val __titleId : Int
            if (bundle.containsKey("title_id")) {
                __titleId = bundle.getInt("title_id")
            } else {
                throw IllegalArgumentException("Required argument \"title_id\" is missing and does not have an android:defaultValue")
            }
            val __descriptionId : Int
            if (bundle.containsKey("description_id")) {
                __descriptionId = bundle.getInt("description_id")
            } else {
                throw IllegalArgumentException("Required argument \"description_id\" is missing and does not have an android:defaultValue")
            }
            val __buttonId : Int
            if (bundle.containsKey("button_id")) {
                __buttonId = bundle.getInt("button_id")
            } else {
                throw IllegalArgumentException("Required argument \"button_id\" is missing and does not have an android:defaultValue")
            }
            val __productUuid : String?
            if (bundle.containsKey("product_uuid")) {
                // A key can be present with a null String value, so presence and non-null are
                // checked separately, and each case gets its own message.
                __productUuid = bundle.getString("product_uuid")
                if (__productUuid == null) {
                    throw IllegalArgumentException("Argument \"product_uuid\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"product_uuid\" is missing and does not have an android:defaultValue")
            }
            val __productType : WorkflowProductType?
            if (bundle.containsKey("product_type")) {
                // bundle.get returns an untyped value that is cast to WorkflowProductType?; a
                // stored value of another class makes this cast throw ClassCastException rather
                // than IllegalArgumentException.
                if (Parcelable::class.java.isAssignableFrom(WorkflowProductType::class.java) ||
                        Serializable::class.java.isAssignableFrom(WorkflowProductType::class.java)) {
                    __productType = bundle.get("product_type") as WorkflowProductType?
                } else {
                    throw UnsupportedOperationException(WorkflowProductType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A null only gets past the cast because the cast target is nullable; this check
                // turns it into an IllegalArgumentException.
                if (__productType == null) {
                    throw IllegalArgumentException("Argument \"product_type\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"product_type\" is missing and does not have an android:defaultValue")
            }
            val __workflowName : String?
            if (bundle.containsKey("workflowName")) {
                __workflowName = bundle.getString("workflowName")
                if (__workflowName == null) {
                    throw IllegalArgumentException("Argument \"workflowName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"workflowName\" is missing and does not have an android:defaultValue")
            }
            val __workflowDisplayName : Int
            if (bundle.containsKey("workflowDisplayName")) {
                // Same missing-key rule as for the other Int fields: an absent key throws instead
                // of defaulting to 0.
                __workflowDisplayName = bundle.getInt("workflowDisplayName")
            } else {
                throw IllegalArgumentException("Required argument \"workflowDisplayName\" is missing and does not have an android:defaultValue")
            }
            // After the checks above, every local has been assigned a non-null value, so all eight
            // can be passed to the non-nullable constructor parameters.
            return OnboardingStepFragmentArgs(__imageId, __titleId, __descriptionId, __buttonId,
                    __productUuid, __productType, __workflowName, __workflowDisplayName)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OnboardingStepFragmentArgs {
            // Values come from the handle as nullable boxed objects, so unlike the Bundle path an
            // Int key present with a null value is possible and is rejected here.
            val __imageId : Int?
            if (savedStateHandle.contains("image_id")) {
                // The indexed get takes its type from the declared Int? of the local; the null
                // check that follows is what makes it usable as an Int.
                __imageId = savedStateHandle["image_id"]
                if (__imageId == null) {
                    throw IllegalArgumentException("Argument \"image_id\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"image_id\" is missing and does not have an android:defaultValue")
            }
            val __titleId : Int?
            if (savedStateHandle.contains("title_id")) {
                __titleId = savedStateHandle["title_id"]
                if (__titleId == null) {
                    throw IllegalArgumentException("Argument \"title_id\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title_id\" is missing and does not have an android:defaultValue")
            }
            val __descriptionId : Int?
            if (savedStateHandle.contains("description_id")) {
                __descriptionId = savedStateHandle["description_id"]
                if (__descriptionId == null) {
                    throw IllegalArgumentException("Argument \"description_id\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"description_id\" is missing and does not have an android:defaultValue")
            }
            val __buttonId : Int?
            if (savedStateHandle.contains("button_id")) {
                __buttonId = savedStateHandle["button_id"]
                if (__buttonId == null) {
                    throw IllegalArgumentException("Argument \"button_id\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"button_id\" is missing and does not have an android:defaultValue")
            }
            val __productUuid : String?
            if (savedStateHandle.contains("product_uuid")) {
                // A present key holding null is reported with its own message, separately from a
                // missing key.
                __productUuid = savedStateHandle["product_uuid"]
                if (__productUuid == null) {
                    throw IllegalArgumentException("Argument \"product_uuid\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"product_uuid\" is missing and does not have an android:defaultValue")
            }
            val __productType : WorkflowProductType?
            if (savedStateHandle.contains("product_type")) {
                // Repeats the class check of toSavedStateHandle, so reading and writing both fail
                // with the same UnsupportedOperationException for an unsupported product type.
                if (Parcelable::class.java.isAssignableFrom(WorkflowProductType::class.java) ||
                        Serializable::class.java.isAssignableFrom(WorkflowProductType::class.java)) {
                    // No explicit cast is written here; the target type comes from the declared
                    // type of __productType.
                    __productType = savedStateHandle["product_type"]
                } else {
                    throw UnsupportedOperationException(WorkflowProductType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__productType == null) {
                    throw IllegalArgumentException("Argument \"product_type\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"product_type\" is missing and does not have an android:defaultValue")
            }
            val __workflowName : String?
            if (savedStateHandle.contains("workflowName")) {
                __workflowName = savedStateHandle["workflowName"]
                if (__workflowName == null) {
                    throw IllegalArgumentException("Argument \"workflowName\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"workflowName\" is missing and does not have an android:defaultValue")
            }
            val __workflowDisplayName : Int?
            if (savedStateHandle.contains("workflowDisplayName")) {
                // workflowDisplayName is an Int like the ids above and follows the same presence
                // and non-null checks.
                __workflowDisplayName = savedStateHandle["workflowDisplayName"]
                if (__workflowDisplayName == null) {
                    throw IllegalArgumentException("Argument \"workflowDisplayName\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"workflowDisplayName\" is missing and does not have an android:defaultValue")
            }
            // Once all eight checks pass, smart casts let the nullable locals fill the
            // non-nullable constructor parameters. A handle built by toSavedStateHandle from an
            // instance gives back an equal instance.
            return OnboardingStepFragmentArgs(__imageId, __titleId, __descriptionId,
                    __buttonId, __productUuid, __productType, __workflowName,
                    __workflowDisplayName)
        }
    }
}
