/*
 * Builds one StringResource per map-track string key, each pairing an id of the form string:<key>
 * with a set of four ResourceItem entries. Each entry ties a qualifier set to a
 * strings.commonMain.cvr file under composeResources, plus two integer literals that go into the
 * constructor unchanged. Every builder covers the same four cases: zh with the Hant script, en, zh
 * with region CN, and an empty qualifier set for the plain values folder. The builders share no
 * state, call no other code in this file and need no particular call order.
 */
package com.sollavik.ancode.resources

import unnamed.LanguageQualifier
import unnamed.RegionQualifier
import unnamed.ResourceItem
import unnamed.ScriptQualifier
import unnamed.StringResource

/**
 * The expression body runs the StringResource constructor on every call, and nothing here caches
 * the result, so each call builds a new object. The zh/Hant item points at values-b+zh+Hant, which
 * is Android's BCP 47 folder form, while zh/CN points at values-zh-rCN, the language-rRegion form.
 * A qualifier set and its folder name must change together.
 */
private fun mapTrackSheetExpandEndHintResource(): StringResource =
    StringResource(
  id = "string:map_track_sheet_expand_end_hint",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 34430, 79),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 37626, 83),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 33858, 79),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 34810, 79),
  )
)

/**
 * Each integer pair belongs to the path written beside it. Here en uses 37710 and 41, while the
 * plain values item uses 34890 and 49. In every builder the first integer differs across all four
 * paths, so no pair is shared between files.
 */
private fun mapTrackSpeedUnitWordResource(): StringResource =
    StringResource(
  id = "string:map_track_speed_unit_word",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 34510, 49),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 37710, 41),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 33938, 49),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 34890, 49),
  )
)

/**
 * items is a Kotlin Set, so any two ResourceItem arguments that compare equal would collapse into
 * one entry. The four here differ at least in their path string.
 */
private fun mapTrackSportCyclingResource(): StringResource =
    StringResource(
  id = "string:map_track_sport_cycling",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 34560, 39),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 37752, 43),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 33988, 39),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 34940, 39),
  )
)

/**
 * All four items here share the same second integer, 38, unlike most builders around it. Nothing
 * in this function relies on that match, because each literal goes straight into its own
 * ResourceItem.
 */
private fun mapTrackSportHikingResource(): StringResource =
    StringResource(
  id = "string:map_track_sport_hiking",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 34600, 38),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 37796, 38),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 34028, 38),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 34980, 38),
  )
)

/**
 * The id is spelled out by hand inside each builder, so renaming a key means editing this literal.
 * No two builders in this file use the same id.
 */
private fun mapTrackSportRunningResource(): StringResource =
    StringResource(
  id = "string:map_track_sport_running",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 34639, 39),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 37835, 43),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 34067, 39),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 35019, 39),
  )
)

/**
 * The setOf() item carries no qualifiers at all and matches the values folder, whose name has no
 * suffix. It is the only item in each builder with an empty qualifier set.
 */
private fun mapTrackSportWalkingResource(): StringResource =
    StringResource(
  id = "string:map_track_sport_walking",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 34679, 39),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 37879, 43),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 34107, 39),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 35059, 39),
  )
)

/**
 * The zh/Hant, zh/CN and plain values items carry the same second integer, 58, while en carries
 * 54. This three-way match of zh/Hant, zh/CN and plain values holds in every builder in this file.
 */
private fun mapTrackStartWorkoutCdResource(): StringResource =
    StringResource(
  id = "string:map_track_start_workout_cd",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 34719, 58),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 37923, 54),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 34147, 58),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 35099, 58),
  )
)

/**
 * Declaration order has no effect on any value, because every argument is a literal. For en the
 * first integer is 37978 here and 38022 in the next builder, and that sequence comes only from the
 * literals as written.
 */
private fun mapTrackStatAvgPaceResource(): StringResource =
    StringResource(
  id = "string:map_track_stat_avg_pace",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 34778, 47),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 37978, 43),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 34206, 47),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 35158, 47),
  )
)

/**
 * All four paths end in strings.commonMain.cvr and differ only in the folder after the package
 * directory. Changing the package directory name means editing every path string in every builder.
 */
private fun mapTrackStatAvgSpeedResource(): StringResource =
    StringResource(
  id = "string:map_track_stat_avg_speed",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 34826, 48),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 38022, 44),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 34254, 48),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 35206, 48),
  )
)

/**
 * The builder takes no parameters and reads no outside state, so its arguments are fixed by the
 * literals alone.
 */
private fun mapTrackStatCaloriesResource(): StringResource =
    StringResource(
  id = "string:map_track_stat_calories",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 34875, 39),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 38067, 43),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 34303, 39),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 35255, 39),
  )
)

/**
 * The en item uses LanguageQualifier alone, with no RegionQualifier or ScriptQualifier. This holds
 * in each builder, so the en entry is tied only to the language.
 */
private fun mapTrackStatCountResource(): StringResource =
    StringResource(
  id = "string:map_track_stat_count",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 34915, 36),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 38111, 40),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 34343, 36),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 35295, 36),
  )
)

/**
 * This key shares the word distance with map_track_stat_session_distance below, but the two are
 * separate keys with separate ids and integers. For en, for example, this builder uses 38152 and
 * that one uses 38430.
 */
private fun mapTrackStatDistanceResource(): StringResource =
    StringResource(
  id = "string:map_track_stat_distance",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 34952, 39),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 38152, 43),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 34380, 39),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 35332, 39),
  )
)

/**
 * This builder is declared before map_track_stat_duration_short, yet its first integer is higher
 * in all four paths. The plain values file shows it as 35418 against 35372, and en as 38246
 * against 38196. Swapping the two builders changes neither, since nothing is computed from
 * position.
 */
private fun mapTrackStatDurationResource(): StringResource =
    StringResource(
  id = "string:map_track_stat_duration",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 35038, 47),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 38246, 43),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 34466, 47),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 35418, 47),
  )
)

/**
 * The _short key is its own resource with its own id. Nothing in this code links it to
 * map_track_stat_duration, so an edit to one builder does not reach the other.
 */
private fun mapTrackStatDurationShortResource(): StringResource =
    StringResource(
  id = "string:map_track_stat_duration_short",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 34992, 45),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 38196, 49),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 34420, 45),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 35372, 45),
  )
)

/**
 * This builder has the same four folders as every other one. ScriptQualifier appears only on the
 * zh/Hant item, and RegionQualifier appears only on the zh/CN item.
 */
private fun mapTrackStatLivePaceResource(): StringResource =
    StringResource(
  id = "string:map_track_stat_live_pace",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 35086, 48),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 38290, 44),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 34514, 48),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 35466, 48),
  )
)

/**
 * Like the hiking builder, all four items here carry the same second integer, 49. The first
 * integers still differ per path: 35135, 38335, 34563 and 35515.
 */
private fun mapTrackStatLiveSpeedResource(): StringResource =
    StringResource(
  id = "string:map_track_stat_live_speed",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 35135, 49),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 38335, 49),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 34563, 49),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 35515, 49),
  )
)

/**
 * The en item's second integer is lower than the rest, 44 against 48, the same split as in the
 * average speed builder. Each value is still a separate literal, so editing one leaves the other
 * builder untouched.
 */
private fun mapTrackStatMaxSpeedResource(): StringResource =
    StringResource(
  id = "string:map_track_stat_max_speed",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 35185, 48),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 38385, 44),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 34613, 48),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 35565, 48),
  )
)

/**
 * For en the second integer is 63, against 55 for the three other items. It is the largest en
 * value among the stat keys in this file.
 */
private fun mapTrackStatSessionDistanceResource(): StringResource =
    StringResource(
  id = "string:map_track_stat_session_distance",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 35234, 55),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 38430, 63),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 34662, 55),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 35614, 55),
  )
)
