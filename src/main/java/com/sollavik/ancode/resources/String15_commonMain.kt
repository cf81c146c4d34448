/*
 * Defines 43 string resources on Res.string and lets a caller register them all in a map. Each
 * resource is a lazily built StringResource holding four ResourceItem entries, and each entry
 * gives a qualifier set, a path to a strings.commonMain.cvr table, a byte offset and a byte size.
 * The qualifier sets are language zh with script Hant, language en, language zh with region CN,
 * and an empty set. When text is requested, the Compose resources library picks the entry whose
 * qualifiers fit the current environment, and the empty set serves as the fallback.
 * _collectCommonMainString15Resources reads every property, so each object is built once and then
 * cached.
 */
@file:OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)

package com.sollavik.ancode.resources

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource
import unnamed.ScriptQualifier


private const val resourcePathPrefix = "composeResources/com.sollavik.ancode.resources/"

/**
 * The first argument is the id, "string:" plus the key, and the second is the bare key that the
 * collect function below uses in its map. In this table the default text sits at offset 74449 and
 * is 42 bytes long, covering bytes 74449 through 74490. In every declaration here the other three
 * offsets are the default offset moved by a fixed amount: plus 44 for zh+Hant (74493), plus 5148
 * for en (79597), and minus 952 for zh-CN (73497). The size is the same in all four entries.
 */
val Res.string.voice_settings: StringResource by lazy { StringResource("string:voice_settings", "voice_settings", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 74493, 42), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 79597, 42), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 73497, 42), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 74449, 42))) }

/**
 * Entries follow each other with a one-byte gap. voice_settings ends at 74449 + 42 − 1 = 74490,
 * and this entry starts at 74492 and runs 41 bytes to 74532. If a size changes, every later offset
 * in the same table has to move with it, or neighbouring reads will overlap or leave bytes out.
 */
val Res.string.voice_timeout: StringResource by lazy { StringResource("string:voice_timeout", "voice_timeout", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 74536, 41), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 79640, 41), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 73540, 41), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 74492, 41))) }

/**
 * The default span is 74534 to 74576, which is 43 bytes. The en span is 79682 to 79724, so en
 * keeps the same +5148 offset from the default table as the entries above it.
 */
val Res.string.voice_too_short: StringResource by lazy { StringResource("string:voice_too_short", "voice_too_short", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 74578, 43), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 79682, 43), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 73582, 43), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 74534, 43))) }

/**
 * The lazy delegate runs the StringResource constructor only on the first read of this property
 * and returns the same object after that. Kotlin's default lazy mode synchronizes that first read,
 * so concurrent readers see a single instance. The default text runs from 74578 for 41 bytes.
 */
val Res.string.voice_upgrade: StringResource by lazy { StringResource("string:voice_upgrade", "voice_upgrade", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 74622, 41), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 79726, 41), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 73626, 41), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 74578, 41))) }

/**
 * The default text starts at 74620, one byte past the end of voice_upgrade at 74618, and it is 36
 * bytes long. The zh-CN entry is at 74620 − 952 = 73668.
 */
val Res.string.waiting_data: StringResource by lazy { StringResource("string:waiting_data", "waiting_data", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 74664, 36), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 79768, 36), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 73668, 36), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 74620, 36))) }

/**
 * This entry has the largest size so far, 70 bytes, and its default text runs from 74657 to 74726.
 * The size is stored for each entry and not worked out from neighbouring offsets, so a longer text
 * does not affect how the entries around it are read.
 */
val Res.string.weather_capability_unknown: StringResource by lazy { StringResource("string:weather_capability_unknown", "weather_capability_unknown", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 74701, 70), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 79805, 70), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 73705, 70), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 74657, 70))) }

/**
 * The default offset 74728 equals 74657 + 70 + 1, the end of weather_capability_unknown plus the
 * one-byte gap. The zh+Hant copy is at 74728 + 44 = 74772.
 */
val Res.string.weather_city: StringResource by lazy { StringResource("string:weather_city", "weather_city", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 74772, 36), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 79876, 36), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 73776, 36), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 74728, 36))) }

/**
 * The default text covers bytes 74765 through 74806 (42 bytes). The four ResourceItems are held in
 * a set, so the library chooses among them by matching qualifiers and not by their written order.
 */
val Res.string.weather_failed: StringResource by lazy { StringResource("string:weather_failed", "weather_failed", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 74809, 42), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 79913, 42), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 73813, 42), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 74765, 42))) }

/**
 * The default span is 57 bytes from 74808, ending at 74864. The en span begins at 79956 and ends
 * at 80012.
 */
val Res.string.weather_fetch_and_set: StringResource by lazy { StringResource("string:weather_fetch_and_set", "weather_fetch_and_set", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 74852, 57), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 79956, 57), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 73856, 57), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 74808, 57))) }

/**
 * The default text starts at 74866 and is 48 bytes long. Its zh-CN twin is at 73914, which is
 * again 952 below the default.
 */
val Res.string.weather_fetching: StringResource by lazy { StringResource("string:weather_fetching", "weather_fetching", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 74910, 48), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 80014, 48), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 73914, 48), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 74866, 48))) }

/**
 * The entry starts at 74915, which is 74866 + 48 + 1, and runs 48 bytes. In the zh+Hant table it
 * starts at 74959.
 */
val Res.string.weather_latitude: StringResource by lazy { StringResource("string:weather_latitude", "weather_latitude", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 74959, 48), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 80063, 48), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 73963, 48), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 74915, 48))) }

/**
 * The default text covers bytes 74964 through 75011. All four entries carry the same size of 48,
 * so any locale reads exactly 48 bytes for this key.
 */
val Res.string.weather_locating: StringResource by lazy { StringResource("string:weather_locating", "weather_locating", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 75008, 48), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 80112, 48), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 74012, 48), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 74964, 48))) }

/**
 * The default span is 63 bytes from 75013. The en copy is at 75013 + 5148 = 80161.
 */
val Res.string.weather_location_failed: StringResource by lazy { StringResource("string:weather_location_failed", "weather_location_failed", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 75057, 63), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 80161, 63), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 74061, 63), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 75013, 63))) }

/**
 * This is the largest entry in the middle of the table at 71 bytes, spanning 75077 to 75147 in the
 * default table and 80225 to 80295 in en.
 */
val Res.string.weather_location_label_hint: StringResource by lazy { StringResource("string:weather_location_label_hint", "weather_location_label_hint", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 75121, 71), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 80225, 71), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 74125, 71), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 75077, 71))) }

/**
 * The offset 75149 is 75077 + 71 + 1. The entry is 49 bytes, and its zh+Hant copy starts at 75193.
 */
val Res.string.weather_longitude: StringResource by lazy { StringResource("string:weather_longitude", "weather_longitude", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 75193, 49), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 80297, 49), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 74197, 49), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 75149, 49))) }

/**
 * The default text runs from 75199 for 57 bytes. The key string "weather_not_connected" in the id
 * and in the key argument has to match the property name that the map put below writes under that
 * key.
 */
val Res.string.weather_not_connected: StringResource by lazy { StringResource("string:weather_not_connected", "weather_not_connected", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 75243, 57), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 80347, 57), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 74247, 57), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 75199, 57))) }

/**
 * The entry starts at 75257, the end of weather_not_connected (75255) plus the gap, and is 49
 * bytes long. The zh-CN copy is at 74305.
 */
val Res.string.weather_not_ready: StringResource by lazy { StringResource("string:weather_not_ready", "weather_not_ready", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 75301, 49), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 80405, 49), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 74305, 49), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 75257, 49))) }

/**
 * The default text covers bytes 75307 through 75348 (42 bytes). In en it starts at 80455.
 */
val Res.string.weather_prompt: StringResource by lazy { StringResource("string:weather_prompt", "weather_prompt", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 75351, 42), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 80455, 42), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 74355, 42), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 75307, 42))) }

/**
 * The entry is 43 bytes from 75350. The empty qualifier set on the last ResourceItem makes it the
 * entry chosen when neither a zh nor an en entry fits.
 */
val Res.string.weather_sending: StringResource by lazy { StringResource("string:weather_sending", "weather_sending", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 75394, 43), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 80498, 43), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 74398, 43), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 75350, 43))) }

/**
 * The default offset 75394 equals 75350 + 43 + 1. The size is also 43, so this entry ends at
 * 75436.
 */
val Res.string.weather_success: StringResource by lazy { StringResource("string:weather_success", "weather_success", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 75438, 43), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 80542, 43), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 74442, 43), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 75394, 43))) }

/**
 * The default text is 36 bytes from 75438, covering 75438 through 75473. The zh+Hant copy starts
 * at 75482, which is 44 above the default.
 */
val Res.string.weather_sync: StringResource by lazy { StringResource("string:weather_sync", "weather_sync", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 75482, 36), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 80586, 36), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 74486, 36), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 75438, 36))) }

/**
 * The entry starts at 75475 and runs 49 bytes to 75523. The en span is 80623 to 80671.
 */
val Res.string.weather_sync_hint: StringResource by lazy { StringResource("string:weather_sync_hint", "weather_sync_hint", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 75519, 49), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 80623, 49), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 74523, 49), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 75475, 49))) }

/**
 * The default text is 55 bytes from 75525. The zh-CN copy is at 75525 − 952 = 74573.
 */
val Res.string.weather_sync_prompt: StringResource by lazy { StringResource("string:weather_sync_prompt", "weather_sync_prompt", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 75569, 55), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 80673, 55), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 74573, 55), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 75525, 55))) }

/**
 * The entry starts at 75581, one byte past 75579, and is 43 bytes long. Reading the property
 * builds the StringResource object but not the text itself; the bytes are fetched only when a
 * string lookup uses this resource.
 */
val Res.string.weather_syncing: StringResource by lazy { StringResource("string:weather_syncing", "weather_syncing", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 75625, 43), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 80729, 43), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 74629, 43), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 75581, 43))) }

/**
 * The default text covers 75625 through 75665 (41 bytes). In the zh+Hant table it starts at 75669.
 */
val Res.string.weather_title: StringResource by lazy { StringResource("string:weather_title", "weather_title", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 75669, 41), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 80773, 41), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 74673, 41), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 75625, 41))) }

/**
 * The entry is 55 bytes from 75667, ending at 75721. The en copy starts at 80815.
 */
val Res.string.weather_unsupported: StringResource by lazy { StringResource("string:weather_unsupported", "weather_unsupported", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 75711, 55), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 80815, 55), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 74715, 55), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 75667, 55))) }

/**
 * At 76 bytes this is the largest entry declared here. Its default span is 75723 to 75798, and the
 * zh-CN copy starts at 74771.
 */
val Res.string.weather_use_current_location: StringResource by lazy { StringResource("string:weather_use_current_location", "weather_use_current_location", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 75767, 76), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 80871, 76), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 74771, 76), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 75723, 76))) }

/**
 * The default offset 75800 equals 75723 + 76 + 1, and the entry is 34 bytes long. The en copy is
 * at 80948.
 */
val Res.string.wechat_pay: StringResource by lazy { StringResource("string:wechat_pay", "wechat_pay", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 75844, 34), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 80948, 34), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 74848, 34), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 75800, 34))) }

/**
 * The seven weekday entries follow one another directly in each table. In the default table this
 * one covers 75835 through 75890 (56 bytes), and monday begins at 75892.
 */
val Res.string.weekday_friday_short: StringResource by lazy { StringResource("string:weekday_friday_short", "weekday_friday_short", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 75879, 56), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 80983, 56), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 74883, 56), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 75835, 56))) }

/**
 * The default text is 56 bytes from 75892. The zh+Hant copy is at 75936 and the en copy at 81040.
 */
val Res.string.weekday_monday_short: StringResource by lazy { StringResource("string:weekday_monday_short", "weekday_monday_short", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 75936, 56), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 81040, 56), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 74940, 56), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 75892, 56))) }

/**
 * The entry is 62 bytes long, from 75949 to 76010 in the default table. The next entry, sunday,
 * starts at 76012.
 */
val Res.string.weekday_saturday_short: StringResource by lazy { StringResource("string:weekday_saturday_short", "weekday_saturday_short", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 75993, 62), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 81097, 62), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 74997, 62), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 75949, 62))) }

/**
 * The default text covers 76012 through 76067 (56 bytes). The zh-CN copy starts at 75060.
 */
val Res.string.weekday_sunday_short: StringResource by lazy { StringResource("string:weekday_sunday_short", "weekday_sunday_short", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 76056, 56), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 81160, 56), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 75060, 56), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 76012, 56))) }

/**
 * The entry is 62 bytes from 76069, which is 76012 + 56 + 1. The en copy is at 81217.
 */
val Res.string.weekday_thursday_short: StringResource by lazy { StringResource("string:weekday_thursday_short", "weekday_thursday_short", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 76113, 62), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 81217, 62), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 75117, 62), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 76069, 62))) }

/**
 * The default span is 57 bytes from 76132, ending at 76188. The zh+Hant copy starts at 76176.
 */
val Res.string.weekday_tuesday_short: StringResource by lazy { StringResource("string:weekday_tuesday_short", "weekday_tuesday_short", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 76176, 57), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 81280, 57), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 75180, 57), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 76132, 57))) }

/**
 * The default text covers 76190 through 76252 (63 bytes). It is followed by weight at 76254.
 */
val Res.string.weekday_wednesday_short: StringResource by lazy { StringResource("string:weekday_wednesday_short", "weekday_wednesday_short", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 76234, 63), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 81338, 63), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 75238, 63), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 76190, 63))) }

/**
 * At 22 bytes this is the smallest entry declared here, spanning 76254 to 76275 in the default
 * table and 81402 to 81423 in en.
 */
val Res.string.weight: StringResource by lazy { StringResource("string:weight", "weight", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 76298, 22), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 81402, 22), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 75302, 22), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 76254, 22))) }

/**
 * The entry starts at 76277, which is 76254 + 22 + 1, and runs 29 bytes. The zh-CN copy is at
 * 75325.
 */
val Res.string.weight_kg: StringResource by lazy { StringResource("string:weight_kg", "weight_kg", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 76321, 29), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 81425, 29), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 75325, 29), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 76277, 29))) }

/**
 * The default text is 36 bytes from 76307. The id "string:welcome_back" and the key "welcome_back"
 * differ only by the "string:" prefix, and the same pattern holds for every declaration here.
 */
val Res.string.welcome_back: StringResource by lazy { StringResource("string:welcome_back", "welcome_back", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 76351, 36), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 81455, 36), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 75355, 36), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 76307, 36))) }

/**
 * The default span is 76344 to 76391 (48 bytes). The zh+Hant copy starts at 76388.
 */
val Res.string.welcome_register: StringResource by lazy { StringResource("string:welcome_register", "welcome_register", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 76388, 48), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 81492, 48), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 75392, 48), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 76344, 48))) }

/**
 * The default text covers 76393 through 76434 (42 bytes). The en copy is at 76393 + 5148 = 81541.
 */
val Res.string.within_30_days: StringResource by lazy { StringResource("string:within_30_days", "within_30_days", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 76437, 42), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 81541, 42), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 75441, 42), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 76393, 42))) }

/**
 * The entry is 41 bytes from 76436, ending at 76476. The zh-CN copy starts at 75484.
 */
val Res.string.within_7_days: StringResource by lazy { StringResource("string:within_7_days", "within_7_days", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 76480, 41), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 81584, 41), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 75484, 41), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 76436, 41))) }

/**
 * The default text is 29 bytes from 76478, which is 76436 + 41 + 1. The zh+Hant copy starts at
 * 76522.
 */
val Res.string.yesterday: StringResource by lazy { StringResource("string:yesterday", "yesterday", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 76522, 29), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 81626, 29), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 75526, 29), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 76478, 29))) }

/**
 * This is the last entry here. Its default text covers 76508 through 76549 (42 bytes), and its en
 * text covers 81656 through 81697.
 */
val Res.string.yesterday_time: StringResource by lazy { StringResource("string:yesterday_time", "yesterday_time", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 76552, 42), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 81656, 42), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 75556, 42), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 76508, 42))) }


// Registers every string resource of this part under its key.
internal fun _collectCommonMainString15Resources(map: MutableMap<String, StringResource>) {
  // Each put reads a Res.string property, which triggers that property's lazy initializer on first
  // use. After this function returns, all 43 StringResource objects exist. If the map already has
  // one of these keys, put replaces its value, so calling the function twice leaves the map
  // unchanged.
  map.put("voice_settings", Res.string.voice_settings)
  map.put("voice_timeout", Res.string.voice_timeout)
  map.put("voice_too_short", Res.string.voice_too_short)
  map.put("voice_upgrade", Res.string.voice_upgrade)
  map.put("waiting_data", Res.string.waiting_data)
  // Every map key is exactly the second argument of the StringResource it stores. A lookup by key
  // therefore returns the resource whose own key matches it.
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
  // Puts follow the same alphabetical order as the declarations above. Only a map that keeps
  // insertion order, such as a LinkedHashMap, would reflect this order when iterated.
  map.put("wechat_pay", Res.string.wechat_pay)
  map.put("weekday_friday_short", Res.string.weekday_friday_short)
  map.put("weekday_monday_short", Res.string.weekday_monday_short)
  map.put("weekday_saturday_short", Res.string.weekday_saturday_short)
  map.put("weekday_sunday_short", Res.string.weekday_sunday_short)
  map.put("weekday_thursday_short", Res.string.weekday_thursday_short)
  map.put("weekday_tuesday_short", Res.string.weekday_tuesday_short)
  map.put("weekday_wednesday_short", Res.string.weekday_wednesday_short)
  // The key "weight" is a prefix of "weight_kg", but map keys are matched exactly, so both entries
  // stay separate.
  map.put("weight", Res.string.weight)
  map.put("weight_kg", Res.string.weight_kg)
  map.put("welcome_back", Res.string.welcome_back)
  map.put("welcome_register", Res.string.welcome_register)
  map.put("within_30_days", Res.string.within_30_days)
  map.put("within_7_days", Res.string.within_7_days)
  map.put("yesterday", Res.string.yesterday)
  // This is the last of 43 puts, one for each declaration above, so a map that started empty holds
  // exactly 43 entries when this line finishes.
  map.put("yesterday_time", Res.string.yesterday_time)
}
