/*
 * Declares the method through which a WorkflowStepFragment receives its injected members.
 */
package inc.zerofinancial.level.app.ui.workflow;

public interface WorkflowStepFragment_GeneratedInjector {
  void injectWorkflowStepFragment(WorkflowStepFragment workflowStepFragment);
}
