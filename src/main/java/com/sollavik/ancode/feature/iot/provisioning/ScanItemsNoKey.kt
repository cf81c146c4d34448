package com.sollavik.ancode.feature.iot.provisioning

// Default content type: null for every item.
object ScanItemsNoKey : Function1<Any?, Nothing?> {
    /**
     * Ignores its argument, so all device rows share one content type.
     */
    override fun invoke(item: Any?): Nothing? = null
}
