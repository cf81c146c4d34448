/*
 * Pairs each key string, such as "string:height", with a set of four ew6 entries, one per locale
 * variant, and exposes some of these lookups through public properties. Each entry combines a
 * qualifier set, a path to a compiled strings file and two integers. The same four paths appear in
 * every lookup, in the same order: Traditional Han script Chinese, English, Chinese for the CN
 * region, and the unqualified default folder. Calls run one way only: a property getter calls its
 * private builder, and the builder calls a18 again. Nothing is stored between reads, so no call
 * order is needed.
 */
package com.sollavik.ancode.resources

import unnamed.QualifierSets
import unnamed.a18
import unnamed.as6
import unnamed.az3
import unnamed.cn6
import unnamed.ew6
import unnamed.uc7

// Generated string resource lookups for height, hour and image texts and the
// keepalive settings, plus accessors for health screen strings. Each lookup builds
// a new resource entry on every call. The accessors use these functions, which
// are declared in the other parts of this generated file:
// private fun healthSettingsNotConnectedResource(): a18
// private fun healthSettingsSpo2PeriodResource(): a18
// private fun healthSettingsTitleResource(): a18
// private fun healthUnitReadingResource(): a18
// private fun healthUnitTitleResource(): a18
// private fun healthUnitUricAcidResource(): a18
private fun heightCmResource(): a18 =
      a18(
  			"string:height_cm",
  			setOf(
  				ew6(setOf<cn6>(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 26534, 33),
  				ew6(QualifierSets.forLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 29342, 33),
  				ew6(setOf<cn6>(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 26106, 33),
  				ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 27058, 33)
  			)
  		)
/**
 * Builds the "string:height" lookup, a separate key from "string:height_cm" even though both point
 * into the same four files. The first integer differs per file (26568, 29376, 26140, 27092), while
 * the second is 22 in all four. Each entry therefore keeps its own pair and cannot be folded into
 * a shared value.
 */
private fun heightResource(): a18 =
      a18(
  			"string:height",
  			setOf(
  				ew6(setOf<cn6>(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 26568, 22),
  				ew6(QualifierSets.forLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 29376, 22),
  				ew6(setOf<cn6>(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 26140, 22),
  				ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 27092, 22)
  			)
  		)
/**
 * Here the en entry's second integer is 41, while the other three are 37. The second value is set
 * per file, not shared across locales, so a change to one entry leaves the others as they are.
 */
private fun holdToSpeakResource(): a18 =
      a18(
  			"string:hold_to_speak",
  			setOf(
  				ew6(setOf<cn6>(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 26591, 37),
  				ew6(QualifierSets.forLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 29399, 41),
  				ew6(setOf<cn6>(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 26163, 37),
  				ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 27115, 37)
  			)
  		)
/**
 * Builds the singular "string:hour_unit" lookup, which sits beside "string:hours_unit" below. The
 * builder takes no count argument, so choosing between the singular and plural key is left to the
 * caller.
 */
private fun hourUnitResource(): a18 =
      a18(
  			"string:hour_unit",
  			setOf(
  				ew6(setOf<cn6>(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 26629, 25),
  				ew6(QualifierSets.forLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 29441, 25),
  				ew6(setOf<cn6>(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 26201, 25),
  				ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 27153, 25)
  			)
  		)
/**
 * Plural counterpart of hour_unit. The en entry's second integer is 22, while the Hant, CN and
 * default entries all use 26.
 */
private fun hoursUnitResource(): a18 =
      a18(
  			"string:hours_unit",
  			setOf(
  				ew6(setOf<cn6>(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 26655, 26),
  				ew6(QualifierSets.forLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 29467, 22),
  				ew6(setOf<cn6>(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 26227, 26),
  				ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 27179, 26)
  			)
  		)
/**
 * Because this is a get() and not an initializer, every read calls
 * healthSettingsNotConnectedResource again and returns whatever that call produces. No instance is
 * kept between reads.
 */
public val health_settings_not_connected: a18
  get() = healthSettingsNotConnectedResource()
/**
 * Follows the same pattern as the accessor above: each read delegates to
 * healthSettingsTitleResource.
 */
public val health_settings_title: a18
  get() = healthSettingsTitleResource()
/**
 * Builds the "string:image" lookup. It is declared after the health accessors, but the order of
 * top-level declarations has no runtime effect in Kotlin, so moving it changes nothing.
 */
private fun imageResource(): a18 =
      a18(
  			"string:image",
  			setOf(
  				ew6(setOf<cn6>(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 26930, 21),
  				ew6(QualifierSets.forLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 29766, 21),
  				ew6(setOf<cn6>(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 26506, 21),
  				ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 27458, 21)
  			)
  		)
/**
 * Builds the "string:image_number" lookup. All four entries use 36 as the second integer, and only
 * the first integer varies by file.
 */
private fun imageNumberResource(): a18 =
      a18(
  			"string:image_number",
  			setOf(
  				ew6(setOf<cn6>(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 26682, 36),
  				ew6(QualifierSets.forLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 29490, 36),
  				ew6(setOf<cn6>(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 26254, 36),
  				ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 27206, 36)
  			)
  		)
/**
 * Builds the "string:image_preview" lookup. This key is a separate string from
 * "string:image_preview_gesture_hint" below, and each has its own entry set, so editing one leaves
 * the other untouched.
 */
private fun imagePreviewResource(): a18 =
      a18(
  			"string:image_preview",
  			setOf(
  				ew6(setOf<cn6>(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 26814, 37),
  				ew6(QualifierSets.forLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 29626, 41),
  				ew6(setOf<cn6>(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 26386, 37),
  				ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 27338, 37)
  			)
  		)
/**
 * Builds the "string:image_preview_gesture_hint" lookup, with the largest second integers in the
 * image group: 94 for the Hant, CN and default entries and 98 for en.
 */
private fun imagePreviewGestureHintResource(): a18 =
      a18(
  			"string:image_preview_gesture_hint",
  			setOf(
  				ew6(setOf<cn6>(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 26719, 94),
  				ew6(QualifierSets.forLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 29527, 98),
  				ew6(setOf<cn6>(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 26291, 94),
  				ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 27243, 94)
  			)
  		)
/**
 * Builds the "string:image_upgrade" lookup. Here the Hant and CN entries differ (77 and 81),
 * unlike most lookups above where they match, and en is 97. Do not assume the two Chinese entries
 * always share values.
 */
private fun imageUpgradeResource(): a18 =
      a18(
  			"string:image_upgrade",
  			setOf(
  				ew6(setOf<cn6>(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 26852, 77),
  				ew6(QualifierSets.forLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 29668, 97),
  				ew6(setOf<cn6>(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 26424, 81),
  				ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 27376, 81)
  			)
  		)
/**
 * Builds the "string:insights_today" lookup. The en entry's second integer is 46, and the other
 * three use 38.
 */
private fun insightsTodayResource(): a18 =
      a18(
  			"string:insights_today",
  			setOf(
  				ew6(setOf<cn6>(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 26952, 38),
  				ew6(QualifierSets.forLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 29788, 46),
  				ew6(setOf<cn6>(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 26528, 38),
  				ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 27480, 38)
  			)
  		)
/**
 * Each of these four accessors wraps one private builder. A read calls the builder once and
 * returns the result directly, with no checks or fallback in between.
 */
public val health_unit_title: a18
  get() = healthUnitTitleResource()
/**
 * Each read delegates to healthUnitReadingResource.
 */
public val health_unit_reading: a18
  get() = healthUnitReadingResource()
/**
 * Each read delegates to healthSettingsSpo2PeriodResource.
 */
public val health_settings_spo2_period: a18
  get() = healthSettingsSpo2PeriodResource()
/**
 * Each read delegates to healthUnitUricAcidResource.
 */
public val health_unit_uric_acid: a18
  get() = healthUnitUricAcidResource()
/**
 * Opens the keepalive group with the "string:keepalive_allowed" lookup. All four entries use 37 as
 * the second integer.
 */
private fun keepaliveAllowedResource(): a18 =
      a18(
  			"string:keepalive_allowed",
  			setOf(
  				ew6(setOf<cn6>(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 26991, 37),
  				ew6(QualifierSets.forLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 29835, 37),
  				ew6(setOf<cn6>(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 26567, 37),
  				ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 27519, 37)
  			)
  		)
/**
 * Builds the "string:keepalive_autostart_summary" lookup, with the largest second integers in this
 * file: 203 for Hant, 231 for en, and 195 for both CN and default.
 */
private fun keepaliveAutostartSummaryResource(): a18 =
      a18(
  			"string:keepalive_autostart_summary",
  			setOf(
  				ew6(setOf<cn6>(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 27029, 203),
  				ew6(QualifierSets.forLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 29873, 231),
  				ew6(setOf<cn6>(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 26605, 195),
  				ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 27557, 195)
  			)
  		)
/**
 * Builds the "string:keepalive_autostart_title" lookup. Here the Hant entry's second integer (81)
 * is larger than en's (61), the reverse of most lookups above, so no locale can be used to predict
 * the size of another's value.
 */
private fun keepaliveAutostartTitleResource(): a18 =
      a18(
  			"string:keepalive_autostart_title",
  			setOf(
  				ew6(setOf<cn6>(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 27233, 81),
  				ew6(QualifierSets.forLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 30105, 61),
  				ew6(setOf<cn6>(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 26801, 69),
  				ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 27753, 69)
  			)
  		)
/**
 * Builds the "string:keepalive_battery_summary" lookup. It follows the autostart pair's
 * summary-then-title layout, with second integers of 157 for Hant, 189 for en and 149 for CN and
 * default.
 */
private fun keepaliveBatterySummaryResource(): a18 =
      a18(
  			"string:keepalive_battery_summary",
  			setOf(
  				ew6(setOf<cn6>(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 27315, 157),
  				ew6(QualifierSets.forLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 30167, 189),
  				ew6(setOf<cn6>(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 26871, 149),
  				ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 27823, 149)
  			)
  		)
/**
 * Builds the "string:keepalive_battery_title" lookup. The second integers are 75 for Hant, 79 for
 * en and 67 for CN and default.
 */
private fun keepaliveBatteryTitleResource(): a18 =
      a18(
  			"string:keepalive_battery_title",
  			setOf(
  				ew6(setOf<cn6>(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 27473, 75),
  				ew6(QualifierSets.forLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 30357, 79),
  				ew6(setOf<cn6>(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 27021, 67),
  				ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 27973, 67)
  			)
  		)
/**
 * Builds the "string:keepalive_confirm" lookup. All three non-default second integers differ (41
 * for Hant, 33 for en, 37 for CN), and the default entry repeats CN's 37.
 */
private fun keepaliveConfirmResource(): a18 =
      a18(
  			"string:keepalive_confirm",
  			setOf(
  				ew6(setOf<cn6>(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 27549, 41),
  				ew6(QualifierSets.forLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 30437, 33),
  				ew6(setOf<cn6>(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 27089, 37),
  				ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 28041, 37)
  			)
  		)
