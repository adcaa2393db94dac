/*
 * Holds a label's text and two colors as Int values.
 */
package inc.zerofinancial.level.domain.bridgemodels

data class LabelStatusModel(
    val labelText: Int,
    val labelBackgroundColor: Int,
    val labelTextColor: Int,
) {
    /**
     * Each getter below returns its constructor field unchanged.
     */
    val description: Int
        get() = labelText
    val bgColor: Int
        get() = labelBackgroundColor
    val textColor: Int
        get() = labelTextColor
}

