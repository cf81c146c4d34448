package com.sollavik.ancode.screen.plan

import android.app.Application
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.payment_result_pending
import com.sollavik.ancode.testing.StandInBackend
import com.sollavik.ancode.testing.awaitMessage
import com.sollavik.ancode.testing.awaitState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J59/J60: buying a plan creates an order that stays unpaid; the plan does not change. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlanPurchaseTest {

    @get:Rule
    val backend = StandInBackend()

    @Test
    fun anOrderIsCreatedAndAnswersUnpaid() {
        backend.login("13800000041")
        val planBefore = runBlocking { backend.api.myPlan() }.data!!.planName

        val pay = PayViewModel()
        pay.setup(planId = 1L)
        assertEquals("月度会员", pay.awaitState { it.plan != null }.plan!!.planName)
        pay.pay()
        val waiting = pay.awaitState { it.phase == PayPhase.WAITING }
        val orderNo = waiting.orderNo!!

        // No payment is ever made: a manual check says the result is still pending.
        pay.recheck()
        awaitMessage(Res.string.payment_result_pending)
        assertEquals(PayPhase.WAITING, pay.container.stateFlow.value.phase)
        assertEquals("PENDING", runBlocking { backend.api.orderStatus(orderNo) }.data!!.status.name)
        assertEquals(planBefore, runBlocking { backend.api.myPlan() }.data!!.planName)
    }
}
