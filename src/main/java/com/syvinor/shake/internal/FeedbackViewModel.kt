/*
 * Backs a feedback form screen by keeping the form inputs, the chosen feedback type and a list of
 * attachments, and turning them into an ordered list of UI components published through
 * screenState. Each component holds method references back into this class, so a press or an edit
 * calls a private handler. That handler either fires a one-shot LiveEvent for the UI to act on, or
 * changes the shared fields and calls refreshScreen to publish a fresh state. On send, the current
 * fields are packed into a FeedbackReport and passed with report to reportSender. Config values
 * are re-read from ShakeSdk on every refresh, validation and send rather than cached.
 */
package com.syvinor.shake.internal

import android.app.Application
import android.net.Uri
import android.text.InputType
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.syvinor.shake.R
import com.syvinor.shake.internal.data.Attachment
import com.syvinor.shake.internal.data.ShakeReport
import com.syvinor.shake.internal.helpers.LiveEvent
import com.syvinor.shake.internal.utils.ColorParser
import com.syvinor.shake.internal.utils.EmailValidator
import com.syvinor.shake.internal.utils.PreferencesUtils
import com.syvinor.shake.internal.utils.ShakeLog
import com.syvinor.shake.internal.utils.FileUtils.getFileSize
import com.syvinor.shake.report.FeedbackType

internal class FeedbackViewModel(
    application: Application,
    val report: ShakeReport,
    private val reportSender: ReportProcessor,
    private val feedbackTypes: List<FeedbackType>,
    private val attachmentsBuilder: AttachmentCreator,
    private val brandingRepository: AttachmentStore
) : AndroidViewModel(application) {

    /**
     * Declared as MutableLiveData but built as a LiveEvent, so it fires like the other event
     * fields below.
     */
    val feedbackPickerOpened: MutableLiveData<Boolean> = LiveEvent<Boolean>()
    val filePickerRequest = LiveEvent<Boolean>()
    val inspectRequested = LiveEvent<Boolean>()
    val videoAttachmentPressed = LiveEvent<Attachment>()
    val imageAttachmentPressed = LiveEvent<Attachment>()
    val otherAttachmentPressed = LiveEvent<Attachment>()
    val logoPressed = LiveEvent<Boolean>()
    val drawingPromptShown = LiveEvent<Boolean>()
    /**
     * Carries the rejected file's size in bytes, as measured by getFileSize.
     */
    val fileTooLarge = LiveEvent<Long>()
    val fileLimitReached = LiveEvent<Boolean>()
    val sendCompleted = LiveEvent<Boolean>()
    /**
     * Gets a new AttachmentsState on every refreshScreen call rather than an edited copy of the
     * previous one.
     */
    val screenState = MutableLiveData<AttachmentsState>()

    /**
     * Positions here match the positions of the file items built by buildAttachmentItems, so the
     * index-based handlers below can use an adapter index directly.
     */
    val attachments = ArrayList<Attachment>()

    private var email: String = ""
    private var description: String = ""
    /**
     * Nullable because buildFeedbackReport sets it to null for crash reports or when feedback
     * types are off; refreshScreen shows null as type 0.
     */
    private var selectedTypeIndex: Int? = 0
    /**
     * Starts false and changes only in validateForm, so submit stays disabled until the first edit
     * of the description or email.
     */
    private var submitEnabled: Boolean = false

    /**
     * The email must be loaded before the first refreshScreen so that the email field starts with
     * that value.
     */
    init {
        loadDefaultEmail()
        refreshScreen()
        showDrawingPromptIfNeeded()
    }

    /**
     * Rebuilt on every read; iconId is just the list position, so the first type gets 0, the
     * second 1, and so on.
     */
    val feedbackTypeItems: List<FeedbackTypeItem>
        get() = feedbackTypes.mapIndexed { index, item ->
            FeedbackTypeItem(
                iconId = index,
                icon = item.icon,
                title = item.title,
                titleRes = item.titleRes,
                tag = item.tag
            )
        }

    private fun loadDefaultEmail() {
        val defaultEmail = ShakeSdk.getConfig().emailField
        val storedEmail =
            PreferencesUtils.getString(getApplication(), "email_field")

        email = if (defaultEmail.isNotEmpty()) defaultEmail else storedEmail
    }

    private fun onFileAttachPressed() {
        ShakeLog.d("File attach pressed")
        val fileLimit = 10
        // With 10 attachments the picker is not opened and fileLimitReached fires instead.
        if (attachments.size >= fileLimit) {
            ShakeLog.i("File number limit reached.")
            fileLimitReached.value = true
            return
        }
        filePickerRequest.value = true
    }

    private fun onInspectPressed() {
        ShakeLog.d("Inspect button pressed")
        inspectRequested.value = true
    }

    private fun onLogoPressed() {
        logoPressed.value = true
    }

    private fun onPickerPressed() {
        ShakeLog.d("Feedback picker pressed")
        feedbackPickerOpened.value = true
    }

    /**
     * Order matters: buildFeedbackReport may clear selectedTypeIndex, and sendCompleted fires only
     * after submitReport has been called.
     */
    private fun onSendPressed() {
        ShakeLog.d("Send button pressed")
        saveEmailIfEmpty()
        report.userReported = true

        val feedbackReport = buildFeedbackReport()
        reportSender.submitReport(report, feedbackReport)

        sendCompleted.value = true
    }

    private fun saveEmailIfEmpty() {
        val defaultEmail = ShakeSdk.getConfig().emailField
        val hasEmailFromConfig = defaultEmail.isNotEmpty()

        // The typed email is saved only when config supplies none, so loadDefaultEmail can offer
        // it on the next screen.
        if (!hasEmailFromConfig) {
            PreferencesUtils.putString(
                getApplication(), "email_field", email
            )
        }
    }

    /**
     * Components are added in a fixed order: heading, type picker, description, email, inspect,
     * files, submit, logo. The picker, email and inspect entries are left out when their config
     * flags or the crash state exclude them.
     */
    fun refreshScreen() {
        val isCrashReport = report.isCrashReport
        val enableInspect = ShakeSdk.getConfig().isEnableInspectScreen
        val showEmailField = ShakeSdk.getConfig().isEnableEmailField
        val showFeedbackType = ShakeSdk.getConfig().isFeedbackTypeEnabled

        val heading = HeadingComponent(
            R.string.shake_sdk_new_ticket_title
        )
        val feedbackPicker = FeedbackPickerItem(
            titleRes = R.string.shake_sdk_new_ticket_feedback_picker_title,
            feedbackTypeItems = feedbackTypeItems,
            selectedTypeIndex = selectedTypeIndex ?: 0,
            onPress = ::onPickerPressed
        )
        val descriptionInput = TextInputItem(
            titleRes = R.string.shake_sdk_new_ticket_description_title,
            text = description,
            minLines = 4,
            inputType = InputType.TYPE_CLASS_TEXT or
                    InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or
                    InputType.TYPE_TEXT_FLAG_MULTI_LINE,
            onChanged = ::onDescriptionChanged
        )
        val emailInput = TextInputItem(
            titleRes = R.string.shake_sdk_new_ticket_email_title,
            text = email,
            maxLines = 1,
            inputType = InputType.TYPE_CLASS_TEXT or
                    InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS,
            onChanged = ::onEmailChanged,
            validator = EmailValidator::isEmailOrBlank,
            invalidMessageRes = R.string.shake_sdk_new_ticket_email_error,
        )
        // Adapter callbacks map to handlers as shown: item click to the video handler, edit to the
        // image handler, move to the other-attachment handler.
        val files = FilesAdapter(
            items = buildAttachmentItems(attachments),
            onEmptyAction = ::onFileAttachPressed,
            onItemRemove = ::onFileRemovePressed,
            onItemClick = ::onVideoAttachmentPressed,
            onItemEdit = ::onImageAttachmentPressed,
            onItemMove = ::onOtherAttachmentPressed,
        )
        val inspectButton = ActionItem(
            titleRes = R.string.shake_sdk_new_ticket_button_inspect,
            onPressed = ::onInspectPressed
        )
        val submitButton = SubmitButtonItem(
            titleRes = R.string.shake_sdk_new_ticket_button_submit,
            onPress = ::onSendPressed,
            color = ColorParser.parseColorOrDefault(
                getApplication(),
                brandingRepository.getBranding().color
            ),
            enabled = submitEnabled
        )
        val logoButton = ButtonItem(
            labelRes = R.string.shake_sdk_logo_text,
            iconRes = R.drawable.shake_sdk_ic_logo_small,
            onPressed = ::onLogoPressed
        )

        val items = AttachmentsState()
        items.components.add(heading)
        if (showFeedbackType && !isCrashReport) {
            items.components.add(feedbackPicker)
        }
        items.components.add(descriptionInput)
        if (showEmailField) {
            items.components.add(emailInput)
        }
        if (enableInspect) {
            items.components.add(inspectButton)
        }
        items.components.add(files)
        items.components.add(submitButton)
        items.components.add(logoButton)

        screenState.value = items
    }

    private fun onDescriptionChanged(description: String) {
        this.description = description
        validateForm()
    }

    private fun onEmailChanged(email: String) {
        this.email = email
        validateForm()
    }

    /**
     * A path that is already present as an originalFile is ignored, and a null result from the
     * creator returns without a refresh.
     */
    fun addVideoAttachment(path: String) {
        val alreadyExists = attachments.any { it.originalFile == path }
        if (alreadyExists) {
            return
        }

        ShakeLog.d("Adding video attachment: $path")
        val attachment =
            attachmentsBuilder.createVideoAttachment(path)
                ?: return

        attachments.add(attachment)
        refreshScreen()
    }

    private fun validateForm() {
        val isEmailRequired = ShakeSdk.getConfig().isEnableEmailField

        // Blank counts as valid, and a disabled email field skips the check; e.g. email "abc" with
        // the field enabled disables submit, and email "" with description "crash" enables it.
        val isValidEmail = EmailValidator.isEmailOrBlank(email) || !isEmailRequired
        val isDescriptionEntered = description.isNotBlank()

        submitEnabled = isValidEmail && isDescriptionEntered

        refreshScreen()
    }

    /**
     * The index comes from the adapter and must be within attachments, or the list lookup throws.
     */
    private fun onVideoAttachmentPressed(index: Int) {
        ShakeLog.d("Video attachment pressed: $index")
        videoAttachmentPressed.value = attachments[index]
    }

    private fun onOtherAttachmentPressed(index: Int) {
        ShakeLog.d("Other attachment pressed: $index")
        otherAttachmentPressed.value = attachments[index]
    }

    fun addScreenshotAttachment(path: String) {
        val alreadyExists = attachments.any { it.originalFile == path }
        if (alreadyExists) {
            return
        }

        // Same duplicate and null handling as addVideoAttachment, but the creator builds an
        // editable attachment.
        ShakeLog.d("Adding screenshot attachment: $path")
        val attachment =
            attachmentsBuilder.createEditableAttachment(path)
                ?: return

        attachments.add(attachment)
        refreshScreen()
    }

    private fun onImageAttachmentPressed(index: Int) {
        ShakeLog.d("Image attachment pressed: $index")
        imageAttachmentPressed.value = attachments[index]
    }

    private fun buildFeedbackReport(): FeedbackReport {
        val feedbackTypeEnabled = ShakeSdk.getConfig().isFeedbackTypeEnabled
        // This writes the field itself, so after a crash report or with types disabled, later
        // refreshes also fall back to showing type 0.
        if (!feedbackTypeEnabled || report.isCrashReport) {
            selectedTypeIndex = null
        }

        return FeedbackReport(
            selectedTypeIndex,
            feedbackTypes,
            description,
            email,
            attachments
        )
    }

    fun addOtherAttachment(uri: Uri) {
        val fileSize = getFileSize(getApplication(), uri)
        // 10 MB upper limit for attached files
        if (fileSize >= 10 * 1024 * 1024) {
            ShakeLog.i("File size is too large.")
            fileTooLarge.value = fileSize
            return
        } else {
            ShakeLog.d("Adding other attachment: $uri")
        }

        // A null result from the creator drops the file silently without a refresh.
        val attachment =
            attachmentsBuilder.createAttachmentFromUri(uri) ?: return
        attachments.add(attachment)
        refreshScreen()
    }

    private fun onFileRemovePressed(index: Int) {
        ShakeLog.d("File removed pressed: $index")
        // removeAt shifts later attachments down one position; the refresh that follows rebuilds
        // the item positions to match.
        attachments.removeAt(index)
        refreshScreen()
    }

    private fun buildAttachmentItems(attachments: List<Attachment>): List<ListItem> {
        // Each item gets attachment.copy() rather than the object held in attachments.
        val attachmentItems = attachments.map { attachment ->
            // Each matching kind replaces the previous item, so the last match wins
            var item = ListItem()
            if (attachment.isVideo()) {
                item = FilesVideoItem(attachment.id, attachment.copy())
            }
            if (attachment.isImage()) {
                item = FilesImageItem(attachment.id, attachment.copy())
            }
            if (attachment.isOther()) {
                item = FilesOtherItem(attachment.id, attachment.copy())
            }
            item
        }

        val items = attachmentItems.toMutableList()
        // The add item always goes last, so two attachments give three items and positions 0 and 1
        // still line up with attachments.
        items.add(AddAttachmentItem())
        return items
    }

    fun selectFeedbackType(position: Int) {
        ShakeLog.d("Feedback type selected")
        // The position is stored without a range check against feedbackTypes.
        selectedTypeIndex = position
        refreshScreen()
    }

    /**
     * The flag is written before the event fires, so the prompt is shown at most once for as long
     * as the stored preference lasts. Later calls, including the one in init, then do nothing.
     */
    fun showDrawingPromptIfNeeded() {
        val drawingPromptRequired = !PreferencesUtils.getBoolean(
            getApplication(),
            "is_drawing_prompt_shown"
        )
        if (drawingPromptRequired) {
            PreferencesUtils.putBoolean(
                getApplication(),
                "is_drawing_prompt_shown",
                true
            )
            drawingPromptShown.value = true
        }
    }
}
