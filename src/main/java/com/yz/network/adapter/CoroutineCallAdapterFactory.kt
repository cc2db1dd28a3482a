/*
 * Adapts Retrofit calls into coroutine Deferred values. get accepts only a Deferred return type
 * and hands its type argument to BodyCallAdapter as the body type. adapt enqueues the call at once
 * and completes a CompletableDeferred from the callback. Cancelling the Deferred flows back and
 * cancels the call.
 */
package com.yz.network.adapter

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Lets an interface method return Deferred<T>: the body, failing with HttpException on a non-2xx
 * reply. Suspend methods are left to Retrofit itself.
 */
class CoroutineCallAdapterFactory private constructor() : CallAdapter.Factory() {

    companion object {
        @JvmStatic
        fun create(): CoroutineCallAdapterFactory = CoroutineCallAdapterFactory()
    }

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null lets Retrofit ask its next factory about other return types.
        if (getRawType(returnType) != Deferred::class.java) {
            return null
        }
        // For example, Deferred<List<Order>> gives List<Order> as the type the converter reads.
        // The return type must be a parameterized Deferred for this cast.
        return BodyCallAdapter<Any>(getParameterUpperBound(0, returnType as ParameterizedType))
    }

    private class BodyCallAdapter<T>(private val responseType: Type) : CallAdapter<T, Deferred<T>> {

        override fun responseType() = responseType

        override fun adapt(call: Call<T>): Deferred<T> {
            val deferred = CompletableDeferred<T>()
            deferred.invokeOnCompletion {
                // Runs on every completion, but only a cancelled Deferred cancels the HTTP call.
                // Normal or failed completions leave the call alone.
                if (deferred.isCancelled) call.cancel()
            }
            call.enqueue(object : Callback<T> {
                override fun onFailure(call: Call<T>, t: Throwable) {
                    // Both I/O failures and converter errors reach this callback.
                    deferred.completeExceptionally(t)
                }

                override fun onResponse(call: Call<T>, response: Response<T>) {
                    if (response.isSuccessful) {
                        // The cast is unchecked, so a successful reply with no body completes with
                        // null.
                        @Suppress("UNCHECKED_CAST")
                        deferred.complete(response.body() as T)
                    } else {
                        // HttpException keeps the Response, so the awaiting code can still read
                        // the status code and error body.
                        deferred.completeExceptionally(HttpException(response))
                    }
                }
            })
            return deferred
        }
    }
}
