/*
 * Describes a status callout by integer resource ids, with optional description arguments, an
 * action button and a workflow. The same-named factory below maps parameters such as
 * backgroundColorRes onto tintColor and never sets dismissable, so callouts built through it stay
 * non-dismissable.
 */
package inc.zerofinancial.level.domain.bridgemodels

import inc.zerofinancial.level.app.ui.workflow.WorkflowUtils

/**
 * Defaults give a plain callout: no description arguments, not actionable, no button, not
 * dismissable, no workflow.
 */
data class CalloutStatusModel(
    val icon: Int,
    val title: Int,
    val tintColor: Int,
    val description: Int,
    val descriptionParams: List<String> = emptyList(),
    val actionable: Boolean = false,
    val actionButton: Int? = null,
    val dismissable: Boolean = false,
    val workflow: WorkflowUtils.WorkflowStruct? = null
)

/** Builds a callout from resource ids; the footer redirect makes it actionable with footerText as its button. */
fun CalloutStatusModel(
    iconRes: Int,
    titleRes: Int,
    backgroundColorRes: Int,
    descriptionRes: Int,
    values: List<String> = emptyList(),
    showFooterRedirect: Boolean = false,
    footerText: Int? = null,
    workflowStruct: WorkflowUtils.WorkflowStruct? = null
) = CalloutStatusModel(
    icon = iconRes,
    title = titleRes,
    tintColor = backgroundColorRes,
    description = descriptionRes,
    descriptionParams = values,
    actionable = showFooterRedirect,
    actionButton = footerText,
    workflow = workflowStruct
)
