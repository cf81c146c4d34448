package com.sollavik.ancode.api_contract.annotations

import kotlin.annotation.AnnotationRetention.RUNTIME
import kotlin.annotation.AnnotationTarget.CLASS
import kotlin.annotation.AnnotationTarget.FIELD
import kotlin.annotation.AnnotationTarget.PROPERTY
import kotlin.annotation.AnnotationTarget.VALUE_PARAMETER

/**
* 字段说明 (API documentation only; nothing reads it at run time).
*/
@Retention(RUNTIME)
@Target(CLASS, FIELD, PROPERTY, VALUE_PARAMETER)
public annotation class Schema(
    val description: String = "",
    val example: String = "",
)
