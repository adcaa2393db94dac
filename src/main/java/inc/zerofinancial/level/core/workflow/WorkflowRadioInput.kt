/*
 * Renders a titled group of options where at most one is selected, and reports that choice as
 * workflow inputs. setValues rebuilds the child views: an editable item for each option that
 * carries an input, and a tappable select item for the rest. Both kinds share itemViews and
 * selectedIndex. Tapping a select item or focusing an editable item goes through onItemClick,
 * which pushes the new checked state to every item. setValue must be called before setValues,
 * because the initial selection and the select items' checked state are computed from currentValue
 * when the views are built.
 */
package inc.zerofinancial.level.core.workflow

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import inc.zerofinancial.level.core.extensions.xHide
import inc.zerofinancial.level.core.extensions.xLayoutInflator
import inc.zerofinancial.level.core.extensions.xSetText
import inc.zerofinancial.level.data.remote.requests.GraphQLWorkflowInput
import inc.zerofinancial.level.data.remote.responses.WorkflowNumberInputGraphQL
import inc.zerofinancial.level.data.remote.responses.WorkflowRadioInputValueAndDetailsGraphQL
import inc.zerofinancial.level.data.remote.responses.WorkflowTextInputGraphQL
import inc.zerofinancial.level.databinding.ViewWorkflowRadioInputBinding

class WorkflowRadioInput : FrameLayout, WorkflowInput {
  private lateinit var binding: ViewWorkflowRadioInputBinding

  private var name: String? = null
  private var title: String? = null
  private var currentValue: String? = null
  private var values: List<WorkflowRadioInputValueAndDetailsGraphQL>? = null

  // Views for both text input items and plain radio items
  private val itemViews = mutableListOf<IWorkflowRadioInputItem>()
  /**
   * Index into both itemViews and values, since each value adds exactly one item in the same
   * order; -1 means nothing is selected.
   */
  private var selectedIndex: Int = -1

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
    // Inflating with attachToParent true makes the layout's views children of this FrameLayout;
    // binding must exist before setTitle, setValues or setError touch it.
    binding = ViewWorkflowRadioInputBinding.inflate(context.xLayoutInflator(), this, true)
  }

  fun setName(name: String?) {
    this.name = name
  }

  fun setValue(value: String?) {
    this.currentValue = value
  }

  fun setTitle(title: String?) {
    this.title = title

    // The label is hidden for a null or blank title such as "  ".
    binding.textLabel.xHide(this.title.isNullOrBlank())
    binding.textLabel.xSetText(null, this.title)
  }

  fun setValues(
    values: List<WorkflowRadioInputValueAndDetailsGraphQL>?,
    callback: (String, String) -> Unit
  ) {
    this.values = values

    // Reset
    itemViews.clear()
    // Clearing both lists first keeps item indices aligned with values when setValues is called
    // again.
    binding.container.removeAllViews()

    // Initial selection is the entry matching the current value
    selectedIndex = this.values?.indexOfFirst { it.value == this.currentValue } ?: -1

    // Create and add views
    this.values?.forEachIndexed { index, value ->
      // For Text Inputs
      if (value.details?.input != null) {
        // An input that is neither text nor number still gets an item, configured only with its
        // value and focus listener.
        val input = value.details.input
        val item = WorkflowRadioInputItem(context)

        if (input is WorkflowTextInputGraphQL) {
          item.setName(input.name)
          // A null title falls back to the placeholder.
          item.setTitle(input.title ?: input.placeholder)
          item.setDescription(null)
          item.setHintText(input.placeholder)
          item.setInputRegex(input.pattern)
          item.setKeyboardType(input.keyboard)
        } else if (input is WorkflowNumberInputGraphQL) {
          item.setName(input.name)
          item.setTitle(input.placeholder)
          item.setDescription(input.description)
          item.setHintText(input.placeholder)
          item.setInputFiltersForNumber(input.minValue, input.maxValue, input.step)
          item.setKeyboardType("numeric")
        }

        // This is the option's value that the parent reports as the selection; the typed text is
        // reported separately through getInputs.
        item.setValue(value.value)

        // Gaining focus selects this option; losing focus leaves the selection as it is.
        item.setOnFocusChangedListener {
          if (it) onItemClick(index)
        }

        itemViews.add(item)
        binding.container.addView(item)
      } else {
        // For Radio Set Only
        val item = WorkflowRadioSelectItem(context)

        // The checked state here comes only from currentValue; later changes arrive through
        // onItemClick.
        item.updateState(value.value == currentValue)
        item.setText(value.displayValue ?: "")
        item.setValue(value.value ?: "")
        item.setInfo(
          value.details?.header ?: "",
          value.details?.subHeader ?: "",
          callback
        )

        // Only the first data point is shown.
        item.setContentAndFooter(
          value.details?.dataPoints?.firstOrNull()?.content,
          value.details?.dataPoints?.firstOrNull()?.footer,
        )

        item.setOnClickListener {
          onItemClick(index)
        }

        itemViews.add(item)
        binding.container.addView(item)
      }
    }
  }

  /**
   * Returns the same backing list, so it reflects later rebuilds by setValues.
   */
  val radioItems: List<IWorkflowRadioInputItem>
    get() = itemViews

  /**
   * Every item is updated, so the previous choice is cleared. For example, selecting index 2 of 3
   * sends false, false, true.
   */
  private fun onItemClick(index: Int) {
    selectedIndex = index

    itemViews.forEachIndexed { idx, item ->
      item.updateState(selectedIndex == idx)
    }
  }

  /**
   * Always empty; the chosen value is reported through inputs instead.
   */
  override val value: String
    get() = ""

  override val inputs: List<GraphQLWorkflowInput>
    get() {
      return if (selectedIndex >= 0 && selectedIndex < this.itemViews.size) {
        // Return consolidated inputs from the selected item
        mutableListOf<GraphQLWorkflowInput>().apply {
          // The first entry pairs this view's name with the option's value. For example, name
          // "plan" and option "b" give plan=b, followed by the item's own inputs.
          add(
            GraphQLWorkflowInput(
              name = this@WorkflowRadioInput.name.orEmpty(),
              value = this@WorkflowRadioInput.itemViews[selectedIndex].value
            )
          )

          addAll(this@WorkflowRadioInput.itemViews[selectedIndex].getInputs())
        }
      } else {
        // With no selection, a single entry still goes out carrying the name and an empty value.
        listOf(
          GraphQLWorkflowInput(
            name = this@WorkflowRadioInput.name.orEmpty(),
            value = ""
          )
        )
      }
    }

  override fun setError(msg: String?) {
    // A null or blank message hides the label.
    binding.errorLabel.xHide(msg.isNullOrBlank())
    binding.errorLabel.xSetText(null, msg)
  }

  interface IWorkflowRadioInputItem {
    val value: String

    fun updateState(isChecked: Boolean)

    /**
     * Defaults to no extra inputs; only items with their own fields override this.
     */
    fun getInputs(): List<GraphQLWorkflowInput> = listOf<GraphQLWorkflowInput>()
  }
}
