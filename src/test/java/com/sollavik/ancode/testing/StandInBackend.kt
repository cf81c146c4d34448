package com.sollavik.ancode.testing

import android.os.Looper
import com.sollavik.ancode.common.repository.GlobalViewModel
import com.sollavik.ancode.common.ui_components.GlobalUiMessageBus
import com.sollavik.ancode.common.ui_components.UiMessage
import com.sollavik.ancode.data.dto.LoginDTO
import com.sollavik.ancode.data.enums.auth.SmsCodeType
import com.sollavik.ancode.network.NetworkModule
import com.sollavik.ancode.network.ServerApi
import com.sollavik.ancode.network.module
import com.sollavik.ancode.vm.family.FamilyGroupCache
import java.lang.ref.WeakReference
import kotlinx.coroutines.runBlocking
import org.junit.rules.ExternalResource
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.jetbrains.compose.resources.StringResource
import org.orbitmvi.orbit.ContainerHost
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer
import unnamed.AppContextHolder

/**
 * The stand-in server with the app's own network module in Koin, for view-model tests of the
 * family and account jobs. Use as a JUnit rule inside a Robolectric test.
 */
class StandInBackend : ExternalResource() {
    lateinit var server: StubServer

    override fun before() {
        server = StubServer(0).start()
        System.setProperty("ancode.server.url", server.baseUrl)
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.contextRef = WeakReference(app)
        startKoin {
            modules(module { single { GlobalViewModel() }; single<android.content.Context> { app } }, NetworkModule.module())
        }
        // The family cache is process-wide: start without other tests' groups.
        FamilyGroupCache.clear()
        GlobalUiMessageBus.messages.value.forEach { GlobalUiMessageBus.markShown(it.id) }
    }

    override fun after() {
        stopKoin()
        server.stop()
    }

    val api: ServerApi get() = GlobalContext.get().get()

    /** Signs in (registering on first use) with an SMS code and makes it the app's session; returns the user id. */
    fun login(phone: String): Long = runBlocking {
        api.sendVerificationCode(SmsCodeType.LOGIN_OR_REGISTER, phone)
        val vo = api.login(LoginDTO(phone.toLong(), server.lastCode(phone))).data!!
        val global = GlobalContext.get().get<GlobalViewModel>()
        global.token = vo.token
        global.setUserInfo(vo.user)
        vo.user.id.toLong()
    }
}

/** Runs the main looper until [done] holds for the view model's state (requests run off the main thread). */
fun <S : Any> ContainerHost<S, *>.awaitState(done: (S) -> Boolean): S {
    val deadline = System.currentTimeMillis() + 60_000
    while (System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        val s = container.stateFlow.value
        if (done(s)) return s
        Thread.sleep(20)
    }
    throw AssertionError("state not reached: ${container.stateFlow.value}")
}

/** Runs the main looper until the app's message bus carries [resource]; returns that message. */
fun awaitMessage(resource: StringResource): UiMessage = awaitMessageWhere(resource.key) { it.messageResource == resource }

/** Runs the main looper until the app's message bus carries the plain [text]; returns that message. */
fun awaitMessage(text: String): UiMessage = awaitMessageWhere(text) { it.message == text }

private fun awaitMessageWhere(what: String, match: (UiMessage) -> Boolean): UiMessage {
    val deadline = System.currentTimeMillis() + 60_000
    while (System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        GlobalUiMessageBus.messages.value.firstOrNull(match)?.let { return it }
        Thread.sleep(20)
    }
    throw AssertionError("no message $what: ${GlobalUiMessageBus.messages.value}")
}
