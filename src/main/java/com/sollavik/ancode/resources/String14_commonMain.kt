/*
 * Exposes string resource handles in two forms: extension properties on Res.string that build
 * their StringResource once through a lazy delegate and keep it, and plain functions that build a
 * new one on every call. Each handle comes from a private builder that pairs an id of the form
 * "string:<key>" with one ResourceItem per locale variant: Traditional Chinese by script, English,
 * Simplified Chinese for region CN, and an unqualified default. Each item names the
 * strings.commonMain.cvr file in its locale folder plus two Long values, and within a file those
 * values chain from one builder to the next. The builders share no state, so no call order is
 * needed.
 */
package com.sollavik.ancode.resources

import unnamed.ArgHelpers
import unnamed.LanguageQualifier
import unnamed.Qualifier
import unnamed.RegionQualifier
import unnamed.ResourceItem
import unnamed.ScriptQualifier
import unnamed.StringResource

/**
 * Kotlin's lazy delegate runs the builder only on the first read and returns the same
 * StringResource on every later read; in its default synchronized mode, concurrent first reads
 * still run the builder only once.
 */
public val Res.string.view_health_report_list: StringResource by lazy { view_health_report_list_delegate_lambda0() }

/**
 * Cached like the property above, while viewReport() below calls the same builder directly, so the
 * property and the function can hand out two distinct StringResource objects for one key.
 */
public val Res.string.view_report: StringResource by lazy { view_report_delegate_lambda0() }

/**
 * Same pattern: the builder runs at most once, on the first read of this property, and nothing is
 * built for an unread property.
 */
public val Res.string.voice_broadcast: StringResource by lazy { voice_broadcast_delegate_lambda0() }

public val Res.string.voice_input: StringResource by lazy { voice_input_delegate_lambda0() }

public val Res.string.voice_message: StringResource by lazy { voice_message_delegate_lambda0() }

/**
 * These functions bypass any cache: each call runs its builder again, allocating a new
 * StringResource and a new set of ResourceItem objects every time.
 */
public fun trendAverageLowPressure(): StringResource = trend_average_low_pressure_delegate_lambda0()

public fun trendMinMetric(): StringResource = trend_min_metric_delegate_lambda0()

public fun todayClockUpdated(): StringResource = today_clock_updated_delegate_lambda0()

public fun userAgreement(): StringResource = user_agreement_delegate_lambda0()

public fun syncSelectedDevice(): StringResource = sync_selected_device_delegate_lambda0()

public fun todaySteps(): StringResource = today_steps_delegate_lambda0()

public fun trendAverageHighPressure(): StringResource = trend_average_high_pressure_delegate_lambda0()

public fun thinking(): StringResource = thinking_delegate_lambda0()

public fun switchToSelectedDashboard(): StringResource = switch_to_selected_dashboard_delegate_lambda0()

public fun totalCalories(): StringResource = total_calories_delegate_lambda0()

/**
 * Returns a fresh resource built by support_title_delegate_lambda0 below, with the id
 * "string:support_title" and four locale items.
 */
public fun supportTitle(): StringResource = support_title_delegate_lambda0()

public fun trendMinLowPressure(): StringResource = trend_min_low_pressure_delegate_lambda0()

public fun syncLatest(): StringResource = sync_latest_delegate_lambda0()

public fun totalDistance(): StringResource = total_distance_delegate_lambda0()

public fun usagePricingChat(): StringResource = usage_pricing_chat_delegate_lambda0()

/**
 * Built by switch_sound_delegate_lambda0 below, whose four items all carry 36 as their second
 * value.
 */
public fun switchSound(): StringResource = switch_sound_delegate_lambda0()

public fun trendMetricHeartRate(): StringResource = trend_metric_heart_rate_delegate_lambda0()

public fun todayInsightSample(): StringResource = today_insight_sample_delegate_lambda0()

/**
 * Shares its builder with the cached Res.string.view_report property, but is rebuilt on each call.
 */
public fun viewReport(): StringResource = view_report_delegate_lambda0()

public fun usageBillsTitle(): StringResource = usage_bills_title_delegate_lambda0()

public fun trendMetricBloodPressure(): StringResource = trend_metric_blood_pressure_delegate_lambda0()

public fun toolCalled(): StringResource = tool_called_delegate_lambda0()

/**
 * Built by sync_date_at_delegate_lambda0 below, giving the id "string:sync_date_at".
 */
public fun syncDateAt(): StringResource = sync_date_at_delegate_lambda0()

public fun unbind(): StringResource = unbind_delegate_lambda0()

/**
 * The items come in this order: zh with script Hant in values-b+zh+Hant, en through
 * ArgHelpers.languageSet, zh with region CN in values-zh-rCN, and an empty qualifier set in plain
 * values. Kotlin's setOf keeps that insertion order when iterated. The second Long differs per
 * locale because each file holds its own text. In every builder in this file, the default entry's
 * second value equals the zh-CN one's; here both are 47.
 */
private fun support_service_quality_delegate_lambda0(): StringResource = StringResource(
  "string:support_service_quality",
  setOf(
    ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant")),
        "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
        57144L,
        47L),
    ResourceItem(ArgHelpers.languageSet("en"),
        "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
        61808L,
        51L),
    ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")),
        "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
        56220L,
        47L),
    ResourceItem(emptySet(),
        "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
        57172L,
        47L)
  )
)

/**
 * Each first value continues the previous builder's chain in the same file: zh-Hant 57144 + 47 + 1
 * = 57192, en 61808 + 51 + 1 = 61860, zh-CN 56220 + 47 + 1 = 56268, and default 57172 + 47 + 1 =
 * 57220. Changing one builder's second value without updating the first values after it breaks
 * this pattern.
 */
private fun support_suggestion_delegate_lambda0(): StringResource = StringResource(
  "string:support_suggestion",
  setOf(
    ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant")),
        "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
        57192L,
        46L),
    ResourceItem(ArgHelpers.languageSet("en"),
        "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
        61860L,
        58L),
    ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")),
        "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
        56268L,
        42L),
    ResourceItem(emptySet(),
        "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
        57220L,
        42L)
  )
)

/**
 * The chain continues from support_suggestion: 57192 + 46 + 1 = 57239 for zh-Hant. The en second
 * value is 57, while zh-CN and the default both have 49.
 */
private fun support_title_delegate_lambda0(): StringResource = StringResource(
  "string:support_title",
  setOf(
    ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant")),
        "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
        57239L,
        41L),
    ResourceItem(ArgHelpers.languageSet("en"),
        "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
        61919L,
        57L),
    ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")),
        "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
        56311L,
        49L),
    ResourceItem(emptySet(),
        "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
        57263L,
        49L)
  )
)

/**
 * All four second values are 36, yet the first values still differ per file because each file's
 * chain starts at its own number, for example 57281 for zh-Hant against 61977 for en.
 */
private fun switch_sound_delegate_lambda0(): StringResource = StringResource(
  "string:switch_sound",
  setOf(
    ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant")),
        "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
        57281L,
        36L),
    ResourceItem(ArgHelpers.languageSet("en"),
        "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
        61977L,
        36L),
    ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")),
        "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
        56361L,
        36L),
    ResourceItem(emptySet(),
        "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
        57313L,
        36L)
  )
)

/**
 * Its first values follow switch_sound: 57281 + 36 + 1 = 57318 for zh-Hant and 61977 + 36 + 1 =
 * 62014 for en. English is the only item whose second value is not 84; it is 88.
 */
private fun switch_to_selected_dashboard_delegate_lambda0(): StringResource = StringResource(
  "string:switch_to_selected_dashboard",
  setOf(
    ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant")),
        "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
        57318L,
        84L),
    ResourceItem(ArgHelpers.languageSet("en"),
        "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
        62014L,
        88L),
    ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")),
        "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
        56398L,
        84L),
    ResourceItem(emptySet(),
        "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
        57350L,
        84L)
  )
)

/**
 * English carries 29 here, against 33 for the other three items. The en chain runs 62014 + 88 + 1
 * = 62103 from the previous builder.
 */
private fun sync_data_delegate_lambda0(): StringResource = StringResource(
  "string:sync_data",
  setOf(
    ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant")),
        "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
        57403L,
        33L),
    ResourceItem(ArgHelpers.languageSet("en"),
        "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
        62103L,
        29L),
    ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")),
        "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
        56483L,
        33L),
    ResourceItem(emptySet(),
        "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
        57435L,
        33L)
  )
)

/**
 * Every item has 32 as its second value. The first values follow sync_data, for example 57403 + 33
 * + 1 = 57437 for zh-Hant.
 */
private fun sync_date_at_delegate_lambda0(): StringResource = StringResource(
  "string:sync_date_at",
  setOf(
    ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant")),
        "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
        57437L,
        32L),
    ResourceItem(ArgHelpers.languageSet("en"),
        "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
        62133L,
        32L),
    ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")),
        "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
        56517L,
        32L),
    ResourceItem(emptySet(),
        "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
        57469L,
        32L)
  )
)

/**
 * All four items share the second value 48. The next builder confirms the chain: 57470 + 48 + 1 =
 * 57519.
 */
private fun sync_device_data_delegate_lambda0(): StringResource = StringResource(
  "string:sync_device_data",
  setOf(
    ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant")),
        "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
        57470L,
        48L),
    ResourceItem(ArgHelpers.languageSet("en"),
        "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
        62166L,
        48L),
    ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")),
        "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
        56550L,
        48L),
    ResourceItem(emptySet(),
        "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
        57502L,
        48L)
  )
)

/**
 * This is the reverse of sync_data: English is longer here at 33, while the others are 29. The en
 * first value 62215 equals 62166 + 48 + 1.
 */
private fun sync_just_now_delegate_lambda0(): StringResource = StringResource(
  "string:sync_just_now",
  setOf(
    ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant")),
        "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
        57519L,
        29L),
    ResourceItem(ArgHelpers.languageSet("en"),
        "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
        62215L,
        33L),
    ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")),
        "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
        56599L,
        29L),
    ResourceItem(emptySet(),
        "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
        57551L,
        29L)
  )
)

/**
 * Reached through syncLatest(). Its zh-Hant value 57549 equals 57519 + 29 + 1, and the en value
 * 62249 equals 62215 + 33 + 1, so each file keeps its own chain.
 */
private fun sync_latest_delegate_lambda0(): StringResource = StringResource(
  "string:sync_latest",
  setOf(
    ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant")),
        "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
        57549L,
        47L),
    ResourceItem(ArgHelpers.languageSet("en"),
        "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
        62249L,
        47L),
    ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")),
        "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
        56629L,
        47L),
    ResourceItem(emptySet(),
        "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
        57581L,
        47L)
  )
)

/**
 * English carries 40 here, against 44 for the other items. The default chain runs 57581 + 47 + 1 =
 * 57629.
 */
private fun sync_minutes_ago_delegate_lambda0(): StringResource = StringResource(
  "string:sync_minutes_ago",
  setOf(
    ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant")),
        "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
        57597L,
        44L),
    ResourceItem(ArgHelpers.languageSet("en"),
        "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
        62297L,
        40L),
    ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")),
        "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
        56677L,
        44L),
    ResourceItem(emptySet(),
        "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
        57629L,
        44L)
  )
)

/**
 * Reached through syncSelectedDevice(). It has the largest second values in this file: 100 for en
 * and 84 for zh-Hant, while zh-CN and the default share 88.
 */
private fun sync_selected_device_delegate_lambda0(): StringResource = StringResource(
  "string:sync_selected_device",
  setOf(
    ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant")),
        "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
        57642L,
        84L),
    ResourceItem(ArgHelpers.languageSet("en"),
        "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
        62338L,
        100L),
    ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")),
        "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
        56722L,
        88L),
    ResourceItem(emptySet(),
        "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
        57674L,
        88L)
  )
)

/**
 * The chain follows the previous builder: 57642 + 84 + 1 = 57727 for zh-Hant and 62338 + 100 + 1 =
 * 62439 for en.
 */
private fun sync_today_at_delegate_lambda0(): StringResource = StringResource(
  "string:sync_today_at",
  setOf(
    ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant")),
        "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
        57727L,
        37L),
    ResourceItem(ArgHelpers.languageSet("en"),
        "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
        62439L,
        37L),
    ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")),
        "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
        56811L,
        37L),
    ResourceItem(emptySet(),
        "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
        57763L,
        37L)
  )
)

/**
 * English carries 45 here, against 41 for the others. The zh-CN value 56849 equals 56811 + 37 + 1.
 */
private fun sync_yesterday_at_delegate_lambda0(): StringResource = StringResource(
  "string:sync_yesterday_at",
  setOf(
    ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant")),
        "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
        57765L,
        41L),
    ResourceItem(ArgHelpers.languageSet("en"),
        "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
        62477L,
        45L),
    ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")),
        "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
        56849L,
        41L),
    ResourceItem(emptySet(),
        "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
        57801L,
        41L)
  )
)

/**
 * The chain does not continue from sync_yesterday_at here: 57765 + 41 + 1 = 57807, but the zh-Hant
 * first value is 57930. First values in this file therefore only run consecutively within a
 * stretch of builders, and adjacency alone does not fix them.
 */
private fun syncing_delegate_lambda0(): StringResource = StringResource(
  "string:syncing",
  setOf(
    ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant")),
        "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
        57930L,
        31L),
    ResourceItem(ArgHelpers.languageSet("en"),
        "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
        62642L,
        31L),
    ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")),
        "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
        57018L,
        31L),
    ResourceItem(emptySet(),
        "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
        57970L,
        31L)
  )
)
