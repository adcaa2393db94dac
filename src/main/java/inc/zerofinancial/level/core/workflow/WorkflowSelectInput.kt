package inc.zerofinancial.level.core.workflow

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import inc.zerofinancial.level.core.customview.wheel_view.WheelPickerView
import inc.zerofinancial.level.core.extensions.xLayoutInflator
import inc.zerofinancial.level.core.extensions.xHide
import inc.zerofinancial.level.core.extensions.xSetText
import inc.zerofinancial.level.data.remote.requests.GraphQLWorkflowInput
import inc.zerofinancial.level.databinding.ViewWorkflowSelectInputBinding

class WorkflowSelectInput : FrameLayout, WorkflowInput {

    private lateinit var binding: ViewWorkflowSelectInputBinding
    private var name: String? = null
    private var values: List<Pair<String?, String?>> = emptyList()

    /**
     * Id of the selected wheel item. It is empty when nothing is loaded, the index is out of range
     * or the id is null.
     */
    override val value get() = binding.wheelPicker.adapter.values?.getOrNull(binding.wheelPicker.selectedIndex)?.id ?: ""

    constructor(context: Context) : super(context) {
        bind(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        bind(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        bind(context, attrs, defStyleAttr)
    }

    fun bind(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) {
        binding = ViewWorkflowSelectInputBinding.inflate(context.xLayoutInflator(), this, true)
    }

    fun setName(name: String?) {
        this.name = name
    }

    /**
     * Each pair is (id, label). Pairs with a blank id or label are left off the wheel, though
     * values keeps the full list. For example, [("a","A"),("","B")] gives ids ["", "a"].
     */
    fun setValues(values: List<Pair<String?, String?>>, placeholder: String?) {
        this.values = values
        val newSchema = mutableListOf<WheelPickerView.Item>().apply {
            // An empty first entry is shown, labelled with the placeholder when one is given
            add(WheelPickerView.Item("", null, if (placeholder.isNullOrBlank()) "Select an option..." else placeholder))

            addAll(
                values
                    .filter { it.first.isNullOrBlank().not() }
                    .filter { it.second.isNullOrBlank().not() }
                    .map {
                        WheelPickerView.Item(
                            it.first,
                            null,
                            it.second,
                        )
                    }
            )
        }
        binding.wheelPicker.adapter.values = newSchema
        // Every reload returns to the first entry, so getValue gives "" until another entry is
        // picked.
        binding.wheelPicker.selectedIndex = 0
    }

    override val inputs: List<GraphQLWorkflowInput> get() {
        // A null name is sent as an empty key.
        return listOf(GraphQLWorkflowInput(name ?: "", value))
    }

    /**
     * A null or blank message hides the label.
     */
    override fun setError(msg: String?) {
        binding.errorLabel.xHide(msg.isNullOrBlank())
        binding.errorLabel.xSetText(text = msg)
    }
}
