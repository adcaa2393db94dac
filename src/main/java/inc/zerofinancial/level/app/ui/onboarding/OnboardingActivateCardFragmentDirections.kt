package inc.zerofinancial.level.app.ui.onboarding

import androidx.navigation.NavDirections

import inc.zerofinancial.level.NavGraphOnboardingDirections
import inc.zerofinancial.level.app.ui.workflow.IWorkflowData
import inc.zerofinancial.level.core.general.ToastGenericEntity

/**
 * Not instantiable; each function forwards to NavGraphOnboardingDirections and passes every
 * argument explicitly, so the global actions are reachable from this screen.
 */
class OnboardingActivateCardFragmentDirections private constructor() {
    companion object {
        fun actionGlobalToOrchestrator(): NavDirections {
            return NavGraphOnboardingDirections.actionGlobalToOrchestrator()
        }

        /**
         * Steps default to skippable; isOnboarding defaults to false.
         */
        fun actionGlobalToEnableNotifications(
            isSkippable: Boolean = true,
            isOnboarding: Boolean = false
        ): NavDirections = NavGraphOnboardingDirections.actionGlobalToEnableNotifications(isSkippable, isOnboarding)

        fun actionGlobalToEnablePaymentNotifications(isSkippable: Boolean = true):
            NavDirections = NavGraphOnboardingDirections.actionGlobalToEnablePaymentNotifications(isSkippable)

        fun actionGlobalToEnableBiometricsFragment(isSkippable: Boolean = true): NavDirections =
            NavGraphOnboardingDirections.actionGlobalToEnableBiometricsFragment(isSkippable)

        fun actionGlobalToEnablePurchaseNotifications(isSkippable: Boolean = true):
            NavDirections = NavGraphOnboardingDirections.actionGlobalToEnablePurchaseNotifications(isSkippable)

        /**
         * Every argument is optional: both flags default to false and the strings to null.
         */
        fun actionGlobalToProductNotifPrefFragment(
            backToMain: Boolean = false,
            isOnboarding: Boolean = false,
            productId: String? = null,
            productType: String? = null,
            categoryType: String? = null,
            subtitle: String? = null
        ): NavDirections = NavGraphOnboardingDirections.actionGlobalToProductNotifPrefFragment(backToMain,
            isOnboarding, productId, productType, categoryType, subtitle)

        fun actionGlobalToSetPapperless(isSkippable: Boolean = true): NavDirections =
            NavGraphOnboardingDirections.actionGlobalToSetPapperless(isSkippable)

        fun actionGlobalToSetAutopay(isSkippable: Boolean = true): NavDirections =
            NavGraphOnboardingDirections.actionGlobalToSetAutopay(isSkippable)

        /**
         * Opens this screen; the default matches the true fallback in
         * OnboardingActivateCardFragmentArgs.
         */
        fun actionOnboardingToActivateCard(isSkippable: Boolean = true): NavDirections =
            NavGraphOnboardingDirections.actionOnboardingToActivateCard(isSkippable)

        fun actionGlobalToOnboardingActivatePaymentMethod(isSkippable: Boolean = true):
            NavDirections = NavGraphOnboardingDirections.actionGlobalToOnboardingActivatePaymentMethod(isSkippable)

        /**
         * Both values may be null, though navigateToWorkFlow supplies both.
         */
        fun actionGlobalToWorkflowStepFragment(
            workflowData: IWorkflowData? = null,
            workflowDisplayName: String? = null
        ): NavDirections = NavGraphOnboardingDirections.actionGlobalToWorkflowStepFragment(workflowData,
            workflowDisplayName)

        /**
         * The only action without a default; a toast entity must be given.
         */
        fun actionGlobalToGeneralToastMessageFragment(toastEntity: ToastGenericEntity):
            NavDirections = NavGraphOnboardingDirections.actionGlobalToGeneralToastMessageFragment(toastEntity)
    }
}
