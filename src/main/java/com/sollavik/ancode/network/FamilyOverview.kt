package com.sollavik.ancode.network

import com.sollavik.ancode.api_contract.FamilyMemberVO
import com.sollavik.ancode.api_contract.FamilySubscriptionVO

/**
 * 多群概览的聚合结果。
 *
 * @param pending 属于当前用户的未处理订阅
 * @param handled 属于当前用户的已处理订阅
 * @param summaries 群摘要，按 groupId 索引
 * @param incomplete 是否有至少一组订阅拉取失败
 * @param membersByGroup 按 groupId 分组的群成员
 */
data class FamilyOverview(
    val pending: List<FamilySubscriptionVO>,
    val handled: List<FamilySubscriptionVO>,
    val summaries: Map<Long, FamilyGroupSummary>,
    val incomplete: Boolean,
    val membersByGroup: Map<Long, List<FamilyMemberVO>> = emptyMap(),
)
