package com.sollavik.ancode.screen

/**
 * 与 [ItemContentTypeLookup] 相同：按 index 查 [items] 后取 contentType。
 */
internal class ItemContentTypeLookupAlt(
    private val contentType: (payload: Any?) -> Any?,
    private val items: List<Any>,
) : (Int) -> Any? {
    /**
     * Only the index lookup happens here; contentType decides the value, null included.
     */
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
