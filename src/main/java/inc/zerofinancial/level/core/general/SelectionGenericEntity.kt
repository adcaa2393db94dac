package inc.zerofinancial.level.core.general

import java.io.Serializable

/**
 * A generic entity to display a dialog with options. The callback will return with the option selected by the user
 *
 * @property mSelectionOptions a list of options to be displayed
 * @property mOnSelectionCallback the lambda to be triggered when a row is clicked
 * @property mHeaderTextID the ID of the resource of the string that contains the header text
 * @property mHeaderText the header to be displayed
 * @property mOptionRowHeight the height of the row in the dialog
 * @property mOptionLabelTextSize the size of the row's label
 */
data class SelectionGenericEntity(
    val mSelectionOptions: List<OptionEntity>,
    val mOnSelectionCallback: (OptionEntity) -> Unit,
    val mHeaderTextID: Int? = null,
    val mHeaderText: String? = null,
    val mOptionRowHeight: Float = 56F,
    val mOptionLabelTextSize: Float = 18F
): Serializable
