package com.sollavik.ancode.api_contract.vo

import kotlinx.datetime.serializers.LocalDateIso8601Serializer
import kotlinx.serialization.Serializable
import kotlinx.datetime.LocalDate

/**
 * 日均血糖数据项
 *
 * 包含某一天的平均值、最大最小值及风险等级。
 */
@Serializable
data class GlucoseDayItem(
  @Serializable(with = LocalDateIso8601Serializer::class)
  val date: LocalDate,
  val averageValue: Float,   // 平均值
  val maxValue: Float,       // 最大值
  val minValue: Float,       // 最小值
  val level: GlucoseRiskLevel = GlucoseRiskLevel.NORMAL, // 风险等级
)
