package com.sollavik.ancode.api_contract.vo

import kotlinx.datetime.serializers.LocalDateTimeIso8601Serializer
import kotlinx.serialization.Serializable
import kotlinx.datetime.LocalDateTime

/**
 * 血糖数据视图对象
 *
 * @property value 血糖值
 * @property time 测量时间
 * @property riskLevel 血糖风险等级
 */
@Serializable
data class GlucoseDataVO(
  val value: Float,
  @Serializable(with = LocalDateTimeIso8601Serializer::class)
  val time: LocalDateTime,
  val riskLevel: Int = 0
)
