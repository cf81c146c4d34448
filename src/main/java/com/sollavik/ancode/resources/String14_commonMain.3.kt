/*
 * Declares a group of localized text entries, each held in a private property whose value is built
 * by its own init function only on first read. Every init function builds a StringResource from an
 * id of the form "string:" plus the entry name, and a set of four ResourceItem values. Each item
 * pairs a qualifier set with a path under composeResources and two numbers that belong to that
 * path. The qualifier sets are language alone, language plus script, language plus region, or
 * empty. The properties share no state and depend only on the types imported from unnamed.
 */
package com.sollavik.ancode.resources

import unnamed.LanguageQualifier
import unnamed.RegionQualifier
import unnamed.ResourceItem
import unnamed.ScriptQualifier
import unnamed.StringResource

// Lazily built string resources, each with its zh-Hant, en, zh-CN and default variants.
private val today_distance: StringResource by lazy {
  // Kotlin's lazy with no mode argument is synchronized, so init_today_distance runs at most once
  // even when several threads read the property first at the same time. Every later read returns
  // that same StringResource instance. If the initializer throws, no value is stored and the next
  // read calls it again.
  init_today_distance()
}

/**
 * Like every property here it is private to this file, so code in other files cannot read it
 * directly.
 */
private val today_insight_sample: StringResource by lazy {
  init_today_insight_sample()
}

private val today_steps: StringResource by lazy {
  // Only the delegate caches the result. The init function itself builds a new StringResource on
  // each call, so calling it directly would skip the cache.
  init_today_steps()
}

private val today_time: StringResource by lazy {
  init_today_time()
}

/**
 * Each property name matches the id suffix inside its init function, so today_total pairs with
 * "string:today_total".
 */
private val today_total: StringResource by lazy {
  init_today_total()
}

private val toggle_password_visibility: StringResource by lazy {
  init_toggle_password_visibility()
}

/**
 * File order does not decide when these entries are built. Each one waits for its own first read,
 * so reading tool_called never builds today_distance.
 */
private val tool_called: StringResource by lazy {
  init_tool_called()
}

private val tool_current_time: StringResource by lazy {
  init_tool_current_time()
}

private val tool_doctor_search: StringResource by lazy {
  init_tool_doctor_search()
}

private val tool_image_recognition: StringResource by lazy {
  init_tool_image_recognition()
}

private val tool_knowledge_search: StringResource by lazy {
  init_tool_knowledge_search()
}

private val tool_latest_health_report: StringResource by lazy {
  init_tool_latest_health_report()
}

private val total_calories: StringResource by lazy {
  init_total_calories()
}

private val total_distance: StringResource by lazy {
  init_total_distance()
}

private val total_steps: StringResource by lazy {
  init_total_steps()
}

private val transcribing: StringResource by lazy {
  init_transcribing()
}

private val trend_average_high_pressure: StringResource by lazy {
  init_trend_average_high_pressure()
}

/**
 * The four paths map one to one onto the qualifier sets. values-b+zh+Hant goes with zh plus script
 * Hant, values-en with en, values-zh-rCN with zh plus region CN, and the plain values folder with
 * the empty set. The same mapping repeats in every init function below, so a new language needs
 * one more item in each of them.
 */
private fun init_today_distance(): StringResource = StringResource(
  id = "string:today_distance",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 58527, 38),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 63291, 46),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 57607, 38),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 58559, 38),
  )
)

/**
 * This entry's second numbers are several times larger than those of its neighbours: 204, 232, 196
 * and 196. The en value differs from the rest, so each item has to be kept in step with its own
 * path rather than copied from another.
 */
private fun init_today_insight_sample(): StringResource = StringResource(
  id = "string:today_insight_sample",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 58566, 204),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 63338, 232),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 57646, 196),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 58598, 196),
  )
)

/**
 * The zh-Hant, zh-CN and default items share 35 as their second number while en has 39. The
 * numbers therefore cannot be assumed equal across languages for a given id.
 */
private fun init_today_steps(): StringResource = StringResource(
  id = "string:today_steps",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 58771, 35),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 63571, 39),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 57843, 35),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 58795, 35),
  )
)

/**
 * Qualifiers sit in a Kotlin set, so their listing order carries no meaning.
 * setOf(ScriptQualifier("Hant"), LanguageQualifier("zh")) would equal the set written here.
 */
private fun init_today_time(): StringResource = StringResource(
  id = "string:today_time",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 58807, 34),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 63611, 34),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 57879, 34),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 58831, 34),
  )
)

/**
 * The en item is the only one of the four whose second number differs, with 27 against 35 for the
 * others.
 */
private fun init_today_total(): StringResource = StringResource(
  id = "string:today_total",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 58842, 35),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 63646, 27),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 57914, 35),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 58866, 35),
  )
)

/**
 * In every init function of this file the zh-CN item and the default item carry the same second
 * number, here 62 and 62. They still point at different paths and are separate items. zh-Hant uses
 * 66 and en uses 70.
 */
private fun init_toggle_password_visibility(): StringResource = StringResource(
  id = "string:toggle_password_visibility",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 58900, 66),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 63696, 70),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 57972, 62),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 58924, 62),
  )
)

/**
 * The six entries whose ids start with "string:tool_" are built exactly like the others. Their
 * prefix gets no special handling anywhere in this file.
 */
private fun init_tool_called(): StringResource = StringResource(
  id = "string:tool_called",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 58967, 39),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 63767, 35),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 58035, 39),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 58987, 39),
  )
)

/**
 * All four items carry 49 as their second number. Only the paths and first numbers set them apart.
 */
private fun init_tool_current_time(): StringResource = StringResource(
  id = "string:tool_current_time",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 59007, 49),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 63803, 49),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 58075, 49),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 59027, 49),
  )
)

private fun init_tool_doctor_search(): StringResource = StringResource(
  id = "string:tool_doctor_search",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 59057, 50),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 63853, 46),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 58125, 50),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 59077, 50),
  )
)

/**
 * The second number is 54 in all four items, as with tool_current_time, where every language
 * shares one value.
 */
private fun init_tool_image_recognition(): StringResource = StringResource(
  id = "string:tool_image_recognition",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 59108, 54),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 63900, 54),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 58176, 54),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 59128, 54),
  )
)

private fun init_tool_knowledge_search(): StringResource = StringResource(
  id = "string:tool_knowledge_search",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 59163, 49),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 63955, 57),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 58231, 49),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 59183, 49),
  )
)

/**
 * All four variants share the second number 65, so no language stands out here the way en does in
 * today_total.
 */
private fun init_tool_latest_health_report(): StringResource = StringResource(
  id = "string:tool_latest_health_report",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 59213, 65),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 64013, 65),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 58281, 65),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 59233, 65),
  )
)

/**
 * The en item carries 42 against 34 for the other three. total_distance follows the same split of
 * 42 and 34.
 */
private fun init_total_calories(): StringResource = StringResource(
  id = "string:total_calories",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 59279, 34),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 64079, 42),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 58347, 34),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 59299, 34),
  )
)

private fun init_total_distance(): StringResource = StringResource(
  id = "string:total_distance",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 59314, 34),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 64122, 42),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 58382, 34),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 59334, 34),
  )
)

private fun init_total_steps(): StringResource = StringResource(
  id = "string:total_steps",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 59349, 31),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 64165, 35),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 58417, 31),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 59369, 31),
  )
)

/**
 * All four items carry 40 as their second number. Their first numbers differ from path to path:
 * 59381, 64201, 58449 and 59401.
 */
private fun init_transcribing(): StringResource = StringResource(
  id = "string:transcribing",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 59381, 40),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 64201, 40),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 58449, 40),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 59401, 40),
  )
)

/**
 * To add an entry after this one, add both a lazy property above and a matching init function. A
 * property whose delegate names a missing function would not compile.
 */
private fun init_trend_average_high_pressure(): StringResource = StringResource(
  id = "string:trend_average_high_pressure",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 59422, 51),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 64242, 59),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 58490, 51),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 59442, 51),
  )
)
