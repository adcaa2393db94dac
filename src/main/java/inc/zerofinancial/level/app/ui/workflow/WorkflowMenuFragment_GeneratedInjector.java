/*
 * Declares the method through which a WorkflowMenuFragment receives its injected members.
 */
package inc.zerofinancial.level.app.ui.workflow;

public interface WorkflowMenuFragment_GeneratedInjector {
  void injectWorkflowMenuFragment(WorkflowMenuFragment workflowMenuFragment);
}
