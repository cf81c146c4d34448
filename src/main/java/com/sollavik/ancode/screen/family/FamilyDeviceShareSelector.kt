/*
 * Renders a card in which the user chooses between sharing selected devices or all devices, and
 * ticks individual devices in selected mode. The mode is a string compared against SELECTED and
 * ALL. All state lives in the caller, which receives the mode through onSelectedClick and a
 * device's MAC address through onDeviceClick. The caller must pass back updated selected and
 * selectedMacs for the UI to change. enabled is forwarded to every option row.
 */
package com.sollavik.ancode.screen.family

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.sollavik.ancode.api_contract.FamilyDeviceVO
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.family_device_identifier
import com.sollavik.ancode.resources.family_device_no_owned
import com.sollavik.ancode.resources.family_device_share_all_summary
import com.sollavik.ancode.resources.family_device_share_all_title
import com.sollavik.ancode.resources.family_device_share_selected_summary
import com.sollavik.ancode.resources.family_device_share_selected_title
import com.sollavik.ancode.resources.family_device_share_title
import com.sollavik.ancode.screen.rememberDeviceLogoImage
import org.jetbrains.compose.resources.stringResource

/**
 * selected is expected to be SELECTED or ALL; any other value leaves both radio rows unselected
 * and hides the device list. Checkbox state is keyed by deviceMacAddress, so two devices with the
 * same address check and uncheck together.
 */
@Composable
fun FamilyDeviceShareSelector(
    selected: String,
    devices: List<FamilyDeviceVO>,
    selectedMacs: Set<String>,
    enabled: Boolean,
    onSelectedClick: (String) -> Unit,
    onDeviceClick: (String) -> Unit,
) {
    Card(modifier = Modifier.fillMaxWidth()) {
        Column {
                Text(
                    text = stringResource(Res.string.family_device_share_title),
                    modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp),
                    style = MaterialTheme.typography.titleMedium
                )
                // —— 选中设备 ——
                RadioOptionRow(
                    title = stringResource(Res.string.family_device_share_selected_title),
                    selected = selected == "SELECTED",
                    onClick = { onSelectedClick("SELECTED") },
                    summary = stringResource(Res.string.family_device_share_selected_summary),
                    enabled = enabled,
                )

                // The device list appears only in SELECTED mode; switching to ALL hides it but
                // does not clear selectedMacs, since this composable never modifies that set.
                if (selected == "SELECTED") {
                    // An empty device list shows a no-owned-devices message in place of
                    // checkboxes.
                    if (devices.isEmpty()) {
                        Text(
                            text = stringResource(Res.string.family_device_no_owned),
                            modifier = Modifier.fillMaxWidth().padding(start = 56.dp, end = 16.dp, bottom = 12.dp),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall
                        )
                    } else {
                        // The 56dp start padding indents the list and the empty message past the
                        // title's 16dp inset.
                        Column(
                            modifier = Modifier.fillMaxWidth().padding(start = 56.dp, end = 16.dp, bottom = 12.dp),
                            verticalArrangement = Arrangement.spacedBy(8.dp),
                        ) {
                            devices.forEach { vo ->
                                Box(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .clip(RoundedCornerShape(14.dp))
                                        .background(MaterialTheme.colorScheme.surfaceVariant),
                                ) {
                                    CheckboxOptionRow(
                                        title = vo.deviceName,
                                        checked = selectedMacs.contains(vo.deviceMacAddress),
                                        onCheckedChange = { onDeviceClick(vo.deviceMacAddress) },
                                        summary = stringResource(Res.string.family_device_identifier, vo.deviceMacAddress),
                                        leading = { deviceLogoItem(vo) },
                                        enabled = enabled,
                                    )
                                }
                            }
                        }
                    }
                }

                // The divider separates the selected-devices option, and its list when shown, from
                // the all-devices option.
                HorizontalDivider(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = MaterialTheme.colorScheme.outlineVariant
                )
                RadioOptionRow(
                    title = stringResource(Res.string.family_device_share_all_title),
                    selected = selected == "ALL",
                    onClick = { onSelectedClick("ALL") },
                    summary = stringResource(Res.string.family_device_share_all_summary),
                    enabled = enabled,
                )
            }
    }
}

@Composable
private fun deviceLogoItem(vo: FamilyDeviceVO) {
    // The box and the image are both 40dp, and the 8dp clip rounds the tile; the
    // secondaryContainer background shows wherever the image leaves the tile uncovered.
    Box(
        modifier = Modifier
            .size(40.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(MaterialTheme.colorScheme.secondaryContainer),
        contentAlignment = Alignment.Center,
    ) {
        Image(
            painter = rememberDeviceLogoImage(vo.deviceName),
            contentDescription = null,
            modifier = Modifier.size(40.dp))
    }
}
