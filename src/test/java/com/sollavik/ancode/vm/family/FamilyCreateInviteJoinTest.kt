package com.sollavik.ancode.vm.family

import android.app.Application
import android.os.Looper
import com.sollavik.ancode.common.repository.GlobalViewModel
import com.sollavik.ancode.data.dto.LoginDTO
import com.sollavik.ancode.data.enums.auth.SmsCodeType
import com.sollavik.ancode.network.NetworkModule
import com.sollavik.ancode.network.ServerApi
import com.sollavik.ancode.network.module
import java.lang.ref.WeakReference
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.orbitmvi.orbit.ContainerHost
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.StubServer
import unnamed.AppContextHolder

/**
 * J: create a family, invite with a code, join it as a second account and see the member —
 * through the family view models against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FamilyCreateInviteJoinTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer(0).start()
        System.setProperty("ancode.server.url", server.baseUrl)
        AppContextHolder.contextRef = WeakReference(RuntimeEnvironment.getApplication())
        startKoin { modules(module { single { GlobalViewModel() } }, NetworkModule.module()) }
        FamilyGroupCache.clearSensitive()
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    private fun login(phone: String) = runBlocking {
        val api = GlobalContext.get().get<ServerApi>()
        api.sendVerificationCode(SmsCodeType.LOGIN_OR_REGISTER, phone)
        val vo = api.login(LoginDTO(phone.toLong(), server.lastCode(phone))).data!!
        val global = GlobalContext.get().get<GlobalViewModel>()
        global.token = vo.token
        global.setUserInfo(vo.user)
        vo.user.id.toLong()
    }

    /** Runs the main looper until [done] holds for the view model's state (requests run off the main thread). */
    private fun <S : Any> ContainerHost<S, *>.awaitState(done: (S) -> Boolean): S {
        val deadline = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            val s = container.stateFlow.value
            if (done(s)) return s
            Thread.sleep(20)
        }
        throw AssertionError("state not reached: ${container.stateFlow.value}")
    }

    @Test
    fun createInviteJoinAndSeeTheMember() {
        val ownerId = login("13800000001")
        val create = FamilyCreateViewModel()
        create.loadNotice()
        create.awaitState { it.notice != null }
        create.setName("我的家")
        create.setAgreed(true)
        create.awaitState { it.agreed }
        create.create()
        val group = FamilyGroupCache.groups.let { flow ->
            create.awaitState { !it.loading && flow.value.isNotEmpty() }
            flow.value.single()
        }
        assertEquals("我的家", group.name)
        assertEquals(ownerId, group.creatorId)

        val invite = FamilyInviteViewModel(group.id)
        invite.ensureLoaded()
        val code = invite.awaitState { it.invite != null }.invite!!.code
        assertTrue(code.isNotBlank())

        val joinerId = login("13800000002")
        val join = FamilyJoinViewModel(code)
        join.load()
        val preview = join.awaitState { it.preview != null || it.error }.preview
        assertNotNull("preview of $code", preview)
        assertFalse(preview!!.alreadyMember)
        join.setAgreed(true)
        join.awaitState { it.agreed }
        join.join()
        // A successful join resets the form (agreed off) and leaves no uncertain outcome.
        val joined = join.awaitState { !it.loading && !it.agreed }
        assertFalse(joined.uncertain)

        val detail = FamilyGroupViewModel(group.id)
        detail.load()
        val members = detail.awaitState { it.loaded }.members
        assertEquals(setOf(ownerId, joinerId), members.map { it.userId }.toSet())
    }

    @Test
    fun joiningWithAnUnknownCodeShowsTheErrorAndSendsNoJoin() {
        login("13800000003")
        val join = FamilyJoinViewModel("NOPE00")
        join.load()
        val state = join.awaitState { !it.loading && (it.error || it.expired != null || it.preview != null) }
        assertTrue(state.preview == null)
        join.setAgreed(true)
        join.join()
        // Without a preview the join returns before any request: the form is left as it was.
        assertTrue(join.awaitState { !it.loading && it.agreed }.agreed)
    }
}
