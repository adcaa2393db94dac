/*
 * Starts and advances server-side workflows over GraphQL. startWorkflow picks a product-scoped or
 * a user-level request depending on whether both product fields are present, and sends one shared
 * query document either way. runWorkflow sends a mutation with the chosen action, the previous
 * state and the inputs. Both methods return the raw Retrofit response, and the caller supplies the
 * operation name for each request.
 */
package inc.zerofinancial.level.data.remote.datasource

import inc.zerofinancial.level.data.remote.apiservice.IWorkflowAPIService
import inc.zerofinancial.level.data.remote.requests.GraphQLRunWorkflowQuery
import inc.zerofinancial.level.data.remote.requests.GraphQLRunWorkflowVariables
import inc.zerofinancial.level.data.remote.requests.GraphQLStartUserLevelWorkflowQuery
import inc.zerofinancial.level.data.remote.requests.GraphQLStartUserLevelWorkflowVariables
import inc.zerofinancial.level.data.remote.requests.GraphQLStartWorkflowQuery
import inc.zerofinancial.level.data.remote.requests.GraphQLStartWorkflowVariables
import inc.zerofinancial.level.data.remote.requests.GraphQLWorkflowInput
import inc.zerofinancial.level.data.remote.responses.RunWorkflowGraphQL
import inc.zerofinancial.level.data.remote.responses.StartWorkflowGraphQL
import inc.zerofinancial.level.data.repositories.workflowgraphql.IWorkflowGraphQLRemoteDataSource
import javax.inject.Inject
import retrofit2.Response

/**
 * Query document for both start paths, declaring StartWorkflow with a required workflowName and
 * optional productUUID, productType and params; the user-level path simply leaves the product
 * variables out. It returns the workflow's id, uuid, name, state and every step, with actions,
 * errors, inputs and exit-confirmation texts. Inputs expand through InputsFragment, which adds
 * radio-card details and reuses InputDetailsFragment for the per-type fields of date, number,
 * select, text-area and text inputs.
 */
private const val WORKFLOW_QUERY = "query StartWorkflow(\$workflowName: String!, \$productUUID: String, \$productType: String, \$params: Map) {\n  me {\n    id\n    getWorkflow(workflowName: \$workflowName, productType: \$productType, productUUID: \$productUUID, params: \$params) {\n      id\n      uuid\n      name\n      state\n      steps {\n        actions {\n          displayName\n          isFinish\n          name\n          opts\n          secondary\n          __typename\n        }\n        error\n        errors {\n          input\n          message\n          __typename\n        }\n        id\n        inputs {\n          ...InputsFragment\n          __typename\n        }\n        name\n        opts\n        script\n        uuid\n        onExit {\n          text\n          confirmationText\n          cancelText\n          __typename\n        }\n        __typename\n      }\n      __typename\n    }\n    __typename\n  }\n}\n\nfragment InputsFragment on WorkflowInput {\n  ...InputDetailsFragment\n  ... on WorkflowRadioInput {\n    valuesAndDetails {\n      displayValue\n      value\n      details {\n        __typename\n        header\n        subheader\n        footer\n        dataPoints {\n          content\n          footer\n          header\n          __typename\n        }\n        ... on WorkflowInputValueRadioCard {\n          headerPill\n          __typename\n        }\n        ... on WorkflowInputValueRadioCardWithInput {\n          input {\n            ...InputDetailsFragment\n            __typename\n          }\n          __typename\n        }\n      }\n      __typename\n    }\n    __typename\n  }\n  __typename\n}\n\nfragment InputDetailsFragment on WorkflowInput {\n  __typename\n  name\n  placeholder\n  required\n  value\n  ... on WorkflowDateInput {\n    blacklisted\n    max\n    min\n    readonly\n    dueDate\n    __typename\n  }\n  ... on WorkflowNumberInput {\n    format\n    max\n    min\n    readonly\n    step\n    description\n    __typename\n  }\n  ... on WorkflowSelectInput {\n    values {\n      displayValue\n      value\n      __typename\n    }\n    __typename\n  }\n  ... on WorkflowTextAreaInput {\n    extraInfo\n    title\n    maxLength\n    minLength\n    __typename\n  }\n  ... on WorkflowTextInput {\n    disabled\n    pattern\n    title\n    keyboard\n    format\n    __typename\n  }\n}\n"

/**
 * Mutation document for advancing a workflow. It requires action, previousState and a list of
 * non-null input objects. It reads back a single current step, not the steps list of the start
 * query, selected with the same fields. It repeats both fragments because each request document
 * has to define the fragments it spreads.
 */
private const val RUN_WORKFLOW_QUERY = "mutation RunWorkflow(\$action: String!, \$previousState: String!, \$inputs: [Mutations__RunWorkflowInputObject!]!) {\n  workflows {\n    runWorkflow(input: {action: \$action, inputs: \$inputs, previousState: \$previousState}) {\n      workflow {\n        id\n        name\n        state\n        step {\n          actions {\n            displayName\n            isFinish\n            name\n            opts\n            secondary\n            __typename\n          }\n          error\n          errors {\n            input\n            message\n            __typename\n          }\n          id\n          inputs {\n            ...InputsFragment\n            __typename\n          }\n          name\n          opts\n          script\n          uuid\n          onExit {\n            text\n            confirmationText\n            cancelText\n            __typename\n          }\n          __typename\n        }\n        uuid\n        __typename\n      }\n      __typename\n    }\n    __typename\n  }\n}\n\nfragment InputsFragment on WorkflowInput {\n  ...InputDetailsFragment\n  ... on WorkflowRadioInput {\n    valuesAndDetails {\n      displayValue\n      value\n      details {\n        __typename\n        header\n        subheader\n        footer\n        dataPoints {\n          content\n          footer\n          header\n          __typename\n        }\n        ... on WorkflowInputValueRadioCard {\n          headerPill\n          __typename\n        }\n        ... on WorkflowInputValueRadioCardWithInput {\n          input {\n            ...InputDetailsFragment\n            __typename\n          }\n          __typename\n        }\n      }\n      __typename\n    }\n    __typename\n  }\n  __typename\n}\n\nfragment InputDetailsFragment on WorkflowInput {\n  __typename\n  name\n  placeholder\n  required\n  value\n  ... on WorkflowDateInput {\n    blacklisted\n    max\n    min\n    readonly\n    dueDate\n    __typename\n  }\n  ... on WorkflowNumberInput {\n    format\n    max\n    min\n    readonly\n    step\n    description\n    __typename\n  }\n  ... on WorkflowSelectInput {\n    values {\n      displayValue\n      value\n      __typename\n    }\n    __typename\n  }\n  ... on WorkflowTextAreaInput {\n    extraInfo\n    title\n    maxLength\n    minLength\n    __typename\n  }\n  ... on WorkflowTextInput {\n    disabled\n    pattern\n    title\n    keyboard\n    format\n    __typename\n  }\n}"

/**
 * Holds no state besides the injected workflow API service, so each call is independent.
 */
class WorkflowGraphQLRemoteDataSourceImpl @Inject constructor(
    private val apiService: IWorkflowAPIService
) : IWorkflowGraphQLRemoteDataSource {

    override suspend fun startWorkflow(
        operationName: String,
        productUuid: String,
        productType: String,
        workflowName: String,
        extraParams: Map<String, String>
    ): Response<StartWorkflowGraphQL> {
        // The product-scoped call needs both product fields non-blank. If either is blank or
        // whitespace, for example productUuid empty with productType set, the user-level call runs
        // and the product values are dropped rather than sent. workflowName and extraParams go out
        // on both paths, and operationName is sent as given, although the document declares only
        // StartWorkflow.
        return if (productUuid.isNotBlank() && productType.isNotBlank()) {
            apiService.startWorkflow(
                GraphQLStartWorkflowQuery(
                    query = WORKFLOW_QUERY,
                    variables = GraphQLStartWorkflowVariables(
                        productUUID = productUuid,
                        productType = productType,
                        workflowName = workflowName,
                        params = extraParams
                    ),
                    operationName = operationName
                )
            )
        } else {
            // Uses the same query text as the product path, but with the user-level request and
            // variables types.
            apiService.startUserLevelWorkflow(
                GraphQLStartUserLevelWorkflowQuery(
                    query = WORKFLOW_QUERY,
                    variables = GraphQLStartUserLevelWorkflowVariables(
                        workflowName = workflowName,
                        params = extraParams
                    ),
                    operationName = operationName
                )
            )
        }
    }

    /**
     * previousState and action are passed through unchanged, and the inputs list is sent as the
     * mutation's inputs variable even when it is empty.
     */
    override suspend fun runWorkflow(
        operationName: String,
        previousState: String,
        action: String,
        inputs: List<GraphQLWorkflowInput>
    ): Response<RunWorkflowGraphQL> {
        return apiService.runWorkflow(
            GraphQLRunWorkflowQuery(
                query = RUN_WORKFLOW_QUERY,
                variables = GraphQLRunWorkflowVariables(
                    action = action,
                    previousState = previousState,
                    inputs = inputs
                ),
                operationName = operationName
            )
        )
    }


}
