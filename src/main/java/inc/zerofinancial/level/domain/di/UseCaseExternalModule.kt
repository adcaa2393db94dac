/*
 * Provides the market content use cases as one application-wide instance. The instance is built
 * from the application Context, so it can outlive any single Activity without holding on to one.
 */
package inc.zerofinancial.level.domain.di

import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import inc.zerofinancial.level.domain.usecasesexternal.IMarketContentUseCases
import inc.zerofinancial.level.domain.usecasesexternal.MarketContentUseCasesImpl

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object UseCaseExternalModule {

    @Singleton
    @Provides
    fun provideMarketContentUseCases(
        @ApplicationContext context: Context
    ): IMarketContentUseCases {
        return MarketContentUseCasesImpl(context)
    }

}
