/*
 * Pairs a Workflow product type with the drawable shown for it.
 */
package inc.zerofinancial.level.app.ui.dialog

import androidx.annotation.DrawableRes

import inc.zerofinancial.level.app.ui.workflow.WorkflowUtils.Workflow

data class OnboardingPaymentMethod(
    val productType: Workflow,
    @DrawableRes val imageRes: Int
)
