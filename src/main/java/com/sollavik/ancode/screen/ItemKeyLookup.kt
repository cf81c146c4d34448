package com.sollavik.ancode.screen

/**
 * 按 index 查 [items] 后经调用方 [key] 计算列表 key。
 */
internal class ItemKeyLookup(
    private val key: (payload: Any?) -> Any,
    private val items: List<Any>,
) : (Int) -> Any? {
    /**
     * Throws on an out-of-range index; key must give unique values within the list.
     */
    override fun invoke(index: Int): Any? {
        return key(items[index])
    }
}
