/*
 * Holds one shared HTTP stack whose init must run before any request is made. Init sets the cookie
 * jar and the preference files, and fills the header map from stored strings. The first
 * getInterface call then lazily builds the OkHttp client and Retrofit, which capture the cookie
 * jar, logging flag, header map and server URL as they stand at that moment. The header and
 * session helpers later edit the same map and cookie store. The cookie helpers expect the jar to
 * be a CookieManger.
 */
package com.yz.network

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import com.google.firebase.ktx.Firebase
import com.google.firebase.perf.ktx.performance
import com.google.firebase.perf.metrics.HttpMetric
import com.squareup.moshi.Moshi
import com.yz.config.Flavor
import com.yz.config.GlobalConstant
import com.yz.log.L
import com.yz.network.adapter.CoroutineCallAdapterFactory
import com.yz.network.convert.moshi.MoshiConverterFactory
import com.yz.network.cookie.CookieManger
import com.yz.network.intercepter.RequestInterceptor
import com.yz.network.intercepter.ResponseInterceptor
import com.yz.network.utils.DeviceUtil
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit
import kotlin.reflect.KClass
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

/**
 * The constructor is protected, so callers normally reach the one SINGLETON through getInstance or
 * instance.
 */
open class ApiService protected constructor() {

    /**
     * It is lateinit, so saveHeader or removeHeader called before init throws.
     */
    private lateinit var sharedPreferences: SharedPreferences
    /**
     * It stays null until init, so serverURL returns its default until then.
     */
    private var serverSharedPreferences: SharedPreferences? = null
    private var isLoggable = false
    private val headerMap: MutableMap<String, String> = LinkedHashMap()
    private lateinit var cookieJar: CookieJar
    private var tempToken: String? = null
    /**
     * Caches one Retrofit proxy per interface class, so create runs once for each class.
     */
    private val mApiInterfaceMap: HashMap<KClass<*>, ApiInterface> = HashMap()
    /**
     * Reads serverURL once. A later serverURL change is written to preferences, but this
     * instance's Retrofit keeps the old base URL.
     */
    protected val SERVER_URL: String by lazy(LazyThreadSafetyMode.NONE) {
        serverURL
    }

    companion object {

        private const val DEFAULT_RETRY_COUNT = 3
        private const val DEFAULT_RETRY_DELAY = 500
        /**
         * 60000 ms, so connect, read and write each time out after 60 seconds.
         */
        const val DEFAULT_MILLISECONDS: Long = 60000

        private val SINGLETON: ApiService = ApiService()

        @JvmStatic
        fun getInstance(): ApiService = SINGLETON

        /**
         * The JvmName lets Java call instance() next to getInstance().
         */
        val instance: ApiService
            @JvmName("instance") get() = SINGLETON

        /**
         * The first call forces mRetrofit and mOkHttpClient to be built, so init must come first.
         * The cast is unchecked, and the map is filled without locking.
         */
        @JvmStatic
        fun <T : ApiInterface> getInterface(clazz: KClass<T>): T {
            return if (SINGLETON.mApiInterfaceMap.containsKey(clazz)) {
                SINGLETON.mApiInterfaceMap[clazz] as T
            } else {
                val apiInterface: T = SINGLETON.mRetrofit.create(clazz.java)
                SINGLETON.mApiInterfaceMap[clazz] = apiInterface
                apiInterface
            }
        }
    }

    /**
     * Interceptors run in the order they are added, so the body logger added last sees the request
     * after RequestInterceptor has changed it.
     */
    private val mOkHttpClient: OkHttpClient by lazy(LazyThreadSafetyMode.NONE) {
        val builder = OkHttpClient.Builder()
                .apply {
                    cookieJar(this@ApiService.cookieJar)
                    retryOnConnectionFailure(true)
                    connectTimeout(DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS)
                    readTimeout(DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS)
                    writeTimeout(DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS)
                    addInterceptor(RequestInterceptor(headerMap))
                    addInterceptor(ResponseInterceptor())
                }
        // isLoggable is read only here, when the client is first built.
        if (isLoggable) {
            val logInterceptor = HttpLoggingInterceptor().apply {
                level = HttpLoggingInterceptor.Level.BODY
                // keep the session token out of the logs
                redactHeader("token")
            }
            builder.addInterceptor(logInterceptor)
        }
        builder.build()
    }

    /**
     * The base URL must end in "/" for Retrofit; the default does.
     */
    private val mRetrofit: Retrofit by lazy(LazyThreadSafetyMode.NONE) {
        val moshi = Moshi.Builder().build()
        val converterFactory = MoshiConverterFactory.create(moshi)
        Retrofit.Builder()
                .client(mOkHttpClient)
                .addConverterFactory(converterFactory)
                .addCallAdapterFactory(CoroutineCallAdapterFactory.create())
                .baseUrl(SERVER_URL)
                .build()
    }

    /**
     * Copies every String entry of sessid.xml into the headers and skips values of other types.
     * clientid is created and persisted only once. appenv and version are set in memory on each
     * init and are not persisted.
     */
    fun init(context: Application) {
        cookieJar = CookieManger(context)
        sharedPreferences = context.getSharedPreferences("sessid.xml", Context.MODE_PRIVATE)
        // The settings file that LocaleConfigManager keeps the GlobalConstant keys in
        serverSharedPreferences = context.getSharedPreferences("yz_config", Context.MODE_PRIVATE)
        sharedPreferences.run {
            all.forEach {
                val value = it.value
                if (value is String) {
                    headerMap[it.key] = value
                }
            }
            if (!headerMap.containsKey("clientid")) {
                val clientid = DeviceUtil.getUniqueIdentificationCode(context)
                saveHeader("clientid", clientid)
            }
        }
        headerMap["appenv"] = Flavor.getSimpleFlavorName(context)
        val version = "v41"
        if (version.isNotEmpty()) {
            headerMap["version"] = version
        }
        // This must run before the lazy client is built, or logging is decided with the flag still
        // false.
        isLoggable = L.level <= 4
    }

    fun getHttpClient(): OkHttpClient = mOkHttpClient

    /**
     * The fallback id is computed but not stored in the headers.
     */
    fun getClientId(context: Context) : String = headerMap["clientid"] ?: DeviceUtil.getUniqueIdentificationCode(context)

    /**
     * Returns the default when the preferences are not yet set or the key is missing. The setter
     * does nothing before init.
     */
    open var serverURL: String
        get() = serverSharedPreferences?.getString(GlobalConstant.KEY_SERVER_URL, "https://api.storefront.example/") ?: "https://api.storefront.example/"
        set(url) {
            serverSharedPreferences?.edit()?.putString(GlobalConstant.KEY_SERVER_URL, url)?.apply()
        }

    /**
     * Starts true, and init does not read back the stored "isOnline" value.
     */
    private var isOnline: Boolean = true

    fun setOnline(value: Boolean) {
        isOnline = value
        serverSharedPreferences?.edit()?.putBoolean("isOnline", value)?.apply()
    }

    fun isOnline(): Boolean = isOnline

    fun isLoggable(): Boolean = isLoggable

    /**
     * The lateinit cookieJar throws before init; the safe cast only skips jars of other types.
     */
    fun removeAllCookie() {
        (cookieJar as? CookieManger)?.removeAll()
    }

    /**
     * Looks up cookies by the host of the current serverURL, e.g. "api.storefront.example" for the
     * default.
     */
    fun getCookies(): Collection<Cookie> = (cookieJar as CookieManger).cookieStore.get(Uri.parse(serverURL).host)

    fun getCookies(uri: Uri): Collection<Cookie>? = (cookieJar as CookieManger).cookieStore.get(uri.host)

    fun addCookie(cookie: Cookie) {
        (cookieJar as CookieManger).cookieStore.addCookie(cookie)
    }

    /**
     * Builds a host-only, non-persistent cookie with OkHttp's default path "/". The !! throws if
     * serverURL has no host.
     */
    fun addCookie(key: String, value: String) {
        L.i("AddCookie", "$key=$value")
        val uri = Uri.parse(serverURL)
        val cookie = Cookie.Builder()
            .name(key)
            .value(value)
            .domain(uri.host!!)
            .build()
        addCookie(cookie)
    }

    /**
     * Returns the value of the first cookie with that name, or null if none matches.
     */
    fun getCookieValue(key: String): String? {
        getCookies().forEach {
            if (it.name == key) {
                return it.value
            }
        }
        return null
    }

    /**
     * A null value removes the header only from memory, so a stored value comes back on the next
     * init. An unchanged value skips the write.
     */
    fun saveHeader(key: String, value: String?) {
        if (value == null) {
            headerMap.remove(key)
        } else if (value != headerMap[key]) {
            sharedPreferences.edit().putString(key, value).apply()
            headerMap[key] = value
        }
    }

    /**
     * Removes the header from both memory and preferences, unlike saveHeader with null.
     */
    fun removeHeader(key: String) {
        if (headerMap.containsKey(key)) {
            headerMap.remove(key)
            sharedPreferences.edit().remove(key).apply()
        }
    }

    /**
     * Returns the live map itself, so edits made through it skip persistence.
     */
    fun getHeaderMap() = headerMap

    /**
     * Sets the token only when none is held; it is never overwritten and never persisted.
     */
    fun setTempToken(token: String?) {
        if (!token.isNullOrEmpty() && headerMap["token"].isNullOrEmpty()) {
            tempToken = token
            headerMap["token"] = token
        }
    }

    fun tryRemoveTempToken() {
    }

    /**
     * Removes the persisted token, every cookie and the temp token.
     */
    fun clearSession() {
        removeHeader("token")
        removeAllCookie()
        tempToken = null
    }

    fun hasToken(): Boolean = headerMap.containsKey("token")

    fun reportApiException(url: String, code: Int = 0, pageTitle: String? = null) {
        try {
            if (Firebase.performance.isPerformanceCollectionEnabled && code != 0 && url.isNotEmpty()) {
                val fullURL = "${serverURL}business/exception"
                L.w("ApiService", "url = $url, code = $code, pageTitle = $pageTitle")
                val metric: HttpMetric = Firebase.performance.newHttpMetric(fullURL, "POST")
                metric.start()
                try {
                    pageTitle?.run { metric.putAttribute("page_title", pageTitle) }
                    metric.putAttribute("request_url", url)
                    metric.setHttpResponseCode(code)
                } finally {
                    metric.stop()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
