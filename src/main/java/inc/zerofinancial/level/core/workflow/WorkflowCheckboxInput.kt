/*
 * Shows a checkbox with a text label as a workflow input and turns its checked state into one name
 * and value pair for a GraphQL request. The layout is inflated in init, so binding is ready before
 * callers use the placeholder setter or setError.
 */
package inc.zerofinancial.level.core.workflow

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import inc.zerofinancial.level.core.extensions.xHide
import inc.zerofinancial.level.core.extensions.xLayoutInflator
import inc.zerofinancial.level.core.extensions.xSetText
import inc.zerofinancial.level.data.remote.requests.GraphQLWorkflowInput
import inc.zerofinancial.level.databinding.ViewWorkflowCheckboxInputBinding

class WorkflowCheckboxInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), WorkflowInput {

    var name: String? = null
    var placeholder: String? = null
        set(value) {
            field = value
            binding.text.xSetText(text = value)
        }

    override val value: String
        get() {
            // The state is sent as the literal string true or false.
            return if (binding.checkbox.isChecked) "true" else "false"
        }

    override val inputs: List<GraphQLWorkflowInput>
        get() {
            // A null name becomes an empty input name, and the list always holds exactly one
            // entry.
            val input = GraphQLWorkflowInput(name ?: "", value)
            return listOf(input)
        }

    private lateinit var binding: ViewWorkflowCheckboxInputBinding

    override fun setError(msg: String?) {
        // A null or blank message hides the error label; any other text shows it.
        binding.errorLabel.xHide(msg.isNullOrBlank())
        binding.errorLabel.xSetText(text = msg)
    }

    fun bind(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) {
        binding = ViewWorkflowCheckboxInputBinding.inflate(context.xLayoutInflator(), this, true)
    }

    init {
        bind(context, attrs, defStyleAttr)
    }
}
