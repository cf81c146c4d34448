/*
 * Renders the list row at a given index. It casts the item to ScannedDevice, reuses or rebuilds a
 * cached click action, and draws DeviceItem inside a replaceable group.
 */
package com.sollavik.ancode.feature.iot.provisioning

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

/** items 渲染回调：通过 index 从 items 取出 ScannedDevice，构建点击回调并调用 DeviceItem 渲染 */
class ScanContentItemRenderer(
    private val items: List<Any>,
    private val onConnect: (ScannedDevice) -> Unit,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(receiverScope: LazyItemScope, index: Int, c: Composer, changed: Int) {
        var dirty = changed
        // When the caller left the receiverScope bits unset, the composer decides: 4 marks it
        // changed, 2 marks it unchanged.
        if ((changed and 6) == 0) {
            dirty = (if (c.changed(receiverScope)) 4 else 2) or changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (c.changed(index)) 32 else 16)
        }
        // Example: with changed 0 and a changed index, dirty is 2 or 32 = 34. Masked by 0x93 that
        // gives 2, not 0x92, so the row renders. skipToGroupEnd runs only when the masked bits
        // equal 0x92.
        if (c.shouldExecute((dirty and 0x93) != 0x92, dirty and 1)) {
            // Throws ClassCastException if the item at index is not a ScannedDevice.
            val device = items[index] as ScannedDevice
            c.startReplaceableGroup(-0x7927686a)
            // 用 rememberedValue 缓存点击回调，device 或 onConnect 变化时重建
            val recompute = c.changed(onConnect) or c.changedInstance(device)
            val onClick = c.rememberedValue().let { cached ->
                if (recompute || cached === Composer.Empty) {
                    ScanContentDeviceClickAction(onConnect, device).also { c.updateRememberedValue(it) }
                } else {
                    cached as () -> Unit
                }
            }
            DeviceItem(device, onClick, c, ScannedDevice.`$stable`)
            c.endReplaceableGroup()
            return
        }
        c.skipToGroupEnd()
    }
}
