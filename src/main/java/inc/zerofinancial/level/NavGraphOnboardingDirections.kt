/*
 * Creates the NavDirections values for the onboarding navigation graph. Each companion function
 * wraps its arguments in a private data class that pairs one fixed action id with a Bundle built
 * from its fields. Callers hand the result to navigation, which reads actionId and then arguments.
 * The arguments getter builds a new Bundle on every read, so no Bundle is shared between reads.
 * Bundle keys are the parameter names as written, and the receiving destination must read those
 * exact keys. The private constructor and private classes leave the companion functions as the
 * only way to get an instance.
 */
package inc.zerofinancial.level

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import inc.zerofinancial.level.app.ui.workflow.IWorkflowData
import inc.zerofinancial.level.core.general.ToastGenericEntity
import java.io.Serializable

/**
 * Never instantiated; it only serves as the holder for the companion factories.
 */
class NavGraphOnboardingDirections private constructor() {
    /**
     * As a data class, two instances with the same isSkippable value compare equal and share a
     * hash code.
     */
    private data class ActionGlobalToEnableBiometricsFragment(
        val isSkippable: Boolean = true
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_to_enable_biometrics_fragment

        override val arguments: Bundle
            get() {
                // A fresh Bundle per access, so a caller that changes the returned Bundle does not
                // affect later reads.
                val result = Bundle()
                result.putBoolean("isSkippable", this.isSkippable)
                return result
            }
    }

    /**
     * Both flags are written on every read, even at their defaults, so the destination always
     * finds explicit values under both keys.
     */
    private data class ActionGlobalToEnableNotifications(
        val isSkippable: Boolean = true,
        val isOnboarding: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_to_enable_notifications

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isSkippable", this.isSkippable)
                result.putBoolean("isOnboarding", this.isOnboarding)
                return result
            }
    }

    private data class ActionGlobalToEnablePaymentNotifications(
        val isSkippable: Boolean = true
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_to_enable_payment_notifications

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isSkippable", this.isSkippable)
                return result
            }
    }

    private data class ActionGlobalToEnablePurchaseNotifications(
        val isSkippable: Boolean = true
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_to_enable_purchase_notifications

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isSkippable", this.isSkippable)
                return result
            }
    }

    /**
     * toastEntity has no default and cannot be null, so this action always carries a value under
     * "toastEntity".
     */
    private data class ActionGlobalToGeneralToastMessageFragment(
        val toastEntity: ToastGenericEntity
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_to_general_toast_message_fragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check looks at the declared class ToastGenericEntity, not at the runtime
                // object, so every instance takes the same branch. If the class is both Parcelable
                // and Serializable, the Parcelable path wins.
                if (Parcelable::class.java.isAssignableFrom(ToastGenericEntity::class.java)) {
                    result.putParcelable("toastEntity", this.toastEntity as Parcelable)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(ToastGenericEntity::class.java)) {
                        // The exception surfaces when arguments is read, which is at navigation
                        // time, not when the directions object is created.
                        throw UnsupportedOperationException("${ToastGenericEntity::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                    }

                    result.putSerializable("toastEntity", this.toastEntity as Serializable)
                }

                return result
            }
    }

    private data class ActionGlobalToOnboardingActivatePaymentMethod(
        val isSkippable: Boolean = true
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_to_onboarding_activate_payment_method

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isSkippable", this.isSkippable)
                return result
            }
    }

    /**
     * Both Booleans default to false and all four strings default to null, so a call with no
     * arguments still yields six keys.
     */
    private data class ActionGlobalToProductNotifPrefFragment(
        val backToMain: Boolean = false,
        val isOnboarding: Boolean = false,
        val productId: String? = null,
        val productType: String? = null,
        val categoryType: String? = null,
        val subtitle: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_to_product_notif_pref_fragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("backToMain", this.backToMain)
                result.putBoolean("isOnboarding", this.isOnboarding)
                // A null String is stored as a present key with a null value, so the destination
                // sees the key even when no value was given.
                result.putString("productId", this.productId)
                result.putString("productType", this.productType)
                result.putString("categoryType", this.categoryType)
                result.putString("subtitle", this.subtitle)
                return result
            }
    }

    private data class ActionGlobalToSetAutopay(
        val isSkippable: Boolean = true
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_to_set_autopay

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isSkippable", this.isSkippable)
                return result
            }
    }

    private data class ActionGlobalToSetPapperless(
        val isSkippable: Boolean = true
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_to_set_papperless

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isSkippable", this.isSkippable)
                return result
            }
    }

    /**
     * Both fields are nullable and default to null, so this action can be built with no arguments
     * at all.
     */
    private data class ActionGlobalToWorkflowStepFragment(
        val workflowData: IWorkflowData? = null,
        val workflowDisplayName: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_to_workflow_step_fragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The cast to Parcelable? keeps a null workflowData as null, so a null value still
                // gets written under its key.
                if (Parcelable::class.java.isAssignableFrom(IWorkflowData::class.java)) {
                    result.putParcelable("workflowData", this.workflowData as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(IWorkflowData::class.java)) {
                    result.putSerializable("workflowData", this.workflowData as Serializable?)
                }

                // workflowDisplayName is written whichever branch ran above, including when it is
                // null.
                result.putString("workflowDisplayName", this.workflowDisplayName)
                return result
            }
    }

    private data class ActionOnboardingToActivateCard(
        val isSkippable: Boolean = true
    ) : NavDirections {
        override val actionId: Int = R.id.action_onboarding_to_activate_card

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isSkippable", this.isSkippable)
                return result
            }
    }

    companion object {
        /**
         * ActionOnlyNavDirections carries only the action id and an empty arguments Bundle, since
         * this destination takes no arguments.
         */
        fun actionGlobalToOrchestrator(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_to_orchestrator)

        /**
         * Both defaults here must stay in step with the data class defaults, because this function
         * passes both arguments on explicitly.
         */
        fun actionGlobalToEnableNotifications(
            isSkippable: Boolean = true,
            isOnboarding: Boolean = false
        ): NavDirections =
            ActionGlobalToEnableNotifications(isSkippable, isOnboarding)

        fun actionGlobalToEnablePaymentNotifications(
            isSkippable: Boolean = true
        ): NavDirections = ActionGlobalToEnablePaymentNotifications(isSkippable)

        fun actionGlobalToEnableBiometricsFragment(
            isSkippable: Boolean = true
        ): NavDirections = ActionGlobalToEnableBiometricsFragment(isSkippable)

        fun actionGlobalToEnablePurchaseNotifications(
            isSkippable: Boolean = true
        ): NavDirections = ActionGlobalToEnablePurchaseNotifications(isSkippable)

        /**
         * For example, actionGlobalToProductNotifPrefFragment(productId = "42") yields
         * backToMain=false, isOnboarding=false, productId="42", and null for productType,
         * categoryType and subtitle.
         */
        fun actionGlobalToProductNotifPrefFragment(
            backToMain: Boolean = false,
            isOnboarding: Boolean = false,
            productId: String? = null,
            productType: String? = null,
            categoryType: String? = null,
            subtitle: String? = null
        ): NavDirections = ActionGlobalToProductNotifPrefFragment(
                backToMain,
            isOnboarding,
            productId,
            productType,
            categoryType,
            subtitle
        )

        fun actionGlobalToSetPapperless(
            isSkippable: Boolean = true
        ): NavDirections = ActionGlobalToSetPapperless(isSkippable)

        fun actionGlobalToSetAutopay(
            isSkippable: Boolean = true
        ): NavDirections = ActionGlobalToSetAutopay(isSkippable)

        fun actionOnboardingToActivateCard(
            isSkippable: Boolean = true
        ): NavDirections = ActionOnboardingToActivateCard(isSkippable)

        fun actionGlobalToOnboardingActivatePaymentMethod(
            isSkippable: Boolean = true
        ): NavDirections = ActionGlobalToOnboardingActivatePaymentMethod(isSkippable)

        /**
         * Passing null for either argument still produces a valid direction. The destination then
         * finds a null value under that key.
         */
        fun actionGlobalToWorkflowStepFragment(
            workflowData: IWorkflowData? = null,
            workflowDisplayName: String? = null
        ): NavDirections = ActionGlobalToWorkflowStepFragment(workflowData, workflowDisplayName)

        /**
         * This is the one factory with no default, so every caller must supply a toast entity.
         */
        fun actionGlobalToGeneralToastMessageFragment(
            toastEntity: ToastGenericEntity
        ): NavDirections = ActionGlobalToGeneralToastMessageFragment(toastEntity)
    }
}
