package com.sollavik.ancode.screen

import com.sollavik.ancode.data.vo.UserDeviceVO

/** Maps an item index to the key of the item at that index. */
class HealthDeviceSelectUIKeyWrapperAlt(
    private val key: (UserDeviceVO) -> Any?,
    private val items: List<UserDeviceVO>
) : (Int) -> Any? {
    /**
     * An index outside 0 until items.size throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int): Any? = key(items[index])
}
