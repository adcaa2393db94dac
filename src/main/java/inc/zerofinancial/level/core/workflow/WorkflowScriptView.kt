/*
 * Renders a workflow step's HTML script into a text label, moves one embedded PNG data image or
 * http image into a separate image view, and builds card-entry fields when the script holds a div
 * marked as a CreditCardForm. setText drives everything. It first rewrites the label and image,
 * then clears the old form and rebuilds it from that div's JSON props. The view also acts as a
 * WorkflowInput: validateCreditFormInputs, inputs and the getters read the built fields by their
 * position in creditCardFormViews, so the order in which the loaders add views is part of the
 * contract. creditCardForm keeps the parsed props between setText and those later reads.
 */
package inc.zerofinancial.level.core.workflow

import android.content.Context
import android.graphics.BitmapFactory
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.util.Base64
import android.widget.FrameLayout
import com.squareup.moshi.Moshi
import inc.zerofinancial.htmlparser.handlers.ImageHandler
import inc.zerofinancial.level.app.ui.workflow.WorkflowUtils
import inc.zerofinancial.level.core.extensions.xLayoutInflator
import inc.zerofinancial.level.core.extensions.xScaledDpToPx
import inc.zerofinancial.level.core.extensions.xSetHtmlText
import inc.zerofinancial.level.core.extensions.xSetText
import inc.zerofinancial.level.core.extensions.xIsNotNullOrBlank
import inc.zerofinancial.level.core.extensions.xHide
import inc.zerofinancial.level.data.remote.requests.GraphQLWorkflowInput
import inc.zerofinancial.level.data.remote.responses.CreditCardFormGraphQL
import inc.zerofinancial.level.data.repositories.utils.xToObject
import inc.zerofinancial.level.databinding.ViewWorkflowScriptItemBinding
import io.sentry.android.core.SentryLogcatAdapter
import org.jsoup.Jsoup
import org.jsoup.select.Elements

/**
 * The JvmOverloads constructor lets the view be created from code or inflated from XML, and the
 * init block inflates the child layout at once.
 */
class WorkflowScriptView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), WorkflowInput {

    /**
     * Assigned in bind during init, so every other method can use it.
     */
    private lateinit var binding: ViewWorkflowScriptItemBinding
    /**
     * Only loadCreditCardForm assigns this. A non-null value switches inputs and the getters from
     * returning empty results to reading the fields.
     */
    private var creditCardForm: CreditCardFormGraphQL? = null
    /**
     * Holds the fields in the order they were added: 0 name, 1 card number, 2 expiry, 3 security
     * code, 4 zip. Index 5 is the recurring checkbox when the form is eligible, otherwise the
     * confirm checkbox. The getters depend on these fixed indices.
     */
    private val creditCardFormViews: MutableList<WorkflowInput> = mutableListOf()

    init {
        bind(context, attrs, defStyleAttr)
    }

    /**
     * Inflates the item layout attached to this FrameLayout.
     */
    fun bind(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) {

        binding = ViewWorkflowScriptItemBinding.inflate(context.xLayoutInflator(), this, true)

        // Without a movement method, anchors rendered into the label would display but not respond
        // to taps.
        binding.textLabel.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Label and image are handled first, with a null text treated as empty. The container and list
     * are then cleared before the form is rebuilt, so repeated calls do not stack duplicate
     * fields.
     */
    fun setText(moshi: Moshi, text: String?, workflowName: String?, stepName: String?) {
        extractImageIfNeeded(text ?: "", workflowName, stepName)
        binding.formContainer.removeAllViews()
        binding.formContainer.xHide(true)
        creditCardFormViews.clear()

        //search for credit_card_form
        loadCreditCardForm(moshi, text)
    }

    /**
     * Returns the form only when user token, gateway URL and payment method key are all non-blank.
     * A null form makes every check true and so yields null.
     */
    val creditCardFormInfo: CreditCardFormGraphQL? get() {
        return if (creditCardForm?.userToken.isNullOrBlank() ||
            creditCardForm?.paymentGatewayUrl.isNullOrBlank() ||
            creditCardForm?.paymentMethodKey.isNullOrBlank()
        ) null else creditCardForm
    }

    /**
     * Clears any earlier error first. It then walks the fields in order and stops at the first
     * failure, showing one message at a time. With no fields (no form) it passes.
     */
    fun validateCreditFormInputs(): Boolean {
        //reset error
        setError(null)

        //for each workflow-input, validate
        if (creditCardFormViews.isEmpty()) return true

        for (input in creditCardFormViews) {
            when (input) {
                is WorkflowEditTextInput -> {
                    // The cardholder name field starts with this flag set to true, so only the
                    // editable fields can fail here.
                    if (!input.isTextValidated) {
                        setError("Missing or Invalid Card Information")
                        return false
                    }
                }
                is WorkflowCheckboxInput -> {
                    // Only the confirm checkbox is required; the recurring checkbox never blocks
                    // validation.
                    if (input.name == "confirm") {
                        val checkedValue = input.inputs.firstOrNull()?.value
                        // Any non-blank value other than "false" counts as checked: "true" passes,
                        // while null, "" or "false" fail.
                        val isChecked = !checkedValue.isNullOrBlank() && checkedValue != "false"
                        if (!isChecked) {
                            setError("Confirm Unchecked")
                            return false
                        }
                    }
                }
            }
        }

        return true
    }

    /**
     * The quick substring test only matches the single-quoted attribute form, so scripts without
     * it skip Jsoup parsing entirely. Otherwise the props JSON of the first matching div is
     * converted with moshi. If parsing or conversion yields null, no fields are shown.
     */
    private fun loadCreditCardForm(moshi: Moshi, text: String?) {
        val htmlSite: String = text ?: return
        if (!htmlSite.contains("data-react-class='CreditCardForm'")) return
        val contentList = mutableListOf<String>()
        // parseText returns null on failure, which skips the search. The search starts from the
        // document root's children.
        parseText(text)?.children()?.let {
            findElementContent(it, "div", "data-react-class", "CreditCardForm", "data-react-props", contentList)
        }
        // Only the first non-blank props value found is used, even if several divs match.
        contentList.firstOrNull()?.xToObject(moshi, CreditCardFormGraphQL::class.java)?.let {
            creditCardForm = it
            binding.formContainer.xHide(false)
            loadWorkflowEditTextInputs(it)
            loadWorkflowCheckboxInput()
        }
    }

    /**
     * updates the workflow with edit-texts from credit form graphql object
     */
    private fun loadWorkflowEditTextInputs(creditForm: CreditCardFormGraphQL) {
        //create workflow edit-text input views to add to ui
        val customerNameView = WorkflowEditTextInput(context).apply {
            // The name is prefilled from the props and disabled. It is marked validated up front
            // because the user cannot edit it.
            isTextValidated = true
            setName("customer_name")
            setDefaultValue(creditForm.customerName)
            setTitle("Cardholder Name")
            setHintText("Cardholder Name")
            setDisabled(true)
        }
        val numberView = WorkflowEditTextInput(context).apply {
            setName("card_number")
            setTitle("Debit Card Number")
            setHintText("Debit Card Number")
            // Accepts exactly sixteen digits.
            setDebitCardNumberInputRegex("^[0-9]{16}$")
            setKeyboardType("numeric")
            setFocusListener(19)
            shouldRemoveSpace = true
        }
        val yearView = WorkflowEditTextInput(context).apply {
            setName("exp_date")
            setTitle("Expiration Date (MM/YYYY)")
            setHintText("MM/YYYY")
            setMonthYearInputRegex()
            setKeyboardType("numeric")
            setFocusListener(7)
        }
        val securityCodeView = WorkflowEditTextInput(context).apply {
            setName("security_code")
            setTitle("Security Code")
            setHintText("Security Code")
            // Exactly three digits.
            setInputRegex("^[0-9]{3}$")
            setKeyboardType("numeric")
            setFocusListener(3)
        }
        val zipCodeView = WorkflowEditTextInput(context).apply {
            setName("zip_code")
            setTitle("Zip")
            setHintText("Zip")
            // Exactly five digits.
            setInputRegex("^[0-9]{5}$")
            setKeyboardType("numeric")
            setFocusListener(5)
        }
        // Views go into the container and into the list in the same order, which fixes the indices
        // the getters read.
        binding.formContainer.run {
            //add views to the ui
            addView(customerNameView)
            addView(numberView)
            addView(yearView)
            addView(securityCodeView)
            addView(zipCodeView)

            //add views to the list to use when extracting data
            creditCardFormViews.add(customerNameView)
            creditCardFormViews.add(numberView)
            creditCardFormViews.add(yearView)
            creditCardFormViews.add(securityCodeView)
            creditCardFormViews.add(zipCodeView)
        }
    }

    /**
     * updates the workflow with checkbox inputs
     */
    private fun loadWorkflowCheckboxInput() {
        // A null form or a null or false flag means no recurring checkbox. That shifts the confirm
        // checkbox from index 6 to index 5.
        val canSaveCard = creditCardForm?.isEligibleForWorkflowOnDash == true
        if (canSaveCard) {
            //create workflow checkbox-input views to add to ui
            val recurringView = WorkflowCheckboxInput(context).apply {
                name = "recurring"
                placeholder = "Save this card on file to be used in the future."
            }

            binding.formContainer.run {
                //add views to the ui
                addView(recurringView)

                //add views to the list to use when extracting data
                creditCardFormViews.add(recurringView)
            }
        }

        //create workflow checkbox-input views to add to ui
        val confirmView = WorkflowCheckboxInput(context).apply {
            name = "confirm"
            placeholder = "I confirm that the name on my debit card is the same as the name on my account."
        }

        binding.formContainer.run {
            //add views to the ui
            addView(confirmView)

            //add views to the list to use when extracting data
            creditCardFormViews.add(confirmView)
        }
    }

    /**
     * Any throwable from Jsoup is swallowed and turned into null. A null text is parsed as an
     * empty document.
     */
    private fun parseText(text: String?) = try {
        val html = text ?: ""
        Jsoup.parse(html)
    } catch (ex: Throwable) {
        null
    }

    /**
     * Depth-first search. A matching element's target attribute is collected if non-blank, and its
     * children are not searched. Non-matching elements are descended into, so results come out in
     * document order.
     */
    private fun findElementContent(
        children: Elements,
        tag: String,
        attrKey: String,
        attrValue: String,
        targetAttrKey: String,
        result: MutableList<String>
    ) {
        children.forEach { element ->
            if (element.tagName() == tag && element.attr(attrKey) == attrValue) {
                val content = element.attr(targetAttrKey)
                content.xIsNotNullOrBlank { result.add(content) }
            } else {
                findElementContent(element.children(), tag, attrKey, attrValue, targetAttrKey, result)
            }
        }
    }

    /**
     * An image is detected only when the src value starts right after "<img src=" in either quote
     * style. The base64 case is checked first, so a script with both kinds only gets its data
     * image extracted. With no image, the view is hidden and the whole script goes to the label.
     */
    private fun extractImageIfNeeded(script: String, workflowName: String?, stepName: String?) {
        val imageBase64Check = "data:image/png;base64,"
        val hasBase64Img = script.contains("<img src=\"$imageBase64Check") || script.contains("<img src='$imageBase64Check")
        val imgHttpCheck = "http"
        val hasHttpImg = script.contains("<img src=\"$imgHttpCheck") || script.contains("<img src='$imgHttpCheck")

        // Default handling for no images
        if (!hasBase64Img && !hasHttpImg) {
            binding.scriptImageView.xHide(true) // Hide the dynamic image view
            binding.textLabel.xSetHtmlText(generateHtml(script, workflowName, stepName))
            return
        }

        // Process base64-encoded image if detected
        if (hasBase64Img) {
            extractBase64Image(script, workflowName, stepName)
            return
        }

        // Process image from HTTP URL if detected
        if (hasHttpImg) {
            extractUrlImage(script, workflowName, stepName)
            return
        }
    }

    private fun extractBase64Image(script: String, workflowName: String?, stepName: String?) {
        // When both quote styles appear, the double-quoted form wins for both the delimiter and
        // the prefix.
        val imgEscapeChar = if (script.contains("<img src=\"data:image/png;base64,")) "\"" else "'"
        val imageBase64TagStart = if (script.contains("<img src=\"data:image/png;base64,")) "<img src=\"data:image/png;base64," else "<img src='data:image/png;base64,"

        // Base64 processing
        val imageStart = script.indexOf(imageBase64TagStart) + imageBase64TagStart.length
        val imageEnd = script.indexOf("$imgEscapeChar>", imageStart)

        if (imageStart != -1 && imageEnd != -1) {
            val base64Image = script.substring(imageStart, imageEnd)
            try {
                // Bad base64 throws and is caught below. Undecodable bytes make BitmapFactory
                // return null, and both paths hide the image view.
                val decodedString = Base64.decode(base64Image, Base64.DEFAULT)
                val decodedImage = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)

                if (decodedImage != null) {
                    binding.scriptImageView.setImageBitmap(decodedImage)
                    binding.scriptImageView.xHide(false)
                } else {
                    binding.scriptImageView.xHide(true)
                }
            } catch (e: Exception) {
                SentryLogcatAdapter.e("WorkflowScriptView", "Error loading base64 image", e)
                binding.scriptImageView.xHide(true)
            }

            // The label is always updated, whether or not the bitmap decoded. Every identical copy
            // of the exact tag text is removed, leaving e.g. "rest".
            val newScript = script.replace("$imageBase64TagStart$base64Image$imgEscapeChar>", "")
            binding.textLabel.xSetHtmlText(generateHtml(newScript, workflowName, stepName))
        } else {
            // Fallback when base64 image markers are invalid
            binding.scriptImageView.xHide(true)
            binding.textLabel.xSetHtmlText(generateHtml(script, workflowName, stepName))
        }
    }

    /**
     * Mirrors extractBase64Image, but the URL ends at the next matching quote rather than at a
     * quote followed by a bracket.
     */
    private fun extractUrlImage(script: String, workflowName: String?, stepName: String?) {
        val imgEscapeChar = if (script.contains("<img src=\"http")) "\"" else "'"
        val imageHttpTagStart = if (script.contains("<img src=\"http")) "<img src=\"" else "<img src='"

        // Extract URL from image tag
        val urlStart = script.indexOf(imageHttpTagStart) + imageHttpTagStart.length
        val urlEnd = script.indexOf("$imgEscapeChar", urlStart)

        if (urlStart != -1 && urlEnd != -1) {
            val imageUrl = script.substring(urlStart, urlEnd)
            try {
                // A null bitmap or any exception hides the image view instead of failing the step.
                val bitmap = ImageHandler().loadBitmap(imageUrl)

                if (bitmap != null) {
                    binding.scriptImageView.setImageBitmap(bitmap)
                    binding.scriptImageView.xHide(false)
                } else {
                    binding.scriptImageView.xHide(true)
                }
            } catch (e: Exception) {
                SentryLogcatAdapter.e("WorkflowScriptView", "Error loading URL image", e)
                binding.scriptImageView.xHide(true)
            }

            // The tag ends at the first '>' after the URL, so attributes after src are removed
            // with it. For example, in <img src='…' width='10'>text only "text" is left.
            val fullImageTagEnd = script.indexOf(">", urlEnd) + 1 // Include the closing '>'
            val imageTag = script.substring(script.indexOf(imageHttpTagStart), fullImageTagEnd)
            // replace removes every identical copy of the tag, not just the first.
            val newScript = script.replace(imageTag, "") // Remove the image tag
            binding.textLabel.xSetHtmlText(generateHtml(newScript, workflowName, stepName))
        } else {
            // Fallback when URL markers are invalid
            binding.scriptImageView.xHide(true)
            binding.textLabel.xSetHtmlText(generateHtml(script, workflowName, stepName))
        }
    }

    /**
     * Wraps the text in an html element with a style head and no body element. For one paperless
     * workflow step, the text becomes a copy with "Go Paperless!" wrapped in h4. For two
     * cancel-payment steps, a notice paragraph is added after the text, before the closing html
     * tag.
     */
    private fun generateHtml(
        text: String,
        workflowName: String?,
        stepName: String?
    ): String {
        val appendAfter = when {
            workflowName == WorkflowUtils.Workflow.MANAGE_PAPERLESS.key &&
                    stepName == "enroll_start" -> {
                "Go Paperless!".let { text.replace(it, "<h4>${it}</h4>") }
            }
            else -> null
        }
        val appendBefore = when {
            workflowName == WorkflowUtils.Workflow.CANCEL_CARD_PAYMENT.key &&
                    stepName == "review_payment" ->
                "<p>Canceling a scheduled automatic payment does not automatically cancel future automatic payments for your Brightline Card account.</p>"
            workflowName == WorkflowUtils.Workflow.CANCEL_PAYMENT.key &&
                    stepName == "confirm_cancel_payment_customer" ->
                "<p>Canceling a scheduled automatic payment does not automatically cancel future automatic payments for your Brightline Loans account.</p>"
            else -> ""
        }

        // The newline cleanup order matters. The strong-tag rules run first, turning those
        // newlines into spaces so that "a\n<strong>b</strong>\nc" becomes "a <strong>b</strong>
        // c". Newlines next to any other tag are then dropped.
        return "" +
                "<html>" +
                "<head>" +
                "<style>" +
                faceFaceStyle +
                bodyStyle +
                headStyle +
                paragraphStyle +
                codeStyle +
                boldStyle +
                "$" +
                "</style>" +
                "</head>" +
                (appendAfter ?: text)
                    .replace("\n<strong>", " <strong>")
                    .replace("</strong>\n", "</strong> ")
                    .replace(">\n", ">")
                    .replace("\n<", "<") +
                appendBefore +
                "</html>"
    }

    private fun getFontFaceStyle(fontName: String) = "@font-face {\n" +
            "font-family: '${fontName}';\n" +
            "src: local('$fontName'), url('file:///android_asset/fonts/${fontName}.otf');\n" +
            "}\n"

    /**
     * One face rule for each of the three font names, concatenated into the style block.
     */
    private val faceFaceStyle = "" +
            getFontFaceStyle("cera_pro_light") +
            getFontFaceStyle("cera_pro_medium") +
            getFontFaceStyle("cera_pro_blod")

    /**
     * Pixel sizes are computed through xScaledDpToPx once, when the view is constructed, not on
     * each render.
     */
    private val bodyStyle = "" +
            "body {\n" +
            "font-family: cera_pro_medium;\n" +
            "font-size: ${16.xScaledDpToPx}px;\n" +
            "color: #2A2A3F;\n" +
            "}\n"

    private val headStyle = "" +
            "h1, h2, h3, h4 {\n" +
            "font-family: cera_pro_medium;\n" +
            "color: #2A2A3F;\n" +
            "font-size: ${24.xScaledDpToPx}px;\n" +
            "line-height: 100%;\n" +
            "}\n"

    private val paragraphStyle = "" +
            "p {\n" +
            "font-family: cera_pro_medium;\n" +
            "font-weight: 500;\n" +
            "font-size: ${16.xScaledDpToPx}px;\n" +
            "color: #2A2A3F;\n" +
            "}\n"

    private val codeStyle = "" +
            "code {\n" +
            "font-family: cera_pro_medium;\n" +
            "font-weight: 800;\n" +
            "font-size: ${16.xScaledDpToPx}px;\n" +
            "}\n"

    private val boldStyle = "" +
            "b {\n" +
            "font-family: cera_pro_medium;\n" +
            "font-weight: 800;\n" +
            "font-size: ${16.xScaledDpToPx}px;\n" +
            "}\n"

    // region Workflow Inputs Impl
    override val value: String get() = ""

    /**
     * A null or blank message hides the error label. The text is set either way.
     */
    override fun setError(msg: String?) {
        binding.errorLabel.xHide(msg.isNullOrBlank())
        binding.errorLabel.xSetText(null, msg)
    }

    /**
     * Empty until a form has loaded. The card number keeps only its last four characters, so
     * "4111222233334444" gives "4444", and values of four or fewer characters pass through whole.
     * An expiry of "07/2027" gives month "07" and year "2027". A value with no slash gives the
     * whole string as the month and "" as the year.
     */
    override val inputs: List<GraphQLWorkflowInput> get() {
        return if (creditCardForm == null) emptyList() else listOf(
            GraphQLWorkflowInput("credit_card_last_4", creditCardFormViews.getOrNull(1)?.value.let {
                if ((it ?: "").length > 4) it!!.substring(it.length - 4) else it
            } ?: ""),
            GraphQLWorkflowInput("card_expiration_month", (creditCardFormViews.getOrNull(2)?.value?.split("/") ?: emptyList()).let { if (it.isEmpty()) "" else it[0] }),
            GraphQLWorkflowInput("card_expiration_year", (creditCardFormViews.getOrNull(2)?.value?.split("/") ?: emptyList()).let { if (it.size < 2) "" else it[1] })
        )
    }

    /**
     * Each getter reads its fixed field index and returns "" when no form has loaded or the field
     * is missing.
     */
    fun getIndividualName(): String = if (creditCardForm == null) "" else creditCardFormViews.getOrNull(0)?.value ?: ""

    fun getCardNumber(): String = if (creditCardForm == null) "" else creditCardFormViews.getOrNull(1)?.value ?: ""

    /**
     * Reorders the expiry to year-month, so "07/2027" becomes "2027-07". Anything that does not
     * split into exactly two parts yields "".
     */
    val expirationDate: String get() =
        (if (creditCardForm == null) "" else creditCardFormViews.getOrNull(2)?.value ?: "").split("/").let { if (it.size != 2) "" else "${it[1]}-${it[0]}" }

    fun getSecurityCode(): String = if (creditCardForm == null) "" else creditCardFormViews.getOrNull(3)?.value ?: ""

    fun getZipcode(): String = if (creditCardForm == null) "" else creditCardFormViews.getOrNull(4)?.value ?: ""

    /**
     * Returns true only when the form is eligible and index 5, which is the recurring checkbox in
     * that case, reports "true".
     */
    fun getRecurring(): Boolean {
        val canSaveCard = creditCardForm?.isEligibleForWorkflowOnDash == true
        return canSaveCard && creditCardFormViews.getOrNull(5)?.value == "true"
    }
    // endregion
}
