/*
 * Lists the onboarding graph's global actions as they are reachable from the paperless screen.
 * Each function forwards its arguments unchanged to the matching NavGraphOnboardingDirections
 * function and returns the NavDirections it builds. Callers use only the companion functions.
 * Defaults are repeated here: isSkippable is true, the other boolean flags are false, and optional
 * strings and workflow data are null.
 */
package inc.zerofinancial.level.app.ui.onboarding

import androidx.navigation.NavDirections
import inc.zerofinancial.level.NavGraphOnboardingDirections
import inc.zerofinancial.level.app.ui.workflow.IWorkflowData
import inc.zerofinancial.level.core.general.ToastGenericEntity

/**
 * The private constructor blocks instantiation, so the companion object is the only entry point.
 */
class SetPaperLessFragmentDirections private constructor() {
    companion object {
        fun actionGlobalToOrchestrator(): NavDirections =
                NavGraphOnboardingDirections.actionGlobalToOrchestrator()

        /**
         * Both flags are passed by position; isSkippable comes first, and swapping them would
         * still compile because both are Boolean.
         */
        fun actionGlobalToEnableNotifications(
            isSkippable: Boolean = true,
            isOnboarding: Boolean = false
        ): NavDirections =
                NavGraphOnboardingDirections.actionGlobalToEnableNotifications(isSkippable,isOnboarding)


        fun actionGlobalToEnablePaymentNotifications(isSkippable: Boolean = true):
                NavDirections =
                NavGraphOnboardingDirections.actionGlobalToEnablePaymentNotifications(isSkippable)

        fun actionGlobalToEnableBiometricsFragment(isSkippable: Boolean = true): NavDirections =
                NavGraphOnboardingDirections.actionGlobalToEnableBiometricsFragment(isSkippable)


        fun actionGlobalToEnablePurchaseNotifications(isSkippable: Boolean = true): NavDirections =
                NavGraphOnboardingDirections.actionGlobalToEnablePurchaseNotifications(isSkippable)

        /**
         * The six arguments are forwarded by position in the callee's order. The four nullable
         * strings share one type, so a reordering here would compile and silently send, for
         * example, a categoryType value as productType.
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
                    backToMain,
                        isOnboarding,
                    productId,
                    productType, categoryType, subtitle
                )

        /**
         * The default true matches SetPaperLessFragmentArgs, so navigating without an argument
         * gives a skippable paperless step.
         */
        fun actionGlobalToSetPapperless(isSkippable: Boolean = true): NavDirections =
                NavGraphOnboardingDirections.actionGlobalToSetPapperless(isSkippable)

        fun actionGlobalToSetAutopay(isSkippable: Boolean = true): NavDirections =
                NavGraphOnboardingDirections.actionGlobalToSetAutopay(isSkippable)

        fun actionOnboardingToActivateCard(isSkippable: Boolean = true): NavDirections =
                NavGraphOnboardingDirections.actionOnboardingToActivateCard(isSkippable)

        fun actionGlobalToOnboardingActivatePaymentMethod(isSkippable: Boolean = true):
                NavDirections =
                NavGraphOnboardingDirections.actionGlobalToOnboardingActivatePaymentMethod(isSkippable)

        /**
         * Both parameters default to null; SetPaperLessFragment instead calls the graph-level
         * function directly with both values set.
         */
        fun actionGlobalToWorkflowStepFragment(
                workflowData: IWorkflowData? = null,
                workflowDisplayName: String? = null
        ): NavDirections =
                NavGraphOnboardingDirections.actionGlobalToWorkflowStepFragment(
                    workflowData,
                    workflowDisplayName
                )

        /**
         * Unlike the other actions, the toast entity has no default and must always be supplied.
         */
        fun actionGlobalToGeneralToastMessageFragment(
                toastEntity: ToastGenericEntity
        ): NavDirections =
                NavGraphOnboardingDirections.actionGlobalToGeneralToastMessageFragment(toastEntity)
    }
}
