package com.yz.network.cookie

import android.content.Context
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

/**
 * OkHttp cookie jar backed by PersistentCookieStore, so cookies survive a restart of the app.
 */
class CookieManger(context: Context) : CookieJar {

    val cookieStore: PersistentCookieStore = PersistentCookieStore(context)

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        for (cookie in cookies) {
            cookieStore.add(url, cookie)
        }
    }

    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        return cookieStore.get(url.host).filter { it.matches(url) }
    }

    fun removeAll() {
        cookieStore.removeAll()
    }
}
