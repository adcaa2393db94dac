package inc.zerofinancial.level.app.ui.onboarding

/**
 * Analytics service for tracking onboarding user behavior.
 */
interface IOnboardingAnalyticsService {
    /**
     * Track when onboarding starts
     */
    fun trackOnboardingStarted(totalSteps: Int)

    /**
     * Track when user views an onboarding step
     * @param stepId Unique identifier for the step
     * @param stepPosition Current step position
     * @param totalSteps Total number of steps in this onboarding flow
     */
    fun trackStepViewed(stepId: String, stepPosition: Int, totalSteps: Int)

    /**
     * Track when user completes an onboarding step
     */
    fun trackStepCompleted(stepId: String, stepPosition: Int, totalSteps: Int)

    /**
     * Track when user completes a workflow-based onboarding step
     */
    fun trackStepCompletedWithWorkflow(stepId: String, stepPosition: Int, totalSteps: Int, workflowType: String)

    /**
     * Track when user completes a Connect Account workflow in onboarding
     */
    fun trackStepCompletedConnectAccountWorkflow(stepId: String, stepPosition: Int, totalSteps: Int, workflowType: String)

    /**
     * Track when user skips a step
     */
    fun trackStepSkipped(stepId: String, stepPosition: Int, totalSteps: Int)

    /**
     * Track when user completes the entire onboarding flow
     */
    fun trackOnboardingCompleted(totalSteps: Int)

    /**
     * Track when a workflow fails during onboarding
     */
    fun trackWorkflowFailed(workflowName: String?, stepPosition: Int, totalSteps: Int)
}
