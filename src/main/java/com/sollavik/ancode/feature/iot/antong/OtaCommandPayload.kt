/*
 * Holds one firmware update command and renders it as JSON.
 */
package com.sollavik.ancode.feature.iot.antong

data class OtaCommandPayload(
    val url: String,
    val sha256: String,
    val signature: String,
    val size: Long,
    val version: String,
    val force: Boolean = false,
) {
    /**
     * Built by string templates, with size and force written unquoted.
     */
    fun toJson(): String {
        return "{\"url\":\"$url\",\"sha256\":\"$sha256\",\"signature\":\"$signature\",\"size\":$size,\"version\":\"$version\",\"force\":$force}"
    }
}
