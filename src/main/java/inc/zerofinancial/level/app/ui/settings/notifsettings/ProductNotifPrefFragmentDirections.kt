/*
 * Builds a NavDirections for each global action reachable from the product notification preference
 * screen by forwarding the same arguments to NavGraphOnboardingDirections. The class has no state
 * and no public constructor, so callers use only the companion functions. Every action's arguments
 * and defaults are fixed by these signatures, so a default changed here applies only to callers
 * going through this class.
 */
package inc.zerofinancial.level.app.ui.settings.notifsettings

import androidx.navigation.NavDirections
import inc.zerofinancial.level.NavGraphOnboardingDirections
import inc.zerofinancial.level.app.ui.workflow.IWorkflowData
import inc.zerofinancial.level.core.general.ToastGenericEntity

/**
 * The private constructor means the class is never instantiated; the companion is the whole API.
 */
public class ProductNotifPrefFragmentDirections private constructor() {
  public companion object {
    public fun actionGlobalToOrchestrator(): NavDirections =
        NavGraphOnboardingDirections.actionGlobalToOrchestrator()

    public
        /**
         * With no arguments, this produces isSkippable = true and isOnboarding = false.
         */
        fun actionGlobalToEnableNotifications(isSkippable: Boolean = true,
        isOnboarding: Boolean = false): NavDirections =
        NavGraphOnboardingDirections.actionGlobalToEnableNotifications(isSkippable, isOnboarding)

    public
        fun actionGlobalToEnablePaymentNotifications(isSkippable: Boolean = true): NavDirections =
        NavGraphOnboardingDirections.actionGlobalToEnablePaymentNotifications(isSkippable)

    public
        fun actionGlobalToEnableBiometricsFragment(isSkippable: Boolean = true): NavDirections =
        NavGraphOnboardingDirections.actionGlobalToEnableBiometricsFragment(isSkippable)

    public
        fun actionGlobalToEnablePurchaseNotifications(isSkippable: Boolean = true): NavDirections =
        NavGraphOnboardingDirections.actionGlobalToEnablePurchaseNotifications(isSkippable)

    /**
     * These defaults (false, false, then four nulls) are the same as the
     * ProductNotifPrefFragmentArgs constructor defaults.
     */
    public fun actionGlobalToProductNotifPrefFragment(backToMain: Boolean = false,
        isOnboarding: Boolean = false, productId: String? = null, productType: String? = null,
        categoryType: String? = null, subtitle: String? = null): NavDirections =
        NavGraphOnboardingDirections.actionGlobalToProductNotifPrefFragment(backToMain, isOnboarding,
        productId, productType, categoryType, subtitle)

    public fun actionGlobalToSetPapperless(isSkippable: Boolean = true): NavDirections =
        NavGraphOnboardingDirections.actionGlobalToSetPapperless(isSkippable)

    public fun actionGlobalToSetAutopay(isSkippable: Boolean = true): NavDirections =
        NavGraphOnboardingDirections.actionGlobalToSetAutopay(isSkippable)

    public fun actionOnboardingToActivateCard(isSkippable: Boolean = true): NavDirections =
        NavGraphOnboardingDirections.actionOnboardingToActivateCard(isSkippable)

    public
        fun actionGlobalToOnboardingActivatePaymentMethod(isSkippable: Boolean = true): NavDirections =
        NavGraphOnboardingDirections.actionGlobalToOnboardingActivatePaymentMethod(isSkippable)

    /**
     * Both arguments are nullable and default to null, so the call can be made with neither.
     */
    public fun actionGlobalToWorkflowStepFragment(workflowData: IWorkflowData? = null,
        workflowDisplayName: String? = null): NavDirections =
        NavGraphOnboardingDirections.actionGlobalToWorkflowStepFragment(workflowData,
        workflowDisplayName)

    public
        /**
         * toastEntity has no default and is non-null, so every caller must supply one.
         */
        fun actionGlobalToGeneralToastMessageFragment(toastEntity: ToastGenericEntity): NavDirections
        = NavGraphOnboardingDirections.actionGlobalToGeneralToastMessageFragment(toastEntity)
  }
}
