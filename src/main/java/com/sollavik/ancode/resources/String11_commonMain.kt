/*
 * Declares one lazily built, read-only extension property on Res.string for each string key,
 * covering report, payment, period, phone and order text. Every initialiser passes a18 a key made
 * of "string:" plus the property name and a set of four ew6 lines, one for each directory under
 * composeResources/com.sollavik.ancode.resources: values-b+zh+Hant, values-en, values-zh-rCN and
 * the plain values directory. Each line pairs a set of qualifier values that spell out its
 * directory name with the path of a strings.commonMain.cvr file and two integer literals. The
 * properties share no mutable state and need no call order, because each block runs on first read
 * and its result is then reused.
 */
package com.sollavik.ancode.resources

import unnamed.a18
import unnamed.as6
import unnamed.az3
import unnamed.ew6
import unnamed.uc7

// Lazily built string resources for report, payment and period text. Each one lists
// the resource item of every translation together with its offset and size in the file.
val Res.string.report_diet_advice: a18 by lazy {
      // A delegated extension property keeps its lazy delegate at top level, so one value serves
      // every Res.string receiver. With the default synchronized mode, the block runs only once
      // even if several threads read the property first at the same moment.
      a18("string:report_diet_advice", setOf(
    ew6(setOf(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 41450, 102),
    ew6(setOf(az3("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 45086, 114),
    ew6(setOf(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 40802, 96),
    ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 41756, 96)
))
}

/**
 * If this block throws while building the value, lazy stores nothing and runs the block again on
 * the next read, so the failure is not cached.
 */
val Res.string.report_emotional_advice: a18 by lazy {
      // The key repeats the property name after the "string:" prefix, as it does in every property
      // here, so keep the two in step when renaming either one.
      a18("string:report_emotional_advice", setOf(
    ew6(setOf(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 41553, 104),
    ew6(setOf(az3("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 45189, 120),
    ew6(setOf(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 40903, 96),
    ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 41857, 96)
))
}

/**
 * Reads through any Res.string receiver return the same instance, since the receiver only selects
 * the extension and is never used inside the block.
 */
val Res.string.report_empty: a18 by lazy {
      // Lines come in the same order in every property: zh with Hant, then en, then zh with CN,
      // then the unqualified default.
      a18("string:report_empty", setOf(
    ew6(setOf(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 41658, 51),
    ew6(setOf(az3("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 45310, 56),
    ew6(setOf(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 41010, 48),
    ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 41962, 48)
))
}

/**
 * The values passed to az3, uc7 and as6 mirror each directory name, such as "zh" and "Hant" for
 * values-b+zh+Hant, and "zh" and "CN" for values-zh-rCN.
 */
val Res.string.report_empty_filtered: a18 by lazy {
      a18("string:report_empty_filtered", setOf(
    ew6(setOf(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 41710, 38),
    ew6(setOf(az3("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 45366, 42),
    ew6(setOf(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 41058, 42),
    ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 42010, 42)
))
}

/**
 * setOf() with no arguments gives an empty set, and that empty set is what sets the plain values
 * line apart from the three qualified lines.
 */
val Res.string.report_empty_hint: a18 by lazy {
      // setOf keeps insertion order, so iterating this set visits the lines in the order they are
      // written.
      a18("string:report_empty_hint", setOf(
    ew6(setOf(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 41748, 69),
    ew6(setOf(az3("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 45452, 65),
    ew6(setOf(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 41100, 66),
    ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 42052, 66)
))
}

/**
 * The integers are literals used exactly as written, and nothing in this list computes or checks
 * them against the file contents.
 */
val Res.string.report_exception_feedback: a18 by lazy {
      a18("string:report_exception_feedback", setOf(
    ew6(setOf(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 41817, 60),
    ew6(setOf(az3("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 45517, 56),
    ew6(setOf(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 41157, 48),
    ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 42109, 46)
))
}

/**
 * On the first read of payment_result_pending this block builds four ew6 lines, passes them with
 * the key "string:payment_result_pending" to a18, and caches the result. Later reads skip the
 * block entirely.
 */
val Res.string.payment_result_pending: a18 by lazy {
      a18("string:payment_result_pending", setOf(
    ew6(setOf(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 41435, 78),
    ew6(setOf(az3("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 45071, 98),
    ew6(setOf(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 40787, 82),
    ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 41739, 82)
))
}

val Res.string.payment_retry_order: a18 by lazy {
      // A locale other than zh-Hant, en or zh-CN has no line of its own here. The unqualified line
      // is the only entry in this set whose qualifier set is empty.
      a18("string:payment_retry_order", setOf(
    ew6(setOf(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 41514, 43),
    ew6(setOf(az3("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 45170, 51),
    ew6(setOf(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 40870, 43),
    ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 41822, 43)
))
}

val Res.string.payment_selected: a18 by lazy {
      a18("string:payment_selected", setOf(
    ew6(setOf(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 41558, 36),
    ew6(setOf(az3("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 45222, 36),
    ew6(setOf(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 40914, 36),
    ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 41866, 36)
))
}

/**
 * Adding a translation means adding a line with its directory path to this property and to every
 * other property, because each property lists its own lines and none are shared.
 */
val Res.string.payment_status_query_failed: a18 by lazy {
      a18("string:payment_status_query_failed", setOf(
    ew6(setOf(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 41595, 67),
    ew6(setOf(az3("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 45259, 83),
    ew6(setOf(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 40951, 67),
    ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 41903, 67)
))
}

/**
 * Paths are plain string literals, so a typo in a directory or file name compiles without error.
 */
val Res.string.payment_success_benefits: a18 by lazy {
      a18("string:payment_success_benefits", setOf(
    ew6(setOf(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 41663, 84),
    ew6(setOf(az3("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 45343, 108),
    ew6(setOf(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 41019, 80),
    ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 41971, 80)
))
}

val Res.string.payment_success: a18 by lazy {
      a18("string:payment_success", setOf(
    ew6(setOf(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 41748, 39),
    ew6(setOf(az3("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 45452, 47),
    ew6(setOf(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 41100, 39),
    ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 42052, 39)
))
}

val Res.string.payment_timeout_hint: a18 by lazy {
      a18("string:payment_timeout_hint", setOf(
    ew6(setOf(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 41788, 92),
    ew6(setOf(az3("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 45500, 100),
    ew6(setOf(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 41140, 88),
    ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 42092, 88)
))
}

val Res.string.payment_waiting: a18 by lazy {
      a18("string:payment_waiting", setOf(
    ew6(setOf(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 41881, 39),
    ew6(setOf(az3("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 45601, 47),
    ew6(setOf(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 41229, 39),
    ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 42181, 39)
))
}

/**
 * per_minute follows the same four-line pattern: the key prefix, the shared line order and one
 * empty qualifier set for the default.
 */
val Res.string.per_minute: a18 by lazy {
      a18("string:per_minute", setOf(
    ew6(setOf(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 41921, 34),
    ew6(setOf(az3("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 45649, 22),
    ew6(setOf(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 41269, 34),
    ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 42221, 34)
))
}

val Res.string.percent_unit: a18 by lazy {
      a18("string:percent_unit", setOf(
    ew6(setOf(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 41956, 24),
    ew6(setOf(az3("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 45672, 24),
    ew6(setOf(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 41304, 24),
    ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 42256, 24)
))
}

/**
 * period_day, period_month and period_week are independent properties, so a new period needs its
 * own lazy block with its own key and four lines.
 */
val Res.string.period_day: a18 by lazy {
      a18("string:period_day", setOf(
    ew6(setOf(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 41981, 22),
    ew6(setOf(az3("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 45697, 22),
    ew6(setOf(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 41329, 22),
    ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 42281, 22)
))
}

val Res.string.period_month: a18 by lazy {
      a18("string:period_month", setOf(
    ew6(setOf(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 42004, 24),
    ew6(setOf(az3("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 45720, 28),
    ew6(setOf(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 41352, 24),
    ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 42304, 24)
))
}

val Res.string.period_week: a18 by lazy {
      a18("string:period_week", setOf(
    ew6(setOf(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 42029, 23),
    ew6(setOf(az3("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 45749, 27),
    ew6(setOf(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 41377, 23),
    ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 42329, 23)
))
}

/**
 * Because every property uses the same line order, comparing lines by position compares the same
 * translation across keys.
 */
val Res.string.phone_prompt: a18 by lazy {
      a18("string:phone_prompt", setOf(
    ew6(setOf(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 42053, 48),
    ew6(setOf(az3("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 45777, 52),
    ew6(setOf(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 41401, 44),
    ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 42353, 44)
))
}

/**
 * placing_order, like every property here, uses only a18, ew6, az3, uc7 and as6, so a key appended
 * after it needs no new imports.
 */
val Res.string.placing_order: a18 by lazy {
      a18("string:placing_order", setOf(
    ew6(setOf(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 42102, 49),
    ew6(setOf(az3("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 45830, 45),
    ew6(setOf(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 41446, 37),
    ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 42398, 37)
))
}
