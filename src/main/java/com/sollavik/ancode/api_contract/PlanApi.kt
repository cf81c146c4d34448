package com.sollavik.ancode.api_contract

import com.sollavik.ancode.api_contract.dto.PlanOrderDTO
import com.sollavik.ancode.api_contract.vo.BillRecordVO
import com.sollavik.ancode.api_contract.vo.OrderStatusVO
import com.sollavik.ancode.api_contract.vo.PayVO
import com.sollavik.ancode.api_contract.vo.PlanOrderRecordVO
import com.sollavik.ancode.api_contract.vo.PlanVO
import com.sollavik.ancode.api_contract.vo.UsageBillVO
import com.sollavik.ancode.api_contract.vo.UsageSummaryVO
import com.sollavik.ancode.api_contract.vo.UserPlanVO
import com.sollavik.ancode.data.result.Resp

/**
 * 套餐 / 订单 / 账单 / 用量 接口。
 */
interface PlanApi {

    /** 可购买套餐列表 */
    suspend fun listPlans(): Resp<List<PlanVO>>

    /** 创建订单 */
    suspend fun createOrder(dto: PlanOrderDTO): Resp<PayVO>

    /** 查询我的订单列表 */
    suspend fun myOrders(): Resp<List<PlanOrderRecordVO>>

    /** 查询订单状态 */
    suspend fun orderStatus(orderNo: String): Resp<OrderStatusVO>

    /** 重新支付订单 */
    suspend fun repayOrder(orderNo: String): Resp<PayVO>

    /** 关闭订单 */
    suspend fun closeOrder(orderNo: String): Resp<Unit>

    /** 我的当前套餐 */
    suspend fun myPlan(): Resp<UserPlanVO>

    /** 我的账单 */
    suspend fun myBills(limit: Int = 50): Resp<List<BillRecordVO>>

    /** 我的用量流水 */
    suspend fun myUsageBills(limit: Int = 50): Resp<List<UsageBillVO>>

    /** 我的累计消耗 */
    suspend fun myUsageSummary(): Resp<UsageSummaryVO>
}
