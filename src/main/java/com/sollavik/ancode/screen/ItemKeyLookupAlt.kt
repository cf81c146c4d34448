package com.sollavik.ancode.screen

/**
 * 与 [ItemKeyLookup] 相同：按 index 查 [items] 后经 [key] 计算列表 key。
 */
internal class ItemKeyLookupAlt(
    private val key: (payload: Any?) -> Any,
    private val items: List<Any>,
) : (Int) -> Any? {
    /**
     * Same rule: duplicate keys within one list make the lazy list throw.
     */
    override fun invoke(index: Int): Any? {
        return key(items[index])
    }
}
