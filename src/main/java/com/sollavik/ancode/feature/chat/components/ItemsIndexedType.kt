/*
 * Gives a content type per index; the `when` has only `else`, so every valid index yields null.
 */
package com.sollavik.ancode.feature.chat.components

/**
 * 列表项的内容类型，图片项不区分类型
 */
class ItemsIndexedType(
    private val items: List<String>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return when (items[index]) {
            else -> null
        }
    }
}
