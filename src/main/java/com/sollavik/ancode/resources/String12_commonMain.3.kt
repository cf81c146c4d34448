/*
 * Declares localized string entries: each private builder returns a fresh StringResource whose id
 * is "string:" plus the key, holding four ResourceItem entries. One entry is Traditional Chinese
 * selected by script, one is English built through MathUtils.qualifiersForLanguage, one is Chinese
 * with region CN, and one carries no qualifiers. Each item names a strings.commonMain.cvr file
 * under a values directory whose suffix matches its variant, plus two integers. The public
 * properties at the end call the builders from custom getters, so nothing is cached. The builders
 * share no state and can be called in any order.
 */
package com.sollavik.ancode.resources

import unnamed.LanguageQualifier
import unnamed.MathUtils
import unnamed.RegionQualifier
import unnamed.ResourceItem
import unnamed.ScriptQualifier
import unnamed.StringResource

// Builders for the select_* and score/security string entries. The report_*, retry_short and
// scan_searching builders used by the getters below are declared elsewhere in this file.
private fun scoreUnitResource(): StringResource {
      // Within each file the items chain from one key to the next: an item's first number plus its
      // second plus one gives the first number of the following builder's item in the same file.
      // Here the English 56345 and 22 lead to 56368 for security_badge. Changing one pair
      // therefore has to be carried through every later builder in that file to keep the chain.
      return StringResource(
    id = "string:score_unit", 
    items = setOf(
        ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 51905, 22),
        ResourceItem(MathUtils.qualifiersForLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 56345, 22),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 51109, 22),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 52061, 22)
    )
)
   }

/**
 * This is the first builder here whose English second number (50) differs from the other three
 * variants (38). Its English first number 56368 equals score_unit's 56345 + 22 + 1, and zh-Hant
 * 51928 is 51905 + 22 + 1.
 */
private fun securityBadgeResource(): StringResource {
      return StringResource(
    id = "string:security_badge", 
    items = setOf(
        ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 51928, 38),
        ResourceItem(MathUtils.qualifiersForLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 56368, 50),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 51132, 38),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 52084, 38)
    )
)
   }

/**
 * English 56419 follows from 56368 + 50 + 1, while zh-CN moves from 51132 by 38 + 1 to 51171. The
 * language columns drift apart whenever their second numbers differ.
 */
private fun securitySettingsResource(): StringResource {
      return StringResource(
    id = "string:security_settings", 
    items = setOf(
        ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 51967, 41),
        ResourceItem(MathUtils.qualifiersForLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 56419, 49),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 51171, 41),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 52123, 41)
    )
)
   }

/**
 * The id string repeats the key that the public property of the same name exposes. Keep the two in
 * step when renaming, because the getter only reaches this builder through the function name.
 */
private fun selectBirthDateResource(): StringResource {
      return StringResource(
    id = "string:select_birth_date", 
    items = setOf(
        ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 52009, 49),
        ResourceItem(MathUtils.qualifiersForLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 56469, 53),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 51213, 49),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 52165, 49)
    )
)
   }

/**
 * The two Chinese variants diverge here: zh-Hant has 39 while zh-CN and the unqualified item have
 * 35. In every builder in this stretch, the unqualified item's second number equals the zh-CN one.
 */
private fun selectCityResource(): StringResource {
      return StringResource(
    id = "string:select_city", 
    items = setOf(
        ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 52059, 39),
        ResourceItem(MathUtils.qualifiersForLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 56523, 39),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 51263, 35),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 52215, 35)
    )
)
   }

/**
 * The English first number 56563 is select_city's 56523 + 39 + 1. Declaration order follows the
 * chain of first numbers, so a new builder inserted here would need its numbers placed between
 * these.
 */
private fun selectDailySleepGoalResource(): StringResource {
      return StringResource(
    id = "string:select_daily_sleep_goal", 
    items = setOf(
        ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 52099, 63),
        ResourceItem(MathUtils.qualifiersForLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 56563, 59),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 51299, 63),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 52251, 63)
    )
)
   }

/**
 * zh-Hant 52163 is the sleep-goal entry's 52099 + 63 + 1. English 56623 is 56563 + 59 + 1, so the
 * English column now trails by a different step than the Chinese ones.
 */
private fun selectDailyStepGoalResource(): StringResource {
      return StringResource(
    id = "string:select_daily_step_goal", 
    items = setOf(
        ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 52163, 62),
        ResourceItem(MathUtils.qualifiersForLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 56623, 58),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 51363, 62),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 52315, 62)
    )
)
   }

/**
 * zh-Hant 52226 equals 52163 + 62 + 1, and the unqualified 52378 equals 52315 + 62 + 1. All four
 * second numbers are 39.
 */
private fun selectDateResource(): StringResource {
      return StringResource(
    id = "string:select_date", 
    items = setOf(
        ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 52226, 39),
        ResourceItem(MathUtils.qualifiersForLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 56682, 39),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 51426, 39),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 52378, 39)
    )
)
   }

/**
 * English has 41 against 37 for the other three variants. As a result, the next English first
 * number (56764) advances by 42 rather than 38.
 */
private fun selectDeviceResource(): StringResource {
      return StringResource(
    id = "string:select_device", 
    items = setOf(
        ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 52266, 37),
        ResourceItem(MathUtils.qualifiersForLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 56722, 41),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 51466, 37),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 52418, 37)
    )
)
   }

/**
 * All four variants share a second number of 67, the largest among these builders. The next first
 * number in each column is therefore the current one plus 68, for example 52304 to 52372.
 */
private fun selectDiastolicTargetResource(): StringResource {
      return StringResource(
    id = "string:select_diastolic_target", 
    items = setOf(
        ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 52304, 67),
        ResourceItem(MathUtils.qualifiersForLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 56764, 67),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 51504, 67),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 52456, 67)
    )
)
   }

/**
 * Three distinct second numbers appear here: 43 for zh-Hant, 47 for English, and 39 for zh-CN and
 * the unqualified item. Each column's next first number is derived from its own value.
 */
private fun selectDistrictResource(): StringResource {
      return StringResource(
    id = "string:select_district", 
    items = setOf(
        ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 52372, 43),
        ResourceItem(MathUtils.qualifiersForLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 56832, 47),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 51572, 39),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 52524, 39)
    )
)
   }

/**
 * English 56880 is 56832 + 47 + 1, and zh-CN 51612 is 51572 + 39 + 1. The Chinese variants split
 * again, with 57 for zh-Hant and 49 for zh-CN.
 */
private fun selectDrinkingYearsResource(): StringResource {
      return StringResource(
    id = "string:select_drinking_years", 
    items = setOf(
        ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 52416, 57),
        ResourceItem(MathUtils.qualifiersForLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 56880, 57),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 51612, 49),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 52564, 49)
    )
)
   }

/**
 * The English entry has 56 against 52 elsewhere. So select_height starts at 56938 + 56 + 1 = 56995
 * in English and at 52474 + 52 + 1 = 52527 in zh-Hant.
 */
private fun selectHealthDeviceResource(): StringResource {
      return StringResource(
    id = "string:select_health_device", 
    items = setOf(
        ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 52474, 52),
        ResourceItem(MathUtils.qualifiersForLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 56938, 56),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 51662, 52),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 52614, 52)
    )
)
   }

/**
 * All four second numbers are 41. Each first number is the health-device value plus its second
 * number plus one, for example 51662 + 52 + 1 = 51715 for zh-CN.
 */
private fun selectHeightResource(): StringResource {
      return StringResource(
    id = "string:select_height", 
    items = setOf(
        ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 52527, 41),
        ResourceItem(MathUtils.qualifiersForLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 56995, 41),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 51715, 41),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 52667, 41)
    )
)
   }

/**
 * English uses 39 while the other three use 35. English 57037 is 56995 + 41 + 1.
 */
private fun selectPlanResource(): StringResource {
      return StringResource(
    id = "string:select_plan", 
    items = setOf(
        ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 52569, 35),
        ResourceItem(MathUtils.qualifiersForLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 57037, 39),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 51757, 35),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 52709, 35)
    )
)
   }

/**
 * zh-Hant and English (43 and 47) differ from zh-CN and the unqualified item (39). This matches
 * the split seen in select_district.
 */
private fun selectProvinceResource(): StringResource {
      return StringResource(
    id = "string:select_province", 
    items = setOf(
        ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 52605, 43),
        ResourceItem(MathUtils.qualifiersForLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 57077, 47),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 51793, 39),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 52745, 39)
    )
)
   }

/**
 * This builder ends the sequence declared here. Its English pair 57125 and 69 has the widest gap
 * from the Chinese ones (53 for zh-Hant, 45 for zh-CN and the unqualified item).
 */
private fun selectRegionResource(): StringResource {
      return StringResource(
    id = "string:select_region", 
    items = setOf(
        ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 52649, 53),
        ResourceItem(MathUtils.qualifiersForLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 57125, 69),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 51833, 45),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 52785, 45)
    )
)
   }

/**
 * A top-level val with a getter and no initializer has no backing field. Every read runs the
 * builder again and returns a newly constructed StringResource with its four items, so callers
 * that need the value repeatedly can keep it in a local.
 */
val report_feedback_suggestion_exercise: StringResource get() = reportFeedbackSuggestionExerciseResource()

val report_feedback_suggestion_tv: StringResource get() = reportFeedbackSuggestionTvResource()

val report_preview_empty_hint: StringResource get() = reportPreviewEmptyHintResource()

val report_tab_yijing: StringResource get() = reportTabYijingResource()

val report_filter_title: StringResource get() = reportFilterTitleResource()

val report_load_more_failed: StringResource get() = reportLoadMoreFailedResource()

/**
 * The property name matches the key after "string:" in the builder's id, so this property yields
 * the resource whose id is "string:select_daily_sleep_goal".
 */
val select_daily_sleep_goal: StringResource get() = selectDailySleepGoalResource()

val report_feedback_suggestion_running: StringResource get() = reportFeedbackSuggestionRunningResource()

/**
 * This getter reaches selectRegionResource declared above, so any change to that builder's items
 * shows up on the next read with no cache to clear.
 */
val select_region: StringResource get() = selectRegionResource()

val report_feedback_suggestion_cycling: StringResource get() = reportFeedbackSuggestionCyclingResource()

/**
 * Like the other getters, this one does no lookup of its own. It only forwards to its builder
 * function, so the property's type is whatever that builder returns.
 */
val retry_short: StringResource get() = retryShortResource()

val report_feedback_suggestion_mahjong: StringResource get() = reportFeedbackSuggestionMahjongResource()

val scan_searching: StringResource get() = scanSearchingResource()

/**
 * The getters appear in no particular key order. Adding a new string means both writing a builder
 * and exposing it through a getter here, since the builders themselves are private.
 */
val report_feedback_suggestion_drinking: StringResource get() = reportFeedbackSuggestionDrinkingResource()
