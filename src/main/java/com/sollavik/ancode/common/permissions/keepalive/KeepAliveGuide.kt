/*
 * One vendor's localized keep-alive text, ordered steps, and the settings that open can launch.
 */
package com.sollavik.ancode.common.permissions.keepalive

data class KeepAliveGuide(
    val vendor: String,
    val title: String,
    val summary: String,
    val steps: List<String>,
    val settings: List<KeepAliveSetting>,
)
