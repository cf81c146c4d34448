/*
 * Gives each connection state a fixed Chinese display label and an opaque ARGB color.
 */
package com.sollavik.ancode.screen

import androidx.compose.ui.graphics.Color

public enum class DeviceConnectionStatus(
    public val label: String,
    public val color: Color,
) {
  Connected(label = "已连接", color = Color(0xFF159957)),
  Connecting(label = "连接中", color = Color(0xFF2D78D4)),
  Disconnecting(label = "断开中", color = Color(0xFFFF9F0A)),
  Disconnected(label = "未连接", color = Color(0xFF8E8E93)),
}
