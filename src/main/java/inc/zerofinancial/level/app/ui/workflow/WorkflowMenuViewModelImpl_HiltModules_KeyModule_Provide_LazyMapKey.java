package inc.zerofinancial.level.app.ui.workflow;

/**
 * Class name string for the KeyModule entry. It must match the BindsModule key name.
 */
public final class WorkflowMenuViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey {
  private static final String PACKAGE_NAME = "inc.zerofinancial.level.app.ui.workflow";

  private static final String CLASS_NAME = "WorkflowMenuViewModelImpl";

  private static final String DEFAULT_BINDING_CLASS_NAME = PACKAGE_NAME + "." + CLASS_NAME;

  /**
   * This field is never read. It only keeps a typed reference to WorkflowMenuViewModelImpl.
   */
  @SuppressWarnings("unused")
  static WorkflowMenuViewModelImpl keepFieldType;

  /**
   * Fully qualified name of the class used as the lazy map key.
   */
  public static String lazyClassKeyName = DEFAULT_BINDING_CLASS_NAME;
}
