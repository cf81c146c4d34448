/*
 * Renders one network in a Wi-Fi list. Every row reads and writes the same MutableState, so
 * picking a row moves the selection away from the previous one.
 */
package com.sollavik.ancode.feature.iot.provisioning

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.sollavik.ancode.feature.iot.wifi.ScannedWifiNetwork

/**
 * One row of the Wi-Fi scan list: a radio button, the SSID and the signal strength.
 * Clicking the row or the radio button selects the network's SSID.
 */
@Composable
fun LazyItemScope.WifiScanSheetItem(
    items: List<ScannedWifiNetwork>,
    selectedSsidState: MutableState<String?>,
    index: Int,
) {
    // Throws IndexOutOfBoundsException if index is outside items.
    val network = items[index]
    // Selection compares SSIDs only, so duplicate SSIDs in the list show as selected together.
    val selected = selectedSsidState.value == network.ssid
    // Keyed on network, the lambda survives recompositions until this row shows a different
    // network.
    val onRowClick = remember(network) {
        { selectedSsidState.value = network.ssid }
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onRowClick)
            .padding(vertical = 2.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Same setter as the row click, so both targets select identically.
        val onRadioClick = remember(network) {
            { selectedSsidState.value = network.ssid }
        }
        RadioButton(selected = selected, onClick = onRadioClick)
        // Weight 1f gives the SSID the width left beside the radio and signal text, cutting long
        // names to one ellipsised line.
        Text(
            network.ssid,
            modifier = Modifier.weight(1f),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.bodyMedium,
        )
        // Shows raw RSSI with its unit, e.g. -60 becomes "-60 dBm", coloured by signalColor.
        Text(
            "${network.rssi} dBm",
            color = signalColor(network.rssi),
            style = MaterialTheme.typography.bodySmall,
        )
    }
}
