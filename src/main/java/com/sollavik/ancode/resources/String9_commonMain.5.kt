/*
 * Builds the locale lookup entries for a group of map-track strings and exposes them, together
 * with other string keys, as public read-only properties. Each private delegate puts four
 * ResourceItem entries in a set and returns them in a StringResource under a "string:" key. The
 * four entries are Chinese with the Hant script, English, Chinese with region CN, and one with no
 * qualifiers. Each entry names a strings.commonMain.cvr file in a locale folder plus a byte offset
 * and length inside it. The properties keep no state: every read calls its delegate, which builds
 * a new set and StringResource from literals only, so no call order matters.
 */
package com.sollavik.ancode.resources

import unnamed.LanguageQualifier
import unnamed.RegionQualifier
import unnamed.ResourceItem
import unnamed.ScriptQualifier
import unnamed.StringResource

// Each item points at the string's bytes (offset, size) inside the .cvr file for its locale.
private fun mapTrackStatUnknownValueDelegate(): StringResource {
  // The spread operator passes the array's elements to setOf as its varargs, so all four
  // candidates go in one call. This function chooses no locale itself; it only lists where each
  // variant's bytes are.
  val items = setOf(*arrayOf(
      ResourceItem(qualifiers=setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")),
          path="composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
          offset=35290, size=40),
      ResourceItem(qualifiers=setOf(LanguageQualifier("en")),
          path="composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
          offset=38494, size=40),
      ResourceItem(qualifiers=setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
          path="composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
          offset=34718, size=40),
      ResourceItem(qualifiers=setOf(), path="composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
          offset=35670, size=40),
  ))

  // The id joins the prefix string: with the resource name. It is rebuilt along with the item set
  // on every call, because nothing here stores the result.
  return StringResource("string:map_track_stat_unknown_value",
      items)
}

/**
 * Its offsets follow on from the previous delegate in every file. In the zh Hant file,
 * map_track_stat_unknown_value covers 35290 up to but not including 35330 (35290 + 40). This
 * string starts at 35331, so one byte at 35330 lies between them.
 */
private fun mapTrackStatusRecordingDelegate(): StringResource {
  // Ranges in one file must not overlap. This entry covers 35331 + 46 = 35377 in zh Hant, and
  // map_track_stop begins at 35378. Growing the size without moving later offsets would run into
  // that string.
  val items = setOf(*arrayOf(
      ResourceItem(qualifiers=setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")),
          path="composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
          offset=35331, size=46),
      ResourceItem(qualifiers=setOf(LanguageQualifier("en")),
          path="composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
          offset=38535, size=46),
      ResourceItem(qualifiers=setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
          path="composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
          offset=34759, size=46),
      ResourceItem(qualifiers=setOf(), path="composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
          offset=35711, size=46),
  ))

  // The key matches the getter map_track_status_recording declared further down, which calls this
  // function on each read.
  return StringResource("string:map_track_status_recording",
      items)
}

/**
 * English is 26 bytes while the other three are 30, so sizes are set per file and cannot be copied
 * from one locale's entry to another.
 */
private fun mapTrackStopDelegate(): StringResource {
  // The en offset 38582 is one byte past the end of map_track_status_recording in the English file
  // (38535 + 46 = 38581).
  val items = setOf(*arrayOf(
      ResourceItem(qualifiers=setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")),
          path="composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
          offset=35378, size=30),
      ResourceItem(qualifiers=setOf(LanguageQualifier("en")),
          path="composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
          offset=38582, size=26),
      ResourceItem(qualifiers=setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
          path="composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
          offset=34806, size=30),
      ResourceItem(qualifiers=setOf(), path="composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
          offset=35758, size=30),
  ))

  return StringResource("string:map_track_stop",
      items)
}

/**
 * Every file stores this string in 77 bytes. In en it starts at 38609, which is one past the end
 * of map_track_stop there (38582 + 26 = 38608). The smaller English entry before it therefore
 * shifts nothing here.
 */
private fun mapTrackSummaryLoadFailedDelegate(): StringResource {
  // Offsets are absolute positions within each file, not shared between files. The same key sits
  // at 35409, 38609, 34837 and 35789 in the four files.
  val items = setOf(*arrayOf(
      ResourceItem(qualifiers=setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")),
          path="composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
          offset=35409, size=77),
      ResourceItem(qualifiers=setOf(LanguageQualifier("en")),
          path="composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
          offset=38609, size=77),
      ResourceItem(qualifiers=setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
          path="composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
          offset=34837, size=77),
      ResourceItem(qualifiers=setOf(), path="composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
          offset=35789, size=77),
  ))

  return StringResource("string:map_track_summary_load_failed",
      items)
}

/**
 * English is larger here (51 against 47). The next en entry starts at 38687 + 51 + 1 = 38739,
 * while in zh Hant the next one starts at 35487 + 47 + 1 = 35535.
 */
private fun mapTrackSummaryTitleDelegate(): StringResource {
  val items = setOf(*arrayOf(
      ResourceItem(qualifiers=setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")),
          path="composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
          offset=35487, size=47),
      ResourceItem(qualifiers=setOf(LanguageQualifier("en")),
          path="composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
          offset=38687, size=51),
      ResourceItem(qualifiers=setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
          path="composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
          offset=34915, size=47),
      ResourceItem(qualifiers=setOf(), path="composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
          offset=35867, size=47),
  ))

  // The key matches the public property map_track_summary_title below, whose getter calls this
  // function.
  return StringResource("string:map_track_summary_title",
      items)
}

/**
 * English uses 35 bytes and the others 31. The en range 38739 to 38774 leaves 38774 as the gap
 * byte before map_track_too_few_points at 38775.
 */
private fun mapTrackTitleDelegate(): StringResource {
  val items = setOf(*arrayOf(
      ResourceItem(qualifiers=setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")),
          path="composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
          offset=35535, size=31),
      ResourceItem(qualifiers=setOf(LanguageQualifier("en")),
          path="composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
          offset=38739, size=35),
      ResourceItem(qualifiers=setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
          path="composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
          offset=34963, size=31),
      ResourceItem(qualifiers=setOf(), path="composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
          offset=35915, size=31),
  ))

  // map_track_title further down reads through this function, so each access gets a new
  // StringResource with these same four entries.
  return StringResource("string:map_track_title", items)
}

/**
 * English is 88 bytes against 84 elsewhere. In zh Hant the string covers 35567 to 35651 exclusive,
 * and map_track_total_distance begins at 35652.
 */
private fun mapTrackTooFewPointsDelegate(): StringResource {
  val items = setOf(*arrayOf(
      ResourceItem(qualifiers=setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")),
          path="composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
          offset=35567, size=84),
      ResourceItem(qualifiers=setOf(LanguageQualifier("en")),
          path="composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
          offset=38775, size=88),
      ResourceItem(qualifiers=setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
          path="composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
          offset=34995, size=84),
      ResourceItem(qualifiers=setOf(), path="composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
          offset=35947, size=84),
  ))

  return StringResource("string:map_track_too_few_points",
      items)
}

/**
 * In zh CN this entry sits at 35080 with 48 bytes, ending before 35128. map_track_unit_calories
 * there begins at 35129, keeping the one-byte spacing seen throughout.
 */
private fun mapTrackTotalDistanceDelegate(): StringResource {
  // English is 52 bytes here and 48 in the other three. The en entry after it starts at 38864 + 52
  // + 1 = 38917.
  val items = setOf(*arrayOf(
      ResourceItem(qualifiers=setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")),
          path="composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
          offset=35652, size=48),
      ResourceItem(qualifiers=setOf(LanguageQualifier("en")),
          path="composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
          offset=38864, size=52),
      ResourceItem(qualifiers=setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
          path="composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
          offset=35080, size=48),
      ResourceItem(qualifiers=setOf(), path="composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
          offset=36032, size=48),
  ))

  return StringResource("string:map_track_total_distance",
      items)
}

/**
 * English is smaller for this string (43 against 47), so the en layout moves forward by four fewer
 * bytes than the others at this step.
 */
private fun mapTrackUnitCaloriesDelegate(): StringResource {
  val items = setOf(*arrayOf(
      ResourceItem(qualifiers=setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")),
          path="composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
          offset=35701, size=47),
      ResourceItem(qualifiers=setOf(LanguageQualifier("en")),
          path="composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
          offset=38917, size=43),
      ResourceItem(qualifiers=setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
          path="composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
          offset=35129, size=47),
      ResourceItem(qualifiers=setOf(), path="composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
          offset=36081, size=47),
  ))

  return StringResource("string:map_track_unit_calories",
      items)
}

/**
 * Sizes match map_track_unit_calories in all four files (47, 43, 47, 47). The offsets differ by
 * exactly 48 in the three Chinese and default files and by 44 in en.
 */
private fun mapTrackUnitDistanceDelegate(): StringResource {
  val items = setOf(*arrayOf(
      ResourceItem(qualifiers=setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")),
          path="composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
          offset=35749, size=47),
      ResourceItem(qualifiers=setOf(LanguageQualifier("en")),
          path="composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
          offset=38961, size=43),
      ResourceItem(qualifiers=setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
          path="composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
          offset=35177, size=47),
      ResourceItem(qualifiers=setOf(), path="composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
          offset=36129, size=47),
  ))

  return StringResource("string:map_track_unit_distance",
      items)
}

/**
 * In the default file this string covers 36177 up to but not including 36220. map_track_unit_speed
 * starts at 36221 there.
 */
private fun mapTrackUnitPaceDelegate(): StringResource {
  val items = setOf(*arrayOf(
      ResourceItem(qualifiers=setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")),
          path="composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
          offset=35797, size=43),
      ResourceItem(qualifiers=setOf(LanguageQualifier("en")),
          path="composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
          offset=39005, size=39),
      ResourceItem(qualifiers=setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
          path="composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
          offset=35225, size=43),
      ResourceItem(qualifiers=setOf(), path="composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
          offset=36177, size=43),
  ))

  return StringResource("string:map_track_unit_pace", items)
}

/**
 * English is 40 bytes and the rest 48, the reverse of the string just after it, where English is
 * the larger one.
 */
private fun mapTrackUnitSpeedDelegate(): StringResource {
  val items = setOf(*arrayOf(
      ResourceItem(qualifiers=setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")),
          path="composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
          offset=35841, size=48),
      ResourceItem(qualifiers=setOf(LanguageQualifier("en")),
          path="composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
          offset=39045, size=40),
      ResourceItem(qualifiers=setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
          path="composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
          offset=35269, size=48),
      ResourceItem(qualifiers=setOf(), path="composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
          offset=36221, size=48),
  ))

  return StringResource("string:map_track_unit_speed", items)
}

/**
 * English takes 48 bytes against 40 in the others. The en entry after it therefore starts at 39086
 * + 48 + 1 = 39135.
 */
private fun mapTrackUnitTimesDelegate(): StringResource {
  // The zh CN offset 35318 is one past the end of map_track_unit_speed in that file (35269 + 48 =
  // 35317).
  val items = setOf(*arrayOf(
      ResourceItem(qualifiers=setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")),
          path="composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
          offset=35890, size=40),
      ResourceItem(qualifiers=setOf(LanguageQualifier("en")),
          path="composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
          offset=39086, size=48),
      ResourceItem(qualifiers=setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
          path="composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
          offset=35318, size=40),
      ResourceItem(qualifiers=setOf(), path="composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
          offset=36270, size=40),
  ))

  return StringResource("string:map_track_unit_times", items)
}

/**
 * English is 42 bytes and the rest 46. In en this covers 39135 up to 39177, and
 * map_track_view_track begins at 39178.
 */
private fun mapTrackViewRecordsDelegate(): StringResource {
  val items = setOf(*arrayOf(
      ResourceItem(qualifiers=setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")),
          path="composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
          offset=35931, size=46),
      ResourceItem(qualifiers=setOf(LanguageQualifier("en")),
          path="composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
          offset=39135, size=42),
      ResourceItem(qualifiers=setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
          path="composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
          offset=35359, size=46),
      ResourceItem(qualifiers=setOf(), path="composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
          offset=36311, size=46),
  ))

  return StringResource("string:map_track_view_records",
      items)
}

/**
 * This is the one delegate in this stretch where all four files use the same size, 44 bytes. The
 * offsets still differ per file.
 */
private fun mapTrackViewTrackDelegate(): StringResource {
  val items = setOf(*arrayOf(
      ResourceItem(qualifiers=setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")),
          path="composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
          offset=35978, size=44),
      ResourceItem(qualifiers=setOf(LanguageQualifier("en")),
          path="composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
          offset=39178, size=44),
      ResourceItem(qualifiers=setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
          path="composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
          offset=35406, size=44),
      ResourceItem(qualifiers=setOf(), path="composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
          offset=36358, size=44),
  ))

  return StringResource("string:map_track_view_track",
      items)
}

/**
 * English is 101 bytes against 81 in the other three. It is the largest single entry among these
 * delegates, so any change to its length would move every later en offset.
 */
private fun mapTrackWebUnsupportedDelegate(): StringResource {
  // The zh Hant range runs from 36138 up to but not including 36219 (36138 + 81).
  val items = setOf(*arrayOf(
      ResourceItem(qualifiers=setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")),
          path="composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
          offset=36138, size=81),
      ResourceItem(qualifiers=setOf(LanguageQualifier("en")),
          path="composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
          offset=39326, size=101),
      ResourceItem(qualifiers=setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
          path="composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
          offset=35566, size=81),
      ResourceItem(qualifiers=setOf(), path="composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
          offset=36518, size=81),
  ))

  return StringResource("string:map_track_web_unsupported",
      items)
}

/**
 * This property has no backing field. Each read calls the delegate, which allocates a new item set
 * and StringResource, so repeated reads give distinct objects and a caller needing one instance
 * must keep it.
 */
public val map_track_gps_signal_good: StringResource
  get() = mapTrackGpsSignalGoodDelegate()

public val map_track_loading_map: StringResource
  get() = mapTrackLoadingMapDelegate()

public val map_track_delete_confirm_keep: StringResource
  get() = mapTrackDeleteConfirmKeepDelegate()

public val map_track_gps_accuracy: StringResource
  get() = mapTrackGpsAccuracyDelegate()

public val map_track_finish_pace: StringResource
  get() = mapTrackFinishPaceDelegate()

/**
 * Reads through mapTrackTitleDelegate in this file, so its zh Hant variant is the 31 bytes at
 * 35535.
 */
public val map_track_title: StringResource
  get() = mapTrackTitleDelegate()

public val map_track_location_load_failed: StringResource
  get() = mapTrackLocationLoadFailedDelegate()

public val login: StringResource
  get() = loginDelegate()

public val map_track_gps_signal_lost: StringResource
  get() = mapTrackGpsSignalLostDelegate()

public val map_track_speed_unit_word: StringResource
  get() = mapTrackSpeedUnitWordDelegate()

public val map_track_exit_confirm_finish: StringResource
  get() = mapTrackExitConfirmFinishDelegate()

/**
 * Delegates to mapTrackSummaryTitleDelegate, whose English entry (51 bytes) is larger than the
 * other three (47).
 */
public val map_track_summary_title: StringResource
  get() = mapTrackSummaryTitleDelegate()

public val map_track_retry: StringResource
  get() = mapTrackRetryDelegate()

public val map_track_location_waiting: StringResource
  get() = mapTrackLocationWaitingDelegate()

public val manufacturer: StringResource
  get() = manufacturerDelegate()

public val mac_value: StringResource
  get() = macValueDelegate()

public val map_track_health_load_failed: StringResource
  get() = mapTrackHealthLoadFailedDelegate()

public val map_track_exit_confirm_title: StringResource
  get() = mapTrackExitConfirmTitleDelegate()

public val map_track_records_long_press_hint: StringResource
  get() = mapTrackRecordsLongPressHintDelegate()

public val map_track_sport_running: StringResource
  get() = mapTrackSportRunningDelegate()

public val map_track_stat_count: StringResource
  get() = mapTrackStatCountDelegate()

/**
 * Returns the result of mapTrackStatusRecordingDelegate, whose four entries are each 46 bytes.
 */
public val map_track_status_recording: StringResource
  get() = mapTrackStatusRecordingDelegate()

public val map_track_gps_signal_acquiring: StringResource
  get() = mapTrackGpsSignalAcquiringDelegate()

public val map_track_save_failed: StringResource
  get() = mapTrackSaveFailedDelegate()

public val map_track_health_trend: StringResource
  get() = mapTrackHealthTrendDelegate()

/**
 * Follows the same pattern as every getter above: there is no caching, and each access calls the
 * delegate and returns a newly built StringResource.
 */
public val map_track_stat_duration_short: StringResource
  get() = mapTrackStatDurationShortDelegate()
