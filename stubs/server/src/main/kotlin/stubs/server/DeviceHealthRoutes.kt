// Stand-in for the app's backend: bound devices, band data uploads, dashboards and detail series computed from them, health archive and daily reports.
package stubs.server

import io.ktor.http.HttpMethod
import io.ktor.server.routing.Route
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.*
import java.security.MessageDigest
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.Period
import java.time.temporal.ChronoUnit
import kotlin.math.roundToInt
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes

@Serializable
data class DeviceShareVO(val groupId: Long, val groupName: String, val groupIcon: String?, val groupIconUrl: String?, val ownerId: Long, val ownerName: String)

@Serializable
data class UserDeviceVO(
    val deviceName: String, val deviceModel: String, val deviceMacAddress: String, val type: String, val manufacturer: String,
    val bindTime: String, val status: Int, val share: DeviceShareVO?,
)

@Serializable
data class SleepDashboardData(
    val totalSleepTime: Duration, val deepSleepTime: Duration, val lowSleepTime: Duration,
    val sleepStartTime: String?, val wakeUpTime: String?, val stages: List<String>,
)

@Serializable
data class SleepDayItem(
    val date: String, val totalMinutes: Int, val deepMinutes: Int, val lightMinutes: Int, val remMinutes: Int, val awakeMinutes: Int,
    val wakeCount: Int, val bedTimeMinute: Int?, val wakeTimeMinute: Int?, val napMinutes: Int, val napCount: Int,
)

@Serializable
data class SleepSegmentItem(
    val isPrimary: Boolean, val bedTimeMinute: Int?, val wakeTimeMinute: Int?, val totalMinutes: Int, val deepMinutes: Int,
    val lightMinutes: Int, val remMinutes: Int, val awakeMinutes: Int, val wakeCount: Int, val stages: List<String>,
)

@Serializable
data class SleepDetail(
    val sleepTime: String, val wakeUpTime: String, val wakeCount: Int, val sleepDuration: Long, val deepSleepDuration: Long,
    val lightSleepDuration: Long, val remSleepDuration: Long?, val deepSleepRatio: Long, val lightSleepRatio: Long,
    val remSleepRatio: Long?, val sleepType: String,
)

@Serializable
data class SleepDataVO(val totalSleepDuration: Long, val sleepScope: Int, val sleepQuality: String, val sleepDetailList: List<SleepDetail>)

@Serializable
data class SportDetail(val steps: Long, val dis: Double, val cal: Double, val time: String? = null)

@Serializable
data class SportDataVO(val totalSportData: SportDetail, val sportDetailList: List<SportDetail>)

@Serializable
data class ExceptionDataSegment(val startTime: String, val endTime: String, val remark: String, val reason: String = "")

@Serializable
data class RegionVO(val id: Long, val pid: Long, val deep: Int, val name: String, val pinyinPrefix: String, val pinyin: String, val extId: String, val extName: String)

@Serializable
data class HealthArchiveVO(
    val userId: Long, val gender: String, val birthDate: String, val height: Int, val weightKg: Int?, val dailyStepGoal: Int,
    val dailySleepGoalHours: Int, val regionIdList: List<Long>, val regionList: List<RegionVO>, val medicalHistory: List<String>,
    val habits: List<String>, val smokingYears: Int?, val drinkingYears: Int?, val bpPrivateMode: Boolean, val bpPrivateSystolic: Int,
    val bpPrivateDiastolic: Int, val createTime: String, val updateTime: String,
)

@Serializable
data class HealthReportVO(
    val id: Long, val userId: Long, val deviceMacAddress: String?, val deviceName: String?, val reportType: String, val status: String,
    val startDate: String, val endDate: String, val createTime: String, val version: Int, val canRegenerate: Boolean,
)

@Serializable
data class AbnormalDataAnalysisDetail(val indexName: String, val indexValue: String, val referenceRange: String, val status: String, val statusColor: String, val reasonAnalysis: String)

@Serializable
data class AbnormalDataAnalysisData(val indexAnalysisList: List<AbnormalDataAnalysisDetail>, val tips: String?)

@Serializable
data class HealthCarePlan(val suggestion: String)

@Serializable
data class HealthCarePlanData(
    val dietSuggestion: HealthCarePlan?, val sportSuggestion: HealthCarePlan?, val workSuggestion: HealthCarePlan?,
    val emotionalRegulationSuggestion: HealthCarePlan?, val acupointHealthSuggestion: HealthCarePlan?,
)

@Serializable
data class IChingReportData(val benGua: String, val benGuaCode: String, val bianGua: String, val bianGuaCode: String, val deductionOfFiveElementsAndHexagrams: String)

// ---------------------------------------------------------------- stored-data queries

fun minuteOfDay(t: LocalDateTime) = t.hour * 60 + t.minute
fun r1(x: Double) = (x * 10).roundToInt() / 10.0
fun r2(x: Double) = (x * 100).roundToInt() / 100.0

fun Store.recsIn(mac: String, start: LocalDate, end: LocalDate): List<Rec> =
    recs(mac).subMap(start.atStartOfDay(), end.plusDays(1).atStartOfDay()).values.toList()

fun Store.sleepsOn(mac: String, date: LocalDate): List<SleepRec> = sleepRecs(mac).values.filter { it.date == date }.sortedByDescending { it.all }

fun stageOf(c: Char) = when (c) { '0' -> "DEEP_SLEEP"; '1' -> "LIGHT_SLEEP"; '2' -> "REM_SLEEP"; else -> "AWAKE" }

class SleepParts(val total: Int, val deep: Int, val light: Int, val rem: Int, val awake: Int, val stages: List<String>)

fun SleepRec.parts(): SleepParts {
    val stages = line.map(::stageOf)
    val per = if (line.isEmpty()) 0.0 else all.toDouble() / line.length
    val rem = (stages.count { it == "REM_SLEEP" } * per).roundToInt()
    val awake = (stages.count { it == "AWAKE" } * per).roundToInt()
    return SleepParts(all, deep, light, rem, awake, stages)
}

fun sleepScore(s: SleepRec, goalHours: Int): Int {
    val p = s.parts()
    val dur = minOf(1.0, s.all / (goalHours.coerceAtLeast(1) * 60.0)) * 70
    val deepRatio = if (s.all > 0) s.deep * 100.0 / s.all else 0.0
    return (dur + minOf(1.0, deepRatio / 25) * 30 - s.wakeCount * 2 - p.awake / 10).roundToInt().coerceIn(0, 100)
}

fun qualityOf(score: Int) = when { score >= 85 -> "EXCELLENT"; score >= 70 -> "GOOD"; score >= 55 -> "FAIR"; else -> "POOR" }
fun glucoseLevel(v: Double) = when { v < 3.9 -> "LOW"; v > 7.8 -> "HIGH"; else -> "NORMAL" }
fun glucoseRisk(code: Int) = when (code) { 1 -> "LOW"; 2, 3 -> "HIGH"; else -> "NORMAL" }

/** (label, unit, extractor, integer values?) for the scalar metrics. */
class Metric(val name: String, val unit: String, val asInt: Boolean, val value: (Rec) -> Double)

val HEART = Metric("心率", "次/分", true) { it.rate.toDouble() }
val SPO2 = Metric("血氧", "%", true) { it.spo2.toDouble() }
val TEMP = Metric("体温", "℃", false) { it.temp }
val GLUCOSE = Metric("血糖", "mmol/L", false) { it.glucose }

fun num(x: Double, asInt: Boolean): JsonPrimitive = if (asInt) JsonPrimitive(x.roundToInt()) else JsonPrimitive(r1(x))

fun statDetail(start: LocalDate, end: LocalDate, recs: List<Rec>, m: Metric, glucose: Boolean = false): JsonObject {
    val pts = recs.filter { m.value(it) > 0 }
    val vals = pts.map(m.value)
    return buildJsonObject {
        put("startDate", start.toString()); put("endDate", end.toString())
        put("averageValue", num(vals.average().takeIf { !it.isNaN() } ?: 0.0, m.asInt))
        put("maxValue", num(vals.maxOrNull() ?: 0.0, m.asInt)); put("minValue", num(vals.minOrNull() ?: 0.0, m.asInt))
        put("dayItems", JsonArray(pts.groupBy { it.time.toLocalDate() }.toSortedMap().map { (d, rs) ->
            val v = rs.map(m.value)
            buildJsonObject {
                put("date", d.toString()); put("averageValue", num(v.average(), m.asInt))
                put("maxValue", num(v.max(), m.asInt)); put("minValue", num(v.min(), m.asInt))
                if (glucose) put("level", glucoseLevel(v.average()))
            }
        }))
        put("hourItems", if (start != end) JsonNull else JsonArray(pts.map {
            buildJsonObject {
                put("minuteOfDay", minuteOfDay(it.time)); put("value", num(m.value(it), m.asInt))
                if (glucose) put("level", glucoseRisk(it.glucoseRisk).takeIf { l -> l != "NORMAL" } ?: glucoseLevel(it.glucose))
            }
        }))
    }
}

fun trendCard(recs: List<Rec>, m: Metric, valueKey: String): JsonObject? {
    val pts = recs.filter { m.value(it) > 0 }
    if (pts.isEmpty()) return null
    return buildJsonObject {
        put(valueKey, num(m.value(pts.last()), m.asInt))
        put("trend", JsonArray(pts.map { buildJsonObject { put("minuteOfDay", minuteOfDay(it.time)); put("value", num(m.value(it), m.asInt)) } }))
        put("averageValue", num(pts.map(m.value).average(), m.asInt))
    }
}

fun Store.dashboard(mac: String, date: LocalDate): JsonObject {
    val recs = recsIn(mac, date, date)
    val sleep = sleepsOn(mac, date).firstOrNull()
    return buildJsonObject {
        put("sportDashboardData", if (recs.none { it.step > 0 || it.cal > 0 }) JsonNull else buildJsonObject {
            put("step", recs.sumOf { it.step }); put("dis", r2(recs.sumOf { it.dis })); put("kcal", r1(recs.sumOf { it.cal }))
            put("calcType", recs.last().calcType)
            val hourly = JsonArray(recs.groupBy { it.time.hour }.toSortedMap().map { (h, rs) ->
                buildJsonObject { put("minuteOfDay", h * 60); put("step", rs.sumOf { it.step }); put("kcal", r1(rs.sumOf { it.cal })) }
            })
            put("stepTrend", hourly); put("kcalTrend", hourly)
        })
        put("sleepData", if (sleep == null) JsonNull else j(SleepDashboardData(
            sleep.all.minutes, sleep.deep.minutes, sleep.light.minutes, sleep.down.iso(), sleep.up.iso(), sleep.parts().stages)))
        put("spo2HDashboardData", trendCard(recs, SPO2, "oxygenValue") ?: JsonNull)
        put("heartRateData", trendCard(recs, HEART, "value") ?: JsonNull)
        val bp = recs.filter { it.high > 0 && it.low > 0 }
        put("bloodPressureDashboardData", if (bp.isEmpty()) JsonNull else buildJsonObject {
            put("highValue", bp.last().high); put("lowValue", bp.last().low)
            put("trend", JsonArray(bp.map { buildJsonObject { put("minuteOfDay", minuteOfDay(it.time)); put("highValue", it.high); put("lowValue", it.low) } }))
            put("averageHighValue", bp.map { it.high }.average().roundToInt()); put("averageLowValue", bp.map { it.low }.average().roundToInt())
        })
        put("temperatureDashboardData", trendCard(recs, TEMP, "value") ?: JsonNull)
        put("glucoseDashboardData", trendCard(recs, GLUCOSE, "value")?.let { g ->
            val last = recs.last { it.glucose > 0 }
            JsonObject(g + mapOf("level" to JsonPrimitive(glucoseLevel(last.glucose)), "riskLevel" to JsonPrimitive(glucoseRisk(last.glucoseRisk))))
        } ?: JsonNull)
    }
}

fun Store.sleepDetail(mac: String, start: LocalDate, end: LocalDate): JsonElement {
    val days = generateSequence(start) { it.plusDays(1) }.takeWhile { !it.isAfter(end) }.toList()
    val items = days.mapNotNull { d ->
        val all = sleepsOn(mac, d)
        val main = all.firstOrNull() ?: return@mapNotNull null
        val p = main.parts()
        val naps = all.drop(1)
        SleepDayItem(d.toString(), p.total, p.deep, p.light, p.rem, p.awake, main.wakeCount, minuteOfDay(main.down), minuteOfDay(main.up), naps.sumOf { it.all }, naps.size)
    }
    val segments = if (start != end) emptyList() else sleepsOn(mac, start).mapIndexed { i, s ->
        val p = s.parts()
        SleepSegmentItem(i == 0, minuteOfDay(s.down), minuteOfDay(s.up), p.total, p.deep, p.light, p.rem, p.awake, s.wakeCount, p.stages)
    }
    return buildJsonObject {
        put("startDate", start.toString()); put("endDate", end.toString())
        put("averageSleepTime", if (items.isEmpty()) JsonNull else JsonPrimitive(items.map { it.totalMinutes }.average().roundToInt()))
        put("averageBedTime", if (items.isEmpty()) JsonNull else JsonPrimitive(items.map { (it.bedTimeMinute!! + 720) % 1440 }.average().roundToInt().let { (it + 720) % 1440 }))
        put("averageWakeTime", if (items.isEmpty()) JsonNull else JsonPrimitive(items.map { it.wakeTimeMinute!! }.average().roundToInt()))
        put("dayItems", j(items)); put("segments", j(segments))
    }
}

fun Store.stepDetail(mac: String, start: LocalDate, end: LocalDate): JsonObject {
    val recs = recsIn(mac, start, end)
    val days = generateSequence(start) { it.plusDays(1) }.takeWhile { !it.isAfter(end) }.toList()
    return buildJsonObject {
        put("startDate", start.toString()); put("endDate", end.toString())
        put("totalStep", recs.sumOf { it.step }); put("totalDistance", r2(recs.sumOf { it.dis })); put("totalKcal", r1(recs.sumOf { it.cal }))
        put("dayItems", JsonArray(days.map { d ->
            val rs = recs.filter { it.time.toLocalDate() == d }
            buildJsonObject { put("date", d.toString()); put("step", rs.sumOf { it.step }); put("distance", r2(rs.sumOf { it.dis })); put("kcal", r1(rs.sumOf { it.cal })) }
        }))
        put("hourItems", if (start != end) JsonNull else JsonArray(recs.groupBy { it.time.hour }.toSortedMap().map { (h, rs) ->
            buildJsonObject { put("minuteOfDay", h * 60); put("step", rs.sumOf { it.step }); put("kcal", r1(rs.sumOf { it.cal })) }
        }))
    }
}

fun Store.bpDetail(mac: String, start: LocalDate, end: LocalDate): JsonObject {
    val bp = recsIn(mac, start, end).filter { it.high > 0 && it.low > 0 }
    fun stats(rs: List<Rec>) = mapOf(
        "averageHigh" to JsonPrimitive(rs.map { it.high }.average().takeIf { !it.isNaN() }?.roundToInt() ?: 0),
        "averageLow" to JsonPrimitive(rs.map { it.low }.average().takeIf { !it.isNaN() }?.roundToInt() ?: 0),
        "maxHigh" to JsonPrimitive(rs.maxOfOrNull { it.high } ?: 0), "minHigh" to JsonPrimitive(rs.minOfOrNull { it.high } ?: 0),
        "maxLow" to JsonPrimitive(rs.maxOfOrNull { it.low } ?: 0), "minLow" to JsonPrimitive(rs.minOfOrNull { it.low } ?: 0),
    )
    return JsonObject(mapOf("startDate" to JsonPrimitive(start.toString()), "endDate" to JsonPrimitive(end.toString())) + stats(bp) + mapOf(
        "dayItems" to JsonArray(bp.groupBy { it.time.toLocalDate() }.toSortedMap().map { (d, rs) -> JsonObject(mapOf("date" to JsonPrimitive(d.toString())) + stats(rs)) }),
        "hourItems" to if (start != end) JsonNull else JsonArray(bp.map { buildJsonObject { put("minuteOfDay", minuteOfDay(it.time)); put("high", it.high); put("low", it.low) } }),
    ))
}

// ---------------------------------------------------------------- archive

val REGIONS: List<RegionVO> = listOf(
    RegionVO(110000, 0, 0, "北京", "B", "beijing", "110000000000", "北京市"),
    RegionVO(110100, 110000, 1, "北京", "B", "beijing", "110100000000", "北京市"),
    RegionVO(110105, 110100, 2, "朝阳", "C", "chaoyang", "110105000000", "朝阳区"),
    RegionVO(110108, 110100, 2, "海淀", "H", "haidian", "110108000000", "海淀区"),
    RegionVO(310000, 0, 0, "上海", "S", "shanghai", "310000000000", "上海市"),
    RegionVO(310100, 310000, 1, "上海", "S", "shanghai", "310100000000", "上海市"),
    RegionVO(310115, 310100, 2, "浦东", "P", "pudong", "310115000000", "浦东新区"),
    RegionVO(440000, 0, 0, "广东", "G", "guangdong", "440000000000", "广东省"),
    RegionVO(440100, 440000, 1, "广州", "G", "guangzhou", "440100000000", "广州市"),
    RegionVO(440106, 440100, 2, "天河", "T", "tianhe", "440106000000", "天河区"),
    RegionVO(440300, 440000, 1, "深圳", "S", "shenzhen", "440300000000", "深圳市"),
    RegionVO(440305, 440300, 2, "南山", "N", "nanshan", "440305000000", "南山区"),
)

/** Rough centres of the district-level regions above, for resolving coordinates. */
val REGION_CENTRES = mapOf(110105L to (39.92 to 116.44), 110108L to (39.96 to 116.30), 310115L to (31.22 to 121.54), 440106L to (23.12 to 113.36), 440305L to (22.53 to 113.93))

fun regionChain(leaf: Long): List<RegionVO> = generateSequence(REGIONS.firstOrNull { it.id == leaf }) { r -> REGIONS.firstOrNull { it.id == r.pid } }.toList().reversed()

fun nearestRegion(lat: Double, lon: Double): Long = REGION_CENTRES.minByOrNull { (_, c) -> (c.first - lat) * (c.first - lat) + (c.second - lon) * (c.second - lon) }!!.key

fun Archive.vo() = HealthArchiveVO(
    userId, gender, birthDate.toString(), height, weightKg, dailyStepGoal, dailySleepGoalHours, regionIds,
    regionIds.mapNotNull { id -> REGIONS.firstOrNull { it.id == id } }, medicalHistory, habits, smokingYears, drinkingYears,
    bpPrivateMode, bpPrivateSystolic, bpPrivateDiastolic, createTime.iso(), updateTime.iso(),
)

private val HABITS = setOf("SMOKING", "DRINKING", "STAY_UP_LATE", "SEDENTARY_LIFESTYLE", "GREASY_DIET", "LACK_OF_EXERCISE")

/** Applies an EditHealthArchiveDTO body to [userId]'s archive (creating it) and returns it. */
fun Store.editArchive(userId: Long, b: JsonObject): Archive {
    val gender = b.need("gender").uppercase().also { if (it !in setOf("MAN", "WOMAN", "UNKNOWN")) bad("性别无效: $it") }
    val birth = parseDate(b.need("birthDate"), "出生")
    if (birth.isAfter(LocalDate.now())) bad("出生日期不能晚于今天")
    val height = b.int("height") ?: bad("缺少身高")
    if (height !in 55..255) bad("身高需在55-255cm之间")
    val weight = b.int("weightKg")?.also { if (it !in 25..255) bad("体重需在25-255kg之间") }
    val step = b.int("dailyStepGoal") ?: 10000
    if (step !in 1..65535) bad("步数目标需在1-65535之间")
    val sleep = b.int("dailySleepGoalHours") ?: 8
    if (sleep !in 0..24) bad("睡眠目标需在0-24小时之间")
    val regions = b.arr("regionIdList").mapNotNull { it.jsonPrimitive.longOrNull }
    val habits = b.strList("habits").map { it.uppercase() }.onEach { if (it !in HABITS) bad("生活习惯无效: $it") }
    val t = now()
    val a = archives[userId]
    val sys = (b.int("bpPrivateSystolic") ?: 120).coerceIn(60, 250)
    val dia = (b.int("bpPrivateDiastolic") ?: 80).coerceIn(30, 150)
    val next = Archive(userId, gender, birth, height, weight, step, sleep, regions, b.strList("medicalHistory"), habits,
        b.int("smokingYears"), b.int("drinkingYears"), b.bool("bpPrivateMode") ?: false, sys, dia, a?.createTime ?: t, t)
    archives[userId] = next
    return next
}

// ---------------------------------------------------------------- daily report

fun Store.dayMacs(userId: Long, mac: String?): List<String> = mac?.let { listOf(normMac(it)) } ?: devices.values.filter { it.ownerId == userId }.map { it.mac }

fun Store.dayHash(macs: List<String>, date: LocalDate): String {
    val md = MessageDigest.getInstance("SHA-256")
    for (m in macs) {
        recsIn(m, date, date).forEach { md.update("${it.time}|${it.rate}|${it.step}|${it.high}|${it.low}|${it.spo2}|${it.temp}|${it.glucose};".toByteArray()) }
        sleepsOn(m, date).forEach { md.update("${it.down}|${it.all}|${it.deep};".toByteArray()) }
    }
    return md.digest().joinToString("") { "%02x".format(it) }.take(32)
}

fun abnormal(r: Rec): List<String> = buildList {
    if (r.rate > 100) add("心率偏高 ${r.rate} 次/分") else if (r.rate in 1..49) add("心率偏低 ${r.rate} 次/分")
    if (r.high >= 140 || r.low >= 90) add("血压偏高 ${r.high}/${r.low} mmHg")
    if (r.spo2 in 1..89) add("血氧偏低 ${r.spo2}%")
    if (r.glucose > 7.8) add("血糖偏高 ${r1(r.glucose)} mmol/L") else if (r.glucose > 0 && r.glucose < 3.9) add("血糖偏低 ${r1(r.glucose)} mmol/L")
    if (r.temp >= 37.3) add("体温偏高 ${r1(r.temp)}℃")
}

fun exceptionSegments(recs: List<Rec>, reasons: Map<String, String> = emptyMap()): List<ExceptionDataSegment> {
    val out = ArrayList<ExceptionDataSegment>()
    var group = ArrayList<Rec>()
    fun flush() {
        if (group.isEmpty()) return
        val start = group.first().time.toLocalTime()
        val key = start.toString().take(5)
        val remark = group.flatMap(::abnormal).distinctBy { it.substringBefore(' ') }.joinToString("；")
        val hms = java.time.format.DateTimeFormatter.ofPattern("HH:mm:ss")
        out += ExceptionDataSegment(start.format(hms), group.last().time.toLocalTime().format(hms), remark,
            reasons[key] ?: reasons[start.format(hms)] ?: "")
        group = ArrayList()
    }
    for (r in recs) {
        if (abnormal(r).isEmpty()) continue
        if (group.isNotEmpty() && ChronoUnit.MINUTES.between(group.last().time, r.time) > 10) flush()
        group += r
    }
    flush()
    return out
}

/** The day's data as DailyReportDataPreviewVO fields (without hasData / segments). */
fun Store.dayData(macs: List<String>, date: LocalDate, goalSleepHours: Int): Map<String, JsonElement> {
    val recs = macs.flatMap { recsIn(it, date, date) }.sortedBy { it.time }
    val sleeps = macs.flatMap { sleepsOn(it, date) }.sortedByDescending { it.all }
    val sport = recs.filter { it.step > 0 || it.cal > 0 }
    val main = sleeps.firstOrNull()
    return mapOf(
        "sportData" to if (sport.isEmpty()) JsonNull else j(SportDataVO(
            SportDetail(sport.sumOf { it.step }.toLong(), r2(sport.sumOf { it.dis }), r1(sport.sumOf { it.cal })),
            sport.groupBy { it.time.withMinute(0).withSecond(0) }.toSortedMap().map { (h, rs) -> SportDetail(rs.sumOf { it.step }.toLong(), r2(rs.sumOf { it.dis }), r1(rs.sumOf { it.cal }), h.iso()) })),
        "heartRateData" to JsonArray(recs.filter { it.rate > 0 }.map { buildJsonObject { put("value", it.rate); put("time", it.time.iso()) } }).orNull(),
        "bloodPressureData" to JsonArray(recs.filter { it.high > 0 && it.low > 0 }.map { buildJsonObject { put("systolic", it.high); put("diastolic", it.low); put("time", it.time.iso()) } }).orNull(),
        "sleepData" to if (main == null) JsonNull else {
            val score = sleepScore(main, goalSleepHours)
            j(SleepDataVO(sleeps.sumOf { it.all }.toLong(), score, qualityOf(score), sleeps.mapIndexed { i, s ->
                val p = s.parts()
                val pct = { x: Int -> if (s.all > 0) (x * 100L / s.all) else 0L }
                SleepDetail(s.down.iso(), s.up.iso(), s.wakeCount, s.all.toLong(), s.deep.toLong(), s.light.toLong(), p.rem.toLong(),
                    pct(s.deep), pct(s.light), pct(p.rem), if (i == 0) "NIGHT_SLEEP" else if (s.all < 30) "SHORT_NAP" else "NAP")
            }))
        },
        "spo2hData" to JsonArray(recs.filter { it.spo2 > 0 }.map { buildJsonObject { put("value", it.spo2); put("time", it.time.iso()) } }).orNull(),
        "glucoseData" to JsonArray(recs.filter { it.glucose > 0 }.map { buildJsonObject { put("value", r1(it.glucose)); put("time", it.time.iso()); put("riskLevel", it.glucoseRisk) } }).orNull(),
    )
}

private fun JsonArray.orNull(): JsonElement = if (isEmpty()) JsonNull else this

fun Store.preview(userId: Long, mac: String?, date: LocalDate): JsonObject {
    val macs = dayMacs(userId, mac)
    val data = dayData(macs, date, archives[userId]?.dailySleepGoalHours ?: 8)
    val recs = macs.flatMap { recsIn(it, date, date) }.sortedBy { it.time }
    return JsonObject(data + mapOf("exceptionDataSegmentList" to j(exceptionSegments(recs)), "hasData" to JsonPrimitive(data.values.any { it != JsonNull })))
}

private val TRIGRAMS = listOf("坤", "艮", "坎", "巽", "震", "离", "兑", "乾")
private fun gua(bits: String) = "上${TRIGRAMS[bits.substring(0, 3).toInt(2)]}下${TRIGRAMS[bits.substring(3).toInt(2)]}"

fun Store.buildDailyReport(r: Report): JsonObject {
    val user = users[r.userId]!!
    val a = archives[r.userId]
    val macs = dayMacs(r.userId, r.mac)
    val date = r.start
    val data = dayData(macs, date, a?.dailySleepGoalHours ?: 8)
    val recs = macs.flatMap { recsIn(it, date, date) }.sortedBy { it.time }
    val steps = recs.sumOf { it.step }
    val hr = recs.filter { it.rate > 0 }.map { it.rate }
    val bp = recs.filter { it.high > 0 && it.low > 0 }
    val spo2 = recs.filter { it.spo2 > 0 }.map { it.spo2 }
    val glu = recs.filter { it.glucose > 0 }.map { it.glucose }
    val sleepMin = macs.flatMap { sleepsOn(it, date) }.sumOf { it.all }
    val goal = a?.dailyStepGoal ?: 10000
    val analysis = ArrayList<AbnormalDataAnalysisDetail>()
    fun check(name: String, value: Double?, range: String, low: Double, high: Double, unit: String) {
        if (value == null) return
        val key = if (name.endsWith("压")) "血压" else name
        val segs = exceptionSegments(recs, r.reasons).filter { it.remark.contains(key) }
        val st = when { value > high -> "偏高" to "RED"; value < low -> "偏低" to "YELLOW"; segs.isNotEmpty() -> "有异常时段" to "YELLOW"; else -> "正常" to "GREEN" }
        val why = segs.joinToString("；") { "${it.startTime}-${it.endTime} ${it.remark}" + if (it.reason.isNotBlank()) "（用户备注：${it.reason}）" else "" }
        analysis += AbnormalDataAnalysisDetail(name, "${r1(value)}$unit", range, st.first, st.second, why.ifEmpty { "当日均值${st.first}" })
    }
    check("心率", hr.takeIf { it.isNotEmpty() }?.average(), "60-100次/分", 60.0, 100.0, "次/分")
    check("收缩压", bp.takeIf { it.isNotEmpty() }?.map { it.high }?.average(), "90-139mmHg", 90.0, 139.0, "mmHg")
    check("舒张压", bp.takeIf { it.isNotEmpty() }?.map { it.low }?.average(), "60-89mmHg", 60.0, 89.0, "mmHg")
    check("血氧", spo2.takeIf { it.isNotEmpty() }?.average(), "95-100%", 95.0, 100.0, "%")
    check("血糖", glu.takeIf { it.isNotEmpty() }?.average(), "3.9-7.8mmol/L", 3.9, 7.8, "mmol/L")
    val flags = listOf(steps >= goal, hr.isEmpty() || hr.average() in 60.0..100.0, bp.isEmpty() || bp.map { it.high }.average() < 140,
        spo2.isEmpty() || spo2.average() >= 95, glu.isEmpty() || glu.average() in 3.9..7.8, sleepMin >= (a?.dailySleepGoalHours ?: 8) * 60)
    val ben = flags.joinToString("") { if (it) "1" else "0" }
    val bian = ben.mapIndexed { i, c -> if (i % 2 == 0) c else if (c == '1') '0' else '1' }.joinToString("")
    val summary = buildString {
        append("$date：步数 $steps 步（目标 $goal）")
        if (hr.isNotEmpty()) append("，平均心率 ${hr.average().roundToInt()} 次/分")
        if (bp.isNotEmpty()) append("，平均血压 ${bp.map { it.high }.average().roundToInt()}/${bp.map { it.low }.average().roundToInt()} mmHg")
        if (spo2.isNotEmpty()) append("，平均血氧 ${spo2.average().roundToInt()}%")
        if (glu.isNotEmpty()) append("，平均血糖 ${r1(glu.average())} mmol/L")
        if (sleepMin > 0) append("，睡眠 ${sleepMin / 60} 小时 ${sleepMin % 60} 分")
        append("。${analysis.count { it.statusColor != "GREEN" }} 项指标需要关注。")
    }
    val plan = HealthCarePlanData(
        HealthCarePlan(if (glu.isNotEmpty() && glu.average() > 7.8) "控制主食与甜食摄入，餐后适当活动。" else "饮食均衡，少油少盐。"),
        HealthCarePlan(if (steps < goal) "今日步数 $steps，距目标还差 ${goal - steps} 步，建议增加步行。" else "已达成步数目标，保持运动习惯。"),
        HealthCarePlan(if (sleepMin < (a?.dailySleepGoalHours ?: 8) * 60) "睡眠不足，建议提前入睡。" else "作息良好，继续保持。"),
        HealthCarePlan("保持情绪平稳，适度放松。"), null,
    )
    return JsonObject(data + mapOf(
        "id" to JsonPrimitive(r.id), "deviceMacAddress" to JsonPrimitive(r.mac), "startDate" to JsonPrimitive(r.start.toString()),
        "endDate" to JsonPrimitive(r.end.toString()), "hash" to JsonPrimitive(r.hash), "nickname" to JsonPrimitive(user.nickname),
        "gender" to JsonPrimitive(a?.gender ?: "UNKNOWN"), "age" to JsonPrimitive(a?.let { Period.between(it.birthDate, date).years } ?: 0),
        "region" to JsonPrimitive(a?.regionIds?.lastOrNull()?.let { regionChain(it).joinToString("") { r -> r.extName }.ifEmpty { null } } ?: ""),
        "healthSummary" to JsonPrimitive(summary),
        "bpPrivateMode" to JsonPrimitive(a?.bpPrivateMode ?: false), "bpPrivateSystolic" to JsonPrimitive(a?.bpPrivateSystolic ?: 120),
        "bpPrivateDiastolic" to JsonPrimitive(a?.bpPrivateDiastolic ?: 80),
        "ichingReportData" to j(IChingReportData(gua(ben), ben, gua(bian), bian, "本卦由当日六项指标（步数、心率、血压、血氧、血糖、睡眠）达标情况得出，阴爻表示未达标。")),
        "abnormalDataAnalysisData" to j(AbnormalDataAnalysisData(analysis, if (analysis.any { it.statusColor != "GREEN" }) "部分指标异常，请关注" else null)),
        "healthCarePlanData" to j(plan), "createTime" to JsonPrimitive(r.createTime.iso()), "version" to JsonPrimitive(r.version),
    ))
}

fun Store.reportVo(r: Report) = HealthReportVO(
    r.id, r.userId, r.mac, r.mac?.let { devices[it]?.name }, r.type, r.status, r.start.toString(), r.end.toString(), r.createTime.iso(), r.version,
    r.type == "DAILY" && dayHash(dayMacs(r.userId, r.mac), r.start) != r.hash,
)

/** May [viewer] read [subject]'s reports / archive: self, or an approved subscription in a shared group. */
fun Store.canSee(viewer: Long, subject: Long) = viewer == subject ||
    members.any { it.userId == subject && memberOf(it.groupId, viewer) != null && approved(it.groupId, viewer, subject) }

// ---------------------------------------------------------------- routes

fun Route.deviceHealthRoutes(s: StubServer) {
    val dev = "/api/user/device"
    api(HttpMethod.Get, "$dev/list", s) {
        val own = store.devices.values.filter { it.ownerId == uid }.map { it to null }
        val shared = store.devices.values.filter { it.ownerId != uid }.mapNotNull { d -> store.shareGroup(uid, d)?.let { g -> d to g } }
        j((own + shared).map { (d, g) ->
            UserDeviceVO(d.name, d.model, d.mac, d.type, d.manufacturer, d.bindTime.iso(), if (store.macOnline(d.mac)) 1 else 0,
                g?.let { DeviceShareVO(it.id, it.name, it.icon, it.iconUrl, d.ownerId, store.userName(d.ownerId)) })
        })
    }
    api(HttpMethod.Post, "$dev/bind-device", s) {
        val mac = normMac(body.need("deviceMacAddress"))
        val name = body.need("deviceName")
        val existing = store.devices[mac]
        if (existing != null && existing.ownerId != uid) fail(400, "该设备已被其他账号绑定")
        val d = Device(mac, uid, name, body.str("deviceModel") ?: name, (body.str("deviceType") ?: "WATCH").uppercase(),
            body.need("manufacturer").uppercase(), existing?.bindTime ?: now())
        store.devices[mac] = d
        j(UserDeviceVO(d.name, d.model, d.mac, d.type, d.manufacturer, d.bindTime.iso(), 0, null))
    }
    api(HttpMethod.Get, "$dev/check-bind", s) { JsonPrimitive(store.devices.containsKey(normMac(qRequired("deviceMacAddress")))) }
    api(HttpMethod.Post, "$dev/resolve-device", s) {
        val name = body.need("deviceName").trim()
        body.need("deviceMacAddress")
        val model = name.split('-', '_', ' ').first().uppercase().ifEmpty { name }
        j(mapOf("deviceName" to name, "deviceModel" to model))
    }
    api(HttpMethod.Delete, "$dev/unbind", s) {
        val mac = normMac(qRequired("deviceMacAddress"))
        val d = store.devices[mac] ?: notFound("设备")
        if (d.ownerId != uid) forbidden("只能解绑自己的设备")
        store.devices.remove(mac)
        store.members.filter { it.userId == uid }.forEach { it.deviceMacs = it.deviceMacs - mac }
        JsonNull
    }
    api(HttpMethod.Post, "$dev/rename-device", s) {
        val d = store.devices[normMac(body.need("deviceMacAddress"))] ?: notFound("设备")
        if (d.ownerId != uid) forbidden("只能修改自己的设备")
        d.name = body.need("deviceName").trim().ifEmpty { bad("名称不能为空") }
        j(UserDeviceVO(d.name, d.model, d.mac, d.type, d.manufacturer, d.bindTime.iso(), if (store.macOnline(d.mac)) 1 else 0, null))
    }
    api(HttpMethod.Post, "$dev/upload-data", s) {
        val mac = normMac(body.need("deviceMacAddress"))
        val d = store.devices[mac] ?: notFound("设备")
        if (d.ownerId != uid) forbidden("只能上传自己设备的数据")
        val recs = store.recs(mac)
        for (e in body.arr("dataList")) {
            val o = e.jsonObject
            val t = parseDateTime(o.need("time"))
            val ox = o.arr("oxygens").mapNotNull { it.jsonPrimitive.intOrNull }.filter { it in 1..100 }
            // a band's five-minute record carries its heart rate as the per-minute PPG readings
            val ppg = o.arr("ppgs").mapNotNull { it.jsonPrimitive.intOrNull }.filter { it in 30..200 }
            val temp = (o.dbl("temperature") ?: 0.0).takeIf { it > 0 } ?: (o.int("tempOne") ?: 0).let { if (it > 100) it / 10.0 else it.toDouble() }
            val risk = when (o.str("bloodGlucoseRiskLevel")?.uppercase()) { "LOW" -> 1; "MIDDLE" -> 2; "HIGH" -> 3; else -> 0 }
            recs[t] = Rec(t, o.int("rateValue")?.takeIf { it > 0 } ?: if (ppg.isEmpty()) 0 else ppg.average().roundToInt(), o.int("stepValue") ?: 0, o.int("highValue") ?: 0, o.int("lowValue") ?: 0, temp,
                o.dbl("disValue") ?: 0.0, o.dbl("calValue") ?: 0.0, o.int("calcType") ?: 0, if (ox.isEmpty()) 0 else ox.average().roundToInt(),
                o.dbl("bloodGlucose") ?: 0.0, risk, o.int("packageNumber") ?: 0)
        }
        val sl = store.sleepRecs(mac)
        for (e in body.arr("sleepDataList")) {
            val o = e.jsonObject
            val down = parseDateTime(o.need("sleepDown"))
            val up = parseDateTime(o.need("sleepUp"))
            sl[down] = SleepRec(o.str("date")?.let { parseDate(it, "睡眠") } ?: up.toLocalDate(), down, up, o.int("deepSleepTime") ?: 0,
                o.int("lowSleepTime") ?: 0, o.int("allSleepTime") ?: ChronoUnit.MINUTES.between(down, up).toInt(), o.int("wakeCount") ?: 0,
                o.int("sleepQuality") ?: 0, o.str("sleepLine") ?: "")
        }
        store.lastUpload[mac] = now()
        JsonNull
    }
    api(HttpMethod.Get, "$dev/get-last-sync", s) {
        val d = store.canRead(uid, qRequired("deviceMacAddress"))
        val last = store.recs(d.mac).lastEntry()?.value
        val lastSleep = store.sleepRecs(d.mac).values.maxByOrNull { it.up }
        when {
            last != null -> j(mapOf("recordTime" to JsonPrimitive(last.time.iso()), "packageNumber" to JsonPrimitive(last.packageNumber)))
            lastSleep != null -> j(mapOf("recordTime" to JsonPrimitive(lastSleep.up.iso()), "packageNumber" to JsonPrimitive(0)))
            else -> JsonNull
        }
    }
    api(HttpMethod.Get, "$dev/get-dashboard-data", s) {
        val d = store.canRead(uid, qRequired("deviceMacAddress"))
        store.dashboard(d.mac, q("date")?.let { parseDate(it, "查询") } ?: LocalDate.now())
    }
    fun detail(path: String, f: Store.(String, LocalDate, LocalDate) -> JsonElement) = api(HttpMethod.Get, "$dev/$path", s) {
        val d = store.canRead(uid, qRequired("deviceMacAddress"))
        val start = parseDate(qRequired("startDate"), "开始")
        val end = parseDate(qRequired("endDate"), "结束")
        if (end.isBefore(start)) bad("结束日期早于开始日期")
        if (ChronoUnit.DAYS.between(start, end) > 366) bad("查询范围过大")
        store.f(d.mac, start, end)
    }
    detail("get-heart-rate-detail") { m, a, b -> statDetail(a, b, recsIn(m, a, b), HEART) }
    detail("get-spo2-detail") { m, a, b -> statDetail(a, b, recsIn(m, a, b), SPO2) }
    detail("get-temperature-detail") { m, a, b -> statDetail(a, b, recsIn(m, a, b), TEMP) }
    detail("get-glucose-detail") { m, a, b -> statDetail(a, b, recsIn(m, a, b), GLUCOSE, glucose = true) }
    detail("get-blood-pressure-detail") { m, a, b -> bpDetail(m, a, b) }
    detail("get-step-detail") { m, a, b -> stepDetail(m, a, b) }
    detail("get-sleep-detail") { m, a, b -> sleepDetail(m, a, b) }

    val ha = "/api/user/health-archive"
    api(HttpMethod.Get, "$ha/my", s) { store.archives[uid]?.let { j(it.vo()) } ?: JsonNull }
    api(HttpMethod.Put, "$ha/edit", s) { j(store.editArchive(uid, body).vo()) }
    api(HttpMethod.Get, "$ha/healthReport/dailyReportHealthDataPreview/{date}", s) {
        val mac = q("deviceMacAddress")?.let { store.canRead(uid, it).mac }
        store.preview(uid, mac, parseDate(p("date"), "报告"))
    }
    api(HttpMethod.Get, "$ha/healthReport/isExist", s) {
        val date = parseDate(qRequired("date"), "报告")
        val type = q("reportType") ?: "DAILY"
        val mac = q("deviceMacAddress")?.let(::normMac)
        JsonPrimitive(store.reports.values.any { it.userId == uid && it.type == type && it.start == date && it.mac == mac })
    }
    api(HttpMethod.Post, "$ha/healthReport/dailyReport", s) {
        // HealthReportDataDTO declares date / exceptionDataSegmentMap; its call site uses reportDate / exceptionData: both are read.
        val date = parseDate(body.str("date", "reportDate"), "报告")
        if (date.isAfter(LocalDate.now())) bad("不能为未来日期生成报告")
        val mac = body.str("deviceMacAddress")?.let { store.canRead(uid, it).mac }
        store.archives[uid] ?: fail(400, "请先完善健康档案")
        val reasons = (body.obj("exceptionDataSegmentMap") ?: body.obj("exceptionData"))?.mapValues { it.value.jsonPrimitive.content } ?: emptyMap()
        val macs = store.dayMacs(uid, mac)
        if (store.preview(uid, mac, date)["hasData"]?.jsonPrimitive?.boolean != true) fail(400, "当日没有健康数据，无法生成日报")
        val old = store.reports.values.firstOrNull { it.userId == uid && it.type == "DAILY" && it.start == date && it.mac == mac }
        val r = old ?: Report(store.nextId(), uid, mac, "DAILY", "PROCESSING", date, date, now(), 0, reasons, "").also { store.reports[it.id] = it }
        r.version += 1; r.reasons = reasons; r.hash = store.dayHash(macs, date); r.createTime = now()
        r.content = store.buildDailyReport(r); r.status = "SUCCESS"
        store.usage += UsageBill(store.nextId(), uid, "REPORT", "健康日报 $date", REPORT_CREDITS, now())
        store.notify(uid, "健康日报已生成", "$date 的健康日报已生成，点击查看。", '1', '1', "ancode://health-report/daily?id=${r.id}")
        JsonNull
    }
    api(HttpMethod.Post, "$ha/healthReport/reportList", s) {
        val subject = body.long("subjectUserId") ?: uid
        if (!store.canSee(uid, subject)) forbidden("无权查看该成员的报告")
        val type = body.str("reportType"); val status = body.str("status"); val mac = body.str("deviceMacAddress")?.let(::normMac)
        val list = store.reports.values.filter { it.userId == subject && (type == null || it.type == type) && (status == null || it.status == status) && (mac == null || it.mac == mac) }
            .sortedWith(compareByDescending<Report> { it.start }.thenByDescending { it.createTime }).map { store.reportVo(it) }
        j(page(list, body.int("pageNumber", "pageNum") ?: 1, body.int("pageSize") ?: 10))
    }
    api(HttpMethod.Delete, "$ha/healthReport/{id}", s) {
        val r = store.reports[pLong("id")] ?: notFound("报告")
        if (r.userId != uid) forbidden("只能删除自己的报告")
        store.reports.remove(r.id); JsonNull
    }
    api(HttpMethod.Get, "$ha/healthReport/dailyReport/{id}", s) {
        val r = store.reports[pLong("id")] ?: notFound("报告")
        if (!store.canSee(uid, r.userId)) forbidden("无权查看该报告")
        r.content ?: fail(400, "报告生成中")
    }
    api(HttpMethod.Get, "$ha/healthReport/dailyReport/{id}/canRegenerate", s) {
        val r = store.reports[pLong("id")] ?: notFound("报告")
        if (!store.canSee(uid, r.userId)) forbidden("无权查看该报告")
        JsonPrimitive(r.userId == uid && store.reportVo(r).canRegenerate)
    }
}

const val REPORT_CREDITS = 10
