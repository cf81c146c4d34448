package com.sollavik.ancode.screen

import com.sollavik.ancode.data.vo.UserDeviceVO

/** Maps an item index to the content type of the item at that index. */
class HealthDeviceSelectUIContentTypeWrapperAlt(
    private val contentType: (UserDeviceVO) -> Any?,
    private val items: List<UserDeviceVO>
) : (Int) -> Any? {
    /**
     * An index outside 0 until items.size throws, so items must match the indices.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
