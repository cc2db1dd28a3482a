/*
 * Adds common headers to every outgoing OkHttp request. The headers from the constructor map go on
 * first, then fixed source-type and language headers, and the rebuilt request is passed down the
 * chain.
 */
package com.yz.network.intercepter

import com.alibaba.android.arouter.launcher.ARouter
import com.yz.config.LocaleConfigManager
import com.yz.router.providers.IUserProvider

import java.io.IOException
import java.util.Locale

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.Response

class RequestInterceptor(private val headerMap: Map<String, String>) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        val requestBuilder: Request.Builder = chain.request().newBuilder()

        // addHeader appends rather than replaces, so a name already on the request ends up with
        // two values.
        for ((key, value) in headerMap) {
            requestBuilder.addHeader(key, value)
        }
        //用来做一些公共参数处理，如果没有特殊处理完全可以默认处理
        requestBuilder.addHeader("appSourceType", "22")
        // The language value is read from LocaleConfigManager on each request, so a language
        // change applies from the next call.
        requestBuilder.addHeader("language", LocaleConfigManager.instance.localeLanguage)

        return chain.proceed(requestBuilder.build())
    }

    companion object {
        private const val TAG = "RequestInterceptor"
        private val MEDIA_TYPE = "application/json; charset=UTF-8".toMediaTypeOrNull()
    }

    private fun getUserCurrency(): String? {
        val userProvider = ARouter.getInstance()
            .build("/account/provider")
            .navigation() as IUserProvider
        return userProvider.getCookieCurrency()
    }

    private fun getLanguage(): String {
        val language: String = Locale.getDefault().getLanguage()
        // Example: a default locale of "zh" gives "cn", while "en" or any other language gives
        // "es".
        return if (language.endsWith("zh")) "cn" else "es"
    }

}
