package com.sollavik.ancode.vm

import com.sollavik.ancode.api_contract.vo.DailyReportDataPreviewVO
import kotlinx.datetime.LocalDate

/**
 * 日报数据预览页面状态
 *
 * @property selectedDate 选定日期
 * @property selectedDeviceMac 选定设备 MAC
 * @property data 预览数据
 * @property errorMessage 错误信息
 * @property isLoading 加载中
 * @property isGenerating 生成提交中
 * @property submitMessage 提交结果信息
 * @property showDatePicker 日期选择器显示状态
 * @property exceptionSectionTopPx 异常明细区块顶部位置（px），用于滚动定位
 * @property shouldScrollToExceptionSection 是否需要滚动到异常明细区块
 */
data class ReportDailyDataPreviewState(
    val selectedDate: LocalDate,
    val selectedDeviceMac: String? = null,
    val data: DailyReportDataPreviewVO? = null,
    val errorMessage: String? = null,
    val isLoading: Boolean = true,
    val isGenerating: Boolean = false,
    val submitMessage: String? = null,
    val showDatePicker: Boolean = false,
    val exceptionSectionTopPx: Int = -1,
    val shouldScrollToExceptionSection: Boolean = false,
    val reportExists: Boolean = false,
    val showOverwriteDialog: Boolean = false,
    val pendingExceptionData: Map<String, String>? = null,
)
