package inc.zerofinancial.level.data.repositories.customergraphql

/**
 * Exposes both local and remote sources through one injected dependency.
 */
interface ICustomerGraphQLDataSourceFactory {
    fun getLocalDataSource(): ICustomerGraphQLLocalDataSource
    fun getRemoteDataSource(): ICustomerGraphQLRemoteDataSource
}
