/*
 * An empty marker interface that declares no members.
 */
package inc.zerofinancial.level.data.remote.responses

interface WorkflowGraphQLData
