package com.sollavik.ancode.screen.plan

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.activate_now
import com.sollavik.ancode.resources.pay_now_price
import com.sollavik.ancode.resources.payment_complete
import com.sollavik.ancode.resources.payment_result_pending
import com.sollavik.ancode.resources.payment_retry_order
import com.sollavik.ancode.testing.StandInBackend
import com.sollavik.ancode.testing.awaitMessage
import com.sollavik.ancode.testing.awaitState
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.getString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Buying a plan creates an order that stays unpaid; the plan does not change; an expired order can be placed again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlanPurchaseTest {

    @get:Rule(order = 0)
    val backend = StandInBackend()

    // the app's manifest doesn't declare the compose rule's host activity
    @get:Rule(order = 1)
    val hostActivity = object : ExternalResource() {
        override fun before() {
            val app = RuntimeEnvironment.getApplication()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }

    @get:Rule(order = 2)
    val rule = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun thePlanCenterShowsMyPlanAndSendsTheChosenPlanToPay() {
        backend.login("13800000043")
        // the app's module makes the screen's view model the same way
        loadKoinModules(module { viewModel { PlanViewModel() } })
        val toPay = mutableListOf<Long>()
        rule.setContent { PlanScreen(onBack = {}, onNavigatePlanPay = { toPay += it }, onNavigateOrders = {}, onNavigateHistory = {}) }
        // a new account is on the free plan; the plans on sale are listed
        rule.waitUntil(10_000) { rule.onAllNodesWithText("免费版").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("年度会员").performClick()
        rule.onNodeWithText(runBlocking { getString(Res.string.activate_now) }).performClick()
        rule.waitUntil(10_000) { toPay.isNotEmpty() }
        assertEquals(listOf(2L), toPay)
    }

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

    @Test
    fun anOrderClosedUnpaidIsOrderedAgainFromThePayScreen() {
        backend.login("13800000042")
        // the app's module makes the screen's view model the same way
        loadKoinModules(module { viewModel { PayViewModel() } })
        val opened = mutableListOf<String>()
        rule.setContent { PayScreen(planId = 1L, onBack = {}, onPayByWechat = { opened += it }) }
        fun tap(text: String) {
            rule.waitUntil(10_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
            rule.onNodeWithText(text).performClick()
        }
        tap(runBlocking { getString(Res.string.pay_now_price, planPriceText(1990)) })
        rule.waitUntil(10_000) { opened.size == 1 }
        val first = opened.single().substringAfter("orderNo=").substringBefore('&')

        // the order is closed unpaid: checking shows it expired, and "order again" opens a new order
        runBlocking { backend.api.closeOrder(first) }
        tap(runBlocking { getString(Res.string.payment_complete) })
        tap(runBlocking { getString(Res.string.payment_retry_order) })
        rule.waitUntil(10_000) { opened.size == 2 }
        assertNotEquals(first, opened.last().substringAfter("orderNo=").substringBefore('&'))
    }
}
