/*
 * In-memory, process-wide holder for page data: the device list, the selected device MAC, the
 * health archive, dashboards keyed by MAC and date, and daily reports keyed by id. Each dashboard
 * write also stores a timestamp under the same key in a second map. That map has its own limit of
 * 60, while the dashboard cache is sized 40, so a dashboard and its timestamp can be dropped at
 * different times. clear() empties every field and cache together.
 */
package com.sollavik.ancode.network

import com.sollavik.ancode.api_contract.vo.DailyReportVO
import com.sollavik.ancode.api_contract.vo.DashboardData
import com.sollavik.ancode.api_contract.vo.HealthArchiveVO
import com.sollavik.ancode.data.vo.BpPrivateMode
import com.sollavik.ancode.data.vo.UserDeviceVO
import kotlin.time.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import kotlinx.datetime.LocalDate

/**
 * dashboard 按设备 MAC 与日期缓存，并记录写入时间，可通过 [dashboardUpdatedAt] 查询。
 * [bpPrivateMode] 由 [archive] 的 bpPrivateMode / bpPrivateSystolic / bpPrivateDiastolic 派生。
 */
object PageDataCache {
    var devices: List<UserDeviceVO>? = null

    var selectedDeviceMac: String? = null

    var archive: HealthArchiveVO? = null

    // dashboard 的 key 经 normalizeKey 统一大小写 / 空白，避免同一设备因 MAC 格式差异产生两份缓存
    private val dashboards = LruCache<String, DashboardData>(40)
    /**
     * A plain mutable map keeps insertion order. Re-caching an existing key overwrites its value
     * but keeps its original position, so the eviction loop below still treats it as old.
     */
    private val dashboardUpdatedAt = mutableMapOf<String, Long>()

    // daily report 按 id 缓存
    private val dailyReports = LruCache<Long, DailyReportVO>(20)

    /**
     * Example: " aa:bb " becomes "AA:BB@" followed by the ISO date, so differently spaced or cased
     * MACs share one entry.
     */
    private fun dashboardKey(mac: String, date: LocalDate): String =
        "${mac.normalizeKey()}@$date"

    /**
     * Default arguments call this on every call. A read just after midnight in the device's zone
     * can therefore miss data written just before it.
     */
    private fun today(): LocalDate =
        Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date

    fun dashboard(mac: String, date: LocalDate = today()): DashboardData? =
        dashboards[dashboardKey(mac, date)]

    fun dashboardUpdatedAt(mac: String, date: LocalDate = today()): Long? =
        dashboardUpdatedAt[dashboardKey(mac, date)]

    fun dailyReport(id: Long): DailyReportVO? = dailyReports[id]

    fun cacheDashboard(mac: String, data: DashboardData, date: LocalDate = today()) {
        val key = dashboardKey(mac, date)
        dashboards[key] = data
        dashboardUpdatedAt[key] = Clock.System.now().toEpochMilliseconds()
        // 写入时间记录超过上限时，按插入顺序淘汰最早的条目
        val limit = 60
        // Each call adds at most one key, so the size reaches at most 61 and the loop removes one
        // entry.
        while (dashboardUpdatedAt.size > limit) {
            val firstKey = dashboardUpdatedAt.keys.first()
            dashboardUpdatedAt.remove(firstKey)
        }
    }

    fun cacheDailyReport(id: Long, data: DailyReportVO) {
        dailyReports[id] = data
    }

    /**
     * Recomputed from archive on every read, so it stays current when archive is replaced, and is
     * null while archive is null.
     */
    val bpPrivateMode: BpPrivateMode?
        get() = archive?.let {
            BpPrivateMode.of(
                enabled = it.bpPrivateMode,
                systolic = it.bpPrivateSystolic,
                diastolic = it.bpPrivateDiastolic,
            )
        }

    fun clear() {
        devices = null
        selectedDeviceMac = null
        archive = null
        dashboards.clear()
        dashboardUpdatedAt.clear()
        dailyReports.clear()
    }
}
