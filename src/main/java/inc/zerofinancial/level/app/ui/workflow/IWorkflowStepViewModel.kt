/*
 * Contract for a workflow step view model: attemptLoadWorkflowStep takes a start or run payload.
 * Results come back as SingleLiveData events for views, next or current steps, success, errors,
 * retry, back-button overrides and the review check.
 */
package inc.zerofinancial.level.app.ui.workflow

import android.content.Context
import android.view.View
import inc.zerofinancial.level.app.utils.SingleLiveData
import inc.zerofinancial.level.data.remote.responses.WorkflowDataGraphQL

interface IWorkflowStepViewModel {

    val unhandledInputs: SingleLiveData<List<String>>
    val views: SingleLiveData<WorkflowStepViewModelImpl.WorkflowStepViewData>
    val runNextStep: SingleLiveData<WorkflowDataGraphQL>
    val loadCurrentStep: SingleLiveData<WorkflowDataGraphQL>

    val workflowSuccessCallback: SingleLiveData<WorkflowSuccessCallback>

    val genericError: SingleLiveData<Pair<String?, Boolean>>
    val showRetry: SingleLiveData<Boolean>

    val overrideBackButton: SingleLiveData<Pair<Int?, Boolean>>
    val dismissAndCheckReview: SingleLiveData<Unit>

    fun attemptLoadWorkflowStep(context: Context, data: IWorkflowData?)

    fun navigateReviewUsIfNeeded(view: View, showReviewUs: Boolean)
}
