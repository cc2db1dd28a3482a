/*
 * Copies extras from the launching intent into RegionListActivity's fields when ARouter injects
 * it. Absent extras keep the field's current value, except regionList, which becomes null.
 */
package com.yz.address.region

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.yz.router.bean.Region

class `RegionListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if the injector is handed any object other than a RegionListActivity.
        val substitute = target as RegionListActivity
        substitute.run {
            regionId = intent.getIntExtra("regionId", regionId)
            regionList = intent.getSerializableExtra("regionList") as ArrayList<Region>?
            titleText=if (intent.extras == null) titleText else intent.extras?.getString("titleText", titleText)
            keySelectRegion=if (intent.extras == null) keySelectRegion else intent.extras?.getString("keySelectRegion", keySelectRegion)
        }
    }
}
