/*
 * Supplies a ZeroRemoteConfigManager to Dagger by pulling a Context and an AnalyticsManager from
 * their providers on each get() call and handing them to AppModule.INSTANCE.providesRemoteConfig.
 * The static create and providesRemoteConfig methods let callers build the factory or call the
 * module method directly, without a factory instance.
 */
package inc.zerofinancial.level.app.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import inc.zerofinancial.level.manager.AnalyticsManager;
import inc.zerofinancial.level.manager.ZeroRemoteConfigManager;

public final class AppModule_ProvidesRemoteConfigFactory implements Factory<ZeroRemoteConfigManager> {
  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public AppModule_ProvidesRemoteConfigFactory(Provider<Context> contextProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.contextProvider = contextProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public ZeroRemoteConfigManager get() {
    // Both providers are asked on every call, Context first, and this factory keeps nothing
    // between calls.
    return providesRemoteConfig(contextProvider.get(), analyticsManagerProvider.get());
  }

  public static AppModule_ProvidesRemoteConfigFactory create(Provider<Context> contextProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new AppModule_ProvidesRemoteConfigFactory(contextProvider, analyticsManagerProvider);
  }

  public static ZeroRemoteConfigManager providesRemoteConfig(Context context,
      AnalyticsManager analyticsManager) {
    // checkNotNullFromProvides throws if the module method returns null, so a null manager never
    // reaches an injection site.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesRemoteConfig(context, analyticsManager));
  }
}
