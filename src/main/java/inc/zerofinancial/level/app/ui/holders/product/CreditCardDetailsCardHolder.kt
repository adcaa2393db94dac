/*
 * Draws a payment card face in a list row, in either a locked look or a normal look. Model carries
 * the optional card fields and creates the private ViewHolder from the inflated layout. Its two
 * equality checks compare the same nine fields, so a change to any field counts as a different
 * item. ViewHolder.bind picks a state setter. Both setters write the same set of views, so a
 * recycled row never keeps colors, masks or visibility from the card it showed before.
 */
package inc.zerofinancial.level.app.ui.holders.product

import android.view.View
import android.view.ViewGroup

import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.base.BaseViewHolder
import inc.zerofinancial.level.app.ui.base.BaseViewHolderModel
import inc.zerofinancial.level.core.extensions.xGetCardExpirationText
import inc.zerofinancial.level.core.extensions.xInflate
import inc.zerofinancial.level.core.extensions.xInvisible
import inc.zerofinancial.level.core.extensions.xSetCardBackgroundColor
import inc.zerofinancial.level.core.extensions.xSetText
import inc.zerofinancial.level.core.extensions.xSetTextColorRes
import inc.zerofinancial.level.core.extensions.xSetTintColor
import inc.zerofinancial.level.databinding.HolderCardBinding

object CreditCardDetailsCardHolder {
    /**
     * Every field has a default. The nullable flags are only read through `== true` checks, so a
     * null flag acts like false.
     */
    class Model(
        val lastFour: String? = null,
        val isMLS: Boolean = false,
        val rewardProgram: String? = null,
        val isLocked: Boolean? = false,
        val isActivated: Boolean? = false,
        val isHidden: Boolean? = false,
        val owner: String? = null,
        val cvv: String? = null,
        val expirationDate: String? = null
    ) : BaseViewHolderModel() {
        override val viewHolderResId: Int = R.layout.holder_card

        override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*, *> {
            val view = parent.xInflate(viewHolderResId)
            return ViewHolder(view)
        }

        /**
         * Delegating here means one field-by-field check decides both whether two rows are the
         * same item and whether a row needs rebinding.
         */
        override fun contentEquals(other: BaseViewHolderModel): Boolean {
            return itemEquals(other)
        }

        override fun itemEquals(other: BaseViewHolderModel): Boolean {
            return when (other) {
                !is Model -> {
                    false
                }
                else -> {
                    // Fields are compared with ==, so two nulls match. For example, two models
                    // that both lack a cvv and agree on everything else are equal.
                    lastFour == other.lastFour &&
                        isMLS == other.isMLS &&
                        rewardProgram == other.rewardProgram &&
                        isHidden == other.isHidden &&
                        owner == other.owner &&
                        cvv == other.cvv &&
                        expirationDate == other.expirationDate &&
                        isLocked == other.isLocked &&
                        isActivated == other.isActivated
                }
            }
        }
    }

    private class ViewHolder(
        itemView: View
    ) : BaseViewHolder<Model, HolderCardBinding>(itemView) {
        override val binding: HolderCardBinding = HolderCardBinding.bind(itemView)
        /**
         * The hidden and visible spacings are separate values but currently equal. Switching
         * between masked and real text therefore keeps the same spacing.
         */
        private val letterSpacingWhenHidden = 0.15f
        private val letterSpacingWhenVisible = 0.15f

        /**
         * Four groups of four bullets, laid out in the same grouping as a printed card number.
         */
        private val hiddenCardNumber = "\u2022\u2022\u2022\u2022 \u2022\u2022\u2022\u2022 \u2022\u2022\u2022\u2022 \u2022\u2022\u2022\u2022"
        private val hiddenExpirationDate = "\u2022\u2022/\u2022\u2022"
        private val hiddenCvv = "\u2022\u2022\u2022"

        override fun bind(vm: Model) {
            // Comparing with true sends both null and false to the normal state.
            when (vm.isLocked == true) {
                true -> setCardLockState(vm)
                else -> setNormalCardState(vm)
            }
        }

        /**
         * The locked look masks the number, expiry and cvv whatever isHidden says. The expiry and
         * cvv containers still disappear when their value is null, and the owner name stays
         * readable.
         */
        private fun setCardLockState(vm: Model) {
            binding.cardContainer.xSetCardBackgroundColor(R.color.border_100)
            // Resource 0 clears any layout drawable left by the normal state, so the flat color
            // set on the card container shows through.
            binding.layoutContainer.setBackgroundResource(0)
            binding.avantLogo.xSetTintColor(R.color.text_500)
            binding.mlsPattern.xInvisible(true)
            binding.cardLock.xInvisible(false)

            binding.cardNumber.apply {
                letterSpacing = letterSpacingWhenHidden
                text = hiddenCardNumber
                xSetTextColorRes(R.color.text_500)
            }

            binding.expirationDateContainer.xInvisible(vm.expirationDate == null)
            binding.expirationDateTitle.xSetTextColorRes(R.color.text_500)
            binding.expirationDateLabel.apply {
                letterSpacing = letterSpacingWhenHidden
                text = hiddenExpirationDate
                xSetTextColorRes(R.color.text_500)
            }

            binding.cvvContainer.xInvisible(vm.cvv == null)
            binding.cvvTitle.xSetTextColorRes(R.color.text_500)
            binding.cvvLabel.apply {
                letterSpacing = letterSpacingWhenHidden
                text = hiddenCvv
                xSetTextColorRes(R.color.text_500)
            }

            binding.cardOwner.xInvisible(vm.owner == null)
            binding.cardOwner.xSetTextColorRes(R.color.text_500)
            binding.cardOwner.xSetText(text = vm.owner)
        }

        private fun setNormalCardState(vm: Model) {
            // The MLS background wins over any reward program. The program is uppercased, so "3p"
            // and "3P" both pick the essentials background, and a null program falls to the
            // default.
            val backgroundResId = if (vm.isMLS) {
                R.drawable.credit_card_bg_mls
            } else {
                when (vm.rewardProgram?.uppercase()) {
                    "3P" -> R.drawable.credit_card_bg_essentials
                    else -> R.drawable.credit_card_bg
                }
            }

            // Clears the flat color the locked state may have set, so the background drawable on
            // the inner layout is visible.
            binding.cardContainer.setCardBackgroundColor(null)
            binding.layoutContainer.setBackgroundResource(backgroundResId)
            binding.avantLogo.xSetTintColor(R.color.background_100)
            // The pattern view stays invisible in both states, even when isMLS is true.
            binding.mlsPattern.xInvisible(true)
            binding.cardLock.xInvisible(true)

            binding.cardNumber.xSetTextColorRes(R.color.text_100)

            when {
                // A missing last four or the hidden flag both show the full mask, not a partial
                // number.
                vm.lastFour == null || vm.isHidden == true -> {
                    binding.cardNumber.letterSpacing = letterSpacingWhenHidden
                    binding.cardNumber.text = hiddenCardNumber
                }

                else -> {
                    binding.cardNumber.letterSpacing = letterSpacingWhenVisible
                    // Only the last four digits are passed into the format string resource.
                    binding.cardNumber.text =
                        String.format(binding.cardNumber.context.getString(R.string.masked_card_numbers_format), vm.lastFour)
                }
            }

            // The container hides when the date is null. The branch below still treats null as
            // masked, so the label never receives a null value.
            binding.expirationDateContainer.xInvisible(vm.expirationDate == null)
            binding.expirationDateTitle.xSetTextColorRes(R.color.text_100)

            binding.expirationDateLabel.xSetTextColorRes(R.color.text_100)
            when {
                vm.expirationDate == null || vm.isHidden == true -> {
                    binding.expirationDateLabel.letterSpacing = letterSpacingWhenHidden
                    binding.expirationDateLabel.text = hiddenExpirationDate
                }
                else -> {
                    binding.expirationDateLabel.letterSpacing = letterSpacingWhenVisible
                    // runCatching turns any exception from parsing the date into null. The elvis
                    // operator then shows the mask, so a malformed date displays bullets instead
                    // of making bind throw.
                    binding.expirationDateLabel.text = runCatching { vm.expirationDate.xGetCardExpirationText() }
                        .getOrNull() ?: hiddenExpirationDate
                }
            }

            binding.cvvContainer.xInvisible(vm.cvv == null)
            binding.cvvTitle.xSetTextColorRes(R.color.text_100)

            binding.cvvLabel.xSetTextColorRes(R.color.text_100)

            when {
                // The cvv is shown as given only when it is present and not hidden.
                vm.cvv == null || vm.isHidden == true -> {
                    binding.cvvLabel.letterSpacing = letterSpacingWhenHidden
                    binding.cvvLabel.text = hiddenCvv
                }

                else -> {
                    binding.cvvLabel.letterSpacing = letterSpacingWhenVisible
                    binding.cvvLabel.text = vm.cvv
                }
            }

            // Unlike the number, expiry and cvv, the owner name is shown even when isHidden is
            // true.
            binding.cardOwner.xInvisible(vm.owner == null)
            binding.cardOwner.xSetTextColorRes(R.color.text_100)
            binding.cardOwner.xSetText(text = vm.owner)
        }
    }
}
