/*
 * Sends shopping analytics events to a remote service. Each public method builds a map with an
 * event name and the current user id, turns it into JSON and then into a Base64.encode string on
 * the caller's thread, and launches a coroutine in one shared scope to post it. View events go
 * through sendViewEvent and, on success, store the response's deviceId and sid. Action events go
 * through sendActionEvent with whatever deviceId is held at that moment, so it is null until a
 * view event has succeeded.
 */
package com.yz.analytics.smart

import com.alibaba.android.arouter.launcher.ARouter
import com.yz.log.L
import com.yz.network.ApiService
import com.yz.network.moshi.toJson
import com.yz.network.utils.Base64
import com.yz.router.providers.IUserProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SmartAnalytics private constructor() {
    /**
     * Only written by a successful view response, and each later successful view response replaces
     * it.
     */
    var deviceId: String? = null
    private var sid: String? = null

    /**
     * Launches name no dispatcher, so they run on Dispatchers.Default; sendEvent catches request
     * exceptions, so one failing event does not cancel this shared Job for later ones.
     */
    private val smartScope = CoroutineScope(Job())

    /**
     * Looks up the account provider through ARouter on every call; when user info is null the id
     * becomes an empty string rather than null.
     */
    private fun getUserId(): String {
        return (ARouter.getInstance().build("/account/provider").navigation() as IUserProvider)
            .getUserInfo()?.userId?.toString() ?: ""
    }

    // Runs the request and keeps the response only when the server reports success
    private suspend fun sendEvent(request: suspend () -> SmartResponse): SmartResponse? {
        return try {
            request()
                .takeIf { it.success == 1 }
        } catch (e: Exception) {
            // A thrown exception is printed and turned into null, the same result as a response
            // whose success is not 1.
            e.printStackTrace()
            null
        }
    }

    /**
     * Serializes with toJson, logs the JSON, takes its UTF-8 bytes, encodes those bytes and logs
     * the encoded string.
     */
    private fun encodeContent(data: Map<String, Any?>): String {
        return data.toJson().also {
            L.i(TAG, "decode：$it")
        }.toByteArray()
            .let {
                Base64.encode(it)
            }.also {
                L.i(TAG, "encode：$it")
            }
    }

    // 列表：androidViewCategory
    fun sendViewListEvent(page: String, catId: String) {
        val content = encodeContent(
            mapOf(
                "eventName" to "androidViewCategory",
                "userId" to getUserId(),
                "catId" to catId
            )
        )

        // Content is built before launching, so the user id is the one current when the method is
        // called, not when the request runs.
        smartScope.launch {
            val response = sendEvent {
                ApiService.getInterface(SmartApiInterface::class).sendViewEvent(page, content)
            }

            // A failed or rejected response leaves the stored deviceId and sid unchanged.
            response?.let {
                deviceId = it.deviceId
                sid = it.sid
            }
        }
    }

    // 详情：androidDetailView
    fun sendViewDetailEvent(page: String, vararg goodsIds: Int) {
        val content = encodeContent(
            mapOf(
                "eventName" to "androidDetailView",
                "userId" to getUserId(),
                "items" to goodsIds.map {
                    // Each goods id becomes its own item_id map, so ids 5 and 8 give a list of two
                    // maps and no ids give an empty list.
                    mapOf("item_id" to it)
                }
            )
        )

        smartScope.launch {
            val response = sendEvent {
                ApiService.getInterface(SmartApiInterface::class).sendViewEvent(page, content)
            }

            response?.let {
                deviceId = it.deviceId
                sid = it.sid
            }
        }
    }

    // 加购车：androidAddToCart
    fun sendAddToCartEvent(page: String, vararg items: Map<String, Any?>) {
        // The caller's item maps go in as the vararg array without reshaping, unlike the id-based
        // events that build item_id maps.
        val content = encodeContent(
            mapOf(
                "eventName" to "androidAddToCart",
                "userId" to getUserId(),
                "items" to items
            )
        )

        smartScope.launch {
            sendEvent {
                // Passes the deviceId held right now, which is null until some view event has
                // succeeded.
                ApiService.getInterface(SmartApiInterface::class).sendActionEvent(deviceId, content)
            }
        }
    }

    // 收藏：androidAddToWishlist
    fun sendCollectEvent(page: String, vararg goodsIds: Int) {
        val content = encodeContent(
            mapOf(
                "eventName" to "androidAddToWishlist",
                "userId" to getUserId(),
                "items" to goodsIds.map {
                    mapOf("item_id" to it)
                }
            )
        )

        smartScope.launch {
            sendEvent {
                ApiService.getInterface(SmartApiInterface::class).sendActionEvent(deviceId, content)
            }
        }
    }

    // 订单信息：androidCheckout
    fun sendCheckoutEvent(
        page: String,
        orderId: Int,
        orderSn: String,
        vararg items: Map<String, Any?>
    ) {
        // The order id and order number sit beside items at the top level of the payload.
        val content = encodeContent(
            mapOf(
                "eventName" to "androidCheckout",
                "userId" to getUserId(),
                "order_id" to orderId,
                "order_sn" to orderSn,
                "items" to items
            )
        )

        smartScope.launch {
            sendEvent {
                ApiService.getInterface(SmartApiInterface::class).sendActionEvent(deviceId, content)
            }
        }
    }

    // 支付成功：androidPurchase
    fun sendPaymentSuccessEvent(
        page: String,
        orderId: Int,
        orderSn: String,
        vararg items: Map<String, Any?>
    ) {
        // Same payload shape as the checkout event, differing only in the event name.
        val content = encodeContent(
            mapOf(
                "eventName" to "androidPurchase",
                "userId" to getUserId(),
                "order_id" to orderId,
                "order_sn" to orderSn,
                "items" to items
            )
        )

        smartScope.launch {
            sendEvent {
                ApiService.getInterface(SmartApiInterface::class).sendActionEvent(deviceId, content)
            }
        }
    }

    companion object {
        private const val TAG = "SmartAnalytics"
        /**
         * Created eagerly when the companion is initialized; getInstance returns this same object
         * for Java callers.
         */
        val instance: SmartAnalytics = SmartAnalytics()
            @JvmName("instance") get

        @JvmStatic
        fun getInstance(): SmartAnalytics = instance
    }
}
