// Stand-in for the app's backend: plans, orders (billing stand-in: orders are created and stay unpaid), current plan, usage and bills (api/plan/*).
package stubs.server

import io.ktor.http.HttpMethod
import io.ktor.server.routing.Route
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNull
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalAdjusters

@Serializable
data class PlanVO(
    val planId: Long, val planName: String, val durationDays: Int, val price: Int, val originalPrice: Int?, val dailyChatLimit: Int,
    val weeklyChatLimit: Int, val monthlyChatLimit: Int, val dailyCreditsLimit: Int, val reportPushEnabled: Boolean, val giftDays: Int, val remark: String?,
)

@Serializable
data class UserPlanVO(
    val planName: String, val startTime: String, val endTime: String, val dailyChatLimit: Int, val weeklyChatLimit: Int, val monthlyChatLimit: Int,
    val dailyCreditsLimit: Int, val dailyCreditsUsed: Int, val reportPushEnabled: Boolean, val giftDays: Int, val dailyUsed: Int, val weeklyUsed: Int, val monthlyUsed: Int,
)

@Serializable
data class PayVO(val orderNo: String?, val payUrl: String, val validSeconds: Long)

@Serializable
data class PlanOrderRecordVO(val orderNo: String, val planId: Long, val planName: String, val amount: Int, val status: String, val createTime: String, val paidAt: String?)

@Serializable
data class UsageSummaryVO(val reportCount: Int, val chatCount: Int, val totalCredits: Int, val reportCredits: Int, val chatCredits: Int)

@Serializable
data class UsageBillVO(val billId: Long, val billType: String, val title: String, val credits: Int, val createTime: String?)

@Serializable
data class BillRecordVO(val flowNo: String?, val orderNo: String?, val title: String, val amount: String, val direction: String, val createTime: String?)

/** Purchasable plans (prices in fen). The free plan below applies to every account until a paid order exists. */
val PLANS = listOf(
    PlanVO(1, "月度会员", 30, 1990, 2990, 100, 500, 2000, 300, true, 0, "每日100次对话"),
    PlanVO(2, "年度会员", 365, 19900, 35880, 200, 1000, 4000, 500, true, 30, "赠送30天"),
)
val FREE_PLAN = PlanVO(0, "免费版", 36500, 0, null, 20, 100, 300, 100, false, 0, null)
const val ORDER_VALID_SECONDS = 900L

private fun Store.expire(o: Order) {
    if (o.status == "PENDING" && ChronoUnit.SECONDS.between(o.createTime, now()) >= ORDER_VALID_SECONDS) o.status = "CLOSED"
}

/** The plan in force: the latest paid order still running, else the free plan. Orders stay unpaid here, so this is the free plan. */
fun Store.currentPlan(userId: Long): Pair<PlanVO, java.time.LocalDateTime> =
    orders.filter { it.userId == userId && it.status == "PAID" }.mapNotNull { o -> PLANS.firstOrNull { it.planId == o.planId }?.let { it to o.createTime } }
        .lastOrNull { (p, t) -> t.plusDays((p.durationDays + p.giftDays).toLong()).isAfter(now()) } ?: (FREE_PLAN to users[userId]!!.createTime)

private fun Store.chatsSince(userId: Long, from: LocalDate) = usage.count { it.userId == userId && it.type == "CHAT" && !it.createTime.toLocalDate().isBefore(from) }

fun Store.chatQuotaError(userId: Long): String? {
    val (p, _) = currentPlan(userId)
    val today = LocalDate.now()
    return when {
        chatsSince(userId, today) >= p.dailyChatLimit -> "今日对话次数已用完（${p.dailyChatLimit} 次），请升级套餐"
        chatsSince(userId, today.with(TemporalAdjusters.previousOrSame(java.time.DayOfWeek.MONDAY))) >= p.weeklyChatLimit -> "本周对话次数已用完，请升级套餐"
        chatsSince(userId, today.withDayOfMonth(1)) >= p.monthlyChatLimit -> "本月对话次数已用完，请升级套餐"
        else -> null
    }
}

private fun Ctx.order(): Order {
    val o = store.orders.firstOrNull { it.orderNo == p("orderNo") && it.userId == uid } ?: notFound("订单")
    store.expire(o); return o
}

private fun payUrl(o: Order) = "pages/pay/index?orderNo=${o.orderNo}&amount=${o.amount}"

fun Route.planRoutes(s: StubServer) {
    val p = "/api/plan"
    api(HttpMethod.Get, "$p/list", s) { j(PLANS) }
    api(HttpMethod.Get, "$p/my", s) {
        val (plan, start) = store.currentPlan(uid)
        val today = LocalDate.now()
        val credits = store.usage.filter { it.userId == uid && it.createTime.toLocalDate() == today }.sumOf { it.credits }
        j(UserPlanVO(plan.planName, start.iso(), start.plusDays((plan.durationDays + plan.giftDays).toLong()).iso(), plan.dailyChatLimit, plan.weeklyChatLimit,
            plan.monthlyChatLimit, plan.dailyCreditsLimit, credits, plan.reportPushEnabled, plan.giftDays, store.chatsSince(uid, today),
            store.chatsSince(uid, today.with(TemporalAdjusters.previousOrSame(java.time.DayOfWeek.MONDAY))), store.chatsSince(uid, today.withDayOfMonth(1))))
    }
    api(HttpMethod.Get, "$p/usage-summary", s) {
        val mine = store.usage.filter { it.userId == uid }
        val r = mine.filter { it.type == "REPORT" }; val c = mine.filter { it.type == "CHAT" }
        j(UsageSummaryVO(r.size, c.size, mine.sumOf { it.credits }, r.sumOf { it.credits }, c.sumOf { it.credits }))
    }
    api(HttpMethod.Get, "$p/usage-bills", s) {
        val limit = (q("limit")?.toIntOrNull() ?: 50).coerceIn(1, 500)
        j(store.usage.filter { it.userId == uid }.sortedByDescending { it.id }.take(limit).map { UsageBillVO(it.id, it.type, it.title, it.credits, it.createTime.iso()) })
    }
    api(HttpMethod.Get, "$p/bills", s) {
        val limit = (q("limit")?.toIntOrNull() ?: 50).coerceIn(1, 500)
        val paid = store.orders.filter { it.userId == uid && it.status == "PAID" }.map { BillRecordVO("F${it.orderNo}", it.orderNo, it.planName, "%.2f".format(it.amount / 100.0), "OUT", it.createTime.iso()) }
        j(paid.sortedByDescending { it.createTime }.take(limit))
    }
    api(HttpMethod.Get, "$p/orders", s) {
        j(store.orders.filter { it.userId == uid }.onEach { store.expire(it) }.sortedByDescending { it.createTime }
            .map { PlanOrderRecordVO(it.orderNo, it.planId, it.planName, it.amount, it.status, it.createTime.iso(), null) })
    }
    api(HttpMethod.Post, "$p/order", s) {
        val planId = body.long("planId") ?: bad("缺少 planId")
        val plan = PLANS.firstOrNull { it.planId == planId } ?: notFound("套餐")
        val o = Order("P" + System.currentTimeMillis() + store.nextId(), uid, plan.planId, plan.planName, plan.price, now())
        store.orders += o
        j(PayVO(o.orderNo, payUrl(o), ORDER_VALID_SECONDS))
    }
    api(HttpMethod.Get, "$p/order/{orderNo}/repay", s) {
        val o = order()
        if (o.status != "PENDING") fail(400, "订单已${if (o.status == "PAID") "支付" else "关闭"}")
        j(PayVO(o.orderNo, payUrl(o), ORDER_VALID_SECONDS - ChronoUnit.SECONDS.between(o.createTime, now())))
    }
    api(HttpMethod.Post, "$p/order/{orderNo}/close", s) {
        val o = order()
        if (o.status == "PAID") fail(400, "订单已支付，无法关闭")
        o.status = "CLOSED"; JsonNull
    }
    api(HttpMethod.Get, "$p/order/{orderNo}/status", s) { val o = order(); j(mapOf("orderNo" to o.orderNo, "status" to o.status)) }
}
