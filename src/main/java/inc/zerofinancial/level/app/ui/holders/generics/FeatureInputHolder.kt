/*
 * Describes a list row holding a titled text input that reports its text for validation whenever
 * the field loses focus. The Model carries the title resource and an optional validation callback.
 * The ViewHolder sets the title and attaches a focus listener. When focus leaves the field, that
 * listener passes the current text, the EditText and its TextInputLayout to the callback, so the
 * caller can show an error on the layout.
 */
package inc.zerofinancial.level.app.ui.holders.generics

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.base.BaseViewHolder
import inc.zerofinancial.level.app.ui.base.BaseViewHolderModel
import inc.zerofinancial.level.core.extensions.xInflate
import inc.zerofinancial.level.core.extensions.xSetText
import inc.zerofinancial.level.core.extensions.xTextString
import inc.zerofinancial.level.databinding.HolderFeatureInputBinding

object FeatureInputHolder {

    class Model(
        val titleID: Int = R.string.confirm_email_text,
        val validationListener: ((editText: String, input: EditText, layout: TextInputLayout) -> Unit)? = null
    ) : BaseViewHolderModel() {

        override val viewHolderResId: Int
            get() = R.layout.holder_feature_input

        override fun contentEquals(other: BaseViewHolderModel): Boolean {
            val vm = other as? Model ?: return false

            return itemEquals(vm)
        }

        override fun itemEquals(other: BaseViewHolderModel): Boolean {
            val vm = other as? Model ?: return false

            // Only the title is compared, so two models that differ just in their
            // validationListener compare as equal.
            return titleID == vm.titleID
        }

        override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*, *> {
            return ViewHolder(parent.xInflate(viewHolderResId))
        }
    }

    private class ViewHolder(itemView: View) : BaseViewHolder<Model, HolderFeatureInputBinding>(itemView) {

        override val binding = HolderFeatureInputBinding.bind(itemView)

        override fun bind(vm: Model) {

            binding.inputTitle.xSetText(vm.titleID)
            // Each bind replaces the previous focus listener, so a recycled holder validates with
            // the callback of the model it now shows.
            binding.inputEditText.setOnFocusChangeListener { view, onFocus ->
                // Validate when lose field focus
                if (!onFocus && vm.validationListener != null) {
                    // The cast holds because this listener is attached only to inputEditText.
                    val editText = (view as EditText).xTextString()
                    // The callback receives both the EditText and its TextInputLayout, so it can
                    // set an error on the layout or change the field.
                    vm.validationListener.invoke(editText, binding.inputEditText, binding.inputTextInputLayout)
                }
            }
        }
    }
}
