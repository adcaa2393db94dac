package com.syvinor.shake.internal

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/*
 * The rows of the module's lists. The job type is the row's view type in the adapters:
 * 0 text, 1 picker, 2 input, 3 logo, 4 files, 5 submit, 6 option, 7 info, 8 ticket, 9 panel,
 * 10 pending report, 11 heading.
 */

typealias LogoComponent = ButtonItem

typealias InfoComponent = TitleSubtitleItem

typealias TextComponent = ResourceItem

typealias TextInputItem = InputComponent

typealias FeedbackPickerItem = PickerComponent

class HeadingComponent(@StringRes val titleRes: Int, priority: Int = -1) : JobTask(priority) {
    override fun getJobType(): Int = 11
}

class HomeAction(@DrawableRes val iconRes: Int, @StringRes val titleRes: Int, val onPressed: () -> Unit)

class PanelComponent(val actions: List<HomeAction>, priority: Int = -1) : JobTask(priority) {
    override fun getJobType(): Int = 9
}

/** A report kept on the device and not sent yet. */
class PendingItemComponent(val title: String, val type: String, priority: Int = -1) : JobTask(priority) {
    override fun getJobType(): Int = 10
}

/** A ticket the service lists; time is a short age such as "Now", "5m", "3h" or "2d". */
class TicketItemComponent(
    val title: String,
    val type: String,
    val time: String,
    val screenshotUrl: String?,
    priority: Int = -1,
) : JobTask(priority) {
    override fun getJobType(): Int = 8
}

/** A feedback type as the picker shows it; id is its position in the feedback types. */
class FeedbackTypeItem(iconId: Int, icon: Int, title: String?, titleRes: Int, val tag: String) {
    val id: Int = iconId
    val iconRes: Int = icon
    val label: String? = title
    val text: String? = title
    val labelRes: Int = titleRes
}

/**
 * The feedback type picker. Equal pickers (same title, choices and choice) need no new binding.
 */
class PickerComponent(
    @StringRes val titleRes: Int,
    feedbackTypeItems: List<FeedbackTypeItem>,
    selectedTypeIndex: Int,
    onPress: () -> Unit,
    priority: Int = -1,
) : JobTask(priority) {
    val options: List<FeedbackTypeItem> = feedbackTypeItems
    val selectedIndex: Int = selectedTypeIndex
    val onPressed: () -> Unit = onPress

    override fun getJobType(): Int = 1

    override fun equals(other: Any?): Boolean = other is PickerComponent && other.titleRes == titleRes &&
        other.selectedIndex == selectedIndex && other.options.map { it.tag } == options.map { it.tag }

    override fun hashCode(): Int = titleRes * 31 + selectedIndex
}

/**
 * A text field. The text is only its starting text: an input that differs only there is equal,
 * so the field being typed in is not bound again.
 */
class InputComponent(
    @StringRes titleRes: Int,
    text: String,
    val minLines: Int? = null,
    val maxLines: Int? = null,
    val inputType: Int,
    val onChanged: ((String) -> Unit)?,
    val validator: ((String) -> Boolean)? = null,
    @StringRes invalidMessageRes: Int = 0,
    priority: Int = -1,
) : JobTask(priority) {
    val hintRes: Int = titleRes
    val initialText: String = text
    val errorRes: Int = invalidMessageRes

    override fun getJobType(): Int = 2

    override fun equals(other: Any?): Boolean = other is InputComponent && other.hintRes == hintRes &&
        other.inputType == inputType && other.errorRes == errorRes

    override fun hashCode(): Int = hintRes
}

class SubmitButtonItem(
    @StringRes val titleRes: Int,
    val onPress: () -> Unit,
    val color: Int,
    val enabled: Boolean,
    priority: Int = -1,
) : JobTask(priority) {
    override fun getJobType(): Int = 5

    override fun equals(other: Any?): Boolean = other is SubmitButtonItem && other.titleRes == titleRes &&
        other.color == color && other.enabled == enabled

    override fun hashCode(): Int = titleRes * 31 + color
}
