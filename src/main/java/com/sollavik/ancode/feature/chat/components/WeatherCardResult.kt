package com.sollavik.ancode.feature.chat.components

import com.sollavik.ancode.data.vo.WeatherDayForecastVO
import com.sollavik.ancode.data.vo.WeatherObservationVO
import kotlinx.serialization.Serializable

/**
 * 天气卡片的结果数据：ok 字段标记成败。
 */
@Serializable
internal data class WeatherCardResult(
  val ok: Boolean = false,
  val message: String? = null,
  val cityName: String? = null,
  val current: WeatherObservationVO? = null,
  val daily: List<WeatherDayForecastVO> = emptyList(),
)
