package com.sollavik.ancode.feature.iot.provisioning

// Default content type: null for every item.
object WifiScanNoKey : Function1<Any?, Nothing?> {
    /**
     * Ignores its argument, so all Wi-Fi rows share one content type.
     */
    override fun invoke(item: Any?): Nothing? = null
}
