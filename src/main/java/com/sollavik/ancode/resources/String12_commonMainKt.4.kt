/*
 * Declares seventeen private zero-argument functions, each returning an a18 built from a
 * "string:"-prefixed key plus a set of four ew6 entries. Every entry pairs a qualifier set with a
 * path to a strings.commonMain.cvr file and two integers. The qualifier sets are built from "zh"
 * with "Hant", from wh7.w("en"), from "zh" with "CN", and one is empty and points at the plain
 * values folder. No state is shared between the functions, so they can be called in any order.
 */
package com.sollavik.ancode.resources

import unnamed.a18
import unnamed.as6
import unnamed.az3
import unnamed.ew6
import unnamed.uc7
import unnamed.wh7

/**
 * The key is "string:" plus the function name in snake case. That form holds for every function
 * below. Within each of the four paths, this key's first number plus its second number, plus one,
 * gives the next key's first number. For the "zh"/"Hant" entry, 47944 + 54 + 1 = 47999, which is
 * where the meeting key starts.
 */
private fun reportFeedbackSuggestionMahjong(): a18 = a18(
  "string:report_feedback_suggestion_mahjong",
  setOf(
    ew6(setOf(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 47944, 54),
    ew6(wh7.w("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 52060, 62),
    ew6(setOf(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 47172, 54),
    ew6(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 48124, 54)
  )
)

/**
 * The same rule holds in the "en" file: 52060 + 62 + 1 = 52123. The "zh"/"CN" and empty-set
 * entries keep this key's second number equal to the "zh"/"Hant" one (50), while "en" differs
 * (58).
 */
private fun reportFeedbackSuggestionMeeting(): a18 = a18(
  "string:report_feedback_suggestion_meeting",
  setOf(
    ew6(setOf(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 47999, 50),
    ew6(wh7.w("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 52123, 58),
    ew6(setOf(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 47227, 50),
    ew6(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 48179, 50)
  )
)

/**
 * Following the same chain in the empty-set file: 48179 + 50 + 1 = 48230, so this key starts
 * directly after the meeting key.
 */
private fun reportFeedbackSuggestionPhone(): a18 = a18(
  "string:report_feedback_suggestion_phone",
  setOf(
    ew6(setOf(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 48050, 52),
    ew6(wh7.w("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 52182, 60),
    ew6(setOf(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 47278, 52),
    ew6(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 48230, 52)
  )
)

/**
 * In the "en" file, 52182 + 60 + 1 = 52243, which continues the chain from the phone key.
 */
private fun reportFeedbackSuggestionRunning(): a18 = a18(
  "string:report_feedback_suggestion_running",
  setOf(
    ew6(setOf(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 48103, 50),
    ew6(wh7.w("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 52243, 54),
    ew6(setOf(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 47331, 50),
    ew6(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 48283, 50)
  )
)

/**
 * In the "zh"/"CN" file, 47331 + 50 + 1 = 47382, carrying on from the running key.
 */
private fun reportFeedbackSuggestionSleeping(): a18 = a18(
  "string:report_feedback_suggestion_sleeping",
  setOf(
    ew6(setOf(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 48154, 51),
    ew6(wh7.w("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 52298, 55),
    ew6(setOf(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 47382, 51),
    ew6(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 48334, 51)
  )
)

/**
 * In the "zh"/"Hant" file, 48154 + 51 + 1 = 48206. The three non-"en" entries all use 49 as the
 * second number, while "en" uses 53.
 */
private fun reportFeedbackSuggestionTv(): a18 = a18(
  "string:report_feedback_suggestion_tv",
  setOf(
    ew6(setOf(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 48206, 49),
    ew6(wh7.w("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 52354, 53),
    ew6(setOf(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 47434, 49),
    ew6(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 48386, 49)
  )
)

/**
 * In the empty-set file, 48386 + 49 + 1 = 48436, following the tv key.
 */
private fun reportFeedbackSuggestionWalking(): a18 = a18(
  "string:report_feedback_suggestion_walking",
  setOf(
    ew6(setOf(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 48256, 50),
    ew6(wh7.w("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 52408, 54),
    ew6(setOf(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 47484, 50),
    ew6(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 48436, 50)
  )
)

/**
 * In the "en" file, 52408 + 54 + 1 = 52463. Any key inserted between walking and working would
 * shift every first number from here down in all four files.
 */
private fun reportFeedbackSuggestionWorking(): a18 = a18(
  "string:report_feedback_suggestion_working",
  setOf(
    ew6(setOf(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 48307, 50),
    ew6(wh7.w("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 52463, 54),
    ew6(setOf(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 47535, 50),
    ew6(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 48487, 50)
  )
)

/**
 * All four entries share the second number 72, unlike most keys here, where "en" differs from the
 * other three.
 */
private fun reportFetchingData(): a18 = a18(
  "string:report_fetching_data",
  setOf(
    ew6(setOf(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 48358, 72),
    ew6(wh7.w("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 52518, 72),
    ew6(setOf(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 47586, 72),
    ew6(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 48538, 72)
  )
)

/**
 * The chain continues from fetching data in the "zh"/"Hant" file: 48358 + 72 + 1 = 48431. In the
 * "en" file it runs 52518 + 72 + 1 = 52591.
 */
private fun reportFilterStatus(): a18 = a18(
  "string:report_filter_status",
  setOf(
    ew6(setOf(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 48431, 56),
    ew6(wh7.w("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 52591, 60),
    ew6(setOf(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 47659, 56),
    ew6(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 48611, 56)
  )
)

/**
 * In the "zh"/"CN" file, 47659 + 56 + 1 = 47716. Here "en" uses 47 as the second number against 43
 * for the other three entries.
 */
private fun reportFilterTitle(): a18 = a18(
  "string:report_filter_title",
  setOf(
    ew6(setOf(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 48488, 43),
    ew6(wh7.w("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 52652, 47),
    ew6(setOf(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 47716, 43),
    ew6(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 48668, 43)
  )
)

/**
 * As with fetching data, the second number is the same (29) in all four entries. In the empty-set
 * file, 48668 + 43 + 1 = 48712.
 */
private fun reportGender(): a18 = a18(
  "string:report_gender",
  setOf(
    ew6(setOf(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 48532, 29),
    ew6(wh7.w("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 52700, 29),
    ew6(setOf(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 47760, 29),
    ew6(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 48712, 29)
  )
)

/**
 * In the "en" file, 52700 + 29 + 1 = 52730, directly after the gender key.
 */
private fun reportGenerateConfirm(): a18 = a18(
  "string:report_generate_confirm",
  setOf(
    ew6(setOf(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 48562, 47),
    ew6(wh7.w("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 52730, 51),
    ew6(setOf(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 47790, 47),
    ew6(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 48742, 47)
  )
)

/**
 * This key has the widest split between "en" (122) and the other three entries (86). The next
 * key's "en" start is therefore 52782 + 122 + 1 = 52905.
 */
private fun reportGeneratingHint(): a18 = a18(
  "string:report_generating_hint",
  setOf(
    ew6(setOf(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 48610, 86),
    ew6(wh7.w("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 52782, 122),
    ew6(setOf(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 47838, 86),
    ew6(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 48790, 86)
  )
)

/**
 * In the "zh"/"Hant" file, 48610 + 86 + 1 = 48697, following the generating hint key.
 */
private fun reportHealthSummary(): a18 = a18(
  "string:report_health_summary",
  setOf(
    ew6(setOf(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 48697, 45),
    ew6(wh7.w("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 52905, 49),
    ew6(setOf(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 47925, 45),
    ew6(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 48877, 45)
  )
)

/**
 * In the "en" file, 52905 + 49 + 1 = 52955. The "en" second number here (55) exceeds the shared
 * one (39) by 16.
 */
private fun reportHexagramChanged(): a18 = a18(
  "string:report_hexagram_changed",
  setOf(
    ew6(setOf(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 48743, 39),
    ew6(wh7.w("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 52955, 55),
    ew6(setOf(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 47971, 39),
    ew6(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 48923, 39)
  )
)

/**
 * This is the last key in the chain. Its "zh"/"Hant" start is 48743 + 39 + 1 = 48783, and its "en"
 * start is 52955 + 55 + 1 = 53011. Any key added after it would start at its own first number plus
 * its second number plus one.
 */
private fun reportHexagramOriginal(): a18 = a18(
  "string:report_hexagram_original",
  setOf(
    ew6(setOf(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 48783, 40),
    ew6(wh7.w("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 53011, 56),
    ew6(setOf(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 48011, 40),
    ew6(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 48963, 40)
  )
)
