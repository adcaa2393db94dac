/*
 * Exposes, from this screen, the onboarding graph's global navigation actions. Each function only
 * forwards its arguments to NavGraphOnboardingDirections and returns the NavDirections for a
 * NavController to follow. The defaults repeat the graph's: the boolean isSkippable flags default
 * to true, while isOnboarding and backToMain default to false.
 */
package inc.zerofinancial.level.app.ui.onboarding

import androidx.navigation.NavDirections
import inc.zerofinancial.level.NavGraphOnboardingDirections
import inc.zerofinancial.level.app.ui.workflow.IWorkflowData
import inc.zerofinancial.level.core.general.ToastGenericEntity

/**
 * The private constructor leaves the companion functions as the only way in.
 */
class EnablePaymentReminderOnboardingFragmentDirections private constructor() {
    companion object {
        fun actionGlobalToOrchestrator(): NavDirections = NavGraphOnboardingDirections.actionGlobalToOrchestrator()

        /**
         * Calling with no arguments gives isSkippable = true and isOnboarding = false.
         */
        fun actionGlobalToEnableNotifications(isSkippable: Boolean = true, isOnboarding:
        Boolean = false): NavDirections = NavGraphOnboardingDirections.actionGlobalToEnableNotifications(isSkippable, isOnboarding)

        fun actionGlobalToEnablePaymentNotifications(isSkippable: Boolean = true):
                NavDirections = NavGraphOnboardingDirections.actionGlobalToEnablePaymentNotifications(isSkippable)

        fun actionGlobalToEnableBiometricsFragment(isSkippable: Boolean = true):
                NavDirections =
            NavGraphOnboardingDirections.actionGlobalToEnableBiometricsFragment(isSkippable)

        fun actionGlobalToEnablePurchaseNotifications(isSkippable: Boolean = true):
                NavDirections = NavGraphOnboardingDirections.actionGlobalToEnablePurchaseNotifications(isSkippable)

        /**
         * All six arguments are optional: the two flags default to false and the four strings to
         * null, so a bare call forwards (false, false, null, null, null, null). They are passed
         * positionally, so the order here must stay in step with the target function's parameter
         * order.
         */
        fun actionGlobalToProductNotifPrefFragment(
            backToMain: Boolean = false,
            isOnboarding: Boolean = false,
            productId: String? = null,
            productType: String? = null,
            categoryType: String? = null,
            subtitle: String? = null,
        ): NavDirections =
            NavGraphOnboardingDirections.actionGlobalToProductNotifPrefFragment(
                backToMain,
                isOnboarding,
                productId,
                productType,
                categoryType,
                subtitle
            )

        fun actionGlobalToSetPapperless(isSkippable: Boolean = true): NavDirections =
            NavGraphOnboardingDirections.actionGlobalToSetPapperless(isSkippable)

        fun actionGlobalToSetAutopay(isSkippable: Boolean = true): NavDirections =
            NavGraphOnboardingDirections.actionGlobalToSetAutopay(isSkippable)

        fun actionOnboardingToActivateCard(isSkippable: Boolean = true): NavDirections =
            NavGraphOnboardingDirections.actionOnboardingToActivateCard(isSkippable)

        fun actionGlobalToOnboardingActivatePaymentMethod(isSkippable: Boolean = true):
                NavDirections = NavGraphOnboardingDirections.actionGlobalToOnboardingActivatePaymentMethod(isSkippable)

        /**
         * Both workflow arguments may be null and default to null.
         */
        fun actionGlobalToWorkflowStepFragment(
            workflowData: IWorkflowData? = null,
            workflowDisplayName: String? = null,
        ): NavDirections = NavGraphOnboardingDirections.actionGlobalToWorkflowStepFragment(
            workflowData,
            workflowDisplayName
        )

        /**
         * This is the only action here with a required argument, since there is no default toast
         * entity.
         */
        fun actionGlobalToGeneralToastMessageFragment(toastEntity: ToastGenericEntity):
                NavDirections = NavGraphOnboardingDirections.actionGlobalToGeneralToastMessageFragment(toastEntity)
    }
}
