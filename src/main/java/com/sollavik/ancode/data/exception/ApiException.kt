package com.sollavik.ancode.data.exception

/**
 * 业务异常
 */
class ApiException(val code: Int, override val message: String, val outcomeUnknown: Boolean = false) : Exception(message)
