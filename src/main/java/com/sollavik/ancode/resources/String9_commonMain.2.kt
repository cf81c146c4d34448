/*
 * Builds one StringResource descriptor per map-track text key, pairing a "string:"-prefixed key
 * with four ResourceItem variants that each point into a strings.commonMain.cvr file under
 * composeResources. Each builder is a private, parameterless function that returns a new object on
 * every call, so no state is shared or cached and the builders can run in any order. All eighteen
 * builders use the same four qualifier sets in the same order: Chinese with the Hant script,
 * English, Chinese with the CN region, and an empty set. Each set is paired with the values folder
 * whose Android-style name encodes the same qualifiers. Between builders, only the key string and
 * the two integers per item change.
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
 * Builds map_track_gps_signal_lost. The four qualifier sets are local vals rebuilt on every call
 * and passed by position: set goes with the b+zh+Hant folder, set1 with values-en, set2 with
 * values-zh-rCN and set3 with the plain values folder.
 */
private fun mapTrackGpsSignalLostResource(): StringResource {
  // Language and script together match the folder segment b+zh+Hant, the BCP 47 form of an Android
  // resource qualifier; because set equality ignores order, listing ScriptQualifier first would
  // give an equal set.
  val set: Set<Qualifier> = setOf(LanguageQualifier("zh"), ScriptQualifier("Hant"))
  // Unlike its siblings, this set comes from ArgHelpers.setOfOne with the bare tag "en" rather
  // than from explicit qualifier constructors, and it pairs with values-en.
  val set1: Set<Qualifier> = ArgHelpers.setOfOne("en")
  // Region CN corresponds to the -rCN suffix in values-zh-rCN; the language stays zh, so this set
  // differs from the first one only in its second qualifier.
  val set2: Set<Qualifier> = setOf(LanguageQualifier("zh"), RegionQualifier("CN"))
  // The empty set carries no qualifiers and pairs with the unqualified values folder, the only
  // variant that names no language.
  val set3: Set<Qualifier> = emptySet()
  // Kotlin's setOf keeps insertion order, so the items iterate as zh-Hant, en, zh-CN, default;
  // items that compared equal would collapse into one entry, leaving fewer than four.
  return StringResource("string:map_track_gps_signal_lost", setOf(
      ResourceItem(set, "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
      31795, 61), ResourceItem(set1, "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
      34815, 53), ResourceItem(set2, "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
      31231, 61), ResourceItem(set3, "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
      32183, 61)))
}

/**
 * Builds map_track_gps_signal_weak with the same four qualifier sets and folders as the builder
 * above; it is one of four builders here whose items all carry the same second integer, here 53.
 */
private fun mapTrackGpsSignalWeakResource(): StringResource {
  val set: Set<Qualifier> = setOf(LanguageQualifier("zh"), ScriptQualifier("Hant"))
  val set1: Set<Qualifier> = ArgHelpers.setOfOne("en")
  val set2: Set<Qualifier> = setOf(LanguageQualifier("zh"), RegionQualifier("CN"))
  val set3: Set<Qualifier> = emptySet()
  return StringResource("string:map_track_gps_signal_weak", setOf(
      ResourceItem(set, "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
      31857, 53), ResourceItem(set1, "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
      34869, 53), ResourceItem(set2, "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
      31293, 53), ResourceItem(set3, "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
      32245, 53)))
}

/**
 * Builds map_track_health_hourly_note; as in every builder here, the zh-Hant, zh-CN and default
 * items share one second integer (116) while the en item carries its own (108).
 */
private fun mapTrackHealthHourlyNoteResource(): StringResource {
  val set: Set<Qualifier> = setOf(LanguageQualifier("zh"), ScriptQualifier("Hant"))
  val set1: Set<Qualifier> = ArgHelpers.setOfOne("en")
  val set2: Set<Qualifier> = setOf(LanguageQualifier("zh"), RegionQualifier("CN"))
  val set3: Set<Qualifier> = emptySet()
  return StringResource("string:map_track_health_hourly_note", setOf(
      ResourceItem(set, "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
      31911, 116), ResourceItem(set1, "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
      34923, 108), ResourceItem(set2, "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
      31347, 116), ResourceItem(set3, "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
      32299, 116)))
}

/**
 * Builds map_track_health_load_failed, a key separate from map_track_load_failed and
 * map_track_location_load_failed further down; each of the three has its own builder and its own
 * integers.
 */
private fun mapTrackHealthLoadFailedResource(): StringResource {
  val set: Set<Qualifier> = setOf(LanguageQualifier("zh"), ScriptQualifier("Hant"))
  val set1: Set<Qualifier> = ArgHelpers.setOfOne("en")
  val set2: Set<Qualifier> = setOf(LanguageQualifier("zh"), RegionQualifier("CN"))
  val set3: Set<Qualifier> = emptySet()
  return StringResource("string:map_track_health_load_failed", setOf(
      ResourceItem(set, "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
      32028, 88), ResourceItem(set1, "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
      35032, 96), ResourceItem(set2, "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
      31464, 88), ResourceItem(set3, "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
      32416, 88)))
}

/**
 * Builds map_track_health_no_data; each ResourceItem call takes the qualifier set first, then the
 * path, then the two integers, and the set must describe the same qualifiers as the folder named
 * in that path.
 */
private fun mapTrackHealthNoDataResource(): StringResource {
  val set: Set<Qualifier> = setOf(LanguageQualifier("zh"), ScriptQualifier("Hant"))
  val set1: Set<Qualifier> = ArgHelpers.setOfOne("en")
  val set2: Set<Qualifier> = setOf(LanguageQualifier("zh"), RegionQualifier("CN"))
  val set3: Set<Qualifier> = emptySet()
  return StringResource("string:map_track_health_no_data", setOf(
      ResourceItem(set, "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
      32117, 68), ResourceItem(set1, "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
      35129, 80), ResourceItem(set2, "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
      31553, 68), ResourceItem(set3, "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
      32505, 68)))
}

/**
 * Builds map_track_health_no_device; offering a fifth language would take a new qualifier set, a
 * matching values folder path and a fifth ResourceItem inside the setOf call, repeated in every
 * builder that should carry it.
 */
private fun mapTrackHealthNoDeviceResource(): StringResource {
  val set: Set<Qualifier> = setOf(LanguageQualifier("zh"), ScriptQualifier("Hant"))
  val set1: Set<Qualifier> = ArgHelpers.setOfOne("en")
  val set2: Set<Qualifier> = setOf(LanguageQualifier("zh"), RegionQualifier("CN"))
  val set3: Set<Qualifier> = emptySet()
  return StringResource("string:map_track_health_no_device", setOf(
      ResourceItem(set, "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
      32186, 74), ResourceItem(set1, "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
      35210, 82), ResourceItem(set2, "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
      31622, 74), ResourceItem(set3, "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
      32574, 74)))
}

/**
 * Builds map_track_health_partial_failed; being private, it is callable only from within this
 * file, and each call allocates fresh qualifier sets and items rather than reusing earlier ones.
 */
private fun mapTrackHealthPartialFailedResource(): StringResource {
  val set: Set<Qualifier> = setOf(LanguageQualifier("zh"), ScriptQualifier("Hant"))
  val set1: Set<Qualifier> = ArgHelpers.setOfOne("en")
  val set2: Set<Qualifier> = setOf(LanguageQualifier("zh"), RegionQualifier("CN"))
  val set3: Set<Qualifier> = emptySet()
  return StringResource("string:map_track_health_partial_failed", setOf(
      ResourceItem(set, "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
      32261, 87), ResourceItem(set1, "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
      35293, 91), ResourceItem(set2, "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
      31697, 87), ResourceItem(set3, "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
      32649, 87)))
}

/**
 * Builds map_track_health_retry; here the en item's second integer (58) is larger than the value
 * shared by the other three (54), the reverse of the trend builder below.
 */
private fun mapTrackHealthRetryResource(): StringResource {
  val set: Set<Qualifier> = setOf(LanguageQualifier("zh"), ScriptQualifier("Hant"))
  val set1: Set<Qualifier> = ArgHelpers.setOfOne("en")
  val set2: Set<Qualifier> = setOf(LanguageQualifier("zh"), RegionQualifier("CN"))
  val set3: Set<Qualifier> = emptySet()
  return StringResource("string:map_track_health_retry", setOf(
      ResourceItem(set, "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
      32349, 54), ResourceItem(set1, "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
      35385, 58), ResourceItem(set2, "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
      31785, 54), ResourceItem(set3, "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
      32737, 54)))
}

/**
 * Builds map_track_health_trend, where the en item's second integer is 50 against 54 for the other
 * variants; its key stays distinct from the _hide and _title keys of the next two builders.
 */
private fun mapTrackHealthTrendResource(): StringResource {
  val set: Set<Qualifier> = setOf(LanguageQualifier("zh"), ScriptQualifier("Hant"))
  val set1: Set<Qualifier> = ArgHelpers.setOfOne("en")
  val set2: Set<Qualifier> = setOf(LanguageQualifier("zh"), RegionQualifier("CN"))
  val set3: Set<Qualifier> = emptySet()
  return StringResource("string:map_track_health_trend", setOf(
      ResourceItem(set, "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
      32533, 54), ResourceItem(set1, "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
      35577, 50), ResourceItem(set2, "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
      31969, 54), ResourceItem(set3, "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
      32921, 54)))
}

/**
 * Builds map_track_health_trend_hide; like the GPS-weak builder, it gives all four items the same
 * second integer, 59.
 */
private fun mapTrackHealthTrendHideResource(): StringResource {
  val set: Set<Qualifier> = setOf(LanguageQualifier("zh"), ScriptQualifier("Hant"))
  val set1: Set<Qualifier> = ArgHelpers.setOfOne("en")
  val set2: Set<Qualifier> = setOf(LanguageQualifier("zh"), RegionQualifier("CN"))
  val set3: Set<Qualifier> = emptySet()
  return StringResource("string:map_track_health_trend_hide", setOf(
      ResourceItem(set, "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
      32404, 59), ResourceItem(set1, "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
      35444, 59), ResourceItem(set2, "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
      31840, 59), ResourceItem(set3, "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
      32792, 59)))
}

/**
 * Builds map_track_health_trend_title, the last of the health_trend keys; its folders and
 * qualifier sets are unchanged, and only the key string and the eight integers differ.
 */
private fun mapTrackHealthTrendTitleResource(): StringResource {
  val set: Set<Qualifier> = setOf(LanguageQualifier("zh"), ScriptQualifier("Hant"))
  val set1: Set<Qualifier> = ArgHelpers.setOfOne("en")
  val set2: Set<Qualifier> = setOf(LanguageQualifier("zh"), RegionQualifier("CN"))
  val set3: Set<Qualifier> = emptySet()
  return StringResource("string:map_track_health_trend_title", setOf(
      ResourceItem(set, "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
      32464, 68), ResourceItem(set1, "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
      35504, 72), ResourceItem(set2, "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
      31900, 68), ResourceItem(set3, "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
      32852, 68)))
}

/**
 * Builds map_track_km_word; the function name is the key turned into camel case plus a Resource
 * suffix, the naming that every builder in this file follows.
 */
private fun mapTrackKmWordResource(): StringResource {
  val set: Set<Qualifier> = setOf(LanguageQualifier("zh"), ScriptQualifier("Hant"))
  val set1: Set<Qualifier> = ArgHelpers.setOfOne("en")
  val set2: Set<Qualifier> = setOf(LanguageQualifier("zh"), RegionQualifier("CN"))
  val set3: Set<Qualifier> = emptySet()
  return StringResource("string:map_track_km_word", setOf(
      ResourceItem(set, "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
      32588, 33), ResourceItem(set1, "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
      35628, 29), ResourceItem(set2, "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
      32024, 33), ResourceItem(set3, "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
      32976, 33)))
}

/**
 * Builds map_track_load_failed, whose four items share a second integer (61), the same value the
 * GPS-lost builder gives its non-English items.
 */
private fun mapTrackLoadFailedResource(): StringResource {
  val set: Set<Qualifier> = setOf(LanguageQualifier("zh"), ScriptQualifier("Hant"))
  val set1: Set<Qualifier> = ArgHelpers.setOfOne("en")
  val set2: Set<Qualifier> = setOf(LanguageQualifier("zh"), RegionQualifier("CN"))
  val set3: Set<Qualifier> = emptySet()
  return StringResource("string:map_track_load_failed", setOf(
      ResourceItem(set, "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
      32622, 61), ResourceItem(set1, "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
      35658, 61), ResourceItem(set2, "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
      32058, 61), ResourceItem(set3, "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
      33010, 61)))
}

/**
 * Builds map_track_loading_map; the en item pairs 35720 with 49, while the other three pair their
 * own first integers with 53.
 */
private fun mapTrackLoadingMapResource(): StringResource {
  val set: Set<Qualifier> = setOf(LanguageQualifier("zh"), ScriptQualifier("Hant"))
  val set1: Set<Qualifier> = ArgHelpers.setOfOne("en")
  val set2: Set<Qualifier> = setOf(LanguageQualifier("zh"), RegionQualifier("CN"))
  val set3: Set<Qualifier> = emptySet()
  return StringResource("string:map_track_loading_map", setOf(
      ResourceItem(set, "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
      32684, 53), ResourceItem(set1, "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
      35720, 49), ResourceItem(set2, "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
      32120, 53), ResourceItem(set3, "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
      33072, 53)))
}

/**
 * Builds map_track_locate_me; the en item's second integer here is 39, against 55 for the other
 * three variants.
 */
private fun mapTrackLocateMeResource(): StringResource {
  val set: Set<Qualifier> = setOf(LanguageQualifier("zh"), ScriptQualifier("Hant"))
  val set1: Set<Qualifier> = ArgHelpers.setOfOne("en")
  val set2: Set<Qualifier> = setOf(LanguageQualifier("zh"), RegionQualifier("CN"))
  val set3: Set<Qualifier> = emptySet()
  return StringResource("string:map_track_locate_me", setOf(
      ResourceItem(set, "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
      32738, 55), ResourceItem(set1, "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
      35770, 39), ResourceItem(set2, "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
      32174, 55), ResourceItem(set3, "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
      33126, 55)))
}

/**
 * Builds map_track_location_load_failed; of all builders here, it has the widest gap between the
 * en item's second integer (106) and the shared one (82).
 */
private fun mapTrackLocationLoadFailedResource(): StringResource {
  val set: Set<Qualifier> = setOf(LanguageQualifier("zh"), ScriptQualifier("Hant"))
  val set1: Set<Qualifier> = ArgHelpers.setOfOne("en")
  val set2: Set<Qualifier> = setOf(LanguageQualifier("zh"), RegionQualifier("CN"))
  val set3: Set<Qualifier> = emptySet()
  return StringResource("string:map_track_location_load_failed", setOf(
      ResourceItem(set, "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
      32794, 82), ResourceItem(set1, "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
      35810, 106), ResourceItem(set2, "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
      32230, 82), ResourceItem(set3, "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
      33182, 82)))
}

/**
 * Builds map_track_location_waiting with the same four-variant layout; because set3 is empty, its
 * default item names no language, script or region.
 */
private fun mapTrackLocationWaitingResource(): StringResource {
  val set: Set<Qualifier> = setOf(LanguageQualifier("zh"), ScriptQualifier("Hant"))
  val set1: Set<Qualifier> = ArgHelpers.setOfOne("en")
  val set2: Set<Qualifier> = setOf(LanguageQualifier("zh"), RegionQualifier("CN"))
  val set3: Set<Qualifier> = emptySet()
  return StringResource("string:map_track_location_waiting", setOf(
      ResourceItem(set, "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
      32877, 70), ResourceItem(set1, "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
      35917, 78), ResourceItem(set2, "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
      32313, 70), ResourceItem(set3, "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
      33265, 70)))
}

/**
 * Builds map_track_map_load_failed, the last builder in the file; all four of its items carry 57
 * as the second integer, and its key is distinct from map_track_load_failed built above.
 */
private fun mapTrackMapLoadFailedResource(): StringResource {
  val set: Set<Qualifier> = setOf(LanguageQualifier("zh"), ScriptQualifier("Hant"))
  val set1: Set<Qualifier> = ArgHelpers.setOfOne("en")
  val set2: Set<Qualifier> = setOf(LanguageQualifier("zh"), RegionQualifier("CN"))
  val set3: Set<Qualifier> = emptySet()
  return StringResource("string:map_track_map_load_failed", setOf(
      ResourceItem(set, "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
      32948, 57), ResourceItem(set1, "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
      35996, 57), ResourceItem(set2, "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
      32384, 57), ResourceItem(set3, "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
      33336, 57)))
}
