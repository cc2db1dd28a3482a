/*
 * Inspects successful responses and reports API errors whose JSON body starts with code 10000 or
 * 10001. The check runs only while Firebase performance collection is enabled, and the response is
 * always returned unchanged.
 */
package com.yz.network.intercepter

import com.google.firebase.ktx.Firebase
import com.google.firebase.perf.ktx.performance
import com.yz.network.ApiService

import com.yz.network.ResultCode
import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * 拦截从服务器获取的内容
 */
class ResponseInterceptor() : Interceptor {

    //处理排除域名的url获取方式
    private fun getReportUrl(request: Request): String {
        // Removes the API host prefix so reports carry only the path and query.
        return request.url.toString()
            .replace("https://api.shop.example/", "")
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        // While collection is disabled, the request goes through with no body inspection.
        if (!Firebase.performance.isPerformanceCollectionEnabled) {
            return chain.proceed(chain.request())
        }
        val request = chain.request()
        val originalResponse = chain.proceed(request)
        try {
            if (originalResponse.isSuccessful) {
                //未知异常
                val responseBody = originalResponse.peekBody(PEEK_LENGTH).string()
                // The match is byte-exact, so a body with whitespace or a reordered first key is
                // not reported.
                if (responseBody.startsWith(ERROR_UNKNOWN)) {
                    ApiService.instance.reportApiException(
                        getReportUrl(request),
                        ResultCode.ERROR_UNKNOWN
                    )
                } else if (responseBody.startsWith(ERROR_BUSINESS)) {
                    ApiService.instance.reportApiException(
                        getReportUrl(request),
                        ResultCode.ERROR_BUSINESS
                    )
                }
            }
        } catch (e: Exception) {
            // Any failure while peeking or reporting is only printed, so the response still
            // reaches the caller.
            e.printStackTrace()
        }
        return originalResponse
    }

    companion object {
        /**
         * 15 is exactly the length of each prefix, for example {"code":"10000" counts 1 + 6 + 1 +
         * 7 characters.
         */
        private const val PEEK_LENGTH = 15L
        private const val ERROR_UNKNOWN = "{\"code\":\"10000\""
        private const val ERROR_BUSINESS = "{\"code\":\"10001\""
    }
}
