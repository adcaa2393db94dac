/*
 * Repository that puts remote and local notification-category preference sources behind one
 * interface, wrapping each operation in a cold Flow that emits a single Result once collected.
 * Remote calls go through the factory's remote data source: a response that passes xIsValid
 * becomes Success with its body, while a failed check or a thrown exception becomes an Unknown
 * error. Local reads map stored rows to bridge models. Local writes first require a non-blank uuid
 * and customerUuid, then convert responses into Room rows.
 */
package inc.zerofinancial.level.data.repositories.notifs

import inc.zerofinancial.level.data.extensions.xIsValid
import inc.zerofinancial.level.data.local.entities.RoomNotifCategoryPref
import inc.zerofinancial.level.data.remote.responses.ProductNotifCategoryResponse
import inc.zerofinancial.level.data.repositories.utils.mapToBridgeModel
import inc.zerofinancial.level.domain.bridgemodels.ProductNotifCategoryModel
import inc.zerofinancial.level.domain.repositories.IPushNotifRepository
import inc.zerofinancial.level.domain.usecasemodels.Result
import inc.zerofinancial.level.networking.entities.UpdateProductNotifPrefEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Response

/**
 * The remote and local sources are read from the factory on every call, not cached here.
 */
class PushNotifRepositoryImpl @Inject constructor(
        private val dataSourceFactory: IPushNotifSourceFactory,
) : IPushNotifRepository {

    override suspend fun fetchNotifCategories(): Flow<Result<List<ProductNotifCategoryResponse>>> = flow {
        // Any exception, including one raised by body()!! on a null body, ends in the same Unknown
        // error as a failed check, so collectors cannot tell the cases apart.
        try {
            dataSourceFactory.remoteDataSource.getNotifCategories().apply {
                if (xIsValid())
                    emit(Result.Success(body()!!))
                else
                    emit(Result.Error(Result.ErrorType.Unknown()))
            }
        } catch (e: Exception) {
            emit(Result.Error(Result.ErrorType.Unknown()))
        }
    }

    /**
     * Unlike its Flow counterpart, this is not a suspend function and returns the raw Retrofit
     * Response, with no Result wrapping and no exception handling.
     */
    override fun updateRemoteNotifCategorySync(body: UpdateProductNotifPrefEntity): Response<ProductNotifCategoryResponse> =
            dataSourceFactory.remoteDataSource.updateNotifCategorySync(body)

    override suspend fun updateRemoteNotifCategory(body: UpdateProductNotifPrefEntity): Flow<Result<ProductNotifCategoryResponse>> = flow {
        try {
            dataSourceFactory.remoteDataSource.updateNotifCategory(body).apply {
                if (xIsValid())
                    emit(Result.Success(body()!!))
                else
                    emit(Result.Error(Result.ErrorType.Unknown()))
            }
        } catch (e: Exception) {
            emit(Result.Error(Result.ErrorType.Unknown()))
        }
    }

    /**
     * There is no try/catch here, so an exception from the local source reaches the collector.
     */
    override suspend fun getLocalNotifCategories(): Flow<Result<List<ProductNotifCategoryModel>>> = flow {
        emit(Result.Success(dataSourceFactory.localDataSource.getLocalNotifCategories().mapToBridgeModel()))
    }

    override suspend fun getLocalNotifCategoriesForProductId(productId: String): Flow<Result<List<ProductNotifCategoryModel>>> = flow {
        emit(Result.Success(dataSourceFactory.localDataSource.getLocalNotifCategoriesForProductId(productId).mapToBridgeModel()))
    }

    override suspend fun getLocalNotifCategoriesForProductType(productType: String): Flow<Result<List<ProductNotifCategoryModel>>> = flow {
        emit(Result.Success(dataSourceFactory.localDataSource.getLocalNotifCategoriesForProductType(productType).mapToBridgeModel()))
    }

    override suspend fun updateLocalNotifCategory(category: ProductNotifCategoryResponse): Flow<Result<Int>> = flow {
        // Both ids must be non-null and non-blank. For example, a uuid of "  " yields an Unknown
        // error without touching the database.
        if(category.uuid.isNullOrBlank().not() && category.customerUuid.isNullOrBlank().not())
            // Any updated row counts as success
            emit(if (dataSourceFactory.localDataSource.updateLocalNotifCategory(RoomNotifCategoryPref(category)) > 0)
                    Result.Success(1)
                else Result.Error(Result.ErrorType.DBError()))
        else emit(Result.Error(Result.ErrorType.Unknown()))
    }

    override suspend fun updateLocalNotifCategories(categories: List<ProductNotifCategoryResponse>): Flow<Result<Int>> = flow {

        // Entries missing either id are dropped without notice. For example, three inputs with one
        // blank uuid write two rows.
        val filteredCategories = categories.filter { localCategory ->
            localCategory.uuid.isNullOrBlank().not() && localCategory.customerUuid.isNullOrBlank().not()
        }.map { RoomNotifCategoryPref(it) }

        if(categories.isEmpty().not())
            // Success carries 1 rather than the returned count, so callers learn only that at
            // least one row changed.
            emit(if (dataSourceFactory.localDataSource.updateLocalNotifCategories(filteredCategories) > 0)
                    Result.Success(1)
                else Result.Error(Result.ErrorType.DBError()))
        else emit(Result.Error(Result.ErrorType.Unknown()))

    }
}
