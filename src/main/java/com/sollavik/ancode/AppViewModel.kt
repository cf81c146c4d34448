/*
 * Drives the app-level session from the global token. The container's start-up block collects
 * `tokenState`. A blank token tears down session runtime and routes to Login. Any other token sets
 * Loading, checks keep-alive, then starts background services, syncs config and user info, and
 * asks the server for a start route. Every navigation both reduces `route` and `initialLoad` into
 * `AppState` and posts a side effect. A pending notice detail or family deep link takes priority
 * over the chosen route.
 */
package com.sollavik.ancode

import com.sollavik.ancode.api_contract.AuthApi
import com.sollavik.ancode.api_contract.ConfigApi
import com.sollavik.ancode.api_contract.DownloadApi
import com.sollavik.ancode.api_contract.Route
import com.sollavik.ancode.background.DeviceOnlineCache
import com.sollavik.ancode.background.DevicePresenceController
import com.sollavik.ancode.background.FamilyLocationReporter
import com.sollavik.ancode.background.NoticePollScheduler
import com.sollavik.ancode.background.ScheduledSyncScheduler
import com.sollavik.ancode.background.UserOnlineCache
import com.sollavik.ancode.bluetooth.DeviceConnectionCoordinator
import com.sollavik.ancode.common.config.BuildKonfig
import com.sollavik.ancode.common.permissions.keepalive.KeepAliveController
import com.sollavik.ancode.common.repository.AppLanguage
import com.sollavik.ancode.common.repository.AppLanguagePreferences
import com.sollavik.ancode.common.repository.GlobalViewModel
import com.sollavik.ancode.data.exception.ApiException
import com.sollavik.ancode.data.vo.LoginVO
import com.sollavik.ancode.network.BaseApiViewModel
import com.sollavik.ancode.network.InitialLoad
import com.sollavik.ancode.network.PageDataCache
import com.sollavik.ancode.network.isSuccess
import com.sollavik.ancode.notification.PushRegistrar
import com.sollavik.ancode.vm.family.FamilyDeepLinkCenter
import com.sollavik.ancode.vm.family.FamilyGroupCache
import com.sollavik.ancode.vm.notice.NoticeCenter

import java.util.concurrent.CancellationException

import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.withTimeoutOrNull

import org.koin.core.annotation.KoinViewModel

import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.viewmodel.container as orbitContainer

@KoinViewModel
class AppViewModel(
    private val globalViewModel: GlobalViewModel,
    private val deviceConnectionCoordinator: DeviceConnectionCoordinator,
) : BaseApiViewModel(), ContainerHost<AppState, AppSideEffect> {
    override val container: Container<AppState, AppSideEffect> =
        orbitContainer(AppState()) {
            // `collect` handles emissions one at a time, so a new token waits until the previous
            // handler returns, which can include the recommend request of up to 15 seconds.
            globalViewModel.tokenState.collect { token ->
                try {
                    // token 没变且初始化已完成：无需重复处理
                    if (state.token == token && state.initialLoad != InitialLoad.Loading) return@collect

                    if (token.isNullOrBlank()) {
                        // 退出登录：停止共享运行态并清空运行期内存缓存
                        clearSessionRuntime(clearPendingNotice = false)
                        reduce {
                            state.copy(
                                token = token,
                                route = Route.Login,
                                initialLoad = InitialLoad.Ready,
                            )
                        }
                        postSideEffect(AppSideEffect.Navigate(Route.Login))
                    } else {
                        // token 有值：进入 Loading，先检查权限再做会话初始化
                        reduce { state.copy(token = token, initialLoad = InitialLoad.Loading) }
                        val keepAliveStatus = KeepAliveController.check()
                        if (!keepAliveStatus.isReady) {
                            // `navigate` marks the load Ready. Authentication resumes later via
                            // `onKeepAliveChecked`.
                            navigate(Route.KeepAlive)
                        } else {
                            continueAuthenticated(token)
                        }
                    }
                } catch (e: CancellationException) {
                    // Rethrown so cancellation stops the collector instead of being treated as a
                    // handling failure.
                    throw e
                } catch (e: Exception) {
                    log.warn(throwable = e) {
                        "token 变化处理失败，做兜底导航，避免钉死在启动 Loading"
                    }
                    // The fallback decides by the token alone, so the UI never stays on the
                    // start-up Loading state after an error.
                    if (token.isNullOrBlank()) {
                        navigate(Route.Login)
                    } else {
                        navigate(Route.Home)
                    }
                }
            }
        }


    /**
     * Re-fetches config without the keep-alive check or route changes that the token path
     * performs.
     */
    fun refreshGlobalConfig() =
        intent(true) { syncGlobalConfig() }

    fun selectAppLanguage(language: AppLanguage) =
        intent(true) {
            // Selecting the current language writes no preference and does not touch state.
            if (this.state.appLanguage == language) return@intent
            AppLanguagePreferences.set(language)
            reduce { state.copy(appLanguage = language) }
        }

    fun checkForUpdate() = intent(true) {
        try {
            // The server compares against the built version. An update is reported only when the
            // response succeeds and carries data. Any exception is logged and otherwise ignored.
            val resp = getApi<DownloadApi>().update(BuildKonfig.BUILD_VERSION)
            resp.data?.takeIf { resp.isSuccess() }?.let { vo ->
                globalViewModel.onAppUpdate(vo.version, vo.downloadUrl, vo.updateContent)
            }
        } catch (e: Exception) {
            log.error(e) { "检查应用更新失败" }
        }
    }

    /**
     * Only stores the token; navigation and session set-up are done by the token collector, not
     * here.
     */
    fun onLoginSuccess(token: String){
        globalViewModel.token = token
    }
    fun onLoginSuccess(loginVO: LoginVO) {
        // User info is stored before the token is set.
        globalViewModel.setUserInfo(loginVO.user)
        onLoginSuccess(loginVO.token)
    }

    fun onKeepAliveChecked() {
        // The token is read before starting the intent. Without a token nothing happens.
        val currentToken = container.stateFlow.value.token ?: return
        intent(true) {
            val keepAliveStatus = KeepAliveController.check()
            if (keepAliveStatus.isReady) {
                continueAuthenticated(currentToken)
            } else {
                navigate(Route.KeepAlive)
            }
        }
    }

    fun logout() {
        // Clears runtime, including any pending notice, before the token is removed.
        clearSessionRuntime()
        globalViewModel.removeToken()
    }

    fun openPendingDeepLink() = intent(true) {
        // `consume` returns null when no code is pending, in which case no side effect is posted.
        val code = FamilyDeepLinkCenter.consume() ?: return@intent
        postSideEffect(AppSideEffect.NavigateFromDeepLink(Route.FamilyJoinKey(code)))
    }

    /**
     * 清空应用身份相关的进程内内存缓存与运行期单例，仅用于切账号/退出登录重置上下文。
     */
    private fun clearSessionRuntime(clearPendingNotice: Boolean = true) {
        PageDataCache.clear()
        FamilyGroupCache.clear()
        NoticeCenter.reset(clearPendingNotice)
        DeviceOnlineCache.clear()
        UserOnlineCache.clear()
        PushRegistrar.unbind()
        deviceConnectionCoordinator.stop()
        ScheduledSyncScheduler.stop()
        NoticePollScheduler.stop()
        DevicePresenceController.stop()
        FamilyLocationReporter.stop()
    }

    /**
     * Each background start is wrapped in `runCatching`, so one failing service is logged and the
     * rest still start. Config and user info are then awaited in turn before `recommend` decides
     * the route.
     */
    private suspend fun Syntax<AppState, AppSideEffect>.continueAuthenticated(token: String) {
        runCatching { deviceConnectionCoordinator.start() }
            .onFailure { log.error(it) { "设备连接协调器启动失败（非阻塞）" } }
        runCatching { ScheduledSyncScheduler.start() }
            .onFailure { log.error(it) { "定时同步调度启动失败（非阻塞）" } }
        runCatching { NoticePollScheduler.start() }
            .onFailure { log.error(it) { "消息轮询调度启动失败（非阻塞）" } }
        runCatching { DevicePresenceController.start() }
            .onFailure { log.error(it) { "设备在线服务启动失败（非阻塞）" } }
        runCatching { FamilyLocationReporter.refresh() }
            .onFailure { log.error(it) { "位置共享上报启动失败（非阻塞）" } }
        syncGlobalConfig()
        syncUserInfo()
        recommend(token)
    }

    /**
     * Used for ordinary routing. The deep-link variant below differs only in the side-effect type
     * it posts.
     */
    private suspend fun Syntax<AppState, AppSideEffect>.navigate(route: Route) {
        reduce { state.copy(route = route, initialLoad = InitialLoad.Ready) }
        postSideEffect(AppSideEffect.Navigate(route))
    }

    private suspend fun Syntax<AppState, AppSideEffect>.navigateDeepLink(route: Route) {
        reduce { state.copy(route = route, initialLoad = InitialLoad.Ready) }
        postSideEffect(AppSideEffect.NavigateFromDeepLink(route))
    }

    /**
     * Priority is a pending notice detail, then a family join code, then the fallback. For
     * example, with no notice but code "X" pending, it opens `FamilyJoinKey("X")` and ignores the
     * fallback.
     */
    private suspend fun Syntax<AppState, AppSideEffect>.navigateHomeOrDeepLink(fallback: Route = Route.Home) {
        val notice = NoticeCenter.consumePendingDetail() ?: run {
            val familyCode = FamilyDeepLinkCenter.consume()
            if (familyCode != null) {
                navigateDeepLink(Route.FamilyJoinKey(familyCode))
                return
            }
            navigate(fallback)
            return
        }
        // The notice's id and link are turned into a route by `NoticeCenter`, and that route is
        // opened as a deep link.
        val route = NoticeCenter.resolveNoticeRoute(notice.noticeId, notice.link)
        navigateDeepLink(route)
    }

    private suspend fun Syntax<AppState, AppSideEffect>.recommend(token: String) {
        // Sets Loading again in case the call came from `onKeepAliveChecked` after a Ready state.
        reduce { state.copy(token = token, initialLoad = InitialLoad.Loading) }
        try {
            // A timeout yields null rather than throwing, and it is handled as a normal fallback
            // to Home.
            val response = withTimeoutOrNull(15.seconds) {
                getApi<AuthApi>().recommend()
            }
            if (response == null) {
                log.debug { "推荐页面接口超时，直接进入主页" }
                navigateHomeOrDeepLink()
                return
            }
            // The server route is used only when the call succeeds with data. Otherwise `Home` is
            // used.
            val targetRoute = response.data?.route ?: Route.Home
            if (response.isSuccess() && response.data != null) {
                navigateHomeOrDeepLink(targetRoute)
            } else {
                log.debug { "推荐页面接口返回失败: code=${response.code}, message=${response.message}" }
                navigateHomeOrDeepLink()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            log.warn(throwable = e) { "获取推荐页面出错" }
            // An `ApiException` with code 401 skips navigation. The route stays as it was and
            // `initialLoad` stays Loading.
            if (e !is ApiException || e.code != 401) {
                navigateHomeOrDeepLink()
            }
        }
    }

    /**
     * Failures are only logged. The previous global config stays in place.
     */
    private suspend fun syncGlobalConfig() {
        try {
            val configResponse = getApi<ConfigApi>().getAppConfigs()
            val data = configResponse.data
            if (configResponse.isSuccess() && data != null) {
                globalViewModel.setGlobalConfig(data)
            } else {
                log.info { "全局配置初始化失败: code=${configResponse.code}, message=${configResponse.message}" }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            log.error(e) { "全局配置请求失败" }
        }
    }

    private suspend fun syncUserInfo() {
        try {
            val userResp = getApi<AuthApi>().userInfo()
            if (userResp.isSuccess() && userResp.data != null) {
                // The `!!` follows the non-null check on the line above.
                val user = userResp.data!!.user
                globalViewModel.setUserInfo(user)
                // Push is bound to the user id only after user info loads successfully.
                // `clearSessionRuntime` unbinds it.
                PushRegistrar.bind(user.id)
            } else {
                log.info { "用户信息初始化失败: code=${userResp.code}, message=${userResp.message}" }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            log.error(e) { "用户信息初始化请求失败" }
        }
    }
}
