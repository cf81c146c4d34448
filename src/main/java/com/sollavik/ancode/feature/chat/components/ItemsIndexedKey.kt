/*
 * Maps a lazy-list index to an item key by reading that path and passing both to `key`.
 */
package com.sollavik.ancode.feature.chat.components

/**
 * 按索引取出图片路径并交给 key 函数，生成列表项的 key
 */
class ItemsIndexedKey(
    private val key: (index: Int, item: String) -> Any,
    private val items: List<String>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
