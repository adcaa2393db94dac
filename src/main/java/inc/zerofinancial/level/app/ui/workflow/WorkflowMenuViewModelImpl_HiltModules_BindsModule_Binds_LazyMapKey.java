package inc.zerofinancial.level.app.ui.workflow;

/**
 * Keeps the map key as a class name string, so a lookup does not need to load
 * WorkflowMenuViewModelImpl.
 */
public final class WorkflowMenuViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey {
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
