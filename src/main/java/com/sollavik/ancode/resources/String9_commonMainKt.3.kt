/*
 * Declares string resource handles for a set of keys, each built lazily by a private function that
 * returns an a18 made from a "string:"-prefixed key and a set of ew6 entries. Each public
 * extension property on Res.string reads a private top-level lazy value, so the building function
 * runs only on first access, and later reads get the same cached object. Each builder here pairs
 * four qualifier sets with four .cvr files under composeResources, one per directory:
 * values-b+zh+Hant, values-en, values-zh-rCN and plain values. Each file entry also carries two
 * Long numbers. The builders share no state, and no call order matters beyond the first read
 * triggering construction.
 */
package com.sollavik.ancode.resources

import unnamed.ArgHelpers
import unnamed.a18
import unnamed.as6
import unnamed.az3
import unnamed.cn6
import unnamed.ew6
import unnamed.uc7

/**
 * lazy uses the synchronized default mode, so two threads reading the handle at once still run
 * map_track_stat_duration_delegate_lambda0 only once. If that function throws, the error reaches
 * the caller and the next read tries again.
 */
private val map_track_stat_duration by lazy { map_track_stat_duration_delegate_lambda0() }

/**
 * The getter names the private property by its full package path, which picks the top-level lazy
 * value of the same name rather than this extension property, and returns that one cached a18.
 */
public val Res.string.map_track_stat_duration: a18
  get() = com.sollavik.ancode.resources.map_track_stat_duration

/**
 * Each key repeats the duration pattern: a private lazy value, a Res.string getter and a builder
 * named key plus _delegate_lambda0. Adding a key without a builder of the matching name will not
 * compile.
 */
private val map_track_stat_duration_short by lazy { map_track_stat_duration_short_delegate_lambda0() }

public val Res.string.map_track_stat_duration_short: a18
  get() = com.sollavik.ancode.resources.map_track_stat_duration_short

private val map_track_stat_live_pace by lazy { map_track_stat_live_pace_delegate_lambda0() }

public val Res.string.map_track_stat_live_pace: a18
  get() = com.sollavik.ancode.resources.map_track_stat_live_pace

private val map_track_stat_live_speed by lazy { map_track_stat_live_speed_delegate_lambda0() }

public val Res.string.map_track_stat_live_speed: a18
  get() = com.sollavik.ancode.resources.map_track_stat_live_speed

private val map_track_stat_max_speed by lazy { map_track_stat_max_speed_delegate_lambda0() }

public val Res.string.map_track_stat_max_speed: a18
  get() = com.sollavik.ancode.resources.map_track_stat_max_speed

private val map_track_stat_session_distance by lazy { map_track_stat_session_distance_delegate_lambda0() }

public val Res.string.map_track_stat_session_distance: a18
  get() = com.sollavik.ancode.resources.map_track_stat_session_distance

private val map_track_stat_unknown_value by lazy { map_track_stat_unknown_value_delegate_lambda0() }

public val Res.string.map_track_stat_unknown_value: a18
  get() = com.sollavik.ancode.resources.map_track_stat_unknown_value

private val map_track_status_recording by lazy { map_track_status_recording_delegate_lambda0() }

public val Res.string.map_track_status_recording: a18
  get() = com.sollavik.ancode.resources.map_track_status_recording

private val map_track_stop by lazy { map_track_stop_delegate_lambda0() }

public val Res.string.map_track_stop: a18
  get() = com.sollavik.ancode.resources.map_track_stop

private val map_track_summary_load_failed by lazy { map_track_summary_load_failed_delegate_lambda0() }

public val Res.string.map_track_summary_load_failed: a18
  get() = com.sollavik.ancode.resources.map_track_summary_load_failed

private val map_track_summary_title by lazy { map_track_summary_title_delegate_lambda0() }

public val Res.string.map_track_summary_title: a18
  get() = com.sollavik.ancode.resources.map_track_summary_title

private val map_track_title by lazy { map_track_title_delegate_lambda0() }

public val Res.string.map_track_title: a18
  get() = com.sollavik.ancode.resources.map_track_title

private val map_track_too_few_points by lazy { map_track_too_few_points_delegate_lambda0() }

public val Res.string.map_track_too_few_points: a18
  get() = com.sollavik.ancode.resources.map_track_too_few_points

private val map_track_total_distance by lazy { map_track_total_distance_delegate_lambda0() }

public val Res.string.map_track_total_distance: a18
  get() = com.sollavik.ancode.resources.map_track_total_distance

private val map_track_unit_calories by lazy { map_track_unit_calories_delegate_lambda0() }

public val Res.string.map_track_unit_calories: a18
  get() = com.sollavik.ancode.resources.map_track_unit_calories

private val map_track_unit_distance by lazy { map_track_unit_distance_delegate_lambda0() }

public val Res.string.map_track_unit_distance: a18
  get() = com.sollavik.ancode.resources.map_track_unit_distance

private val map_track_unit_pace by lazy { map_track_unit_pace_delegate_lambda0() }

public val Res.string.map_track_unit_pace: a18
  get() = com.sollavik.ancode.resources.map_track_unit_pace

private val map_track_unit_speed by lazy { map_track_unit_speed_delegate_lambda0() }

public val Res.string.map_track_unit_speed: a18
  get() = com.sollavik.ancode.resources.map_track_unit_speed

private val map_track_unit_times by lazy { map_track_unit_times_delegate_lambda0() }

public val Res.string.map_track_unit_times: a18
  get() = com.sollavik.ancode.resources.map_track_unit_times

private val map_track_view_records by lazy { map_track_view_records_delegate_lambda0() }

public val Res.string.map_track_view_records: a18
  get() = com.sollavik.ancode.resources.map_track_view_records

private val map_track_view_track by lazy { map_track_view_track_delegate_lambda0() }

public val Res.string.map_track_view_track: a18
  get() = com.sollavik.ancode.resources.map_track_view_track

/**
 * Like the others, this handle stays unbuilt until code reads
 * Res.string.map_track_web_unsupported.
 */
private val map_track_web_unsupported by lazy { map_track_web_unsupported_delegate_lambda0() }

public val Res.string.map_track_web_unsupported: a18
  get() = com.sollavik.ancode.resources.map_track_web_unsupported

/**
 * Builds the login handle. setOf keeps insertion order, so the entries are iterated Hant, en,
 * zh-rCN, then the default file.
 */
private fun login_delegate_lambda0(): a18 {
  // The key literal is "string:" followed by the resource name, and every builder here uses the
  // same form, so keep the literal in step with the function name when renaming.
  val str = "string:login"
  // This set goes with the values-b+zh+Hant file: az3 wraps "zh" and uc7 wraps "Hant", matching
  // the two parts after b+ in that directory name.
  val set = setOf(
      az3("zh"),
      uc7("Hant"),
    )
  // The en set is made by ArgHelpers.setOfOne from a bare string, rather than by wrapping the
  // language in az3 as the zh sets do.
  val set2 = ArgHelpers.setOfOne("en")
  val set3 = setOf(
      az3("zh"),
      as6("CN"),
    )
  // The empty set pairs with the plain values directory, the only entry that carries no qualifier.
  val set4 = emptySet<cn6>()
  // In the default file the pairs line up end to end: login_password has 30412 and 38, and 30412 +
  // 38 = 30450, one below login_register's 30451, while 30451 + 42 = 30493 sits one below login's
  // 30494. Editing one pair by hand without shifting the others breaks that chain.
  return a18(str, setOf(
      ew6(set, "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 30102L, 21L),
      ew6(set2, "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 33074L, 25L),
      ew6(set3, "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 29542L, 21L),
      ew6(set4, "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 30494L, 21L),
    ))
}

/**
 * Builds the login_password handle. Its en pair (32992, 34) has a smaller second number than the
 * other three files, which all use 38.
 */
private fun login_password_delegate_lambda0(): a18 {
  val str = "string:login_password"
  val set = setOf(
      az3("zh"),
      uc7("Hant"),
    )
  val set2 = ArgHelpers.setOfOne("en")
  val set3 = setOf(
      az3("zh"),
      as6("CN"),
    )
  val set4 = emptySet<cn6>()
  return a18(str, setOf(
      ew6(set, "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 30020L, 38L),
      ew6(set2, "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 32992L, 34L),
      ew6(set3, "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 29460L, 38L),
      ew6(set4, "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 30412L, 38L),
    ))
}

/**
 * The en file chains the same way: 32992 + 34 = 33026, one below this builder's 33027, and 33027 +
 * 46 = 33073, one below login's 33074.
 */
private fun login_register_delegate_lambda0(): a18 {
  val str = "string:login_register"
  val set = setOf(
      az3("zh"),
      uc7("Hant"),
    )
  val set2 = ArgHelpers.setOfOne("en")
  val set3 = setOf(
      az3("zh"),
      as6("CN"),
    )
  val set4 = emptySet<cn6>()
  return a18(str, setOf(
      ew6(set, "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 30059L, 42L),
      ew6(set2, "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 33027L, 46L),
      ew6(set3, "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 29499L, 42L),
      ew6(set4, "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 30451L, 42L),
    ))
}

/**
 * Same four-file layout. The en pair (33100, 70) ends at 33170, and logout's en pair starts at
 * 33171.
 */
private fun logout_confirm_delegate_lambda0(): a18 {
  val str = "string:logout_confirm"
  val set = setOf(
      az3("zh"),
      uc7("Hant"),
    )
  val set2 = ArgHelpers.setOfOne("en")
  val set3 = setOf(
      az3("zh"),
      as6("CN"),
    )
  val set4 = emptySet<cn6>()
  return a18(str, setOf(
      ew6(set, "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 30124L, 66L),
      ew6(set2, "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 33100L, 70L),
      ew6(set3, "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 29564L, 66L),
      ew6(set4, "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 30516L, 66L),
    ))
}

/**
 * The second numbers differ by file here: 22 for Hant, 26 for en, and 30 for both zh-rCN and the
 * default. No single value can be copied across entries when editing.
 */
private fun logout_delegate_lambda0(): a18 {
  val str = "string:logout"
  val set = setOf(
      az3("zh"),
      uc7("Hant"),
    )
  val set2 = ArgHelpers.setOfOne("en")
  val set3 = setOf(
      az3("zh"),
      as6("CN"),
    )
  val set4 = emptySet<cn6>()
  return a18(str, setOf(
      ew6(set, "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 30191L, 22L),
      ew6(set2, "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 33171L, 26L),
      ew6(set3, "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 29631L, 30L),
      ew6(set4, "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 30583L, 30L),
    ))
}

/**
 * All four second numbers are 35, while the first numbers differ per file: 30214, 33198, 29662 and
 * 30614. The Hant chain still holds, since logout's 30191 + 22 = 30213 is one below 30214.
 */
private fun mac_address_delegate_lambda0(): a18 {
  val str = "string:mac_address"
  val set = setOf(
      az3("zh"),
      uc7("Hant"),
    )
  val set2 = ArgHelpers.setOfOne("en")
  val set3 = setOf(
      az3("zh"),
      as6("CN"),
    )
  val set4 = emptySet<cn6>()
  return a18(str, setOf(
      ew6(set, "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 30214L, 35L),
      ew6(set2, "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 33198L, 35L),
      ew6(set3, "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 29662L, 35L),
      ew6(set4, "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 30614L, 35L),
    ))
}

/**
 * In the zh-rCN file, mac_address's 29662 + 35 = 29697 sits one below this builder's 29698,
 * continuing the same chain.
 */
private fun mac_value_delegate_lambda0(): a18 {
  val str = "string:mac_value"
  val set = setOf(
      az3("zh"),
      uc7("Hant"),
    )
  val set2 = ArgHelpers.setOfOne("en")
  val set3 = setOf(
      az3("zh"),
      as6("CN"),
    )
  val set4 = emptySet<cn6>()
  return a18(str, setOf(
      ew6(set, "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 30250L, 29L),
      ew6(set2, "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 33234L, 29L),
      ew6(set3, "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 29698L, 29L),
      ew6(set4, "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 30650L, 29L),
    ))
}

/**
 * Only the en pair differs in its second number here, 40 against 28 for the other three files.
 */
private fun makeup_sleep_delegate_lambda0(): a18 {
  val str = "string:makeup_sleep"
  val set = setOf(
      az3("zh"),
      uc7("Hant"),
    )
  val set2 = ArgHelpers.setOfOne("en")
  val set3 = setOf(
      az3("zh"),
      as6("CN"),
    )
  val set4 = emptySet<cn6>()
  return a18(str, setOf(
      ew6(set, "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 30280L, 28L),
      ew6(set2, "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 33264L, 40L),
      ew6(set3, "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 29728L, 28L),
      ew6(set4, "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 30680L, 28L),
    ))
}

/**
 * Chain check in the default file: makeup_sleep's 30680 + 28 = 30708, one below the 30709 used
 * here.
 */
private fun manage_devices_delegate_lambda0(): a18 {
  val str = "string:manage_devices"
  val set = setOf(
      az3("zh"),
      uc7("Hant"),
    )
  val set2 = ArgHelpers.setOfOne("en")
  val set3 = setOf(
      az3("zh"),
      as6("CN"),
    )
  val set4 = emptySet<cn6>()
  return a18(str, setOf(
      ew6(set, "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 30309L, 38L),
      ew6(set2, "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 33305L, 42L),
      ew6(set3, "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 29757L, 38L),
      ew6(set4, "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 30709L, 38L),
    ))
}

/**
 * Three different second numbers appear here: 32 for Hant, 36 for en, and 28 for zh-rCN and the
 * default. zh-rCN and the default agree on the second number in every builder in this file.
 */
private fun manufacturer_delegate_lambda0(): a18 {
  val str = "string:manufacturer"
  val set = setOf(
      az3("zh"),
      uc7("Hant"),
    )
  val set2 = ArgHelpers.setOfOne("en")
  val set3 = setOf(
      az3("zh"),
      as6("CN"),
    )
  val set4 = emptySet<cn6>()
  return a18(str, setOf(
      ew6(set, "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 30348L, 32L),
      ew6(set2, "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 33348L, 36L),
      ew6(set3, "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 29796L, 28L),
      ew6(set4, "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 30748L, 28L),
    ))
}

/**
 * Carries the largest second numbers here: 135, 155 and 131. Its en pair gives 33385 + 155 =
 * 33540, one below the next builder's 33541.
 */
private fun map_track_background_service_failed_delegate_lambda0(): a18 {
  val str = "string:map_track_background_service_failed"
  val set = setOf(
      az3("zh"),
      uc7("Hant"),
    )
  val set2 = ArgHelpers.setOfOne("en")
  val set3 = setOf(
      az3("zh"),
      as6("CN"),
    )
  val set4 = emptySet<cn6>()
  return a18(str, setOf(
      ew6(set, "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 30381L, 135L),
      ew6(set2, "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 33385L, 155L),
      ew6(set3, "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 29825L, 131L),
      ew6(set4, "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 30777L, 131L),
    ))
}

/**
 * Its Hant pair (30517, 53) follows the background key's 30381 + 135 = 30516. en is the one file
 * where its second number, 49, falls below the other three files' 53.
 */
private fun map_track_delete_confirm_keep_delegate_lambda0(): a18 {
  val str = "string:map_track_delete_confirm_keep"
  val set = setOf(
      az3("zh"),
      uc7("Hant"),
    )
  val set2 = ArgHelpers.setOfOne("en")
  val set3 = setOf(
      az3("zh"),
      as6("CN"),
    )
  val set4 = emptySet<cn6>()
  return a18(str, setOf(
      ew6(set, "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 30517L, 53L),
      ew6(set2, "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 33541L, 49L),
      ew6(set3, "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 29957L, 53L),
      ew6(set4, "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 30909L, 53L),
    ))
}
