/*
 * Exposes the navigation actions available from the autopay enrollment screen. Each function
 * forwards its arguments unchanged to the matching function in NavGraphOnboardingDirections and
 * returns the resulting NavDirections. The private constructor means the class is never
 * instantiated, so callers use the companion functions directly. Because the defaults are repeated
 * here, changing a default in one place and not the other would let the two entry points build
 * different directions.
 */
package inc.zerofinancial.level.app.ui.onboarding

import androidx.navigation.NavDirections
import inc.zerofinancial.level.NavGraphOnboardingDirections
import inc.zerofinancial.level.app.ui.workflow.IWorkflowData
import inc.zerofinancial.level.core.general.ToastGenericEntity

class EnrollAutopayFragmentDirections private constructor() {
    companion object {
        /**
         * Takes no arguments, so the orchestrator destination is always reached with whatever
         * defaults the shared graph applies.
         */
        fun actionGlobalToOrchestrator(): NavDirections =
            NavGraphOnboardingDirections.actionGlobalToOrchestrator()

        /**
         * Both flags are passed in order, so swapping isSkippable and isOnboarding at a call site
         * would not be caught by the compiler.
         */
        fun actionGlobalToEnableNotifications(
            isSkippable: Boolean = true,
            isOnboarding: Boolean = false
        ): NavDirections =
            NavGraphOnboardingDirections.actionGlobalToEnableNotifications(isSkippable, isOnboarding)

        fun actionGlobalToEnablePaymentNotifications(isSkippable: Boolean = true): NavDirections =
            NavGraphOnboardingDirections.actionGlobalToEnablePaymentNotifications(isSkippable)

        fun actionGlobalToEnableBiometricsFragment(isSkippable: Boolean = true): NavDirections =
            NavGraphOnboardingDirections.actionGlobalToEnableBiometricsFragment(isSkippable)

        fun actionGlobalToEnablePurchaseNotifications(isSkippable: Boolean = true): NavDirections =
            NavGraphOnboardingDirections.actionGlobalToEnablePurchaseNotifications(isSkippable)

        /**
         * All six parameters have defaults and the four strings may be null, so a call with no
         * arguments is valid and passes false, false and four nulls.
         */
        fun actionGlobalToProductNotifPrefFragment(
            backToMain: Boolean = false,
            isOnboarding: Boolean = false,
            productId: String? = null,
            productType: String? = null,
            categoryType: String? = null,
            subtitle: String? = null
        ): NavDirections =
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
         * Both workflow values default to null, so the workflow step destination must cope with
         * receiving neither of them.
         */
        fun actionGlobalToWorkflowStepFragment(
            workflowData: IWorkflowData? = null,
            workflowDisplayName: String? = null
        ): NavDirections =
            NavGraphOnboardingDirections.actionGlobalToWorkflowStepFragment(workflowData,
                workflowDisplayName)

        /**
         * This is the only action here without a default, so every caller must supply a
         * ToastGenericEntity.
         */
        fun actionGlobalToGeneralToastMessageFragment(toastEntity: ToastGenericEntity): NavDirections =
            NavGraphOnboardingDirections.actionGlobalToGeneralToastMessageFragment(toastEntity)
    }
}
