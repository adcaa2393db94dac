/*
 * Shows one attachment's original image in an AnnotationView, with a bar of colour, blur, undo and
 * OK buttons beneath it. The attachment is found by the id in the arguments, among the attachments
 * of the FeedbackViewModel held in AppRegistry's store, and its saved drawings and blurs are
 * replayed onto the image. The chosen colour lives in a fragment-scoped AnnotationViewModel. OK
 * hands copies of the strokes and the rendered bitmap to that view model, refreshes the feedback
 * screen and goes back.
 */
package com.syvinor.shake.internal

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.syvinor.shake.internal.utils.FileUtils
import com.syvinor.shake.internal.utils.ScreenshotHelper
import com.syvinor.shake.internal.view.AnnotationView

/**
 * Annotating a picture of the report being written: the user draws in a colour or blurs, and
 * the result replaces the picture's editing copy. The original stays as it was, so the strokes
 * can be changed later.
 */
internal class AttachmentFragment : Fragment() {

    private val colors = intArrayOf(Color.RED, Color.YELLOW, Color.BLUE, Color.BLACK)
    private lateinit var annotationView: AnnotationView
    private lateinit var viewModel: AnnotationViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ScreenshotHelper is given the host activity here, before onCreateView runs.
        ScreenshotHelper.setActivity(requireActivity())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        annotationView = AnnotationView(context)
        val bar = LinearLayout(context).apply {
            gravity = Gravity.CENTER
            setBackgroundColor(Color.WHITE)
            colors.forEach { color ->
                addView(Button(context).apply {
                    setBackgroundColor(color)
                    // Choosing a colour also leaves blur mode; see selectColor.
                    setOnClickListener { selectColor(color) }
                }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            }
            addView(Button(context).apply {
                text = "▦"
                setOnClickListener { annotationView.blurMode = !annotationView.blurMode }
            })
            addView(Button(context).apply {
                text = "↶"
                setOnClickListener { annotationView.undo() }
            })
            addView(Button(context).apply {
                setText(android.R.string.ok)
                setOnClickListener { save() }
            })
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.DKGRAY)
            // A clickable root takes taps on empty space, so they do not reach views behind the
            // fragment.
            isClickable = true
            // Height 0 with weight 1 lets the drawing area fill whatever height the bar leaves.
            addView(annotationView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(bar, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing id leaves the attachment null, and then no image is loaded.
        val attachmentId = arguments?.getSerializable("attachmentId") as? String
        val attachment = feedbackViewModel()?.attachments?.firstOrNull { it.id == attachmentId }

        viewModel = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(requireActivity().application))[AnnotationViewModel::class.java]
        viewModel.setAttachment(attachment)
        viewModel.selectedColor.observe(viewLifecycleOwner) { color ->
            annotationView.color = if (color == 0) colors[0] else color
        }
        // The original file is decoded, not the edited copy, so earlier strokes are redrawn from
        // attachment.drawings and attachment.blurs rather than baked into the image. A decode that
        // gives null leaves the view without a bitmap.
        val bitmap = attachment?.let { FileUtils.decodeBitmap(it.originalFile) }
        if (bitmap != null) annotationView.setBitmap(bitmap, attachment.drawings, attachment.blurs)
    }

    private fun feedbackViewModel(): FeedbackViewModel? {
        // Null when AppRegistry holds no store or the view model cannot be created, so callers
        // must allow for no feedback screen.
        val store = AppRegistry.getViewModelStore() ?: return null
        return try {
            ViewModelProvider(store, ViewModelProvider.NewInstanceFactory())[FeedbackViewModel::class.java]
        } catch (e: Exception) {
            null
        }
    }

    private fun selectColor(color: Int) {
        annotationView.blurMode = false
        annotationView.color = color
        viewModel.saveSelectedColor(color)
    }

    private fun save() {
        // The lists are copied, so later strokes in the view do not change what was handed over.
        viewModel.applyCanvasElements(ArrayList(annotationView.drawings), ArrayList(annotationView.blurs))
        viewModel.saveBitmap(annotationView.render())
        // Without a feedback view model there is no refresh, but the fragment still goes back.
        feedbackViewModel()?.refreshScreen()
        (activity as? ListController)?.goBack()
    }
}
