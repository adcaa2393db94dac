package inc.zerofinancial.level.app.view

/**
 * Listener notified when the snapped item position changes.
 */
interface OnSnapPositionChangeListener {

    /**
     * Notify when the snapped item position has changed.
     *
     * @param position position of the item.
     */
    fun onSnapPositionChange(position: Int)
}
