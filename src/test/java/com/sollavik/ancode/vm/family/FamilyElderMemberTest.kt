/*
 * Runs two owner-and-elder scenarios. The owner creates the group and invite code through the api,
 * the elder joins with joinMode ELDER, and then the owner drives the family view models. Each
 * login returns that account's id and makes the later api calls and view models act as that
 * account, so the order of logins decides who does what. Results are checked in view-model state
 * and also by reading them back through the api.
 */
package com.sollavik.ancode.vm.family

import android.app.Application
import com.sollavik.ancode.api_contract.BindDeviceDTO
import com.sollavik.ancode.api_contract.FamilyCreate
import com.sollavik.ancode.api_contract.FamilyJoin
import com.sollavik.ancode.api_contract.FamilyLocationReportDTO
import com.sollavik.ancode.data.enums.DeviceType
import com.sollavik.ancode.data.enums.Manufacturer
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.archive_weight_required
import com.sollavik.ancode.testing.StandInBackend
import com.sollavik.ancode.testing.awaitMessage
import com.sollavik.ancode.testing.awaitState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The group's owner edits an elder member's archive (a missing weight is refused
 * first), sees where the elder last reported from, and sees the band the elder shares.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FamilyElderMemberTest {

    @get:Rule
    val backend = StandInBackend()

    @Test
    fun ownerEditsTheElderArchiveAndSeesTheLocation() {
        backend.login("13800000081")
        // The group and its code are created as the account that logged in just before, and the
        // pair is destructured for the elder's join.
        val (groupId, code) = runBlocking {
            val group = backend.api.create(FamilyCreate("照顾爸妈", true)).data!!
            group.id to backend.api.invite(group.id).data!!.code
        }
        // The elder joins in elder mode (archive and location shared) and reports a location.
        val elderId = backend.login("13800000082")
        // The join and the location report run as the elder, the account most recently logged in.
        runBlocking {
            backend.api.join(FamilyJoin(code, true, joinMode = "ELDER"))
            backend.api.reportLocation(FamilyLocationReportDTO(39.921, 116.443, 15.0))
        }

        backend.login("13800000081")
        val edit = FamilyArchiveEditViewModel(groupId, elderId)
        edit.load()
        val form = edit.awaitState { it.loaded }.form
        // A newly joined elder's archive has no weight yet.
        assertNull(form.archive.weightKg)
        edit.updateForm { it.copy(archive = it.archive.copy(regionIdList = listOf(110000L, 110100L, 110105L))) }
        edit.awaitState { it.form.archive.regionIdList.isNotEmpty() }
        // With a region set but no weight, save shows the weight-required message instead of
        // saving, and awaitMessage waits for that message.
        edit.save(emptyList())
        awaitMessage(Res.string.archive_weight_required)
        // A weight of 58 lets the next save through; the following wait confirms the form holds it
        // before save reads it.
        edit.updateForm { it.copy(archive = it.archive.copy(weightKg = 58)) }
        edit.awaitState { it.form.archive.weightKg == 58 }
        edit.save(listOf("糖尿病"))
        edit.awaitState { !it.loading && !it.error }
        // The saved archive is polled through the api every 20 ms for up to 10 seconds until its
        // weight reads 58. On timeout the last read is what gets asserted, so the test fails
        // there.
        val saved = runBlocking {
            var a = backend.api.archive(groupId, elderId).data?.archive
            val deadline = System.currentTimeMillis() + 10_000
            while (a?.weightKg != 58 && System.currentTimeMillis() < deadline) {
                Thread.sleep(20); a = backend.api.archive(groupId, elderId).data?.archive
            }
            a
        }
        assertEquals(58, saved?.weightKg)
        assertEquals(listOf("糖尿病"), saved?.medicalHistory)

        val where = FamilyMemberLocationViewModel(groupId, elderId)
        where.load()
        val shown = where.awaitState { it.loaded }
        // The location page shows the latitude the elder reported, compared within 1e-6, together
        // with an address string for it.
        assertEquals(39.921, shown.location!!.latitude, 1e-6)
        assertTrue(shown.address!!.contains("朝阳"))
    }

    @Test
    fun ownerSeesTheBandTheElderShares() {
        backend.login("13800000083")
        val (groupId, code) = runBlocking {
            val group = backend.api.create(FamilyCreate("照顾奶奶", true)).data!!
            group.id to backend.api.invite(group.id).data!!.code
        }
        val elderId = backend.login("13800000084")
        runBlocking {
            backend.api.join(FamilyJoin(code, true, joinMode = "ELDER"))
            backend.api.bindDevice(BindDeviceDTO("AA:BB:CC:00:11:22", "奶奶的手环", DeviceType.WATCH, Manufacturer.YUCHENG))
        }
        backend.login("13800000083")
        // Seeing an elder's data takes an access request, which elder mode approves at once.
        val member = FamilyMemberViewModel(groupId, elderId)
        member.load()
        member.awaitState { it.loaded }
        member.requestSubscription()
        member.awaitState { !it.loading && it.reportSubscriptionApproved }

        // After approval, the devices page lists the elder's one bound band, marked authorized.
        val devices = FamilyMemberDevicesViewModel(groupId, elderId)
        devices.load()
        val band = devices.awaitState { it.loaded && !it.loading }.devices.single()
        assertEquals("奶奶的手环", band.deviceName)
        assertTrue(band.authorized)
    }
}
