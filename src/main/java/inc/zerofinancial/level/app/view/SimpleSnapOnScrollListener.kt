package inc.zerofinancial.level.app.view

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

/**
 * Gives the adapter position of the view the helper would snap to, or NO_POSITION when there is no
 * layout manager or no snap view.
 */
fun SnapHelper.getSnapPosition(recyclerView: RecyclerView): Int {
    val layoutManager = recyclerView.layoutManager ?: return RecyclerView.NO_POSITION
    val snapView = findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
    return layoutManager.getPosition(snapView)
}

fun RecyclerView.attachSnapHelperWithListener(
        snapHelper: SnapHelper,
        behavior: SimpleSnapOnScrollListener.Behavior = SimpleSnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL,
        onSnapPositionChangeListener: OnSnapPositionChangeListener
) {
    snapHelper.attachToRecyclerView(this)
    val snapOnScrollListener =
            SimpleSnapOnScrollListener(snapHelper, behavior, onSnapPositionChangeListener)
    // Each call adds another listener, so attaching twice reports every snap change twice.
    addOnScrollListener(snapOnScrollListener)
}
