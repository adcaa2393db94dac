/*
 * Fetches a credit card token from a gateway URL given per call, so a Retrofit service is built on
 * each call from the injected OkHttp client and Moshi converter. The user token goes out as a
 * Bearer value.
 */
package inc.zerofinancial.level.data.remote.datasource

import inc.zerofinancial.level.data.remote.apiservice.CreditCardTokenRequestBody
import inc.zerofinancial.level.data.remote.apiservice.IProductExternalAPIService
import inc.zerofinancial.level.data.remote.responses.CreditCardToken
import inc.zerofinancial.level.data.repositories.productgraphql.IProductExternalRemoteDataSource
import javax.inject.Inject
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class ProductExternalRemoteDataSourceImpl @Inject constructor(
    private val okHttpClient: OkHttpClient,
    private val moshiConverterFactory: MoshiConverterFactory
) : IProductExternalRemoteDataSource {

    override suspend fun getCreditCardToken(
        paymentGatewayUrl: String,
        userToken: String,
        requestBody: CreditCardTokenRequestBody
    ): Response<CreditCardToken> {

        // Forces a trailing slash and https, because Retrofit rejects a base URL whose path lacks
        // the final slash.
        val baseUrl = paymentGatewayUrl.let {
            if (!it.endsWith("/")) "$it/" else it

        }.replace("http://", "https://")
        val relativePath = baseUrl.toHttpUrlOrNull()?.pathSegments?.joinToString("/") ?: ""

        // Strips the path to leave scheme and host. For example, path /a/b gives segments a, b and
        // an empty last one, which join as a/b/; removing that leaves the host with its slash. A
        // root-only path joins to blank, so the URL is kept as is.
        val baseUrlWithoutRelativePath = if (relativePath.isNotBlank()) baseUrl.replace(relativePath, "") else baseUrl

        val apiService = Retrofit.Builder()
            .baseUrl(baseUrlWithoutRelativePath)
            .addConverterFactory(moshiConverterFactory)
            .client(okHttpClient)
            .build()
            .create(IProductExternalAPIService::class.java)

        // The full normalized URL, not the stripped base, is passed as the first argument.
        return apiService.getCreditCardToken(baseUrl, "Bearer $userToken", requestBody)
    }
}
