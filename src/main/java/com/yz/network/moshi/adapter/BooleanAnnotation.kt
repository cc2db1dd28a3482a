/*
 * Runtime-retained Moshi qualifier that sends Boolean values through BooleanAdapter's integer
 * mapping.
 */
package com.yz.network.moshi.adapter

import com.squareup.moshi.JsonQualifier

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class BooleanAnnotation
