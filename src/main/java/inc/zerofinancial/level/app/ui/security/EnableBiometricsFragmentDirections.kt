/*
 * Builds NavDirections for global onboarding navigation actions, and each function hands its
 * arguments unchanged to NavGraphOnboardingDirections. The private constructor leaves the
 * companion as the only way in, so callers write
 * EnableBiometricsFragmentDirections.actionGlobalToX() and never create an instance. The defaults
 * mark most onboarding steps as skippable and not part of onboarding unless the caller says
 * otherwise.
 */
package inc.zerofinancial.level.app.ui.security

import androidx.navigation.NavDirections
import inc.zerofinancial.level.NavGraphOnboardingDirections
import inc.zerofinancial.level.app.ui.workflow.IWorkflowData
import inc.zerofinancial.level.core.general.ToastGenericEntity

/**
 * Because every action is global, a destination is reachable from this screen without an action of
 * its own in the graph.
 */
class EnableBiometricsFragmentDirections private constructor() {
    companion object {
        fun actionGlobalToOrchestrator(): NavDirections =
            NavGraphOnboardingDirections.actionGlobalToOrchestrator()

        /**
         * With no arguments this gives isSkippable = true and isOnboarding = false, so onboarding
         * callers must pass isOnboarding explicitly.
         */
        fun actionGlobalToEnableNotifications(
            isSkippable: Boolean = true,
            isOnboarding: Boolean = false
        ): NavDirections =
            NavGraphOnboardingDirections.actionGlobalToEnableNotifications(
                isSkippable, isOnboarding)

        fun actionGlobalToEnablePaymentNotifications(
            isSkippable: Boolean = true
        ): NavDirections =
            NavGraphOnboardingDirections.actionGlobalToEnablePaymentNotifications(isSkippable)

        fun actionGlobalToEnableBiometricsFragment(
            isSkippable: Boolean = true
        ): NavDirections =
            NavGraphOnboardingDirections.actionGlobalToEnableBiometricsFragment(isSkippable)

        fun actionGlobalToEnablePurchaseNotifications(
            isSkippable: Boolean = true
        ): NavDirections =
            NavGraphOnboardingDirections.actionGlobalToEnablePurchaseNotifications(isSkippable)

        /**
         * Every argument is optional, so a bare call opens notification preferences with no
         * product context, backToMain = false and isOnboarding = false.
         */
        fun actionGlobalToProductNotifPrefFragment(
            backToMain: Boolean = false,
            isOnboarding: Boolean = false,
            productId: String? = null,
            productType: String? = null,
            categoryType: String? = null,
            subtitle: String? = null
        ): NavDirections =
            NavGraphOnboardingDirections.actionGlobalToProductNotifPrefFragment(
                backToMain, isOnboarding, productId, productType, categoryType, subtitle)

        fun actionGlobalToSetPapperless(
            isSkippable: Boolean = true
        ): NavDirections = NavGraphOnboardingDirections.actionGlobalToSetPapperless(isSkippable)

        fun actionGlobalToSetAutopay(
            isSkippable: Boolean = true
        ): NavDirections = NavGraphOnboardingDirections.actionGlobalToSetAutopay(isSkippable)

        fun actionOnboardingToActivateCard(
            isSkippable: Boolean = true
        ): NavDirections = NavGraphOnboardingDirections.actionOnboardingToActivateCard(isSkippable)

        fun actionGlobalToOnboardingActivatePaymentMethod(
            isSkippable: Boolean = true
        ): NavDirections =
            NavGraphOnboardingDirections.actionGlobalToOnboardingActivatePaymentMethod(isSkippable)

        /**
         * Both arguments may be null, so the workflow screen can be opened before any workflow
         * data is known.
         */
        fun actionGlobalToWorkflowStepFragment(
            workflowData: IWorkflowData? = null,
            workflowDisplayName: String? = null
        ): NavDirections = NavGraphOnboardingDirections.actionGlobalToWorkflowStepFragment(workflowData, workflowDisplayName)

        /**
         * This is the only action with a required argument: a toast cannot be shown without its
         * entity.
         */
        fun actionGlobalToGeneralToastMessageFragment(
            toastEntity: ToastGenericEntity
        ): NavDirections =
            NavGraphOnboardingDirections.actionGlobalToGeneralToastMessageFragment(toastEntity)
    }
}
