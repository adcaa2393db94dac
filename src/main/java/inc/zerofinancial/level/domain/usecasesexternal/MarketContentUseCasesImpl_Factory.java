/*
 * Supplies MarketContentUseCasesImpl objects to Dagger, building each one from a Context that is
 * read from the held provider only when an instance is requested.
 */
package inc.zerofinancial.level.domain.usecasesexternal;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MarketContentUseCasesImpl_Factory implements Factory<MarketContentUseCasesImpl> {
  private final Provider<Context> contextProvider;

  public MarketContentUseCasesImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MarketContentUseCasesImpl get() {
    // Each call reads the provider and constructs a new object, so this factory never caches an
    // instance itself.
    return newInstance(contextProvider.get());
  }

  public static MarketContentUseCasesImpl_Factory create(Provider<Context> contextProvider) {
    return new MarketContentUseCasesImpl_Factory(contextProvider);
  }

  public static MarketContentUseCasesImpl newInstance(Context context) {
    return new MarketContentUseCasesImpl(context);
  }
}
