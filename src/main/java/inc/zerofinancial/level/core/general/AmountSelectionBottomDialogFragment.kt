/*
 * Shows a bottom sheet where the user picks an amount from preset radio buttons, "any amount" or a
 * typed "other" amount, or types an amount into a single field when presets are hidden.
 * `newInstance` stores the dialog data, the preselected amount and the preset flag on the
 * fragment. `onViewCreated` then wires the buttons, preselects a choice and attaches validators
 * that check typed values against the data's min and max. The primary button stays disabled until
 * a choice is valid. Tapping it closes the sheet, runs the primary action and then passes the
 * chosen amount as a string to `amountSelectionListener`.
 */
package inc.zerofinancial.level.core.general

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import inc.zerofinancial.level.R
import inc.zerofinancial.level.core.base.DialogDataEntity
import inc.zerofinancial.level.core.extensions.xHide
import inc.zerofinancial.level.core.extensions.xSetBackgroundDrawableRes
import inc.zerofinancial.level.core.extensions.xSetText
import inc.zerofinancial.level.core.extensions.xSetTextColorRes
import inc.zerofinancial.level.databinding.FragmentSelectAmountBottomDialogBinding
import java.text.NumberFormat
import java.util.Locale

/**
 * The constructor holds only the two button actions. All other state is set on the fields after
 * construction, so none of it is written to the fragment's arguments.
 */
class AmountSelectionBottomDialogFragment(
    protected var mPrimaryButtonOnClickAction: (() -> Unit)? = null,
    private var mSecondaryButtonOnClickAction: (() -> Unit)? = null
) :
    BottomSheetDialogFragment() {
    var amountSelectionListener: AmountSelectionListener? = null
    protected var data: DialogDataEntity? = null
    var selectedAmount: String? = null
    /**
     * Only `false` hides the presets. `null` keeps them, but the "other" branch of the primary
     * click then reads `setAmountField` instead of `amountField`.
     */
    var hasPredefinedValues: Boolean? = true


    /**
     * Receives the amount with any "$" removed, for example "$50" becomes "50". It receives "0"
     * for "any amount" and for a blank typed field.
     */
    interface AmountSelectionListener {
        fun onAmountSelected(amount: String)
    }

    companion object {
        fun newInstance(
            data: DialogDataEntity,
            selectedAmount: String? = null,
            hasPredefinedValues: Boolean? = true,
            primaryAction: (() -> Unit)? = null,
            secondaryAction: (() -> Unit)? = null
        ): AmountSelectionBottomDialogFragment {
            // The actions go through the constructor, and the rest is assigned afterwards. The
            // caller sets `amountSelectionListener` separately on the returned fragment.
            val fragment = AmountSelectionBottomDialogFragment(
                primaryAction,
                secondaryAction
            )
            fragment.data = data
            fragment.selectedAmount = selectedAmount
            fragment.hasPredefinedValues = hasPredefinedValues
            return fragment
        }
    }


    protected lateinit var mBindings: FragmentSelectAmountBottomDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made again from saved state, the sheet has no data, actions or listener: it is closed
        // instead.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBindings = FragmentSelectAmountBottomDialogBinding.inflate(
            inflater, container, false
        )
        return mBindings.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters. `initListeners` disables the primary button first, and `initView` may
        // then overwrite its label. `setupAmountListeners` runs before
        // `hidePredefinedAmountValues`, so the text that method puts into `setAmountField` is
        // validated by its watcher. The text `setupRadioButtons` puts into `amountField` comes
        // before any watcher, so it is not validated.
        initListeners()
        initView()
        setupRadioButtons()
        setupAmountListeners()

        // Hide predefined amount values if needed
        if (hasPredefinedValues == false) {
            hidePredefinedAmountValues()
        }

        data?.let {
            // `initView` has already filled in a default `mBackgroundDrawableID` on this same
            // object, so the binding sees that default.
            mBindings.data = it
        }
        (dialog as? BottomSheetDialog)?.apply {
            data?.let {
                setCancelable(it.mDismissable)
                setCanceledOnTouchOutside(it.mDismissable)
            }
            // Opens the sheet fully expanded instead of in its collapsed state.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED

        }
    }

    private fun hidePredefinedAmountValues() {
        mBindings.selectAmount.xHide(true)
        mBindings.noDefaultValues.xHide(false)
        mBindings.subtitleTextView.xHide(false)
        mBindings.subtitleTextView.setText(R.string.set_amount)
        mBindings.titleTextView.setText(R.string.set_amount_title)
        mBindings.setAmountField.setText(selectedAmount)
    }

    fun initListeners() {
        mBindings.secondaryButton.setOnClickListener {
            dismiss()
            mSecondaryButtonOnClickAction?.invoke()
        }
        setSaveDisable(true)
        // The sheet is dismissed and the primary action runs before the amount is read and
        // reported. The listener is therefore called after the action.
        mBindings.primaryButton.setOnClickListener {
            dismiss()
            mPrimaryButtonOnClickAction?.invoke()
            val selectedRadio =
                radioButtons.find { it.isChecked }
            // The cases are checked in order. With presets hidden, only `setAmountField` counts.
            // Otherwise "any amount" gives "0", "other" reads the typed field, and a preset gives
            // its label without "$".
            val amount: String = when {
                hasPredefinedValues == false -> {
                    val amount = mBindings.setAmountField.text.toString()
                    if (amount.isBlank()) "0" else amount
                }
                selectedRadio == mBindings.anyAmountRadioButton -> "0"
                selectedRadio == mBindings.otherAmountRadioButton -> {
                    // This branch is reached only when `hasPredefinedValues` is `true` or `null`,
                    // because `false` is handled first.
                    if (hasPredefinedValues == true) {
                        val amount = mBindings.amountField.text.toString()
                        if (amount.isBlank()) "0" else amount
                    } else {
                        val amount = mBindings.setAmountField.text.toString()
                        if (amount.isBlank()) "0" else amount
                    }
                }

                else -> selectedRadio?.text.toString().replace("$", "")
            }
            amountSelectionListener?.onAmountSelected(amount)
        }
    }


    fun initView() {
        data?.let { dialogData ->
            mBindings.primaryButton.apply {
                // A literal text takes precedence over a string resource ID. If neither is set,
                // the layout's own label stays. `setSaveDisable` overwrites this label on its next
                // call.
                dialogData.mPrimaryButtonText?.let { buttonText ->
                    xSetText(null, buttonText)
                } ?: dialogData.mPrimaryButtonTextID?.let { buttonTextID ->
                    text = this@AmountSelectionBottomDialogFragment.context?.getString(buttonTextID)
                }
            }
            mBindings.secondaryButton.apply {
                dialogData.mSecondaryButtonText?.let { buttonText ->
                    this.xSetText(null, buttonText)
                } ?: dialogData.mSecondaryButtonTextID?.let { buttonTextID ->
                    text = this@AmountSelectionBottomDialogFragment.context?.getString(buttonTextID)
                }
                // The cancel style removes the shadow and background so the secondary button looks
                // like plain text.
                if (dialogData.mSecondaryButtonCancelableStyle) {
                    elevation = 0f
                    background = AppCompatResources.getDrawable(
                        context, android.R.color.transparent
                    )
                }
            }
            // This writes into the shared `DialogDataEntity`, so the default stays on that object
            // after the sheet closes.
            if (dialogData.mBackgroundDrawableID == null)
                dialogData.mBackgroundDrawableID = R.drawable.bg_rounded_corner_simple
        }
    }

    /**
     * This list is lazy because it reads `mBindings`. It must first be touched after
     * `onCreateView` has set the binding, which `setupRadioButtons` does.
     */
    private val radioButtons by lazy {
        listOf(
            mBindings.radioButton1,
            mBindings.radioButton2,
            mBindings.radioButton3,
            mBindings.radioButton4,
            mBindings.anyAmountRadioButton,
            mBindings.otherAmountRadioButton
        )
    }

    private fun setupRadioButtons() {
        // The buttons are checked and unchecked by hand, so exactly one stays checked after each
        // click.
        radioButtons.forEach { radioButton ->
            radioButton.setOnClickListener {
                // "Other" enables saving only if some text is already typed. Any other choice is
                // valid at once.
                if (radioButton == mBindings.otherAmountRadioButton) {
                    setSaveDisable(
                        mBindings.amountField.text.isNullOrEmpty()
                    )
                } else {
                    setSaveDisable(false)
                }
                radioButtons.forEach { it.isChecked = false }
                radioButton.isChecked = true

                // Leaving "other" clears the typed amount and its error styling. The cleared text
                // also passes through the `amountField` watcher, where the resulting 0 leaves the
                // error unset.
                if (radioButton != mBindings.otherAmountRadioButton) {
                    mBindings.amountField.clearFocus()
                    mBindings.amountField.setText("")
                    mBindings.otherAmountLayout.error = null
                    mBindings.amountField.background = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.edit_text_background
                    )
                }
            }
        }

        // Select the radio button corresponding to selectedAmount, or Any Amount if none or 0
        if (!selectedAmount.isNullOrEmpty() && selectedAmount != "0") {
            // Matching is done on the label text. `selectedAmount` "50" selects the button
            // labelled "$50". "75" with no such button selects "other" and puts "75" into the
            // field.
            val found = radioButtons.firstOrNull { it.text.toString() == "$$selectedAmount" }
            if (found != null) {
                // These are plain `isChecked` writes, not clicks, so the primary button stays
                // disabled from `initListeners`.
                found.isChecked = true
            } else {
                mBindings.otherAmountRadioButton.isChecked = true
                mBindings.amountField.setText(selectedAmount)
            }
        } else {
            mBindings.anyAmountRadioButton.isChecked = true
        }
    }


    private fun setupAmountListeners() {
        // Without dialog data, no focus handling or validation is attached, because the limits
        // come from that data.
        data?.let { dialogData ->
            mBindings.amountField.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    // Uncheck all radio buttons, then select "other amount"
                    radioButtons.forEach { it.isChecked = false }
                    mBindings.otherAmountRadioButton.isChecked = true
                    // Focusing the field disables saving until the watcher accepts a typed value.
                    setSaveDisable(true)
                }
            }

            mBindings.amountField.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Text that is not a number or overflows `Int` counts as 0.
                    val amount = s.toString().toIntOrNull() ?: 0
                    // An input made only of zeros, such as "000", is cleared. That `setText` runs
                    // this watcher again with empty text, and the outer call then continues with
                    // amount 0.
                    if (s != null && s.matches(Regex("^0+$"))) {
                        mBindings.amountField.setText("")
                        setSaveDisable(true)
                    }

                    val minAmount = dialogData.mMinAmount
                    val isValid =
                        amount in minAmount until dialogData.mMaxAmount
                    if (isValid) {
                        setSaveDisable(false)
                        mBindings.otherAmountLayout.error = null
                        mBindings.amountField.background = ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.edit_text_background
                        )
                    } else {
                        // A zero or empty amount leaves the button and the styling as they are, so
                        // an empty field shows no error.
                        if(amount!=0){
                            setSaveDisable(true)
                            mBindings.otherAmountLayout.error =
                                getString(R.string.other_amount_error, NumberFormat.getNumberInstance(
                                    Locale.US
                                ).format(dialogData.mMaxAmount))
                            // This clears the error's icon, leaving only the message and the red
                            // field background.
                            mBindings.otherAmountLayout.errorIconDrawable = null
                            mBindings.amountField.background = ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.edit_text_background_error
                            )
                        }
                    }
                }
            })
            mBindings.setAmountField.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                // This works like the `amountField` watcher, but it writes errors to
                // `amountLayout`.
                override fun afterTextChanged(s: Editable?) {
                    val amount = s.toString().toIntOrNull() ?: 0
                    if (s != null && s.matches(Regex("^0+$"))) {
                        mBindings.setAmountField.setText("")
                        setSaveDisable(true)
                    }

                    val minAmount = dialogData.mMinAmount
                    val isValid =
                        amount in minAmount until dialogData.mMaxAmount
                    if (isValid) {
                        setSaveDisable(false)
                        mBindings.amountLayout.error = null
                        mBindings.setAmountField.background = ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.edit_text_background
                        )
                    } else {
                        // This field has no zero guard. When 0 is below the min, an empty field
                        // disables saving and shows the error.
                        setSaveDisable(true)
                        mBindings.amountLayout.error =
                            getString(R.string.amount_error, NumberFormat.getNumberInstance(
                                Locale.US
                            ).format(dialogData.mMaxAmount))
                        mBindings.amountLayout.errorIconDrawable = null
                        mBindings.setAmountField.background = ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.edit_text_background_error
                        )

                    }
                }
            })
        }
    }

    /**
     * The button's enabled state, label, text colour and background always change together: "save"
     * styling when disabled and "done" styling when enabled.
     */
    private fun setSaveDisable(isDisable: Boolean) {
        if (isDisable) {
            mBindings.primaryButton.apply {
                isEnabled = false
                xSetText(R.string.save)
                xSetTextColorRes(R.color.granite_gray)
                xSetBackgroundDrawableRes(R.drawable.rounded_rect_primary_button_disabled_gray)
            }

        } else {
            mBindings.primaryButton.apply {
                isEnabled = true
                xSetText(R.string.done)
                xSetTextColorRes(R.color.background_200)
                xSetBackgroundDrawableRes(R.drawable.rounded_rect_primary_button)
            }
        }
    }

}
