package com.solraren.android.analytics.internal.features.clientmode.ui.overlay.captureusecase.uinodeprocessing

import android.view.View
import com.solraren.android.analytics.internal.features.clientmode.screencapture.screenrecorder.previewbuilder.PreviewBitmapBuilder
import com.solraren.android.analytics.internal.features.clientmode.screencapture.screenrecorder.previewbuilder.PreviewBuffer

/** What the capture of one scrolled container works on. */
internal class UiNodeProcessingContext(
    val rootView: View,
    val scrollContainer: UiNode,
    val previewBitmapBuilder: PreviewBitmapBuilder,
    val previewBuffer: PreviewBuffer,
) {
    val nodeState = NodeState()

    /** A node of the UI tree, known by the id of its view. */
    class UiNode(val id: Int)

    class NodeState {
        val nodeContext = NodeContext()
    }

    /** [currentNode] is the container the processing has scrolled last. */
    class NodeContext {
        var currentNode: UiNode? = null
    }
}
