/*
 * Adds the stored user token to each outgoing OkHttp request before passing it down the chain.
 */
package com.branoto.zyydt.http

import com.branoto.zyydt.utils.UserSp
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class AppInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val token = UserSp.token
        // Attach the auth token only when the user has one
        if (!token.isNullOrEmpty()) {
            // header() replaces any Authorization value the request already has, and the token is
            // sent exactly as stored.
            request = request.newBuilder().header("Authorization", token).build()
        }
        return chain.proceed(request)
    }
}
