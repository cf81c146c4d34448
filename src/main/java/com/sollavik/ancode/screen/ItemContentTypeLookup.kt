package com.sollavik.ancode.screen

/**
 * 按 index 查 [items] 后经 [contentType] 取条目的 contentType。
 */
internal class ItemContentTypeLookup(
    private val contentType: (payload: Any?) -> Any?,
    private val items: List<Any>,
) : (Int) -> Any? {
    /**
     * Items with equal content types may reuse each other's compositions.
     */
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
