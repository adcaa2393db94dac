/*
 * Factory with no instances, since its constructor is private. Each method forwards its arguments
 * unchanged to the matching NavGraphOnboardingDirections action and returns the resulting
 * NavDirections, giving the workflow step screen its global navigation targets. The defaults are
 * declared here: every isSkippable defaults to true, isOnboarding and backToMain default to false,
 * and optional strings default to null.
 */
package inc.zerofinancial.level.app.ui.workflow

import androidx.navigation.NavDirections
import inc.zerofinancial.level.NavGraphOnboardingDirections
import inc.zerofinancial.level.core.general.ToastGenericEntity

class WorkflowStepFragmentDirections private constructor() {
  companion object {

    fun actionGlobalToOrchestrator(): NavDirections = NavGraphOnboardingDirections.actionGlobalToOrchestrator()

    /**
     * All arguments are always passed on, so these defaults, not the delegate's, decide what
     * callers get when they leave arguments out.
     */
    fun actionGlobalToEnableNotifications(isSkippable: Boolean = true, isOnboarding: Boolean =
      false): NavDirections =
        NavGraphOnboardingDirections.actionGlobalToEnableNotifications(isSkippable, isOnboarding)

    fun actionGlobalToEnablePaymentNotifications(isSkippable: Boolean = true): NavDirections =
        NavGraphOnboardingDirections.actionGlobalToEnablePaymentNotifications(isSkippable)

    fun actionGlobalToEnableBiometricsFragment(isSkippable: Boolean = true): NavDirections =
        NavGraphOnboardingDirections.actionGlobalToEnableBiometricsFragment(isSkippable)

    fun actionGlobalToEnablePurchaseNotifications(isSkippable: Boolean = true): NavDirections =
        NavGraphOnboardingDirections.actionGlobalToEnablePurchaseNotifications(isSkippable)

    /**
     * Six arguments are forwarded by position, so their order must match the delegate's parameter
     * order, starting with backToMain and ending with subtitle.
     */
    fun actionGlobalToProductNotifPrefFragment(backToMain: Boolean = false, isOnboarding: Boolean
    = false, productId: String? = null, productType: String? = null, categoryType: String? =
      null,
       subtitle: String? = null): NavDirections =
        NavGraphOnboardingDirections.actionGlobalToProductNotifPrefFragment(backToMain,
       isOnboarding, productId, productType, categoryType, subtitle)

    fun actionGlobalToSetPapperless(isSkippable: Boolean = true): NavDirections =
        NavGraphOnboardingDirections.actionGlobalToSetPapperless(isSkippable)

    fun actionGlobalToSetAutopay(isSkippable: Boolean = true): NavDirections =
        NavGraphOnboardingDirections.actionGlobalToSetAutopay(isSkippable)

    fun actionOnboardingToActivateCard(isSkippable: Boolean = true): NavDirections =
        NavGraphOnboardingDirections.actionOnboardingToActivateCard(isSkippable)

    fun actionGlobalToOnboardingActivatePaymentMethod(isSkippable: Boolean = true): NavDirections =
        NavGraphOnboardingDirections.actionGlobalToOnboardingActivatePaymentMethod(isSkippable)

    /**
     * Takes the same two values that WorkflowStepFragmentArgs holds, both defaulting to null.
     */
    fun actionGlobalToWorkflowStepFragment(workflowData: IWorkflowData? = null,
        workflowDisplayName: String? = null): NavDirections =
        NavGraphOnboardingDirections.actionGlobalToWorkflowStepFragment(workflowData,
      workflowDisplayName)

    /**
     * The only action here with a required argument.
     */
    fun actionGlobalToGeneralToastMessageFragment(toastEntity: ToastGenericEntity): NavDirections =
        NavGraphOnboardingDirections.actionGlobalToGeneralToastMessageFragment(toastEntity)
    }
}
