/*
 * Builds AppSettingsViewModelImpl instances for Dagger. Six dependencies go through the view
 * model's constructor via newInstance. The seventh, the recycler adapter, is set afterwards
 * through the base-class member injector. Within get() the object is always constructed first and
 * the adapter injected second. Each get() call reads every provider once and returns a new view
 * model.
 */
package inc.zerofinancial.level.app.ui.settings.appsettings;

import dagger.internal.Factory;
import dagger.internal.Provider;

import inc.zerofinancial.level.app.ui.base.BaseRecyclerViewModelImpl_MembersInjector;
import inc.zerofinancial.level.app.utils.ICoroutineContextProvider;
import inc.zerofinancial.level.core.recycler.DynamicRecyclerAdapter;
import inc.zerofinancial.level.domain.manager.IBiometricsManager;
import inc.zerofinancial.level.manager.AnalyticsManager;
import inc.zerofinancial.level.manager.ZeroGatewayManager;
import inc.zerofinancial.level.manager.ZeroPrefsManager;
import inc.zerofinancial.level.manager.ZeroSharedStateManager;

public final class AppSettingsViewModelImpl_Factory implements Factory<AppSettingsViewModelImpl> {
  /**
   * There is one provider per dependency. Only the argument order used in get() and newInstance
   * has to match the constructor.
   */
  private final Provider<ICoroutineContextProvider> contextProvider;

  private final Provider<IBiometricsManager> biometricsManagerProvider;

  private final Provider<ZeroPrefsManager> prefsManagerProvider;

  private final Provider<ZeroGatewayManager> zeroGatewayManagerProvider;

  private final Provider<ZeroSharedStateManager> sharedStateManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<DynamicRecyclerAdapter> adapterProvider;

  public AppSettingsViewModelImpl_Factory(Provider<ICoroutineContextProvider> contextProvider,
      Provider<IBiometricsManager> biometricsManagerProvider,
      Provider<ZeroPrefsManager> prefsManagerProvider,
      Provider<ZeroGatewayManager> zeroGatewayManagerProvider,
      Provider<ZeroSharedStateManager> sharedStateManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DynamicRecyclerAdapter> adapterProvider) {
    this.contextProvider = contextProvider;
    this.biometricsManagerProvider = biometricsManagerProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.zeroGatewayManagerProvider = zeroGatewayManagerProvider;
    this.sharedStateManagerProvider = sharedStateManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public AppSettingsViewModelImpl get() {
    // Providers are read in constructor-argument order. The adapter provider is not read here
    // because the adapter is not a constructor argument; it can only be set once the object
    // exists.
    AppSettingsViewModelImpl instance = newInstance(contextProvider.get(), biometricsManagerProvider.get(), prefsManagerProvider.get(), zeroGatewayManagerProvider.get(), sharedStateManagerProvider.get(), analyticsManagerProvider.get());
    // newInstance passes no adapter, so the adapter comes only from this call. Removing it would
    // return a view model that has not received its adapter. This is the same step
    // AppSettingsViewModelImpl_MembersInjector performs.
    BaseRecyclerViewModelImpl_MembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  public static AppSettingsViewModelImpl_Factory create(
      Provider<ICoroutineContextProvider> contextProvider,
      Provider<IBiometricsManager> biometricsManagerProvider,
      Provider<ZeroPrefsManager> prefsManagerProvider,
      Provider<ZeroGatewayManager> zeroGatewayManagerProvider,
      Provider<ZeroSharedStateManager> sharedStateManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DynamicRecyclerAdapter> adapterProvider) {
    return new AppSettingsViewModelImpl_Factory(contextProvider, biometricsManagerProvider, prefsManagerProvider, zeroGatewayManagerProvider, sharedStateManagerProvider, analyticsManagerProvider, adapterProvider);
  }

  /**
   * This runs only the constructor, using the six non-adapter dependencies already resolved.
   * Callers that use it directly must set the adapter themselves, for example with
   * BaseRecyclerViewModelImpl_MembersInjector.injectAdapter.
   */
  public static AppSettingsViewModelImpl newInstance(ICoroutineContextProvider contextProvider,
      IBiometricsManager biometricsManager, ZeroPrefsManager prefsManager,
      ZeroGatewayManager zeroGatewayManager, ZeroSharedStateManager sharedStateManager,
      AnalyticsManager analyticsManager) {
    return new AppSettingsViewModelImpl(contextProvider, biometricsManager, prefsManager, zeroGatewayManager, sharedStateManager, analyticsManager);
  }
}
