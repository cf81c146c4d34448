/*
 * Content-type function that gives every lazy list item null.
 */
package com.sollavik.ancode.screen

/**
 * [LazyListScope.items] 的 contentType：对任意条目都返回 null。
 */
internal object NullContentType : (Any?) -> Nothing? {
    override fun invoke(payload: Any?): Nothing? {
        return null
    }
}
