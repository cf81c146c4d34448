package com.sollavik.ancode.api_contract

object NoticeLink {

    const val SCHEME = "ancode"
    const val HEALTH_REPORT_HOST = "health-report"
    const val HEALTH_REPORT_DAILY_PATH = "/daily"

    fun dailyReportUrl(reportId: Long): String {
        return "$SCHEME://$HEALTH_REPORT_HOST$HEALTH_REPORT_DAILY_PATH?id=$reportId"
    }

    // Maps an "ancode://health-report/daily?id=N" link to its route, or null for anything else.
    fun toRoute(link: String?): Route? {
        val raw = link?.trim().orEmpty()
        if (raw.isEmpty() || !raw.startsWith("$SCHEME://")) return null

        val withoutScheme = raw.substringAfter("://")
        val host = withoutScheme.substringBefore('/').lowercase()
        val pathAndQuery = withoutScheme.substringAfter('/')
        val path = "/" + pathAndQuery.substringBefore('?')
        if (host != HEALTH_REPORT_HOST || path.trimEnd('/') != HEALTH_REPORT_DAILY_PATH.trimEnd('/')) {
            return null
        }

        // If there is no '?', substringAfter returns the whole string, which holds no "id=" pair,
        // so the result is null.
        val reportId = queryValue(pathAndQuery.substringAfter('?'), "id")?.toLongOrNull()
        return reportId?.takeIf { it > 0L }?.let(Route::HealthReportDailyDetailKey)
    }

    /**
     * The first pair that starts with "key=" wins, and a value that is blank after trimming counts
     * as absent.
     */
    private fun queryValue(query: String, key: String): String? {
        if (query.isEmpty()) return null
        return query.split('&')
            .firstOrNull { it.startsWith("$key=") }
            ?.substringAfter('=')
            ?.trim()
            ?.takeIf { it.isNotEmpty() }
    }
}
