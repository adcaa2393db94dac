/*
 * Drives the new-ticket screen. It builds a FeedbackViewModel from a report draft and SDK services
 * taken from AppRegistry, then reacts to the view model's LiveData events by showing dialogs,
 * opening files and links, or passing actions to the hosting listener. In onViewCreated, toolbar
 * setup must run before RecyclerView setup, because setupToolbar creates the scroll fade listener
 * and setupRecyclerView attaches it only if it already exists. The view model lives in a
 * ViewModelStore obtained from AppRegistry, not the fragment's own store. Files chosen in the
 * system picker come back through onActivityResult under request code 1 and are added as
 * attachments.
 */
package com.syvinor.shake.internal

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.syvinor.shake.R
import com.syvinor.shake.internal.data.Attachment
import com.syvinor.shake.internal.data.ShakeReport
import com.syvinor.shake.internal.helpers.ScrollFadeListener
import com.syvinor.shake.internal.utils.FileUriProvider
import com.syvinor.shake.internal.utils.LinkOpener
import com.syvinor.shake.internal.utils.ScreenshotHelper
import com.syvinor.shake.internal.utils.ShakeLog
import com.syvinor.shake.ui.base.BaseShakeFragment
import java.io.File

internal class NewTicketFragment : BaseShakeFragment(R.layout.shake_sdk_new_ticket_fragment) {

    /**
     * Each !! throws during construction if AppRegistry does not yet hold that service, so the
     * fragment must only be created after the registry is populated.
     */
    private val modelStore: ViewModelStore = AppRegistry.getViewModelStore()!!
    private val reportProcessor: ReportProcessor = AppRegistry.getReportProcessor()!!
    private val attachmentCreator = AppRegistry.getAttachmentCreator()!!
    private val reportDraftStore = AppRegistry.getShakeInvocationData()!!
    private val attachmentStore = AppRegistry.getAttachmentStore()!!

    /**
     * ViewModel
     */
    private var viewModel: FeedbackViewModel? = null

    private var feedbackTypes = ShakeSdk.getInstance().getFeedbackTypes()

    private var attachmentAdapter = AttachmentAdapter()

    private var scrollListener: ScrollFadeListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // activity!! throws if the fragment is not attached to an activity at this point.
        ScreenshotHelper.setActivity(activity!!)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters: setupToolbar creates scrollListener, and setupRecyclerView attaches it
        // only when it is non-null.
        setupToolbar()
        setupRecyclerView()

        // A missing path falls back to an empty string, which is passed unchanged to
        // addScreenshotAttachment or addVideoAttachment below.
        val screenshotPath = reportDraftStore.screenshotPath ?: ""
        val videoPath = reportDraftStore.videoPath ?: ""
        // With no stored draft, a fresh ShakeReport is used.
        val report = reportDraftStore.shakeReport ?: ShakeReport()

        val factory = TicketViewModelFactory(
            activity?.application!!,
            report,
            reportProcessor,
            feedbackTypes,
            attachmentCreator,
            attachmentStore
        )
        // The store does not belong to this fragment, so get returns any FeedbackViewModel already
        // in it, and in that case the factory and this report are not used.
        viewModel = ViewModelProvider(modelStore, factory).get(FeedbackViewModel::class.java)

        // Observers are bound to viewLifecycleOwner, so they detach when the view is destroyed and
        // are registered again on each onViewCreated.
        viewModel?.screenState?.observe(viewLifecycleOwner, ::onAttachmentsChanged)
        viewModel?.filePickerRequest?.observe(viewLifecycleOwner, ::showAddAttachmentDialog)
        viewModel?.videoAttachmentPressed?.observe(viewLifecycleOwner, ::openAttachment)
        viewModel?.imageAttachmentPressed?.observe(viewLifecycleOwner, ::showAttachment)
        viewModel?.otherAttachmentPressed?.observe(viewLifecycleOwner, ::onAttachmentChanged)
        viewModel?.feedbackPickerOpened?.observe(viewLifecycleOwner, ::showFeedbackTypeDialog)
        viewModel?.inspectRequested?.observe(viewLifecycleOwner, ::showInspect)
        viewModel?.logoPressed?.observe(viewLifecycleOwner, ::openLogoLink)
        viewModel?.fileTooLarge?.observe(viewLifecycleOwner, ::showAttachmentSizeLimitDialog)
        viewModel?.fileLimitReached?.observe(viewLifecycleOwner, ::showAttachmentCountLimitDialog)
        viewModel?.drawingPromptShown?.observe(viewLifecycleOwner, ::showDrawingInfoDialog)
        viewModel?.sendCompleted?.observe(viewLifecycleOwner, ::onReportFinished)

        // These calls run after the observers are registered, so any screenState change they cause
        // reaches the adapter.
        viewModel?.addScreenshotAttachment(screenshotPath)
        viewModel?.addVideoAttachment(videoPath)
        viewModel?.showDrawingPromptIfNeeded()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only results for request code 1, the code openFilePicker uses, are handled, and only
        // with RESULT_OK and a non-null intent; cancelling the picker ends here.
        if (requestCode != 1 || resultCode != Activity.RESULT_OK || data == null) {
            return
        }

        val uri = data.data
        // A result without a data URI adds nothing.
        val file = uri ?: return

        viewModel?.addOtherAttachment(file)
    }

    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(context)

        // The null-safe calls inside make this block do nothing when the view or the RecyclerView
        // is missing.
        view?.findViewById<RecyclerView>(R.id.shake_sdk_recycler_ui).let { v ->
            v?.layoutManager = layoutManager
            v?.adapter = attachmentAdapter

            if (scrollListener != null && v != null) {
                v.addOnScrollListener(scrollListener!!)
            }
        }
    }

    /**
     * The pressed value is ignored, so every emission opens the link.
     */
    private fun openLogoLink(pressed: Boolean) {
        val logoLink = activity?.getString(R.string.shake_sdk_logo_link)
        if (logoLink == null) {
            return
        }

        LinkOpener.openLink(activity!!, logoLink)
    }

    /**
     * Recording is handed to the listener from BaseShakeFragment and is skipped without notice
     * when none is set.
     */
    private fun recordScreen() {
        if (listener == null) return
        listener!!.onRecordVideo()
    }

    private fun setupToolbar() {
        // back button
        val iconColor =
            ContextCompat.getColor(context!!, R.color.shake_sdk_icon_color_primary)
        val backIcon =
            ContextCompat.getDrawable(context!!, R.drawable.shake_sdk_ic_back)

        backIcon?.setTint(iconColor)

        val root = view?.findViewById<FrameLayout>(R.id.shake_sdk_toolbar_root)
        val toolbar = root?.findViewById<MaterialToolbar>(R.id.shake_sdk_toolbar)
        toolbar?.navigationIcon = backIcon
        toolbar?.setNavigationOnClickListener {
            requestBack()
        }

        // close button
        val menu = toolbar?.menu
        val closeItem = menu?.findItem(R.id.shake_sdk_action_close)
        closeItem?.setOnMenuItemClickListener {
            requestClose()
            true
        }

        // title
        val textView = root?.findViewById<TextView>(R.id.shake_sdk_toolbar_title)
        textView?.text = context?.getString(R.string.shake_sdk_new_ticket_title)

        // scroll listener
        val listener = ScrollFadeListener(textView)
        scrollListener = listener
    }

    private fun showAttachment(attachment: Attachment) {
        if (listener == null) return
        listener!!.showAttachment(attachment)
    }

    /**
     * Opens the attachment's editingFile in an external viewer, unlike showAttachment, which hands
     * the attachment to the listener.
     */
    private fun openAttachment(attachment: Attachment) {
        openFile(attachment.editingFile, attachment.mimeType)
    }

    /**
     * The path is turned into a URI by FileUriProvider, and the receiving app is granted read
     * permission on it. Any failure, such as having no app for the MIME type, is logged rather
     * than thrown.
     */
    private fun openFile(path: String, mimeType: String) {
        try {
            val file = File(path)
            val uri = FileUriProvider.toUri(context!!, file)
            val intent = Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(uri, mimeType)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            startActivity(intent)
        } catch (e: Exception) {
            ShakeLog.error("Failed to open file", e)
        }
    }

    private fun onReportFinished(selected: Boolean) {
        if (listener == null) return
        listener!!.onReportFinished()
    }

    private fun showInspect(sending: Boolean) {
        if (listener == null) return
        listener!!.showInspect()
    }

    private fun onAttachmentChanged(attachment: Attachment) {}

    private fun showFeedbackTypeDialog(show: Boolean) {
        // This stays null when the view model has no feedbackTypeItems, and then no dialog is
        // shown.
        var modedItems: ArrayList<OptionItem>? = null

        val items = viewModel?.feedbackTypeItems
        if (items != null) {
            modedItems = ArrayList()
            for (item in items) {
                val labelResourceText = if (item.labelRes != 0) {
                    context?.getString(item.labelRes)
                } else {
                    null
                }
                val customText = item.text
                // Custom text wins over the label resource, and a labelRes of 0 counts as no
                // resource. For example, text null with a set labelRes gives the resource string,
                // and text null with labelRes 0 gives an empty label.
                val finalText = customText ?: labelResourceText ?: ""
                modedItems.add(OptionItem(item.id, finalText, item.iconRes))
            }
        }

        if (modedItems == null) {
            return
        }

        OptionDialog(R.string.shake_sdk_dialog_feedback_type_title, modedItems).apply {
            // The option id is the feedback type's own id, so the view model receives that id
            // directly.
            setOnSelected { selected ->
                viewModel?.selectFeedbackType(selected.id)
            }
            build(context).show()
        }
    }

    private fun showAttachmentCountLimitDialog(show: Boolean) {
        // The value 10 is fixed here and is used only as text in the message.
        val maxFileCount = 10

        val title = context?.getString(R.string.shake_sdk_dialog_attachments_num_limit_title)
        val message =
            context?.getString(R.string.shake_sdk_dialog_attachments_num_limit_message, maxFileCount.toString())
        val dismiss = context?.getString(R.string.shake_sdk_dialog_attachments_limit_button)

        val dialog = AlertDialogBuilder(title, message, dismiss).build(context)
        dialog.show()
    }

    private fun showDrawingInfoDialog(show: Boolean) {
        val title = context?.getString(R.string.shake_sdk_dialog_drawing_info_title)
        val message = context?.getString(R.string.shake_sdk_dialog_drawing_info_message)
        val dismiss = context?.getString(R.string.shake_sdk_dialog_drawing_info_button)

        val dialog = AlertDialogBuilder(title, message, dismiss).build(context)
        dialog.show()
    }

    private fun showAttachmentSizeLimitDialog(fileSize: Long) {
        // Integer division rounds down to whole megabytes: 15,728,640 bytes gives 15, and
        // 1,048,575 bytes gives 0.
        val fileSizeMb = (fileSize / (1024 * 1024))
        val maxFileSizeMb = 10

        val title = context?.getString(R.string.shake_sdk_dialog_attachments_size_limit_title)
        val message =
            context?.getString(
                R.string.shake_sdk_dialog_attachments_size_limit_message,
                maxFileSizeMb.toString(),
                fileSizeMb.toString()
            )
        val dismiss = context?.getString(R.string.shake_sdk_dialog_attachments_limit_button)

        val dialog = AlertDialogBuilder(title, message, dismiss).build(context)
        dialog.show()
    }

    /**
     * Each new screen state replaces the adapter's whole list.
     */
    private fun onAttachmentsChanged(state: AttachmentsState) {
        val items = state.attachments
        attachmentAdapter.submitList(items)
    }

    private fun showAddAttachmentDialog(show: Boolean) {
        // option ids: 0 = grab screenshot, 1 = record screen, 2 = browse locations
        val items = ArrayList<OptionItem>().apply {
            // getString(...)!! throws if the fragment has no context when the dialog is built.
            add(
                OptionItem(
                    0,
                    context?.getString(R.string.shake_sdk_dialog_add_attachment_grab_screenshot)!!,
                    R.drawable.shake_sdk_ic_add_attachment_grab_screenshot
                )
            )
            add(
                OptionItem(
                    1,
                    context?.getString(R.string.shake_sdk_dialog_add_attachment_record_screen)!!,
                    R.drawable.shake_sdk_ic_add_attachment_record_screen
                )
            )
            add(
                OptionItem(
                    2,
                    context?.getString(R.string.shake_sdk_dialog_add_attachment_browse_locations)!!,
                    R.drawable.shake_sdk_ic_add_attachment_browse_locations
                )
            )
        }

        OptionDialog(R.string.shake_sdk_dialog_add_attachment_title, items).apply {
            // Ids other than 0, 1 and 2 fall through and do nothing.
            setOnSelected { selected ->
                when (selected.id) {
                    0 -> grabScreenshot()
                    1 -> recordScreen()
                    2 -> openFilePicker()
                }
            }
            build(context).show()
        }
    }

    private fun grabScreenshot() {
        if (listener == null) return
        listener!!.grabScreenshot()
    }

    private fun openFilePicker() {
        // Request code 1 must match the check in onActivityResult, or the picked file is ignored.
        val intent = LinkOpener.createFilePickerIntent("")
        startActivityForResult(intent, 1)
    }
}
