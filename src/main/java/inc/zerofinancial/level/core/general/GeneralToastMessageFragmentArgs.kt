/*
 * Holds the single required toastEntity argument for the toast fragment and converts it to and
 * from a Bundle or SavedStateHandle under the key "toastEntity". Writing stores the entity as
 * Parcelable or Serializable depending on what ToastGenericEntity implements, checked at run time,
 * and any other type throws UnsupportedOperationException. Reading requires the key to be present
 * and non-null, otherwise IllegalArgumentException is thrown, so a caller using these factories
 * either gets an entity or fails immediately.
 */
package inc.zerofinancial.level.core.general

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class GeneralToastMessageFragmentArgs(
    val toastEntity: ToastGenericEntity
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ToastGenericEntity::class.java)) {
            result.putParcelable("toastEntity", this.toastEntity as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ToastGenericEntity::class.java)) {
            result.putSerializable("toastEntity", this.toastEntity as Serializable)
        } else {
            throw UnsupportedOperationException(ToastGenericEntity::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ToastGenericEntity::class.java)) {
            result.set("toastEntity", this.toastEntity as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ToastGenericEntity::class.java)) {
            result.set("toastEntity", this.toastEntity as Serializable)
        } else {
            throw UnsupportedOperationException(ToastGenericEntity::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GeneralToastMessageFragmentArgs {
            // Uses this class's loader so a Parcelable entity's class can be found while the
            // bundle is unpacked.
            bundle.setClassLoader(GeneralToastMessageFragmentArgs::class.java.classLoader)
            val __toastEntity : ToastGenericEntity?
            if (bundle.containsKey("toastEntity")) {
                if (Parcelable::class.java.isAssignableFrom(ToastGenericEntity::class.java) ||
                        Serializable::class.java.isAssignableFrom(ToastGenericEntity::class.java)) {
                    // Either storage form is read back with a plain get and cast to the entity
                    // type.
                    __toastEntity = bundle.get("toastEntity") as ToastGenericEntity?
                } else {
                    throw UnsupportedOperationException(ToastGenericEntity::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key present with a null value is rejected with IllegalArgumentException, just
                // as a missing key is.
                if (__toastEntity == null) {
                    throw IllegalArgumentException("Argument \"toastEntity\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"toastEntity\" is missing and " +
                        "does not have an android:defaultValue")
            }
            // Reached only with a non-null entity, since every other path throws.
            return GeneralToastMessageFragmentArgs(__toastEntity)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                GeneralToastMessageFragmentArgs {
            val __toastEntity : ToastGenericEntity?
            if (savedStateHandle.contains("toastEntity")) {
                if (Parcelable::class.java.isAssignableFrom(ToastGenericEntity::class.java) ||
                        Serializable::class.java.isAssignableFrom(ToastGenericEntity::class.java)) {
                    // The typed get takes ToastGenericEntity from the declared variable's type.
                    __toastEntity = savedStateHandle.get("toastEntity")
                } else {
                    throw UnsupportedOperationException(ToastGenericEntity::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__toastEntity == null) {
                    throw IllegalArgumentException("Argument \"toastEntity\" is marked as non-null " +
                            "but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"toastEntity\" is missing and " +
                        "does not have an android:defaultValue")
            }
            return GeneralToastMessageFragmentArgs(__toastEntity)
        }
    }
}
