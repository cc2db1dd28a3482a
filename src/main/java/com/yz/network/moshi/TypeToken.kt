package com.yz.network.moshi

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * ex: object : TypeToken<List<GoodsInfo>>() {}.type 得到的type为 List<GoodsInfo>
 */
abstract class TypeToken<T> {
    val type: Type
        get() = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
}
