/*
 * Shows a family's member locations as avatar markers on a map, with a draggable bottom sheet that
 * lists the members and offers filters and per-member locate and navigate actions.
 * FamilyLocationsScreen owns the view model keyed by familyId. It loads once, refreshes on each
 * later return to STARTED, and picks between a load error, a spinner and the content.
 * FamilyLocationsContent combines the view model state with the shared online-user cache. It keeps
 * the camera fitted to the members through a controller that MapView hands back, and it holds the
 * sheet, filter, layer and navigation-dialog state. The panel, row, marker and button composables
 * below render what they are given and report clicks back up through callbacks.
 */
package com.sollavik.ancode.screen.family

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Directions
import androidx.compose.material.icons.filled.Group
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.Layers
import androidx.compose.material.icons.filled.MyLocation
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.outlined.Lock
import androidx.compose.material.icons.rounded.ZoomOutMap
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.sollavik.ancode.api_contract.FamilyMemberLocationVO
import com.sollavik.ancode.background.UserOnlineCache
import com.sollavik.ancode.common.config.BuildKonfig
import com.sollavik.ancode.common.ui_components.AppPullToRefresh
import com.sollavik.ancode.feature.map.MapConfig
import com.sollavik.ancode.feature.map.MapLayerType
import com.sollavik.ancode.feature.map.MapMarker
import com.sollavik.ancode.feature.map.MapView
import com.sollavik.ancode.feature.map.ProvideMapHost
import com.sollavik.ancode.feature.map.TileDiskCache
import com.sollavik.ancode.feature.map.MapDefaultCamera as mapDefaultCamera
import com.sollavik.ancode.feature.map.animateCameraToTrack
import com.sollavik.ancode.feature.map.mapUiOptions
import com.sollavik.ancode.mapTileCacheDirPath
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.back
import com.sollavik.ancode.resources.family_error
import com.sollavik.ancode.resources.family_location_address_unknown
import com.sollavik.ancode.resources.family_location_navigate_amap
import com.sollavik.ancode.resources.family_location_navigate_baidu
import com.sollavik.ancode.resources.family_location_navigate_choose
import com.sollavik.ancode.resources.family_location_navigation_failed
import com.sollavik.ancode.resources.family_locations_all_sharing
import com.sollavik.ancode.resources.family_locations_days_ago
import com.sollavik.ancode.resources.family_locations_fit_all
import com.sollavik.ancode.resources.family_locations_hours_ago
import com.sollavik.ancode.resources.family_locations_just_now
import com.sollavik.ancode.resources.family_locations_locate_me
import com.sollavik.ancode.resources.family_locations_member_section
import com.sollavik.ancode.resources.family_locations_minutes_ago
import com.sollavik.ancode.resources.family_locations_no_members
import com.sollavik.ancode.resources.family_locations_no_offline_members
import com.sollavik.ancode.resources.family_locations_no_online_members
import com.sollavik.ancode.resources.family_locations_not_sharing
import com.sollavik.ancode.resources.family_locations_privacy_note
import com.sollavik.ancode.resources.family_locations_sharing_pending
import com.sollavik.ancode.resources.family_locations_stale
import com.sollavik.ancode.resources.family_locations_switch_layer
import com.sollavik.ancode.resources.family_locations_toggle_panel
import com.sollavik.ancode.resources.family_locations_view_member
import com.sollavik.ancode.resources.family_me
import com.sollavik.ancode.resources.family_member_offline
import com.sollavik.ancode.resources.family_member_online
import com.sollavik.ancode.resources.family_members
import com.sollavik.ancode.resources.filter_all
import com.sollavik.ancode.vm.family.FamilyLocationAgeUnit
import com.sollavik.ancode.vm.family.FamilyLocationAvailability
import com.sollavik.ancode.vm.family.FamilyLocationFilter
import com.sollavik.ancode.vm.family.FamilyLocationsState
import com.sollavik.ancode.vm.family.FamilyLocationsViewModel
import com.sollavik.ancode.vm.family.familyLocationAge
import com.sollavik.ancode.vm.family.familyLocationAvailability
import com.sollavik.ancode.vm.family.familyLocationStale
import com.sollavik.ancode.vm.family.familyLocationsFiltered
import com.sollavik.ancode.vm.family.familyMemberOnline
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Clock
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import org.orbitmvi.orbit.compose.collectAsState
import stubs.maplibre.Easing3 as CameraAnimation
import stubs.maplibre.FlyEffect
import stubs.maplibre.toCameraUpdate
import org.maplibre.compose.camera.CameraPosition
import stubs.maplibre.CameraUpdate
import com.sollavik.ancode.common.ui_components.AppIconButton as CompactIconButton
import com.skydoves.flexible.bottomsheet.material3.FlexibleBottomSheet
import com.skydoves.flexible.core.FlexibleSheetSize
import com.skydoves.flexible.core.FlexibleSheetValue
import stubs.maplibre.MapState as MapController
import androidx.compose.foundation.layout.WindowInsets
import com.sollavik.ancode.common.ui_components.AppTextButton as OptionButton
import com.sollavik.ancode.common.ui_components.AppDialog as OptionsDialog
import org.maplibre.spatialk.geojson.Position
import androidx.compose.material3.Scaffold
import com.sollavik.ancode.common.ui_components.ChoiceTabs as SegmentedTabRow
import com.skydoves.flexible.core.rememberFlexibleBottomSheetState
import com.sollavik.ancode.common.ui_components.choiceTabColors as segmentedTabRowColors

@Composable
fun FamilyLocationsScreen(
    familyId: Long,
    onBack: () -> Unit,
    onMemberSelected: (userId: Long, nickname: String?) -> Unit,
) {
    // The view model is resolved per familyId through Koin parameters, so a different familyId
    // gets its own instance and state.
    val vm = koinViewModel<FamilyLocationsViewModel> { parametersOf(familyId) }
    val state by vm.collectAsState()
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Remembered across recompositions but not saved, so it starts false again whenever the screen
    // re-enters composition, and the next STARTED is then treated as the first.
    var entered by remember { mutableStateOf(false) }
    // Keyed on vm alone, so the first load runs once per view model instance. join only suspends
    // this effect until that load job ends; leaving composition cancels the waiting, not the
    // joined job.
    LaunchedEffect(vm) {
        vm.load().join()
    }
    // repeatOnLifecycle runs the block each time the lifecycle reaches STARTED and cancels it on
    // STOP. Returning from another screen or from the background therefore triggers refreshData,
    // while the effect itself lives until the screen leaves composition.
    LaunchedEffect(vm, lifecycle) {
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // The first start is covered by the initial load; later starts refresh.
            if (entered) {
                vm.refreshData()
            } else {
                entered = true
            }
        }
    }
    FamilySensitiveDataEffect { vm.onBackground() }
    ProvideMapHost {
        // Empty WindowInsets stop Scaffold from padding for the system bars, so the map draws edge
        // to edge and the floating buttons apply statusBarsPadding themselves.
        Scaffold(contentWindowInsets = WindowInsets()) { _ ->
            Box(modifier = Modifier.fillMaxSize()) {
                // Order matters here: an error replaces the screen only before the first
                // successful load, and after that errors are shown inside the panel. Content needs
                // loaded, and while a reload is running it also needs members already on hand.
                // With loaded true, loading true and an empty member list, this falls through to
                // the centered spinner; the same reload with three members keeps the map on
                // screen.
                when {
                    state.error && !state.loaded -> FamilyRouteLoadError(
                        state.errorMessage,
                        { vm.load() },
                        onBack,
                    )
                    state.loaded && (!state.loading || state.members.isNotEmpty()) -> FamilyLocationsContent(
                        state = state,
                        onRefresh = { vm.refreshData() },
                        onMemberSelected = onMemberSelected,
                        onBack = onBack,
                    )
                    else -> CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                }
            }
        }
    }
}

@Composable
private fun FamilyLocationsContent(
    state: FamilyLocationsState,
    onRefresh: () -> Unit,
    onMemberSelected: (userId: Long, nickname: String?) -> Unit,
    onBack: () -> Unit,
) {
    // Online status comes from the process-wide UserOnlineCache as well as from the member list.
    // hasSnapshot tells familyMemberOnline whether that cache has been filled, and both values are
    // passed through together with the member's own online flag.
    val onlineUserIds by UserOnlineCache.onlineUserIds.collectAsState()
    val hasOnlineSnapshot by UserOnlineCache.hasSnapshot.collectAsState()
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Wall-clock time in epoch milliseconds, passed down as now so that every row computes its
    // report age against the same instant.
    var now by remember { mutableStateOf(Clock.System.now().toEpochMilliseconds()) }
    LaunchedEffect(lifecycle) {
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Keeps the relative report ages current while the screen is visible.
            while (true) {
                now = Clock.System.now().toEpochMilliseconds()
                // A one-minute tick matches the smallest age unit shown, so a five-minutes-ago
                // label advances to six about once a minute. The loop ends when the lifecycle
                // drops below STARTED and restarts on the next start.
                delay(60_000L)
            }
        }
    }
    // Local list filter, reset to ALL whenever this composable leaves composition. It affects only
    // the sheet list, not the map markers.
    var filter by remember { mutableStateOf(FamilyLocationFilter.ALL) }
    // Rebuilt whenever the members, the online set or the snapshot flag change, which also gives
    // filteredMembers a new key. The lookup is a linear search by userId, and an id missing from
    // the list passes false as the member's own online flag.
    val isOnline: (Long) -> Boolean = remember(state.members, onlineUserIds, hasOnlineSnapshot) {
        { userId ->
            val member = state.members.firstOrNull { it.userId == userId }
            familyMemberOnline(userId, member?.online ?: false, onlineUserIds, hasOnlineSnapshot)
        }
    }
    // familyLocationsFiltered receives the predicate rather than a precomputed set, so a change in
    // online status reruns the filter through the new isOnline instance.
    val filteredMembers = remember(state.members, filter, isOnline) {
        familyLocationsFiltered(state.members, filter, isOnline)
    }
    // Members without a location are dropped here, so they get no marker and do not count toward
    // fitting. Position takes longitude first: a report at latitude 31.2, longitude 121.5 becomes
    // Position(121.5, 31.2).
    val memberPositions = remember(state.members) {
        state.members.mapNotNull { member ->
            member.location?.let { member to Position(it.longitude, it.latitude) }
        }
    }
    val positions = remember(memberPositions) { memberPositions.map { it.second } }
    // Changes whenever a member position changes, so the camera effect reruns.
    val positionsKey = remember(positions) {
        // With the default separator, two members give a key such as "31.2,121.5, 39.9,116.4", and
        // reordering the members also changes the key.
        positions.joinToString { "${it.latitude},${it.longitude}" }
    }
    val firstPosition = memberPositions.firstOrNull()?.second
    // Starts on the first located member at zoom 14, or on the shared default camera when nobody
    // has a location. It is recomputed only when that first position changes.
    val initialCamera = remember(firstPosition) {
        if (firstPosition != null) {
            CameraPosition(target = firstPosition, zoom = 14.0)
        } else {
            mapDefaultCamera
        }
    }
    // Created once. When mapTileCacheDirPath returns null, MapView is given no disk cache.
    val tileCache = remember { mapTileCacheDirPath()?.let { TileDiskCache(it) } }
    var layerType by remember { mutableStateOf(MapLayerType.VECTOR) }
    // A new config is built for each layer type. Together with key(layerType) below, switching
    // layers gives the map a fresh configuration.
    val mapConfig = remember(layerType) { MapConfig(BuildKonfig.SERVER_API_URL, layerType, true) }
    // Set by MapView through onMapState and cleared on a layer switch. Every camera action here
    // checks it for null, so taps made before the map reports a controller do nothing.
    var mapController by remember { mutableStateOf<MapController?>(null) }
    val scope = rememberCoroutineScope()
    val navigationActions = rememberMapNavigationActions()
    // The member whose navigation app is being chosen. While it is non-null, the choice dialog
    // stays open.
    var navigationMember by remember { mutableStateOf<FamilyMemberLocationVO?>(null) }
    // Clears navigationMember first, so the dialog closes whatever the outcome. A member without a
    // location does nothing, and the failure tip appears only when open returns false.
    val navigateWith: (FamilyMemberLocationVO, MapNavigationApp) -> Unit = { member, app ->
        val location = member.location
        navigationMember = null
        if (location != null &&
            !navigationActions.open(location.latitude, location.longitude, member.nickname, app)
        ) {
            showFamilyTip(Res.string.family_location_navigation_failed)
        }
    }
    // With zero available apps this shows the failure tip. Exactly one app opens directly. Two or
    // more store the member so that the dialog lets the user pick.
    val requestNavigation: (FamilyMemberLocationVO) -> Unit = { member ->
        val availableApps = navigationActions.availableApps
        when {
            availableApps.isEmpty() -> showFamilyTip(Res.string.family_location_navigation_failed)
            availableApps.size == 1 -> navigateWith(member, availableApps.first())
            else -> navigationMember = member
        }
    }
    // Null when the signed-in user has no reported location, which disables the locate-me button.
    val selfPosition = remember(memberPositions, state.selfUserId) {
        memberPositions.firstOrNull { (member, _) -> member.userId == state.selfUserId }?.second
    }

    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        // Sheet heights are fractions of the container: slightly expanded at 0.3 and fully
        // expanded at 0.62. The intermediate step is skipped, so the toggles move between these
        // two heights.
        val sheetState = rememberFlexibleBottomSheetState(
            skipSlightlyExpanded = false,
            skipIntermediatelyExpanded = true,
            flexibleSheetSize = FlexibleSheetSize(
                fullyExpanded = 0.62f,
                intermediatelyExpanded = 0.3f,
                slightlyExpanded = 0.3f,
            ),
        )
        // derivedStateOf makes readers recompose only when the fully-expanded flag flips, not on
        // every change of the sheet state.
        val sheetExpanded by remember(sheetState) {
            derivedStateOf { sheetState.currentValue == FlexibleSheetValue.FullyExpanded }
        }
        // Keeps the camera targets clear of the expanded sheet.
        val sheetPadding = if (sheetExpanded) maxHeight * 0.62f else 0.dp
        // For example, with maxHeight 800.dp a fully expanded sheet gives 496.dp of bottom
        // padding, and any other state gives 0.dp. The PaddingValues is remembered per value, so
        // the locate and fit calls share one instance.
        val mapPadding = remember(sheetPadding) { PaddingValues(bottom = sheetPadding) }
        // Looks the target up in memberPositions by userId rather than reading member.location, so
        // it uses the same coordinates as the marker. A member without a position, or a missing
        // controller, leaves the camera where it is.
        val locateMember: (FamilyMemberLocationVO) -> Unit = { member ->
            val target = memberPositions.firstOrNull { it.first.userId == member.userId }?.second
            if (target != null) {
                scope.launch {
                    mapController?.let { it.safeAnimateCamera(it.centerOn(target, mapPadding), FlyEffect.DEFAULT) }
                }
            }
        }
        // These two fields record the last automatic fit. The effect below reruns when the
        // controller, positions, layer or padding change, but it only fits when the layer or
        // padding differs from the last fit. A first controller with two positions fits once. A
        // later position update on its own keeps the camera. Switching layers or expanding the
        // sheet fits again.
        var fittedLayer by remember { mutableStateOf<MapLayerType?>(null) }
        var fittedPadding by remember { mutableStateOf<Dp?>(null) }
        LaunchedEffect(mapController, positionsKey, layerType, sheetPadding) {
            val controller = mapController ?: return@LaunchedEffect
            // Returning before the fit is recorded means an empty first result leaves the fit
            // pending until positions arrive.
            if (positions.isEmpty()) return@LaunchedEffect
            if (fittedLayer == layerType && fittedPadding == sheetPadding) return@LaunchedEffect
            fittedLayer = layerType
            fittedPadding = sheetPadding
            controller.animateCameraToTrack(positions, cameraPadding = mapPadding)
        }

        // key(layerType) disposes the old MapView and builds a new one when the layer changes,
        // which is why the layer button clears mapController first.
        key(layerType) {
            MapView(
                config = mapConfig,
                modifier = Modifier.fillMaxSize(),
                camera = initialCamera,
                markers = memberPositions.map { (member, position) ->
                    MapMarker(position) {
                        val online = isOnline(member.userId)
                        val isSelf = member.userId == state.selfUserId
                        FamilyLocationMapMarker(
                            member = member,
                            online = online,
                            isSelf = isSelf,
                            onClick = { onMemberSelected(member.userId, member.nickname) },
                        )
                    }
                },
                tileCache = tileCache,
                onMapState = { controller -> mapController = controller },
                options = mapUiOptions(),
            )
        }

        MapFloatButton(
            icon = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = stringResource(Res.string.back),
            onClick = onBack,
            modifier = Modifier
                .align(Alignment.TopStart)
                .statusBarsPadding()
                .padding(start = 12.dp, top = 12.dp),
        )

        Column(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .statusBarsPadding()
                .padding(top = 12.dp, end = 12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Moves a fully expanded sheet to slightly expanded; any other current value goes to
            // fully expanded. The tint follows sheetExpanded, so the button reads as active while
            // the list is open.
            MapFloatButton(
                icon = Icons.Filled.Group,
                contentDescription = stringResource(Res.string.family_locations_toggle_panel),
                onClick = {
                    scope.launch {
                        if (sheetState.currentValue == FlexibleSheetValue.FullyExpanded) {
                            sheetState.slightlyExpand()
                        } else {
                            sheetState.fullyExpand()
                        }
                    }
                },
                tint = if (sheetExpanded) {
                    MaterialTheme.colorScheme.primary
                } else {
                    MaterialTheme.colorScheme.onSurfaceVariant
                },
            )
            // Unlike the automatic effect, this fit ignores fittedLayer and fittedPadding and
            // refits on every tap. It is disabled when no member has a position.
            MapFloatButton(
                icon = Icons.Rounded.ZoomOutMap,
                contentDescription = stringResource(Res.string.family_locations_fit_all),
                onClick = {
                    scope.launch {
                        mapController?.animateCameraToTrack(
                            positions,
                            cameraPadding = mapPadding,
                        )
                    }
                },
                enabled = positions.isNotEmpty(),
            )
            // Centers on the signed-in user's position while keeping the current zoom, with the
            // same controller null check as the other camera actions.
            MapFloatButton(
                icon = Icons.Filled.MyLocation,
                contentDescription = stringResource(Res.string.family_locations_locate_me),
                onClick = {
                    if (selfPosition != null) {
                        scope.launch {
                            mapController?.let {
                                it.safeAnimateCamera(it.centerOn(selfPosition, mapPadding), FlyEffect.DEFAULT)
                            }
                        }
                    }
                },
                enabled = selfPosition != null,
            )
            MapFloatButton(
                icon = Icons.Filled.Layers,
                contentDescription = stringResource(Res.string.family_locations_switch_layer),
                onClick = {
                    // The map is rebuilt for the new layer and reports a new controller.
                    mapController = null
                    layerType = when (layerType) {
                        // Layers cycle in a fixed loop of VECTOR, SATELLITE, TERRAIN and back. The
                        // when is exhaustive, so a new MapLayerType needs a branch here.
                        MapLayerType.VECTOR -> MapLayerType.SATELLITE
                        MapLayerType.SATELLITE -> MapLayerType.TERRAIN
                        MapLayerType.TERRAIN -> MapLayerType.VECTOR
                    }
                },
                tint = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }

        // Collapses to the slightly expanded height rather than hiding the sheet. It is shared by
        // the panel's collapse button and by member selection.
        val collapseSheet: () -> Unit = {
            scope.launch { sheetState.slightlyExpand() }
        }
        // Dismiss requests are ignored and target changes are not observed. This code moves the
        // sheet only through slightlyExpand and fullyExpand.
        FlexibleBottomSheet(
            onDismissRequest = {},
            sheetState = sheetState,
            onTargetChanges = { _ -> },
            shape = RoundedCornerShape(topStart = 28.dp, topEnd = 28.dp),
            containerColor = MaterialTheme.colorScheme.surfaceContainerLow,
            contentColor = MaterialTheme.colorScheme.onSurface,
            dragHandle = {
                val toggleLabel = stringResource(Res.string.family_locations_toggle_panel)
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                        ) {
                            // Same toggle as the group button. The clickable has no ripple and
                            // carries the toggle label for accessibility.
                            scope.launch {
                                if (sheetState.currentValue == FlexibleSheetValue.FullyExpanded) {
                                    sheetState.slightlyExpand()
                                } else {
                                    sheetState.fullyExpand()
                                }
                            }
                        }
                        .semantics { contentDescription = toggleLabel }
                        .padding(vertical = 10.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    // The visible 44 by 4 dp bar. The full-width box around it gives the larger
                    // tap area.
                    Box(
                        modifier = Modifier
                            .size(44.dp, 4.dp)
                            .clip(RoundedCornerShape(2.dp))
                            .background(MaterialTheme.colorScheme.onSurfaceVariant),
                    )
                }
            },
        ) {
            // Selecting a member collapses the sheet before the selection is forwarded. Locate and
            // navigate leave the sheet as it is.
            FamilyLocationsPanel(
                state = state,
                filter = filter,
                members = filteredMembers,
                isOnline = isOnline,
                isSelf = { userId -> state.selfUserId == userId },
                now = now,
                onFilterChange = { filter = it },
                onMemberSelected = { userId, nickname ->
                    collapseSheet()
                    onMemberSelected(userId, nickname)
                },
                onLocate = locateMember,
                onNavigate = requestNavigation,
                onRefresh = onRefresh,
                onCollapse = collapseSheet,
            )
        }

        OptionsDialog(
            visible = navigationMember != null,
            title = stringResource(Res.string.family_location_navigate_choose),
            onDismissRequest = { navigationMember = null },
        ) {
            // Captured once when the dialog body composes, so every option button acts on the same
            // member. If it is null, the buttons do nothing.
            val member = navigationMember
            Column(modifier = Modifier.fillMaxWidth()) {
                // One button per available app. The label when is exhaustive over
                // MapNavigationApp, so adding an app needs a label here.
                navigationActions.availableApps.forEach { app ->
                    val label = stringResource(
                        when (app) {
                            MapNavigationApp.AMAP -> Res.string.family_location_navigate_amap
                            MapNavigationApp.BAIDU -> Res.string.family_location_navigate_baidu
                        },
                    )
                    OptionButton(
                        text = label,
                        onClick = {
                            if (member != null) {
                                navigateWith(member, app)
                            }
                        },
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
            }
        }
    }
}

@Composable
private fun FamilyLocationsPanel(
    state: FamilyLocationsState,
    filter: FamilyLocationFilter,
    members: List<FamilyMemberLocationVO>,
    isOnline: (Long) -> Boolean,
    isSelf: (Long) -> Boolean,
    now: Long,
    onFilterChange: (FamilyLocationFilter) -> Unit,
    onMemberSelected: (userId: Long, nickname: String?) -> Unit,
    onLocate: (FamilyMemberLocationVO) -> Unit,
    onNavigate: (FamilyMemberLocationVO) -> Unit,
    onRefresh: () -> Unit,
    onCollapse: () -> Unit,
) {
    // The tab row maps indexes straight to FamilyLocationFilter entries in both directions, so
    // these labels must stay in the same order as the enum. The All label carries the total member
    // count, not the filtered count.
    val filterLabels = listOf(
        stringResource(Res.string.filter_all, state.members.size),
        stringResource(Res.string.family_member_online),
        stringResource(Res.string.family_member_offline),
        stringResource(Res.string.family_locations_not_sharing),
    )
    // The empty-list text depends on the filter. With NOT_SHARING selected, an empty list means
    // everyone is sharing.
    val emptyText = when (filter) {
        FamilyLocationFilter.ALL -> stringResource(Res.string.family_locations_no_members)
        FamilyLocationFilter.ONLINE -> stringResource(Res.string.family_locations_no_online_members)
        FamilyLocationFilter.OFFLINE -> stringResource(Res.string.family_locations_no_offline_members)
        FamilyLocationFilter.NOT_SHARING -> stringResource(Res.string.family_locations_all_sharing)
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            CompactIconButton(onClick = onCollapse) {
                Icon(Icons.Filled.KeyboardArrowDown, contentDescription = null)
            }
            // The header shows sharedCount out of the total members, for example 3 of 5, using the
            // view model counts rather than the filtered list.
            Text(
                text = stringResource(
                    Res.string.family_locations_member_section,
                    state.sharedCount,
                    state.members.size,
                ),
                modifier = Modifier.weight(1f),
                color = MaterialTheme.colorScheme.onSurface,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleSmall,
            )
            // While loading, a spinner replaces the refresh button inside a fixed 42 dp box, so no
            // second refresh can be started from the header.
            if (state.loading) {
                Box(
                    modifier = Modifier.size(42.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(18.dp),
                        strokeWidth = 2.dp,
                    )
                }
            } else {
                CompactIconButton(onClick = onRefresh) {
                    Icon(Icons.Filled.Refresh, contentDescription = null)
                }
            }
        }

        // Errors after the first load appear here above the tabs while the map and list stay on
        // screen. A null message falls back to the generic family error text.
        if (state.error) {
            Text(
                text = state.errorMessage ?: stringResource(Res.string.family_error),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 4.dp),
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodySmall,
            )
        }

        // selectedIndex uses filter.ordinal and onSelect indexes FamilyLocationFilter.entries,
        // which relies on the label order above.
        SegmentedTabRow(
            choices = filterLabels,
            selectedIndex = filter.ordinal,
            onSelect = { index -> onFilterChange(FamilyLocationFilter.entries[index]) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            colors = segmentedTabRowColors(MaterialTheme.colorScheme.primaryContainer),
            listState = rememberLazyListState(),
        )

        // A weight of 1 gives the list all the height between the tabs and the privacy note.
        AppPullToRefresh(
            state.loading,
            onRefresh,
            Modifier
                .fillMaxWidth()
                .weight(1f),
            !state.loading,
        ) {
            if (members.isEmpty()) {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 24.dp, vertical = 20.dp),
                    verticalArrangement = Arrangement.spacedBy(6.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        text = emptyText,
                        color = MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            } else {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(16.dp, 8.dp, 16.dp, 8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // Items are keyed by userId, which must be unique in the list because
                    // LazyColumn rejects duplicate keys. The key keeps each row's state with its
                    // member across filter changes.
                    items(members, key = { it.userId }) { member ->
                        FamilyLocationMemberRow(
                            member = member,
                            online = isOnline(member.userId),
                            isSelf = isSelf(member.userId),
                            now = now,
                            onClick = { onMemberSelected(member.userId, member.nickname) },
                            onLocate = { onLocate(member) },
                            onNavigate = { onNavigate(member) },
                        )
                    }
                }
            }
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.Top,
        ) {
            Icon(
                imageVector = Icons.Outlined.Lock,
                contentDescription = null,
                modifier = Modifier
                    .size(14.dp)
                    .padding(top = 2.dp),
                tint = MaterialTheme.colorScheme.onSurfaceVariant,
            )
            Spacer(modifier = Modifier.width(6.dp))
            Text(
                text = stringResource(Res.string.family_locations_privacy_note),
                modifier = Modifier.weight(1f),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelSmall,
            )
        }
    }
}

@Composable
private fun FamilyLocationMemberRow(
    member: FamilyMemberLocationVO,
    online: Boolean,
    isSelf: Boolean,
    now: Long,
    onClick: () -> Unit,
    onLocate: () -> Unit,
    onNavigate: () -> Unit,
) {
    // The subtitle is built from up to three parts taken from the location: the address, the
    // relative age and a stale marker.
    val location = member.location
    val availability = familyLocationAvailability(member)
    val ageText = location?.let {
        val age = familyLocationAge(it.reportedAt, now)
        when (age.unit) {
            // MINUTES with a value of zero or less reads as just now. A value of 5 minutes gives
            // the minutes-ago text with 5, and HOURS and DAYS pass their value the same way.
            FamilyLocationAgeUnit.MINUTES -> if (age.value <= 0L) {
                stringResource(Res.string.family_locations_just_now)
            } else {
                stringResource(Res.string.family_locations_minutes_ago, age.value)
            }
            FamilyLocationAgeUnit.HOURS -> stringResource(Res.string.family_locations_hours_ago, age.value)
            FamilyLocationAgeUnit.DAYS -> stringResource(Res.string.family_locations_days_ago, age.value)
        }
    }
    // The stale marker appears only when familyLocationStale judges the report old against now.
    val staleText = if (location != null && familyLocationStale(location.reportedAt, now)) {
        stringResource(Res.string.family_locations_stale)
    } else {
        null
    }
    // A null or blank address falls back to the unknown-address text, so an AVAILABLE subtitle
    // always has an address part.
    val address = location?.address
        ?.takeIf { it.isNotBlank() }
        ?: stringResource(Res.string.family_location_address_unknown)
    // AVAILABLE joins the non-null parts with a middle dot, for example "address · 5 minutes ago ·
    // stale", and the stale part drops out when the report is fresh. SHARED_PENDING shows the
    // pending text, and NOT_SHARED shows no subtitle line.
    val subtitle = when (availability) {
        FamilyLocationAvailability.AVAILABLE -> listOfNotNull(address, ageText, staleText).joinToString(" · ")
        FamilyLocationAvailability.SHARED_PENDING -> stringResource(Res.string.family_locations_sharing_pending)
        FamilyLocationAvailability.NOT_SHARED -> null
    }
    val displayName = familyLocationDisplayName(member, isSelf)
    val clickLabel = stringResource(Res.string.family_locations_view_member, displayName)

    // Only AVAILABLE rows are clickable. The locate and navigate buttons appear whenever a
    // location exists, whatever the availability.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.65f))
            .clickable(
                enabled = availability == FamilyLocationAvailability.AVAILABLE,
                onClickLabel = clickLabel,
                onClick = onClick,
            )
            .padding(horizontal = 12.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        FamilyAvatar(
            userId = member.userId,
            nickname = member.nickname,
            avatar = member.avatar,
            size = 42.dp,
        )
        Spacer(modifier = Modifier.width(10.dp))
        Column(modifier = Modifier.weight(1f)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = displayName,
                    modifier = Modifier.weight(1f),
                    color = if (isSelf) {
                        MaterialTheme.colorScheme.primary
                    } else {
                        MaterialTheme.colorScheme.onSurface
                    },
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodyLarge.copy(
                        fontWeight = if (isSelf) FontWeight.SemiBold else FontWeight.Medium,
                    ),
                )
                // The online status is shown only for members who share their location. Other
                // members get the not-sharing pill at the end of the row instead.
                if (member.locationShared) {
                    Spacer(modifier = Modifier.width(8.dp))
                    FamilyOnlineStatus(online)
                }
            }
            if (subtitle != null) {
                Text(
                    text = subtitle,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
        if (!member.locationShared) {
            FamilyStatusPill(
                stringResource(Res.string.family_locations_not_sharing),
                modifier = Modifier.padding(start = 8.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
        // These buttons call back without arguments; the panel binds each one to this row's
        // member.
        if (location != null) {
            CompactIconButton(
                onClick = onLocate,
                modifier = Modifier.size(36.dp),
            ) {
                Icon(Icons.Filled.MyLocation, contentDescription = null)
            }
            CompactIconButton(
                onClick = onNavigate,
                modifier = Modifier.size(36.dp),
            ) {
                Icon(Icons.Filled.Directions, contentDescription = null)
            }
        }
    }
}

@Composable
private fun FamilyLocationMapMarker(
    member: FamilyMemberLocationVO,
    online: Boolean,
    isSelf: Boolean,
    onClick: () -> Unit,
) {
    // The accessibility click label uses the same display name as the list row, so the signed-in
    // user's marker reads with the me label.
    val clickLabel = stringResource(
        Res.string.family_locations_view_member,
        familyLocationDisplayName(member, isSelf),
    )
    Box(
        modifier = Modifier
            .size(56.dp)
            .clip(CircleShape)
            .background(MaterialTheme.colorScheme.surface)
            .then(
                if (isSelf) {
                    Modifier.border(2.dp, MaterialTheme.colorScheme.primary, CircleShape)
                } else {
                    Modifier
                },
            )
            .clickable(onClickLabel = clickLabel, onClick = onClick)
            .padding(4.dp),
        contentAlignment = Alignment.Center,
    ) {
        FamilyAvatar(
            userId = member.userId,
            nickname = member.nickname,
            avatar = member.avatar,
            size = 48.dp,
        )
        // A status dot in the bottom-end corner, primary when online. Its surface-colored border
        // sets it apart from the avatar.
        Box(
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .size(12.dp)
                .clip(CircleShape)
                .background(
                    if (online) {
                        MaterialTheme.colorScheme.primary
                    } else {
                        MaterialTheme.colorScheme.onSurfaceVariant
                    },
                )
                .border(2.dp, MaterialTheme.colorScheme.surface, CircleShape),
        )
    }
}

@Composable
private fun FamilyOnlineStatus(online: Boolean) {
    // The same color rule as the marker dot: primary when online, onSurfaceVariant when offline,
    // applied to both the dot and the label.
    val color = if (online) {
        MaterialTheme.colorScheme.primary
    } else {
        MaterialTheme.colorScheme.onSurfaceVariant
    }
    Row(verticalAlignment = Alignment.CenterVertically) {
        Box(
            modifier = Modifier
                .size(6.dp)
                .clip(CircleShape)
                .background(color),
        )
        Spacer(modifier = Modifier.width(4.dp))
        Text(
            text = stringResource(
                if (online) Res.string.family_member_online else Res.string.family_member_offline,
            ),
            color = color,
            style = MaterialTheme.typography.labelSmall,
        )
    }
}

@Composable
private fun MapFloatButton(
    icon: ImageVector,
    contentDescription: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    tint: Color = MaterialTheme.colorScheme.primary,
) {
    // Surface takes the click and honours enabled. The icon switches to the outline color, so a
    // disabled button looks inactive.
    Surface(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = RoundedCornerShape(12.dp),
        color = MaterialTheme.colorScheme.surface,
        shadowElevation = 3.dp,
    ) {
        Box(
            modifier = Modifier.size(42.dp),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                imageVector = icon,
                contentDescription = contentDescription,
                modifier = Modifier.size(22.dp),
                tint = if (enabled) tint else MaterialTheme.colorScheme.outline,
            )
        }
    }
}

@Composable
private fun familyLocationDisplayName(member: FamilyMemberLocationVO, isSelf: Boolean): String {
    // The signed-in user always reads as the me label, whatever their nickname.
    if (isSelf) {
        return stringResource(Res.string.family_me)
    }
    // A null or blank nickname falls back to the generic members text.
    return member.nickname
        ?.takeIf { it.isNotBlank() }
        ?: stringResource(Res.string.family_members)
}

/**
 * Wraps cameraFlyTo so that coroutines launched from click handlers do not end with an
 * IllegalStateException from the camera move.
 */
private suspend fun MapController.safeAnimateCamera(update: CameraUpdate, animation: CameraAnimation) {
    try {
        cameraFlyTo(update, animation)
    } catch (e: IllegalStateException) {
        // Camera moves that fail with an IllegalStateException are skipped.
    }
}

// Keeps the current zoom; only the target and the padding change.
private fun MapController.centerOn(target: Position, padding: PaddingValues): CameraUpdate =
    cameraState.position.copy(target = target, padding = padding).toCameraUpdate()
