/*
 * Renders chat tool-call results as cards for weather, current location, recent health data and
 * health archive. Each card decodes the `result` field of an AiToolData's JSON content and fills
 * the shared ToolResultCard shell. The weather, health-data and health-archive cards show a
 * pending subtitle while `result` is absent, and fall back to GenericToolCallCard when decoding
 * yields nothing. The shell derives a collapsible list of raw fields from the same content through
 * rawDetails, so every card can expose its unprocessed data. The location card is the only one
 * that makes a network call: it parses coordinates out of the result text, asks ServerApi for the
 * region chain and memoizes addresses in a top-level map.
 */
package com.sollavik.ancode.feature.chat.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.HealthAndSafety
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.MonitorHeart
import androidx.compose.material.icons.filled.Place
import androidx.compose.material.icons.filled.WbSunny
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.sollavik.ancode.api_contract.RecentHealthDataToolResult
import com.sollavik.ancode.api_contract.dto.ResolveRegionByLocationDTO
import com.sollavik.ancode.api_contract.vo.RegionVO
import com.sollavik.ancode.core.util.now
import com.sollavik.ancode.feature.chat.AiToolData
import com.sollavik.ancode.network.ServerApi
import kotlinx.datetime.LocalDate
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlin.math.roundToInt
import kotlin.text.Regex
import kotlin.text.RegexOption
import org.koin.compose.koinInject

/**
 * 工具结果卡片：天气、定位、健康档案与最近健康数据的专用展示，
 * 以及它们共用的卡片外壳 [ToolResultCard]。
 *
 * 每张卡片显示标题和状态文本，并内置可折叠的原始结构化数据区域，
 * 展示 `content` 中除 [hiddenDetailKeys] 以外的字段。
 */

// ───────────────────────────────────────────────────────────────────────── 展示用常量和助手函数

// 统计网格每行的格数
private const val STATS_PER_ROW = 3

/**
 * 原始数据每项最多显示的行数，超出部分截断并用 "…" 标记。
 */
private const val DETAIL_MAX_LINES = 100

// 解码工具结果用
private val cardJson: Json = Json {
    // Lenient parsing accepts loosely formatted JSON such as unquoted keys and string values.
    // Unknown keys are ignored, so result payloads may carry fields the card types do not declare.
    ignoreUnknownKeys = true
    isLenient = true
}

/**
 * Used only to render the raw detail area. Pretty printing puts each field on its own indented
 * line, and those are the lines the cap in toDetailText counts.
 */
private val prettyJson: Json = Json {
    prettyPrint = true
    ignoreUnknownKeys = true
}

// ────────────────────────────────────────────────────────────────────────── 公用原语

/**
 * 共享卡片外壳：
 *
 * ```
 * ┌─ icon + title + [subtitle]                    [chevron] ─┐
 * │  [content：自由区（文本 / 统计）]                          │
 * │  ▸ 展开态：原始数据区域                                    │
 * └──────────────────────────────────────────────────────┘
 * ```
 *
 * 原始数据默认折叠；有原始数据时点击标题行展开/收起。
 */
@Composable
fun ToolResultCard(
    title: String,
    icon: ImageVector,
    data: AiToolData,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    content: (@Composable ColumnScope.() -> Unit)? = null,
) {
    // Both the detail list and the expanded flag are keyed on data. A new tool payload recomputes
    // the entries and collapses the card again, while recompositions with an equal payload reuse
    // them.
    val detailEntries = remember(data) { data.rawDetails() }
    var detailsExpanded by remember(data) { mutableStateOf(false) }
    // Animates the chevron between 0 and 180 degrees, so it points down when collapsed and up when
    // expanded.
    val chevronRotation by animateFloatAsState(
        targetValue = if (detailsExpanded) 180f else 0f,
        label = "toolResultChevron",
    )

    // The header toggles without a ripple indication. Taps are ignored when detailEntries is
    // empty, so the card can never open onto an empty section.
    ElevatedCard(modifier = modifier.fillMaxWidth()) {
        Column(
            modifier = Modifier.padding(horizontal = 14.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // 标题行 —— 图标 + 标题 + 可选的副标题，无原始数据时不可点击
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        enabled = detailEntries.isNotEmpty(),
                    ) { detailsExpanded = !detailsExpanded },
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    imageVector = icon,
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.primary,
                )
                // The weight makes the title column take all the width left over by the two icons,
                // which pushes the chevron to the trailing edge.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(2.dp),
                ) {
                    Text(
                        text = title,
                        style = MaterialTheme.typography.titleSmall,
                    )
                    if (subtitle != null) {
                        // The subtitle is clipped to two lines with an ellipsis, so long address
                        // or failure text cannot make the header grow.
                        Text(
                            text = subtitle,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            maxLines = 2,
                            overflow = TextOverflow.Ellipsis,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                }
                // The chevron is drawn under the same condition that enables the header click, so
                // the arrow appears only when the card can expand.
                if (detailEntries.isNotEmpty()) {
                    Icon(
                        imageVector = Icons.Filled.KeyboardArrowDown,
                        contentDescription = null,
                        modifier = Modifier
                            .size(16.dp)
                            .graphicsLayer { rotationZ = chevronRotation },
                        tint = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                }
            }

            // 内容区：原始数据之上的自由内容
            if (content != null) {
                // The slot runs inside the outer Column's ColumnScope, so its children get the
                // same 10dp spacing as the header and the details.
                content()
            }

            // 展开态：原始数据区域
            AnimatedVisibility(
                visible = detailsExpanded,
                enter = expandVertically() + fadeIn(),
                exit = shrinkVertically() + fadeOut(),
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth().padding(start = 22.dp),
                    verticalArrangement = Arrangement.spacedBy(6.dp),
                ) {
                    // Each entry becomes a label line above its formatted body. Bodies are not
                    // line-limited here because toDetailText has already capped them at
                    // DETAIL_MAX_LINES.
                    for ((label, body) in detailEntries) {
                        Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
                            Text(
                                text = label,
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                style = MaterialTheme.typography.labelSmall,
                            )
                            Text(
                                text = body,
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                style = MaterialTheme.typography.labelSmall,
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * 把原始 JSON 字段拆成面向用户的 label/body 对。
 * 跳过 [hiddenDetailKeys] 中的字段以及内容为空白的字段。
 */
fun AiToolData.rawDetails(): List<Pair<String, String>> {
    // Entries keep the iteration order of content. Example:
    // {"name":"x","args":{"q":1},"result":""} yields only ("参数", pretty-printed args), because
    // name is hidden and the blank result is dropped.
    val out = mutableListOf<Pair<String, String>>()
    for ((key, value) in content) {
        if (key in hiddenDetailKeys) continue
        val formatted = toDetailText(value)
        if (formatted.isBlank()) continue
        out += toDetailLabel(key) to formatted
    }
    return out
}

/**
 * Keys listed here never reach the detail area, whatever their values.
 */
private val hiddenDetailKeys = setOf("actionId", "status", "name")

/**
 * Only args and result get localized labels; every other key is shown verbatim.
 */
private fun toDetailLabel(key: String): String = when (key) {
    "args" -> "参数"
    "result" -> "结果"
    else -> key
}

/**
 * Formats one value for display and caps it at DETAIL_MAX_LINES lines. Empty objects and arrays
 * become an empty string, which rawDetails then drops, while a missing value is spelled "null".
 */
private fun toDetailText(value: JsonElement?): String {
    val raw = when (value) {
        null -> "null"
        is JsonObject -> if (value.isEmpty()) "" else prettyJson.encodeToString(JsonElement.serializer(), value)
        is JsonArray -> if (value.isEmpty()) "" else prettyJson.encodeToString(JsonElement.serializer(), value)
        is JsonPrimitive -> {
            // 字符串里若嵌着 JSON 对象/数组，则格式化后展示
            val nested = runCatching {
                // Uses the default strict Json rather than cardJson, so only well-formed embedded
                // JSON is expanded; a string like "{a:1}" stays as plain text.
                Json.parseToJsonElement(value.content)
            }.getOrNull()
            // Scalars that happen to parse, such as "42" or "true", fall through to the original
            // string content.
            when (nested) {
                is JsonObject -> prettyJson.encodeToString(JsonElement.serializer(), nested)
                is JsonArray -> prettyJson.encodeToString(JsonElement.serializer(), nested)
                else -> value.content
            }
        }
    }
    val lines = raw.lines()
    // Example: a 150-line value keeps its first 100 lines, joined with newlines, plus a final "…"
    // line. A value of exactly 100 lines is returned unchanged.
    return if (lines.size > DETAIL_MAX_LINES) lines.take(DETAIL_MAX_LINES).joinToString("\n") + "\n…" else raw
}

/** 取 `result` 字段的原始文本：非空白字符串原样返回，对象则序列化为 JSON。 */
private fun JsonObject.resultRawText(): String? = when (val result = this["result"]) {
    is JsonPrimitive -> result.content.takeIf { it.isNotBlank() }
    is JsonObject -> result.toString()
    else -> null
}

/**
 * Any exception from decoding, whether from malformed JSON or a missing required field, becomes
 * null instead of propagating.
 */
private inline fun <reified T> Json.decodeFromStringOrNull(raw: String): T? =
    runCatching { decodeFromString<T>(raw) }.getOrNull()

private fun AiToolData.decodeHealthArchiveResult(): HealthArchiveCardResult? {
    // A null from resultRawText, for example for an array result or a blank string, ends decoding
    // before the decoder is called.
    val raw = content.resultRawText() ?: return null
    // The nullable type argument lets a literal JSON null payload decode to null instead of
    // throwing.
    return cardJson.decodeFromStringOrNull<HealthArchiveCardResult?>(raw)
}

private fun AiToolData.decodeRecentHealthResult(): RecentHealthDataToolResult? {
    val raw = content.resultRawText() ?: return null
    return cardJson.decodeFromStringOrNull<RecentHealthDataToolResult?>(raw)
}

private fun AiToolData.decodeWeatherResult(): WeatherCardResult? {
    val raw = content.resultRawText() ?: return null
    return cardJson.decodeFromStringOrNull<WeatherCardResult?>(raw)
}

/** `name → value` 数值统计框。 */
@Composable
private fun StatItem(label: String, value: String, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(2.dp),
    ) {
        Text(
            text = value,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.SemiBold),
        )
        Text(
            text = label,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelSmall,
        )
    }
}

/** 每行 [STATS_PER_ROW] 个等宽统计框的网格。 */
@Composable
private fun StatGrid(items: List<Pair<String, String>>, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // chunked splits the items into rows of STATS_PER_ROW. The last row may be shorter, and
        // because every item has weight 1 its items split the full width. Example: 5 stats give a
        // row of three thirds and a row of two halves. An empty list renders no rows.
        items.chunked(STATS_PER_ROW).forEach { row ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                for ((label, value) in row) {
                    StatItem(label = label, value = value, modifier = Modifier.weight(1f))
                }
            }
        }
    }
}

/**
 * Only today and the next two days get relative names; any other date, including a past one, gets
 * a weekday name. Example: a date three days ahead that falls on a Saturday has dayOfWeek ordinal
 * 5 and yields "周六".
 */
private fun dayLabel(date: LocalDate): String {
    // Compares epoch-day numbers, so the check is plain integer arithmetic. Today comes from the
    // project's now() extension.
    val today = LocalDate.now().toEpochDays()
    val d = date.toEpochDays()
    return when (d) {
        today -> "今天"
        today + 1 -> "明天"
        today + 2 -> "后天"
        else -> "周" + "一二三四五六日"[date.dayOfWeek.ordinal]
    }
}

/**
 * Codes not listed, including negative ones, map to "—", the same dash used elsewhere for missing
 * values.
 */
private fun weatherCodeLabel(code: Int): String = when (code) {
    0 -> "晴"
    1 -> "大部晴朗"
    2 -> "局部多云"
    3 -> "阴"
    45, 48 -> "雾"
    51, 53, 55 -> "毛毛雨"
    56, 57 -> "冻毛毛雨"
    61 -> "小雨"
    63 -> "中雨"
    65 -> "大雨"
    66, 67 -> "冻雨"
    71 -> "小雪"
    73 -> "中雪"
    75 -> "大雪"
    77 -> "雪粒"
    80 -> "阵雨"
    81 -> "强阵雨"
    82 -> "暴阵雨"
    85 -> "阵雪"
    86 -> "强阵雪"
    95 -> "雷阵雨"
    96, 99 -> "雷暴伴冰雹"
    else -> "—"
}

// ─────────────────────────────────────────────────────────────── WeatherToolCard

@Composable
fun WeatherToolCard(
    data: AiToolData,
    modifier: Modifier = Modifier,
) {
    // The presence of the result key is the only pending signal. Its value is also the remember
    // key below, so decoding reruns only when the result element changes.
    val raw = data.content["result"]
    if (raw == null) {
        ToolResultCard(
            title = "天气查询",
            icon = Icons.Filled.WbSunny,
            data = data,
            modifier = modifier,
            subtitle = "查询中…",
        )
        return
    }

    // runCatching adds a second guard on top of decodeFromStringOrNull, so any failure, including
    // an unsupported result shape, routes to the generic card.
    val result = remember(raw) { runCatching { data.decodeWeatherResult() }.getOrNull() }
    if (result == null) {
        GenericToolCallCard(data, modifier)
        return
    }

    ToolResultCard(
        title = "天气查询",
        icon = Icons.Filled.WbSunny,
        data = data,
        modifier = modifier,
        subtitle = if (result.ok) result.cityName else null,
        content = {
            if (!result.ok) {
                // For a failed query the server message wins, otherwise a fixed retry hint is
                // shown; the city subtitle is suppressed in this case.
                Text(
                    text = result.message ?: "天气查询失败，请稍后重试。",
                    style = MaterialTheme.typography.bodyMedium,
                )
            } else if (result.current == null && result.daily.isEmpty()) {
                // Reached when ok is true but neither current conditions nor daily entries are
                // present.
                Text(
                    text = result.message ?: "该时段暂无预报数据。",
                    style = MaterialTheme.typography.bodyMedium,
                )
            } else {
                // 当前实况：温度 + 天气描述 + 湿度
                val current = result.current
                if (current != null) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // roundToInt rounds ties toward positive infinity, so 23.5 shows "24°" and
                        // -0.5 shows "0°".
                        Text(
                            text = "${current.temperatureCelsius.roundToInt()}°",
                            style = MaterialTheme.typography.headlineSmall.copy(fontWeight = FontWeight.Bold),
                        )
                        Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
                            Text(
                                text = weatherCodeLabel(current.weatherCode),
                                style = MaterialTheme.typography.bodyMedium,
                            )
                            Text(
                                text = "湿度 ${current.relativeHumidity}%",
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                style = MaterialTheme.typography.labelSmall,
                            )
                        }
                    }
                }
                // 逐日预报，最多 4 天
                val days = result.daily.take(4)
                // take(4) caps the forecast at four days. When fewer days are present, each gets a
                // wider column because every column has weight 1.
                if (days.isNotEmpty()) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        for (day in days) {
                            Column(
                                modifier = Modifier.weight(1f),
                                verticalArrangement = Arrangement.spacedBy(2.dp),
                            ) {
                                Text(
                                    text = dayLabel(day.date),
                                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                                    style = MaterialTheme.typography.labelSmall,
                                )
                                // The high comes before the low: a max of 28.4 and a min of 19.6
                                // render as "28°/20°".
                                Text(
                                    text = "${day.temperatureMaxCelsius.roundToInt()}°/" +
                                        "${day.temperatureMinCelsius.roundToInt()}°",
                                    style = MaterialTheme.typography.bodyMedium,
                                )
                                // Single-line clipping keeps a long label from making one column
                                // taller than its neighbours.
                                Text(
                                    text = weatherCodeLabel(day.weatherCode),
                                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                                    maxLines = 1,
                                    overflow = TextOverflow.Ellipsis,
                                    style = MaterialTheme.typography.labelSmall,
                                )
                            }
                        }
                    }
                }
            }
        },
    )
}

// ─────────────────────────────────────────────────────────────── LocationToolCard
//
// - 从文本结果中解析经纬度（中文或英文字段名）。
// - 成功后通过 [ServerApi.resolveRegionByLocation] 反查行政区域链（deep ≤ 2）拼出地址。
// - 失败：透传文本结果，没有则显示默认的失败文案。

private val latitudePattern = Regex("""纬度\s*[：:]?\s*(-?\d+(?:\.\d+)?)""")
/**
 * Like latitudePattern, this needs the field name, then an optional full- or half-width colon and
 * a signed decimal; "经度：121.4737" captures 121.4737.
 */
private val longitudePattern = Regex("""经度\s*[：:]?\s*(-?\d+(?:\.\d+)?)""")
/**
 * The English patterns are case-insensitive and also accept "=", so "Latitude=31.2" and "latitude:
 * 31.2" both match. They are tried only when the Chinese pattern finds nothing.
 */
private val latitudePatternEn = Regex(
    """latitude\s*[=:：]?\s*(-?\d+(?:\.\d+)?)""",
    RegexOption.IGNORE_CASE,
)
private val longitudePatternEn = Regex(
    """longitude\s*[=:：]?\s*(-?\d+(?:\.\d+)?)""",
    RegexOption.IGNORE_CASE,
)

/** 同进程内按坐标缓存已解析的行政区地址，避免重复请求。 */
private val regionAddressCache = mutableMapOf<String, String>()

/**
 * Derives a status from the raw status field and the text result, and parses coordinates only once
 * that status is success. It then resolves an address asynchronously, keyed by those coordinates,
 * and the subtitle reflects whichever stage has been reached.
 */
@Composable
fun LocationToolCard(
    data: AiToolData,
    modifier: Modifier = Modifier,
) {
    // A missing or non-primitive status field counts as "pending".
    val rawStatus = (data.content["status"] as? JsonPrimitive)?.content ?: "pending"
    val textResult = (data.content["result"] as? JsonPrimitive)?.content
    // 收口在 `pending`：有 textResult 就当作成功
    val status = if (textResult != null && rawStatus == "pending") "success" else rawStatus
    // Coordinates are discarded unless status is success, so the text of a failed call never
    // triggers a lookup.
    val geo = toGeoPoint(textResult).takeIf { status == "success" }
    val serverApi = koinInject<ServerApi>()
    // Both address states are keyed on geo, so new coordinates reset them to unresolved before the
    // effect below runs.
    var address by remember(geo) { mutableStateOf<String?>(null) }
    var addressResolved by remember(geo) { mutableStateOf(false) }

    // The effect restarts whenever geo changes, which cancels any lookup still running for the old
    // coordinates. A failed lookup leaves address null but still marks it resolved, so the
    // subtitle falls back instead of waiting forever.
    LaunchedEffect(geo) {
        if (geo == null) return@LaunchedEffect
        address = runCatching { resolveRegionAddress(serverApi, geo) }.getOrNull()
        addressResolved = true
    }

    // Example: for status success with coordinates, the card shows "正在解析行政区域…" until the lookup
    // ends, then the address or "已获取当前位置". Any status other than success, executing and failed,
    // including pending, shows the permission text.
    val subtitle = when (status) {
        "success" -> when {
            geo == null -> "已获取当前位置"
            !addressResolved -> "正在解析行政区域…"
            else -> address ?: "已获取当前位置"
        }
        "executing" -> "正在获取当前位置…"
        "failed" -> textResult ?: "定位失败，请稍后重试。"
        else -> "正在请求定位权限并获取位置…"
    }

    ToolResultCard(
        title = "获取当前位置",
        icon = Icons.Filled.Place,
        data = data,
        modifier = modifier,
        subtitle = subtitle,
    )
}

/**
 * Returns a cached address when there is one. Only non-empty addresses are stored, so lookups that
 * yield nothing are retried on the next call. Exceptions from the API propagate to the caller's
 * runCatching.
 */
private suspend fun resolveRegionAddress(
    api: ServerApi,
    geo: GeoPoint,
): String? {
    // 坐标取小数点后 4 位作为缓存键
    val key = "${(geo.latitude * 10000.0).toInt()},${(geo.longitude * 10000.0).toInt()}"
    // toInt truncates toward zero, so nearby points share a key: 31.23456 becomes 312345 and
    // -12.34567 becomes -123456, and both 31.23451 and 31.23459 hit the same entry.
    regionAddressCache[key]?.let { return it }

    // A null data field is treated as no regions and returns null without caching.
    val regions = api.resolveRegionByLocation(ResolveRegionByLocationDTO(geo.latitude, geo.longitude)).data
        ?: emptyList()
    if (regions.isEmpty()) return null
    val address = toAddress(regions)
    if (address.isEmpty()) return null

    regionAddressCache[key] = address
    return address
}

/** 优先取 deep ≤ 2 的区域，按层级排序后去重拼接成地址。 */
private fun toAddress(regions: List<RegionVO>): String {
    // Falls back to every region when none has deep ≤ 2.
    val province = regions.filter { it.deep <= 2 }.ifEmpty { regions }
    // sortedBy is stable, distinct drops repeated names, and the names are joined with no
    // separator. Example: "A省" at deep 1, "B市" at deep 2 and "C区" at deep 3 give "A省B市"; if only
    // "C区" is present, the fallback yields "C区".
    return province.sortedBy { it.deep }.map { it.name }.distinct().joinToString("")
}

/**
 * Both coordinates must be found; if either is missing, or the text is null or blank, the result
 * is null. Example: "纬度：31.2304，经度：121.4737" gives GeoPoint(31.2304, 121.4737).
 */
private fun toGeoPoint(text: String?): GeoPoint? {
    if (text.isNullOrBlank()) return null
    val lat = findNumber(text, latitudePattern) ?: findNumber(text, latitudePatternEn)
    val lng = findNumber(text, longitudePattern) ?: findNumber(text, longitudePatternEn)
    if (lat == null || lng == null) return null
    return GeoPoint(lat, lng)
}

private fun findNumber(text: String, re: Regex): Double? =
    re.find(text)?.groupValues?.get(1)?.toDoubleOrNull()

// ──────────────────────────────────────────────────────── RecentHealthDataToolCard

@Composable
fun RecentHealthDataToolCard(
    data: AiToolData,
    modifier: Modifier = Modifier,
) {
    // Same pending rule as the weather card: a missing result key shows the loading subtitle.
    val raw = data.content["result"]
    if (raw == null) {
        ToolResultCard(
            title = "最近健康数据",
            icon = Icons.Filled.MonitorHeart,
            data = data,
            modifier = modifier,
            subtitle = "读取中…",
        )
        return
    }

    // Same decode-or-fallback path as the weather card, keyed on the raw result element.
    val result = remember(raw) { runCatching { data.decodeRecentHealthResult() }.getOrNull() }
    if (result == null) {
        GenericToolCallCard(data, modifier)
        return
    }

    ToolResultCard(
        title = "最近健康数据",
        icon = Icons.Filled.MonitorHeart,
        data = data,
        modifier = modifier,
        subtitle = if (result.ok && result.hasData) {
            "最近 ${result.days} 天 · ${result.startDate} ~ ${result.endDate}"
        } else {
            // The date-range subtitle appears only when ok and hasData are both true; otherwise
            // the header shows the title alone.
            null
        },
        content = {
            // 今日数据在上，多日均值在下
            val summary = result.summary.takeIf { result.ok && result.hasData }
            val today = result.today.takeIf { result.ok && result.hasData }

            if (summary == null && today == null) {
                // Shown when ok is false, when hasData is false, or when both sections are null.
                // The server message takes priority over the fixed text chosen by ok.
                Text(
                    text = result.message
                        ?: if (result.ok) "近期暂无同步的健康数据。" else "获取最近健康数据失败，请稍后重试。",
                    style = MaterialTheme.typography.bodyMedium,
                )
            } else {
                if (today != null) {
                    // Only non-null metrics become stats, so the grid shrinks to what was synced.
                    // Blood pressure needs both values: systolic 120 and diastolic 80 give
                    // "120/80". If every field is null, the list is empty and StatGrid draws no
                    // rows.
                    val todayStats = buildList {
                        today.steps?.let { add("今日步数" to it.toString()) }
                        today.sleepHours?.let { add("今日睡眠" to "${it}h") }
                        if (today.systolic != null && today.diastolic != null) {
                            add("今日血压" to "${today.systolic}/${today.diastolic}")
                        }
                        today.glucoseMmol?.let { add("今日血糖" to "$it") }
                        today.heartRate?.let { add("今日心率" to "$it") }
                        today.spo2?.let { add("今日血氧" to "$it%") }
                    }
                    StatGrid(todayStats)
                }
                // The averages heading appears only when both sections are shown, so it separates
                // them.
                if (today != null && summary != null) {
                    Text(
                        text = "近 ${result.days} 天均值",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.labelSmall,
                    )
                }
                if (summary != null) {
                    // Mirrors the today list, using the average fields and the same formatting
                    // rules.
                    val avgStats = buildList {
                        summary.avgSteps?.let { add("平均步数" to it.toString()) }
                        summary.avgSleepHours?.let { add("平均睡眠" to "${it}h") }
                        if (summary.avgSystolic != null && summary.avgDiastolic != null) {
                            add("平均血压" to "${summary.avgSystolic}/${summary.avgDiastolic}")
                        }
                        summary.avgGlucoseMmol?.let { add("平均血糖" to "$it") }
                        summary.avgHeartRate?.let { add("平均心率" to "$it") }
                        summary.avgSpo2?.let { add("平均血氧" to "$it%") }
                    }
                    StatGrid(avgStats)
                }
            }
        },
    )
}

// ───────────────────────────────────────────────────────── HealthArchiveToolCard
//
// - 无 result 时显示「读取中…」，解析失败回退到通用工具卡片
// - 标题常驻「健康档案」，副标题为地址（regionList 按 deep ≤ 2 拼接）
// - 内容区：年龄 / 性别 / 身高 / 体重一行四格

@Composable
fun HealthArchiveToolCard(
    data: AiToolData,
    modifier: Modifier = Modifier,
) {
    // A missing result key shows the loading subtitle, the same as the other cards.
    val raw = data.content["result"]
    if (raw == null) {
        ToolResultCard(
            title = "健康档案",
            icon = Icons.Filled.HealthAndSafety,
            data = data,
            modifier = modifier,
            subtitle = "读取中…",
        )
        return
    }

    // Decoding failures or a null payload route to the generic card.
    val result = remember(raw) { runCatching { data.decodeHealthArchiveResult() }.getOrNull() }
    if (result == null) {
        GenericToolCallCard(data, modifier)
        return
    }

    // The archive is used only when hasArchive is true, even if an archive object is present.
    val archive = if (result.hasArchive) result.archive else null
    // Reuses toAddress from the location card on the archive's regionList; an empty address leaves
    // the header without a subtitle.
    val subtitle = archive?.regionList?.let { toAddress(it) }?.takeIf { it.isNotEmpty() }

    ToolResultCard(
        title = "健康档案",
        icon = Icons.Filled.HealthAndSafety,
        data = data,
        modifier = modifier,
        subtitle = subtitle,
        content = {
            when {
                archive == null -> Text(
                    text = result.message ?: "用户尚未建立健康档案。",
                    style = MaterialTheme.typography.bodyMedium,
                )
                else -> Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // A fixed four-column row is used instead of StatGrid. A missing age or weight
                    // shows "—", and age is read from the result rather than the archive.
                    StatItem("年龄", result.age?.let { "${it}岁" } ?: "—", Modifier.weight(1f))
                    StatItem("性别", archive.gender.desc, Modifier.weight(1f))
                    StatItem("身高", "${archive.height}cm", Modifier.weight(1f))
                    StatItem("体重", archive.weightKg?.let { "${it}kg" } ?: "—", Modifier.weight(1f))
                }
            }
        },
    )
}
