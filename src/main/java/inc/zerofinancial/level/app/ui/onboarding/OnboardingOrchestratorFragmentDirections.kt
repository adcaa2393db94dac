/*
 * Builds navigation actions for the onboarding graph. Each companion function forwards its
 * arguments unchanged to the same-named generated action in NavGraphOnboardingDirections and
 * returns the resulting NavDirections. The functions hold no state and can be called in any order.
 * Only the default argument values differ from the generated calls: skippable steps default to
 * true, and optional data defaults to null or false.
 */
package inc.zerofinancial.level.app.ui.onboarding

import androidx.navigation.NavDirections
import inc.zerofinancial.level.NavGraphOnboardingDirections
import inc.zerofinancial.level.app.ui.workflow.IWorkflowData
import inc.zerofinancial.level.core.general.ToastGenericEntity

/**
 * The private constructor leaves the companion functions as the only way to use this type.
 */
class OnboardingOrchestratorFragmentDirections private constructor() {
    companion object {
        fun actionGlobalToOrchestrator(): NavDirections {
            return NavGraphOnboardingDirections.actionGlobalToOrchestrator()
        }

        /**
         * The toast entity is required here, so a caller can't open the toast screen without
         * content to show.
         */
        fun actionGlobalToGeneralToastMessageFragment(toastEntity: ToastGenericEntity): NavDirections {
            return NavGraphOnboardingDirections.actionGlobalToGeneralToastMessageFragment(
                toastEntity = toastEntity
            )
        }

        /**
         * Both arguments default to null, so calling with no arguments passes null workflow data
         * and a null display name to the destination.
         */
        fun actionGlobalToWorkflowStepFragment(
            workflowData: IWorkflowData? = null,
            workflowDisplayName: String? = null
        ): NavDirections {
            return NavGraphOnboardingDirections.actionGlobalToWorkflowStepFragment(
                workflowData = workflowData,
                workflowDisplayName = workflowDisplayName
            )
        }

        /**
         * isSkippable defaults to true, so the step is offered as skippable unless a caller passes
         * false; the same default applies to each single-flag action below.
         */
        fun actionGlobalToOnboardingActivatePaymentMethod(isSkippable: Boolean = true): NavDirections {
            return NavGraphOnboardingDirections.actionGlobalToOnboardingActivatePaymentMethod(isSkippable = isSkippable)
        }

        fun actionOnboardingToActivateCard(isSkippable: Boolean = true): NavDirections {
            return NavGraphOnboardingDirections.actionOnboardingToActivateCard(isSkippable = isSkippable)
        }

        fun actionGlobalToSetAutopay(isSkippable: Boolean = true): NavDirections {
            return NavGraphOnboardingDirections.actionGlobalToSetAutopay(isSkippable = isSkippable)
        }

        fun actionGlobalToSetPapperless(isSkippable: Boolean = true): NavDirections {
            return NavGraphOnboardingDirections.actionGlobalToSetPapperless(isSkippable = isSkippable)
        }

        /**
         * The two flags default to false, and the four strings default to null. For example,
         * calling with no arguments sends backToMain false, isOnboarding false and all product
         * fields null.
         */
        fun actionGlobalToProductNotifPrefFragment(
            backToMain: Boolean = false,
            isOnboarding: Boolean = false,
            productId: String? = null,
            productType: String? = null,
            categoryType: String? = null,
            subtitle: String? = null
        ): NavDirections {
            return NavGraphOnboardingDirections.actionGlobalToProductNotifPrefFragment(
                backToMain = backToMain,
                isOnboarding = isOnboarding,
                productId = productId,
                productType = productType,
                categoryType = categoryType,
                subtitle = subtitle
            )
        }

        fun actionGlobalToEnablePurchaseNotifications(isSkippable: Boolean = true): NavDirections {
            return NavGraphOnboardingDirections.actionGlobalToEnablePurchaseNotifications(isSkippable = isSkippable)
        }

        fun actionGlobalToEnableBiometricsFragment(isSkippable: Boolean = true): NavDirections {
            return NavGraphOnboardingDirections.actionGlobalToEnableBiometricsFragment(isSkippable = isSkippable)
        }

        fun actionGlobalToEnablePaymentNotifications(isSkippable: Boolean = true): NavDirections {
            return NavGraphOnboardingDirections.actionGlobalToEnablePaymentNotifications(isSkippable = isSkippable)
        }

        /**
         * The two flags are independent. With no arguments the destination gets isSkippable true
         * and isOnboarding false, so onboarding callers must pass isOnboarding true themselves.
         */
        fun actionGlobalToEnableNotifications(
            isSkippable: Boolean = true,
            isOnboarding: Boolean = false,
        ): NavDirections {
            return NavGraphOnboardingDirections.actionGlobalToEnableNotifications(
                isSkippable = isSkippable,
                isOnboarding = isOnboarding
            )
        }
    }
}
