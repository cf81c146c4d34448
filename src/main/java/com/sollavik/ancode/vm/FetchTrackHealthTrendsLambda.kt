/*
 * Works out which calendar days a track record spans in the system time zone and runs one
 * concurrent fetch per health metric over that list of days. When all fetches finish, it drops
 * curves that have no samples and reports whether any fetch returned a true flag. `fetchOne` does
 * the work for each metric.
 */
package com.sollavik.ancode.vm

import com.sollavik.ancode.api_contract.vo.SportTrackVO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus
import kotlinx.datetime.toLocalDateTime
import kotlin.time.Instant

/**
 * 逐 [TrackHealthMetric] 并发拉取；全部完成后汇总结果，顺序与 [TrackHealthMetric.entries] 一致。
 * @param record 轨迹记录，按其起止时间覆盖的日期拉取。
 * @return 有采样的曲线列表，以及是否有任一项的标志为 true。
 */
private class FetchTrackHealthTrendsLambda(private val record: SportTrackVO, private val viewModel: MapTrackViewModel, private val deviceMac: String) {
    suspend operator fun invoke(scope: CoroutineScope): Pair<List<TrackHealthTrend>, Boolean> {
        // Both day boundaries use the device's current zone, so the same record can span different
        // days in different zones.
        val timeZone = TimeZone.currentSystemDefault()
        val startDate = Instant.fromEpochMilliseconds(record.startTimeMillis).toLocalDateTime(timeZone).date
        val endDate = Instant.fromEpochMilliseconds(record.endTimeMillis).toLocalDateTime(timeZone).date
        // A reversed time span yields no curves and a false flag, and no fetch is started.
        if (record.endTimeMillis < record.startTimeMillis) {
            return Pair(emptyList(), false)
        }
        // Lists every day from start to end inclusive, e.g. 23:30 to 00:30 next day gives two
        // dates; a same-day record gives one.
        val dateRange = buildList {
            var d = startDate
            while (d <= endDate) {
                add(d)
                d = d.plus(1, DateTimeUnit.DAY)
            }
        }
        // `awaitAll` waits for every metric and keeps the order of `entries`; it throws if any
        // fetch fails.
        val results = TrackHealthMetric.entries.map { metric -> scope.async { fetchOne(dateRange, metric, viewModel, deviceMac, timeZone, record) } }.awaitAll()
        val trends = results.map { it.first }.filter { it.points.isNotEmpty() }
        val anyTruncated = results.any { it.second }
        return Pair(trends, anyTruncated)
    }
}
