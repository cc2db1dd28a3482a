/*
 * Checks ApiService against TestApp.server: the stored server URL, a typed interface call, the
 * headers every request carries, the token kept in "sessid.xml", a cookie round trip, two module
 * interfaces answering with their default bodies, and a client id that survives clearing the app's
 * preference stores. The network tests call TestApp.connect first and run inside runBlocking so
 * interface calls can be made from them.
 */
package com.yz.network

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.yz.bag.BagApiInterface
import com.yz.config.GlobalConstant
import com.yz.goods.GoodsApiInterface
import com.yz.goods.GoodsTestEnv.DRESS
import com.yz.testing.TestApp
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ApiServiceTest {

    private val server = TestApp.server
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun requestsGoToTheServerOfTheSettingWithTheSessionHeadersAndCookies() = runBlocking {
        // the app's start has set ApiService up; its server setting points at the backend stand-in
        TestApp.connect(context)
        val apiService = ApiService.getInstance()
        // Saved headers are sent on later requests; the token is also written to "sessid.xml",
        // checked below.
        apiService.saveHeader("token", "t-123")
        apiService.saveHeader("currency", "GBP")

        assertEquals(server.url(), context.getSharedPreferences("yz_config", Context.MODE_PRIVATE).getString(GlobalConstant.KEY_SERVER_URL, null))
        assertEquals("Hello", ApiService.getInterface(ApiInterface::class).test().info)

        var sent: Request? = null
        // Built from the shared client, so its interceptors and cookie jar are kept. The added
        // network interceptor runs last, so it sees each request as it is sent, headers included,
        // and every call overwrites sent.
        val client = apiService.getHttpClient().newBuilder()
            .addNetworkInterceptor { chain -> chain.request().also { sent = it }.let(chain::proceed) }
            .build()
        client.newCall(Request.Builder().url(server.url() + "hello").build()).execute().close()
        val headers = sent!!.headers
        assertEquals("t-123", headers["token"])
        assertEquals("GBP", headers["currency"])
        // clientid and language are checked only for presence, since their values depend on the
        // device and its locale.
        assertFalse(headers["clientid"].isNullOrEmpty())
        assertEquals("rosewe", headers["appenv"])
        assertEquals("v41", headers["version"])
        assertEquals("22", headers["appSourceType"])
        assertFalse(headers["language"].isNullOrEmpty())
        // The token is kept in "sessid.xml", so the next start sends it again.
        assertEquals("t-123", context.getSharedPreferences("sessid.xml", Context.MODE_PRIVATE).getString("token", null))

        // A cookie the server sets goes back with the next request.
        val setCurrency = Request.Builder().url(server.url() + "users/set_user_currency")
            .post("{\"currency\":\"EUR\"}".toRequestBody("application/json".toMediaType())).build()
        // The currency response sets a cookie; the shared cookie jar adds it to the next hello
        // request.
        client.newCall(setCurrency).execute().close()
        client.newCall(Request.Builder().url(server.url() + "hello").build()).execute().close()
        assertTrue(sent!!.header("Cookie")!!.contains("currency=EUR"))
    }

    @Test
    fun theBagAndTheRecommendListAnswerWhenCalledWithTheirDefaultBodies() = runBlocking {
        TestApp.connect(context)
        // Code 0 is the bag answer's success code.
        assertEquals(0, ApiService.getInterface(BagApiInterface::class).getCartData().code)
        assertNotNull(ApiService.getInterface(GoodsApiInterface::class).getGoodsDetailRecommendList(DRESS).info?.suggestList)
    }

    @Test
    fun theClientIdIsTheDevicesOwnSoItStaysTheSameAfterTheAppsDataIsCleared() {
        val first = ApiService.getInstance().getClientId(context)
        // Clears both stores with commit, which writes at once; the device identifier must still
        // equal the id read before the clear.
        for (store in listOf("sessid.xml", "unique_code")) context.getSharedPreferences(store, Context.MODE_PRIVATE).edit().clear().commit()
        assertEquals(first, com.yz.network.utils.DeviceUtil.getUniqueIdentificationCode(context))
    }
}
