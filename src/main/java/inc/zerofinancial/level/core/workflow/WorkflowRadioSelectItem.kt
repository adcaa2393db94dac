/*
 * A selectable option card for a radio-style workflow question that shows a title, an optional
 * content-and-footer panel and an info tooltip, and reports the string set by setValue as its
 * value. Its background is blue when checked and gray otherwise, and after inflation the checked
 * flag changes only through updateState. The setters write into the binding, so they rely on bind
 * having run, which every constructor does.
 */
package inc.zerofinancial.level.core.workflow

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import inc.zerofinancial.level.R
import inc.zerofinancial.level.core.extensions.xLayoutInflator
import inc.zerofinancial.level.core.extensions.xSetBackgroundDrawableRes
import inc.zerofinancial.level.core.extensions.xSetText
import inc.zerofinancial.level.core.extensions.xHide
import inc.zerofinancial.level.databinding.ViewWorkflowRadioSelectItemBinding

class WorkflowRadioSelectItem : FrameLayout, WorkflowRadioInput.IWorkflowRadioInputItem {

    private lateinit var binding: ViewWorkflowRadioSelectItemBinding
    private var isChecked = false

    private var name = ""
    private var itemValue = ""
    private var text = ""
    private var header = ""
    private var subHeader = ""
    private var content = ""
    private var footer = ""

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
        binding = ViewWorkflowRadioSelectItemBinding.inflate(context.xLayoutInflator(), this, true).also {
            // isChecked is still false here, so every new item starts with the gray background.
            it.container.xSetBackgroundDrawableRes(if (isChecked) R.drawable.bg_rounded_corners_blue else R.drawable.bg_rounded_corners_gray)
        }
    }

    fun setName(name: String) {
        this.name = name
    }

    fun setValue(value: String) {
        this.itemValue = value
    }

    fun setText(text: String) {
        this.text = text
        binding.titleLabel.setText(text)
    }

    fun setContentAndFooter(content: String?, footer: String?) {
        this.content = content ?: ""
        this.footer = footer ?: ""
        // Only the content decides visibility, so content "" with footer "Fee" hides both labels.
        if (content.isNullOrBlank().not()) {
            binding.containerContainer.xHide(false)
            binding.contentLabel.xSetText(text = content)
            binding.footerLabel.xSetText(text = footer)
        } else {
            binding.containerContainer.xHide(true)
        }
    }

    fun setInfo(header: String, subHeader: String, callback: ((String, String) -> Unit)?) {
        this.header = header
        this.subHeader = subHeader

        // Both strings are non-null, so this acts as a blank check; header "APR" with subHeader "
        // " hides the tooltip.
        if (header.isNullOrBlank() || subHeader.isNullOrBlank()) {
            binding.toolTip.xHide(true)
        } else {
            binding.toolTip.xHide(false)
            // Each visible call replaces the listener, and the callback receives the header and
            // subHeader from this call.
            binding.toolTip.setOnClickListener {
                callback?.invoke(header, subHeader)
            }
        }
    }

    override fun updateState(isChecked: Boolean) {
        // Returning early skips resetting the background drawable when the state has not changed.
        if (this.isChecked == isChecked) {
            return
        }

        this.isChecked = isChecked
        binding.container.xSetBackgroundDrawableRes(if (isChecked) R.drawable.bg_rounded_corners_blue else R.drawable.bg_rounded_corners_gray)
    }

    /**
     * This is "" until setValue is called.
     */
    override val value: String get() {
        return itemValue
    }
}
