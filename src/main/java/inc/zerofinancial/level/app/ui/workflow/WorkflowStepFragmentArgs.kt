/*
 * Holds the two optional arguments of the workflow step screen and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "workflowData" and "workflowDisplayName". On write,
 * the code chooses the parcelable or the serializable form by checking whether the IWorkflowData
 * interface type extends Parcelable or Serializable. On read, it accepts the value only under that
 * same condition and otherwise throws. A missing key gives null for its field, so default args
 * round-trip to two nulls.
 */
package inc.zerofinancial.level.app.ui.workflow

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class WorkflowStepFragmentArgs(
  val workflowData: IWorkflowData? = null,
  val workflowDisplayName: String? = null,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check looks at the declared interface, not at the runtime object. If IWorkflowData
    // extends neither type, no workflowData key is written and reading back gives null.
    if (Parcelable::class.java.isAssignableFrom(IWorkflowData::class.java)) {
      result.putParcelable("workflowData", this.workflowData as Parcelable?)
    } else if (java.io.Serializable::class.java.isAssignableFrom(IWorkflowData::class.java)) {
      result.putSerializable("workflowData", this.workflowData as java.io.Serializable?)
    }
    result.putString("workflowDisplayName", this.workflowDisplayName)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(IWorkflowData::class.java)) {
      result.set("workflowData", this.workflowData as Parcelable?)
    } else if (java.io.Serializable::class.java.isAssignableFrom(IWorkflowData::class.java)) {
      result.set("workflowData", this.workflowData as java.io.Serializable?)
    }
    result.set("workflowDisplayName", this.workflowDisplayName)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WorkflowStepFragmentArgs {
      // The class loader is set before reading so that Parcelable values of app classes can be
      // unmarshalled.
      bundle.setClassLoader(WorkflowStepFragmentArgs::class.java.getClassLoader())
      var workflowData : IWorkflowData?
      if (bundle.containsKey("workflowData")) {
        // A key that is present with a null value yields null. A stored value of an unrelated type
        // makes the cast throw ClassCastException.
        workflowData = when  {
          Parcelable::class.java.isAssignableFrom(IWorkflowData::class.java) ||
                  Serializable::class.java.isAssignableFrom(IWorkflowData::class.java)
          -> bundle.get("workflowData") as IWorkflowData?

          else -> throw UnsupportedOperationException(IWorkflowData::class.java.name +
                  " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        workflowData = null
      }

      val workflowDisplayName : String?
      if(bundle.containsKey("workflowDisplayName")) {
        workflowDisplayName = bundle.getString("workflowDisplayName")
      } else {
        workflowDisplayName = null
      }

      return WorkflowStepFragmentArgs(workflowData, workflowDisplayName)
    }

    /**
     * Follows the same rules as fromBundle, but reads from the handle instead of a Bundle.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle ):
      WorkflowStepFragmentArgs {

        val workflowData : IWorkflowData?
        if (savedStateHandle.contains("workflowData")) {
          workflowData = when {
            Parcelable::class.java.isAssignableFrom(IWorkflowData::class.java) ||
              Serializable::class.java.isAssignableFrom(IWorkflowData::class.java)
            -> savedStateHandle.get<IWorkflowData?>("workflowData")

            else -> throw UnsupportedOperationException(IWorkflowData::class.java.name +
                  " must implement Parcelable or Serializable or must be an Enum.")
          }
        } else {
          workflowData = null
        }

        val workflowDisplayName : String?
        if(savedStateHandle.contains("workflowDisplayName")) {
          // Returns null both when the key is missing and when the stored value is null.
          workflowDisplayName = savedStateHandle.get<String?>("workflowDisplayName")
        } else {
          workflowDisplayName = null
        }

        return WorkflowStepFragmentArgs(workflowData, workflowDisplayName)
      }
    }
}
