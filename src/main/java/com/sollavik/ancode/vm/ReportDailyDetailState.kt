package com.sollavik.ancode.vm

import com.sollavik.ancode.api_contract.vo.DailyReportVO

/**
 * 日报详情页状态。
 *
 * @property isLoading 加载中
 * @property report 日报详情
 * @property errorMessage 错误信息
 * @property selectedTabIndex 当前选中的标签索引
 * @property showTipsDialog 是否显示 TIPS 弹窗
 */
data class ReportDailyDetailState(
    val isLoading: Boolean = true,
    val report: DailyReportVO? = null,
    val errorMessage: String? = null,
    val selectedTabIndex: Int = 0,
    val showTipsDialog: Boolean = true,
    val canRegenerate: Boolean = false,
)
