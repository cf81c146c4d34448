/*
 * Declares a runtime-retained marker annotation for functions, fields and other annotations,
 * carrying one Boolean that defaults to true.
 */
package com.sollavik.ancode.api_contract.annotations

import kotlin.annotation.AnnotationRetention.RUNTIME
import kotlin.annotation.AnnotationTarget.ANNOTATION_CLASS
import kotlin.annotation.AnnotationTarget.FIELD
import kotlin.annotation.AnnotationTarget.FUNCTION

@Retention(RUNTIME)
@Target(ANNOTATION_CLASS, FUNCTION, FIELD)
public annotation class JsonValue
constructor(
    val value: Boolean = true,
)
