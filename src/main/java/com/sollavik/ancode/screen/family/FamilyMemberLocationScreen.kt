/*
 * Shows one family member's last reported location as a map with a marker, a card with address,
 * coordinates and report time, and buttons that hand the point to an installed map app. The view
 * model is created for one group and member, and its state drives the whole page.
 * FamilyResumeRouteLoad calls load and invalidate, while the toolbar action calls refreshData.
 * familyPagePhase turns the loaded and error flags into an error, skeleton or content branch.
 * Navigation buttons come from rememberMapNavigationActions, and a failed open shows a tip instead
 * of leaving the page.
 */
package com.sollavik.ancode.screen.family

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.sollavik.ancode.common.config.BuildKonfig
import com.sollavik.ancode.core.util.formatDateTime
import com.sollavik.ancode.feature.map.MapConfig
import com.sollavik.ancode.feature.map.MapMarker
import com.sollavik.ancode.feature.map.MapView
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.family_location_address_unknown
import com.sollavik.ancode.resources.family_location_coordinates
import com.sollavik.ancode.resources.family_location_navigate_amap
import com.sollavik.ancode.resources.family_location_navigate_baidu
import com.sollavik.ancode.resources.family_location_navigation_failed
import com.sollavik.ancode.resources.family_location_not_available
import com.sollavik.ancode.resources.family_location_refresh_position
import com.sollavik.ancode.resources.family_location_title
import com.sollavik.ancode.resources.family_location_updated_at
import com.sollavik.ancode.vm.family.FamilyMemberLocationViewModel
import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import org.maplibre.compose.camera.CameraPosition
import org.maplibre.spatialk.geojson.Position
import org.orbitmvi.orbit.compose.collectAsState

/** 单个成员的位置：地图、地址与坐标、上报时间，以及交给高德/百度地图导航。 */
@OptIn(ExperimentalTime::class)
@Composable
fun FamilyMemberLocationScreen(
    groupId: Long,
    memberId: Long,
    memberName: String?,
    onBack: () -> Unit,
) {
    // Both parameters are Long and Koin passes them by position: group first, then member.
    val vm = koinViewModel<FamilyMemberLocationViewModel> { parametersOf(groupId, memberId) }
    val state by vm.collectAsState()
    FamilyResumeRouteLoad(onLoad = { vm.load() }, onInvalidate = { vm.invalidate() })
    val navigation = rememberMapNavigationActions()
    // The title prefers the nickname from loaded state and falls back to the memberName passed in
    // by the route. Before the first load member is null, so a route name such as "Grandma" shows
    // at once; if both are null, the generic title is used instead.
    val name = state.member?.nickname ?: memberName

    // The refresh button is disabled while state.loading is true, so taps during a running
    // operation are ignored.
    FamilyScaffold(
        title = name ?: stringResource(Res.string.family_location_title),
        onBack = onBack,
        actions = {
            IconButton(onClick = { vm.refreshData() }, enabled = !state.loading) {
                Icon(Icons.Default.Refresh, contentDescription = stringResource(Res.string.family_location_refresh_position))
            }
        },
    ) {
        // The phase depends on loaded and error alone. A later loading flag does not send the page
        // back to the skeleton; it only adds the progress bar at the top of the content.
        when (familyPagePhase(state.loaded, state.error)) {
            // Retry calls load, the same entry point the resume loader uses.
            FamilyPagePhase.Error -> FamilyRouteLoadError(state.errorMessage, { vm.load() }, onBack)
            FamilyPagePhase.Skeleton -> FamilyShimmerScope { FamilyCardSkeleton(lines = 3) }
            FamilyPagePhase.Content -> {
                val location = state.location
                Column(
                    Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    // The progress indicator is placed above the map and card, which stay on
                    // screen during a refresh.
                    if (state.loading) FamilyOperationProgress()
                    if (location == null) {
                        // The member shares no location (or none was reported yet).
                        FamilyCard {
                            Text(
                                stringResource(Res.string.family_location_not_available),
                                modifier = Modifier.padding(16.dp),
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                            )
                        }
                    } else {
                        // Position takes longitude first and latitude second, which is GeoJSON
                        // order. Swapping the two arguments would put the marker at a different
                        // point on the map.
                        val position = Position(location.longitude, location.latitude)
                        // Remembered without keys, so the config is built once while this branch
                        // stays composed. Its only input is a build constant, so it never needs
                        // rebuilding.
                        val mapConfig = remember { MapConfig(BuildKonfig.SERVER_API_URL) }
                        // The camera is centred on the reported point at zoom 16 and the map is
                        // 320dp tall.
                        MapView(
                            config = mapConfig,
                            modifier = Modifier.fillMaxWidth().height(320.dp),
                            camera = CameraPosition(target = position, zoom = 16.0),
                            markers = listOf(
                                MapMarker(position) {
                                    // The marker icon has a null contentDescription, so screen
                                    // readers skip it; the card below carries the same information
                                    // as text.
                                    Icon(
                                        Icons.Default.LocationOn,
                                        contentDescription = null,
                                        modifier = Modifier.size(36.dp),
                                        tint = MaterialTheme.colorScheme.primary,
                                    )
                                }
                            ),
                            autoFitTrack = false,
                        )
                        FamilyCard {
                            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                                // Address order is state.address first, then the address stored on
                                // the location, then the "unknown address" string.
                                Text(
                                    state.address ?: location.address ?: stringResource(Res.string.family_location_address_unknown),
                                    style = MaterialTheme.typography.titleMedium,
                                )
                                // Coordinates are printed latitude first, the reverse of the
                                // Position order at 543.
                                FamilyInfoRow(
                                    stringResource(Res.string.family_location_coordinates),
                                    "${location.latitude}, ${location.longitude}",
                                )
                                // reportedAt is read as epoch milliseconds and shown in the
                                // device's current time zone. For example, 0 is shown as
                                // 1970-01-01 00:00 UTC converted to local time.
                                FamilyInfoRow(
                                    stringResource(Res.string.family_location_updated_at),
                                    Instant.fromEpochMilliseconds(location.reportedAt)
                                        .toLocalDateTime(TimeZone.currentSystemDefault()).formatDateTime(),
                                )
                            }
                        }
                        // Only the map apps installed on the device are offered.
                        if (navigation.availableApps.isNotEmpty()) {
                            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                                // Each available app gets its own button. open takes latitude,
                                // longitude, a label (state.address, otherwise the member name)
                                // and the app, and returns false when it fails.
                                navigation.availableApps.forEach { app ->
                                    OutlinedButton(onClick = {
                                        val opened = navigation.open(location.latitude, location.longitude, state.address ?: name, app)
                                        if (!opened) showFamilyTip(Res.string.family_location_navigation_failed)
                                    }) {
                                        Text(
                                            stringResource(
                                                when (app) {
                                                    // This when is used as an expression over the enum,
                                                    // so it must cover every case. Adding a
                                                    // MapNavigationApp value will not compile until a
                                                    // label string is added here.
                                                    MapNavigationApp.AMAP -> Res.string.family_location_navigate_amap
                                                    MapNavigationApp.BAIDU -> Res.string.family_location_navigate_baidu
                                                }
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
