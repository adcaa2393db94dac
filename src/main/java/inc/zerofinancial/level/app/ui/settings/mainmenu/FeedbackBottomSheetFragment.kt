package inc.zerofinancial.level.app.ui.settings.mainmenu

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import inc.zerofinancial.level.R
import inc.zerofinancial.level.databinding.FragmentFeedbackBottomDialogBinding
import inc.zerofinancial.level.manager.ZeroPrefsManager
import inc.zerofinancial.level.manager.ZeroSharedStateManager
import io.sentry.Attachment
import io.sentry.Hint
import io.sentry.Sentry
import io.sentry.protocol.Feedback
import java.io.ByteArrayOutputStream
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Bottom sheet collecting user feedback. [TAG] is used to identify this [FeedbackBottomSheetFragment].
 *
 * The UI collects a user message and up to [MAX_SCREENSHOTS] screenshots (picked from the gallery via
 * the system Photo Picker). The message and screenshots are submitted to Sentry as feedback with
 * attachments, alongside the logged-in user's name and email when available.
 */
@AndroidEntryPoint
class FeedbackBottomSheetFragment : Hilt_FeedbackBottomSheetFragment() {

    companion object {
        const val TAG = "FeedbackBottomSheetFragment"

        // Cap the number of screenshots attached to a single feedback report.
        private const val MAX_SCREENSHOTS = 5

        // Per-screenshot downscale cap.
        private const val MAX_SCREENSHOT_DIM = 1440

        fun newInstance(): FeedbackBottomSheetFragment {
            return FeedbackBottomSheetFragment()
        }

        /**
         * Decodes a picked screenshot downscaled to fit [MAX_SCREENSHOT_DIM], returning it as a PNG
         * attachment or null if it can't be read/decoded.
         */
        private fun readScreenshot(context: Context, uri: Uri, index: Int): Attachment? {
            // Any failure, including a revoked URI permission, yields null, so one bad screenshot
            // drops only its own attachment.
            return runCatching {
                val resolver = context.contentResolver

                // First pass: decode bounds only to compute a sample size that fits MAX_SCREENSHOT_DIM.
                val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }

                var sampleSize = 1
                // Example: a 4000x3000 image gives sampleSize 4, decoded at 1000x750. If the
                // bounds pass fails, the size stays at or below zero, the loop ends at once, and
                // the second decode decides.
                while (bounds.outWidth / sampleSize > MAX_SCREENSHOT_DIM ||
                    bounds.outHeight / sampleSize > MAX_SCREENSHOT_DIM
                ) {
                    sampleSize *= 2
                }

                val options = BitmapFactory.Options().apply { inSampleSize = sampleSize }
                // Opens a fresh stream, because the bounds pass has used up the first one.
                val bitmap =
                    resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
                        ?: return@runCatching null

                // PNG is lossless, so the quality argument has no effect here.
                val bytes = ByteArrayOutputStream().use { out ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                    out.toByteArray()
                }
                bitmap.recycle()

                // The index is the position in the picked list, so a failed decode leaves a gap in
                // the numbering. Index 0 is "screenshot.png" and index 1 is "screenshot-2.png".
                Attachment(bytes, if (index == 0) "screenshot.png" else "screenshot-${index + 1}.png", "image/png")
            }.getOrNull()
        }
    }

    // View Binding
    private lateinit var binding: FragmentFeedbackBottomDialogBinding

    @Inject
    lateinit var prefsManager: ZeroPrefsManager

    @Inject
    lateinit var sharedStateManager: ZeroSharedStateManager

    /** Screenshots picked from the gallery, in pick order. */
    private val screenshotUris = mutableListOf<Uri>()

    // System Photo Picker: no READ_EXTERNAL_STORAGE/READ_MEDIA permission required.
    private val pickScreenshots = registerForActivityResult(
        ActivityResultContracts.PickMultipleVisualMedia(MAX_SCREENSHOTS)
    ) { uris ->
        for (uri in uris) {
            // The picker limit applies per launch only, so repeated picks are deduplicated and
            // capped here.
            if (uri !in screenshotUris && screenshotUris.size < MAX_SCREENSHOTS) screenshotUris.add(uri)
        }
        renderScreenshots()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment using ViewBinding
        binding = FragmentFeedbackBottomDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Show the sheet fully expanded.
        (dialog as? BottomSheetDialog)?.behavior?.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            // Dragging down then dismisses the sheet instead of leaving it collapsed.
            skipCollapsed = true
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Resizes the window so the keyboard does not cover the message field.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        // Blank values become null, so the feedback carries no name or email instead of an empty
        // one.
        val currentUserFullName = prefsManager.getCurrentUserFullName()?.takeIf { it.isNotBlank() }
        val currentUserEmail = prefsManager.getCurrentUserEmail()?.takeIf { it.isNotBlank() }

        binding.addScreenshotTile.setOnClickListener {
            sharedStateManager.disableSecurityCurtain(true)
            pickScreenshots.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }

        binding.submitButton.setOnClickListener {
            val message = binding.messageField.text?.toString()?.trim().orEmpty()
            // A message of only whitespace counts as empty after trimming.
            if (message.isEmpty()) {
                binding.messageField.error = getString(R.string.feedback_message_required)
                return@setOnClickListener
            }

            // Takes a snapshot, so adding or removing screenshots during the background work does
            // not change what gets submitted.
            val screenshots = screenshotUris.toList()
            // Capture the application context for the background work.
            val appContext = requireContext().applicationContext
            // Prevents a second submission. The button is never re-enabled because the sheet
            // dismisses on completion.
            binding.submitButton.isEnabled = false
            // Tied to the view lifecycle: if the view is destroyed first, the work is cancelled
            // and no feedback is sent.
            viewLifecycleOwner.lifecycleScope.launch {
                // Decode/compress screenshots off the main thread.
                val attachments = if (screenshots.isEmpty()) {
                    emptyList()
                } else {
                    withContext(Dispatchers.IO) {
                        screenshots.mapIndexedNotNull { index, uri -> readScreenshot(appContext, uri, index) }
                    }
                }

                val feedback = Feedback(message).apply {
                    name = currentUserFullName
                    contactEmail = currentUserEmail
                }

                if (attachments.isEmpty()) {
                    Sentry.captureFeedback(feedback)
                } else {
                    val hint = Hint()
                    attachments.forEach { hint.addAttachment(it) }
                    Sentry.captureFeedback(feedback, hint)
                }

                // Uses the application context so the toast outlives the dismissed sheet.
                Toast.makeText(appContext, R.string.feedback_thanks_toast, Toast.LENGTH_LONG).show()
                dismiss()
            }
        }
    }

    /** Rebuilds the screenshot tiles from [screenshotUris], honoring the [MAX_SCREENSHOTS] cap. */
    private fun renderScreenshots() {
        val row = binding.screenshotsRow
        // Removing all views also detaches the add tile, so adding it again below does not fail
        // because it already has a parent.
        row.removeAllViews()

        // The "add" tile is dropped once the cap is reached.
        if (screenshotUris.size < MAX_SCREENSHOTS) row.addView(binding.addScreenshotTile)

        val cornerRadius = resources.getDimensionPixelSize(R.dimen.corner_radius_medium)
        screenshotUris.forEach { uri ->
            val tile = layoutInflater.inflate(R.layout.item_feedback_screenshot, row, false)
            Glide.with(this)
                .load(uri)
                .transform(CenterCrop(), RoundedCorners(cornerRadius))
                .into(tile.findViewById<ImageView>(R.id.screenshotThumb))
            tile.findViewById<View>(R.id.removeButton).setOnClickListener {
                // Dropping below the cap brings the add tile back on re-render.
                screenshotUris.remove(uri)
                renderScreenshots()
            }
            row.addView(tile)
        }
    }
}
