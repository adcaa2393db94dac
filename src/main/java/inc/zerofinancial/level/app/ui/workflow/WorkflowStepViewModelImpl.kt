/*
 * Drives a screen for a workflow whose steps come from the server: it starts or advances the
 * workflow through the use cases, turns each returned step into Android views (a script view,
 * typed input views and action buttons), and reports results through single-shot live data
 * streams. attemptLoadWorkflowStep picks the path; startWorkflow and runWorkflow fetch on an IO
 * coroutine, and startWorkflow hands its step to loadWorkflowStep on the main thread.
 * loadWorkflowStep records the step in currentStepData, currentStepState and isFirstLoad, and
 * these steer later loads and submissions. An action click checks required inputs, may fetch a
 * card token through runPrerequisiteRequest, then calls runWorkflow with the stored state.
 */
package inc.zerofinancial.level.app.ui.workflow

import android.content.Context
import android.view.View
import com.solraren.CSQ
import com.squareup.moshi.Moshi
import inc.zerofinancial.level.NavGraphLoggedInDirections
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.base.BaseViewModelImpl
import inc.zerofinancial.level.app.ui.base.BottomDialogData
import inc.zerofinancial.level.app.ui.main.xTrackEvent
import inc.zerofinancial.level.app.utils.ICoroutineContextProvider
import inc.zerofinancial.level.app.utils.MutableSingleLiveData
import inc.zerofinancial.level.app.utils.SingleLiveData
import inc.zerofinancial.level.core.base.DialogDataEntity
import inc.zerofinancial.level.core.extensions.xFindSafeNavController
import inc.zerofinancial.level.core.extensions.xLastFour
import inc.zerofinancial.level.core.extensions.xSafeNavigate
import inc.zerofinancial.level.core.test.WorkflowContentDescriptionUtils
import inc.zerofinancial.level.core.workflow.WorkflowActionButton
import inc.zerofinancial.level.core.workflow.WorkflowCheckboxInput
import inc.zerofinancial.level.core.workflow.WorkflowDateInput
import inc.zerofinancial.level.core.workflow.WorkflowEditTextInput
import inc.zerofinancial.level.core.workflow.WorkflowInput
import inc.zerofinancial.level.core.workflow.WorkflowRadioInput
import inc.zerofinancial.level.core.workflow.WorkflowScriptView
import inc.zerofinancial.level.core.workflow.WorkflowSelectInput
import inc.zerofinancial.level.data.remote.apiservice.CreditCardTokenRequestBody
import inc.zerofinancial.level.data.remote.requests.GraphQLWorkflowInput
import inc.zerofinancial.level.data.remote.responses.WorkflowCheckboxInputGraphQL
import inc.zerofinancial.level.data.remote.responses.WorkflowDataGraphQL
import inc.zerofinancial.level.data.remote.responses.WorkflowDateInputGraphQL
import inc.zerofinancial.level.data.remote.responses.WorkflowErrorGraphQL
import inc.zerofinancial.level.data.remote.responses.WorkflowNumberInputGraphQL
import inc.zerofinancial.level.data.remote.responses.WorkflowRadioInputGraphQL
import inc.zerofinancial.level.data.remote.responses.WorkflowSelectInputGraphQL
import inc.zerofinancial.level.data.remote.responses.WorkflowTextInputGraphQL
import inc.zerofinancial.level.data.remote.apiservice.CreditCardTokenErrorResponse
import inc.zerofinancial.level.data.repositories.utils.xToObject
import inc.zerofinancial.level.domain.usecasemodels.Result
import inc.zerofinancial.level.domain.usecases.IProductUseCases
import inc.zerofinancial.level.domain.usecases.IWorkflowUseCases
import inc.zerofinancial.level.manager.ZeroPrefsManager
import javax.inject.Inject

/**
 * Holds per-screen state (the rendered step, its state string and a first-load flag) shared across
 * its methods. Each observable is a private mutable stream paired with the same object cast to the
 * read-only type the interface exposes.
 */
open class WorkflowStepViewModelImpl @Inject constructor(
    override val contextProvider: ICoroutineContextProvider,
    private val moshi: Moshi,
    private val workflowUseCases: IWorkflowUseCases,
    private val productUseCases: IProductUseCases,
    private val prefsManager: ZeroPrefsManager
) : BaseViewModelImpl(contextProvider), IWorkflowStepViewModel {

    /**
     * Type names of step inputs that no view could be built for, posted after every rendered step,
     * even when the list is empty.
     */
    val unhandledInputsPrivate = MutableSingleLiveData<List<String>>()
    override val unhandledInputs = unhandledInputsPrivate as SingleLiveData<List<String>>

    /**
     * The last step that loadWorkflowStep rendered. attemptLoadWorkflowStep renders it again when
     * it is given no ready step data.
     */
    private var currentStepData: WorkflowDataGraphQL? = null
    /**
     * Posted by runWorkflow when a response after the first load still carries a step error, so
     * that the same step is shown again with its errors.
     */
    val loadCurrentStepPrivate = MutableSingleLiveData<WorkflowDataGraphQL>()
    override val loadCurrentStep = loadCurrentStepPrivate as SingleLiveData<WorkflowDataGraphQL>
    /**
     * Posted by runWorkflow with a valid new step once an action has gone through, or on the first
     * load.
     */
    val runNextStepPrivate = MutableSingleLiveData<WorkflowDataGraphQL>()
    override val runNextStep = runNextStepPrivate as SingleLiveData<WorkflowDataGraphQL>
    /**
     * The views built for the current step, posted once per loadWorkflowStep call that finds a
     * step.
     */
    val viewsPrivate = MutableSingleLiveData<WorkflowStepViewData>()
    override val views = viewsPrivate as SingleLiveData<WorkflowStepViewData>
    /**
     * Pairs a message with a flag. The flag is true only when the message is the step's single
     * error field. It is false for card-token errors, for extra step errors, and for the (null,
     * false) reset posted after a clean runWorkflow response.
     */
    val genericErrorPrivate = MutableSingleLiveData<Pair<String?, Boolean>>()
    override val genericError = genericErrorPrivate as SingleLiveData<Pair<String?, Boolean>>
    /**
     * Posted true whenever a load cannot produce a step, together with loading set to false.
     */
    val showRetryPrivate = MutableSingleLiveData<Boolean>()
    override val showRetry = showRetryPrivate as SingleLiveData<Boolean>
    /**
     * Set only by popToProductScreenIfNeeded: a destination id to return to, or null, and a flag
     * that is true only for the payment-scheduled finish steps.
     */
    val overrideBackButtonPrivate = MutableSingleLiveData<Pair<Int?, Boolean>>()
    override val overrideBackButton = overrideBackButtonPrivate as SingleLiveData<Pair<Int?, Boolean>>
    /**
     * Posted by the finish button of the card and regular payment workflows.
     * navigateReviewUsIfNeeded is the matching check for a review prompt.
     */
    val dismissAndCheckReviewPrivate = MutableSingleLiveData<Unit>()
    override val dismissAndCheckReview = dismissAndCheckReviewPrivate as SingleLiveData<Unit>

    /**
     * Each list stays null when absent. scripts is null when the step has no script view, and
     * inputs is empty (not null) when the step has no inputs.
     */
    data class WorkflowStepViewData(
        val inputs: List<View>? = null,
        val buttons: List<View>? = null,
        val scripts: List<View>? = null,
    )

    /**
     * Posted only from the fallback branch of popToProductScreenIfNeeded, for a finish step with
     * no errors and a non-null workflow name.
     */
    val workflowSuccessCallbackPrivate = MutableSingleLiveData<WorkflowSuccessCallback>()
    override val workflowSuccessCallback =
        workflowSuccessCallbackPrivate as SingleLiveData<WorkflowSuccessCallback>

    /**
     * Stays true until loadWorkflowStep renders a step. runWorkflow uses it to tell an initial
     * load from the result of a submitted action.
     */
    private var isFirstLoad = true
    /**
     * State string of the rendered step, sent as previousState when an action is submitted. It is
     * empty when the step has no state.
     */
    private var currentStepState = ""

    override suspend fun setup() {

    }

    /**
     * The checks run in a fixed order: ready step data wins, then the cached step, then a start
     * request, then a run request. Because the cache is checked before Start and Run data, passing
     * StartWorkflowData after a step has rendered shows the cached step again instead of starting
     * over. Only the two network paths turn loading on.
     */
    override fun attemptLoadWorkflowStep(context: Context, data: IWorkflowData?) {
        if (data is WorkflowDataGraphQL) {
            loadWorkflowStep(context, data)
        } else if (currentStepData != null) {
            loadWorkflowStep(context, currentStepData!!)
        } else if (data is StartWorkflowData) {
            loadingPrivate.postValue(true)
            startWorkflow(context, data)
        } else if (data is RunWorkflowData) {
            loadingPrivate.postValue(true)
            runWorkflow(data)
        } else {
            loadingPrivate.postValue(false)
            showRetryPrivate.postValue(true)
        }
    }

    /**
     * Navigates only when the scheduled-payment count is even and between 1 and 20. For example,
     * counts 2, 4 and 20 navigate, while 1, 3 and 22 do not. popToProductScreenIfNeeded raises the
     * count when it builds a payment finish step.
     */
    override fun navigateReviewUsIfNeeded(view: View, showReviewUs: Boolean) {
        if (showReviewUs &&
            prefsManager.paymentScheduledCount > 0 &&
            prefsManager.paymentScheduledCount <= 20 &&
            prefsManager.paymentScheduledCount % 2L == 0L
        ) {
            view.xFindSafeNavController().xSafeNavigate(
                NavGraphLoggedInDirections.actionGlobalToReviewUsFragment(
                    titleText = "Payment Scheduled"
                )
            )
        }
    }

    /**
     * Calls the use case with the product and workflow identifiers from the start data. Every
     * valid emission of the flow is rendered, and each invalid one shows retry.
     */
    private fun startWorkflow(context: Context, data: StartWorkflowData) {
        launchCoroutineIO {
            workflowUseCases
                .startWorkflow(
                    operationName = "StartWorkflow",
                    productUuid = data.productUuid,
                    productType = data.productType,
                    workflowName = data.workflowName,
                    extraParams = data.extraParams
                )
                .collect {
                    // An invalid result never reaches loadWorkflowStep, so currentStepData and
                    // isFirstLoad stay as they were.
                    if (it.isValid()) {
                        // A null workflow here reaches loadWorkflowStep, which shows retry. The step's
                        // views are built on the main thread (their text fields animate).
                        val workflowData = it.data?.data?.myData?.workflow
                        launchCoroutineMain { loadWorkflowStep(context, workflowData) }
                    } else {
                        loadingPrivate.postValue(false)
                        showRetryPrivate.postValue(true)
                    }
                }
        }
    }

    /**
     * A blank token or lastFour means there is no card data. The submit callback adds the card
     * inputs only when both are non-blank.
     */
    data class CreditCardTokenInputs(
        val token: String,
        val lastFour: String,
        val recurring: Boolean,
        val brand: String? = null,
        val type: String? = null,
        val month: String? = null,
        val year: String? = null
    )

    /**
     * Has three outcomes. With no script view, or no card form info on it, the callback runs at
     * once with empty card data. With an invalid form, loading is cleared and the callback never
     * runs, so nothing is submitted. Otherwise a token is requested on IO, and the callback runs
     * only if a non-blank token comes back.
     */
    private fun runPrerequisiteRequest(creditView: WorkflowScriptView?, callback: (CreditCardTokenInputs) -> Unit) {
        if (creditView == null) {
            callback(CreditCardTokenInputs("", "", false))
            return
        } else {
            // Validation runs before the card form info is read, so an invalid form stops the
            // submission even when no token request would follow.
            val isValid = creditView.validateCreditFormInputs()
            if (!isValid) {
                loadingPrivate.postValue(false)
                return
            }
        }

        val creditCardFormInfo = creditView.creditCardFormInfo
        if (creditCardFormInfo == null) {
            callback(CreditCardTokenInputs("", "", false))
        } else {
            launchCoroutineIO {
                // Loading is posted again inside the coroutine, although the click handler already
                // turned it on before this call.
                loadingPrivate.postValue(true)
                productUseCases
                    .getRemoteCreditCardToken(
                        paymentGatewayUrl = creditCardFormInfo.paymentGatewayUrl!!,
                        userToken = creditCardFormInfo.userToken!!,
                        requestBody = CreditCardTokenRequestBody(
                            name = creditView.getIndividualName(),
                            cardNumber = creditView.getCardNumber(),
                            expiration = creditView.expirationDate,
                            securityCode = creditView.getSecurityCode(),
                            zipcode = creditView.getZipcode(),
                            customerId = creditCardFormInfo.customerID ?: 0,
                            financialOwner = creditCardFormInfo.financialOwner ?: "",
                            state = creditCardFormInfo.state ?: "",
                            paymentDate = creditCardFormInfo.paymentDate ?: "",
                            paymentMethodKey = creditCardFormInfo.paymentMethodKey ?: "",
                            tokenCount = creditCardFormInfo.tokenCount ?: 1,
                            recurring = creditView.getRecurring(),
                            origin = creditCardFormInfo.origin ?: "",
                            accountReference = creditCardFormInfo.accountReference ?: ""
                        )
                    )
                    .collect {
                        val cardData = it.data
                        // A result counts as failed when it is invalid or its token is blank, and
                        // either way no workflow run follows.
                        if (!it.isValid() || cardData!!.token.isNullOrBlank()) {
                            loadingPrivate.postValue(false)

                            // The error's message text is parsed as JSON into
                            // CreditCardTokenErrorResponse with Moshi. The first entry with a
                            // non-blank displayError is shown, and otherwise the fixed debit-card
                            // message below is used.
                            val cardError = it.error?.throwable?.message
                                ?.xToObject<CreditCardTokenErrorResponse>(moshi, CreditCardTokenErrorResponse::class.java)
                            val creditCardErrorMessage: String = "There appears to be an issue with the debit card that was entered. Please re-enter your debit card information."
                            val cardTokenError = cardError?.errors?.find {
                                it.displayError != null && !it.displayError.isNullOrBlank()
                            }
                            val errorMessage = cardTokenError?.displayError ?: creditCardErrorMessage
                            genericErrorPrivate.postValue(Pair(errorMessage, false))
                        } else {
                            // The expiration string is split on "-", year first and month second.
                            // "A-B" gives year "A" and month "B". A value with no hyphen, such as
                            // "AB", gives year "AB" and month "".
                            val expirationDateList = creditView.expirationDate.split("-")
                            callback(
                                CreditCardTokenInputs(
                                    token = cardData.token!!,
                                    lastFour = creditView.getCardNumber().xLastFour(),
                                    recurring = creditView.getRecurring(),
                                    brand = cardData.brand,
                                    type = cardData.type,
                                    month = if (expirationDateList.size > 1) expirationDateList[1] else "",
                                    year = if (expirationDateList.isNotEmpty()) expirationDateList[0] else ""
                                )
                            )}
                    }
            }
        }
    }

    /**
     * Sends the previous state, the action and the inputs. After the first load, any step error or
     * errors sends the step to loadCurrentStep and skips the rest of this emission. On the first
     * load, a step with errors still takes the success path below.
     */
    private fun runWorkflow(data: RunWorkflowData) {
        launchCoroutineIO {
            loadingPrivate.postValue(true)
            workflowUseCases
                .runWorkflow(operationName = "RunWorkflow", previousState = data.previousState, action = data.action, inputs = data.inputs)
                .collect {
                    val workflowData: WorkflowDataGraphQL? = it.data?.data?.workflows?.workflow?.workflowData
                    /* If this is not the load but there is an error on the step, that means the action failed
                     * we need to reload this step immediately */
                    if (!isFirstLoad && workflowData != null) {
                        val hasStepError = workflowData.step?.error != null
                        val hasStepErrors = workflowData.step?.errors?.any() ?: false
                        if (hasStepError || hasStepErrors) {
                            loadCurrentStepPrivate.postValue(workflowData)
                            return@collect
                        }
                    }

                    /* This is the load or the step has passed */
                    val hasStepData = workflowData != null && workflowData.step != null
                    // Only the single step field counts here. A response that carries steps but no
                    // step goes to retry, although loadWorkflowStep would accept it.
                    if (it.isValid() && hasStepData) {
                        /* Reset generic errors because we got a valid workflow step with no error */
                        genericErrorPrivate.postValue(Pair(null, false))
                        /* Success, dispatch event to run this step */
                        runNextStepPrivate.postValue(workflowData)
                    } else {
                        /* Loading failed, reset everything */
                        loadingPrivate.postValue(false)
                        // Retry is shown without changing currentStepData, so a later
                        // attemptLoadWorkflowStep without step data shows the last rendered step.
                        showRetryPrivate.postValue(true)
                    }
                }
        }
    }

    /**
     * Uses the first entry of steps, falling back to step. It builds the script, input and action
     * views, posts them with the unhandled input names, and then decides which generic error, if
     * any, to post.
     */
    private fun loadWorkflowStep(context: Context, workflowData: WorkflowDataGraphQL?) {
        // Null workflow data also takes this branch, because both safe-call chains then give null.
        if (workflowData?.steps?.firstOrNull() == null && workflowData?.step == null) {
            loadingPrivate.postValue(false)
            showRetryPrivate.postValue(true)
        } else {
            loadingPrivate.postValue(false)
            // Set before the views are built. The click listeners read currentStepState when they
            // run, so a button always submits the state of the latest rendered step.
            isFirstLoad = false
            currentStepData = workflowData
            currentStepState = workflowData.state ?: ""

            // When both are present, steps takes precedence over step.
            val workflowStep = workflowData.steps?.firstOrNull() ?: workflowData.step

            // Holds the non-blank server messages matched to an input. They are used at the end so
            // that the generic error does not repeat them.
            val fieldErrors = arrayListOf<String?>()

            /* We don't know this, so report it and return null */
            val unhandledInputs = arrayListOf<String>()

            /* Tracking */
            CSQ.xTrackEvent("WorkflowStepCustom", mapOf(
                "customerUuid" to prefsManager.customerUuid,
                "workflowName" to (workflowData.name ?: ""),
                "workflowStep" to (workflowStep?.name ?: "")
            ))

            /* Script View */
            var individualScript: String? = workflowStep?.script
            // A script view is built only when the step has a script. On the "end" step of the
            // ACTIVATE_CARD workflow, a script that contains the activation sentence is replaced
            // by that sentence alone.
            val scriptView = if (workflowStep == null || individualScript == null) {
                null
            } else {
                val cTitle = "Thank you. Your card is now active, and can be used right away."
                val isCustomScript = workflowData.name == WorkflowUtils.Workflow.ACTIVATE_CARD.key &&
                        workflowStep.name == "end" &&
                        individualScript.contains(cTitle)
                if (isCustomScript) { individualScript = cTitle }
                WorkflowScriptView(context).apply {
                    setText(moshi, individualScript, workflowData.name, workflowStep.name)
                    customizeScriptView(this, workflowData)
                }
            }
            /* Inputs */
            val requiredInputs: ArrayList<Triple<View?, String, String>> = arrayListOf()
            // Each input is matched on its runtime GraphQL type. An unknown type adds its typeName
            // (or "" if null) to unhandledInputs and yields no view, and mapNotNull then drops it.
            val inputs = if (workflowStep != null && workflowStep.inputs != null) {
                workflowStep.inputs
                    ?.mapNotNull { input ->
                        var generatedInput: View? = null
                        if (input is WorkflowTextInputGraphQL) {
                            generatedInput = (WorkflowEditTextInput(context)).apply {
                                setName(input.name)
                                // Text inputs take their title from the field's title, or from its
                                // placeholder when there is none. Number and date inputs use the
                                // placeholder directly.
                                setTitle(input.title ?: input.placeholder)
                                setDescription(null)
                                setHintText(input.placeholder)
                                setInputRegex(input.pattern)
                                setKeyboardType(input.keyboard)
                            }
                        } else if (input is WorkflowNumberInputGraphQL) {
                            generatedInput = (WorkflowEditTextInput(context)).apply {
                                setName(input.name)
                                setTitle(input.placeholder)
                                setDescription(input.description)
                                setHintText(input.placeholder)
                                // The field's min, max and step values constrain what can be
                                // typed, and the keyboard is always numeric.
                                setInputFiltersForNumber(input.minValue, input.maxValue, input.step)
                                setKeyboardType("numeric")
                            }
                        } else if (input is WorkflowDateInputGraphQL) {
                            generatedInput = (WorkflowDateInput(context)).apply {
                                setName(input.name)
                                setTitle(input.placeholder)
                                setDueDate(input.dueDate)
                                setDateRange(input.minValue, input.maxValue)
                                setSelectedDate(input.value)
                                setupView()
                            }
                        } else if (input is WorkflowSelectInputGraphQL) {
                            generatedInput = (WorkflowSelectInput(context)).apply {
                                setName(input.name)
                                setValues(
                                    input.values?.map {value -> Pair(value.value, value.displayValue) } ?: listOf(),
                                    input.placeholder
                                )
                            }
                        } else if (input is WorkflowCheckboxInputGraphQL) {
                            generatedInput = (WorkflowCheckboxInput(context)).apply {
                                name = input.name
                                placeholder = input.placeholder
                            }
                        } else if (input is WorkflowRadioInputGraphQL) {
                            generatedInput = (WorkflowRadioInput(context)).apply {
                                setName(input.name)
                                setValue(input.value)
                                setTitle(input.placeholder)
                                // Tapping the details of an option opens a bottom dialog with that
                                // option's subtitle and description and a single acknowledge
                                // button.
                                setValues(input.valuesAndDetails) { subtitle, description ->
                                    showBottomDialogPrivate.postValue(
                                        BottomDialogData(
                                            DialogDataEntity(
                                                mTitleText = subtitle,
                                                mBodyText = description,
                                                mPrimaryButtonTextID = R.string.got_it_text
                                            )
                                        )
                                    )
                                }
                            }
                        } else {
                            // No view is built here, so generatedInput stays null, which also
                            // keeps this input out of requiredInputs below.
                            unhandledInputs.add(input.typeName ?: "")
                        }

                        /* Required Errors */
                        val requiredError = when (input) {
                            is WorkflowRadioInputGraphQL -> Pair<Boolean, String>(input.required == true, context.getString(R.string.workflow_required_selection))
                            is WorkflowSelectInputGraphQL -> Pair<Boolean, String>(input.required == true, context.getString(R.string.workflow_required_selection))
                            is WorkflowTextInputGraphQL -> Pair<Boolean, String>(input.required == true, context.getString(R.string.workflow_required_field))
                            is WorkflowNumberInputGraphQL -> Pair<Boolean, String>(input.required == true, context.getString(R.string.workflow_required_field))
                            is WorkflowDateInputGraphQL -> Pair<Boolean, String>(input.required == true, context.getString(R.string.workflow_required_field))
                            is WorkflowCheckboxInputGraphQL -> Pair<Boolean, String>(input.required == true, context.getString(R.string.workflow_required_field))
                            else -> Pair<Boolean, String>(false, "")
                        }
                        // An input is registered as required only when its view is a
                        // WorkflowInput. Each entry keeps the view, the field name and the message
                        // to show when it is empty.
                        if (requiredError.first && generatedInput is WorkflowInput) {
                            requiredInputs.add(Triple(generatedInput, input.name ?: "", requiredError.second))
                        }

                        /* Server Errors */
                        val inputError = workflowStep.errors?.find {error ->
                            error.inputName == input.name
                        }
                        if (inputError != null) {
                            val message = inputError.message
                            if (message != null && message.isNotBlank()) {
                                fieldErrors.add(message)
                            }
                            (generatedInput as? WorkflowInput)?.setError(message)
                        }

                        generatedInput
                    }
                    ?.filterNotNull()
            } else {
                emptyList()
            }

            /* Actions */
            val actions = workflowStep?.actions?.mapIndexed { index, action ->
                WorkflowActionButton(context).apply {
                    name = action.name
                    displayName = action.displayName
                    setIsFinish(action.isFinish)
                    setIsSecondary(action.secondary == true || action.name == "back" || action.name == "exit" || action.name == "cancel" )
                    setTopPadding(if (index == 0) 24 else 12)

                    // The buttons are handled in this order: back dismisses, exit with onExit data
                    // asks for confirmation, plain exit dismisses, and finish buttons get their
                    // handler from popToProductScreenIfNeeded. Every other button, "cancel"
                    // included, submits the step.
                    if (action.name == "back") {
                        setClickListener { dismissPrivate.postValue(Result.ErrorType.Unknown()) }
                    } else if (action.name == "exit" && workflowData.step?.onExit != null) {
                        val onExit = workflowData.step.onExit!!
                        setClickListener {
                            showExitConfirmationDialog(context, onExit.text, onExit.confirmationText, onExit.cancelText)
                        }
                    } else if (action.name == "exit") {
                        setClickListener { dismissPrivate.postValue(Result.ErrorType.Unknown()) }
                    } else if (action.isFinish == true) {
                        popToProductScreenIfNeeded(this, workflowData.name, workflowStep.name, workflowStep.errors, workflowStep.error)
                    } else {
                        setClickListener {
                            // Every required input is checked before returning, so each field gets
                            // its error set or cleared on the same tap.
                            var hasRequiredError = false
                            requiredInputs.forEach { data ->
                                val wInput = data.first as WorkflowInput
                                // The entry is looked up by field name among the view's own
                                // inputs. A missing entry, a null value or a blank value all count
                                // as empty.
                                val input = wInput.inputs.find { input -> input.name == data.second }
                                val inputError = input?.value == null || input.value.isBlank()
                                wInput.setError(if (inputError) data.third else null)
                                if (inputError) {
                                    hasRequiredError = true
                                }
                            }
                            if (hasRequiredError) return@setClickListener

                            /* Credit card forms need a card token first, so request it here */
                            loadingPrivate.postValue(true)
                            // If the form is invalid, runPrerequisiteRequest clears the loading
                            // turned on above. Otherwise the callback builds the inputs and runs
                            // the workflow with the current state and the action name ("" when
                            // null).
                            runPrerequisiteRequest(
                                creditView = scriptView,
                                callback = { creditInputs ->
                                    val workflowInputs: ArrayList<GraphQLWorkflowInput> = arrayListOf()

                                    /* Credit Card Values */
                                    if (creditInputs.token.isNotBlank() && creditInputs.lastFour.isNotBlank()) {
                                        workflowInputs.add(GraphQLWorkflowInput("credit_card_token", creditInputs.token))
                                        workflowInputs.add(GraphQLWorkflowInput("credit_card_last_4", creditInputs.lastFour))
                                        workflowInputs.add(GraphQLWorkflowInput("credit_card_recurring", if (creditInputs.recurring) "true" else "false"))
                                        workflowInputs.add(GraphQLWorkflowInput("card_brand", creditInputs.brand ?: ""))
                                        workflowInputs.add(GraphQLWorkflowInput("card_type", creditInputs.type ?: ""))
                                        workflowInputs.add(GraphQLWorkflowInput("card_expiration_month", creditInputs.month ?: ""))
                                        workflowInputs.add(GraphQLWorkflowInput("card_expiration_year", creditInputs.year ?: ""))
                                    }

                                    /* Input Values */
                                    inputs?.forEach { input ->
                                        if (input is WorkflowInput) {
                                            // Each WorkflowInput view can add several name-value
                                            // entries.
                                            workflowInputs.addAll(input.inputs)
                                        }
                                    }

                                    runWorkflow(RunWorkflowData(currentStepState, action.name ?: "", workflowInputs))
                                }
                            )
                        }
                    }
                }
            }

            /* Content Descriptions */
            WorkflowContentDescriptionUtils.configureContentDescription(workflowData.name, workflowStep?.name ?: "", inputs, actions, scriptView)

            /* Posting View Update */
            val finalViews = if (scriptView == null) null else { listOf(scriptView) }
            // Posted even when there are no actions, in which case buttons is null.
            viewsPrivate.postValue(WorkflowStepViewData(inputs, actions, finalViews))

            // Posted on every render, so observers also receive an empty list.
            unhandledInputsPrivate.postValue(unhandledInputs)

            /* If any of the field errors returned match the error received, discard the error, we already displayed it on the screen */
            val hasFieldErrors = fieldErrors.find { error -> error != null && workflowStep?.error?.contains(error) == true } != null
            // If any field message appears inside the step's error text, that error counts as
            // already shown and no generic error is posted at all, so the last one posted stays.
            // For example, error "Invalid zip code. Try again" with field message "Invalid zip
            // code" posts nothing.
            if (hasFieldErrors) {
                return
            } else if (workflowStep?.error != null) {
                // The step's single error is posted with the flag set to true.
                genericErrorPrivate.postValue(Pair(workflowStep.error, true))
            } else {
                // Otherwise the first non-blank entry in errors that no field already shows is
                // posted. If there is none, (null, false) is posted, which resets the message.
                val extraError = workflowStep?.errors?.find { error -> error.message != null && error.message.isNotBlank() && !fieldErrors.contains(error.message) }
                genericErrorPrivate.postValue(Pair(extraError?.message, false))
            }
        }
    }

    private fun customizeScriptView(scriptView: WorkflowScriptView, data: WorkflowDataGraphQL) {
    }

    /**
     * The confirmation text, button labels and cancel label come from the step's onExit data, with
     * Yes and Cancel as fallbacks. The callback sent with the dialog dismisses the screen with an
     * unknown error type.
     */
    private fun showExitConfirmationDialog(context: Context, text: String?, confirmText: String?, cancelText: String?) {
        val data = DialogDataEntity(
            mIconDrawableID = R.drawable.ic_question_mark,
            mTitleTextID = R.string.are_you_sure_text,
            mBodyText = text,
            mPrimaryButtonText = confirmText ?: context.getString(R.string.yes_text),
            mSecondaryButtonText = cancelText ?: context.getString(R.string.cancel),
            mSecondaryButtonVisible = true,
            mSecondaryButtonCancelableStyle = false
        )
        val callback = { dismissPrivate.postValue(Result.ErrorType.Unknown()) }
        showBottomDialogPrivate.postValue(BottomDialogData(data, callback))
    }

    /**
     * Chooses the finish button's click target and the back-button override from the workflow and
     * step names, and the first matching branch wins. It runs while the step is being built, so
     * any side effect here happens at render time, not on click.
     */
    private fun popToProductScreenIfNeeded(
        view: WorkflowActionButton,
        workflowName: String?,
        stepName: String?,
        errors: List<WorkflowErrorGraphQL>?,
        error: String?
    ) {
        // The card payment cancel flow returns to the credit details screen, both from the button
        // and from the back press.
        if (workflowName == WorkflowUtils.Workflow.CANCEL_CARD_PAYMENT.key && (stepName == "end_crm" || stepName == "end_mobile")) {
            view.setClickListener { popupActionPrivate.postValue(R.id.fragment_credit_details) }
            overrideBackButtonPrivate.postValue(Pair(R.id.fragment_credit_details, false))
        } else if (
            (workflowName == WorkflowUtils.Workflow.CANCEL_PAYMENT.key && stepName == "end_with_success") ||
            (workflowName == WorkflowUtils.Workflow.CANCEL_QUOTE_PAYOFF.key && stepName == "end_cancel_payoff_accepted")
        ) {
            // A cancelled payment or an accepted payoff cancellation returns to the loan details
            // screen.
            view.setClickListener { popupActionPrivate.postValue(R.id.fragment_loan_details) }
            overrideBackButtonPrivate.postValue(Pair(R.id.fragment_loan_details, false))
        } else if (
            (workflowName == WorkflowUtils.Workflow.EDIT_PAYMENT.key || workflowName == WorkflowUtils.Workflow.EDIT_PAYMENT_DATE.key || workflowName == WorkflowUtils.Workflow.EDIT_PAYMENT_AMOUNT.key) &&
            (stepName == "end")
        ) {
            // Any of the edit payment workflows returns to loan details on their "end" step.
            view.setClickListener { popupActionPrivate.postValue(R.id.fragment_loan_details) }
            overrideBackButtonPrivate.postValue(Pair(R.id.fragment_loan_details, false))
        }
        else if (
            (workflowName == WorkflowUtils.Workflow.MAKE_CARD_PAYMENT.key && (stepName == "end_crm" || stepName == "end_mobile"))
            ||
            (workflowName == WorkflowUtils.Workflow.MAKE_PAYMENT.key && (stepName == "end" || stepName == "end_crm" || stepName == "end_mobile"))
        ) {
            // The count goes up each time one of these payment finish steps is built, and
            // navigateReviewUsIfNeeded later reads it.
            prefsManager.paymentScheduledCount = prefsManager.paymentScheduledCount + 1
            view.setClickListener { dismissAndCheckReviewPrivate.postValue(Unit) }
            overrideBackButtonPrivate.postValue(Pair(null, true))
        } else {
            /* A finish step without any error counts as a successful workflow */
            if (errors.isNullOrEmpty() && error.isNullOrBlank()) {
                // A success callback is emitted only when the step has neither an errors list
                // entry nor a non-blank error.
                emitWorkflowSuccessCallback(workflowName, stepName)
            }
            view.setClickListener { dismissPrivate.postValue(Result.ErrorType.Unknown()) }
            overrideBackButtonPrivate.postValue(Pair(null, false))
        }
    }

    /**
     * Does nothing when the workflow name is null, and the step name may be null.
     */
    private fun emitWorkflowSuccessCallback(workflowName: String?, stepName: String?) {
        workflowName?.let {
            workflowSuccessCallbackPrivate.postValue(
                WorkflowSuccessCallback(it, stepName)
            )
        }
    }
}
