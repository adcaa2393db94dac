/*
 * Builds the selectable rows for choosing an onboarding payment method. Model carries an
 * OnboardingPaymentMethod and a tap callback, inflates the row layout into the private ViewHolder,
 * and treats two models as the same item when their productType matches. bind sets a debit card or
 * bank account label and the method's image, and a tap on the row passes productType to onTap.
 */
package inc.zerofinancial.level.app.ui.holders.product

import android.view.View
import android.view.ViewGroup
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.base.BaseViewHolder
import inc.zerofinancial.level.app.ui.base.BaseViewHolderModel
import inc.zerofinancial.level.app.ui.dialog.OnboardingPaymentMethod
import inc.zerofinancial.level.app.ui.workflow.WorkflowUtils
import inc.zerofinancial.level.core.extensions.xInflate
import inc.zerofinancial.level.core.extensions.xSetImageResource
import inc.zerofinancial.level.databinding.OnboardingPaymentMethodSelectorItemBinding

object OnboardingPaymentMethodHolder {

  /**
   * onTap receives the product's Workflow value rather than the tapped view.
   */
  class Model(
    val product: OnboardingPaymentMethod,
    val onTap: (WorkflowUtils.Workflow) -> Unit
  ) : BaseViewHolderModel() {

    override val viewHolderResId: Int
      get() = R.layout.onboarding_payment_method_selector_item

    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*, *> {
      return ViewHolder(parent.xInflate(viewHolderResId))
    }

    /**
     * Identity rests only on productType, so two entries with the same type but different images
     * count as the same item.
     */
    override fun itemEquals(other: BaseViewHolderModel): Boolean {
      return if (other is Model) {
        other.product.productType == product.productType
      } else false
    }
  }

  private class ViewHolder(itemView: View) :
    BaseViewHolder<Model, OnboardingPaymentMethodSelectorItemBinding>(itemView) {

    override val binding = OnboardingPaymentMethodSelectorItemBinding.bind(itemView)

    override fun bind(vm: Model) {
      // Only MANAGE_SAVED_DEBIT_CARD gets the debit card label. Every other workflow value shows
      // the bank account label.
      binding.accountType.text = if (vm.product.productType == WorkflowUtils.Workflow.MANAGE_SAVED_DEBIT_CARD) {
        binding.root.context.getString(R.string.debit_card)
      } else {
        binding.root.context.getString(R.string.bank_account)
      }

      binding.paymentMethodIcon.xSetImageResource(vm.product.imageRes)

      // The listener is reset on each bind, so a reused row reports the current model's product.
      binding.root.setOnClickListener {
        vm.onTap(vm.product.productType)
      }
    }
  }
}
