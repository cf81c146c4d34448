/*
 * Builds the app's single Compose root. It reads app and global state from two Koin view models
 * and runs a startup update check and config refresh behind a splash screen. It then shows a
 * NavDisplay whose entry provider maps each Route key to its screen. All navigation changes one
 * back stack: view-model side effects, the onSafeNavigate and onBack lambdas handed to screens,
 * and the family back-stack extensions all edit it. Pending notices and family codes turn into
 * navigation only once the token is non-blank and the initial load is Ready. Notices are polled
 * every minute while a token exists, and an update dialog can sit above the navigation tree.
 */
package com.sollavik.ancode

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.navigation3.rememberViewModelStoreNavEntryDecorator
import androidx.navigation3.runtime.entryProvider
import androidx.navigation3.runtime.rememberNavBackStack
import androidx.navigation3.runtime.rememberSaveableStateHolderNavEntryDecorator
import androidx.navigation3.ui.NavDisplay
import com.sollavik.ancode.api_contract.NoticeLink
import com.sollavik.ancode.api_contract.Route
import com.sollavik.ancode.common.repository.GlobalViewModel
import com.sollavik.ancode.common.ui_components.FeedMessageEffectGlobal
import com.sollavik.ancode.common.ui_components.ThirdPageNavigate
import com.sollavik.ancode.common.ui_components.UpdateVersionDialog
import com.sollavik.ancode.core.util.now
import com.sollavik.ancode.feature.auth.screen.ArchiveEditScreen
import com.sollavik.ancode.feature.auth.screen.LoginScreen
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.logo
import com.sollavik.ancode.screen.CustomerSupportScreen
import com.sollavik.ancode.screen.DeviceManageScreen
import com.sollavik.ancode.screen.HealthDeviceSelectScreen
import com.sollavik.ancode.screen.KeepAliveGuideScreen
import com.sollavik.ancode.screen.KeepAliveScreen
import com.sollavik.ancode.screen.MapTrackRecordsScreen
import com.sollavik.ancode.screen.MapTrackScreen
import com.sollavik.ancode.screen.MyFeedbackScreen
import com.sollavik.ancode.screen.PersonCenterScreen
import com.sollavik.ancode.screen.SleepDetailScreen
import com.sollavik.ancode.screen.StepDetailScreen
import com.sollavik.ancode.screen.device.DeviceDetailScreen
import com.sollavik.ancode.screen.device.ScanDeviceScreen
import com.sollavik.ancode.screen.family.FamilyArchiveEditScreen
import com.sollavik.ancode.screen.family.FamilyArchiveScreen
import com.sollavik.ancode.screen.family.FamilyCreateScreen
import com.sollavik.ancode.screen.family.FamilyGroupEditScreen
import com.sollavik.ancode.screen.family.FamilyGroupScreen
import com.sollavik.ancode.screen.family.FamilyActivityScreen
import com.sollavik.ancode.screen.family.FamilyHomeScreen
import com.sollavik.ancode.screen.family.FamilyInviteScreen
import com.sollavik.ancode.screen.family.FamilyJoinScreen
import com.sollavik.ancode.screen.family.FamilyLocationsScreen
import com.sollavik.ancode.screen.family.FamilyMemberDetailScreen
import com.sollavik.ancode.screen.family.FamilyMemberDevicesScreen
import com.sollavik.ancode.screen.family.FamilyMemberLocationScreen
import com.sollavik.ancode.screen.family.FamilyMemberReportsScreen
import com.sollavik.ancode.screen.family.FamilyRequestsScreen
import com.sollavik.ancode.screen.family.FamilyScanScreen
import com.sollavik.ancode.screen.family.FamilyShareSettingsScreen
import com.sollavik.ancode.screen.family.rememberFamilyUser
import com.sollavik.ancode.screen.healthreport.ReportDailyDataPreviewScreen
import com.sollavik.ancode.screen.healthreport.ReportDailyDetailScreen
import com.sollavik.ancode.screen.healthreport.ReportManagerScreen
import com.sollavik.ancode.screen.person.EditPasswordScreen
import com.sollavik.ancode.screen.person.EditProfileScreen
import com.sollavik.ancode.screen.plan.PayScreen
import com.sollavik.ancode.utils.pay
import com.sollavik.ancode.vm.family.backStackFromFamilyHome
import com.sollavik.ancode.vm.family.backStackToFamilyHome
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import org.jetbrains.compose.resources.painterResource
import org.koin.compose.viewmodel.koinViewModel
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

/**
 * Pause between notice refreshes in the polling loop below: 60_000 ms is one minute, and the first
 * refresh runs at once, before the first pause.
 */
private const val NOTICE_POLL_INTERVAL_MS = 60_000L

/**
 * Root composable. The startup effect must set startupCheckFinished before the splash gives way,
 * so nothing under NavDisplay composes until the update check and config refresh have run.
 */
@Composable
fun App() {
    // Both view models are resolved here, at the root, so they are shared by every screen. View
    // models that screens resolve themselves live in the per-entry stores added by the decorators
    // further down.
    val vm: AppViewModel = koinViewModel()
    val globalViewModel: GlobalViewModel = koinViewModel()
    val state by vm.collectAsState()
    // The update dialog below reads these two values: a non-null appUpdateState shows it, and
    // downloadProgress is fed back through setDownloadProgress while a download runs.
    val appUpdateState by globalViewModel.appUpdateState.collectAsState()
    val downloadProgress by globalViewModel.downloadProgressState.collectAsState()
    // Passed to PersonCenterScreen. Its refresh callback calls vm.refreshGlobalConfig, and the new
    // values arrive back here.
    val globalConfigState by globalViewModel.getGlobalConfigState().collectAsState()
    // Held with plain remember, so it starts as false again whenever App enters composition anew,
    // and the whole startup sequence in the next effect runs again.
    var startupCheckFinished by remember { mutableStateOf(false) }
    // Order matters here. It waits for the update-check job with join before it refreshes config,
    // clears the update-required flag, and lifts the splash. The flag is cleared before the
    // collector starts so a stale true does not make it repeat the check at once. After that, each
    // true from updateRequiredState starts a new check. collectLatest cancels a block still
    // waiting on an older check when a newer true arrives.
    LaunchedEffect(vm, globalViewModel) {
        val job = vm.checkForUpdate()
        job.join()
        vm.refreshGlobalConfig()
        globalViewModel.clearUpdateRequired()
        startupCheckFinished = true
        globalViewModel.updateRequiredState.filter { it }.collectLatest {
            vm.checkForUpdate().join()
            globalViewModel.clearUpdateRequired()
        }
    }
    // The stack is seeded from state.route when it is first created. Later jumps reach it through
    // the Navigate and NavigateFromDeepLink side effects below, not through this argument.
    val backStack = rememberNavBackStack(state.route)

    // 屏蔽所有初始加载，包括网络加载，更新全屏遮罩层
    val isInitializing = !startupCheckFinished || state.initialLoad == com.sollavik.ancode.network.InitialLoad.Loading
    // Keyed on the flag, so it runs each time initialization ends. If initialLoad goes back to
    // Loading, the splash returns, and markInitialized is called again once loading ends.
    LaunchedEffect(isInitializing) {
        if (!isInitializing) {
            AppStartupState.markInitialized()
        }
    }
    val token = state.token
    // Keyed on the token, so logging in, logging out or swapping tokens cancels the running loop
    // and starts over. A null or blank token resets NoticeCenter with false and stops. A real
    // token refreshes at once and then once a minute until the token changes or App leaves
    // composition.
    LaunchedEffect(token) {
        if (state.token.isNullOrBlank()) {
            com.sollavik.ancode.vm.notice.NoticeCenter.reset(false)
            return@LaunchedEffect
        }
        while (true) {
            com.sollavik.ancode.vm.notice.NoticeCenter.refresh()
            delay(NOTICE_POLL_INTERVAL_MS)
        }
    }
    // Read by the navigation effect further down, which waits for a notice, a token and a Ready
    // initial load before it moves.
    val pendingNotice by com.sollavik.ancode.vm.notice.NoticeCenter.pendingNotice.collectAsState()
    // Navigate replaces the whole stack with one route unless that route is already on top. For
    // example, [Home, A] with Navigate(Login) becomes [Login], but Navigate(A) leaves it as it is.
    // NavigateFromDeepLink always rebuilds the stack as [Home, route], so back from the linked
    // page lands on Home.
    vm.collectSideEffect { effect ->
        when (effect) {
            is AppSideEffect.Navigate -> {
                if (backStack.lastOrNull() != effect.route) {
                    backStack.clear()
                    backStack.add(effect.route)
                }
            }
            is AppSideEffect.NavigateFromDeepLink -> {
                backStack.clear()
                backStack.add(Route.Home)
                backStack.add(effect.route)
            }
        }
    }
    // 统一的安全导航函数：避免重复跳转
    val onSafeNavigate: (Route) -> Unit = { targetRoute ->
        if (targetRoute == Route.Home) {
            // 跳转首页时，清空后退栈
            if (backStack.size > 1 || backStack.lastOrNull() != targetRoute) {
                // For Home, every case but a lone Home entry ends as [Home]. For example, [Home,
                // A, B] becomes [Home], and [Login] becomes [Home].
                backStack.clear()
                backStack.add(targetRoute)
            }
        } else {
            // Lookup uses equals, so a key with different arguments counts as a new page and is
            // pushed. For example, with [Home, A, B, C], going to A (index 1) pops entries until
            // the size is 2, leaving [Home, A]. Going to D gives [Home, A, B, C, D].
            val existingIndex = backStack.indexOf(targetRoute)
            if (existingIndex >= 0) {
                // 如果目标页面已经在后退栈中，弹出其上的所有页面回到该页
                while (backStack.size > existingIndex + 1) {
                    backStack.removeLastOrNull()
                }
            } else {
                // 否则正常压入
                backStack.add(targetRoute)
            }
        }
    }

    // The last entry is never popped, so system back on a one-entry stack does nothing and the
    // stack never becomes empty through this path.
    val onBack = {
        if (backStack.size > 1) {
            backStack.removeLastOrNull()
        }
    }

    // Restarts whenever the notice, the token or the load state changes, and returns early until
    // all three allow it. This lets a notice that arrives before login or during loading be acted
    // on later. The target route is worked out and consumePendingDetail is called before
    // navigating.
    LaunchedEffect(pendingNotice, state.token, state.initialLoad) {
        val notice = pendingNotice ?: return@LaunchedEffect
        val currentToken = state.token
        if (currentToken.isNullOrBlank()) return@LaunchedEffect
        if (state.initialLoad != com.sollavik.ancode.network.InitialLoad.Ready) return@LaunchedEffect
        val targetRoute = com.sollavik.ancode.vm.notice.NoticeCenter.resolveNoticeRoute(
            noticeId = notice.noticeId,
            link = notice.link,
        )
        com.sollavik.ancode.vm.notice.NoticeCenter.consumePendingDetail()
        onSafeNavigate(targetRoute)
    }

    val pendingFamilyCode by com.sollavik.ancode.vm.family.FamilyDeepLinkCenter.pendingCode.collectAsState()
    // Uses the same gate as the notice effect: a non-blank code, a non-blank token and a Ready
    // initial load. Only then does it ask the view model to open the pending deep link. A code
    // that arrives earlier waits for the keys to change.
    LaunchedEffect(pendingFamilyCode, state.token, state.initialLoad) {
        if (pendingFamilyCode.isNullOrBlank()) return@LaunchedEffect
        val currentToken = state.token
        if (currentToken.isNullOrBlank()) return@LaunchedEffect
        if (state.initialLoad != com.sollavik.ancode.network.InitialLoad.Ready) return@LaunchedEffect
        vm.openPendingDeepLink()
    }

    // Given to family create and join instead of onSafeNavigate, so their moves go through the
    // back-stack extension backStackFromFamilyHome rather than the lookup rules above.
    val familyNavigate: (Route) -> Unit = { targetRoute ->
        backStack.backStackFromFamilyHome(targetRoute)
    }
    // Passed positionally as the last argument to the group and member-detail screens, which use
    // it to drop back to the family home through backStackToFamilyHome.
    val backToFamilyHome = {
        backStack.backStackToFamilyHome()
    }

    com.sollavik.ancode.common.ui_components.AppTheme {
        // Everything below takes its language tag from state.appLanguage, so a change to that
        // field re-provides localization for the splash, the dialog and every screen.
        com.sollavik.ancode.localization.ProvideAppLocalization(
            languageTag = state.appLanguage.localeTag,
        ) {
        // Sits outside the isInitializing branch, so global feed messages are handled during the
        // splash as well.
        FeedMessageEffectGlobal()
        if (isInitializing) {
            AppInitializationSplash()
        } else {
            // Copied to a local so the null check holds inside the lambdas. Missing version or
            // update text is shown as an empty string. The confirm action starts handleAppUpdate,
            // whose progress callback writes into the global view model; downloadProgress is read
            // from there to redraw this dialog.
            val info = appUpdateState
            if (info != null) {
                UpdateVersionDialog(
                    info.version ?: "",
                    info.updateContent ?: "",
                    true,
                    downloadProgress,
                    globalViewModel::dismissAppUpdate,
                ) {
                    handleAppUpdate(
                        version = info.version ?: "",
                        downloadUrl = info.downloadUrl,
                    ) { progress -> globalViewModel.setDownloadProgress(progress) }
                }
            }
            // Drawn after the dialog in the same branch, so the dialog shows together with the
            // current screen.
            NavDisplay(
                backStack = backStack,
                onBack = onBack,
                // Each entry keeps its own view models, cleared when it leaves the back stack.
                entryDecorators = listOf(
                    rememberSaveableStateHolderNavEntryDecorator(),
                    rememberViewModelStoreNavEntryDecorator(),
                ),
                entryProvider = entryProvider {
                    // The home screen's contact, scan and notice buttons all go through
                    // onSafeNavigate. Tapping one when its page is already lower in the stack
                    // returns to that page instead of pushing a copy.
                    entry<com.sollavik.ancode.api_contract.Route.Home> { route ->
                        com.sollavik.ancode.screen.HomeScreen(
                            onNavigate = onSafeNavigate,
                            onContact = { onSafeNavigate(com.sollavik.ancode.api_contract.Route.ContactKey) },
                            onScan = { onSafeNavigate(com.sollavik.ancode.api_contract.Route.FamilyScanKey) },
                            onNotice = { onSafeNavigate(com.sollavik.ancode.api_contract.Route.NoticeCenterKey) },
                        )
                    }
                    entry<com.sollavik.ancode.api_contract.Route.Login> { route ->
                        LoginScreen(onLoginSuccess = {
                            vm.onLoginSuccess(it)
                        },
                            // the agreement line's links (the screen hands them on as onAgreement and onPrivacy)
                            onSendCode = { onSafeNavigate(Route.PrivacyPolicyKey(com.sollavik.ancode.api_contract.PrivacyPolicyType.REGISTER)) },
                            onRegister = { onSafeNavigate(Route.PrivacyPolicyKey(com.sollavik.ancode.api_contract.PrivacyPolicyType.USER)) },
                        )
                    }
                    // check() is a plain call during composition, so the status is read again each
                    // time this entry recomposes. The last argument lets the view model react once
                    // the user has gone through the keep-alive check.
                    entry<com.sollavik.ancode.api_contract.Route.KeepAlive> { route ->
                        val controller = com.sollavik.ancode.common.permissions.keepalive.KeepAliveController
                        val status = controller.check()
                        KeepAliveScreen(
                            status,
                            controller::open,
                            { onSafeNavigate(com.sollavik.ancode.api_contract.Route.KeepAliveGuide) },
                            vm::onKeepAliveChecked,
                        )
                    }
                    // Back here pops only the guide, which returns to KeepAlive when that page
                    // opened it.
                    entry<com.sollavik.ancode.api_contract.Route.KeepAliveGuide> { route ->
                        val controller = com.sollavik.ancode.common.permissions.keepalive.KeepAliveController
                        KeepAliveGuideScreen(
                            controller.guides(),
                            onBack,
                            controller::open,
                        )
                    }
                    // Both route fields are strings. An unknown scope name falls back to
                    // StepRange.DAY, and an unparsable date falls back to today, so a bad key
                    // still opens the calendar.
                    entry<com.sollavik.ancode.api_contract.Route.StepCalendar> { route ->
                        val range = runCatching {
                            com.sollavik.ancode.vm.StepRange.valueOf(route.scope)
                        }.getOrDefault(com.sollavik.ancode.vm.StepRange.DAY)

                        val selectedDate = runCatching {
                            kotlinx.datetime.LocalDate.parse(route.date)
                        }.getOrDefault(kotlinx.datetime.LocalDate.now())
                        com.sollavik.ancode.screen.StepCalendarScreen(
                            scope = range,
                            selectedDate = selectedDate,
                            onBack = onBack,
                        )
                    }
                    // Nothing is drawn while userInfo is null, and the entry fills in once the
                    // global view model supplies it. A null token is passed as an empty string.
                    entry<com.sollavik.ancode.api_contract.Route.PersonCenterKey> { route ->
                        val userInfo by globalViewModel.userInfoState.collectAsState()
                        userInfo?.let {
                            PersonCenterScreen(
                                it,
                                globalConfigState,
                                state.token ?: "",
                                state.appLanguage,
                                onBack,
                                onSafeNavigate,
                                vm::logout,
                                vm::selectAppLanguage,
                                { vm.refreshGlobalConfig() },
                            )
                        }
                    }
                    entry<com.sollavik.ancode.api_contract.Route.DeviceManageKey> { route ->
                        DeviceManageScreen(
                            onBack = onBack,
                            onNavigate = onSafeNavigate,
                        )
                    }
                    entry<com.sollavik.ancode.api_contract.Route.DeviceDetailKey> { route ->
                        DeviceDetailScreen(
                            deviceMacAddress = route.deviceMacAddress,
                            onBack = onBack,
                            onNavigate = onSafeNavigate
                        )
                    }
                    entry<com.sollavik.ancode.api_contract.Route.ScanDevice> { route ->
                        ScanDeviceScreen(
                            onBack = onBack,
                            onNavigate = onSafeNavigate
                        )
                    }
                    entry<Route.HealthDashboard> { route ->
                        com.sollavik.ancode.screen.HealthDashboardScreen(
                            deviceMacAddress = route.deviceMacAddress,
                            onBack = onBack,
                            onNavigate = onSafeNavigate
                        )
                    }
                    entry<com.sollavik.ancode.api_contract.Route.HealthDeviceSelect> { route ->
                        HealthDeviceSelectScreen(
                            onBack = onBack,
                            toRoute = onSafeNavigate
                        )
                    }
                    // Opening a notice from the list goes through noticeRoute at the bottom of
                    // this file. Pending notices use NoticeCenter.resolveNoticeRoute in the effect
                    // above.
                    entry<Route.NoticeCenterKey> { route ->
                        com.sollavik.ancode.screen.notice.NoticeCenterScreen(
                            onBack = onBack,
                            onOpenDetail = { noticeId, link ->
                                onSafeNavigate(noticeRoute(noticeId, link))
                            },
                        )
                    }
                    entry<Route.NoticeDetailKey> { route ->
                        com.sollavik.ancode.screen.notice.NoticeDetailScreen(
                            noticeId = route.noticeId,
                            onBack = onBack,
                        )
                    }

                    // As with the person center, the entry stays empty until user info is loaded.
                    // Saving and backing out both just pop this page.
                    entry<com.sollavik.ancode.api_contract.Route.EditProfileKey> {
                        val userInfo by globalViewModel.userInfoState.collectAsState()
                        userInfo?.let { user ->
                            EditProfileScreen(
                                user,
                                onBack = onBack,
                                onSuccess = onBack
                            )
                        }
                    }
                    entry<com.sollavik.ancode.api_contract.Route.EditPassword> {
                        // On success the stack is replaced by Login alone, skipping
                        // onSafeNavigate, so no earlier page can be reached with back.
                        EditPasswordScreen(it.hasSetPassword, onBack, {
                            backStack.clear()
                            backStack.add(Route.Login)
                        })
                    }
                    // Reads the family user's id with rememberFamilyUser, as the family requests,
                    // group, activity and member-detail entries do.
                    entry<com.sollavik.ancode.api_contract.Route.FamilyKey> {
                        FamilyHomeScreen(
                            currentUserId = rememberFamilyUser().id,
                            onBack = onBack,
                            onNavigate = onSafeNavigate
                        )
                    }
                    entry<com.sollavik.ancode.api_contract.Route.FamilyRequestsKey> {
                        FamilyRequestsScreen(
                            currentUserId = rememberFamilyUser().id,
                            onBack = onBack
                        )
                    }
                    entry<com.sollavik.ancode.api_contract.Route.FamilyCreateKey> {
                        FamilyCreateScreen(
                            onBack = onBack,
                            onNavigate = familyNavigate
                        )
                    }
                    // A scanned code is pushed as a FamilyJoinKey. A join key with the same code
                    // already in the stack is popped back to rather than pushed again.
                    entry<com.sollavik.ancode.api_contract.Route.FamilyScanKey> {
                        FamilyScanScreen(
                            onBack = onBack,
                            onScanSuccess = { code -> onSafeNavigate(com.sollavik.ancode.api_contract.Route.FamilyJoinKey(code)) }
                        )
                    }
                    entry<com.sollavik.ancode.api_contract.Route.FamilyJoinKey> {
                        FamilyJoinScreen(
                            code = it.code,
                            onBack = onBack,
                            onNavigate = familyNavigate
                        )
                    }
                    // Group and member detail get backToFamilyHome as their last positional
                    // argument, alongside the usual onNavigate.
                    entry<com.sollavik.ancode.api_contract.Route.FamilyGroupKey> {
                        val familyUser = rememberFamilyUser()
                        FamilyGroupScreen(
                            groupId = it.groupId,
                            userId = familyUser.id,
                            currentUserAvatar = familyUser.avatar,
                            onBack = onBack,
                            onNavigate = onSafeNavigate,
                            backToFamilyHome
                        )
                    }
                    entry<com.sollavik.ancode.api_contract.Route.FamilyGroupEditKey> {
                        FamilyGroupEditScreen(
                            groupId = it.groupId,
                            onBack = onBack
                        )
                    }
                    entry<com.sollavik.ancode.api_contract.Route.FamilyInviteKey> {
                        FamilyInviteScreen(
                            groupId = it.groupId,
                            onBack = onBack
                        )
                    }
                    entry<com.sollavik.ancode.api_contract.Route.FamilyActivityKey> {
                        FamilyActivityScreen(
                            groupId = it.groupId,
                            userId = rememberFamilyUser().id,
                            onBack = onBack
                        )
                    }
                    entry<com.sollavik.ancode.api_contract.Route.FamilyShareSettingsKey> {
                        FamilyShareSettingsScreen(
                            familyId = it.groupId,
                            onBack = onBack
                        )
                    }
                    entry<com.sollavik.ancode.api_contract.Route.FamilyMemberDetailKey> {
                        FamilyMemberDetailScreen(
                            familyId = it.groupId,
                            userId = it.memberId,
                            nickname = it.memberName.orEmpty(),
                            currentUserId = rememberFamilyUser().id,
                            onBack = onBack,
                            onNavigate = onSafeNavigate,
                            backToFamilyHome
                        )
                    }
                    // The member-location key carries this entry's own groupId together with the
                    // selected member's id and name.
                    entry<com.sollavik.ancode.api_contract.Route.FamilyLocationsKey> {
                        FamilyLocationsScreen(
                            familyId = it.groupId,
                            onBack = onBack,
                            onMemberSelected = { memberId, memberName ->
                                onSafeNavigate(
                                    com.sollavik.ancode.api_contract.Route.FamilyMemberLocationKey(
                                        groupId = it.groupId,
                                        memberId = memberId,
                                        memberName = memberName
                                    )
                                )
                            }
                        )
                    }
                    entry<com.sollavik.ancode.api_contract.Route.FamilyMemberLocationKey> {
                        FamilyMemberLocationScreen(
                            groupId = it.groupId,
                            memberId = it.memberId,
                            memberName = it.memberName,
                            onBack = onBack
                        )
                    }
                    entry<com.sollavik.ancode.api_contract.Route.FamilyMemberDevicesKey> {
                        FamilyMemberDevicesScreen(
                            userId = it.groupId,
                            memberUserId = it.memberId,
                            memberNickname = it.memberName.orEmpty(),
                            onBack = onBack,
                            onNavigate = onSafeNavigate
                        )
                    }
                    entry<com.sollavik.ancode.api_contract.Route.FamilyMemberReportsKey> {
                        FamilyMemberReportsScreen(
                            familyId = it.groupId,
                            elderId = it.memberId,
                            elderName = it.memberName,
                            onNavigateBack = onBack,
                            onNavigate = onSafeNavigate
                        )
                    }
                    entry<com.sollavik.ancode.api_contract.Route.FamilyArchiveKey> {
                        FamilyArchiveScreen(
                            familyId = it.groupId,
                            targetUserId = it.memberId,
                            onBack = onBack,
                            onNavigate = onSafeNavigate
                        )
                    }
                    entry<com.sollavik.ancode.api_contract.Route.FamilyArchiveEditKey> {
                        FamilyArchiveEditScreen(
                            groupId = it.groupId,
                            memberId = it.memberId,
                            onBack = onBack
                        )
                    }
                    // onBack does nothing on a one-entry stack. For example, when a Navigate side
                    // effect has left this edit page alone in the stack, back here goes to Home
                    // instead, which turns the stack into [Home].
                    entry<com.sollavik.ancode.api_contract.Route.ArchiveManageEditKey> {
                        ArchiveEditScreen(onBack = {
                            if (backStack.size > 1) onBack() else onSafeNavigate(Route.Home)
                        }, onNavigate = onSafeNavigate)
                    }

                    // This entry and the seven detail entries after it share one calendar hook.
                    // scope.name and date.toString() are stored in StepCalendar as strings. The
                    // StepCalendar entry reads them back with StepRange.valueOf and
                    // LocalDate.parse, and valueOf undoes name when the scope is a StepRange.
                    entry<com.sollavik.ancode.api_contract.Route.CalorieDetail> {
                        com.sollavik.ancode.screen.CalorieDetailScreen(
                            deviceMacAddress = it.deviceMacAddress,
                            date = it.date,
                            onBack = onBack,
                            onOpenCalendar = { scope, date ->
                                onSafeNavigate(
                                    com.sollavik.ancode.api_contract.Route.StepCalendar(
                                        scope.name,
                                        date.toString()
                                    )
                                )
                            },
                        )
                    }

                    // Same calendar round trip as the calorie entry above.
                    entry<com.sollavik.ancode.api_contract.Route.GlucoseDetail> {
                        com.sollavik.ancode.screen.GlucoseDetailScreen(
                            deviceMacAddress = it.deviceMacAddress,
                            date = it.date,
                            onBack = onBack,
                            onOpenCalendar = { scope, date ->
                                onSafeNavigate(
                                    com.sollavik.ancode.api_contract.Route.StepCalendar(
                                        scope.name,
                                        date.toString()
                                    )
                                )
                            },
                        )
                    }
                    // Same calendar round trip as the calorie entry above.
                    entry<com.sollavik.ancode.api_contract.Route.HeartRateDetail> {
                        com.sollavik.ancode.screen.HeartRateDetailScreen(
                            deviceMacAddress = it.deviceMacAddress,
                            date = it.date,
                            onBack = onBack,
                            onOpenCalendar = { scope, date ->
                                onSafeNavigate(
                                    com.sollavik.ancode.api_contract.Route.StepCalendar(
                                        scope.name,
                                        date.toString()
                                    )
                                )
                            },
                        )
                    }
                    // Same calendar round trip as the calorie entry above.
                    entry<com.sollavik.ancode.api_contract.Route.Spo2Detail> {
                        com.sollavik.ancode.screen.Spo2DetailScreen(
                            deviceMacAddress = it.deviceMacAddress,
                            date = it.date,
                            onBack = onBack,
                            onOpenCalendar = { scope, date ->
                                onSafeNavigate(
                                    com.sollavik.ancode.api_contract.Route.StepCalendar(
                                        scope.name,
                                        date.toString()
                                    )
                                )
                            },
                        )
                    }
                    // Same calendar round trip as the calorie entry above.
                    entry<com.sollavik.ancode.api_contract.Route.TemperatureDetail> {
                        com.sollavik.ancode.screen.TemperatureDetailScreen(
                            deviceMacAddress = it.deviceMacAddress,
                            date = it.date,
                            onBack = onBack,
                            onOpenCalendar = { scope, date ->
                                onSafeNavigate(
                                    com.sollavik.ancode.api_contract.Route.StepCalendar(
                                        scope.name,
                                        date.toString()
                                    )
                                )
                            },
                        )
                    }
                    // Same calendar round trip as the calorie entry above.
                    entry<com.sollavik.ancode.api_contract.Route.BloodPressureDetail> {
                        com.sollavik.ancode.screen.BloodPressureDetailScreen(
                            deviceMacAddress = it.deviceMacAddress,
                            date = it.date,
                            onBack = onBack,
                            onOpenCalendar = { scope, date ->
                                onSafeNavigate(
                                    com.sollavik.ancode.api_contract.Route.StepCalendar(
                                        scope.name,
                                        date.toString()
                                    )
                                )
                            },
                        )
                    }
                    // Same calendar round trip as the calorie entry above.
                    entry<com.sollavik.ancode.api_contract.Route.SleepDetail> {
                        SleepDetailScreen(
                            deviceMacAddress = it.deviceMacAddress,
                            date = it.date,
                            onBack = onBack,
                            onOpenCalendar = { scope, date ->
                                onSafeNavigate(
                                    com.sollavik.ancode.api_contract.Route.StepCalendar(
                                        scope.name,
                                        date.toString()
                                    )
                                )
                            },
                        )
                    }
                    // Same calendar round trip as the calorie entry above.
                    entry<com.sollavik.ancode.api_contract.Route.StepDetail> {
                        StepDetailScreen(
                            deviceMacAddress = it.deviceMacAddress,
                            date = it.date,
                            onBack = onBack,
                            onOpenCalendar = { scope, date ->
                                onSafeNavigate(
                                    com.sollavik.ancode.api_contract.Route.StepCalendar(
                                        scope.name,
                                        date.toString()
                                    )
                                )
                            },
                        )
                    }
                    // The record list returns here through onSafeNavigate. If a MapTrack key equal
                    // to the picked one is already in the stack, the stack pops back to it;
                    // otherwise a new track page is pushed.
                    entry<com.sollavik.ancode.api_contract.Route.MapTrack> {
                        MapTrackScreen(
                            recordId = it.recordId,
                            startOnOpen = it.startOnOpen,
                            initialSportType = it.sportType,
                            onBack = onBack,
                            onOpenRecords = { onSafeNavigate(com.sollavik.ancode.api_contract.Route.MapTrackRecords) },
                        )
                    }
                    entry<com.sollavik.ancode.api_contract.Route.MapTrackRecords> {
                        MapTrackRecordsScreen(
                            onBack = onBack,
                            onOpenTrack = { recordId ->
                                onSafeNavigate(
                                    com.sollavik.ancode.api_contract.Route.MapTrack(
                                        recordId = recordId
                                    )
                                )
                            },
                        )
                    }
                    // The preview key is built from the date and device address the detail screen
                    // passes back.
                    entry<com.sollavik.ancode.api_contract.Route.HealthReportDailyDetailKey> {
                        ReportDailyDetailScreen(onBack = onBack, id = it.id, { date, deviceMacAddress ->
                            onSafeNavigate(com.sollavik.ancode.api_contract.Route.HealthReportDailyDataPreviewKey(date,deviceMacAddress) )
                        })
                    }
                    // Finishing a report and going back both pop this page, so the user returns to
                    // the screen that opened the preview.
                    entry<com.sollavik.ancode.api_contract.Route.HealthReportDailyDataPreviewKey> {
                        ReportDailyDataPreviewScreen(date = it.date, it.deviceMacAddress, onReportGenerated = onBack, onBack = onBack)
                    }
                    entry<com.sollavik.ancode.api_contract.Route.HealthReportManagerKey> {
                        ReportManagerScreen(onBack ,onSafeNavigate)
                    }
                    entry<com.sollavik.ancode.api_contract.Route.ContactKey> {
                        ThirdPageNavigate("https://work.weixin.qq.com/kfid/YOUR_KF_ID?",onBack = onBack)
                    }
                    entry<com.sollavik.ancode.api_contract.Route.H5WebView> {
                        com.sollavik.ancode.screen.H5WebViewScreen(
                            url = it.url,
                            title = it.title,
                            onBack = onBack,
                        )
                    }
                    // The login entry reaches this page with a REGISTER or USER type, and the
                    // screen closes with a plain pop.
                    entry<com.sollavik.ancode.api_contract.Route.PrivacyPolicyKey> {
                        com.sollavik.ancode.screen.PrivacyPolicyScreen(
                            type = it.type,
                            onClose = onBack,
                        )
                    }
                    // Support and feedback link to each other through onSafeNavigate, so going
                    // back and forth does not stack up pages. For example, [.., CustomerSupport,
                    // MyFeedback] with onGoFeedback pops back to [.., CustomerSupport].
                    entry<com.sollavik.ancode.api_contract.Route.CustomerSupport> {
                        CustomerSupportScreen(
                            onBack = onBack,
                            onNavigateMyFeedback = { onSafeNavigate(com.sollavik.ancode.api_contract.Route.MyFeedback) },
                            onFeedbackClick = { onSafeNavigate(com.sollavik.ancode.api_contract.Route.MyFeedback) },
                        )
                    }
                    entry<com.sollavik.ancode.api_contract.Route.MyFeedback> {
                        MyFeedbackScreen(
                            onBack = onBack,
                            onGoFeedback = { onSafeNavigate(com.sollavik.ancode.api_contract.Route.CustomerSupport) },
                        )
                    }
                    // Each plan action pushes its own key. A PlanPayKey carries only the plan id
                    // here, while order records also pass the order number so an unpaid order can
                    // be continued.
                    entry<com.sollavik.ancode.api_contract.Route.PlanCenterKey> {
                        com.sollavik.ancode.screen.plan.PlanScreen(
                            onBack = onBack,
                            onNavigatePlanPay = {
                                onSafeNavigate(Route.PlanPayKey(planId = it))
                            },
                            onNavigateOrders = {
                                onSafeNavigate(Route.PlanOrderRecordsKey)
                            },
                            onNavigateHistory = {
                                onSafeNavigate(Route.UsageBillsKey)
                            },
                        )
                    }
                    // The orderNo from the key is passed through, so an order opened from the
                    // records page keeps its number.
                    entry<com.sollavik.ancode.api_contract.Route.PlanPayKey> {
                        PayScreen(it.planId, orderNo = it.orderNo, onBack = onBack, onPayByWechat = {
                            com.sollavik.ancode.common.pay.WechatPay.pay(it)
                        })
                    }
                    entry<com.sollavik.ancode.api_contract.Route.PlanOrderRecordsKey> {
                        com.sollavik.ancode.screen.plan.PlanOrderRecordsScreen(
                            onBack = onBack,
                            onContinuePay = { planId, orderNo ->
                                onSafeNavigate(Route.PlanPayKey(planId = planId, orderNo = orderNo))
                            },
                        )
                    }
                    entry<com.sollavik.ancode.api_contract.Route.UsageBillsKey> {
                        com.sollavik.ancode.screen.plan.UsageBillsScreen(
                            onBack = onBack,
                        )
                    }
                    entry<com.sollavik.ancode.api_contract.Route.MessageNotificationSettingsKey> {
                        com.sollavik.ancode.screen.person.MessageNotificationSettingsScreen(
                            onBack = onBack,
                        )
                    }
                    entry<com.sollavik.ancode.api_contract.Route.About> {
                        com.sollavik.ancode.screen.AboutScreen(
                            onBack = onBack,
                            onNavigate = onSafeNavigate,
                        )
                    }
                },
            )
        }
        }
    }
}

// 启动检查期间显示的全屏加载页
@Composable
private fun AppInitializationSplash() {
    // Fills the whole screen with the theme background so nothing behind shows. A 180 dp logo sits
    // over a 28 dp spinner with a 24 dp gap, and the group is centered both ways.
    Box(
        modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painter = painterResource(Res.drawable.logo),
                contentDescription = "Logo",
                modifier = Modifier.size(180.dp),
                contentScale = ContentScale.Fit,
            )
            Spacer(modifier = Modifier.height(24.dp))
            CircularProgressIndicator(
                modifier = Modifier.size(28.dp),
                color = MaterialTheme.colorScheme.primary,
                strokeWidth = 3.dp,
            )
        }
    }
}

// 通知链接无法解析为页面时，打开通知详情
private fun noticeRoute(noticeId: Long, link: String?): Route {
    // A link that NoticeLink maps to a route wins. With a null or unmapped link, the route is the
    // notice's detail page by id.
    return NoticeLink.toRoute(link) ?: Route.NoticeDetailKey(noticeId)
}
