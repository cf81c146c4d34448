/*
 * Adapts an item-based contentType function to an index lookup by applying it to items[index].
 */
package com.sollavik.ancode.feature.iot.provisioning

/** items 内容类型回调：使用调用方提供的 contentType 函数 */
class ScanContentItemsTypeFn(private val contentType: (Any?) -> Any?, private val items: List<Any>) :
    (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
