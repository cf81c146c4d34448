package com.sollavik.ancode.feature.iot.provisioning

/** Wi-Fi 列表 items 键回调：使用调用方提供的 key 函数 */
class WifiScanSheetItemsKeyFn(private val key: (Any?) -> Any?, private val items: List<Any>) :
    (Int) -> Any? {
    /**
     * Index must be valid for the list captured at construction, or indexing throws.
     */
    override fun invoke(index: Int): Any? {
        return key(items[index])
    }
}
