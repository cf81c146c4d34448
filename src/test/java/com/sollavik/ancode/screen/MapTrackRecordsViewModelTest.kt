/*
 * Robolectric tests of MapTrackRecordsViewModel against a StubServer started for each test. setUp
 * logs in through the app's client stack and puts only that ServerApi into Koin. save posts a
 * running track that differs only by start time and distance, and await polls the view model's
 * state until a condition holds. One test checks newest-first order and that a delete keeps the
 * list and summary in step. The other stops the server before the view model exists and expects a
 * failed first load.
 */
package com.sollavik.ancode.screen

import androidx.test.core.app.ApplicationProvider
import com.sollavik.ancode.api_contract.dto.SaveSportTrackDTO
import com.sollavik.ancode.api_contract.vo.SportType
import com.sollavik.ancode.api_contract.vo.TrackPointVO
import com.sollavik.ancode.common.repository.GlobalViewModel
import com.sollavik.ancode.data.dto.LoginDTO
import com.sollavik.ancode.data.enums.auth.SmsCodeType
import com.sollavik.ancode.network.FeedError
import com.sollavik.ancode.network.InitialLoad
import com.sollavik.ancode.network.NetworkModule
import com.sollavik.ancode.network.ServerApi
import com.sollavik.ancode.network.requireData
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stubs.server.StubServer
import unnamed.AppContextHolder
import java.lang.ref.WeakReference

/** The records list against the stand-in backend's sport-track API, through the app's own client stack. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MapTrackRecordsViewModelTest {
    /**
     * Started anew in each setUp and stopped in tearDown.
     */
    private lateinit var server: StubServer
    private lateinit var api: ServerApi

    @Before
    fun setUp(): Unit = runBlocking {
        server = StubServer(0).start()
        // Set before the client is built, so the client uses this server.
        System.setProperty("ancode.server.url", server.baseUrl)
        AppContextHolder.contextRef = WeakReference(ApplicationProvider.getApplicationContext())
        val global = GlobalViewModel()
        val http = NetworkModule.provideHttpClient(NetworkModule.provideJson(), global)
        api = NetworkModule.provideServerApi(NetworkModule.provideKtorfit(http, global))
        val phone = "13900001111"
        api.sendVerificationCode(SmsCodeType.LOGIN_OR_REGISTER, phone)
        // The code comes from the server's lastCode, and the token is stored in the
        // GlobalViewModel shared with the client.
        global.token = api.login(LoginDTO(phone = phone.toLong(), code = server.lastCode(phone))).requireData().token
        // The Koin module holds only the api.
        startKoin { modules(module { single { api } }) }
        // Makes runBlocking's result the Unit that setUp declares.
        Unit
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    /**
     * Returns the new track's id. Every saved track has two points spanning 600_000 ms from start.
     */
    private fun save(start: Long, meters: Double) = runBlocking {
        val points = listOf(TrackPointVO(39.90, 116.30, start), TrackPointVO(39.91, 116.31, start + 600_000))
        api.saveSportTrack(SaveSportTrackDTO(SportType.RUNNING, start, start + 600_000, 600, meters, 80.0, null, 6.0, points))
            .requireData().id
    }

    /**
     * Polls up to 500 rounds with 10 ms sleeps and returns the first state that done accepts. If
     * none does, it throws with the last state in the message.
     */
    private fun MapTrackRecordsViewModel.await(done: (MapTrackRecordsState) -> Boolean): MapTrackRecordsState {
        repeat(500) {
            // Robolectric's main looper runs posted work only when idled, so each round lets
            // queued main-thread tasks run before the state is read.
            ShadowLooper.idleMainLooper()
            container.stateFlow.value.let { if (done(it)) return it }
            Thread.sleep(10)
        }
        error("state never settled: ${container.stateFlow.value}")
    }

    @Test
    fun savedTracksAreListedNewestFirstAndADeleteLeavesListAndSummaryInStep() {
        val older = save(1_767_000_000_000, 1000.0)
        // Saved second with the later start, so newest-first order puts it ahead of older.
        val newer = save(1_767_100_000_000, 2500.0)
        val vm = MapTrackRecordsViewModel()
        var state = vm.await { it.initialLoad == InitialLoad.Ready }
        assertEquals(listOf(newer, older), state.records.map { it.id })
        // The summary counts both saved tracks.
        assertEquals(2, state.summary.totalCount)

        vm.delete(newer)
        // the quiet refresh after the delete brings the summary along, without a loading screen
        state = vm.await { it.summary.totalCount == 1 && !it.refreshing }
        assertEquals(listOf(older), state.records.map { it.id })
        // The first-load state stays Ready across the delete.
        assertEquals(InitialLoad.Ready, state.initialLoad)
    }

    @Test
    fun aFailedFirstLoadEndsInTheFailedState() {
        // Stopping the server before the view model is created makes its first request fail.
        server.stop()
        val vm = MapTrackRecordsViewModel()
        val state = vm.await { it.initialLoad is InitialLoad.Failed }
        // The failure is expected to surface as FeedError.Unknown.
        assertEquals(InitialLoad.Failed(FeedError.Unknown), state.initialLoad)
        assertEquals(emptyList<Any>(), state.records)
    }
}
