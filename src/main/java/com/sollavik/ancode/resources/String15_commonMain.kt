package com.sollavik.ancode.resources

import unnamed.a18
import unnamed.as6
import unnamed.az3
import unnamed.ew6
import unnamed.uc7

/**
 * Every path in this file is built from this prefix, so changing it moves the lookup for all four
 * files of every string declared here. The directory names must match the packaged resource
 * folders exactly: "values-b+zh+Hant" uses the BCP 47 form and "values-zh-rCN" uses the Android
 * region form.
 */
private const val resourcePathPrefix = "composeResources/com.sollavik.ancode.resources/"

/**
 * With `by lazy`, the value is built on first read and the same instance is returned afterwards.
 * The standard library's default lazy mode also makes that first build synchronized. The id string
 * "string:voice_settings" repeats the property name and the map key used below, so renaming one
 * means renaming all three.
 */
val Res.string.voice_settings: a18 by lazy {
      // Each of the four entries names its own file with two numbers. These read as a start and a
      // length within that file, and they differ per locale because the texts differ in size. For
      // example, this record is 38 long in both Chinese files and the unqualified file, but 42
      // long in the English one.
      a18(
  "string:voice_settings",
  setOf(
    ew6(setOf(az3("zh"),uc7("Hant")), "${resourcePathPrefix}values-b+zh+Hant/strings.commonMain.cvr", 62047, 38),
    ew6(setOf(az3("en")), "${resourcePathPrefix}values-en/strings.commonMain.cvr", 67023, 42),
    ew6(setOf(az3("zh"),as6("CN")), "${resourcePathPrefix}values-zh-rCN/strings.commonMain.cvr", 61051, 38),
    ew6(setOf(), "${resourcePathPrefix}values/strings.commonMain.cvr", 62003, 38),
  )
)
}

/**
 * Within one file the records sit back to back with a single position between them, so the next
 * record starts at start + length + 1. For example, voice_settings in values/ is 62003 + 38 + 1 =
 * 62042, which is where this record starts. Editing one length without shifting every later start
 * would misread all following records.
 */
val Res.string.voice_timeout: a18 by lazy {
      a18(
  "string:voice_timeout",
  setOf(
    ew6(setOf(az3("zh"),uc7("Hant")), "${resourcePathPrefix}values-b+zh+Hant/strings.commonMain.cvr", 62086, 69),
    ew6(setOf(az3("en")), "${resourcePathPrefix}values-en/strings.commonMain.cvr", 67066, 93),
    ew6(setOf(az3("zh"),as6("CN")), "${resourcePathPrefix}values-zh-rCN/strings.commonMain.cvr", 61090, 69),
    ew6(setOf(), "${resourcePathPrefix}values/strings.commonMain.cvr", 62042, 69),
  )
)
}

val Res.string.voice_too_short: a18 by lazy {
      a18(
  "string:voice_too_short",
  setOf(
    ew6(setOf(az3("zh"),uc7("Hant")), "${resourcePathPrefix}values-b+zh+Hant/strings.commonMain.cvr", 62156, 47),
    ew6(setOf(az3("en")), "${resourcePathPrefix}values-en/strings.commonMain.cvr", 67160, 59),
    ew6(setOf(az3("zh"),as6("CN")), "${resourcePathPrefix}values-zh-rCN/strings.commonMain.cvr", 61160, 47),
    ew6(setOf(), "${resourcePathPrefix}values/strings.commonMain.cvr", 62112, 47),
  )
)
}

val Res.string.voice_upgrade: a18 by lazy {
      a18(
  "string:voice_upgrade",
  setOf(
    ew6(setOf(az3("zh"),uc7("Hant")), "${resourcePathPrefix}values-b+zh+Hant/strings.commonMain.cvr", 62204, 85),
    ew6(setOf(az3("en")), "${resourcePathPrefix}values-en/strings.commonMain.cvr", 67220, 93),
    ew6(setOf(az3("zh"),as6("CN")), "${resourcePathPrefix}values-zh-rCN/strings.commonMain.cvr", 61208, 89),
    ew6(setOf(), "${resourcePathPrefix}values/strings.commonMain.cvr", 62160, 89),
  )
)
}

val Res.string.waiting_data: a18 by lazy {
      a18(
  "string:waiting_data",
  setOf(
    ew6(setOf(az3("zh"),uc7("Hant")), "${resourcePathPrefix}values-b+zh+Hant/strings.commonMain.cvr", 62290, 36),
    ew6(setOf(az3("en")), "${resourcePathPrefix}values-en/strings.commonMain.cvr", 67314, 44),
    ew6(setOf(az3("zh"),as6("CN")), "${resourcePathPrefix}values-zh-rCN/strings.commonMain.cvr", 61298, 36),
    ew6(setOf(), "${resourcePathPrefix}values/strings.commonMain.cvr", 62250, 36),
  )
)
}

val Res.string.weather_capability_unknown: a18 by lazy {
      a18(
  "string:weather_capability_unknown",
  setOf(
    ew6(setOf(az3("zh"),uc7("Hant")), "${resourcePathPrefix}values-b+zh+Hant/strings.commonMain.cvr", 62327, 74),
    ew6(setOf(az3("en")), "${resourcePathPrefix}values-en/strings.commonMain.cvr", 67359, 78),
    ew6(setOf(az3("zh"),as6("CN")), "${resourcePathPrefix}values-zh-rCN/strings.commonMain.cvr", 61335, 74),
    ew6(setOf(), "${resourcePathPrefix}values/strings.commonMain.cvr", 62287, 74),
  )
)
}

val Res.string.weather_city: a18 by lazy {
      a18(
  "string:weather_city",
  setOf(
    ew6(setOf(az3("zh"),uc7("Hant")), "${resourcePathPrefix}values-b+zh+Hant/strings.commonMain.cvr", 62402, 36),
    ew6(setOf(az3("en")), "${resourcePathPrefix}values-en/strings.commonMain.cvr", 67438, 28),
    ew6(setOf(az3("zh"),as6("CN")), "${resourcePathPrefix}values-zh-rCN/strings.commonMain.cvr", 61410, 36),
    ew6(setOf(), "${resourcePathPrefix}values/strings.commonMain.cvr", 62362, 36),
  )
)
}

val Res.string.weather_failed: a18 by lazy {
      a18(
  "string:weather_failed",
  setOf(
    ew6(setOf(az3("zh"),uc7("Hant")), "${resourcePathPrefix}values-b+zh+Hant/strings.commonMain.cvr", 62439, 58),
    ew6(setOf(az3("en")), "${resourcePathPrefix}values-en/strings.commonMain.cvr", 67467, 66),
    ew6(setOf(az3("zh"),as6("CN")), "${resourcePathPrefix}values-zh-rCN/strings.commonMain.cvr", 61447, 58),
    ew6(setOf(), "${resourcePathPrefix}values/strings.commonMain.cvr", 62399, 58),
  )
)
}

val Res.string.weather_fetch_and_set: a18 by lazy {
      a18(
  "string:weather_fetch_and_set",
  setOf(
    ew6(setOf(az3("zh"),uc7("Hant")), "${resourcePathPrefix}values-b+zh+Hant/strings.commonMain.cvr", 62498, 57),
    ew6(setOf(az3("en")), "${resourcePathPrefix}values-en/strings.commonMain.cvr", 67534, 57),
    ew6(setOf(az3("zh"),as6("CN")), "${resourcePathPrefix}values-zh-rCN/strings.commonMain.cvr", 61506, 57),
    ew6(setOf(), "${resourcePathPrefix}values/strings.commonMain.cvr", 62458, 57),
  )
)
}

val Res.string.weather_fetching: a18 by lazy {
      a18(
  "string:weather_fetching",
  setOf(
    ew6(setOf(az3("zh"),uc7("Hant")), "${resourcePathPrefix}values-b+zh+Hant/strings.commonMain.cvr", 62556, 72),
    ew6(setOf(az3("en")), "${resourcePathPrefix}values-en/strings.commonMain.cvr", 67592, 72),
    ew6(setOf(az3("zh"),as6("CN")), "${resourcePathPrefix}values-zh-rCN/strings.commonMain.cvr", 61564, 72),
    ew6(setOf(), "${resourcePathPrefix}values/strings.commonMain.cvr", 62516, 72),
  )
)
}

val Res.string.weather_latitude: a18 by lazy {
      a18(
  "string:weather_latitude",
  setOf(
    ew6(setOf(az3("zh"),uc7("Hant")), "${resourcePathPrefix}values-b+zh+Hant/strings.commonMain.cvr", 62629, 32),
    ew6(setOf(az3("en")), "${resourcePathPrefix}values-en/strings.commonMain.cvr", 67665, 36),
    ew6(setOf(az3("zh"),as6("CN")), "${resourcePathPrefix}values-zh-rCN/strings.commonMain.cvr", 61637, 32),
    ew6(setOf(), "${resourcePathPrefix}values/strings.commonMain.cvr", 62589, 32),
  )
)
}

val Res.string.weather_locating: a18 by lazy {
      a18(
  "string:weather_locating",
  setOf(
    ew6(setOf(az3("zh"),uc7("Hant")), "${resourcePathPrefix}values-b+zh+Hant/strings.commonMain.cvr", 62662, 44),
    ew6(setOf(az3("en")), "${resourcePathPrefix}values-en/strings.commonMain.cvr", 67702, 40),
    ew6(setOf(az3("zh"),as6("CN")), "${resourcePathPrefix}values-zh-rCN/strings.commonMain.cvr", 61670, 44),
    ew6(setOf(), "${resourcePathPrefix}values/strings.commonMain.cvr", 62622, 44),
  )
)
}

val Res.string.weather_location_failed: a18 by lazy {
      a18(
  "string:weather_location_failed",
  setOf(
    ew6(setOf(az3("zh"),uc7("Hant")), "${resourcePathPrefix}values-b+zh+Hant/strings.commonMain.cvr", 62707, 55),
    ew6(setOf(az3("en")), "${resourcePathPrefix}values-en/strings.commonMain.cvr", 67743, 63),
    ew6(setOf(az3("zh"),as6("CN")), "${resourcePathPrefix}values-zh-rCN/strings.commonMain.cvr", 61715, 55),
    ew6(setOf(), "${resourcePathPrefix}values/strings.commonMain.cvr", 62667, 55),
  )
)
}

/**
 * This is the longest record in this part, at 151 in the Chinese and unqualified files and 191 in
 * English. Its neighbours' starts depend on it: in values/, 62723 + 151 + 1 = 62875 gives
 * weather_longitude.
 */
val Res.string.weather_location_label_hint: a18 by lazy {
      a18(
  "string:weather_location_label_hint",
  setOf(
    ew6(setOf(az3("zh"),uc7("Hant")), "${resourcePathPrefix}values-b+zh+Hant/strings.commonMain.cvr", 62763, 151),
    ew6(setOf(az3("en")), "${resourcePathPrefix}values-en/strings.commonMain.cvr", 67807, 191),
    ew6(setOf(az3("zh"),as6("CN")), "${resourcePathPrefix}values-zh-rCN/strings.commonMain.cvr", 61771, 151),
    ew6(setOf(), "${resourcePathPrefix}values/strings.commonMain.cvr", 62723, 151),
  )
)
}

val Res.string.weather_longitude: a18 by lazy {
      a18(
  "string:weather_longitude",
  setOf(
    ew6(setOf(az3("zh"),uc7("Hant")), "${resourcePathPrefix}values-b+zh+Hant/strings.commonMain.cvr", 62915, 33),
    ew6(setOf(az3("en")), "${resourcePathPrefix}values-en/strings.commonMain.cvr", 67999, 37),
    ew6(setOf(az3("zh"),as6("CN")), "${resourcePathPrefix}values-zh-rCN/strings.commonMain.cvr", 61923, 33),
    ew6(setOf(), "${resourcePathPrefix}values/strings.commonMain.cvr", 62875, 33),
  )
)
}

val Res.string.weather_not_connected: a18 by lazy {
      a18(
  "string:weather_not_connected",
  setOf(
    ew6(setOf(az3("zh"),uc7("Hant")), "${resourcePathPrefix}values-b+zh+Hant/strings.commonMain.cvr", 62949, 49),
    ew6(setOf(az3("en")), "${resourcePathPrefix}values-en/strings.commonMain.cvr", 68037, 61),
    ew6(setOf(az3("zh"),as6("CN")), "${resourcePathPrefix}values-zh-rCN/strings.commonMain.cvr", 61957, 49),
    ew6(setOf(), "${resourcePathPrefix}values/strings.commonMain.cvr", 62909, 49),
  )
)
}

val Res.string.weather_not_ready: a18 by lazy {
      a18(
  "string:weather_not_ready",
  setOf(
    ew6(setOf(az3("zh"),uc7("Hant")), "${resourcePathPrefix}values-b+zh+Hant/strings.commonMain.cvr", 62999, 53),
    ew6(setOf(az3("en")), "${resourcePathPrefix}values-en/strings.commonMain.cvr", 68099, 69),
    ew6(setOf(az3("zh"),as6("CN")), "${resourcePathPrefix}values-zh-rCN/strings.commonMain.cvr", 62007, 53),
    ew6(setOf(), "${resourcePathPrefix}values/strings.commonMain.cvr", 62959, 53),
  )
)
}

val Res.string.weather_prompt: a18 by lazy {
      a18(
  "string:weather_prompt",
  setOf(
    ew6(setOf(az3("zh"),uc7("Hant")), "${resourcePathPrefix}values-b+zh+Hant/strings.commonMain.cvr", 63053, 82),
    ew6(setOf(az3("en")), "${resourcePathPrefix}values-en/strings.commonMain.cvr", 68169, 94),
    ew6(setOf(az3("zh"),as6("CN")), "${resourcePathPrefix}values-zh-rCN/strings.commonMain.cvr", 62061, 82),
    ew6(setOf(), "${resourcePathPrefix}values/strings.commonMain.cvr", 63013, 82),
  )
)
}

val Res.string.weather_sending: a18 by lazy {
      a18(
  "string:weather_sending",
  setOf(
    ew6(setOf(az3("zh"),uc7("Hant")), "${resourcePathPrefix}values-b+zh+Hant/strings.commonMain.cvr", 63136, 63),
    ew6(setOf(az3("en")), "${resourcePathPrefix}values-en/strings.commonMain.cvr", 68264, 63),
    ew6(setOf(az3("zh"),as6("CN")), "${resourcePathPrefix}values-zh-rCN/strings.commonMain.cvr", 62144, 63),
    ew6(setOf(), "${resourcePathPrefix}values/strings.commonMain.cvr", 63096, 63),
  )
)
}

val Res.string.weather_success: a18 by lazy {
      a18(
  "string:weather_success",
  setOf(
    ew6(setOf(az3("zh"),uc7("Hant")), "${resourcePathPrefix}values-b+zh+Hant/strings.commonMain.cvr", 63200, 87),
    ew6(setOf(az3("en")), "${resourcePathPrefix}values-en/strings.commonMain.cvr", 68328, 91),
    ew6(setOf(az3("zh"),as6("CN")), "${resourcePathPrefix}values-zh-rCN/strings.commonMain.cvr", 62208, 87),
    ew6(setOf(), "${resourcePathPrefix}values/strings.commonMain.cvr", 63160, 87),
  )
)
}

/**
 * File order is not declaration order. In every file this record comes after weather_syncing, not
 * before weather_sync_hint. In values/, weather_syncing gives 63430 + 51 + 1 = 63482, and in
 * values-en/ it gives 68626 + 47 + 1 = 68674. Reordering these declarations changes nothing, but
 * the numbers must follow the file.
 */
val Res.string.weather_sync: a18 by lazy {
      a18(
  "string:weather_sync",
  setOf(
    ew6(setOf(az3("zh"),uc7("Hant")), "${resourcePathPrefix}values-b+zh+Hant/strings.commonMain.cvr", 63522, 36),
    ew6(setOf(az3("en")), "${resourcePathPrefix}values-en/strings.commonMain.cvr", 68674, 36),
    ew6(setOf(az3("zh"),as6("CN")), "${resourcePathPrefix}values-zh-rCN/strings.commonMain.cvr", 62530, 36),
    ew6(setOf(), "${resourcePathPrefix}values/strings.commonMain.cvr", 63482, 36),
  )
)
}

/**
 * This follows weather_success in every file. For example, in values/ 63160 + 87 + 1 = 63248, and
 * in values-en/ 68328 + 91 + 1 = 68420.
 */
val Res.string.weather_sync_hint: a18 by lazy {
      a18(
  "string:weather_sync_hint",
  setOf(
    ew6(setOf(az3("zh"),uc7("Hant")), "${resourcePathPrefix}values-b+zh+Hant/strings.commonMain.cvr", 63288, 93),
    ew6(setOf(az3("en")), "${resourcePathPrefix}values-en/strings.commonMain.cvr", 68420, 113),
    ew6(setOf(az3("zh"),as6("CN")), "${resourcePathPrefix}values-zh-rCN/strings.commonMain.cvr", 62296, 93),
    ew6(setOf(), "${resourcePathPrefix}values/strings.commonMain.cvr", 63248, 93),
  )
)
}

val Res.string.weather_sync_prompt: a18 by lazy {
      a18(
  "string:weather_sync_prompt",
  setOf(
    ew6(setOf(az3("zh"),uc7("Hant")), "${resourcePathPrefix}values-b+zh+Hant/strings.commonMain.cvr", 63382, 87),
    ew6(setOf(az3("en")), "${resourcePathPrefix}values-en/strings.commonMain.cvr", 68534, 91),
    ew6(setOf(az3("zh"),as6("CN")), "${resourcePathPrefix}values-zh-rCN/strings.commonMain.cvr", 62390, 87),
    ew6(setOf(), "${resourcePathPrefix}values/strings.commonMain.cvr", 63342, 87),
  )
)
}

val Res.string.weather_syncing: a18 by lazy {
      a18(
  "string:weather_syncing",
  setOf(
    ew6(setOf(az3("zh"),uc7("Hant")), "${resourcePathPrefix}values-b+zh+Hant/strings.commonMain.cvr", 63470, 51),
    ew6(setOf(az3("en")), "${resourcePathPrefix}values-en/strings.commonMain.cvr", 68626, 47),
    ew6(setOf(az3("zh"),as6("CN")), "${resourcePathPrefix}values-zh-rCN/strings.commonMain.cvr", 62478, 51),
    ew6(setOf(), "${resourcePathPrefix}values/strings.commonMain.cvr", 63430, 51),
  )
)
}

val Res.string.weather_title: a18 by lazy {
      a18(
  "string:weather_title",
  setOf(
    ew6(setOf(az3("zh"),uc7("Hant")), "${resourcePathPrefix}values-b+zh+Hant/strings.commonMain.cvr", 63559, 37),
    ew6(setOf(az3("en")), "${resourcePathPrefix}values-en/strings.commonMain.cvr", 68711, 45),
    ew6(setOf(az3("zh"),as6("CN")), "${resourcePathPrefix}values-zh-rCN/strings.commonMain.cvr", 62567, 37),
    ew6(setOf(), "${resourcePathPrefix}values/strings.commonMain.cvr", 63519, 37),
  )
)
}

val Res.string.weather_unsupported: a18 by lazy {
      a18(
  "string:weather_unsupported",
  setOf(
    ew6(setOf(az3("zh"),uc7("Hant")), "${resourcePathPrefix}values-b+zh+Hant/strings.commonMain.cvr", 63597, 67),
    ew6(setOf(az3("en")), "${resourcePathPrefix}values-en/strings.commonMain.cvr", 68757, 83),
    ew6(setOf(az3("zh"),as6("CN")), "${resourcePathPrefix}values-zh-rCN/strings.commonMain.cvr", 62605, 67),
    ew6(setOf(), "${resourcePathPrefix}values/strings.commonMain.cvr", 63557, 67),
  )
)
}

val Res.string.weather_use_current_location: a18 by lazy {
      a18(
  "string:weather_use_current_location",
  setOf(
    ew6(setOf(az3("zh"),uc7("Hant")), "${resourcePathPrefix}values-b+zh+Hant/strings.commonMain.cvr", 63665, 60),
    ew6(setOf(az3("en")), "${resourcePathPrefix}values-en/strings.commonMain.cvr", 68841, 64),
    ew6(setOf(az3("zh"),as6("CN")), "${resourcePathPrefix}values-zh-rCN/strings.commonMain.cvr", 62673, 60),
    ew6(setOf(), "${resourcePathPrefix}values/strings.commonMain.cvr", 63625, 60),
  )
)
}

val Res.string.wechat_pay: a18 by lazy {
      a18(
  "string:wechat_pay",
  setOf(
    ew6(setOf(az3("zh"),uc7("Hant")), "${resourcePathPrefix}values-b+zh+Hant/strings.commonMain.cvr", 63726, 34),
    ew6(setOf(az3("en")), "${resourcePathPrefix}values-en/strings.commonMain.cvr", 68906, 34),
    ew6(setOf(az3("zh"),as6("CN")), "${resourcePathPrefix}values-zh-rCN/strings.commonMain.cvr", 62734, 34),
    ew6(setOf(), "${resourcePathPrefix}values/strings.commonMain.cvr", 63686, 34),
  )
)
}

val Res.string.weekday_friday_short: a18 by lazy {
      a18(
  "string:weekday_friday_short",
  setOf(
    ew6(setOf(az3("zh"),uc7("Hant")), "${resourcePathPrefix}values-b+zh+Hant/strings.commonMain.cvr", 63761, 36),
    ew6(setOf(az3("en")), "${resourcePathPrefix}values-en/strings.commonMain.cvr", 68941, 32),
    ew6(setOf(az3("zh"),as6("CN")), "${resourcePathPrefix}values-zh-rCN/strings.commonMain.cvr", 62769, 36),
    ew6(setOf(), "${resourcePathPrefix}values/strings.commonMain.cvr", 63721, 36),
  )
)
}

val Res.string.weekday_monday_short: a18 by lazy {
      a18(
  "string:weekday_monday_short",
  setOf(
    ew6(setOf(az3("zh"),uc7("Hant")), "${resourcePathPrefix}values-b+zh+Hant/strings.commonMain.cvr", 63798, 36),
    ew6(setOf(az3("en")), "${resourcePathPrefix}values-en/strings.commonMain.cvr", 68974, 32),
    ew6(setOf(az3("zh"),as6("CN")), "${resourcePathPrefix}values-zh-rCN/strings.commonMain.cvr", 62806, 36),
    ew6(setOf(), "${resourcePathPrefix}values/strings.commonMain.cvr", 63758, 36),
  )
)
}

val Res.string.weekday_saturday_short: a18 by lazy {
      a18(
  "string:weekday_saturday_short",
  setOf(
    ew6(setOf(az3("zh"),uc7("Hant")), "${resourcePathPrefix}values-b+zh+Hant/strings.commonMain.cvr", 63835, 38),
    ew6(setOf(az3("en")), "${resourcePathPrefix}values-en/strings.commonMain.cvr", 69007, 34),
    ew6(setOf(az3("zh"),as6("CN")), "${resourcePathPrefix}values-zh-rCN/strings.commonMain.cvr", 62843, 38),
    ew6(setOf(), "${resourcePathPrefix}values/strings.commonMain.cvr", 63795, 38),
  )
)
}

val Res.string.weekday_sunday_short: a18 by lazy {
      a18(
  "string:weekday_sunday_short",
  setOf(
    ew6(setOf(az3("zh"),uc7("Hant")), "${resourcePathPrefix}values-b+zh+Hant/strings.commonMain.cvr", 63874, 36),
    ew6(setOf(az3("en")), "${resourcePathPrefix}values-en/strings.commonMain.cvr", 69042, 32),
    ew6(setOf(az3("zh"),as6("CN")), "${resourcePathPrefix}values-zh-rCN/strings.commonMain.cvr", 62882, 36),
    ew6(setOf(), "${resourcePathPrefix}values/strings.commonMain.cvr", 63834, 36),
  )
)
}

val Res.string.weekday_thursday_short: a18 by lazy {
      a18(
  "string:weekday_thursday_short",
  setOf(
    ew6(setOf(az3("zh"),uc7("Hant")), "${resourcePathPrefix}values-b+zh+Hant/strings.commonMain.cvr", 63911, 38),
    ew6(setOf(az3("en")), "${resourcePathPrefix}values-en/strings.commonMain.cvr", 69075, 34),
    ew6(setOf(az3("zh"),as6("CN")), "${resourcePathPrefix}values-zh-rCN/strings.commonMain.cvr", 62919, 38),
    ew6(setOf(), "${resourcePathPrefix}values/strings.commonMain.cvr", 63871, 38),
  )
)
}

val Res.string.weekday_tuesday_short: a18 by lazy {
      a18(
  "string:weekday_tuesday_short",
  setOf(
    ew6(setOf(az3("zh"),uc7("Hant")), "${resourcePathPrefix}values-b+zh+Hant/strings.commonMain.cvr", 63950, 37),
    ew6(setOf(az3("en")), "${resourcePathPrefix}values-en/strings.commonMain.cvr", 69110, 33),
    ew6(setOf(az3("zh"),as6("CN")), "${resourcePathPrefix}values-zh-rCN/strings.commonMain.cvr", 62958, 37),
    ew6(setOf(), "${resourcePathPrefix}values/strings.commonMain.cvr", 63910, 37),
  )
)
}

val Res.string.weekday_wednesday_short: a18 by lazy {
      a18(
  "string:weekday_wednesday_short",
  setOf(
    ew6(setOf(az3("zh"),uc7("Hant")), "${resourcePathPrefix}values-b+zh+Hant/strings.commonMain.cvr", 63988, 39),
    ew6(setOf(az3("en")), "${resourcePathPrefix}values-en/strings.commonMain.cvr", 69144, 35),
    ew6(setOf(az3("zh"),as6("CN")), "${resourcePathPrefix}values-zh-rCN/strings.commonMain.cvr", 62996, 39),
    ew6(setOf(), "${resourcePathPrefix}values/strings.commonMain.cvr", 63948, 39),
  )
)
}

val Res.string.weight: a18 by lazy {
      a18(
  "string:weight",
  setOf(
    ew6(setOf(az3("zh"),uc7("Hant")), "${resourcePathPrefix}values-b+zh+Hant/strings.commonMain.cvr", 64062, 22),
    ew6(setOf(az3("en")), "${resourcePathPrefix}values-en/strings.commonMain.cvr", 69214, 22),
    ew6(setOf(az3("zh"),as6("CN")), "${resourcePathPrefix}values-zh-rCN/strings.commonMain.cvr", 63070, 22),
    ew6(setOf(), "${resourcePathPrefix}values/strings.commonMain.cvr", 64022, 22),
  )
)
}

/**
 * Here too the files put this record ahead of weight. In values/, 63988 + 33 + 1 = 64022, and in
 * values-en/, 69180 + 33 + 1 = 69214.
 */
val Res.string.weight_kg: a18 by lazy {
      a18(
  "string:weight_kg",
  setOf(
    ew6(setOf(az3("zh"),uc7("Hant")), "${resourcePathPrefix}values-b+zh+Hant/strings.commonMain.cvr", 64028, 33),
    ew6(setOf(az3("en")), "${resourcePathPrefix}values-en/strings.commonMain.cvr", 69180, 33),
    ew6(setOf(az3("zh"),as6("CN")), "${resourcePathPrefix}values-zh-rCN/strings.commonMain.cvr", 63036, 33),
    ew6(setOf(), "${resourcePathPrefix}values/strings.commonMain.cvr", 63988, 33),
  )
)
}

/**
 * The two Chinese files differ in length here (72 for Hant, 76 for CN and unqualified). This shows
 * each locale's numbers must be read from its own file, not copied from another.
 */
val Res.string.welcome_back: a18 by lazy {
      a18(
  "string:welcome_back",
  setOf(
    ew6(setOf(az3("zh"),uc7("Hant")), "${resourcePathPrefix}values-b+zh+Hant/strings.commonMain.cvr", 64085, 72),
    ew6(setOf(az3("en")), "${resourcePathPrefix}values-en/strings.commonMain.cvr", 69237, 80),
    ew6(setOf(az3("zh"),as6("CN")), "${resourcePathPrefix}values-zh-rCN/strings.commonMain.cvr", 63093, 76),
    ew6(setOf(), "${resourcePathPrefix}values/strings.commonMain.cvr", 64045, 76),
  )
)
}

val Res.string.welcome_register: a18 by lazy {
      a18(
  "string:welcome_register",
  setOf(
    ew6(setOf(az3("zh"),uc7("Hant")), "${resourcePathPrefix}values-b+zh+Hant/strings.commonMain.cvr", 64158, 40),
    ew6(setOf(az3("en")), "${resourcePathPrefix}values-en/strings.commonMain.cvr", 69318, 36),
    ew6(setOf(az3("zh"),as6("CN")), "${resourcePathPrefix}values-zh-rCN/strings.commonMain.cvr", 63170, 40),
    ew6(setOf(), "${resourcePathPrefix}values/strings.commonMain.cvr", 64122, 40),
  )
)
}

/**
 * Lengths split by locale here: 42 in the Hant file, 38 in English, and 34 in the CN and
 * unqualified files. Because of this, the starts of later records in each file drift apart.
 */
val Res.string.within_30_days: a18 by lazy {
      a18(
  "string:within_30_days",
  setOf(
    ew6(setOf(az3("zh"),uc7("Hant")), "${resourcePathPrefix}values-b+zh+Hant/strings.commonMain.cvr", 64199, 42),
    ew6(setOf(az3("en")), "${resourcePathPrefix}values-en/strings.commonMain.cvr", 69355, 38),
    ew6(setOf(az3("zh"),as6("CN")), "${resourcePathPrefix}values-zh-rCN/strings.commonMain.cvr", 63211, 34),
    ew6(setOf(), "${resourcePathPrefix}values/strings.commonMain.cvr", 64163, 34),
  )
)
}

val Res.string.within_7_days: a18 by lazy {
      a18(
  "string:within_7_days",
  setOf(
    ew6(setOf(az3("zh"),uc7("Hant")), "${resourcePathPrefix}values-b+zh+Hant/strings.commonMain.cvr", 64242, 37),
    ew6(setOf(az3("en")), "${resourcePathPrefix}values-en/strings.commonMain.cvr", 69394, 37),
    ew6(setOf(az3("zh"),as6("CN")), "${resourcePathPrefix}values-zh-rCN/strings.commonMain.cvr", 63246, 33),
    ew6(setOf(), "${resourcePathPrefix}values/strings.commonMain.cvr", 64198, 33),
  )
)
}

val Res.string.yesterday: a18 by lazy {
      a18(
  "string:yesterday",
  setOf(
    ew6(setOf(az3("zh"),uc7("Hant")), "${resourcePathPrefix}values-b+zh+Hant/strings.commonMain.cvr", 64319, 25),
    ew6(setOf(az3("en")), "${resourcePathPrefix}values-en/strings.commonMain.cvr", 69475, 29),
    ew6(setOf(az3("zh"),as6("CN")), "${resourcePathPrefix}values-zh-rCN/strings.commonMain.cvr", 63319, 25),
    ew6(setOf(), "${resourcePathPrefix}values/strings.commonMain.cvr", 64271, 25),
  )
)
}

/**
 * In every file this record precedes yesterday. For example, in values/ 64232 + 38 + 1 = 64271,
 * and in values-en/ 69432 + 42 + 1 = 69475.
 */
val Res.string.yesterday_time: a18 by lazy {
      a18(
  "string:yesterday_time",
  setOf(
    ew6(setOf(az3("zh"),uc7("Hant")), "${resourcePathPrefix}values-b+zh+Hant/strings.commonMain.cvr", 64280, 38),
    ew6(setOf(az3("en")), "${resourcePathPrefix}values-en/strings.commonMain.cvr", 69432, 42),
    ew6(setOf(az3("zh"),as6("CN")), "${resourcePathPrefix}values-zh-rCN/strings.commonMain.cvr", 63280, 38),
    ew6(setOf(), "${resourcePathPrefix}values/strings.commonMain.cvr", 64232, 38),
  )
)
}


// Registers every string resource of this part under its key.
internal fun _collectCommonMainString15Resources(map: MutableMap<String, a18>) {
  // `put` replaces any earlier value under the same key. If a key is repeated, here or by another
  // collector writing into the same map, the last call to run wins. Each line also reads a lazy
  // property, so calling this function builds every entry of this file at once instead of on first
  // use.
  map.put("voice_settings", Res.string.voice_settings)
  map.put("voice_timeout", Res.string.voice_timeout)
  map.put("voice_too_short", Res.string.voice_too_short)
  map.put("voice_upgrade", Res.string.voice_upgrade)
  map.put("waiting_data", Res.string.waiting_data)
  map.put("weather_capability_unknown", Res.string.weather_capability_unknown)
  map.put("weather_city", Res.string.weather_city)
  map.put("weather_failed", Res.string.weather_failed)
  map.put("weather_fetch_and_set", Res.string.weather_fetch_and_set)
  map.put("weather_fetching", Res.string.weather_fetching)
  map.put("weather_latitude", Res.string.weather_latitude)
  map.put("weather_locating", Res.string.weather_locating)
  map.put("weather_location_failed", Res.string.weather_location_failed)
  map.put("weather_location_label_hint", Res.string.weather_location_label_hint)
  map.put("weather_longitude", Res.string.weather_longitude)
  map.put("weather_not_connected", Res.string.weather_not_connected)
  map.put("weather_not_ready", Res.string.weather_not_ready)
  map.put("weather_prompt", Res.string.weather_prompt)
  map.put("weather_sending", Res.string.weather_sending)
  map.put("weather_success", Res.string.weather_success)
  map.put("weather_sync", Res.string.weather_sync)
  map.put("weather_sync_hint", Res.string.weather_sync_hint)
  map.put("weather_sync_prompt", Res.string.weather_sync_prompt)
  map.put("weather_syncing", Res.string.weather_syncing)
  map.put("weather_title", Res.string.weather_title)
  map.put("weather_unsupported", Res.string.weather_unsupported)
  map.put("weather_use_current_location", Res.string.weather_use_current_location)
  map.put("wechat_pay", Res.string.wechat_pay)
  map.put("weekday_friday_short", Res.string.weekday_friday_short)
  map.put("weekday_monday_short", Res.string.weekday_monday_short)
  map.put("weekday_saturday_short", Res.string.weekday_saturday_short)
  map.put("weekday_sunday_short", Res.string.weekday_sunday_short)
  map.put("weekday_thursday_short", Res.string.weekday_thursday_short)
  map.put("weekday_tuesday_short", Res.string.weekday_tuesday_short)
  map.put("weekday_wednesday_short", Res.string.weekday_wednesday_short)
  map.put("weight", Res.string.weight)
  map.put("weight_kg", Res.string.weight_kg)
  map.put("welcome_back", Res.string.welcome_back)
  map.put("welcome_register", Res.string.welcome_register)
  map.put("within_30_days", Res.string.within_30_days)
  map.put("within_7_days", Res.string.within_7_days)
  map.put("yesterday", Res.string.yesterday)
  map.put("yesterday_time", Res.string.yesterday_time)
}
