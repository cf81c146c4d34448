/*
 * Checks that a member's reported location stays hidden from the owner until the member enables
 * sharing. It also checks that switching from ELDER to CUSTOM join mode with sharing off is stored
 * on the server. ownersMap logs in as the owner and clears the sensitive group cache before
 * loading, so the map does not reuse data cached under the member's session. Share settings are
 * edited as a draft, and save commits the draft.
 */
package com.sollavik.ancode.vm.family

import android.app.Application
import com.sollavik.ancode.api_contract.FamilyCreate
import com.sollavik.ancode.api_contract.FamilyJoin
import com.sollavik.ancode.api_contract.FamilyLocationReportDTO
import com.sollavik.ancode.testing.StandInBackend
import com.sollavik.ancode.testing.awaitState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A member's location stays off the family map (and the member's location page shows
 * none) until the member turns location sharing on in the group's share settings; leaving elder mode
 * can turn it off again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FamilyLocationSharingTest {

    @get:Rule
    val backend = StandInBackend()

    /**
     * Leaves the owner logged in, so a caller that then acts as the member has to log in again.
     */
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
        // Before sharing is enabled, the owner's map lists the member with a null location. The
        // member page loads without error but shows no location either.
        assertNull(ownersMap(groupId, memberId).location)
        val page = FamilyMemberLocationViewModel(groupId, memberId).also { it.load() }.awaitState { it.loaded || it.error }
        assertFalse(page.error)
        assertNull(page.location)

        backend.login("13800000102")
        FamilyGroupCache.clearSensitive()
        val settings = FamilyShareSettingsViewModel(groupId)
        settings.load()
        // The test waits for deviceState as its sign that loading finished before it edits the
        // draft.
        settings.awaitState { it.deviceState != null }
        settings.setDraftLocationShared(true)
        settings.awaitState { it.draftLocationShared }
        settings.save()
        // The test waits on selfLocationShared, the saved value, rather than on the draft.
        settings.awaitState { !it.loading && it.selfLocationShared }

        val shown = ownersMap(groupId, memberId)
        assertNotNull(shown.location)
        // The map now shows the reported longitude, compared within 1e-6.
        assertEquals(121.470, shown.location!!.longitude, 1e-6)
    }

    @Test
    fun leavingElderModeTurnsLocationSharingOff() {
        backend.login("13800000103")
        val (groupId, code) = runBlocking {
            val group = backend.api.create(FamilyCreate("陪伴小组", true)).data!!
            group.id to backend.api.invite(group.id).data!!.code
        }
        val elderId = backend.login("13800000104")
        runBlocking { backend.api.join(FamilyJoin(code, true, joinMode = "ELDER")) }
        val settings = FamilyShareSettingsViewModel(groupId)
        settings.load()
        // A member who joined in ELDER mode starts with location sharing on in the draft.
        assertTrue(settings.awaitState { it.deviceState != null }.draftLocationShared)
        settings.setJoinMode("CUSTOM")
        settings.setDraftLocationShared(false)
        settings.awaitState { it.joinMode == "CUSTOM" && !it.draftLocationShared }
        settings.save()
        // The wait also ends on an uncertain outcome, so a save with an unknown result fails at
        // the next assert instead of timing out.
        val saved = settings.awaitState { !it.loading && (it.uncertain || !it.selfLocationShared) }
        assertFalse(saved.uncertain)
        // The member list read through the api confirms that both changes reached the server.
        val me = runBlocking { backend.api.members(groupId) }.data!!.single { it.userId == elderId }
        assertEquals("CUSTOM", me.joinMode)
        assertFalse(me.locationShared)
    }
}
