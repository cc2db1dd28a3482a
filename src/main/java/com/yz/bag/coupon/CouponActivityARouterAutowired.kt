/*
 * Reads CouponActivity's couponList, removeLabel, applyLabel and message from its launch intent.
 * couponList is cast from a serializable extra, so it is null when that extra is absent.
 */
package com.yz.bag.coupon

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.yz.bag.bean.CouponInfo

class `CouponActivity$$ARouter$$Autowired` : ISyringe {
    private var  serializationService:SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
       val substitute = target as CouponActivity
    substitute.couponList = substitute.getIntent().getSerializableExtra("couponList") as ArrayList<CouponInfo>?
    substitute.removeLabel = if(null ==  substitute.getIntent().getExtras()) substitute.removeLabel else substitute.getIntent().getExtras()!!.getString("removeLabel", substitute.removeLabel);
    substitute.applyLabel = if(null ==  substitute.getIntent().getExtras()) substitute.applyLabel else substitute.getIntent().getExtras()!!.getString("applyLabel", substitute.applyLabel);
    substitute.message = if(null ==  substitute.getIntent().getExtras()) substitute.message else substitute.getIntent().getExtras()!!.getString("message", substitute.message);
    }
}
