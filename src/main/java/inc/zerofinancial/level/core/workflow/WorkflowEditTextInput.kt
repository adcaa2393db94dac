/*
 * Wraps an inflated layout of an edit text with title, description and error labels, and exposes
 * the text as one workflow input. Callers configure it after construction through the setters.
 * setInputRegex, setMonthYearInputRegex and setDebitCardNumberInputRegex each add another
 * TextWatcher, so calling more than one stacks their rules on the same text.
 * setInputFiltersForNumber replaces the whole filter array. setFocusListener and
 * setOnFocusChangedListener both assign the single focus listener, so whichever runs last wins.
 * The value getter reads the live text, optionally without spaces, and inputs pairs it with name.
 */
package inc.zerofinancial.level.core.workflow

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.content.res.AppCompatResources
import inc.zerofinancial.level.R
import inc.zerofinancial.level.core.extensions.xHide
import inc.zerofinancial.level.core.extensions.xLayoutInflator
import inc.zerofinancial.level.core.extensions.xSetText
import inc.zerofinancial.level.core.extensions.xToDouble
import inc.zerofinancial.level.data.remote.requests.GraphQLWorkflowInput
import inc.zerofinancial.level.databinding.ViewWorkflowEditTextInputBinding
import java.util.regex.Pattern

class WorkflowEditTextInput : FrameLayout, WorkflowInput {
    private var mValue: String? = null
    private var name: String? = null
    private var hintText: String? = null
    private var title: String? = null
    private var description: String? = null
    private lateinit var binding: ViewWorkflowEditTextInputBinding
    var maxLengthValidation = 0
    var isTextValidated = false
    var shouldRemoveSpace = false
    var mLastInput = ""

    constructor(context: Context) : super(context) {
        bind(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        bind(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        bind(context, attrs, defStyleAttr)
    }

    /**
     * Every constructor calls this, so binding is set before any setter runs; attrs and
     * defStyleAttr are accepted but not read, and the layout is attached to this view.
     */
    fun bind(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) {
        binding = ViewWorkflowEditTextInputBinding.inflate(context.xLayoutInflator(), this, true)
    }

    val editTextView get() = binding.editText

    fun setName(name: String?) {
        this.name = name
    }

    fun setDisabled(disabled: Boolean) {
        binding.editText.isEnabled = !disabled
    }

    fun setDefaultValue(value: String?) {
        this.mValue = value
        binding.editText.setText(value)
    }

    fun setHintText(text: String?) {
        this.hintText = text
        binding.editText.hint = text
    }

    fun setTitle(title: String?) {
        this.title = title

        binding.titleLabel.xHide(title.isNullOrBlank())
        binding.titleLabel.xSetText(text = title)
    }

    fun setDescription(description: String?) {
        this.description = description

        binding.descriptionLabel.xHide(description.isNullOrBlank())
        binding.descriptionLabel.xSetText(text = description)
    }

    /**
     * Null or blank patterns, and patterns that fail to compile after rewriting, install no
     * watcher at all.
     */
    fun setInputRegex(pattern: String?) {
        if (pattern.isNullOrBlank()) {
            return
        }

        val maxCharPattern = validateMaxCharPattern(pattern)
        val regex = try {
            Pattern.compile(maxCharPattern)
        } catch (e: Throwable) { null } ?: return
        binding.editText.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // A character is removed only when the text neither matches nor could match with more
            // input (hitEnd false). With "[0-9]{4}" rewritten to "[0-9]{0,4}", typing "12a" stops
            // matching before the end, so "a" goes. The deletion always removes the last
            // character, wherever the edit was made, and it re-enters this callback.
            override fun afterTextChanged(s: Editable) {
                s.toString().apply {
                    val length = this.length

                    val matcher = regex.matcher(this)
                    if (length > 0 && !matcher.matches() && !matcher.hitEnd()) {
                        s.delete(length - 1, length)
                    }
                }
            }
        })
    }

    /**
     * Turns each exact-count quantifier such as {4} into {0,4}, so partly typed text still
     * matches. "[0-9]{4}" becomes "[0-9]{0,4}". Ranges like {2,5} contain a comma, are not found
     * by regexEx, and stay unchanged.
     */
    private fun validateMaxCharPattern(inputPattern: String): String {
        var pattern = inputPattern
        val regexEx = "\\{[0-9]*\\}"
        val m = Pattern.compile(regexEx).matcher(pattern)
        var start = 0
        val indice: MutableList<Pair<Int, Int>> = ArrayList()
        while (m.find(start)) {
            // Stores the index of the opening brace and the index of the closing brace.
            indice.add(Pair(m.start(), m.end() - 1))
            start = m.end()
        }
        if (indice.isNotEmpty()) {
            var pos = 0
            val newPattern = StringBuilder()
            indice.forEach {
                // Copies up to and including "{", then inserts "0,", then the digits plus "}".
                val stringPart = pattern.substring(pos, it.first + 1)
                newPattern.append(stringPart)
                newPattern.append("0,")
                val value = pattern.substring(it.first + 1, it.second + 1)
                newPattern.append(value)
                pos = it.second + 1
            }
            if (pattern.length > pos) {
                val restOfString = pattern.substring(pos, pattern.length)
                newPattern.append(restOfString)
            }
            pattern = newPattern.toString()
        }
        return pattern
    }

    /**
     * Installs filters only when all three arguments are present, max is not below min, and the
     * two are not both zero; otherwise existing filters stay as they are.
     */
    fun setInputFiltersForNumber(minValue: String?, maxValue: String?, step: Float?) {
        if (minValue == null || maxValue == null || step == null) {
            return
        }

        val min = minValue.xToDouble()
        val max = maxValue.xToDouble()

        if (max < min) {
            return
        }

        if (max == 0.0 && min == 0.0) {
            return
        }

        var decimalLength = 0
        var decimal = step.toDouble()
        // Counts the decimal places implied by step: 0.5 becomes 5.0 after one step, giving 1; a
        // step of 1 or more gives 0.
        while (decimal < 1L) {
            decimal *= 10
            decimalLength++
        }
        var numberLength = 0
        var number = max
        // Counts the digits in max's integer part: 250 → 25 → 2.5 → 0.25 gives 3; a max below 1
        // gives 0.
        while (number >= 1L) {
            number /= 10
            numberLength++
        }

        val decimalLen = decimalLength
        val numberLen = numberLength
        // The digit-shape pattern exists only for fractional steps; with an integer step the digit
        // filter accepts everything.
        val pattern = if (decimalLen > 0) {
            try {
                Pattern.compile("[0-9]{0,${numberLen}}+((\\.[0-9]{0,${decimalLen}})?)||(\\.)?")
            } catch (e: Throwable) {
                null
            }
        } else {
            null
        }

        // Tests dest, the text as it stands before this edit, not the text after it. Returning
        // null keeps the edit. Returning "" drops the typed source, but a deletion (empty source)
        // still goes through.
        val digitsInputFilter = InputFilter { source, start, end, dest, dstart, dend ->
            try {
                if (step >= 1 || pattern == null || pattern.matcher(dest).matches()) {
                    return@InputFilter null
                }
            } catch (e: Throwable) {
                // fallthrough
            }
            ""
        }

        // Parses dest followed by source, which equals the new text only when typing at the end.
        // The lower bound is min(min, 0), so with min 10 and max 250 a first "3" is accepted on
        // the way to "30". "300" is rejected. Text that does not parse, such as a lone "." or "-",
        // is rejected too.
        val minMaxInputFilter = InputFilter { source, start, end, dest, dstart, dend ->
            try {
                val value = (dest.toString() + source.toString()).toFloat().toDouble()
                if (value in minOf(min, 0.0)..max) {
                    return@InputFilter null
                }
            } catch (e: Throwable) {
                // fallthrough
            }
            ""
        }

        // Assigning the array drops any filters set before, including length limits from the
        // layout.
        binding.editText.filters = arrayOf(digitsInputFilter, minMaxInputFilter)
    }

    /**
     * Shapes input into a month, a slash and a year of at most 7 characters. setText inside this
     * watcher re-enters afterTextChanged, and mLastInput is only updated by defaultAction or read
     * for restore.
     */
    fun setMonthYearInputRegex() {
        binding.editText.addTextChangedListener( object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                val editText = binding.editText

                val input = s.toString()
                // Text equal to the last recorded input is ignored. This ends the re-entry caused
                // by restoring mLastInput in the catch block.
                val areEqual = mLastInput.equals(s.toString())

                // Over 7 characters the last one is cut; otherwise the current text is recorded as
                // mLastInput.
                fun defaultAction() {
                    if (s.length > 7) {
                        val value = editText.text
                                .toString()
                                .substring(startIndex = 0, endIndex = s.length - 1)
                        editText.setText(value)
                        editText.setSelection(editText.text.toString().length)
                    } else {
                        mLastInput = editText.text.toString()
                    }
                }

                try {
                    if (!areEqual) {
                        // Typing "12" after "1" appends "/" to give "12/", and the re-entry then
                        // records "12/". "13" keeps only "1".
                        if (s.length == 2 && !mLastInput.endsWith("/")) {
                            val month = input.toInt()
                            if (month <= 12) {
                                editText.setText(
                                        editText.text
                                                .toString() + "/"
                                )
                                editText.setSelection(editText.text.toString().length)
                            } else {
                                val dateValue = editText.text.toString()
                                        .substring(startIndex = 0, endIndex = 1)
                                editText.setText(dateValue)
                                editText.setSelection(editText.text.toString().length)
                            }
                        } else if (s.length == 2 && mLastInput.endsWith("/")) {
                            val month = input.toInt()
                            if (month <= 12) {
                                val dateValue = editText.text.toString()
                                        .substring(startIndex = 0, endIndex = 1)
                                editText.setText(dateValue)
                                editText.setSelection(editText.text.toString().length)
                            } else {
                                editText.setText("")
                                editText.setSelection(editText.text.toString().length)
                            }
                        } else if (s.length == 1) {
                            val number = input.toInt()
                            if (number > 1) {
                                editText.setText("0" + editText.text + "/")
                                editText.setSelection(editText.text.toString().length)
                            }
                        } else if (s.length == 4 || s.length == 6) {
                            val seperator = s.subSequence(s.length - 1, s.length).toString()

                            val sep = seperator.toInt()
                            if (sep > 1) {
                                defaultAction()
                            } else {
                                val data = editText.text.toString()
                                        .substring(startIndex = 0, endIndex = s.length - 1)
                                editText.setText(data)
                                editText.setSelection(editText.text.toString().length)
                            }
                        } else {
                            defaultAction()
                        }
                    }
                } catch (e: Throwable) {
                    editText.setText(mLastInput)
                    editText.setSelection(mLastInput.length)
                }
            }
        })
    }

    /**
     * Keeps the text as groups of four digits separated by spaces, up to 16 digits and 19
     * characters; the pattern argument is not read.
     */
    fun setDebitCardNumberInputRegex(pattern: String?) {
        binding.editText.addTextChangedListener(object : TextWatcher {
            private val TOTAL_SYMBOLS = 19 // size of pattern 0000 0000 0000 0000
            private val TOTAL_DIGITS = 16 // max numbers of digits in pattern: 0000 x 4

            private val DIVIDER_MODULO = 5 // means divider position is every 5th symbol beginning with 1
            private val DIVIDER_POSITION = DIVIDER_MODULO - 1 // means divider position is every 4th symbol beginning with 0
            private val DIVIDER = ' '

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                val editText = binding.editText
                // Rebuilt text passes this check, so the re-entry caused by setText changes
                // nothing further. The cursor is moved to the end.
                if (!isInputCorrect(s, TOTAL_SYMBOLS, DIVIDER_MODULO, DIVIDER)) {
                    val text = buildCorrectString(getDigitArray(s, TOTAL_DIGITS), DIVIDER_POSITION, DIVIDER)
                    editText.setText(text)
                    editText.setSelection(text.length)
                }
            }

            /**
             * Check that the input is correct
             */
            private fun isInputCorrect(s: Editable, totalSymbols: Int, dividerModulo: Int, divider: Char): Boolean {
                var isCorrect = s.length <= totalSymbols // check size of entered string
                for (i in s.indices) { // check that every element is right
                    // Indices 4, 9 and 14 must be spaces, and every other index must be a digit.
                    isCorrect = isCorrect and if (i > 0 && (i + 1) % dividerModulo == 0) {
                        divider == s[i]
                    } else {
                        Character.isDigit(s[i])
                    }
                }
                return isCorrect
            }

            /**
             * Build a disired string;
             * for example: 1234 5678 9
             * @param dividerPosition The divided position
             * @param divider The divider for the string.
             * @return Modified string
             */
            private fun buildCorrectString(digits: CharArray, dividerPosition: Int, divider: Char): String {
                val formatted = StringBuilder()
                for (i in digits.indices) {
                    // Zero chars mark unused slots of the fixed-size array from getDigitArray.
                    // After the 4th, 8th and 12th digit a space is added unless that slot is the
                    // last one. For example, "12345" becomes "1234 5".
                    if (digits[i].toInt() != 0) {
                        formatted.append(digits[i])
                        if (i > 0 && i < digits.size - 1 && (i + 1) % dividerPosition == 0) {
                            formatted.append(divider)
                        }
                    }
                }
                return formatted.toString()
            }

            /**
             * Create an array of digitis given a string
             */
            private fun getDigitArray(s: Editable, size: Int): CharArray {
                // Collects at most size digits in order, skipping everything else; the slots left
                // over stay as zero chars.
                val digits = CharArray(size)
                var index = 0
                var i = 0
                while (i < s.length && index < size) {
                    val current = s[i]
                    if (Character.isDigit(current)) {
                        digits[index] = current
                        index++
                    }
                    i++
                }
                return digits
            }
        })
    }
    /**
     * On focus loss, the text counts as validated only when its length equals maxLength exactly
     * (null text counts as 0), and the background switches between the normal and error drawables.
     * This replaces any listener set by setOnFocusChangedListener, and the reverse is also true.
     */
    fun setFocusListener(maxLength: Int) {
        maxLengthValidation = maxLength
        binding.editText.onFocusChangeListener = View.OnFocusChangeListener { view: View, hasFocus: Boolean ->
            if (!hasFocus) {
                val length = binding.editText.text?.length

                if (length ?: 0 == maxLengthValidation) {
                    isTextValidated = true
                    binding.editText.background = AppCompatResources.getDrawable(view.context, R.drawable.edit_text_background)
                } else {
                    isTextValidated = false
                    binding.editText.background = AppCompatResources.getDrawable(view.context, R.drawable.edit_text_background_error)
                }
            }
        }
    }

    fun setKeyboardType(type: String?) {
        // Only the exact string "numeric" gives a decimal number keyboard; null or any other value
        // gives plain text.
        val inputType = if (type == "numeric") InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL else InputType.TYPE_CLASS_TEXT
        binding.editText.inputType = inputType
    }

    fun setOnFocusChangedListener(callback: ((Boolean) -> Unit)?) {
        binding.editText.onFocusChangeListener = View.OnFocusChangeListener { view: View?, hasFocus: Boolean ->
            callback?.let { it(hasFocus) }
        }
    }

    /**
     * With shouldRemoveSpace, "1234 5678" is returned as "12345678"; only space characters are
     * stripped.
     */
    override val value: String get() {
        return if (shouldRemoveSpace) {
            binding.editText.text.toString().replace(" ", "")
        } else {
            binding.editText.text.toString()
        }
    }

    /**
     * Always one entry, with a missing name sent as an empty string.
     */
    override val inputs get() = listOf(GraphQLWorkflowInput(name ?: "", value))

    /**
     * A null or blank message hides the label.
     */
    override fun setError(msg: String?) {
        binding.errorLabel.xHide(msg.isNullOrBlank())
        binding.errorLabel.xSetText(text = msg)
    }
}
