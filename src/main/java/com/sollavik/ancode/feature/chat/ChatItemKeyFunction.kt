/*
 * Turns a two-argument key function into a per-index one by looking up items[index].
 */
package com.sollavik.ancode.feature.chat

class ChatItemKeyFunction(
    private val key: (Int, Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(index, items[index])
}
