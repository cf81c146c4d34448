/*
 * Builds StringResource descriptors for seventeen string ids, from metric_average_blood_pressure
 * to my_feedback, each with four variants: Chinese with the Hant script, English, Chinese with the
 * CN region, and one with no qualifiers. Each variant names one of four strings.commonMain.cvr
 * paths plus an offset and a size. Within one path the ids follow each other in alphabetical
 * order, and each offset equals the previous offset plus the previous size plus one, so the
 * functions form one continuous run through each file. The functions are private expression
 * bodies, so every call builds a new StringResource and new sets instead of handing back a shared
 * instance.
 */
package com.sollavik.ancode.resources

import unnamed.LanguageQualifier
import unnamed.QualifierSets
import unnamed.RegionQualifier
import unnamed.ResourceItem
import unnamed.ScriptQualifier
import unnamed.StringResource

// Each entry points at a string inside a .cvr file: qualifiers, file path, byte offset and byte size.
private fun metricAverageBloodPressureResource(): StringResource = StringResource(
  id = "string:metric_average_blood_pressure",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 36915, 53),
    ResourceItem(QualifierSets.ofLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 40235, 69),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 36343, 53),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 37295, 53),
  )
)

/**
 * Follows metric_average_blood_pressure in every file: in the English file 40235 + 69 + 1 gives
 * 40305, and in the unqualified file 37295 + 53 + 1 gives 37349. Changing a size here means
 * shifting every later offset in that same file by the same amount.
 */
private fun metricAverageHeartRateResource(): StringResource = StringResource(
  id = "string:metric_average_heart_rate",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 36969, 49),
    ResourceItem(QualifierSets.ofLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 40305, 57),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 36397, 49),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 37349, 49),
  )
)

/**
 * Sizes differ by language here: the English entry is 62 while the other three are 50, so offsets
 * drift apart from file to file and each path has to be updated on its own; in zh-Hant, 36969 + 49
 * + 1 = 37019.
 */
private fun metricBloodGlucoseRangeResource(): StringResource = StringResource(
  id = "string:metric_blood_glucose_range",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 37019, 50),
    ResourceItem(QualifierSets.ofLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 40363, 62),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 36447, 50),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 37399, 50),
  )
)

/**
 * The zh-CN offset 36498 comes from 36447 + 50 + 1, the previous id's entry in that same file;
 * each of the four paths keeps its own running count, so the same id sits at four unrelated
 * offsets.
 */
private fun metricBloodOxygenRangeResource(): StringResource = StringResource(
  id = "string:metric_blood_oxygen_range",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 37070, 49),
    ResourceItem(QualifierSets.ofLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 40426, 57),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 36498, 49),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 37450, 49),
  )
)

/**
 * Sorts after metric_blood_oxygen_range, which matches its place in each file: unqualified 37450 +
 * 49 + 1 = 37500. The English size of 69 equals that of metric_average_blood_pressure, and the
 * other three are 53 in both ids.
 */
private fun metricBloodPressureRecordsResource(): StringResource = StringResource(
  id = "string:metric_blood_pressure_records",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 37120, 53),
    ResourceItem(QualifierSets.ofLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 40484, 69),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 36548, 53),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 37500, 53),
  )
)

/**
 * The shortest metric entry in this run, 31 in three files and 35 in English; the next id
 * therefore starts at 37174 + 31 + 1 = 37206 in the zh-Hant file.
 */
private fun metricDistanceResource(): StringResource = StringResource(
  id = "string:metric_distance",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 37174, 31),
    ResourceItem(QualifierSets.ofLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 40554, 35),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 36602, 31),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 37554, 31),
  )
)

/**
 * English 40590 follows from 40554 + 35 + 1 after metric_distance; a change to an English size
 * leaves the zh offsets valid, because only offsets in the same path depend on each other.
 */
private fun metricHeartRateRangeResource(): StringResource = StringResource(
  id = "string:metric_heart_rate_range",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 37206, 47),
    ResourceItem(QualifierSets.ofLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 40590, 55),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 36634, 47),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 37586, 47),
  )
)

/**
 * Keeps the qualifier pattern used throughout: two-element sets for both Chinese variants, a
 * single language for English, and an empty set for the last entry; zh-CN 36634 + 47 + 1 = 36682.
 */
private fun metricSleepDurationResource(): StringResource = StringResource(
  id = "string:metric_sleep_duration",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 37254, 45),
    ResourceItem(QualifierSets.ofLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 40646, 49),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 36682, 45),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 37634, 45),
  )
)

/**
 * The size is 42 in all four files, yet the offsets still differ per file, 37300 against 40696,
 * since each file adds up its own earlier entries.
 */
private fun metricSleepScoreResource(): StringResource = StringResource(
  id = "string:metric_sleep_score",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 37300, 42),
    ResourceItem(QualifierSets.ofLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 40696, 42),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 36728, 42),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 37680, 42),
  )
)

/**
 * The largest entry here, 95 in every file; the next id begins 96 bytes later in each file, for
 * example English 40739 + 96 = 40835.
 */
private fun microphoneRequiredResource(): StringResource = StringResource(
  id = "string:microphone_required",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 37343, 95),
    ResourceItem(QualifierSets.ofLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 40739, 95),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 36771, 95),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 37723, 95),
  )
)

/**
 * English is smaller here, 24 against 28 elsewhere; the unqualified offset 37819 comes from 37723
 * + 95 + 1 after microphone_required.
 */
private fun minutesUnitResource(): StringResource = StringResource(
  id = "string:minutes_unit",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 37439, 28),
    ResourceItem(QualifierSets.ofLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 40835, 24),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 36867, 28),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 37819, 28),
  )
)

/**
 * English is 42 and the other three are 50; in zh-Hant, 37439 + 28 + 1 gives 37468 from
 * minutes_unit.
 */
private fun monthDayTimeResource(): StringResource = StringResource(
  id = "string:month_day_time",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 37468, 50),
    ResourceItem(QualifierSets.ofLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 40860, 42),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 36896, 50),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 37848, 50),
  )
)

/**
 * The only id here whose zh-Hant size, 53, differs from its zh-CN and unqualified size, 41.
 * Because of this, the zh-Hant and zh-CN offsets of later ids lose the gap of 572 held until now:
 * 37519 − 36947 = 572, but multi_select gives 37573 − 36989 = 584.
 */
private fun moveUpToCancelResource(): StringResource = StringResource(
  id = "string:move_up_to_cancel",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 37519, 53),
    ResourceItem(QualifierSets.ofLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 40903, 49),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 36947, 41),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 37899, 41),
  )
)

/**
 * Sorts before my_device_tag; English is 48 against 32 elsewhere, and the English offset 40953
 * follows from 40903 + 49 + 1.
 */
private fun multiSelectResource(): StringResource = StringResource(
  id = "string:multi_select",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 37573, 32),
    ResourceItem(QualifierSets.ofLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 40953, 48),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 36989, 32),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 37941, 32),
  )
)

/**
 * Comes before my_devices because an underscore sorts before the letter s; the size is 29 in every
 * file, and zh-CN 36989 + 32 + 1 = 37022.
 */
private fun myDeviceTagResource(): StringResource = StringResource(
  id = "string:my_device_tag",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 37606, 29),
    ResourceItem(QualifierSets.ofLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 41002, 29),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 37022, 29),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 37974, 29),
  )
)

/**
 * Offsets sit 30 bytes after my_device_tag in each file, its size of 29 plus one, for example
 * unqualified 37974 + 30 = 38004.
 */
private fun myDevicesResource(): StringResource = StringResource(
  id = "string:my_devices",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 37636, 34),
    ResourceItem(QualifierSets.ofLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 41032, 34),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 37052, 34),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 38004, 34),
  )
)

/**
 * Last id of this run; its entries end at 37706, 41102, 37122 and 38074 in the zh-Hant, English,
 * zh-CN and unqualified files, each computed as its offset plus 35.
 */
private fun myFeedbackResource(): StringResource = StringResource(
  id = "string:my_feedback",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 37671, 35),
    ResourceItem(QualifierSets.ofLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 41067, 35),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 37087, 35),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 38039, 35),
  )
)
