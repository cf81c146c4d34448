/*
 * Builds one metric's trend across several dates by fetching each day's points in order, merging
 * them and sorting by timestamp. A day that fails is logged and skipped, and the Boolean reports
 * whether any day failed.
 */
package com.sollavik.ancode.vm

import com.sollavik.ancode.api_contract.vo.SportTrackVO
import java.util.concurrent.CancellationException
import unnamed.LocalDate2
import unnamed.ZoneIdHolder

internal class TrackHealthTrendLoader(
    private val dates: List<LocalDate2>,
    private val metric: TrackHealthMetric,
    private val model: MapTrackViewModel,
    private val deviceMac: String,
    private val timeZone: ZoneIdHolder,
    private val record: SportTrackVO,
) {
    suspend operator fun invoke(): Pair<TrackHealthTrend, Boolean> {
        val points = mutableListOf<TrackHealthTrendPoint>()
        var failed = false
        dates.forEach { date ->
            try {
                points += model.fetchDailyHealthPoints(metric, deviceMac, date, timeZone, record)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Later dates are still fetched after a failure, so the trend may be partial when
                // this flag is true.
                failed = true
                model.log.f(e) { segmentLoadFailureMessage(metric, date) }
            }
        }
        // With an empty date list this returns an empty trend and false.
        return TrackHealthTrend(metric, points.sortedBy { it.timestampMillis }) to failed
    }

    private companion object {
        fun segmentLoadFailureMessage(metric: TrackHealthMetric, date: LocalDate2): String =
            "加载运动时段${metric.name}数据失败: $date"
    }
}
