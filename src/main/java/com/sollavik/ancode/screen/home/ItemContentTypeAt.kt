package com.sollavik.ancode.screen.home

/**
 * 按 index 读取 items 中的项，再交给 contentType 计算结果的 lambda。
 */
class ItemContentTypeAt(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    /**
     * Same bounds rule as ItemKeyAt: an out-of-range index throws.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
