/*
 * Declares one lazily built Compose Multiplatform StringResource per string key, plus a function
 * that adds every one of them to a map the caller supplies. Each private delegate holds a lazy
 * block. The block builds a StringResource from an id, a key and a set of ResourceItem entries,
 * one per qualifier combination. Each entry names a strings.commonMain.cvr file with an offset and
 * a size. The public extension getter on Res.string reads the delegate's value, so the object is
 * built on first access and the same instance is returned afterwards.
 * _collectCommonMainString1Resources reads every getter, which forces all the lazies to
 * initialise, and the file-level opt-in covers the library's internal resource API that these
 * constructors use.
 */
@file:OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)

package com.sollavik.ancode.resources

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource
import unnamed.ScriptQualifier


// Base path of this module's compose resources.
private const val MD: String = "composeResources/com.sollavik.ancode.resources/"

/**
 * Built once, on the first read of the getter below; lazy with no mode argument is synchronized,
 * so concurrent first reads still yield a single StringResource. The id has a "string:" prefix,
 * while the key is the bare name that the collector function uses as its map key. The four entries
 * are zh with Hant, en, zh with CN, and an unqualified fallback. The two numbers are the offset
 * and size within that file, e.g. en ends at 5651 + 38 = 5689.
 */
private val ble_my_devices_delegate = lazy { StringResource("string:ble_my_devices", "ble_my_devices", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 4759, 38), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 5651, 38), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 4659, 38), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 5279, 38))) }

/**
 * Extension getter on the type of Res.string with no backing field of its own: every read goes
 * through the delegate above, so the first read anywhere in the process builds the resource and
 * later reads get that same object.
 */
val Res.string.ble_my_devices: StringResource
    get() = ble_my_devices_delegate.value

/**
 * Each entry starts at the previous entry's end + 1 in the same file: zh/Hant 4797 + 1 = 4798, en
 * 5689 + 1 = 5690, zh/CN 4697 + 1 = 4698, unqualified 5317 + 1 = 5318. All four variants are 33
 * long.
 */
private val ble_next_page_delegate = lazy { StringResource("string:ble_next_page", "ble_next_page", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 4798, 33), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 5690, 33), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 4698, 33), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 5318, 33))) }

val Res.string.ble_next_page: StringResource
    get() = ble_next_page_delegate.value

/**
 * This entry's data sits after ble_no_connected_devices_hint, not before it. The hint's en entry
 * ends at 5724 + 97 = 5821, and this one starts at 5822. Offsets follow the byte layout of each
 * .cvr file, not the order of declarations here. All four variants are 60 long.
 */
private val ble_no_connected_devices_delegate = lazy { StringResource("string:ble_no_connected_devices", "ble_no_connected_devices", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 4914, 60), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 5822, 60), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 4814, 60), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 5434, 60))) }

val Res.string.ble_no_connected_devices: StringResource
    get() = ble_no_connected_devices_delegate.value

/**
 * The en variant is 97 long and the other three are 81, so sizes differ per file and can't be
 * copied across locales. zh/Hant 4832 + 81 = 4913, and ble_no_connected_devices starts at 4914 in
 * that file.
 */
private val ble_no_connected_devices_hint_delegate = lazy { StringResource("string:ble_no_connected_devices_hint", "ble_no_connected_devices_hint", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 4832, 81), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 5724, 97), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 4732, 81), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 5352, 81))) }

val Res.string.ble_no_connected_devices_hint: StringResource
    get() = ble_no_connected_devices_hint_delegate.value

/**
 * zh/Hant is 135 long, while en, zh/CN and unqualified are 127. zh/Hant starts at 5044, one past
 * ble_no_device_found_hint's zh/Hant end of 4975 + 68 = 5043. This is the same hint-before-base
 * layout as the connected-devices pair.
 */
private val ble_no_device_found_delegate = lazy { StringResource("string:ble_no_device_found", "ble_no_device_found", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 5044, 135), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 5952, 127), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 4944, 127), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 5564, 127))) }

val Res.string.ble_no_device_found: StringResource
    get() = ble_no_device_found_delegate.value

/**
 * All four variants are 68 long. en spans 5883 to 5951, starting one past
 * ble_no_connected_devices' en end of 5822 + 60 = 5882.
 */
private val ble_no_device_found_hint_delegate = lazy { StringResource("string:ble_no_device_found_hint", "ble_no_device_found_hint", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 4975, 68), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 5883, 68), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 4875, 68), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 5495, 68))) }

val Res.string.ble_no_device_found_hint: StringResource
    get() = ble_no_device_found_hint_delegate.value

/**
 * zh/Hant and en are 46 long; zh/CN and unqualified are 42. The unqualified offset 5692 is
 * ble_no_device_found's unqualified end, 5564 + 127 = 5691, plus one.
 */
private val ble_no_matches_delegate = lazy { StringResource("string:ble_no_matches", "ble_no_matches", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 5180, 46), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 6080, 46), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 5072, 42), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 5692, 42))) }

val Res.string.ble_no_matches: StringResource
    get() = ble_no_matches_delegate.value

/**
 * Every variant is 27 long, e.g. zh/CN runs from 5115 to 5142. Offsets are stated per entry, not
 * derived from neighbours. If a .cvr file changes length in the middle, every later offset in that
 * file here has to change with it.
 */
private val ble_operate_delegate = lazy { StringResource("string:ble_operate", "ble_operate", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 5227, 27), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 6127, 27), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 5115, 27), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 5735, 27))) }

val Res.string.ble_operate: StringResource
    get() = ble_operate_delegate.value

/**
 * Only en differs in size, 47 against 43. en ends at 6155 + 47 = 6202, and ble_page_size's en
 * entry starts at 6203.
 */
private val ble_operation_title_delegate = lazy { StringResource("string:ble_operation_title", "ble_operation_title", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 5255, 43), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 6155, 47), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 5143, 43), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 5763, 43))) }

val Res.string.ble_operation_title: StringResource
    get() = ble_operation_title_delegate.value

/**
 * zh/Hant is 41 long and the other three are 37. zh/Hant ends at 5299 + 41 = 5340, and
 * ble_previous_page's zh/Hant entry starts at 5341.
 */
private val ble_page_size_delegate = lazy { StringResource("string:ble_page_size", "ble_page_size", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 5299, 41), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 6203, 37), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 5187, 37), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 5807, 37))) }

val Res.string.ble_page_size: StringResource
    get() = ble_page_size_delegate.value

/**
 * en is 45 long against 37 elsewhere. The unqualified entry ends at 5845 + 37 = 5882, and
 * ble_read_health's unqualified entry starts at 5883.
 */
private val ble_previous_page_delegate = lazy { StringResource("string:ble_previous_page", "ble_previous_page", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 5341, 37), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 6241, 45), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 5225, 37), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 5845, 37))) }

val Res.string.ble_previous_page: StringResource
    get() = ble_previous_page_delegate.value

/**
 * All four variants are 47 long. zh/CN runs from 5263 to 5310, and ble_read_sleep's zh/CN entry
 * starts at 5311.
 */
private val ble_read_health_delegate = lazy { StringResource("string:ble_read_health", "ble_read_health", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 5379, 47), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 6287, 47), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 5263, 47), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 5883, 47))) }

val Res.string.ble_read_health: StringResource
    get() = ble_read_health_delegate.value

/**
 * en is the shorter one here, 42 against 46. en ends at 6335 + 42 = 6377, while zh/Hant reaches
 * 5427 + 46 = 5473.
 */
private val ble_read_sleep_delegate = lazy { StringResource("string:ble_read_sleep", "ble_read_sleep", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 5427, 46), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 6335, 42), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 5311, 46), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 5931, 46))) }

val Res.string.ble_read_sleep: StringResource
    get() = ble_read_sleep_delegate.value

/**
 * en is 54 long and the rest are 46. en ends at 6378 + 54 = 6432, and ble_reconnect's en entry
 * starts at 6433.
 */
private val ble_read_steps_delegate = lazy { StringResource("string:ble_read_steps", "ble_read_steps", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 5474, 46), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 6378, 54), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 5358, 46), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 5978, 46))) }

val Res.string.ble_read_steps: StringResource
    get() = ble_read_steps_delegate.value

/**
 * en is 33 long, the others 37. In en, the next entry after this one's end (6433 + 33 = 6466) is
 * ble_remove_device_confirm_message at 6467. In zh/Hant the next offset, 5559, is ble_remove's,
 * because the confirm strings have no zh/Hant entry.
 */
private val ble_reconnect_delegate = lazy { StringResource("string:ble_reconnect", "ble_reconnect", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 5521, 37), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 6433, 33), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 5405, 37), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 6025, 37))) }

val Res.string.ble_reconnect: StringResource
    get() = ble_reconnect_delegate.value

/**
 * All four variants are 26 long. en starts at 6597, after both confirm entries (6537 + 59 = 6596).
 * zh/Hant starts at 5559, right after ble_reconnect's 5521 + 37 = 5558.
 */
private val ble_remove_delegate = lazy { StringResource("string:ble_remove", "ble_remove", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 5559, 26), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 6597, 26), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 5443, 26), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 6213, 26))) }

val Res.string.ble_remove: StringResource
    get() = ble_remove_delegate.value

/**
 * Only two variants, en and unqualified. With no zh entry, a zh/Hant or zh/CN locale resolves to
 * the unqualified entry (offset 6063, size 93), while en gets its own entry of 69.
 */
private val ble_remove_device_confirm_message_delegate = lazy { StringResource("string:ble_remove_device_confirm_message", "ble_remove_device_confirm_message", setOf(ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 6467, 69), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 6063, 93))) }

/**
 * The getter returns the same object whatever the locale. Choosing between the en and unqualified
 * entries happens when the text is loaded from this StringResource, not here.
 */
val Res.string.ble_remove_device_confirm_message: StringResource
    get() = ble_remove_device_confirm_message_delegate.value

/**
 * Same two-variant shape as the confirm message. en ends at 6537 + 59 = 6596 and unqualified at
 * 6157 + 55 = 6212, each one short of ble_remove's offset in that file.
 */
private val ble_remove_device_confirm_title_delegate = lazy { StringResource("string:ble_remove_device_confirm_title", "ble_remove_device_confirm_title", setOf(ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 6537, 59), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 6157, 55))) }

val Res.string.ble_remove_device_confirm_title: StringResource
    get() = ble_remove_device_confirm_title_delegate.value

/**
 * en and unqualified only, both 45 long. The unqualified entry ends at 6240 + 45 = 6285, and
 * ble_rescan's unqualified entry begins at 6286.
 */
private val ble_rename_device_delegate = lazy { StringResource("string:ble_rename_device", "ble_rename_device", setOf(ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 6624, 45), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 6240, 45))) }

val Res.string.ble_rename_device: StringResource
    get() = ble_rename_device_delegate.value

/**
 * All four variants are 34 long. In zh/Hant it starts at 5586, ble_remove's zh/Hant end of 5585
 * plus one, because ble_rename_device has no zh/Hant data between them.
 */
private val ble_rescan_delegate = lazy { StringResource("string:ble_rescan", "ble_rescan", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 5586, 34), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 6670, 34), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 5470, 34), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 6286, 34))) }

val Res.string.ble_rescan: StringResource
    get() = ble_rescan_delegate.value

/**
 * All four variants are 25 long. zh/CN ends at 5505 + 25 = 5530. The next zh/CN offset, 5531,
 * belongs to ble_scan_complete_count, because ble_rssi_unit and ble_save have no zh/CN entry.
 */
private val ble_retry_delegate = lazy { StringResource("string:ble_retry", "ble_retry", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 5621, 25), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 6705, 25), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 5505, 25), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 6321, 25))) }

val Res.string.ble_retry: StringResource
    get() = ble_retry_delegate.value

/**
 * en and unqualified only, both 25 long. en starts at 6731, ble_retry's en end of 6705 + 25 = 6730
 * plus one.
 */
private val ble_rssi_unit_delegate = lazy { StringResource("string:ble_rssi_unit", "ble_rssi_unit", setOf(ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 6731, 25), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 6347, 25))) }

val Res.string.ble_rssi_unit: StringResource
    get() = ble_rssi_unit_delegate.value

/**
 * en and unqualified only, 24 each. The unqualified entry ends at 6373 + 24 = 6397, and
 * ble_scan_complete_count's unqualified entry starts at 6398.
 */
private val ble_save_delegate = lazy { StringResource("string:ble_save", "ble_save", setOf(ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 6757, 24), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 6373, 24))) }

val Res.string.ble_save: StringResource
    get() = ble_save_delegate.value

/**
 * Its data follows ble_scan_complete_count's in every file: that en entry ends at 6782 + 79 =
 * 6861, and this one starts at 6862. en is 45 long, the other three 41.
 */
private val ble_scan_complete_delegate = lazy { StringResource("string:ble_scan_complete", "ble_scan_complete", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 5727, 41), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 6862, 45), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 5611, 41), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 6478, 41))) }

val Res.string.ble_scan_complete: StringResource
    get() = ble_scan_complete_delegate.value

/**
 * All four variants are 79 long. zh/Hant starts at 5647, ble_retry's zh/Hant end of 5621 + 25 =
 * 5646 plus one.
 */
private val ble_scan_complete_count_delegate = lazy { StringResource("string:ble_scan_complete_count", "ble_scan_complete_count", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 5647, 79), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 6782, 79), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 5531, 79), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 6398, 79))) }

val Res.string.ble_scan_complete_count: StringResource
    get() = ble_scan_complete_count_delegate.value

/**
 * All four variants are 38 long. The unqualified entry covers 6520 to 6558, and ble_scan_failed's
 * starts at 6559.
 */
private val ble_scan_error_delegate = lazy { StringResource("string:ble_scan_error", "ble_scan_error", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 5769, 38), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 6908, 38), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 5653, 38), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 6520, 38))) }

val Res.string.ble_scan_error: StringResource
    get() = ble_scan_error_delegate.value

/**
 * en is 47 long and the others 51. zh/CN ends at 5692 + 51 = 5743, and the next zh/CN offset,
 * 5744, is ble_scan_page_title's.
 */
private val ble_scan_failed_delegate = lazy { StringResource("string:ble_scan_failed", "ble_scan_failed", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 5808, 51), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 6947, 47), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 5692, 51), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 6559, 51))) }

val Res.string.ble_scan_failed: StringResource
    get() = ble_scan_failed_delegate.value

/**
 * All four variants are 43 long. en ends at 6995 + 43 = 7038, and ble_scan_ready_hint's en entry
 * starts at 7039.
 */
private val ble_scan_page_title_delegate = lazy { StringResource("string:ble_scan_page_title", "ble_scan_page_title", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 5860, 43), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 6995, 43), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 5744, 43), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 6611, 43))) }

val Res.string.ble_scan_page_title: StringResource
    get() = ble_scan_page_title_delegate.value

/**
 * Data comes after ble_scan_ready_hint in each file: the en hint ends at 7039 + 95 = 7134, and
 * this entry starts at 7135. en is 42 long, the others 38.
 */
private val ble_scan_ready_delegate = lazy { StringResource("string:ble_scan_ready", "ble_scan_ready", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 5988, 38), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 7135, 42), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 5872, 38), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 6739, 38))) }

val Res.string.ble_scan_ready: StringResource
    get() = ble_scan_ready_delegate.value

/**
 * en is 95 long, the other three 83. zh/CN ends at 5788 + 83 = 5871, and ble_scan_ready's zh/CN
 * entry starts at 5872.
 */
private val ble_scan_ready_hint_delegate = lazy { StringResource("string:ble_scan_ready_hint", "ble_scan_ready_hint", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 5904, 83), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 7039, 95), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 5788, 83), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 6655, 83))) }

val Res.string.ble_scan_ready_hint: StringResource
    get() = ble_scan_ready_hint_delegate.value

/**
 * en is 87 long against 71. zh/Hant starts at 6027, ble_scan_ready's zh/Hant end of 5988 + 38 =
 * 6026 plus one.
 */
private val ble_scan_start_hint_delegate = lazy { StringResource("string:ble_scan_start_hint", "ble_scan_start_hint", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 6027, 71), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 7178, 87), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 5911, 71), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 6778, 71))) }

val Res.string.ble_scan_start_hint: StringResource
    get() = ble_scan_start_hint_delegate.value

/**
 * en is 57 long against 53. The unqualified entry ends at 6850 + 53 = 6903, and ble_scan_title's
 * unqualified entry starts at 6904.
 */
private val ble_scan_start_prompt_delegate = lazy { StringResource("string:ble_scan_start_prompt", "ble_scan_start_prompt", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 6099, 53), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 7266, 57), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 5983, 53), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 6850, 53))) }

val Res.string.ble_scan_start_prompt: StringResource
    get() = ble_scan_start_prompt_delegate.value

/**
 * en is 34 long against 38. zh/Hant ends at 6153 + 38 = 6191, and ble_scanning_nearby's zh/Hant
 * entry starts at 6192.
 */
private val ble_scan_title_delegate = lazy { StringResource("string:ble_scan_title", "ble_scan_title", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 6153, 38), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 7324, 34), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 6037, 38), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 6904, 38))) }

val Res.string.ble_scan_title: StringResource
    get() = ble_scan_title_delegate.value

/**
 * Placed after ble_scanning_nearby in every file: the zh/Hant nearby entry ends at 6192 + 63 =
 * 6255, and this one starts at 6256. en is 32 long, the others 36.
 */
private val ble_scanning_delegate = lazy { StringResource("string:ble_scanning", "ble_scanning", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 6256, 36), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 7427, 32), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 6140, 36), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 7007, 36))) }

val Res.string.ble_scanning: StringResource
    get() = ble_scanning_delegate.value

/**
 * en is 67 long against 63. en ends at 7359 + 67 = 7426, and ble_scanning's en entry starts at
 * 7427.
 */
private val ble_scanning_nearby_delegate = lazy { StringResource("string:ble_scanning_nearby", "ble_scanning_nearby", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 6192, 63), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 7359, 67), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 6076, 63), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 6943, 63))) }

val Res.string.ble_scanning_nearby: StringResource
    get() = ble_scanning_nearby_delegate.value

/**
 * All four variants are 30 long. zh/CN covers 6177 to 6207, and ble_session_closed's zh/CN entry
 * starts at 6208.
 */
private val ble_search_delegate = lazy { StringResource("string:ble_search", "ble_search", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 6293, 30), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 7460, 30), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 6177, 30), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 7044, 30))) }

val Res.string.ble_search: StringResource
    get() = ble_search_delegate.value

/**
 * Three different sizes: zh/Hant 118, en 122, and 110 for both zh/CN and unqualified. en ends at
 * 7491 + 122 = 7613.
 */
private val ble_session_closed_delegate = lazy { StringResource("string:ble_session_closed", "ble_session_closed", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 6324, 118), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 7491, 122), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 6208, 110), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 7075, 110))) }

val Res.string.ble_session_closed: StringResource
    get() = ble_session_closed_delegate.value

/**
 * en and unqualified only, 32 each. en starts at 7614, ble_session_closed's en end of 7613 plus
 * one.
 */
private val ble_signal_label_delegate = lazy { StringResource("string:ble_signal_label", "ble_signal_label", setOf(ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 7614, 32), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 7186, 32))) }

val Res.string.ble_signal_label: StringResource
    get() = ble_signal_label_delegate.value

/**
 * All four variants are 38 long. zh/Hant starts at 6443, ble_session_closed's zh/Hant end of 6324
 * + 118 = 6442 plus one, since ble_signal_label has no zh/Hant entry.
 */
private val ble_start_scan_delegate = lazy { StringResource("string:ble_start_scan", "ble_start_scan", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 6443, 38), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 7647, 38), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 6319, 38), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 7219, 38))) }

val Res.string.ble_start_scan: StringResource
    get() = ble_start_scan_delegate.value

/**
 * en and unqualified only, with sizes 47 and 51. On a zh locale the unqualified entry at 7258 is
 * the one that applies.
 */
private val ble_status_overview_delegate = lazy { StringResource("string:ble_status_overview", "ble_status_overview", setOf(ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 7686, 47), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 7258, 51))) }

val Res.string.ble_status_overview: StringResource
    get() = ble_status_overview_delegate.value

/**
 * en is 23 long, the others 27. en starts at 7734, ble_status_overview's en end of 7686 + 47 =
 * 7733 plus one. zh/Hant starts at 6482, right after ble_start_scan's 6443 + 38 = 6481.
 */
private val ble_tab_all_delegate = lazy { StringResource("string:ble_tab_all", "ble_tab_all", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 6482, 27), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 7734, 23), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 6358, 27), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 7310, 27))) }

val Res.string.ble_tab_all: StringResource
    get() = ble_tab_all_delegate.value

/**
 * All four variants are 39 long. The unqualified entry ends at 7338 + 39 = 7377, and
 * ble_unknown_device's starts at 7378.
 */
private val ble_total_count_delegate = lazy { StringResource("string:ble_total_count", "ble_total_count", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 6510, 39), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 7758, 39), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 6386, 39), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 7338, 39))) }

val Res.string.ble_total_count: StringResource
    get() = ble_total_count_delegate.value

/**
 * en is 46 long, the others 42. zh/CN ends at 6426 + 42 = 6468, and blood_glucose's zh/CN entry
 * starts at 6469.
 */
private val ble_unknown_device_delegate = lazy { StringResource("string:ble_unknown_device", "ble_unknown_device", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 6550, 42), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 7798, 46), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 6426, 42), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 7378, 42))) }

val Res.string.ble_unknown_device: StringResource
    get() = ble_unknown_device_delegate.value

/**
 * en is 41 long, the others 29. en ends at 7845 + 41 = 7886, and blood_oxygen's en entry starts at
 * 7887.
 */
private val blood_glucose_delegate = lazy { StringResource("string:blood_glucose", "blood_glucose", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 6593, 29), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 7845, 41), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 6469, 29), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 7421, 29))) }

val Res.string.blood_glucose: StringResource
    get() = blood_glucose_delegate.value

/**
 * en is 36 long against 28. zh/Hant ends at 6623 + 28 = 6651, and the next zh/Hant offset, 6652,
 * is blood_pressure_detail_load_failed's.
 */
private val blood_oxygen_delegate = lazy { StringResource("string:blood_oxygen", "blood_oxygen", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 6623, 28), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 7887, 36), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 6499, 28), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 7451, 28))) }

val Res.string.blood_oxygen: StringResource
    get() = blood_oxygen_delegate.value

/**
 * Follows blood_pressure_detail_load_failed in each file: the unqualified one ends at 7480 + 73 =
 * 7553, and this one starts at 7554. en is 42 long, the others 30.
 */
private val blood_pressure_delegate = lazy { StringResource("string:blood_pressure", "blood_pressure", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 6726, 30), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 8018, 42), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 6602, 30), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 7554, 30))) }

val Res.string.blood_pressure: StringResource
    get() = blood_pressure_delegate.value

/**
 * en is 93 long against 73. en ends at 7924 + 93 = 8017, and blood_pressure's en entry starts at
 * 8018.
 */
private val blood_pressure_detail_load_failed_delegate = lazy { StringResource("string:blood_pressure_detail_load_failed", "blood_pressure_detail_load_failed", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 6652, 73), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 7924, 93), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 6528, 73), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 7480, 73))) }

val Res.string.blood_pressure_detail_load_failed: StringResource
    get() = blood_pressure_detail_load_failed_delegate.value

/**
 * Placed after bluetooth_off_description in every file: that en entry ends at 8061 + 117 = 8178,
 * and this one starts at 8179. en is 45 long, the others 41.
 */
private val bluetooth_off_delegate = lazy { StringResource("string:bluetooth_off", "bluetooth_off", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 6863, 41), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 8179, 45), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 6739, 41), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 7691, 41))) }

val Res.string.bluetooth_off: StringResource
    get() = bluetooth_off_delegate.value

/**
 * en is 117 long, the other three 105. zh/CN ends at 6633 + 105 = 6738, and bluetooth_off's zh/CN
 * entry starts at 6739.
 */
private val bluetooth_off_description_delegate = lazy { StringResource("string:bluetooth_off_description", "bluetooth_off_description", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 6757, 105), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 8061, 117), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 6633, 105), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 7585, 105))) }

val Res.string.bluetooth_off_description: StringResource
    get() = bluetooth_off_description_delegate.value

/**
 * All four variants are 40 long. en covers 8225 to 8265, and body_temperature's en entry starts at
 * 8266.
 */
private val bluetooth_on_delegate = lazy { StringResource("string:bluetooth_on", "bluetooth_on", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 6905, 40), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 8225, 40), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 6781, 40), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 7733, 40))) }

val Res.string.bluetooth_on: StringResource
    get() = bluetooth_on_delegate.value

/**
 * en is 48 long against 32. zh/Hant ends at 6946 + 32 = 6978, and bound_devices_count's zh/Hant
 * entry starts at 6979.
 */
private val body_temperature_delegate = lazy { StringResource("string:body_temperature", "body_temperature", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 6946, 32), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 8266, 48), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 6822, 32), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 7774, 32))) }

val Res.string.body_temperature: StringResource
    get() = body_temperature_delegate.value

/**
 * All four variants are 55 long. The unqualified entry ends at 7807 + 55 = 7862, and
 * bp_private_description's starts at 7863.
 */
private val bound_devices_count_delegate = lazy { StringResource("string:bound_devices_count", "bound_devices_count", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 6979, 55), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 8315, 55), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 6855, 55), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 7807, 55))) }

val Res.string.bound_devices_count: StringResource
    get() = bound_devices_count_delegate.value

/**
 * en is 162 long, the largest size in this file; the other three are 142. en ends at 8371 + 162 =
 * 8533.
 */
private val bp_private_description_delegate = lazy { StringResource("string:bp_private_description", "bp_private_description", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 7035, 142), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 8371, 162), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 6911, 142), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 7863, 142))) }

val Res.string.bp_private_description: StringResource
    get() = bp_private_description_delegate.value

/**
 * en is 67 long against 47. zh/CN ends at 7054 + 47 = 7101, and bp_private_target's zh/CN entry
 * starts at 7102.
 */
private val bp_private_mode_delegate = lazy { StringResource("string:bp_private_mode", "bp_private_mode", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 7178, 47), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 8534, 67), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 7054, 47), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 8006, 47))) }

val Res.string.bp_private_mode: StringResource
    get() = bp_private_mode_delegate.value

/**
 * en is 61 long against 57. The unqualified entry ends at 8054 + 57 = 8111, and bp_private_title's
 * starts at 8112.
 */
private val bp_private_target_delegate = lazy { StringResource("string:bp_private_target", "bp_private_target", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 7226, 57), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 8602, 61), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 7102, 57), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 8054, 57))) }

val Res.string.bp_private_target: StringResource
    get() = bp_private_target_delegate.value

/**
 * en is 60 long against 48. zh/Hant ends at 7284 + 48 = 7332, and bp_target_note's zh/Hant entry
 * starts at 7333.
 */
private val bp_private_title_delegate = lazy { StringResource("string:bp_private_title", "bp_private_title", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 7284, 48), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 8664, 60), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 7160, 48), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 8112, 48))) }

val Res.string.bp_private_title: StringResource
    get() = bp_private_title_delegate.value

/**
 * Three sizes: zh/Hant 98, en 110, and 94 for both zh/CN and unqualified. zh/CN ends at 7209 + 94
 * = 7303.
 */
private val bp_target_note_delegate = lazy { StringResource("string:bp_target_note", "bp_target_note", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 7333, 98), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 8725, 110), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 7209, 94), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 8161, 94))) }

val Res.string.bp_target_note: StringResource
    get() = bp_target_note_delegate.value

/**
 * en is 56 long against 48. en ends at 8836 + 56 = 8892, and calendar_day_caption's en entry
 * starts at 8893.
 */
private val bside_management_delegate = lazy { StringResource("string:bside_management", "bside_management", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 7432, 48), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 8836, 56), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 7304, 48), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 8256, 48))) }

val Res.string.bside_management: StringResource
    get() = bside_management_delegate.value

/**
 * Here en is the shorter variant, 48 against 56. zh/Hant ends at 7481 + 56 = 7537, and
 * calendar_month_caption's zh/Hant entry starts at 7538.
 */
private val calendar_day_caption_delegate = lazy { StringResource("string:calendar_day_caption", "calendar_day_caption", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 7481, 56), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 8893, 48), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 7353, 56), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 8305, 56))) }

val Res.string.calendar_day_caption: StringResource
    get() = calendar_day_caption_delegate.value

/**
 * en is 42 long against 50. The unqualified entry ends at 8362 + 50 = 8412, and
 * calendar_month_cell's starts at 8413.
 */
private val calendar_month_caption_delegate = lazy { StringResource("string:calendar_month_caption", "calendar_month_caption", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 7538, 50), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 8942, 42), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 7410, 50), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 8362, 50))) }

val Res.string.calendar_month_caption: StringResource
    get() = calendar_month_caption_delegate.value

/**
 * en is 43 long against 39. zh/CN ends at 7461 + 39 = 7500, and calendar_range_caption's zh/CN
 * entry starts at 7501.
 */
private val calendar_month_cell_delegate = lazy { StringResource("string:calendar_month_cell", "calendar_month_cell", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 7589, 39), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 8985, 43), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 7461, 39), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 8413, 39))) }

val Res.string.calendar_month_cell: StringResource
    get() = calendar_month_cell_delegate.value

/**
 * All four variants are 50 long. en covers 9029 to 9079, and calendar_scope_day's en entry starts
 * at 9080.
 */
private val calendar_range_caption_delegate = lazy { StringResource("string:calendar_range_caption", "calendar_range_caption", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 7629, 50), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 9029, 50), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 7501, 50), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 8453, 50))) }

val Res.string.calendar_range_caption: StringResource
    get() = calendar_range_caption_delegate.value

/**
 * All four variants are 38 long. zh/Hant ends at 7680 + 38 = 7718, and calendar_scope_month's
 * zh/Hant entry starts at 7719.
 */
private val calendar_scope_day_delegate = lazy { StringResource("string:calendar_scope_day", "calendar_scope_day", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 7680, 38), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 9080, 38), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 7552, 38), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 8504, 38))) }

val Res.string.calendar_scope_day: StringResource
    get() = calendar_scope_day_delegate.value

/**
 * en is 44 long against 40. en ends at 9119 + 44 = 9163, and calendar_scope_week's en entry starts
 * at 9164.
 */
private val calendar_scope_month_delegate = lazy { StringResource("string:calendar_scope_month", "calendar_scope_month", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 7719, 40), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 9119, 44), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 7591, 40), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 8543, 40))) }

val Res.string.calendar_scope_month: StringResource
    get() = calendar_scope_month_delegate.value

/**
 * All four variants are 39 long. The unqualified entry ends at 8584 + 39 = 8623, and
 * calendar_title's starts at 8624.
 */
private val calendar_scope_week_delegate = lazy { StringResource("string:calendar_scope_week", "calendar_scope_week", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 7760, 39), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 9164, 39), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 7632, 39), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 8584, 39))) }

val Res.string.calendar_scope_week: StringResource
    get() = calendar_scope_week_delegate.value

/**
 * All four variants are 38 long. zh/CN covers 7672 to 7710, and calendar_today's zh/CN entry
 * starts at 7711.
 */
private val calendar_title_delegate = lazy { StringResource("string:calendar_title", "calendar_title", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 7800, 38), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 9204, 38), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 7672, 38), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 8624, 38))) }

val Res.string.calendar_title: StringResource
    get() = calendar_title_delegate.value

/**
 * All four variants are 30 long. en ends at 9243 + 30 = 9273, and calories' en entry starts at
 * 9274.
 */
private val calendar_today_delegate = lazy { StringResource("string:calendar_today", "calendar_today", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 7839, 30), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 9243, 30), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 7711, 30), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 8663, 30))) }

val Res.string.calendar_today: StringResource
    get() = calendar_today_delegate.value

/**
 * zh/Hant is 24 long and the other three 28. zh/Hant ends at 7870 + 24 = 7894, and camera's
 * zh/Hant entry starts at 7895.
 */
private val calories_delegate = lazy { StringResource("string:calories", "calories", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 7870, 24), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 9274, 28), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 7742, 28), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 8694, 28))) }

val Res.string.calories: StringResource
    get() = calories_delegate.value

/**
 * All four variants are 22 long. zh/Hant ends at 7895 + 22 = 7917. The next zh/Hant offset, 7918,
 * is cancel_order_confirm's, not cancel's.
 */
private val camera_delegate = lazy { StringResource("string:camera", "camera", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 7895, 22), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 9303, 22), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 7771, 22), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 8723, 22))) }

val Res.string.camera: StringResource
    get() = camera_delegate.value

/**
 * Its data is placed after cancelling_order in every file: zh/Hant cancelling_order ends at 8098 +
 * 44 = 8142, and this entry starts at 8143. All four variants are 22 long.
 */
private val cancel_delegate = lazy { StringResource("string:cancel", "cancel", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 8143, 22), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 9527, 22), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 8003, 22), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 8955, 22))) }

val Res.string.cancel: StringResource
    get() = cancel_delegate.value

/**
 * Three sizes: zh/Hant 136, en 112, and 124 for both zh/CN and unqualified. zh/CN ends at 7794 +
 * 124 = 7918, and cancel_order_title's zh/CN entry starts at 7919.
 */
private val cancel_order_confirm_delegate = lazy { StringResource("string:cancel_order_confirm", "cancel_order_confirm", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 7918, 136), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 9326, 112), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 7794, 124), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 8746, 124))) }

val Res.string.cancel_order_confirm: StringResource
    get() = cancel_order_confirm_delegate.value

/**
 * All four variants are 42 long. en ends at 9439 + 42 = 9481, and cancelling_order's en entry
 * starts at 9482.
 */
private val cancel_order_title_delegate = lazy { StringResource("string:cancel_order_title", "cancel_order_title", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 8055, 42), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 9439, 42), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 7919, 42), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 8871, 42))) }

val Res.string.cancel_order_title: StringResource
    get() = cancel_order_title_delegate.value

/**
 * zh/Hant and en are 44 long; zh/CN and unqualified are 40. The unqualified entry ends at 8914 +
 * 40 = 8954, and cancel's starts at 8955.
 */
private val cancelling_order_delegate = lazy { StringResource("string:cancelling_order", "cancelling_order", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 8098, 44), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 9482, 44), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 7962, 40), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 8914, 40))) }

val Res.string.cancelling_order: StringResource
    get() = cancelling_order_delegate.value

/**
 * zh/Hant is 31 long and the rest 27. zh/Hant starts at 8166, cancel's zh/Hant end of 8143 + 22 =
 * 8165 plus one.
 */
private val cashier_delegate = lazy { StringResource("string:cashier", "cashier", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 8166, 31), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 9550, 27), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 8026, 27), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 8978, 27))) }

val Res.string.cashier: StringResource
    get() = cashier_delegate.value

/**
 * en is 41 long against 37. zh/CN ends at 8054 + 37 = 8091, and change_password_heading's zh/CN
 * entry starts at 8092.
 */
private val change_avatar_delegate = lazy { StringResource("string:change_avatar", "change_avatar", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 8198, 37), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 9578, 41), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 8054, 37), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 9006, 37))) }

val Res.string.change_avatar: StringResource
    get() = change_avatar_delegate.value

/**
 * en is 67 long against 63. en ends at 9620 + 67 = 9687, and change_password_title's en entry
 * starts at 9688.
 */
private val change_password_heading_delegate = lazy { StringResource("string:change_password_heading", "change_password_heading", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 8236, 63), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 9620, 67), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 8092, 63), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 9044, 63))) }

val Res.string.change_password_heading: StringResource
    get() = change_password_heading_delegate.value

/**
 * en is 49 long against 53. The unqualified entry ends at 9108 + 53 = 9161, and
 * chat_attachment_type_conflict's starts at 9162.
 */
private val change_password_title_delegate = lazy { StringResource("string:change_password_title", "change_password_title", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 8300, 53), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 9688, 49), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 8156, 53), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 9108, 53))) }

val Res.string.change_password_title: StringResource
    get() = change_password_title_delegate.value

/**
 * en is 121 long against 113. zh/Hant ends at 8354 + 113 = 8467, and
 * chat_attachment_upload_failed's zh/Hant entry starts at 8468.
 */
private val chat_attachment_type_conflict_delegate = lazy { StringResource("string:chat_attachment_type_conflict", "chat_attachment_type_conflict", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 8354, 113), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 9738, 121), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 8210, 113), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 9162, 113))) }

val Res.string.chat_attachment_type_conflict: StringResource
    get() = chat_attachment_type_conflict_delegate.value

/**
 * en is 69 long against 61. zh/CN ends at 8324 + 61 = 8385, and chat_collapse_thinking's zh/CN
 * entry starts at 8386.
 */
private val chat_attachment_upload_failed_delegate = lazy { StringResource("string:chat_attachment_upload_failed", "chat_attachment_upload_failed", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 8468, 61), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 9860, 69), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 8324, 61), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 9276, 61))) }

val Res.string.chat_attachment_upload_failed: StringResource
    get() = chat_attachment_upload_failed_delegate.value

/**
 * en is 50 long against 54. en ends at 9930 + 50 = 9980, and chat_conversation_delete_failed's en
 * entry starts at 9981.
 */
private val chat_collapse_thinking_delegate = lazy { StringResource("string:chat_collapse_thinking", "chat_collapse_thinking", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 8530, 54), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 9930, 50), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 8386, 54), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 9338, 54))) }

val Res.string.chat_collapse_thinking: StringResource
    get() = chat_collapse_thinking_delegate.value

/**
 * en is 83 long against 63. The unqualified entry ends at 9393 + 63 = 9456, and
 * chat_conversation_rename_failed's starts at 9457.
 */
private val chat_conversation_delete_failed_delegate = lazy { StringResource("string:chat_conversation_delete_failed", "chat_conversation_delete_failed", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 8585, 63), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 9981, 83), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 8441, 63), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 9393, 63))) }

val Res.string.chat_conversation_delete_failed: StringResource
    get() = chat_conversation_delete_failed_delegate.value

/**
 * Three sizes: zh/Hant 71, en 83, and 67 for both zh/CN and unqualified. zh/Hant ends at 8649 + 71
 * = 8720.
 */
private val chat_conversation_rename_failed_delegate = lazy { StringResource("string:chat_conversation_rename_failed", "chat_conversation_rename_failed", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 8649, 71), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 10065, 83), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 8505, 67), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 9457, 67))) }

val Res.string.chat_conversation_rename_failed: StringResource
    get() = chat_conversation_rename_failed_delegate.value

/**
 * en is 78 long against 70. en ends at 10149 + 78 = 10227, and chat_copied's en entry starts at
 * 10228.
 */
private val chat_conversations_load_failed_delegate = lazy { StringResource("string:chat_conversations_load_failed", "chat_conversations_load_failed", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 8721, 70), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 10149, 78), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 8573, 70), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 9525, 70))) }

val Res.string.chat_conversations_load_failed: StringResource
    get() = chat_conversations_load_failed_delegate.value

/**
 * All four variants are 47 long. zh/CN covers 8644 to 8691, and chat_default's zh/CN entry starts
 * at 8692.
 */
private val chat_copied_delegate = lazy { StringResource("string:chat_copied", "chat_copied", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 8792, 47), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 10228, 47), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 8644, 47), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 9596, 47))) }

val Res.string.chat_copied: StringResource
    get() = chat_copied_delegate.value

/**
 * Three sizes: zh/Hant 60, en 68, and 56 for both zh/CN and unqualified. en ends at 10276 + 68 =
 * 10344.
 */
private val chat_default_delegate = lazy { StringResource("string:chat_default", "chat_default", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 8840, 60), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 10276, 68), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 8692, 56), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 9644, 56))) }

val Res.string.chat_default: StringResource
    get() = chat_default_delegate.value

/**
 * Three sizes: zh/Hant 95, en 119, and 99 for both zh/CN and unqualified. The unqualified entry
 * ends at 9701 + 99 = 9800.
 */
private val chat_document_feature_upgrading_delegate = lazy { StringResource("string:chat_document_feature_upgrading", "chat_document_feature_upgrading", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 8901, 95), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 10345, 119), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 8749, 99), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 9701, 99))) }

val Res.string.chat_document_feature_upgrading: StringResource
    get() = chat_document_feature_upgrading_delegate.value

/**
 * en is 48 long against 52. zh/Hant ends at 8997 + 52 = 9049, and chat_feature_upgrading's zh/Hant
 * entry starts at 9050.
 */
private val chat_expand_thinking_delegate = lazy { StringResource("string:chat_expand_thinking", "chat_expand_thinking", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 8997, 52), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 10465, 48), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 8849, 52), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 9801, 52))) }

val Res.string.chat_expand_thinking: StringResource
    get() = chat_expand_thinking_delegate.value

/**
 * Three sizes: zh/Hant 86, en 94, and 90 for both zh/CN and unqualified. zh/CN ends at 8902 + 90 =
 * 8992.
 */
private val chat_feature_upgrading_delegate = lazy { StringResource("string:chat_feature_upgrading", "chat_feature_upgrading", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 9050, 86), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 10514, 94), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 8902, 90), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 9854, 90))) }

val Res.string.chat_feature_upgrading: StringResource
    get() = chat_feature_upgrading_delegate.value

/**
 * Three sizes: zh/Hant 77, en 93, and 69 for both zh/CN and unqualified. en ends at 10609 + 93 =
 * 10702.
 */
private val chat_feedback_reason_required_delegate = lazy { StringResource("string:chat_feedback_reason_required", "chat_feedback_reason_required", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 9137, 77), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 10609, 93), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 8993, 69), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 9945, 69))) }

val Res.string.chat_feedback_reason_required: StringResource
    get() = chat_feedback_reason_required_delegate.value

/**
 * en is 75 long against 59. The unqualified entry ends at 10015 + 59 = 10074, and
 * chat_feedback_success's starts at 10075.
 */
private val chat_feedback_submit_failed_delegate = lazy { StringResource("string:chat_feedback_submit_failed", "chat_feedback_submit_failed", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 9215, 59), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 10703, 75), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 9063, 59), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 10015, 59))) }

val Res.string.chat_feedback_submit_failed: StringResource
    get() = chat_feedback_submit_failed_delegate.value

/**
 * Three sizes: zh/Hant 61, en 65, and 45 for both zh/CN and unqualified. zh/Hant ends at 9275 + 61
 * = 9336.
 */
private val chat_feedback_success_delegate = lazy { StringResource("string:chat_feedback_success", "chat_feedback_success", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 9275, 61), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 10779, 65), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 9123, 45), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 10075, 45))) }

val Res.string.chat_feedback_success: StringResource
    get() = chat_feedback_success_delegate.value

/**
 * en is 77 long against 69. en ends at 10845 + 77 = 10922, and chat_file_expired's en entry starts
 * at 10923.
 */
private val chat_feedback_unsupported_delegate = lazy { StringResource("string:chat_feedback_unsupported", "chat_feedback_unsupported", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 9337, 69), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 10845, 77), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 9169, 69), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 10121, 69))) }

val Res.string.chat_feedback_unsupported: StringResource
    get() = chat_feedback_unsupported_delegate.value

/**
 * en is 93 long against 69. zh/CN ends at 9239 + 69 = 9308, and chat_follow_up_title's zh/CN entry
 * starts at 9309.
 */
private val chat_file_expired_delegate = lazy { StringResource("string:chat_file_expired", "chat_file_expired", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 9407, 69), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 10923, 93), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 9239, 69), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 10191, 69))) }

val Res.string.chat_file_expired: StringResource
    get() = chat_file_expired_delegate.value

/**
 * en is 56 long against 44. The unqualified entry ends at 10261 + 44 = 10305, and
 * chat_generation_stopped's starts at 10306.
 */
private val chat_follow_up_title_delegate = lazy { StringResource("string:chat_follow_up_title", "chat_follow_up_title", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 9477, 44), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 11017, 56), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 9309, 44), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 10261, 44))) }

val Res.string.chat_follow_up_title: StringResource
    get() = chat_follow_up_title_delegate.value

/**
 * en is 55 long against 51. zh/Hant ends at 9522 + 51 = 9573, and chat_guide_menu's zh/Hant entry
 * starts at 9574.
 */
private val chat_generation_stopped_delegate = lazy { StringResource("string:chat_generation_stopped", "chat_generation_stopped", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 9522, 51), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 11074, 55), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 9354, 51), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 10306, 51))) }

val Res.string.chat_generation_stopped: StringResource
    get() = chat_generation_stopped_delegate.value

/**
 * Three sizes: zh/Hant 99, en 95, and 115 for both zh/CN and unqualified, so here the zh/CN and
 * unqualified entries are the longest. zh/CN ends at 9406 + 115 = 9521.
 */
private val chat_guide_menu_delegate = lazy { StringResource("string:chat_guide_menu", "chat_guide_menu", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 9574, 99), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 11130, 95), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 9406, 115), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 10358, 115))) }

val Res.string.chat_guide_menu: StringResource
    get() = chat_guide_menu_delegate.value

/**
 * en is 80 long against 64. en ends at 11226 + 80 = 11306, and chat_image_feature_upgrading's en
 * entry starts at 11307.
 */
private val chat_history_load_failed_delegate = lazy { StringResource("string:chat_history_load_failed", "chat_history_load_failed", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 9674, 64), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 11226, 80), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 9522, 64), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 10474, 64))) }

val Res.string.chat_history_load_failed: StringResource
    get() = chat_history_load_failed_delegate.value

/**
 * Three sizes: zh/Hant 92, en 112, and 96 for both zh/CN and unqualified. The unqualified entry
 * ends at 10539 + 96 = 10635.
 */
private val chat_image_feature_upgrading_delegate = lazy { StringResource("string:chat_image_feature_upgrading", "chat_image_feature_upgrading", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 9739, 92), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 11307, 112), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 9587, 96), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 10539, 96))) }

val Res.string.chat_image_feature_upgrading: StringResource
    get() = chat_image_feature_upgrading_delegate.value

/**
 * Three sizes: zh/Hant 104, en 116, and 100 for both zh/CN and unqualified. zh/Hant ends at 9832 +
 * 104 = 9936, and chat_name's zh/Hant entry starts at 9937.
 */
private val chat_local_playback_fallback_delegate = lazy { StringResource("string:chat_local_playback_fallback", "chat_local_playback_fallback", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 9832, 104), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 11420, 116), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 9684, 100), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 10636, 100))) }

val Res.string.chat_local_playback_fallback: StringResource
    get() = chat_local_playback_fallback_delegate.value

/**
 * en is 29 long against 25. The unqualified entry ends at 10737 + 25 = 10762, and en ends at 11537
 * + 29 = 11566.
 */
private val chat_name_delegate = lazy { StringResource("string:chat_name", "chat_name", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 9937, 25), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 11537, 29), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 9785, 25), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 10737, 25))) }

/**
 * Like the other getters, it returns the delegate's cached value and has no setter, so callers
 * can't replace the resource, only read it.
 */
val Res.string.chat_name: StringResource
    get() = chat_name_delegate.value

/**
 * Delegates straight to lazy instead of going through a named private field plus a getter. An
 * extension property has no backing field, so the Lazy lives in one hidden top-level field shared
 * by every receiver; this works because the lambda never reads the receiver. It is built once and
 * cached, like the pairs above.
 */
val Res.string.cancel_order: StringResource by lazy { StringResource("string:cancel_order", "cancel_order", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 76655, 36), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 81763, 36), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 75659, 36), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 76611, 36))) }

// Registers every string resource of this file under its key.
internal fun _collectCommonMainString1Resources(map: MutableMap<String, StringResource>) {
    // Reading each getter forces its lazy to run, so after this function every resource in the
    // file has been built. The literal key must match the key argument inside the StringResource,
    // or the resource is registered under a different name.
    map.put("ble_my_devices", Res.string.ble_my_devices)
    map.put("ble_next_page", Res.string.ble_next_page)
    map.put("ble_no_connected_devices", Res.string.ble_no_connected_devices)
    map.put("ble_no_connected_devices_hint", Res.string.ble_no_connected_devices_hint)
    map.put("ble_no_device_found", Res.string.ble_no_device_found)
    map.put("ble_no_device_found_hint", Res.string.ble_no_device_found_hint)
    map.put("ble_no_matches", Res.string.ble_no_matches)
    map.put("ble_operate", Res.string.ble_operate)
    map.put("ble_operation_title", Res.string.ble_operation_title)
    map.put("ble_page_size", Res.string.ble_page_size)
    map.put("ble_previous_page", Res.string.ble_previous_page)
    map.put("ble_read_health", Res.string.ble_read_health)
    map.put("ble_read_sleep", Res.string.ble_read_sleep)
    map.put("ble_read_steps", Res.string.ble_read_steps)
    map.put("ble_reconnect", Res.string.ble_reconnect)
    map.put("ble_remove", Res.string.ble_remove)
    // A resource with only en and unqualified entries is registered the same way as the
    // four-variant ones; the map records no locale information, only the key and the object.
    map.put("ble_remove_device_confirm_message", Res.string.ble_remove_device_confirm_message)
    map.put("ble_remove_device_confirm_title", Res.string.ble_remove_device_confirm_title)
    map.put("ble_rename_device", Res.string.ble_rename_device)
    map.put("ble_rescan", Res.string.ble_rescan)
    map.put("ble_retry", Res.string.ble_retry)
    // put returns the previous value for this key, which is discarded. If the caller's map already
    // holds "ble_rssi_unit", that value is replaced here.
    map.put("ble_rssi_unit", Res.string.ble_rssi_unit)
    map.put("ble_save", Res.string.ble_save)
    map.put("ble_scan_complete", Res.string.ble_scan_complete)
    map.put("ble_scan_complete_count", Res.string.ble_scan_complete_count)
    map.put("ble_scan_error", Res.string.ble_scan_error)
    map.put("ble_scan_failed", Res.string.ble_scan_failed)
    map.put("ble_scan_page_title", Res.string.ble_scan_page_title)
    map.put("ble_scan_ready", Res.string.ble_scan_ready)
    map.put("ble_scan_ready_hint", Res.string.ble_scan_ready_hint)
    map.put("ble_scan_start_hint", Res.string.ble_scan_start_hint)
    map.put("ble_scan_start_prompt", Res.string.ble_scan_start_prompt)
    map.put("ble_scan_title", Res.string.ble_scan_title)
    map.put("ble_scanning", Res.string.ble_scanning)
    map.put("ble_scanning_nearby", Res.string.ble_scanning_nearby)
    map.put("ble_search", Res.string.ble_search)
    map.put("ble_session_closed", Res.string.ble_session_closed)
    map.put("ble_signal_label", Res.string.ble_signal_label)
    map.put("ble_start_scan", Res.string.ble_start_scan)
    map.put("ble_status_overview", Res.string.ble_status_overview)
    map.put("ble_tab_all", Res.string.ble_tab_all)
    map.put("ble_total_count", Res.string.ble_total_count)
    map.put("ble_unknown_device", Res.string.ble_unknown_device)
    // The map is flat across prefixes such as ble_, blood_ and calendar_, so only the full key
    // string keeps entries apart.
    map.put("blood_glucose", Res.string.blood_glucose)
    map.put("blood_oxygen", Res.string.blood_oxygen)
    map.put("blood_pressure", Res.string.blood_pressure)
    map.put("blood_pressure_detail_load_failed", Res.string.blood_pressure_detail_load_failed)
    map.put("bluetooth_off", Res.string.bluetooth_off)
    map.put("bluetooth_off_description", Res.string.bluetooth_off_description)
    map.put("bluetooth_on", Res.string.bluetooth_on)
    map.put("body_temperature", Res.string.body_temperature)
    map.put("bound_devices_count", Res.string.bound_devices_count)
    map.put("bp_private_description", Res.string.bp_private_description)
    map.put("bp_private_mode", Res.string.bp_private_mode)
    map.put("bp_private_target", Res.string.bp_private_target)
    map.put("bp_private_title", Res.string.bp_private_title)
    map.put("bp_target_note", Res.string.bp_target_note)
    map.put("bside_management", Res.string.bside_management)
    map.put("calendar_day_caption", Res.string.calendar_day_caption)
    map.put("calendar_month_caption", Res.string.calendar_month_caption)
    map.put("calendar_month_cell", Res.string.calendar_month_cell)
    map.put("calendar_range_caption", Res.string.calendar_range_caption)
    map.put("calendar_scope_day", Res.string.calendar_scope_day)
    map.put("calendar_scope_month", Res.string.calendar_scope_month)
    map.put("calendar_scope_week", Res.string.calendar_scope_week)
    map.put("calendar_title", Res.string.calendar_title)
    map.put("calendar_today", Res.string.calendar_today)
    map.put("calories", Res.string.calories)
    map.put("camera", Res.string.camera)
    map.put("cancel", Res.string.cancel)
    // Registered in alphabetical order between cancel and cancel_order_confirm, even though its
    // property is declared last in the file. The order of puts changes nothing in the resulting
    // map.
    map.put("cancel_order", Res.string.cancel_order)
    map.put("cancel_order_confirm", Res.string.cancel_order_confirm)
    map.put("cancel_order_title", Res.string.cancel_order_title)
    map.put("cancelling_order", Res.string.cancelling_order)
    map.put("cashier", Res.string.cashier)
    map.put("change_avatar", Res.string.change_avatar)
    map.put("change_password_heading", Res.string.change_password_heading)
    map.put("change_password_title", Res.string.change_password_title)
    map.put("chat_attachment_type_conflict", Res.string.chat_attachment_type_conflict)
    map.put("chat_attachment_upload_failed", Res.string.chat_attachment_upload_failed)
    map.put("chat_collapse_thinking", Res.string.chat_collapse_thinking)
    map.put("chat_conversation_delete_failed", Res.string.chat_conversation_delete_failed)
    map.put("chat_conversation_rename_failed", Res.string.chat_conversation_rename_failed)
    map.put("chat_conversations_load_failed", Res.string.chat_conversations_load_failed)
    map.put("chat_copied", Res.string.chat_copied)
    map.put("chat_default", Res.string.chat_default)
    map.put("chat_document_feature_upgrading", Res.string.chat_document_feature_upgrading)
    map.put("chat_expand_thinking", Res.string.chat_expand_thinking)
    map.put("chat_feature_upgrading", Res.string.chat_feature_upgrading)
    map.put("chat_feedback_reason_required", Res.string.chat_feedback_reason_required)
    map.put("chat_feedback_submit_failed", Res.string.chat_feedback_submit_failed)
    map.put("chat_feedback_success", Res.string.chat_feedback_success)
    map.put("chat_feedback_unsupported", Res.string.chat_feedback_unsupported)
    map.put("chat_file_expired", Res.string.chat_file_expired)
    map.put("chat_follow_up_title", Res.string.chat_follow_up_title)
    map.put("chat_generation_stopped", Res.string.chat_generation_stopped)
    map.put("chat_guide_menu", Res.string.chat_guide_menu)
    map.put("chat_history_load_failed", Res.string.chat_history_load_failed)
    map.put("chat_image_feature_upgrading", Res.string.chat_image_feature_upgrading)
    map.put("chat_local_playback_fallback", Res.string.chat_local_playback_fallback)
    // Last of 101 puts, running from ble_my_devices to chat_name. The map is not cleared first, so
    // entries the caller put in earlier stay unless one of these keys replaces them.
    map.put("chat_name", Res.string.chat_name)
}
