/*
 * Unchecked exception for failed enum or code conversion, cause optional.
 */
package com.sollavik.ancode.data.exception

/**
 * 专门用于枚举/代码字典转换失败的异常
 */
class EnumParseException : RuntimeException {
    constructor(message: String, cause: Throwable) : super(message, cause)

    constructor(message: String) : super(message)
}
