/*
 * Builds a numbered menu row that starts a workflow when tapped and, while mock responses are on
 * in prefs, lists that workflow's mock cases as radio buttons. Model holds the row's data plus the
 * prefs and mock case managers, and its createViewHolder inflates the layout into the private
 * ViewHolder. Each bind sets the title and click handler, removes RadioGroups left by earlier
 * binds, and then rebuilds one group from the mock case manager. Picking a button writes the
 * chosen case back through setWorkflowCase.
 */
package inc.zerofinancial.level.app.ui.holders.workflow

import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.annotation.StringRes
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.base.BaseViewHolder
import inc.zerofinancial.level.app.ui.base.BaseViewHolderModel
import inc.zerofinancial.level.app.ui.workflow.WorkflowMockCaseManager
import inc.zerofinancial.level.app.ui.workflow.WorkflowUtils
import inc.zerofinancial.level.core.extensions.xCapitalizeWords
import inc.zerofinancial.level.core.extensions.xHide
import inc.zerofinancial.level.core.extensions.xInflate
import inc.zerofinancial.level.core.extensions.xSetText
import inc.zerofinancial.level.core.extensions.xSetTextSize
import inc.zerofinancial.level.databinding.HolderFeatureMenuWithOptionsBinding
import inc.zerofinancial.level.manager.ZeroPrefsManager

object WorkflowMenuItemHolder {
  /** Menu entry that starts a workflow and, with mock responses on, lets the mock case be picked **/
  class Model(
    val index: Int,
    @StringRes val displayNameId: Int,
    val productUuid: String,
    val productType: String,
    val workflowName: String,
    val prefsManager: ZeroPrefsManager,
    val workflowMockCaseManager: WorkflowMockCaseManager
  ) : BaseViewHolderModel() {
    override val viewHolderResId = R.layout.holder_feature_menu_with_options

    /**
     * Content equality runs the same five-field check as itemEquals, so the two managers are never
     * compared.
     */
    override fun contentEquals(other: BaseViewHolderModel) = other is Model && itemEquals(other)

    override fun itemEquals(other: BaseViewHolderModel): Boolean {
      return (other as? Model)?.let {
        index == it.index &&
            displayNameId == it.displayNameId &&
            productUuid == it.productUuid &&
            productType == it.productType &&
            workflowName == it.workflowName
      } ?: false
    }

    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*, *> =
      ViewHolder(parent.xInflate(viewHolderResId))
  }

  private class ViewHolder(view: View) : BaseViewHolder<Model, HolderFeatureMenuWithOptionsBinding>(view) {
    override val binding = HolderFeatureMenuWithOptionsBinding.bind(itemView)

    override fun bind(vm: Model) {
      // The index is zero-based, so index 0 shows as "1: " followed by the capitalized name.
      binding.title.xSetText(
        null,
        "${vm.index + 1}: ${binding.root.context.getString(vm.displayNameId).xCapitalizeWords()}"
      )

      binding.root.setOnClickListener {
        WorkflowUtils.startWorkflow(
          view = binding.root,
          productUuid = vm.productUuid,
          productType = vm.productType,
          workflowName = vm.workflowName,
          displayNameId = vm.displayNameId
        )
      }

      // A recycled row drops the option groups built by its earlier binds.
      for (i in binding.optionsContainer.childCount - 1 downTo 0) {
        if (binding.optionsContainer.getChildAt(i) is RadioGroup) binding.optionsContainer.removeViewAt(i)
      }

      if (vm.prefsManager.useMockResponse) {
        vm.workflowMockCaseManager.getWorkflowCase(vm.workflowName)?.let { workflowCase ->
          val cases = workflowCase.availableCases?.toTypedArray() ?: arrayOf()

          // A null availableCases becomes an empty array and takes this branch, which hides the
          // container and adds no group.
          if (cases.isEmpty()) {
            binding.optionsContainer.xHide(true)
            return@let
          } else {
            binding.optionsContainer.xHide(false)
          }

          val radioGroup = RadioGroup(binding.container.context).apply {
            orientation = RadioGroup.VERTICAL
          }

          var index = 0

          cases.forEach { caseName ->
            RadioButton(binding.container.context).apply {

              xSetTextSize(15f)
              text = caseName.xCapitalizeWords()
              // Ids run 0, 1, 2 in list order, so with three cases the third button gets id 2,
              // which matches cases[2].
              id = index++
              isChecked = caseName == workflowCase.activeCase
            }.also {
              // Every button gets its checked state before the listener is attached, so building
              // the group saves nothing.
              radioGroup.addView(it)
            }
          }

          // Button ids are the case positions, so the checked id indexes into cases
          radioGroup.setOnCheckedChangeListener { _, option ->
            workflowCase.activeCase = cases[option]
            // The case object is changed in place and then passed back through setWorkflowCase.
            vm.workflowMockCaseManager.setWorkflowCase(workflowCase)
          }

          // The group goes into optionsContainer, where the removal loop above drops it on the
          // next bind.
          binding.optionsContainer.addView(radioGroup)
        }
      }
    }
  }
}
