/*
 * Builds the Retrofit ApiGateway used by the network repository. A Gson converter and an RxJava2
 * call adapter let endpoints return Rx types, and an OkHttp client supplies timeouts plus extra
 * interceptors in debug mode only.
 */
package am.iunetworks.resourcecore.rest

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

object GatewayBuilder {

    fun buildGatway(host: String, isDebugMode: Boolean): ApiGateway = buildApi(host, isDebugMode)

    /**
     * Used as both the read and the connect timeout in milliseconds, so each is one second.
     */
    const val TIMEOUT: Long = 1000

    private fun buildApi(baseUrl: String, isDebugMode: Boolean): ApiGateway {
        val converter = getConverter()
        val okHttpClient = getOkHttpClient(isDebugMode)

        val retrofit = Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(converter)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build()

        return retrofit.create(ApiGateway::class.java)
    }

    private fun getOkHttpClient(isDebugMode: Boolean): OkHttpClient {
        val builder = OkHttpClient.Builder().apply {
            // In debug mode the logging interceptor, set to BODY, prints full request and response
            // bodies, and FakeInterceptor is added after it in the chain.
            if (isDebugMode){
                addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
                addInterceptor(FakeInterceptor())
            }
            readTimeout(TIMEOUT, TimeUnit.MILLISECONDS)
            connectTimeout(TIMEOUT, TimeUnit.MILLISECONDS)
        }
        return builder.build()
    }

    private fun getConverter(): Converter.Factory {
        return GsonConverterFactory.create()
    }

    private fun getScalarsConverter(): Converter.Factory = ScalarsConverterFactory.create()
}
