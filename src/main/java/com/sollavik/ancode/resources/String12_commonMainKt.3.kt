/*
 * Builds localized string values on demand: each public extension property on Res.string reads a
 * private Lazy, and that Lazy's lambda calls a private builder which returns an a18 made from a
 * "string:"-prefixed key and a set of ew6 entries. Each ew6 pairs a qualifier set with a .cvr path
 * and two integers. No builder runs until its property is first read, and after a successful read
 * the cached result is returned. Within each .cvr file the shown entries sit back to back in
 * alphabetical key order: each offset is the previous offset plus its size plus one.
 */
package com.sollavik.ancode.resources

import unnamed.a18
import unnamed.as6
import unnamed.az3
import unnamed.ew6
import unnamed.uc7

// String resource accessors: each property resolves its resource lazily, and each
// builder lists the per-locale items (qualifiers, file, byte offset, byte size).

private val securitySettingsDelegate: Lazy<a18> = lazy { securitySettingsDelegate() }

/**
 * The getter does no work of its own. Reading it forces securitySettingsDelegate, whose default
 * synchronized lazy runs the builder on the first successful read only, even under concurrent
 * first reads. Extension properties cannot have a backing field, so the cache has to live in a
 * separate private top-level val.
 */
public val Res.string.security_settings: a18
    get() = securitySettingsDelegate.value

/**
 * Inside the lambda, the call with parentheses resolves to the builder function of the same name,
 * not to this val, because Lazy declares no invoke operator. Renaming only one of the pair would
 * break that link.
 */
private val selectBirthDateDelegate: Lazy<a18> = lazy { selectBirthDateDelegate() }

public val Res.string.select_birth_date: a18
    get() = selectBirthDateDelegate.value

private val selectCityDelegate: Lazy<a18> = lazy { selectCityDelegate() }

public val Res.string.select_city: a18
    get() = selectCityDelegate.value

/**
 * If the builder throws, lazy caches nothing, and the next read of select_daily_sleep_goal calls
 * the builder again. A failure is therefore repeated on every access rather than remembered.
 */
private val selectDailySleepGoalDelegate: Lazy<a18> = lazy { selectDailySleepGoalDelegate() }

public val Res.string.select_daily_sleep_goal: a18
    get() = selectDailySleepGoalDelegate.value

private val selectDailyStepGoalDelegate: Lazy<a18> = lazy { selectDailyStepGoalDelegate() }

public val Res.string.select_daily_step_goal: a18
    get() = selectDailyStepGoalDelegate.value

/**
 * Adding a string needs both parts: a private Lazy and a public getter that reads its value. A
 * getter that called the builder directly would rebuild the result on every read.
 */
private val selectDateDelegate: Lazy<a18> = lazy { selectDateDelegate() }

public val Res.string.select_date: a18
    get() = selectDateDelegate.value

private val selectDeviceDelegate: Lazy<a18> = lazy { selectDeviceDelegate() }

public val Res.string.select_device: a18
    get() = selectDeviceDelegate.value

private val selectDiastolicTargetDelegate: Lazy<a18> = lazy { selectDiastolicTargetDelegate() }

public val Res.string.select_diastolic_target: a18
    get() = selectDiastolicTargetDelegate.value

private val selectDistrictDelegate: Lazy<a18> = lazy { selectDistrictDelegate() }

public val Res.string.select_district: a18
    get() = selectDistrictDelegate.value

private val selectDrinkingYearsDelegate: Lazy<a18> = lazy { selectDrinkingYearsDelegate() }

public val Res.string.select_drinking_years: a18
    get() = selectDrinkingYearsDelegate.value

private val selectHealthDeviceDelegate: Lazy<a18> = lazy { selectHealthDeviceDelegate() }

public val Res.string.select_health_device: a18
    get() = selectHealthDeviceDelegate.value

private val selectHeightDelegate: Lazy<a18> = lazy { selectHeightDelegate() }

public val Res.string.select_height: a18
    get() = selectHeightDelegate.value

private val selectPlanDelegate: Lazy<a18> = lazy { selectPlanDelegate() }

public val Res.string.select_plan: a18
    get() = selectPlanDelegate.value

private val selectProvinceDelegate: Lazy<a18> = lazy { selectProvinceDelegate() }

public val Res.string.select_province: a18
    get() = selectProvinceDelegate.value

/**
 * Creating this top-level val makes only the Lazy wrapper. The builder call waits until
 * select_region is first read.
 */
private val selectRegionDelegate: Lazy<a18> = lazy { selectRegionDelegate() }

public val Res.string.select_region: a18
    get() = selectRegionDelegate.value

/**
 * The key is the resource name with a "string:" prefix. The first three qualifier sets line up
 * with their folders (values-b+zh+Hant, values-en, values-zh-rCN). The last has an empty set and
 * points at the unqualified values folder. In values-en this entry starts at 51084 and is 98 long,
 * so the next key starts at 51084 + 98 + 1 = 51183.
 */
private fun reportExceptionReasonPromptDelegate(): a18 = a18(
  "string:report_exception_reason_prompt",
  setOf(
    ew6(setOf(az3("zh"),uc7("Hant")),
        "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 47048, 86),
    ew6(setOf(az3("en")),
        "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 51084, 98),
    ew6(setOf(az3("zh"),as6("CN")),
        "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 46276, 90),
    ew6(setOf(),
        "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 47228, 90),
  )
)

/**
 * Every offset follows on from report_exception_reason_prompt in the same file. For zh-rCN, 46276
 * + 90 + 1 = 46367. For values, 47228 + 90 + 1 = 47319. Changing one size without shifting every
 * later offset in that file would make entries overlap or leave gaps.
 */
private fun reportExceptionReasonRequiredDelegate(): a18 = a18(
  "string:report_exception_reason_required",
  setOf(
    ew6(setOf(az3("zh"),uc7("Hant")),
        "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 47135, 92),
    ew6(setOf(az3("en")),
        "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 51183, 104),
    ew6(setOf(az3("zh"),as6("CN")),
        "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 46367, 96),
    ew6(setOf(),
        "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 47319, 96),
  )
)

/**
 * Sizes differ by file: this key is 134 long in values-en but 130 in the other three. That is why
 * each ew6 carries its own offset and size instead of sharing one pair.
 */
private fun reportExceptionRequiredHintDelegate(): a18 = a18(
  "string:report_exception_required_hint",
  setOf(
    ew6(setOf(az3("zh"),uc7("Hant")),
        "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 47228, 130),
    ew6(setOf(az3("en")),
        "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 51288, 134),
    ew6(setOf(az3("zh"),as6("CN")),
        "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 46464, 130),
    ew6(setOf(),
        "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 47416, 130),
  )
)

/**
 * The values-b+zh+Hant offset 47359 equals 47228 + 130 + 1, so it continues directly from
 * report_exception_required_hint. Each builder below continues the chains of the one before it.
 */
private fun reportExerciseAdviceDelegate(): a18 = a18(
  "string:report_exercise_advice",
  setOf(
    ew6(setOf(az3("zh"),uc7("Hant")),
        "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 47359, 46),
    ew6(setOf(az3("en")),
        "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 51423, 42),
    ew6(setOf(az3("zh"),as6("CN")),
        "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 46595, 46),
    ew6(setOf(),
        "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 47547, 46),
  )
)

/**
 * The zh-rCN and unqualified values entries have equal sizes for every key shown, here 109 in
 * both. Their offsets still differ (46642 versus 47594), so one file's offsets cannot be reused
 * for the other.
 */
private fun reportExistingDailyConfirmDelegate(): a18 = a18(
  "string:report_existing_daily_confirm",
  setOf(
    ew6(setOf(az3("zh"),uc7("Hant")),
        "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 47406, 109),
    ew6(setOf(az3("en")),
        "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 51466, 121),
    ew6(setOf(az3("zh"),as6("CN")),
        "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 46642, 109),
    ew6(setOf(),
        "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 47594, 109),
  )
)

/**
 * values-en needs 74 here, against 54 in the other files. The English chain therefore advances
 * further: 51588 + 74 + 1 = 51663 for report_feedback_suggestion_cards.
 */
private fun reportFeedbackSuggestionBallSportsDelegate(): a18 = a18(
  "string:report_feedback_suggestion_ball_sports",
  setOf(
    ew6(setOf(az3("zh"),uc7("Hant")),
        "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 47516, 54),
    ew6(setOf(az3("en")),
        "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 51588, 74),
    ew6(setOf(az3("zh"),as6("CN")),
        "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 46752, 54),
    ew6(setOf(),
        "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 47704, 54),
  )
)

/**
 * In values the chain goes on with 47759 + 48 + 1 = 47808, the start of the cycling entry.
 */
private fun reportFeedbackSuggestionCardsDelegate(): a18 = a18(
  "string:report_feedback_suggestion_cards",
  setOf(
    ew6(setOf(az3("zh"),uc7("Hant")),
        "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 47571, 48),
    ew6(setOf(az3("en")),
        "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 51663, 60),
    ew6(setOf(az3("zh"),as6("CN")),
        "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 46807, 48),
    ew6(setOf(),
        "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 47759, 48),
  )
)

/**
 * This is the only key shown where the values-b+zh+Hant size (58) differs from zh-rCN and values
 * (50). The Hant chain still follows the rule: 47620 + 58 + 1 = 47679.
 */
private fun reportFeedbackSuggestionCyclingDelegate(): a18 = a18(
  "string:report_feedback_suggestion_cycling",
  setOf(
    ew6(setOf(az3("zh"),uc7("Hant")),
        "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 47620, 58),
    ew6(setOf(az3("en")),
        "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 51724, 54),
    ew6(setOf(az3("zh"),as6("CN")),
        "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 46856, 50),
    ew6(setOf(),
        "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 47808, 50),
  )
)

/**
 * Every qualifier set uses az3 with the language code. uc7("Hant") is added for the b+zh+Hant
 * folder and as6("CN") for the zh-rCN folder, so a new locale needs a set that matches its folder
 * name.
 */
private fun reportFeedbackSuggestionDrinkingDelegate(): a18 = a18(
  "string:report_feedback_suggestion_drinking",
  setOf(
    ew6(setOf(az3("zh"),uc7("Hant")),
        "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 47679, 51),
    ew6(setOf(az3("en")),
        "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 51779, 67),
    ew6(setOf(az3("zh"),as6("CN")),
        "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 46907, 51),
    ew6(setOf(),
        "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 47859, 51),
  )
)

/**
 * All four sizes are 49 here, so each chain advances by 50: 47731 to 47781, 51847 to 51897, 46959
 * to 47009 and 47911 to 47961.
 */
private fun reportFeedbackSuggestionEatingDelegate(): a18 = a18(
  "string:report_feedback_suggestion_eating",
  setOf(
    ew6(setOf(az3("zh"),uc7("Hant")),
        "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 47731, 49),
    ew6(setOf(az3("en")),
        "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 51847, 49),
    ew6(setOf(az3("zh"),as6("CN")),
        "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 46959, 49),
    ew6(setOf(),
        "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 47911, 49),
  )
)

/**
 * This key is separate from report_exercise_advice above. Both sit in the same chains, each in its
 * own alphabetical slot.
 */
private fun reportFeedbackSuggestionExerciseDelegate(): a18 = a18(
  "string:report_feedback_suggestion_exercise",
  setOf(
    ew6(setOf(az3("zh"),uc7("Hant")),
        "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 47781, 51),
    ew6(setOf(az3("en")),
        "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 51897, 55),
    ew6(setOf(az3("zh"),as6("CN")),
        "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 47009, 51),
    ew6(setOf(),
        "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 47961, 51),
  )
)

/**
 * The values-en entry covers 51953 through 52001. The byte at 52002 separates it from housework's
 * entry, which starts at 52003.
 */
private fun reportFeedbackSuggestionGamingDelegate(): a18 = a18(
  "string:report_feedback_suggestion_gaming",
  setOf(
    ew6(setOf(az3("zh"),uc7("Hant")),
        "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 47833, 53),
    ew6(setOf(az3("en")),
        "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 51953, 49),
    ew6(setOf(az3("zh"),as6("CN")),
        "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 47061, 53),
    ew6(setOf(),
        "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 48013, 53),
  )
)

/**
 * This builder has the same shape as the others, written more compactly. It is the last one in the
 * file; in values its last byte is 48067 + 56 - 1 = 48122.
 */
private fun reportFeedbackSuggestionHouseworkDelegate(): a18 =
    a18(
  "string:report_feedback_suggestion_housework", 
    setOf(
    ew6(setOf(az3("zh"),uc7("Hant")),"composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",47887,56),
    ew6(setOf(az3("en")),"composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",52003,56),
    ew6(setOf(az3("zh"),as6("CN")),"composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",47115,56),
    ew6(setOf(),"composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",48067,56),
    )
)
