/*
 * Renders the health-related device settings as two buttons that each open a sheet: one for
 * measurement units and one for the health monitoring switches. DeviceSettingsCards owns whether
 * each sheet is open and asks for a fresh read each time one opens. It passes the two operation
 * states down to HealthUnitCard and HealthMonitoringCard. Those cards turn the states into a
 * status line and a set of controls. Every edit goes back up through the callbacks passed in, and
 * nothing is written to the device from here. Each control is enabled only while the Bluetooth
 * link is Connected, the API is connected and no conflicting operation is running.
 */
package com.sollavik.ancode.screen.device

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TriStateCheckbox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.dp

import com.sollavik.ancode.core.bluethooth.data.EFunctionStatus
import com.sollavik.ancode.feature.bluetooth.core.BleLinkState
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.HealthSettingsOperationState
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.HealthSettingsOperationStatus
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.HealthUnitOperationState
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.HealthUnitOperationStatus
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.model.CustomHealthSettingsSnapshot
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.model.HealthMonitoringFeature
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.model.HealthMonitoringItem
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.model.HealthUnitCapability
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.model.HealthUnitFeature
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.model.HealthUnitItem
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.model.HealthUnitValue
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.model.Spo2NightAutoDetectSetting
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.health_settings_blood_component
import com.sollavik.ancode.resources.health_settings_blood_glucose
import com.sollavik.ancode.resources.health_settings_blood_pressure
import com.sollavik.ancode.resources.health_settings_body_temperature
import com.sollavik.ancode.resources.health_settings_busy
import com.sollavik.ancode.resources.health_settings_disabled
import com.sollavik.ancode.resources.health_settings_enabled
import com.sollavik.ancode.resources.health_settings_failed
import com.sollavik.ancode.resources.health_settings_heart_rate
import com.sollavik.ancode.resources.health_settings_hrv
import com.sollavik.ancode.resources.health_settings_not_connected
import com.sollavik.ancode.resources.health_settings_not_ready
import com.sollavik.ancode.resources.health_settings_read_prompt
import com.sollavik.ancode.resources.health_settings_read_success
import com.sollavik.ancode.resources.health_settings_reading
import com.sollavik.ancode.resources.health_settings_scientific_sleep
import com.sollavik.ancode.resources.health_settings_spo2_label
import com.sollavik.ancode.resources.health_settings_title
import com.sollavik.ancode.resources.health_settings_unknown
import com.sollavik.ancode.resources.health_settings_unsupported
import com.sollavik.ancode.resources.health_settings_write_success
import com.sollavik.ancode.resources.health_settings_writing
import com.sollavik.ancode.resources.health_unit_blood_fat
import com.sollavik.ancode.resources.health_unit_busy
import com.sollavik.ancode.resources.health_unit_capability_supported
import com.sollavik.ancode.resources.health_unit_capability_unknown
import com.sollavik.ancode.resources.health_unit_capability_unsupported
import com.sollavik.ancode.resources.health_unit_celsius
import com.sollavik.ancode.resources.health_unit_fahrenheit
import com.sollavik.ancode.resources.health_unit_failed
import com.sollavik.ancode.resources.health_unit_imperial
import com.sollavik.ancode.resources.health_unit_metric
import com.sollavik.ancode.resources.health_unit_metric_system
import com.sollavik.ancode.resources.health_unit_not_connected
import com.sollavik.ancode.resources.health_unit_not_ready
import com.sollavik.ancode.resources.health_unit_read_prompt
import com.sollavik.ancode.resources.health_unit_read_success
import com.sollavik.ancode.resources.health_unit_reading
import com.sollavik.ancode.resources.health_unit_temperature
import com.sollavik.ancode.resources.health_unit_title
import com.sollavik.ancode.resources.health_unit_uric_acid
import com.sollavik.ancode.resources.health_unit_write_success
import com.sollavik.ancode.resources.health_unit_writing
import com.sollavik.ancode.resources.refresh

import org.jetbrains.compose.resources.stringResource

/**
 * Device settings cards.
 *
 * Shows one button per settings group; each button opens a sheet holding the
 * matching card. Opening a sheet triggers a read of the current values.
 */
@Composable
fun DeviceSettingsCards(
    apiConnected: Boolean,
    bleLinkState: BleLinkState,
    healthUnitState: HealthUnitOperationState,
    healthSettingsState: HealthSettingsOperationState,
    onReadHealthUnits: () -> Unit,
    onHealthUnitWrite: (Map<HealthUnitFeature, HealthUnitValue>) -> Unit,
    onReadHealthSettings: () -> Unit,
    onHealthMonitoringWrite: (HealthMonitoringFeature, Boolean) -> Unit,
    onSpo2NightDetectWrite: (Boolean) -> Unit,
) {
    // Sheet visibility depends only on these flags, so a sheet that is already open stays open
    // when apiConnected turns false. The card inside then reports not ready. Both flags are held
    // with remember and reset to closed when this composable leaves the composition.
    var showUnitSheet: Boolean by remember { mutableStateOf(false) }
    var showMonitoringSheet: Boolean by remember { mutableStateOf(false) }

    // Read the health units whenever their sheet opens.
    LaunchedEffect(showUnitSheet) {
        // The effect is keyed on the flag, so it restarts on every change. The check ensures a
        // read fires only on the false-to-true change, and not when a sheet is closed.
        if (showUnitSheet) {
            onReadHealthUnits()
        }
    }

    // Read the health settings whenever their sheet opens.
    LaunchedEffect(showMonitoringSheet) {
        if (showMonitoringSheet) {
            onReadHealthSettings()
        }
    }

    // Both buttons are enabled by apiConnected alone. Opening a sheet while the BLE link is down
    // still triggers the read callback, and the card then shows not connected.
    ElevatedCard(modifier = Modifier.fillMaxWidth()) {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Setting the flag both shows the sheet and, through the LaunchedEffect above,
            // requests a read of the units.
            OutlinedButton(
                onClick = { showUnitSheet = true },
                modifier = Modifier.fillMaxWidth(),
                enabled = apiConnected,
            ) {
                Text(text = stringResource(Res.string.health_unit_title))
            }
            OutlinedButton(
                onClick = { showMonitoringSheet = true },
                modifier = Modifier.fillMaxWidth(),
                enabled = apiConnected,
            ) {
                Text(text = stringResource(Res.string.health_settings_title))
            }
        }
    }

    // The unit sheet's refresh button re-runs the same read as opening the sheet. It is enabled
    // only when neither the unit nor the settings operation is in progress, so one group's
    // operation blocks a refresh of the other.
    SettingsSheet(
        visible = showUnitSheet,
        title = stringResource(Res.string.health_unit_title),
        navigationIcon = {
            IconButton(onClick = { showUnitSheet = false }) {
                // No content description is given, so screen readers get no label for the close
                // button.
                Icon(Icons.Default.Close, contentDescription = null)
            }
        },
        actions = {
            IconButton(
                onClick = onReadHealthUnits,
                enabled = apiConnected && bleLinkState == BleLinkState.Connected &&
                    !healthUnitState.isInProgress && !healthSettingsState.isInProgress,
            ) {
                // The spinner replaces the refresh icon only during a read. During a unit write
                // the icon stays, but the button is still disabled because the operation is in
                // progress.
                if (healthUnitState.isReading) {
                    CircularProgressIndicator(modifier = Modifier.size(18.dp), strokeWidth = 2.dp)
                } else {
                    Icon(Icons.Default.Refresh, contentDescription = stringResource(Res.string.refresh))
                }
            }
        },
        showDragHandle = false,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = 560.dp)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .animateContentSize(),
        ) {
            // settingsWriting is true when a single monitoring switch or the SpO2 night detection
            // setting is being written. It lets the unit rows lock during settings writes, while
            // settingsInProgress only changes the summary text.
            HealthUnitCard(
                apiConnected = apiConnected,
                bleLinkState = bleLinkState,
                healthUnitState = healthUnitState,
                settingsInProgress = healthSettingsState.isInProgress,
                settingsWriting = healthSettingsState.writingFeature != null ||
                    healthSettingsState.isWritingSpo2NightAutoDetect,
                onWriteSettings = onHealthUnitWrite,
            )
        }
    }

    // Mirrors the unit sheet: the refresh button is blocked by either group's in-progress flag,
    // and the spinner shows while either settings read is running.
    SettingsSheet(
        visible = showMonitoringSheet,
        title = stringResource(Res.string.health_settings_title),
        navigationIcon = {
            IconButton(onClick = { showMonitoringSheet = false }) {
                Icon(Icons.Default.Close, contentDescription = null)
            }
        },
        actions = {
            IconButton(
                onClick = onReadHealthSettings,
                enabled = apiConnected && bleLinkState == BleLinkState.Connected &&
                    !healthSettingsState.isInProgress && !healthUnitState.isInProgress,
            ) {
                // Two separate reads feed this sheet: the custom monitoring switches and the SpO2
                // night detection. The spinner stays up until neither is reading.
                if (healthSettingsState.isReadingCustomSettings || healthSettingsState.isReadingSpo2NightAutoDetect) {
                    CircularProgressIndicator(modifier = Modifier.size(18.dp), strokeWidth = 2.dp)
                } else {
                    Icon(Icons.Default.Refresh, contentDescription = stringResource(Res.string.refresh))
                }
            }
        },
        showDragHandle = false,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = 560.dp)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp, vertical = 8.dp),
        ) {
            // Unlike the unit card, this card gets no flag about unit operations. It reads
            // isUnitOperationInProgress from its own state instead.
            HealthMonitoringCard(
                apiConnected = apiConnected,
                bleLinkState = bleLinkState,
                settingsState = healthSettingsState,
                onWriteSettings = onHealthMonitoringWrite,
                onSpo2NightDetectWrite = onSpo2NightDetectWrite,
            )
        }
    }
}

/**
 * Shows the status line, the optional error text, one toggle per monitoring feature and a final
 * SpO2 night detection toggle. Toggles call back with the wanted on/off value and do not change
 * locally. The displayed state comes only from settingsState or the last value retained from it.
 */
@Composable
private fun HealthMonitoringCard(
    apiConnected: Boolean,
    bleLinkState: BleLinkState,
    settingsState: HealthSettingsOperationState,
    onWriteSettings: (HealthMonitoringFeature, Boolean) -> Unit,
    onSpo2NightDetectWrite: (Boolean) -> Unit,
) {
    // Both conditions must hold. Connected with apiConnected false counts as not ready and
    // disables every toggle.
    val isLinkReady = bleLinkState == BleLinkState.Connected && apiConnected

    // Last values received from the device; used while the state holds none
    // and the link is ready.
    val retainedCustomSettings = remember {
        mutableStateOf<CustomHealthSettingsSnapshot?>(null)
    }
    // Same retention scheme as the custom snapshot, applied to the SpO2 night detection value.
    val retainedSpo2Setting = remember {
        mutableStateOf<Spo2NightAutoDetectSetting?>(null)
    }
    // Copies only non-null values, so when the state clears its snapshot the retained copy keeps
    // the last one received. The copy happens after composition, but the fallback below only reads
    // it when the state value is null.
    LaunchedEffect(settingsState.customSettings) {
        settingsState.customSettings?.let { snapshot: CustomHealthSettingsSnapshot ->
            retainedCustomSettings.value = snapshot
        }
    }
    LaunchedEffect(settingsState.spo2NightAutoDetect) {
        settingsState.spo2NightAutoDetect?.let { setting: Spo2NightAutoDetectSetting ->
            retainedSpo2Setting.value = setting
        }
    }

    // The live state wins. The retained copy is used only while the link is ready, so after a
    // disconnect the switch list disappears instead of showing values that may be stale. For
    // example, if the state has customSettings null and the link is ready, the retained snapshot
    // is shown; if the link is down, snapshot is null.
    val snapshot: CustomHealthSettingsSnapshot? = settingsState.customSettings
        ?: retainedCustomSettings.value.takeIf { isLinkReady }
    val spo2Setting: Spo2NightAutoDetectSetting? = settingsState.spo2NightAutoDetect
        ?: retainedSpo2Setting.value.takeIf { isLinkReady }

    // The order of branches sets precedence. Link problems beat activity, activity beats errors,
    // and errors beat success. For example, a state with an error while a read runs shows the
    // reading text, not the failure text.
    val summary = when {
        bleLinkState != BleLinkState.Connected -> stringResource(Res.string.health_settings_not_connected)
        // Reached only when the BLE link is Connected, so this branch means apiConnected is false.
        !isLinkReady -> stringResource(Res.string.health_settings_not_ready)
        settingsState.isReadingCustomSettings ||
            settingsState.isReadingSpo2NightAutoDetect -> stringResource(Res.string.health_settings_reading)
        settingsState.writingFeature != null ||
            settingsState.isWritingSpo2NightAutoDetect -> stringResource(Res.string.health_settings_writing)
        // A unit operation running in the other sheet shows the busy text here only when this
        // group is neither reading nor writing.
        settingsState.isUnitOperationInProgress -> stringResource(Res.string.health_settings_busy)
        settingsState.error != null -> stringResource(Res.string.health_settings_failed)
        // lastSuccess is shown only when no error is set. Any other lastSuccess value, including
        // null, falls through to the read prompt.
        settingsState.lastSuccess == HealthSettingsOperationStatus.HEALTH_SETTINGS_READ -> stringResource(Res.string.health_settings_read_success)
        settingsState.lastSuccess == HealthSettingsOperationStatus.CUSTOM_SETTING_WRITTEN ||
            settingsState.lastSuccess == HealthSettingsOperationStatus.SPO2_AUTO_DETECT_WRITTEN -> stringResource(Res.string.health_settings_write_success)
        else -> stringResource(Res.string.health_settings_read_prompt)
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // Inline summary + optional error line.
        Text(
            text = summary,
            modifier = Modifier.padding(bottom = 8.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium,
        )
        // The raw error message is shown under the summary, so the user sees both the generic
        // failed text and the details.
        settingsState.error?.let { msg: String ->
            Text(
                text = msg,
                modifier = Modifier.padding(bottom = 8.dp),
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodySmall,
            )
        }

        // With no snapshot, no feature rows are rendered at all. Only the SpO2 toggle remains.
        if (snapshot != null) {
            // Rows follow the enum's declaration order, and every feature gets a row even if the
            // device reports it unsupported. Such a row shows the unsupported text and can be
            // disabled through canWrite.
            HealthMonitoringFeature.entries.forEach { feature: HealthMonitoringFeature ->
                val item: HealthMonitoringItem = snapshot.item(feature)
                val label = healthMonitoringLabel(feature)
                val supportTrailer = stringResource(
                    when {
                        // A pending write on this feature overrides the device-reported status, so
                        // the row says writing until the state changes.
                        settingsState.writingFeature == feature -> Res.string.health_settings_writing
                        item.status == EFunctionStatus.SUPPORT_OPEN -> Res.string.health_settings_enabled
                        item.status == EFunctionStatus.SUPPORT_CLOSE -> Res.string.health_settings_disabled
                        item.status == EFunctionStatus.UNSUPPORTED -> Res.string.health_settings_unsupported
                        else -> Res.string.health_settings_unknown
                    },
                )
                // isOpen is nullable: null (unknown) renders as off, the same as false, but the
                // check on the next line keeps that row disabled.
                val checked: Boolean = item.isOpen == true
                // A switch can only be written once its current state is known.
                val enabled = isLinkReady && item.canWrite && !settingsState.isInProgress && item.isOpen != null
                // onCheckedChange passes the wanted value straight to the callback. checked does
                // not change until a new snapshot arrives with the switch updated.
                ToggleWithLabel(
                    checked = checked,
                    onCheckedChange = { wantOn: Boolean -> onWriteSettings(feature, wantOn) },
                    label = label,
                    supportingText = supportTrailer,
                    enabled = enabled,
                )
            }
        }

        // With no SpO2 value known, the toggle renders off and disabled. It shows no per-toggle
        // writing state; the summary line carries the writing text instead.
        ToggleWithLabel(
            checked = spo2Setting != null && spo2Setting.isOpen,
            onCheckedChange = onSpo2NightDetectWrite,
            label = stringResource(Res.string.health_settings_spo2_label),
            enabled = isLinkReady && spo2Setting != null && !settingsState.isInProgress,
        )
    }
}

/**
 * Shows a status line, an optional error and one row per unit feature, separated by dividers. Each
 * selection is written as a single-entry map, one feature at a time.
 */
@Composable
private fun HealthUnitCard(
    apiConnected: Boolean,
    bleLinkState: BleLinkState,
    healthUnitState: HealthUnitOperationState,
    settingsInProgress: Boolean,
    settingsWriting: Boolean,
    onWriteSettings: (Map<HealthUnitFeature, HealthUnitValue>) -> Unit,
) {
    // Same readiness rule as the monitoring card: the BLE link must be Connected and the API
    // connected.
    val isLinkReady = bleLinkState == BleLinkState.Connected && apiConnected

    // Precedence follows the monitoring card: link, then reading, then writing, then the other
    // group's activity, then error, then last success, then the prompt.
    val summary = when {
        bleLinkState != BleLinkState.Connected -> stringResource(Res.string.health_unit_not_connected)
        !isLinkReady -> stringResource(Res.string.health_unit_not_ready)
        healthUnitState.isReading -> stringResource(Res.string.health_unit_reading)
        healthUnitState.writingFeature != null -> stringResource(Res.string.health_unit_writing)
        // settingsInProgress covers the other group's operations, so a running monitoring read
        // shows busy here even though the unit rows stay enabled unless settingsWriting is set.
        settingsInProgress -> stringResource(Res.string.health_unit_busy)
        healthUnitState.error != null -> stringResource(Res.string.health_unit_failed)
        healthUnitState.lastSuccess == HealthUnitOperationStatus.SETTINGS_READ -> stringResource(Res.string.health_unit_read_success)
        healthUnitState.lastSuccess == HealthUnitOperationStatus.UNIT_WRITTEN -> stringResource(Res.string.health_unit_write_success)
        else -> stringResource(Res.string.health_unit_read_prompt)
    }

    // The wider spacing of 12.dp versus 4.dp separates the multi-line unit rows.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Inline header content: summary line + optional error line.
        Text(
            text = summary,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium,
        )
        healthUnitState.error?.let { msg: String ->
            Text(
                text = msg,
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodySmall,
            )
        }

        // The index only serves to put a divider between rows and not above the first one. For
        // four features that gives three dividers.
        HealthUnitFeature.entries.forEachIndexed { index: Int, feature: HealthUnitFeature ->
            if (index > 0) {
                HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant)
            }
            // settings is null before the first successful read. item is then null for every row,
            // and each row shows the capability unknown text.
            val item: HealthUnitItem? = healthUnitState.settings?.item(feature)
            // While this feature is being written, show the value being written.
            val currentValue: HealthUnitValue? = healthUnitState.writingValue
                .takeIf { healthUnitState.writingFeature == feature }
                ?: item?.currentValue
            // A row is writable only if its item exists and canWrite is true. The whole card must
            // also be idle: no unit write, no unit read and no settings write. A write on any
            // feature locks all rows.
            HealthUnitRow(
                feature = feature,
                item = item,
                currentValue = currentValue,
                enabled = isLinkReady && item != null && item.canWrite &&
                    healthUnitState.writingFeature == null && !healthUnitState.isReading && !settingsWriting,
                isWriting = healthUnitState.writingFeature == feature,
                onSelect = { newValue: HealthUnitValue ->
                    onWriteSettings(mapOf(feature to newValue))
                },
            )
        }
    }
}

/**
 * Draws a label with an optional spinner, then either one check-style option per writable value or
 * a capability line. Selection is single-choice and driven by currentValue, not by local state.
 */
@Composable
private fun HealthUnitRow(
    feature: HealthUnitFeature,
    item: HealthUnitItem?,
    currentValue: HealthUnitValue?,
    enabled: Boolean,
    isWriting: Boolean,
    onSelect: (HealthUnitValue) -> Unit,
) {
    // The header row always shows. The spinner appears only for the row whose feature is being
    // written.
    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = healthUnitLabel(feature),
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.bodyLarge,
            )
            if (isWriting) {
                CircularProgressIndicator(modifier = Modifier.size(14.dp), strokeWidth = 2.dp)
            }
        }

        // Options are drawn only when the item is writable. A supported but non-writable item
        // falls to the capability text, which then reads supported.
        if (item != null && item.canWrite) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                // Each option has a fixed 120.dp width and SpaceBetween spreads them, so two
                // values sit at the row's edges.
                for (value: HealthUnitValue in item.writableValues) {
                    // Because currentValue includes the pending write value, the new choice shows
                    // as selected as soon as a write starts. For example, choosing FAHRENHEIT
                    // while the device still reports CELSIUS shows FAHRENHEIT checked during the
                    // write.
                    val selected = currentValue == value
                    Row(
                        modifier = Modifier.width(120.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Only the On and Off states are used, so the checkbox acts like a radio
                        // button.
                        TriStateCheckbox(
                            state = if (selected) ToggleableState.On else ToggleableState.Off,
                            onClick = {
                                if (enabled && !selected) {
                                    // Clicking the already selected value does nothing, so no
                                    // redundant write is sent. The enabled check repeats the
                                    // control's enabled flag.
                                    onSelect(value)
                                }
                            },
                            enabled = enabled,
                        )
                        Text(
                            text = healthUnitValueLabel(value),
                            modifier = Modifier.padding(start = 4.dp),
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
                }
            }
        } else {
            // A null item, with no settings read yet, is handled with UNKNOWN, so the when needs
            // no else branch.
            val capabilityText = stringResource(
                when (item?.capability) {
                    HealthUnitCapability.SUPPORTED -> Res.string.health_unit_capability_supported
                    HealthUnitCapability.UNSUPPORTED -> Res.string.health_unit_capability_unsupported
                    HealthUnitCapability.UNKNOWN, null -> Res.string.health_unit_capability_unknown
                },
            )
            Text(
                text = capabilityText,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}

// ────────────────────────────────────────────────────────────────────────
// Label helpers.
// ────────────────────────────────────────────────────────────────────────

@Composable
private fun healthMonitoringLabel(feature: HealthMonitoringFeature): String = stringResource(
    when (feature) {
        // The when is an expression over the enum, so adding a HealthMonitoringFeature constant
        // fails to compile until it gets a label here.
        HealthMonitoringFeature.HEART_RATE -> Res.string.health_settings_heart_rate
        HealthMonitoringFeature.BLOOD_PRESSURE -> Res.string.health_settings_blood_pressure
        HealthMonitoringFeature.HRV -> Res.string.health_settings_hrv
        HealthMonitoringFeature.SCIENTIFIC_SLEEP -> Res.string.health_settings_scientific_sleep
        HealthMonitoringFeature.BODY_TEMPERATURE -> Res.string.health_settings_body_temperature
        HealthMonitoringFeature.BLOOD_GLUCOSE -> Res.string.health_settings_blood_glucose
        HealthMonitoringFeature.BLOOD_COMPONENT -> Res.string.health_settings_blood_component
    },
)

/**
 * Exhaustive like the monitoring labels: each HealthUnitFeature needs a string resource, or the
 * when does not compile.
 */
@Composable
private fun healthUnitLabel(feature: HealthUnitFeature): String = stringResource(
    when (feature) {
        HealthUnitFeature.METRIC_SYSTEM -> Res.string.health_unit_metric_system
        HealthUnitFeature.TEMPERATURE -> Res.string.health_unit_temperature
        HealthUnitFeature.URIC_ACID -> Res.string.health_unit_uric_acid
        HealthUnitFeature.BLOOD_FAT -> Res.string.health_unit_blood_fat
    },
)

/**
 * Names and temperature scales come from localized resources, while the concentration units are
 * fixed symbols that are not translated.
 */
@Composable
private fun healthUnitValueLabel(value: HealthUnitValue): String = when (value) {
    HealthUnitValue.METRIC -> stringResource(Res.string.health_unit_metric)
    HealthUnitValue.IMPERIAL -> stringResource(Res.string.health_unit_imperial)
    HealthUnitValue.CELSIUS -> stringResource(Res.string.health_unit_celsius)
    HealthUnitValue.FAHRENHEIT -> stringResource(Res.string.health_unit_fahrenheit)
    // Both mg/dL values render the same text. The feature label above the options tells uric acid
    // and blood fat apart.
    HealthUnitValue.UMOL_PER_L -> "µmol/L"
    HealthUnitValue.MG_PER_DL_URIC_ACID -> "mg/dL"
    HealthUnitValue.MMOL_PER_L_BLOOD_FAT -> "mmol/L"
    HealthUnitValue.MG_PER_DL_BLOOD_FAT -> "mg/dL"
}
