/*
 * Small private composables that supply icons and label content for provisioning buttons. Some are
 * a single icon with a spoken description; others are text, or icon plus text. Only code in this
 * file can call them.
 */
package com.sollavik.ancode.feature.iot.provisioning

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Stop
import androidx.compose.material.icons.filled.Wifi
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The second argument is the content description read by accessibility services. The two refresh
 * actions use the same icon and differ only in this text.
 */
@Composable private fun rescanButton() = Icon(Icons.Default.Refresh, "重新扫描")
@Composable private fun refreshDeviceInfoButton() = Icon(Icons.Default.Refresh, "刷新设备信息")
@Composable private fun backButton() = Icon(Icons.AutoMirrored.Filled.ArrowBack, "返回")

/**
 * Emits the icon, a 6 dp gap and the text as sibling children with no layout of their own, so the
 * caller arranges them. The icon's null description marks it as decorative, since the text already
 * labels it.
 */
@Composable private fun scanAndSelectWifiContent() { Icon(Icons.Default.Wifi, null, Modifier.size(18.dp)); Spacer(Modifier.width(6.dp)); Text("扫描并选择 WiFi") }
@Composable private fun provisionWithCredentialsContent() = Text("用以上凭据配网")
@Composable private fun changeNetworkContent() { Icon(Icons.Default.Wifi, null, Modifier.size(18.dp)); Spacer(Modifier.width(6.dp)); Text("更换网络") }
@Composable private fun stopProvisioningContent() = Text("停止配网")
@Composable private fun connectContent() = Text("连接")
@Composable private fun stopScanContent() { Icon(Icons.Default.Stop, null, Modifier.size(18.dp)); Spacer(Modifier.width(6.dp)); Text("停止扫描") }
@Composable private fun resetWifiConfigContent() = Text("重置 WiFi 配置")
@Composable private fun factoryResetContent() = Text("恢复出厂设置")

@Composable private fun closeButton() = Icon(Icons.Default.Close, "关闭")
