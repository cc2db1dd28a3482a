/*
 * Holds one Riskified beacon. init starts it with the shop host and the client id from ApiService,
 * and log reports request URLs built from ApiService's server URL.
 */
package com.yz.analytics.riskified

import android.content.Context
import com.riskified.android_sdk.RiskifiedBeaconMain
import com.riskified.android_sdk.RiskifiedBeaconMainInterface
import com.yz.network.ApiService

class RiskifiedAnalytics private constructor() {

    companion object {
        private val instance = RiskifiedAnalytics()
        fun getInstance() = instance
    }

    private val beaconMainInterface: RiskifiedBeaconMainInterface = RiskifiedBeaconMain()

    fun init(applicationContext: Context) {
        val clientId = ApiService.getInstance().getClientId(applicationContext)
        beaconMainInterface.startBeacon(
            "www.shop.example",
            clientId,
            false,
            applicationContext
        )
    }

    fun log(urlPath: String) {
        // The path is joined to serverURL as-is, with no separator added between them.
        beaconMainInterface.logRequest(ApiService.getInstance().serverURL + urlPath)
    }

}
