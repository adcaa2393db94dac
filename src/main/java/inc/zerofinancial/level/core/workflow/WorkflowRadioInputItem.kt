/*
 * Wraps a WorkflowEditTextInput as a radio option. The option's value is fixed by setValue, while
 * the user's typed entry is reported separately through getInputs. The setters forward
 * configuration straight to the embedded edit text, which bind creates in every constructor. The
 * item keeps no checked state, so selection updates from the parent group leave it unchanged.
 */
package inc.zerofinancial.level.core.workflow

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import inc.zerofinancial.level.core.extensions.xLayoutInflator
import inc.zerofinancial.level.data.remote.requests.GraphQLWorkflowInput
import inc.zerofinancial.level.databinding.ViewWorkflowEmptyBinding

class WorkflowRadioInputItem : FrameLayout, WorkflowRadioInput.IWorkflowRadioInputItem {
  private lateinit var binding: ViewWorkflowEmptyBinding
  /**
   * Created in bind, which every constructor calls before any setter can reach it.
   */
  private lateinit var workflowEditTextInput: WorkflowEditTextInput

  /**
   * Holds the option value reported to the parent, not the text the user types.
   */
  private var currentValue = ""

  constructor(context: Context) : super(context) {
    bind(context)
  }

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    bind(context, attrs)
  }

  constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int
  ) : super(context, attrs, defStyle) {
    bind(context, attrs, defStyle)
  }

  fun bind(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) {
    binding = ViewWorkflowEmptyBinding.inflate(context.xLayoutInflator(), this, true)
    workflowEditTextInput = WorkflowEditTextInput(context)
    // The edit text is placed inside the inflated root rather than directly in this FrameLayout.
    binding.root.addView(workflowEditTextInput)
  }

  val editTextInput: WorkflowEditTextInput
    get() = workflowEditTextInput

  fun setValue(value: String?) {
    // A null value becomes "", so value is never null.
    currentValue = value ?: ""
  }

  fun setName(name: String?) {
    workflowEditTextInput.setName(name)
  }

  fun setHintText(text: String?) {
    editTextInput.setHintText(text)
  }

  fun setTitle(title: String?) {
    editTextInput.setTitle(title)
  }

  fun setDescription(description: String?) {
    editTextInput.setDescription(description)
  }

  fun setInputRegex(pattern: String?) {
    editTextInput.setInputRegex(pattern)
  }

  fun setInputFiltersForNumber(minValue: String?, maxValue: String?, step: Float?) {
    editTextInput.setInputFiltersForNumber(minValue, maxValue, step)
  }

  fun setKeyboardType(type: String?) {
    editTextInput.setKeyboardType(type)
  }

  fun setOnFocusChangedListener(callback: (Boolean) -> Unit) {
    editTextInput.setOnFocusChangedListener(callback)
  }

  // Empty
  override fun updateState(isChecked: Boolean) {
  }

  override val value: String
    get() = currentValue

  /**
   * Supplies the typed entry that the parent appends after the option's value.
   */
  override fun getInputs(): List<GraphQLWorkflowInput> = editTextInput.inputs
}
