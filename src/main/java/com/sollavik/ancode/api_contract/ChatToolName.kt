/*
 * Holds the string identifiers of chat tools as const val values, so each can serve in when
 * branches and annotations.
 */
package com.sollavik.ancode.api_contract

object ChatToolName {
    const val AndroidAction = "request_android_action"
    const val Weather = "get_weather"
    const val LatestHealthReport = "get_latest_health_report"
    const val RecentHealthData = "get_recent_health_data"
    const val HealthArchive = "get_health_archive"
    const val HealthReportByDate = "get_health_report_by_date"
    const val UserDevices = "list_user_devices"
    const val PresentOptions = "present_options"
}
