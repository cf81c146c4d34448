/*
 * Rebuilds sleep periods that were split into several SleepData records. group sorts the records
 * by sleepDown and makes one pass over them. It adds each record to the first cluster whose
 * running end is within the overlap/gap window, or else opens a new cluster. merge then folds each
 * multi-record cluster into one new record through mergeGroup. Times are compared as whole minutes
 * from the epoch.
 */
package com.sollavik.ancode.core.bluethooth.data

import kotlinx.datetime.LocalDateTime

object SleepDataMerger {

    private const val MINUTES_PER_DAY = 24 * 60

    const val MAX_OVERLAP_MINUTES = 5   // 新记录起点最多可早于簇末端的分钟数
    const val MAX_GAP_MINUTES = 10      // 新记录起点最多可晚于簇末端的分钟数

    /**
     * 把被切开的同一段睡眠拼回一条记录：按间断分簇，每簇合并为一条。
     *
     * **排序键**：用 `sleepDown` 而非 `sleepUp`。排序只用于分簇。
     */
    fun merge(records: List<SleepData>): List<SleepData> {
        // Empty or one-record input comes back as the same list, and single-member clusters keep
        // their original object.
        if (records.size <= 1) return records
        return group(records).map { cluster ->
            if (cluster.size == 1) cluster.first() else mergeGroup(cluster)
        }
    }

    /**
     * 按间断分簇（5 分重叠 / 10 分间隙的单遍扩散），返回每簇的成员。
     * 顺序稳定：簇按成员最早时间升序，簇内按 `sleepDown` 排序。
     */
    fun group(records: List<SleepData>): List<List<SleepData>> {
        val ordered = records.sortedBy { it.sleepDown }
        val clusters = mutableListOf<MutableList<SleepData>>()
        // 各簇成员结束时间的最大值
        val clusterEnds = mutableListOf<Long>()

        for (rec in ordered) {
            val down = absoluteMinutes(rec)
            // A cluster ending at 07:00 accepts starts from 06:55 to 07:10; a start at 07:11, or
            // earlier than 06:55, opens another cluster.
            val idx = clusterEnds.indexOfFirst { end ->
                down >= end - MAX_OVERLAP_MINUTES && down <= end + MAX_GAP_MINUTES
            }
            if (idx >= 0) {
                clusters[idx].add(rec)
                // The end only grows, so a shorter contained record never pulls it back.
                clusterEnds[idx] = maxOf(clusterEnds[idx], absoluteEndMinutes(rec))
            } else {
                clusters.add(mutableListOf(rec))
                clusterEnds.add(absoluteEndMinutes(rec))
            }
        }
        return clusters
    }

    private fun mergeGroup(group: List<SleepData>): SleepData {
        val sorted = group.sortedBy { it.sleepDown }
        val head = sorted.first()
        // sleepUp 不一定随 sleepDown 单调，结束端点取全簇最大值
        val tail = sorted.maxByOrNull { it.sleepUp } ?: head

        // A head starting at 23:00 and a latest sleepUp of 07:00 next day give a span of 480;
        // parts of 300 and 200 sum to 500, so the 300-minute record's figures replace the sums.
        val span = (absoluteEndMinutes(tail) - absoluteMinutes(head)).toInt()
        val allSleep = sorted.sumOf { it.allSleepTime }

        // 各段睡眠分钟之和超过首尾跨度说明记录互相重叠，此时不累加，取睡眠分钟最大的那条
        val full = if (allSleep > span) sorted.maxByOrNull { it.allSleepTime } else null

        return SleepData(
            date = head.date,
            caliFlag = tail.caliFlag,
            sleepQuality = if (full != null) full.sleepQuality else tail.sleepQuality,
            wakeCount = if (full != null) full.wakeCount else sorted.sumOf { it.wakeCount },
            deepSleepTime = if (full != null) full.deepSleepTime else sorted.sumOf { it.deepSleepTime },
            lowSleepTime = if (full != null) full.lowSleepTime else sorted.sumOf { it.lowSleepTime },
            allSleepTime = if (full != null) full.allSleepTime else allSleep,
            sleepLine = sorted.joinToString("") { it.sleepLine },
            sleepDown = head.sleepDown,
            sleepUp = tail.sleepUp,
        )
    }

    private fun absoluteMinutes(rec: SleepData): Long = toAbsoluteMinutes(rec.sleepDown)
    private fun absoluteEndMinutes(rec: SleepData): Long = toAbsoluteMinutes(rec.sleepUp)

    /**
     * Seconds are dropped, so 23:50 and 00:05 next day are 15 apart.
     */
    private fun toAbsoluteMinutes(dt: LocalDateTime): Long =
        dt.date.toEpochDays() * MINUTES_PER_DAY + dt.hour * 60L + dt.minute
}
