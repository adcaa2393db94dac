/*
 * Supplies the navigation actions available from the payment-method setup screen, each one
 * delegating to NavGraphOnboardingDirections and returning the NavDirections it builds. The class
 * cannot be instantiated, so callers use only the companion functions. The default argument values
 * declared here are applied before delegation, so a caller that omits an argument gets these
 * defaults.
 */
package inc.zerofinancial.level.app.ui.onboarding

import androidx.navigation.NavDirections

import inc.zerofinancial.level.NavGraphOnboardingDirections
import inc.zerofinancial.level.app.ui.workflow.IWorkflowData
import inc.zerofinancial.level.core.general.ToastGenericEntity

/**
 * The private constructor leaves the companion object as the only way to reach these actions.
 */
class SetUpPaymentMethodFragmentDirections private constructor() {
  companion object {
    fun actionGlobalToOrchestrator(): NavDirections = NavGraphOnboardingDirections.actionGlobalToOrchestrator()

    fun
        /**
         * With no arguments this forwards isSkippable = true and isOnboarding = false, so a call
         * with no arguments leads to a skippable, non-onboarding screen.
         */
        actionGlobalToEnableNotifications(isSkippable: Boolean = true,
        isOnboarding: Boolean = false): NavDirections =
        NavGraphOnboardingDirections.actionGlobalToEnableNotifications(isSkippable, isOnboarding)

    fun actionGlobalToEnablePaymentNotifications(isSkippable: Boolean = true): NavDirections =
        NavGraphOnboardingDirections.actionGlobalToEnablePaymentNotifications(isSkippable)

    fun actionGlobalToEnableBiometricsFragment(isSkippable: Boolean = true): NavDirections =
        NavGraphOnboardingDirections.actionGlobalToEnableBiometricsFragment(isSkippable)

    fun actionGlobalToEnablePurchaseNotifications(isSkippable: Boolean = true): NavDirections =
        NavGraphOnboardingDirections.actionGlobalToEnablePurchaseNotifications(isSkippable)

    fun
        /**
         * All six values are forwarded positionally in the same order. productId, productType,
         * categoryType and subtitle are all String?, so swapping two of them would still compile
         * and pass the wrong value.
         */
        actionGlobalToProductNotifPrefFragment(backToMain: Boolean = false, isOnboarding: Boolean = false,
        productId: String? = null, productType: String? = null, categoryType: String? = null, subtitle: String? =
        null): NavDirections = NavGraphOnboardingDirections.actionGlobalToProductNotifPrefFragment(backToMain,
        isOnboarding, productId, productType, categoryType, subtitle)

    fun actionGlobalToSetPapperless(isSkippable: Boolean = true): NavDirections =
        NavGraphOnboardingDirections.actionGlobalToSetPapperless(isSkippable)

    fun actionGlobalToSetAutopay(isSkippable: Boolean = true): NavDirections =
        NavGraphOnboardingDirections.actionGlobalToSetAutopay(isSkippable)

    fun actionOnboardingToActivateCard(isSkippable: Boolean = true): NavDirections =
        NavGraphOnboardingDirections.actionOnboardingToActivateCard(isSkippable)

    fun
        actionGlobalToOnboardingActivatePaymentMethod(isSkippable: Boolean =
        true): NavDirections = NavGraphOnboardingDirections.actionGlobalToOnboardingActivatePaymentMethod(isSkippable)

    /**
     * Both arguments are nullable with null defaults, so the workflow step can be opened with no
     * data or display name.
     */
    fun actionGlobalToWorkflowStepFragment(workflowData: IWorkflowData? = null,
        workflowDisplayName: String? = null): NavDirections =
        NavGraphOnboardingDirections.actionGlobalToWorkflowStepFragment(workflowData, workflowDisplayName)

    /**
     * Unlike the other actions, this one has no default, so a toast entity must always be
     * supplied.
     */
    fun actionGlobalToGeneralToastMessageFragment(toastEntity: ToastGenericEntity): NavDirections =
        NavGraphOnboardingDirections.actionGlobalToGeneralToastMessageFragment(toastEntity)
  }
}
