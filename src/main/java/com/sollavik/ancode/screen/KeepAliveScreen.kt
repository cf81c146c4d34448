/*
 * Renders two keep-alive screens from data the caller supplies, and neither screen reads or
 * changes device settings itself. KeepAliveScreen shows one card per setting from a
 * KeepAliveStatus value, and each card reports that setting as allowed or offers a shortcut
 * button. Every shortcut, recheck and guide tap goes up through a callback, so the caller has to
 * pass a new status for the cards to change. KeepAliveGuideScreen lists vendor guides with
 * numbered steps. It also reuses the same KeepAliveSetting callback and the same shortcut labels
 * through settingLabel.
 */
package com.sollavik.ancode.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.sollavik.ancode.common.permissions.keepalive.KeepAliveGuide
import com.sollavik.ancode.common.permissions.keepalive.KeepAliveSetting
import com.sollavik.ancode.common.permissions.keepalive.KeepAliveStatus
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.back
import com.sollavik.ancode.resources.keepalive_allowed
import com.sollavik.ancode.resources.keepalive_autostart_summary
import com.sollavik.ancode.resources.keepalive_autostart_title
import com.sollavik.ancode.resources.keepalive_battery_summary
import com.sollavik.ancode.resources.keepalive_battery_title
import com.sollavik.ancode.resources.keepalive_explanation
import com.sollavik.ancode.resources.keepalive_guide_description
import com.sollavik.ancode.resources.keepalive_guide_title
import com.sollavik.ancode.resources.keepalive_notifications_summary
import com.sollavik.ancode.resources.keepalive_notifications_title
import com.sollavik.ancode.resources.keepalive_ready
import com.sollavik.ancode.resources.keepalive_recheck
import com.sollavik.ancode.resources.keepalive_shortcut_autostart
import com.sollavik.ancode.resources.keepalive_shortcut_battery
import com.sollavik.ancode.resources.keepalive_shortcut_notifications
import com.sollavik.ancode.resources.keepalive_system_hint
import com.sollavik.ancode.resources.keepalive_title
import com.sollavik.ancode.resources.keepalive_vendor_tutorial
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

/**
 * 常驻后台检查页：电池优化与通知两项都允许后才继续会话；自启动状态常常读不到，仅作提示。
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun KeepAliveScreen(
    status: KeepAliveStatus,
    onOpenSetting: (KeepAliveSetting) -> Unit,
    onOpenGuide: () -> Unit,
    onRecheck: () -> Unit,
) {
    // verticalScroll comes before padding, so the 20dp inset is part of the scrolled content.
    // Because there is no Scaffold, the top bar sits inside this column and scrolls away with
    // everything else.
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Back (the arrow) re-checks, as the recheck button does.
        TopAppBar(
            title = { Text(stringResource(Res.string.keepalive_title)) },
            navigationIcon = { IconButton(onClick = onRecheck) { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(Res.string.back)) } },
        )
        Text(stringResource(Res.string.keepalive_explanation), style = MaterialTheme.typography.bodyMedium)
        // The Boolean goes straight to the card. Tapping the shortcut only forwards
        // BatteryOptimization to onOpenSetting, and the card keeps its state until the caller
        // recomposes with a new status.
        KeepAliveItem(
            Res.string.keepalive_battery_title, Res.string.keepalive_battery_summary, status.batteryOptimizationAllowed,
            Res.string.keepalive_shortcut_battery,
        ) { onOpenSetting(KeepAliveSetting.BatteryOptimization) }
        KeepAliveItem(
            Res.string.keepalive_notifications_title, Res.string.keepalive_notifications_summary, status.notificationAllowed,
            Res.string.keepalive_shortcut_notifications,
        ) { onOpenSetting(KeepAliveSetting.Notifications) }
        // Unknown auto-start (null) shows the shortcut, like a denial, but never holds the gate.
        KeepAliveItem(
            Res.string.keepalive_autostart_title, Res.string.keepalive_autostart_summary, status.autoStartAllowed == true,
            Res.string.keepalive_shortcut_autostart,
        ) { onOpenSetting(KeepAliveSetting.AutoStart) }
        // The ready line depends only on status.isReady, which KeepAliveStatus provides. The three
        // card flags shown above are not combined here.
        if (status.isReady) {
            Text(stringResource(Res.string.keepalive_ready), color = MaterialTheme.colorScheme.primary)
        }
        Text(stringResource(Res.string.keepalive_system_hint), style = MaterialTheme.typography.bodySmall)
        // Recheck and guide are separate callbacks. Recheck uses the same onRecheck as the back
        // arrow, so both report the same event to the caller.
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            Button(onClick = onRecheck) {
                // The icon has a null content description because the text beside it already names
                // the button.
                Icon(Icons.Filled.Refresh, null, Modifier.size(18.dp))
                Spacer(Modifier.width(6.dp))
                Text(stringResource(Res.string.keepalive_recheck))
            }
            OutlinedButton(onClick = onOpenGuide) {
                Icon(Icons.Filled.Info, null, Modifier.size(18.dp))
                Spacer(Modifier.width(6.dp))
                Text(stringResource(Res.string.keepalive_vendor_tutorial))
            }
        }
    }
}

/**
 * One card per setting, showing either the allowed label or the shortcut button and never both.
 * This means an allowed setting has no button on this screen.
 */
@Composable
private fun KeepAliveItem(
    title: StringResource,
    summary: StringResource,
    allowed: Boolean,
    shortcut: StringResource,
    onOpen: () -> Unit,
) {
    Card(modifier = Modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Text(stringResource(title), style = MaterialTheme.typography.titleMedium)
            Text(stringResource(summary), style = MaterialTheme.typography.bodySmall)
            Row(verticalAlignment = Alignment.CenterVertically) {
                // With allowed set to false, the onOpen lambda is the only path from this card to
                // the system setting. The guide screen's buttons are a second route.
                if (allowed) {
                    Text(stringResource(Res.string.keepalive_allowed), color = MaterialTheme.colorScheme.primary)
                } else {
                    TextButton(onClick = onOpen) { Text(stringResource(shortcut)) }
                }
            }
        }
    }
}

/**
 * 厂商自启动/省电设置教程页。
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun KeepAliveGuideScreen(
    guides: List<KeepAliveGuide>,
    onBack: () -> Unit,
    onOpenSetting: (KeepAliveSetting) -> Unit,
) {
    // Unlike the check screen, this one uses Scaffold, so the top bar stays fixed. The Scaffold
    // padding is applied before verticalScroll so the scrolling list starts below the bar.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(Res.string.keepalive_guide_title)) },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(Res.string.back))
                    }
                },
            )
        },
    ) { padding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text(stringResource(Res.string.keepalive_guide_description), style = MaterialTheme.typography.bodyMedium)
            // Cards follow the order of guides. An empty list leaves only the description text
            // under the bar.
            for (guide in guides) {
                Card(modifier = Modifier.fillMaxWidth()) {
                    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                        // The vendor and title share one heading, joined by a middle dot.
                        Text("${guide.vendor} · ${guide.title}", style = MaterialTheme.typography.titleMedium)
                        Text(guide.summary, style = MaterialTheme.typography.bodySmall)
                        // Steps are numbered from 1 in list order, so a guide with three steps
                        // shows "1.", "2." and "3.".
                        guide.steps.forEachIndexed { index, step -> Text("${index + 1}. $step") }
                        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                            // Each setting in guide.settings gets its own button in list order.
                            // Each lambda captures its own setting, so a tap opens that entry's
                            // setting.
                            for (setting in guide.settings) {
                                OutlinedButton(onClick = { onOpenSetting(setting) }) {
                                    // The button text comes from settingLabel, so these buttons
                                    // read the same as the shortcuts on the check screen.
                                    Text(stringResource(settingLabel(setting)))
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * The when expression has no else branch, so adding a KeepAliveSetting entry stops compilation
 * until a label is mapped here.
 */
private fun settingLabel(setting: KeepAliveSetting): StringResource = when (setting) {
    KeepAliveSetting.BatteryOptimization -> Res.string.keepalive_shortcut_battery
    KeepAliveSetting.Notifications -> Res.string.keepalive_shortcut_notifications
    KeepAliveSetting.AutoStart -> Res.string.keepalive_shortcut_autostart
}
