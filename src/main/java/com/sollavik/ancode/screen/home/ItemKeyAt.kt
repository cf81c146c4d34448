package com.sollavik.ancode.screen.home

/**
 * 按 index 读取 items 中的项，再交给 key 计算结果的 lambda。
 */
class ItemKeyAt(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    /**
     * Throws when index is outside items; key receives the raw item.
     */
    override fun invoke(index: Int): Any? = key(items[index])
}
