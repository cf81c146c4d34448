/*
 * Declares a runtime-retained size constraint annotation that carries only data: min and max
 * bounds, a message, groups and Payload classes, for whatever reads it reflectively.
 */
package com.sollavik.ancode.api_contract.annotations

import kotlin.annotation.AnnotationRetention.RUNTIME
import kotlin.annotation.AnnotationTarget.ANNOTATION_CLASS
import kotlin.annotation.AnnotationTarget.CONSTRUCTOR
import kotlin.annotation.AnnotationTarget.FIELD
import kotlin.annotation.AnnotationTarget.FUNCTION
import kotlin.annotation.AnnotationTarget.TYPE
import kotlin.annotation.AnnotationTarget.VALUE_PARAMETER
import kotlin.reflect.KClass

/**
* 检查大小是否在指定的范围内.
*/
@Retention(RUNTIME)
@Target(FUNCTION, FIELD, ANNOTATION_CLASS,
CONSTRUCTOR, TYPE, VALUE_PARAMETER)
public annotation class Size
/**
 * Defaults span 0 to Integer.MAX_VALUE, so only message must be supplied.
 */
constructor(
    val max: Int = Integer.MAX_VALUE,
    val min: Int = 0,
    val message: String,
    val groups: Array<KClass<*>> = [],
    val payload: Array<KClass<out Payload>> = [],
)
