package com.sollavik.ancode.vm.family

import android.app.Application
import com.sollavik.ancode.api_contract.FamilyCreate
import com.sollavik.ancode.api_contract.FamilyJoin
import com.sollavik.ancode.api_contract.FamilyLocationReportDTO
import com.sollavik.ancode.testing.StandInBackend
import com.sollavik.ancode.testing.awaitState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * J45/J51: a member's location stays off the family map until the member turns location sharing on
 * in the group's share settings.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FamilyLocationSharingTest {

    @get:Rule
    val backend = StandInBackend()

    private fun ownersMap(groupId: Long, memberId: Long) = run {
        backend.login("13800000101")
        FamilyGroupCache.clearSensitive()
        val map = FamilyLocationsViewModel(groupId)
        map.load()
        map.awaitState { it.loaded }.members.single { it.userId == memberId }
    }

    @Test
    fun sharingTurnedOnPutsTheMemberOnTheMap() {
        backend.login("13800000101")
        val (groupId, code) = runBlocking {
            val group = backend.api.create(FamilyCreate("散步小队", true)).data!!
            group.id to backend.api.invite(group.id).data!!.code
        }
        val memberId = backend.login("13800000102")
        runBlocking {
            backend.api.join(FamilyJoin(code, true))
            backend.api.reportLocation(FamilyLocationReportDTO(31.230, 121.470, 20.0))
        }
        assertNull(ownersMap(groupId, memberId).location)

        backend.login("13800000102")
        FamilyGroupCache.clearSensitive()
        val settings = FamilyShareSettingsViewModel(groupId)
        settings.load()
        settings.awaitState { it.deviceState != null }
        settings.setDraftLocationShared(true)
        settings.awaitState { it.draftLocationShared }
        settings.save()
        settings.awaitState { !it.loading && it.selfLocationShared }

        val shown = ownersMap(groupId, memberId)
        assertNotNull(shown.location)
        assertEquals(121.470, shown.location!!.longitude, 1e-6)
    }
}
