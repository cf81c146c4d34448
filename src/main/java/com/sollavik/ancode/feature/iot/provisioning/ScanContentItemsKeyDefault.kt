/*
 * Key callback that returns null for every item, whatever the item is.
 */
package com.sollavik.ancode.feature.iot.provisioning

/** items 键回调：不使用，返回 null */
object ScanContentItemsKeyDefault : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
