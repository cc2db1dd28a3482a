package com.yz.network.cookie

import android.content.Context
import android.content.SharedPreferences
import com.yz.config.GlobalConstant
import okhttp3.Cookie
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * Cookies by host, kept in memory and in the SharedPreferences "cookie" (one entry per host and
 * name, holding the Set-Cookie form of the cookie and the URL it came from).
 */
class PersistentCookieStore(context: Context) {

    private val preferences: SharedPreferences =
        context.getSharedPreferences(GlobalConstant.KEY_COOKIE, Context.MODE_PRIVATE)
    private val cookies: MutableMap<String, MutableMap<String, Cookie>> = LinkedHashMap()

    init {
        for ((key, value) in preferences.all) {
            val parts = (value as? String)?.split('\n', limit = 2) ?: continue
            val url = parts[0].toHttpUrlOrNull() ?: continue
            val cookie = Cookie.parse(url, parts.getOrElse(1) { "" }) ?: continue
            cookies.getOrPut(key.substringBefore('|')) { LinkedHashMap() }[cookie.name] = cookie
        }
    }

    /**
     * Expired cookies are dropped, in memory and on disk.
     */
    @Synchronized
    fun get(host: String?): MutableCollection<Cookie> {
        val hostCookies = cookies[host ?: ""] ?: return ArrayList()
        val now = System.currentTimeMillis()
        hostCookies.values.filter { it.expiresAt < now }.forEach {
            hostCookies.remove(it.name)
            preferences.edit().remove("$host|${it.name}").apply()
        }
        return ArrayList(hostCookies.values)
    }

    fun add(url: HttpUrl, cookie: Cookie) {
        put(url.host, "${url.scheme}://${url.host}/", cookie)
    }

    /**
     * For a cookie made by the app, stored under its own domain.
     */
    fun addCookie(cookie: Cookie) {
        put(cookie.domain, "https://${cookie.domain}/", cookie)
    }

    @Synchronized
    private fun put(host: String, url: String, cookie: Cookie) {
        cookies.getOrPut(host) { LinkedHashMap() }[cookie.name] = cookie
        preferences.edit().putString("$host|${cookie.name}", url + "\n" + cookie.toString()).apply()
    }

    @Synchronized
    fun removeAll() {
        cookies.clear()
        preferences.edit().clear().apply()
    }
}
