/*
 * Wraps an inflated button layout as a workflow action view. The action string comes from name,
 * the button label from displayName, and setIsSecondary switches between primary and secondary
 * background and text colour. Every constructor calls bind first, so the lateinit binding is set
 * before any setter touches binding.button.
 */
package inc.zerofinancial.level.core.workflow

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import inc.zerofinancial.level.R
import inc.zerofinancial.level.core.extensions.xLayoutInflator
import inc.zerofinancial.level.core.extensions.xSetBackgroundDrawableRes
import inc.zerofinancial.level.core.extensions.xSetTopPadding
import inc.zerofinancial.level.databinding.ViewWorkflowActionButtonBinding

class WorkflowActionButton : FrameLayout, WorkflowAction {

    var name: String? = null
    var displayName: String? = null
        set(value) {
            field = value
            binding.button.text = value
        }

    private lateinit var binding: ViewWorkflowActionButtonBinding
    private var isSecondary = false
    private var isFinished = false

    constructor(
        context: Context
    ) : super(context) {
        bind(context)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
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
        // Attaches the inflated layout to this frame and initialises the binding that the setters
        // rely on.
        binding = ViewWorkflowActionButtonBinding.inflate(context.xLayoutInflator(), this, true)
    }

    override val action: String
        get() {
            // A null name yields an empty action string rather than null.
            return name ?: ""
        }

    fun setClickListener(listener: OnClickListener?): Unit? {
        // A null listener returns null and leaves the button's current listener in place;
        // otherwise the listener is set and Unit is returned.
        return listener?.let {
            binding.button.setOnClickListener(listener)
        }
    }

    fun setClickListener(listener: ((View) -> Unit)?): Unit? {
        return listener?.let {
            // The lambda is wrapped in a click listener that forwards the clicked view.
            binding.button.setOnClickListener {
                listener?.invoke(it)
            }
        }
    }

    fun setIsSecondary(value: Boolean?) {
        // Null counts as not secondary, so the primary background and text colour are applied.
        isSecondary = value ?: false

        if (isSecondary) {
            binding.button.xSetBackgroundDrawableRes(R.drawable.rounded_rect_secondary_button)
            binding.button.setTextColor(context.getColor(R.color.primary_500))
        } else {
            binding.button.xSetBackgroundDrawableRes(R.drawable.rounded_rect_primary_button)
            binding.button.setTextColor(context.getColor(R.color.text_100))
        }
    }

    fun setIsFinish(value: Boolean?) {
        isFinished = value ?: false
    }

    fun setTopPadding(padding: Int) {
        // Padding goes on the inner container, not on this frame.
        binding.container.xSetTopPadding(padding)
    }
}
