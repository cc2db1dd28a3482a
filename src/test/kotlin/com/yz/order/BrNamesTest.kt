/*
 * Checks that each module's DataBinderMapperImpl turns every int field of that module's BR class
 * back into the field's name: three order ids by hand, then by reflection across 17 module
 * packages. The module name is the assertion message, so a failure names the module.
 */
package com.yz.order

import androidx.databinding.DataBinderMapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Each module's data-binding mapper names the ids of its own BR class. */
@RunWith(RobolectricTestRunner::class)
class BrNamesTest {

    @Test
    fun eachMapperNamesEveryIdOfItsBr() {
        val order = DataBinderMapperImpl()
        assertEquals("goods", order.convertBrIdToString(BR.goods))
        assertEquals("userInfo", order.convertBrIdToString(BR.userInfo))
        assertEquals("viewHelper", order.convertBrIdToString(BR.viewHelper))
        for (module in listOf("account", "address", "bag", "base", "category", "common", "goods", "home",
            "ijkplayer", "main", "order", "pay", "push", "review", "rotita", "router", "update")) {
            // newInstance needs a public no-argument constructor on each mapper.
            val mapper = Class.forName("com.yz.$module.DataBinderMapperImpl").newInstance() as DataBinderMapper
            for (id in Class.forName("com.yz.$module.BR").fields) {
                // getInt(null) reads a static field, which BR ids are.
                assertEquals(module, id.name, mapper.convertBrIdToString(id.getInt(null)))
            }
        }
    }
}
