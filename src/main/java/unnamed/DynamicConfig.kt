/*
 * Holds the remotely tunable settings as one serializable value with a default for every field, so
 * a decoded payload that omits keys still yields a complete configuration. As a data class, copy
 * changes single settings and equality compares all fields.
 */
package unnamed

import kotlinx.serialization.Serializable

/**
 * Nullable fields default to null rather than a value. Sampling rates default to 100f, except
 * errorHandledSamplingRate at 0f and memoryUsageSessionSamplingRate at 0.01f. httpBlockedHeaders
 * defaults to six authorization, cookie and API key headers, and analyticsEventTypes defaults to
 * the value of each entry in AnalyticsEventTypes.all, in that order.
 */
@Serializable
public data class DynamicConfig(
    public val maxEventsInBatch: Int = 10_000,
    public val errorReplayDuration: Int? = null,
    public val crashTimelineDuration: Int? = null,
    public val anrTimelineDurationSeconds: Int = 300,
    public val bugReportTimelineDurationSeconds: Int = 300,
    public val traceSamplingRate: Float = 100f,
    public val screenshotMaskLevel: ScreenshotMaskLevel = ScreenshotMaskLevel.AllTextAndMedia,
    public val logAutocollectEnabled: Boolean = false,
    public val logMinSeverity: Int = 16,
    public val logIgnorePatterns: List<String> = emptyList(),
    public val cpuUsageInterval: Long = 5,
    public val memoryUsageInterval: Long = 5,
    public val memoryUsageBackgroundInterval: Long = 10,
    public val memoryUsageSessionSamplingRate: Float = 0.01f,
    public val errorFatalTakeScreenshot: Boolean? = null,
    public val crashTakeScreenshot: Boolean? = null,
    public val errorFatalReplayEnabled: Boolean = true,
    public val errorUnhandledReplayEnabled: Boolean = false,
    public val errorHandledReplayEnabled: Boolean = false,
    public val errorFatalSamplingRate: Float = 100f,
    public val errorUnhandledSamplingRate: Float = 100f,
    public val errorHandledSamplingRate: Float = 0f,
    public val anrTakeScreenshot: Boolean = true,
    public val launchSamplingRate: Float = 100f,
    public val gestureClickTakeSnapshot: Boolean = true,
    public val httpSamplingRate: Float = 100f,
    public val httpDisableEventForUrls: List<String> = emptyList(),
    public val httpTrackRequestForUrls: List<String> = emptyList(),
    public val httpTrackResponseForUrls: List<String> = emptyList(),
    public val httpBlockedHeaders: List<String> =
        listOf(
            "Authorization",
            "Cookie",
            "Set-Cookie",
            "Proxy-Authorization",
            "WWW-Authenticate",
            "X-Api-Key",
        ),
    public val profileSamplingRate: Float = 100f,
    public val analyticsSamplingRate: Float = 100f,
    public val analyticsEventTypes: List<String> = AnalyticsEventTypes.all.map { it.value },
)
