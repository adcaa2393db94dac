/*
 * Marks workflow step payloads; extends Serializable so implementations can be written into a
 * Bundle.
 */
package inc.zerofinancial.level.app.ui.workflow

import java.io.Serializable

interface IWorkflowData : Serializable
