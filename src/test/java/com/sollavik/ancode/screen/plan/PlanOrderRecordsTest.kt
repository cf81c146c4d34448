/*
 * Creates an order for plan 1 straight through the API, then watches PlanOrderRecordsViewModel
 * list it as PENDING, close it through the cancel dialog and refresh it to CLOSED.
 * UsageBillsViewModel then loads with a summary and no bills.
 */
package com.sollavik.ancode.screen.plan

import android.app.Application
import com.sollavik.ancode.api_contract.dto.PlanOrderDTO
import com.sollavik.ancode.network.InitialLoad
import com.sollavik.ancode.testing.StandInBackend
import com.sollavik.ancode.testing.awaitState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** An unpaid order is listed and closed from the order records; usage shows no spend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlanOrderRecordsTest {

    @get:Rule
    val backend = StandInBackend()

    @Test
    fun anUnpaidOrderIsClosedFromTheRecords() {
        backend.login("13800000061")
        val orderNo = runBlocking { backend.api.createOrder(PlanOrderDTO(1L)) }.data!!.orderNo!!

        val records = PlanOrderRecordsViewModel()
        // single() fails if the new account has any other order, so only this order may be listed.
        val listed = records.awaitState { it.initialLoad == InitialLoad.Ready && it.records.isNotEmpty() }.records.single()
        assertEquals(orderNo, listed.orderNo)
        assertEquals("PENDING", listed.status.name)

        records.showCancelDialog(listed)
        // confirmCancel is called only once the dialog's target is set in state.
        records.awaitState { it.cancelTarget != null }
        records.confirmCancel()
        // The quiet refresh after the close shows the order closed and the dialog gone.
        val closed = records.awaitState { it.cancelTarget == null && !it.cancelling && it.records.single().status.name == "CLOSED" }
        assertEquals(orderNo, closed.records.single().orderNo)

        val usage = UsageBillsViewModel()
        val bills = usage.awaitState { it.initialLoad == InitialLoad.Ready && it.summary != null }
        // The closed, unpaid order adds no bill.
        assertEquals(0, bills.bills.size)
    }
}
