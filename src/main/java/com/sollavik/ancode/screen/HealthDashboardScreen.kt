/*
 * Renders a health dashboard for one selected device: a top bar with a device picker and a sync
 * button, a week date picker, a status row, and a pull-to-refresh area that shows a loading, error
 * or empty placeholder or else a grid of metric trend cards. State is collected from
 * HealthDashboardViewModel through Orbit's collectAsState. Date changes, pulls, retries, syncs and
 * device switches are passed to view model methods, while card taps and the title tap go out
 * through onNavigate as Route values. On each resume the screen compares the device MAC held in
 * PageDataCache with the one in view model state and selects the cached one if they differ.
 * Private extensions at the end map the API trend points onto the chart point types the card
 * components take.
 */
package com.sollavik.ancode.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.DirectionsWalk
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.LocalFireDepartment
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Thermostat
import androidx.compose.material.icons.filled.WaterDrop
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.sollavik.ancode.api_contract.Route
import com.sollavik.ancode.api_contract.vo.BloodPressureTrendPoint
import com.sollavik.ancode.api_contract.vo.DashboardData
import com.sollavik.ancode.api_contract.vo.GlucoseTrendPoint
import com.sollavik.ancode.api_contract.vo.HeartRateTrendPoint
import com.sollavik.ancode.api_contract.vo.Spo2hTrendPoint
import com.sollavik.ancode.api_contract.vo.SportTrendPoint
import com.sollavik.ancode.api_contract.vo.TemperatureTrendPoint
import com.sollavik.ancode.common.ui_components.AppPullToRefresh
import com.sollavik.ancode.common.ui_components.Empty
import com.sollavik.ancode.common.ui_components.LoadData
import com.sollavik.ancode.common.ui_components.ThemePreviewContainer
import com.sollavik.ancode.common.ui_components.icon.Spo2
import com.sollavik.ancode.data.vo.BpPrivateMode
import com.sollavik.ancode.network.PageDataCache
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.blood_glucose
import com.sollavik.ancode.resources.body_temperature
import com.sollavik.ancode.resources.dashboard_data_load_failed
import com.sollavik.ancode.resources.dashboard_devices_error
import com.sollavik.ancode.resources.dashboard_loading_devices
import com.sollavik.ancode.resources.dashboard_loading_health
import com.sollavik.ancode.resources.dashboard_sync_devices
import com.sollavik.ancode.resources.distance_unit
import com.sollavik.ancode.resources.exercise_calories
import com.sollavik.ancode.resources.health_data_error
import com.sollavik.ancode.resources.heart_rate
import com.sollavik.ancode.resources.insights_today
import com.sollavik.ancode.resources.loading
import com.sollavik.ancode.resources.menu_health_dashboard
import com.sollavik.ancode.resources.no_bound_device_dashboard
import com.sollavik.ancode.resources.no_cache_refresh
import com.sollavik.ancode.resources.no_health_data_today
import com.sollavik.ancode.resources.oxygen_saturation
import com.sollavik.ancode.resources.per_minute
import com.sollavik.ancode.resources.privacy_encryption
import com.sollavik.ancode.resources.refresh
import com.sollavik.ancode.resources.retry
import com.sollavik.ancode.resources.retry_short
import com.sollavik.ancode.resources.select_device
import com.sollavik.ancode.resources.select_health_device
import com.sollavik.ancode.resources.stale_data_warning
import com.sollavik.ancode.resources.step_unit
import com.sollavik.ancode.resources.steps
import com.sollavik.ancode.resources.sync_latest
import com.sollavik.ancode.resources.sync_selected_device
import com.sollavik.ancode.resources.sync_with_device_badge
import com.sollavik.ancode.resources.syncing
import com.sollavik.ancode.resources.tap_to_retry
import com.sollavik.ancode.resources.today_clock_updated
import com.sollavik.ancode.resources.today_insight_sample
import com.sollavik.ancode.resources.updated_just_now
import com.sollavik.ancode.resources.updated_minutes_ago
import com.sollavik.ancode.screen.component.BarTrendPoint
import com.sollavik.ancode.screen.component.BloodPressureTrendCard
import com.sollavik.ancode.screen.component.CaloriesPalette
import com.sollavik.ancode.screen.component.GlucosePalette
import com.sollavik.ancode.screen.component.HeartRatePalette
import com.sollavik.ancode.screen.component.MetricBarTrendCard
import com.sollavik.ancode.screen.component.MetricTrendCard
import com.sollavik.ancode.screen.component.SleepDashboardCard
import com.sollavik.ancode.screen.component.Spo2Palette
import com.sollavik.ancode.screen.component.StepsPalette
import com.sollavik.ancode.screen.component.TemperaturePalette
import com.sollavik.ancode.screen.component.TrendPointUi
import com.sollavik.ancode.screen.component.WeekDatePicker
import com.sollavik.ancode.vm.HealthDashboardState
import com.sollavik.ancode.vm.HealthDashboardViewModel
import com.sollavik.ancode.vm.hasAnyData
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import org.orbitmvi.orbit.compose.collectAsState
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import kotlin.time.Instant

/**
 * Shared height for the eight trend cards in DashboardContent, applied through the common
 * cardModifier so that cards in the same row line up.
 */
private val DashboardCardHeight = 196.dp

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HealthDashboardScreen(
    deviceMacAddress: String? = null,
    onBack: () -> Unit,
    onNavigate: (Route) -> Unit,
) {
    // Koin passes the parameters only when the view model is first created for this owner, so a
    // later change of deviceMacAddress reaches it through requestDevice in the LaunchedEffect
    // below, not through this factory.
    val vm: HealthDashboardViewModel = koinViewModel { parametersOf(deviceMacAddress) }
    val state by vm.collectAsState()
    val lifecycleOwner = LocalLifecycleOwner.current

    // Keyed on deviceMacAddress, so the effect runs once on first composition and again whenever
    // the caller passes a different address; the same address on recomposition does not
    // re-request.
    LaunchedEffect(deviceMacAddress) {
        vm.requestDevice(deviceMacAddress)
    }

    // A device picked on another screen is cached; switch to it when coming back.
    DisposableEffect(lifecycleOwner, vm) {
        // The observer is built once per effect key, so it must not read the collected state
        // delegate, which would stay at the value seen when the observer was created.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // Only ON_RESUME is handled. Adding an observer to a lifecycle that is already
                // resumed replays the events up to RESUMED, so this check also runs right after
                // the effect first starts.
                val activeMac = PageDataCache.selectedDeviceMac
                // Reads the live value of the Orbit state flow at the moment of the event rather
                // than the state captured by composition.
                val currentMac = vm.container.stateFlow.value.selectedDeviceMac
                // The comparison ignores case, so "aa:bb" and "AA:BB" count as the same device and
                // trigger nothing; a null cached MAC also triggers nothing, and a null current MAC
                // with a non-null cached one always triggers the switch.
                if (activeMac != null && !activeMac.equals(currentMac, ignoreCase = true)) {
                    // selectDevice runs before refreshDeviceList, and both run only when the
                    // cached and current addresses differ.
                    vm.selectDevice(activeMac)
                    vm.refreshDeviceList()
                }
            }
        }
        // Paired with removeObserver in onDispose, so leaving composition or changing
        // lifecycleOwner or vm detaches the old observer before a new one is added; without it,
        // resumes would keep calling into a stale view model.
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    // The top bar title doubles as the device switcher, and the refresh action starts a device
    // sync. Pull-to-refresh in the body calls refreshAll instead, so the two refresh paths go to
    // different view model methods.
    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Row(
                        modifier = Modifier
                            .clip(RoundedCornerShape(8.dp))
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                            ) { onNavigate(Route.HealthDeviceSelect) }
                            .padding(horizontal = 8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The title shows the dashboard name plus the selected device, giving text
                        // of the form "<title> (<device name>)".
                        val title = stringResource(Res.string.menu_health_dashboard)
                        // Looks up the first device whose MAC matches the selected one, ignoring
                        // case. When selectedDeviceMac is null, equals returns false for every
                        // device, so the select_device label is shown; the same happens when the
                        // selected MAC is not in the list or the matching device has a null name.
                        val deviceName = state.devices
                            .firstOrNull { it.deviceMacAddress.equals(state.selectedDeviceMac, ignoreCase = true) }
                            ?.deviceName
                            ?: stringResource(Res.string.select_device)
                        Text(text = "$title ($deviceName)")
                        Spacer(modifier = Modifier.width(8.dp))
                        // Dropdown arrow hinting that the title opens device selection.
                        Icon(
                            imageVector = Icons.Default.ArrowDropDown,
                            contentDescription = stringResource(Res.string.select_health_device),
                        )
                    }
                },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        // Decorative back arrow with no content description.
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = null,
                        )
                    }
                },
                actions = {
                    IconButton(onClick = { vm.syncSelectedDevice() }) {
                        // The manual sync button calls syncSelectedDevice on each tap; any guard
                        // against overlapping syncs lies inside the view model.
                        Icon(
                            imageVector = Icons.Default.Refresh,
                            contentDescription = stringResource(Res.string.refresh),
                        )
                    }
                },
            )
        }
    ) { insets ->
        HealthDashboardSectionUI(
            modifier = Modifier.padding(insets),
            data = state.dashboardData,
            state = state,
            bpPrivateMode = state.bpPrivateMode,
            onDateSelected = vm::selectDate,
            onRefresh = vm::refreshAll,
            onRetryDashboard = vm::retryDashboard,
            onRetryDevices = vm::refreshDeviceList,
            onNavigate = onNavigate,
        )
    }
}

/**
 * Chooses what the area below the date picker shows. The loading, error and empty flags in
 * HealthDashboardState are checked in a fixed order. Cached dashboard data, when present, wins
 * over loading and dashboard error placeholders, so that stale content stays visible.
 */
@Composable
private fun HealthDashboardSectionUI(
    modifier: Modifier = Modifier,
    data: DashboardData,
    state: HealthDashboardState,
    bpPrivateMode: BpPrivateMode? = null,
    onDateSelected: (LocalDate) -> Unit = {},
    onRefresh: () -> Unit = {},
    onRetryDashboard: () -> Unit = {},
    onRetryDevices: () -> Unit = {},
    onNavigate: (Route) -> Unit = {},
) {
    // The pull indicator spins for loading only when there is already data to show; with no data
    // the full-size LoadData placeholder below covers that case instead. Example: dashboardLoading
    // true and hasAnyData false gives false here, and the placeholder is shown.
    val ptrBusy = (state.dashboardLoading || state.devicesLoading) && data.hasAnyData
    Column(
        modifier = modifier
            .fillMaxSize(),
    ) {
        Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            // The date picker and status row sit outside the pull-to-refresh area, so they stay
            // fixed while the content is pulled.
            WeekDatePicker(state.selectedDate, onDateSelected)
            DashboardStatusRow(state, data.hasAnyData, Modifier.fillMaxWidth().padding(top = 8.dp))
        }
        // The indicator shows while a sync is running even when nothing is loading. The last
        // argument is false during a sync, and it is the only argument here that differs between
        // syncing and not syncing.
        AppPullToRefresh(
            ptrBusy || state.isSyncing,
            onRefresh,
            Modifier.fillMaxSize(),
            !state.isSyncing,
        ) {
            // Branch order matters: device-list problems are checked before the selected device,
            // and the selected device before dashboard data. For example, a devices error with a
            // non-empty device list falls through to the later branches and never shows the
            // devices error card.
            when {
                // The device list is loading and there is nothing to show yet; once any device is
                // known, this branch is skipped even while the list reloads.
                state.devices.isEmpty() && state.devicesLoading -> {
                    LoadData(
                        Modifier.padding(horizontal = 16.dp, vertical = 24.dp),
                        stringResource(Res.string.dashboard_loading_devices),
                        stringResource(Res.string.dashboard_sync_devices),
                    )
                }
                // A blank error string is replaced by the same resource used as the title, so the
                // card still has readable text.
                state.devices.isEmpty() && state.devicesError != null -> {
                    DashboardErrorState(
                        title = stringResource(Res.string.dashboard_devices_error),
                        message = state.devicesError.takeIf { it.isNotBlank() }
                            ?: stringResource(Res.string.dashboard_devices_error),
                        actionLabel = stringResource(Res.string.retry),
                        onRetry = onRetryDevices,
                    )
                }
                // Devices exist, or loading has ended without error, but none is selected, so no
                // dashboard can be fetched.
                state.selectedDeviceMac == null -> {
                    Empty(
                        stringResource(Res.string.no_bound_device_dashboard),
                        Modifier.fillMaxSize().padding(vertical = 48.dp),
                    )
                }
                // First load for the selected device with no data yet. When data exists, loading
                // instead shows in the status row, the pull indicator and the refreshing hint
                // inside DashboardContent.
                state.dashboardLoading && !data.hasAnyData -> {
                    LoadData(
                        Modifier.padding(horizontal = 16.dp, vertical = 24.dp),
                        stringResource(Res.string.dashboard_loading_health),
                        stringResource(Res.string.sync_selected_device),
                    )
                }
                // An error replaces the content only when there is no data; with data,
                // DashboardContent shows the error as a stale-data bar above the cards.
                state.dashboardError != null && !data.hasAnyData -> {
                    DashboardErrorState(
                        title = stringResource(Res.string.health_data_error),
                        message = state.dashboardError.takeIf { it.isNotBlank() }
                            ?: stringResource(Res.string.dashboard_data_load_failed),
                        actionLabel = stringResource(Res.string.tap_to_retry),
                        onRetry = onRetryDashboard,
                    )
                }
                // Loading finished without error but the selected date has no records for any
                // metric.
                !data.hasAnyData -> {
                    Empty(
                        stringResource(Res.string.no_health_data_today),
                        Modifier.fillMaxSize().padding(vertical = 48.dp),
                    )
                }
                else -> {
                    // Reached only when a device is selected and hasAnyData is true, so the cards
                    // always have at least one metric.
                    DashboardContent(
                        data = data,
                        state = state,
                        bpPrivateMode = bpPrivateMode,
                        onRetry = onRetryDashboard,
                        onNavigate = onNavigate,
                    )
                }
            }
        }
    }
}

/**
 * Builds the scrolling list of sync progress, stale error bar, refreshing hint, metric cards and
 * disclaimer. Each item has a stable key, so items that appear or disappear as flags change do not
 * shift the identity of the cards item.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun DashboardContent(
    data: DashboardData,
    state: HealthDashboardState,
    bpPrivateMode: BpPrivateMode? = null,
    onRetry: () -> Unit = {},
    onNavigate: (Route) -> Unit = {},
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Only while a sync is running. The progress line and bar read syncProgress, and a null
        // progress is shown as 0%.
        if (state.isSyncing) {
            item(key = "syncing") {
                val pct = state.syncProgress ?: 0f
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The percentage truncates, so syncProgress 0.375 gives 37.5, then 37, shown
                    // as "37%"; 1.0 shows "100%".
                    Text(
                        text = "${stringResource(Res.string.syncing)} ${(pct * 100).toInt()}%",
                        fontWeight = FontWeight.Medium,
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    LinearProgressIndicator(
                        progress = { pct },
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
            }
        }

        // Hidden while a reload is in progress, so tapping retry removes the bar until the new
        // attempt succeeds or fails again.
        if (state.dashboardError != null && !state.dashboardLoading) {
            item(key = "stale-error") {
                // A blank error message falls back to the generic load-failed text before being
                // inserted into the stale-data warning format.
                val error = state.dashboardError.takeIf { it.isNotBlank() }
                    ?: stringResource(Res.string.dashboard_data_load_failed)
                DashboardStaleErrorBar(
                    message = stringResource(Res.string.stale_data_warning, error),
                    onRetry = onRetry,
                )
            }
        }

        // The syncing item already shows progress, so this hint is shown only for a plain
        // dashboard reload.
        if (state.dashboardLoading && !state.isSyncing) {
            item(key = "refreshing-hint") {
                Text(
                    text = stringResource(Res.string.sync_with_device_badge),
                    style = MaterialTheme.typography.labelSmall,
                    color = MaterialTheme.colorScheme.primary,
                )
            }
        }

        item(key = "cards") {
            // maxItemsInEachRow = 2 and weight(1f) on every card split each row into two equal
            // columns; the eight cards below fill four rows.
            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                maxItemsInEachRow = 2,
            ) {
                // Built once and reused: each card adds its own clickable on top, so weight, width
                // and height stay the same for all cards.
                val cardModifier = Modifier.weight(1f).fillMaxWidth().height(DashboardCardHeight)

                // A null sport block becomes an empty trend, a null value and no distance
                // footnote, so the two sport cards still render in their empty form.
                val sport = data.sportDashboardData
                // Every detail route gets the selected MAC, which may be null, and the selected
                // date as LocalDate.toString(), its ISO yyyy-MM-dd form.
                val stepsModifier = cardModifier.clickable {
                    onNavigate(Route.StepDetail(state.selectedDeviceMac, state.selectedDate.toString()))
                }
                // Arguments are positional. The palette is passed twice, and the last argument is
                // the distance footnote.
                MetricBarTrendCard(
                    stringResource(Res.string.steps),
                    (sport?.stepTrend ?: emptyList()).toBarStepPoints(),
                    sport?.step,
                    StepsPalette,
                    stepsModifier,
                    Icons.AutoMirrored.Filled.DirectionsWalk,
                    StepsPalette,
                    stringResource(Res.string.step_unit),
                    sport?.let { "${it.dis.formatDecimal()} ${stringResource(Res.string.distance_unit)}" },
                )

                val caloriesModifier = cardModifier.clickable {
                    onNavigate(Route.CalorieDetail(state.selectedDeviceMac, state.selectedDate.toString()))
                }
                // The kcal total is truncated to an Int for display, so 152.9 shows as 152, while
                // the bar points keep the fractional kcal as Float.
                MetricBarTrendCard(
                    stringResource(Res.string.exercise_calories),
                    (sport?.kcalTrend ?: emptyList()).toBarKcalPoints(),
                    sport?.kcal?.toInt(),
                    CaloriesPalette,
                    caloriesModifier,
                    Icons.Default.LocalFireDepartment,
                    CaloriesPalette,
                    "kcal",
                )

                val sleepModifier = cardModifier.clickable {
                    onNavigate(Route.SleepDetail(state.selectedDeviceMac, state.selectedDate.toString()))
                }
                // Sleep gets only the data and the click modifier. A null sleepData is passed
                // through unchanged.
                SleepDashboardCard(data.sleepData, sleepModifier)

                val spo2 = data.spo2HDashboardData
                val spo2Modifier = cardModifier.clickable {
                    onNavigate(Route.Spo2Detail(state.selectedDeviceMac, state.selectedDate.toString()))
                }
                // Each MetricTrendCard gets two Float ranges, and the second lies inside the
                // first: here 95..100 sits within 90..100. What each range controls is decided
                // inside MetricTrendCard.
                MetricTrendCard(
                    stringResource(Res.string.oxygen_saturation),
                    (spo2?.trend ?: emptyList()).toSpo2TrendPoints(),
                    spo2?.oxygenValue?.toFloat(),
                    spo2?.averageValue?.toFloat(),
                    90f..100f,
                    Spo2Palette,
                    spo2Modifier,
                    Icons.Filled.Spo2,
                    Spo2Palette,
                    "%",
                    95f..100f,
                )

                val heart = data.heartRateData
                val heartModifier = cardModifier.clickable {
                    onNavigate(Route.HeartRateDetail(state.selectedDeviceMac, state.selectedDate.toString()))
                }
                // Heart rate uses 40..140 with 50..100 inside it. The current value and the
                // average are converted from the API number type to Float.
                MetricTrendCard(
                    stringResource(Res.string.heart_rate),
                    (heart?.trend ?: emptyList()).toHeartTrendPoints(),
                    heart?.value?.toFloat(),
                    heart?.averageValue?.toFloat(),
                    40f..140f,
                    HeartRatePalette,
                    heartModifier,
                    Icons.Default.Favorite,
                    HeartRatePalette,
                    stringResource(Res.string.per_minute),
                    50f..100f,
                )

                val glucose = data.glucoseDashboardData
                val glucoseModifier = cardModifier.clickable {
                    onNavigate(Route.GlucoseDetail(state.selectedDeviceMac, state.selectedDate.toString()))
                }
                // Glucose values are passed without conversion and shown with one decimal. Its
                // ranges are 2..14 with 3.9..7.8 inside.
                MetricTrendCard(
                    stringResource(Res.string.blood_glucose),
                    (glucose?.trend ?: emptyList()).toGlucoseTrendPoints(),
                    glucose?.value,
                    glucose?.averageValue,
                    2f..14f,
                    GlucosePalette,
                    glucoseModifier,
                    Icons.Default.WaterDrop,
                    GlucosePalette,
                    "mmol/L",
                    3.9f..7.8f,
                    valueDecimals = 1,
                )

                val bp = data.bloodPressureDashboardData
                val bpModifier = cardModifier.clickable {
                    onNavigate(Route.BloodPressureDetail(state.selectedDeviceMac, state.selectedDate.toString()))
                }
                // Both blood pressure series come from the same trend list, one mapped to
                // highValue and one to lowValue, so the two lines share minuteOfDay positions.
                // privateMode is passed by name and may be null.
                BloodPressureTrendCard(
                    (bp?.trend ?: emptyList()).toBpHighPoints(),
                    (bp?.trend ?: emptyList()).toBpLowPoints(),
                    bp?.highValue,
                    bp?.lowValue,
                    bp?.averageHighValue,
                    bp?.averageLowValue,
                    bpModifier,
                    privateMode = bpPrivateMode,
                )

                val temperature = data.temperatureDashboardData
                val temperatureModifier = cardModifier.clickable {
                    onNavigate(Route.TemperatureDetail(state.selectedDeviceMac, state.selectedDate.toString()))
                }
                // A current temperature of zero or below is turned into null, so it shows as no
                // reading, while the average is passed as received. Ranges are 33..42 with
                // 36..37.5 inside, and values show with one decimal.
                MetricTrendCard(
                    stringResource(Res.string.body_temperature),
                    (temperature?.trend ?: emptyList()).toTempTrendPoints(),
                    temperature?.value?.takeIf { it > 0f },
                    temperature?.averageValue,
                    33f..42f,
                    TemperaturePalette,
                    temperatureModifier,
                    Icons.Default.Thermostat,
                    TemperaturePalette,
                    "\u00b0C",
                    36f..37.5f,
                    valueDecimals = 1,
                )
            }
        }

        // 隐私声明区域
        item(key = "disclaimer") {
            // Last item of the list, after the cards, so it scrolls with the content.
            DisclaimerSection()
        }
    }
}

/**
 * Full-width card with a title, an optional message and one action button. A null or blank message
 * hides the message line, but the retry button is always shown.
 */
@Composable
private fun DashboardErrorState(
    title: String,
    message: String?,
    actionLabel: String,
    onRetry: () -> Unit,
) {
    // The horizontal and vertical padding here matches the LoadData placeholders used in the same
    // slot.
    Card(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 24.dp)) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = title,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
            )
            if (!message.isNullOrBlank()) {
                Text(
                    text = message,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 13.sp,
                    textAlign = TextAlign.Center,
                )
            }
            TextButton(onClick = onRetry) {
                Text(text = actionLabel)
            }
        }
    }
}

/**
 * One-line warning shown above cards that still hold older data. weight(1f) lets the message take
 * the space left after the retry button, so long text wraps instead of pushing the button off
 * screen.
 */
@Composable
private fun DashboardStaleErrorBar(message: String, onRetry: () -> Unit) {
    Card(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text(
                text = message,
                modifier = Modifier.weight(1f),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 13.sp,
            )
            TextButton(onClick = onRetry) {
                Text(text = stringResource(Res.string.retry_short))
            }
        }
    }
}

/**
 * Shows when data was last updated on the left and a sync or loading label on the right. Syncing
 * is checked first, then loading with data, then loading without data; when none of these holds,
 * only the timestamp is shown.
 */
@Composable
private fun DashboardStatusRow(state: HealthDashboardState, hasAnyData: Boolean, modifier: Modifier = Modifier) {
    Card(modifier = modifier) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // 显示最后更新时间
            Text(
                text = formatLastUpdated(state.lastUpdatedAt),
                modifier = Modifier.weight(1f),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 12.sp,
            )

            // 显示同步状态
            when {
                state.isSyncing -> {
                    Text(
                        text = stringResource(Res.string.syncing),
                        color = MaterialTheme.colorScheme.primary,
                        fontSize = 12.sp,
                    )
                }

                // Loading while data is already on screen is labelled as fetching the latest data,
                // not as a first load.
                state.dashboardLoading && hasAnyData -> {
                    Text(
                        text = stringResource(Res.string.sync_latest),
                        color = MaterialTheme.colorScheme.primary,
                        fontSize = 12.sp,
                    )
                }

                state.dashboardLoading -> {
                    Text(
                        text = stringResource(Res.string.loading),
                        color = MaterialTheme.colorScheme.primary,
                        fontSize = 12.sp,
                    )
                }
            }
        }
    }
}

@Composable
private fun DisclaimerSection(modifier: Modifier = Modifier) {
    Column(modifier = modifier) {
        // Fixed gray centered small text, independent of the theme colors used elsewhere.
        Text(
            text = stringResource(Res.string.privacy_encryption),
            modifier = Modifier.fillMaxWidth(),
            color = Color(0xFF9CA3AF),
            fontSize = 11.sp,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Static card with a gradient background, a blue accent bar, a heading, a fixed literal label on
 * the right and a sample insight string.
 */
@Composable
private fun TodayInsightCard() {
    // remember keeps the same Brush across recompositions instead of building a new gradient each
    // time.
    val gradient = remember {
        Brush.verticalGradient(listOf(Color(0xFFEBF5FF), Color(0xFFFFFFFF)))
    }
    Card(modifier = Modifier.fillMaxWidth()) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(gradient)
                .padding(20.dp),
        ) {
            Column {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Box(
                            modifier = Modifier
                                .width(4.dp)
                                .height(16.dp)
                                .clip(RoundedCornerShape(2.dp))
                                .background(Color(0xFF3B82F6)),
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        Text(
                            text = stringResource(Res.string.insights_today),
                            color = Color(0xFF1F2937),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold,
                        )
                    }
                    // The right-hand label is a fixed literal, not derived from the selected date.
                    Text(
                        text = "\u5468\u516d 12/27",
                        color = Color(0xFF6B7280),
                        fontSize = 14.sp,
                    )
                }
                Spacer(modifier = Modifier.height(12.dp))
                Text(
                    text = stringResource(Res.string.today_insight_sample),
                    color = Color(0xFF4B5563),
                    fontSize = 15.sp,
                    lineHeight = 24.sp,
                )
            }
        }
    }
}

/**
 * Wraps an empty Text in the theme preview container.
 */
@Composable
private fun ArchiveManageScreenBoundPreview() {
    ThemePreviewContainer {
        Text(text = "")
    }
}

/**
 * Generic fixed-height metric tile: icon and title at the top, optional subtitle and status, and
 * the value with unit and an optional footnote at the bottom. SpaceBetween pins the value block to
 * the bottom of the 140 dp card.
 */
@Composable
private fun DashboardCard(
    modifier: Modifier = Modifier,
    title: String,
    value: String,
    unit: String,
    status: String? = null,
    subtitle: String? = null,
    icon: ImageVector,
    iconTint: Color,
    statusColor: Color? = null,
    borderColor: Color = Color(0x00000000),
    footnote: String? = null,
) {
    // The status color falls back to gray when none is given, and this accent is used only for the
    // status text.
    val accent = statusColor ?: Color(0xFF6B7280)
    Card(
        modifier = modifier
            .height(140.dp)
            .fillMaxWidth()
            .border(1.dp, borderColor, RoundedCornerShape(16.dp)),
    ) {
        Column(
            modifier = Modifier.fillMaxSize().padding(16.dp),
            verticalArrangement = Arrangement.SpaceBetween,
        ) {
            Column {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        imageVector = icon,
                        contentDescription = null,
                        modifier = Modifier.size(18.dp),
                        tint = iconTint,
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        text = title,
                        color = Color(0xFF374151),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                    )
                }
                subtitle?.let {
                    Spacer(modifier = Modifier.height(4.dp))
                    Text(
                        text = it,
                        color = Color(0xFF9CA3AF),
                        fontSize = 12.sp,
                    )
                }
                status?.let {
                    Spacer(modifier = Modifier.height(4.dp))
                    Text(
                        text = it,
                        color = accent,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                    )
                }
            }
            Column {
                Row(
                    modifier = Modifier.padding(bottom = 2.dp),
                    verticalAlignment = Alignment.Bottom,
                ) {
                    Text(
                        text = value,
                        color = Color(0xFF111827),
                        fontSize = 26.sp,
                        fontWeight = FontWeight.Bold,
                    )
                    // An empty unit drops both the spacer and the unit text, so the value has no
                    // trailing gap.
                    if (unit.isNotEmpty()) {
                        Spacer(modifier = Modifier.width(4.dp))
                        // The bottom padding raises the small unit text so it sits closer to the
                        // bottom of the large value's glyphs in the bottom-aligned row.
                        Text(
                            text = unit,
                            modifier = Modifier.padding(bottom = 5.dp),
                            color = Color(0xFF6B7280),
                            fontSize = 12.sp,
                        )
                    }
                }
                footnote?.let {
                    Text(
                        text = it,
                        color = Color(0xFF9CA3AF),
                        fontSize = 12.sp,
                    )
                }
            }
        }
    }
}

/**
 * Keeps at most one decimal by truncating, not rounding: 3.47 becomes 34.7, then 34, then "3.4".
 * Negative values truncate toward zero, so -1.25 gives "-1.2". Whole numbers still print a
 * trailing ".0", so 3.0 gives "3.0".
 */
private fun Double.formatDecimal(): String {
    val scaled = (this * 10).toInt()
    return (scaled / 10.0).toString()
}

@OptIn(ExperimentalTime::class)
@Composable
private fun formatLastUpdated(timestamp: Long?): String {
    // With no timestamp yet, a prompt to refresh is shown instead of a time.
    timestamp ?: return stringResource(Res.string.no_cache_refresh)
    val millisPerMinute = 60_000L
    val now = Clock.System.now().toEpochMilliseconds()
    // A timestamp ahead of the device clock gives a negative difference, which is clamped to 0 and
    // so reads as updated just now. Integer division floors, so 119,999 ms is 1 minute.
    val diffMinutes = (now - timestamp).coerceAtLeast(0) / millisPerMinute
    val instant = Instant.fromEpochMilliseconds(timestamp)
    val localTime = instant.toLocalDateTime(TimeZone.currentSystemDefault())
    val today = Instant.fromEpochMilliseconds(now).toLocalDateTime(TimeZone.currentSystemDefault()).date
    // Zero-padded 24-hour clock of the update time in the system time zone, e.g. 9:05 becomes
    // "09:05".
    val clock = "%02d:%02d".format(localTime.hour, localTime.minute)
    // The rules are: under one minute shows just now; under an hour, or any update from another
    // calendar day, shows a minute count; otherwise today's clock time is shown. Example: now
    // 00:30 with an update at 23:00 the previous day gives 90 minutes, and because the date
    // differs the result is the minute form "90", not a clock time.
    return when {
        diffMinutes < 1 -> stringResource(Res.string.updated_just_now)
        diffMinutes < 60 || localTime.date != today -> stringResource(Res.string.updated_minutes_ago, diffMinutes.toString())
        else -> stringResource(Res.string.today_clock_updated, clock)
    }
}

/**
 * Maps each sport point to a bar point carrying its kcal as Float, keeping minuteOfDay and list
 * order; an empty list maps to an empty list.
 */
private fun List<SportTrendPoint>.toBarKcalPoints(): List<BarTrendPoint> = map { point ->
    BarTrendPoint(minuteOfDay = point.minuteOfDay, value = point.kcal.toFloat())
}

/**
 * Same mapping as for kcal, using the step count converted to Float.
 */
private fun List<SportTrendPoint>.toBarStepPoints(): List<BarTrendPoint> = map { point ->
    BarTrendPoint(minuteOfDay = point.minuteOfDay, value = point.step.toFloat())
}

/**
 * Systolic series for the blood pressure card. It is paired with toBpLowPoints over the same list,
 * so both series have the same length and minutes.
 */
private fun List<BloodPressureTrendPoint>.toBpHighPoints(): List<TrendPointUi> = map { point ->
    TrendPointUi(minuteOfDay = point.minuteOfDay, value = point.highValue.toFloat())
}

/**
 * Diastolic series taken from the same points as toBpHighPoints.
 */
private fun List<BloodPressureTrendPoint>.toBpLowPoints(): List<TrendPointUi> = map { point ->
    TrendPointUi(minuteOfDay = point.minuteOfDay, value = point.lowValue.toFloat())
}

/**
 * Glucose values are already passed through as Float here, so only the shape of the point changes.
 */
private fun List<GlucoseTrendPoint>.toGlucoseTrendPoints(): List<TrendPointUi> = map { point ->
    TrendPointUi(minuteOfDay = point.minuteOfDay, value = point.value)
}

/**
 * Heart rate values are converted to Float for the chart; minuteOfDay and order are kept.
 */
private fun List<HeartRateTrendPoint>.toHeartTrendPoints(): List<TrendPointUi> = map { point ->
    TrendPointUi(minuteOfDay = point.minuteOfDay, value = point.value.toFloat())
}

/**
 * Blood oxygen values are converted to Float, point for point.
 */
private fun List<Spo2hTrendPoint>.toSpo2TrendPoints(): List<TrendPointUi> = map { point ->
    TrendPointUi(minuteOfDay = point.minuteOfDay, value = point.value.toFloat())
}

/**
 * Temperature values are passed through without conversion. Zero readings stay in the trend even
 * though the card's current value filters them out.
 */
private fun List<TemperatureTrendPoint>.toTempTrendPoints(): List<TrendPointUi> = map { point ->
    TrendPointUi(minuteOfDay = point.minuteOfDay, value = point.value)
}
