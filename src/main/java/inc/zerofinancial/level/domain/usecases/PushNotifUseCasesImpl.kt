/*
 * Wraps a push-notification repository so that callers get Result-wrapped flows. Remote sync and
 * update calls fetch from the repository, then pass each response through transformLatest to a
 * private helper that writes it to local storage and maps the write outcome to Success(1) or a
 * DBError. Local reads pass straight through. Each flow-returning method ends in catch, which
 * emits an Unknown error in place of an upstream exception.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.core.coroutine.xEmitSequentially
import inc.zerofinancial.level.data.remote.responses.ProductNotifCategoryResponse
import inc.zerofinancial.level.domain.bridgemodels.ProductNotifCategoryModel
import inc.zerofinancial.level.domain.repositories.IPushNotifRepository
import inc.zerofinancial.level.domain.usecasemodels.Result
import inc.zerofinancial.level.networking.entities.UpdateProductNotifPrefEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformLatest

class PushNotifUseCasesImpl @Inject constructor(
    private val notifCategoryRepo: IPushNotifRepository
): IPushNotifUseCases {

    /**
     * Blocking call that returns true only when the repository response reports isSuccessful.
     */
    override fun updateRemoteNotifCategorySync(body: UpdateProductNotifPrefEntity): Boolean {
        return notifCategoryRepo.updateRemoteNotifCategorySync(body).isSuccessful()
    }

    override suspend fun syncRemoteNotifCategories(synced: Boolean): Flow<Result<Int>> {

        // Stop synchronizing if synced already
        if (synced)
            // When already synced, no fetch happens: the caller gets a single Success(1) and the
            // flow completes.
            return flow { emit(Result.Success(1)) }

        // transformLatest cancels an unfinished save when the repository emits a newer result, so
        // only the latest fetch is sure to be persisted.
        return notifCategoryRepo.fetchNotifCategories()
            .transformLatest { emitAll(saveNotifCategories(it)) }
            .catch { xEmitSequentially(Result.Error(Result.ErrorType.Unknown())) }
    }

    override suspend fun updateRemoteNotifCategory(body: UpdateProductNotifPrefEntity): Flow<Result<Int>> {

        return notifCategoryRepo.updateRemoteNotifCategory(body)
                .transformLatest { emitAll(updateNotifCategory(it)) }
                .catch { xEmitSequentially(Result.Error(Result.ErrorType.Unknown()))}
    }

    override suspend fun getLocalNotifCategories(): Flow<Result<List<ProductNotifCategoryModel>>> {
        return notifCategoryRepo.getLocalNotifCategories()
            .catch { xEmitSequentially(Result.Error(Result.ErrorType.Unknown())) }
    }

    override suspend fun getLocalNotifCategoriesForProductId(productId: String): Flow<Result<List<ProductNotifCategoryModel>>> {
        return notifCategoryRepo.getLocalNotifCategoriesForProductId(productId)
            .catch { xEmitSequentially(Result.Error(Result.ErrorType.Unknown())) }
    }

    override suspend fun getLocalNotifCategoriesForProductType(productType: String): Flow<Result<List<ProductNotifCategoryModel>>> {
        return notifCategoryRepo.getLocalNotifCategoriesForProductType(productType)
            .catch { xEmitSequentially(Result.Error(Result.ErrorType.Unknown())) }
    }


    private suspend fun updateNotifCategory(
        res: Result<ProductNotifCategoryResponse>
    ): Flow<Result<Int>> {
        return flow {

            // A Success whose data is null counts as a failure here, so nothing is written
            // locally.
            if (res !is Result.Success || res.data == null) {
                emit(Result.Error(Result.ErrorType.Unknown()))
                return@flow
            }

            // Save response to the local DB
            notifCategoryRepo.updateLocalNotifCategory(res.data)
                .collect {
                    if (it.isValid()) emit(Result.Success(1))
                    else emit(Result.Error(Result.ErrorType.DBError()))
                }
        }
    }

    private suspend fun saveNotifCategories(
        res: Result<List<ProductNotifCategoryResponse>>
    ): Flow<Result<Int>> {
        return flow {

            // Unlike updateNotifCategory, a Success with null data is not an error here; an empty
            // list is saved instead.
            if (res !is Result.Success) {
                emit(Result.Error(Result.ErrorType.Unknown()))
                return@flow
            }

            // Save response to the local DB
            notifCategoryRepo.updateLocalNotifCategories(res.data ?: listOf())
                .collect {
                    if (it.isValid()) emit(Result.Success(1))
                    else emit(Result.Error(Result.ErrorType.DBError()))

                    // Loading(false) follows every save outcome, so collectors see two emissions
                    // for each result from the local write.
                    emit(Result.Loading(false))
                }
        }
    }
}
