/*
 * Key function that yields null for every item, whatever its payload.
 */
package com.sollavik.ancode.screen

/**
 * 对任意条目都返回 null。
 */
internal object NullItemKey : (Any?) -> Nothing? {
    override fun invoke(payload: Any?): Nothing? {
        return null
    }
}
