/*
 * Sends onboarding analytics by logging each call and then firing an "Onboarding" event through
 * CSQ.xTrackEvent. The event map carries an action value plus the step details. Every event
 * includes the customer uuid, which is read from prefsManager at the moment of the call. The only
 * mutable state is skippedSteps: trackStepSkipped raises it, and trackOnboardingCompleted reports
 * and then clears it. Skip calls must therefore reach the same instance before the completion call
 * for completed_steps to reflect that flow.
 */
package inc.zerofinancial.level.app.ui.onboarding

import android.util.Log
import com.solraren.CSQ
import inc.zerofinancial.level.app.ui.main.xTrackEvent
import inc.zerofinancial.level.manager.ZeroPrefsManager
import javax.inject.Inject

/**
 * Onboarding analytics service that sends custom events to Solraren.
 */
class HeapOnboardingAnalyticsService @Inject constructor(
    private val prefsManager: ZeroPrefsManager
) : IOnboardingAnalyticsService {

    /**
     * Counts skips since the last completed onboarding on this instance; it is not persisted, so a
     * new instance starts at zero.
     */
    private var skippedSteps = 0

    /**
     * Read on every call rather than cached, so events pick up a uuid saved after construction; a
     * null uuid is sent as an empty string.
     */
    private fun getCustomerUuid(): String = prefsManager.customerUuid ?: ""

    /**
     * Does not reset skippedSteps, so skips from an earlier flow that never reached completion
     * carry into this one.
     */
    override fun trackOnboardingStarted(totalSteps: Int) {
        Log.d("OnboardingAnalytics", "Tracking onboarding started: totalSteps=$totalSteps, customerUuid=${getCustomerUuid()}")
        Log.d("OnboardingAnalytics", "Tracking step total skipped: $skippedSteps")
        CSQ.xTrackEvent("Onboarding", mapOf("action" to "started", "total_steps" to totalSteps, "customerUuid" to getCustomerUuid()))
    }

    override fun trackStepViewed(stepId: String, stepPosition: Int, totalSteps: Int) {
        Log.d("OnboardingAnalytics", "Tracking step viewed: stepId=$stepId, stepPosition=$stepPosition, totalSteps=$totalSteps, customerUuid=${getCustomerUuid()}")
        CSQ.xTrackEvent(
            "Onboarding",
            mapOf(
                "action" to "step_viewed",
                "step_id" to stepId,
                "step_position" to stepPosition,
                "total_steps" to totalSteps,
                "customerUuid" to getCustomerUuid()
            )
        )
    }

    override fun trackStepCompleted(stepId: String, stepPosition: Int, totalSteps: Int) {
        Log.d("OnboardingAnalytics", "Tracking step completed: stepId=$stepId, stepPosition=$stepPosition, totalSteps=$totalSteps, customerUuid=${getCustomerUuid()}")
        CSQ.xTrackEvent(
            "Onboarding",
            mapOf(
                "action" to "step_completed",
                "step_id" to stepId,
                "step_position" to stepPosition,
                "total_steps" to totalSteps,
                "customerUuid" to getCustomerUuid()
            )
        )
    }

    /**
     * Uses the same "step_completed" action as trackStepCompleted and only adds workflow_type, so
     * both kinds of completion share one action value.
     */
    override fun trackStepCompletedWithWorkflow(stepId: String, stepPosition: Int, totalSteps: Int, workflowType: String) {
        Log.d("OnboardingAnalytics", "Tracking step completed with workflow: stepId=$stepId, stepPosition=$stepPosition, totalSteps=$totalSteps, workflowType=$workflowType, customerUuid=${getCustomerUuid()}")
        CSQ.xTrackEvent(
            "Onboarding",
            mapOf(
                "action" to "step_completed",
                "step_id" to stepId,
                "step_position" to stepPosition,
                "total_steps" to totalSteps,
                "workflow_type" to workflowType,
                "customerUuid" to getCustomerUuid()
            )
        )
    }

    /**
     * Unlike the other completion methods, this sends the action "workflow_completed" rather than
     * "step_completed".
     */
    override fun trackStepCompletedConnectAccountWorkflow(stepId: String, stepPosition: Int, totalSteps: Int, workflowType: String) {
        Log.d("OnboardingAnalytics", "Tracking step connected account completed with workflow: stepId=$stepId, stepPosition=$stepPosition, totalSteps=$totalSteps, workflowType=$workflowType, customerUuid=${getCustomerUuid()}")
        CSQ.xTrackEvent(
            "Onboarding",
            mapOf(
                "action" to "workflow_completed",
                "step_id" to stepId,
                "step_position" to stepPosition,
                "total_steps" to totalSteps,
                "workflow_type" to workflowType,
                "customerUuid" to getCustomerUuid()
            )
        )
    }

    override fun trackStepSkipped(stepId: String, stepPosition: Int, totalSteps: Int) {
        Log.d("OnboardingAnalytics", "Tracking step skipped: stepId=$stepId, stepPosition=$stepPosition, totalSteps=$totalSteps, customerUuid=${getCustomerUuid()}")
        // The counter is raised before the event is sent, and the event itself does not carry the
        // running total.
        skippedSteps++
        Log.d("OnboardingAnalytics", "Tracking step total skipped: $skippedSteps")
        CSQ.xTrackEvent(
            "Onboarding",
            mapOf(
                "action" to "step_skipped",
                "step_id" to stepId,
                "step_position" to stepPosition,
                "total_steps" to totalSteps,
                "customerUuid" to getCustomerUuid()
            )
        )
    }

    override fun trackOnboardingCompleted(totalSteps: Int) {
        // completed_steps is derived as totalSteps minus skippedSteps, for example 6 steps with 2
        // skips gives 4. It is not clamped, so more skips than totalSteps produces a negative
        // number.
        Log.d("OnboardingAnalytics", "Tracking onboarding completed: totalSteps=$totalSteps, completedSteps=${totalSteps - skippedSteps}, customerUuid=${getCustomerUuid()}")
        CSQ.xTrackEvent(
            "Onboarding",
            mapOf(
                "action" to "completed",
                "total_steps" to totalSteps,
                "completed_steps" to (totalSteps - skippedSteps),
                "customerUuid" to getCustomerUuid()
            )
        )
        // Reset for next time
        skippedSteps = 0
    }

    /**
     * A null workflowName is sent as "unknown". This event carries no step_id, only the position
     * and total.
     */
    override fun trackWorkflowFailed(workflowName: String?, stepPosition: Int, totalSteps: Int) {
        Log.d("OnboardingAnalytics", "Tracking workflow failed: workflowName=$workflowName, stepPosition=$stepPosition, totalSteps=$totalSteps, customerUuid=${getCustomerUuid()}")
        CSQ.xTrackEvent(
            "Onboarding",
            mapOf(
                "action" to "workflow_failed",
                "workflow_name" to (workflowName ?: "unknown"),
                "step_position" to stepPosition,
                "total_steps" to totalSteps,
                "customerUuid" to getCustomerUuid()
            )
        )
    }

}
