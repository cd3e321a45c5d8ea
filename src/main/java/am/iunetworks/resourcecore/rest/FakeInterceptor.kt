/*
 * OkHttp interceptor that forwards each request unchanged, so responses reach the caller exactly
 * as the server sent them.
 */
package am.iunetworks.resourcecore.rest

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Fakes nothing yet: passes each request on and returns what comes back.
 */
class FakeInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
