package com.sollavik.ancode.data.annotations

import com.sollavik.ancode.api_contract.annotations.Payload
import kotlin.annotation.AnnotationRetention.RUNTIME
import kotlin.annotation.AnnotationTarget.ANNOTATION_CLASS
import kotlin.annotation.AnnotationTarget.CONSTRUCTOR
import kotlin.annotation.AnnotationTarget.FIELD
import kotlin.annotation.AnnotationTarget.FUNCTION
import kotlin.annotation.AnnotationTarget.TYPE
import kotlin.annotation.AnnotationTarget.VALUE_PARAMETER
import kotlin.reflect.KClass

/**
* 检查字符串不为空白.
*/
@Retention(RUNTIME)
@Target(FUNCTION, FIELD, ANNOTATION_CLASS,
CONSTRUCTOR, TYPE, VALUE_PARAMETER)
public annotation class NotBlank(
    val message: String,
    val groups: Array<KClass<*>> = [],
    val payload: Array<KClass<out Payload>> = [],
)
