package com.sollavik.ancode.feature.iot.provisioning

/** Wi-Fi 列表 items 键回调：不使用，返回 null */
object WifiScanSheetItemsKeyDefault : (Any?) -> Nothing? {
    /**
     * The item is ignored, so every call returns null.
     */
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
