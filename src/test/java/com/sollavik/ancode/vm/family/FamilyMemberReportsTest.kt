/*
 * As the elder, the test sets up an archive, a bound band, one uploaded sample and a daily report
 * generated for yesterday, all through the api. The owner then loads the elder's reports page
 * twice. The first load comes before any access request and is expected to end in error with no
 * reports. The second comes after FamilyMemberViewModel requests access and sees it approved, and
 * must list exactly that one report, for the elder and that day, with no further page.
 */
package com.sollavik.ancode.vm.family

import android.app.Application
import com.sollavik.ancode.api_contract.BindDeviceDTO
import com.sollavik.ancode.api_contract.FamilyCreate
import com.sollavik.ancode.api_contract.FamilyJoin
import com.sollavik.ancode.api_contract.dto.EditHealthArchiveDTO
import com.sollavik.ancode.api_contract.dto.HealthReportDataDTO
import com.sollavik.ancode.api_contract.dto.UploadDeviceDataDTO
import com.sollavik.ancode.core.bluethooth.data.OriginData3
import com.sollavik.ancode.data.enums.DeviceType
import com.sollavik.ancode.data.enums.Gender
import com.sollavik.ancode.data.enums.Manufacturer
import com.sollavik.ancode.network.isSuccess
import com.sollavik.ancode.testing.StandInBackend
import com.sollavik.ancode.testing.awaitState
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The owner sees an elder's daily report once access is granted; before that the page shows the refusal. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FamilyMemberReportsTest {

    @get:Rule
    val backend = StandInBackend()

    @Test
    fun theElderReportIsListedOnlyAfterAccessIsGranted() {
        backend.login("13800000131")
        val (groupId, code) = runBlocking {
            val group = backend.api.create(FamilyCreate("爷爷的健康", true)).data!!
            group.id to backend.api.invite(group.id).data!!.code
        }
        val elderId = backend.login("13800000132")
        // The day is yesterday in the JVM's local zone, carried from java.time to kotlinx.datetime
        // through its ISO text.
        val day = LocalDate.parse(java.time.LocalDate.now().minusDays(1).toString())
        val mac = "AA:BB:CC:00:13:20"
        runBlocking {
            backend.api.join(FamilyJoin(code, true, joinMode = "ELDER"))
            backend.api.editArchive(EditHealthArchiveDTO(Gender.MAN, LocalDate(1950, 3, 1), 168, weightKg = 60, smokingYears = null, drinkingYears = null))
            backend.api.bindDevice(BindDeviceDTO(mac, "爷爷的手环", DeviceType.WATCH, Manufacturer.VEEPOO))
            // A single sample at 09:00 on that day is uploaded under the bound band's mac.
            val sample = OriginData3().apply { time = LocalDateTime(day, LocalTime(9, 0)); stepValue = 1500; rateValue = 75 }
            backend.api.uploadDeviceData(UploadDeviceDataDTO(mac, listOf(sample)))
            // Report generation must succeed here, or the later single() finds nothing.
            assertTrue(backend.api.generateDailyReport(HealthReportDataDTO(day, null)).isSuccess())
        }

        backend.login("13800000131")
        // The cache cleared here may still hold group data loaded while the elder was signed in.
        FamilyGroupCache.clearSensitive()
        val refused = FamilyMemberReportsViewModel(groupId, elderId)
        refused.load()
        // Without access, loading ends in error and the report list stays empty.
        val before = refused.awaitState { !it.loading && it.error }
        assertTrue(before.reports.isEmpty())

        val member = FamilyMemberViewModel(groupId, elderId)
        member.load()
        member.awaitState { it.loaded }
        member.requestSubscription()
        member.awaitState { !it.loading && it.reportSubscriptionApproved }

        val reports = FamilyMemberReportsViewModel(groupId, elderId)
        reports.load()
        val shown = reports.awaitState { it.loaded && !it.loading }
        val report = shown.reports.single()
        assertEquals(elderId, report.userId)
        assertEquals(day, report.startDate)
        // hasMore is false because the one report is the whole list.
        assertFalse(shown.hasMore)
    }
}
