package com.sollavik.ancode.screen.home

/**
 * 对任何传入的项都返回 null 的 lambda。
 */
object NullItemKey : (Any?) -> Nothing? {
    /**
     * Every item maps to the same null, so keys never distinguish items.
     */
    override fun invoke(item: Any?): Nothing? = null
}
