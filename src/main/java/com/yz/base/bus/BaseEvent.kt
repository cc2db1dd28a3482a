/*
 * Base class for bus events, carrying an action code that defaults to Event.ACTION_NONE.
 */
package com.yz.base.bus

open class BaseEvent {
    //操作类型
    var action:Int = Event.ACTION_NONE
}
