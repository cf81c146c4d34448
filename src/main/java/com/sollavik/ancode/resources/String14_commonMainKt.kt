/*
 * Builds one StringResource descriptor for each of 103 string keys, only when first needed, and
 * exposes each through a read-only extension property on Res.string; a collector then copies all
 * of them into a caller's map by name. Each descriptor holds an id ("string:" plus the key), the
 * key itself, and four ResourceItems: zh with ScriptQualifier Hant, en, zh with region CN, and an
 * empty set. Each item points at an offset and size inside a different strings.commonMain.cvr
 * file. Two declaration forms appear: a private Lazy field read by a one-line getter, and a
 * property delegated straight to lazy. Both build the instance on the first read and return that
 * same instance on later reads. The entries share no state, and only the collector reads them all,
 * so one call to it builds every descriptor; the file-wide OptIn admits the library's
 * InternalResourceApi, which these descriptor constructors require.
 */
@file:OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)

@file:JvmName("String14_commonMainKt")

package com.sollavik.ancode.resources

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource
import unnamed.ScriptQualifier


// Lazily created string resource delegates and the extension properties on Res.string that
// read them.

private val switch_to_selected_dashboard_delegate: Lazy<StringResource> = lazy { StringResource("string:switch_to_selected_dashboard", "switch_to_selected_dashboard", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 57318, 84), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 62014, 88), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 56398, 84), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 57350, 84))) }

/**
 * The four items share the key sync_data but each names a different .cvr file, so offsets can only
 * be compared within one file. The en item covers 29 bytes from 62103. The zh-Hant, zh-CN and
 * unqualified items each cover 33 bytes, from 57403, 56483 and 57435.
 */
private val sync_data_delegate: Lazy<StringResource> = lazy { StringResource("string:sync_data", "sync_data", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 57403, 33), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 62103, 29), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 56483, 33), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 57435, 33))) }

/**
 * Plain lazy uses the synchronized mode. The factory runs at most once, on the first read of the
 * matching Res.string property, even if threads race on that first read. Every later read returns
 * the same StringResource instance. If the factory throws, nothing is cached and the next read calls it
 * again.
 */
private val sync_date_at_delegate: Lazy<StringResource> = lazy { StringResource("string:sync_date_at", "sync_date_at", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 57437, 32), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 62133, 32), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 56517, 32), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 57469, 32))) }

/**
 * Within the zh-Hant file this range starts at 57470, which is 57437 + 32 + 1, one byte past the
 * end of sync_date_at's range. Ranges stay apart only if these numbers change together whenever
 * the stored text in a .cvr file changes length.
 */
private val sync_device_data_delegate: Lazy<StringResource> = lazy { StringResource("string:sync_device_data", "sync_device_data", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 57470, 48), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 62166, 48), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 56550, 48), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 57502, 48))) }

/**
 * Sizes differ by language here: the en item is 33 bytes from 62215, and the three others are 29.
 * The size is taken from this entry, not from the file, so the stored text must keep exactly this
 * length in each file for the slice to line up.
 */
private val sync_just_now_delegate: Lazy<StringResource> = lazy { StringResource("string:sync_just_now", "sync_just_now", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 57519, 29), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 62215, 33), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 56599, 29), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 57551, 29))) }

/**
 * All four items are 47 bytes, and only the offsets differ. In zh-Hant, 57549 = 57519 + 29 + 1,
 * the byte after sync_just_now's range.
 */
private val sync_latest_delegate: Lazy<StringResource> = lazy { StringResource("string:sync_latest", "sync_latest", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 57549, 47), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 62249, 47), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 56629, 47), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 57581, 47))) }

/**
 * The zh-Hant, zh-CN and unqualified files store 44 bytes for this key, and en stores 40 from
 * 62297. The getter that reads this delegate is the one carrying the extension-property KDoc.
 */
private val sync_minutes_ago_delegate: Lazy<StringResource> = lazy { StringResource("string:sync_minutes_ago", "sync_minutes_ago", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 57597, 44), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 62297, 40), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 56677, 44), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 57629, 44))) }

/**
 * Four items, three sizes: zh-Hant 84, en 100, zh-CN 88 and unqualified 88. An environment with
 * language zh and script Hant and one with language zh and region CN therefore read different
 * files and different lengths, even though both items carry LanguageQualifier("zh").
 */
private val sync_selected_device_delegate: Lazy<StringResource> = lazy { StringResource("string:sync_selected_device", "sync_selected_device", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 57642, 84), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 62338, 100), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 56722, 88), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 57674, 88))) }

/**
 * 37 bytes in each of the four files. In zh-Hant, 57727 = 57642 + 84 + 1, continuing directly
 * after sync_selected_device.
 */
private val sync_today_at_delegate: Lazy<StringResource> = lazy { StringResource("string:sync_today_at", "sync_today_at", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 57727, 37), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 62439, 37), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 56811, 37), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 57763, 37))) }

/**
 * The en item is 45 bytes from 62477, ending at 62521; the other three are 41 bytes. In zh-Hant,
 * 57765 = 57727 + 37 + 1, after sync_today_at.
 */
private val sync_yesterday_at_delegate: Lazy<StringResource> = lazy { StringResource("string:sync_yesterday_at", "sync_yesterday_at", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 57765, 41), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 62477, 45), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 56849, 41), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 57801, 41))) }

/**
 * The zh-Hant range starts at 57930 rather than at 57806, the byte after sync_yesterday_at.
 * Neighbouring declarations in the source therefore need not hold neighbouring bytes, and nothing
 * in this code depends on ranges being adjacent.
 */
private val syncing_delegate: Lazy<StringResource> = lazy { StringResource("string:syncing", "syncing", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 57930, 31), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 62642, 31), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 57018, 31), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 57970, 31))) }

/**
 * This range lies much further into each file (zh-Hant 73771, en 78875) than the sync_* entries
 * near 57000 to 62000. Source position and .cvr position are unrelated, so moving a declaration in
 * the source needs no change to its numbers.
 */
private val syncing_health_delegate: Lazy<StringResource> = lazy { StringResource("string:syncing_health", "syncing_health", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 73771, 42), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 78875, 42), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 72775, 42), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 73727, 42))) }

/**
 * 55 bytes in every file. Traced in the unqualified file: syncing_health covers 73727 through
 * 73768 (73727 + 42 - 1), and this entry begins at 73770.
 */
private val syncing_health_data_delegate: Lazy<StringResource> = lazy { StringResource("string:syncing_health_data", "syncing_health_data", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 73814, 55), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 78918, 55), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 72818, 55), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 73770, 55))) }

/**
 * 43 bytes each. The en item starts at 78974 = 78918 + 55 + 1, right after syncing_health_data in
 * the en file.
 */
private val system_settings_delegate: Lazy<StringResource> = lazy { StringResource("string:system_settings", "system_settings", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 73870, 43), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 78974, 43), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 72874, 43), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 73826, 43))) }

/**
 * Same size as system_settings, 43, and each offset is exactly 44 above that entry's offset in the
 * same file (zh-Hant 73870 to 73914, en 78974 to 79018). That is 43 bytes plus one byte.
 */
private val systolic_target_delegate: Lazy<StringResource> = lazy { StringResource("string:systolic_target", "systolic_target", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 73914, 43), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 79018, 43), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 72918, 43), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 73870, 43))) }

/**
 * 34 bytes in all four files. The unqualified offset 73914 equals zh-Hant's offset for
 * systolic_target, but the two numbers index different files and carry no relation.
 */
private val take_photo_delegate: Lazy<StringResource> = lazy { StringResource("string:take_photo", "take_photo", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 73958, 34), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 79062, 34), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 72962, 34), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 73914, 34))) }

/**
 * 36 bytes everywhere. In zh-CN the range starts at 72997 = 72962 + 34 + 1, after take_photo.
 */
private val tap_to_retry_delegate: Lazy<StringResource> = lazy { StringResource("string:tap_to_retry", "tap_to_retry", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 73993, 36), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 79097, 36), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 72997, 36), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 73949, 36))) }

/**
 * 41 bytes each, and en starts at 79134 = 79097 + 36 + 1. The factory only passes the path string
 * and range along; the code shown here opens no file.
 */
private val tap_to_switch_delegate: Lazy<StringResource> = lazy { StringResource("string:tap_to_switch", "tap_to_switch", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 74030, 41), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 79134, 41), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 73034, 41), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 73986, 41))) }

/**
 * 78 bytes in every file, the longest among its neighbours. The unqualified item spans 74028
 * through 74105.
 */
private val temperature_detail_load_failed_delegate: Lazy<StringResource> = lazy { StringResource("string:temperature_detail_load_failed", "temperature_detail_load_failed", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 74072, 78), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 79176, 78), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 73076, 78), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 74028, 78))) }

/**
 * 35 bytes each. The unqualified item starts at 74107 = 74028 + 78 + 1, after
 * temperature_detail_load_failed.
 */
private val think_again_delegate: Lazy<StringResource> = lazy { StringResource("string:think_again", "think_again", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 74151, 35), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 79255, 35), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 73155, 35), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 74107, 35))) }

/**
 * 28 bytes, the shortest in this run. The en item covers 79291 through 79318.
 */
private val thinking_delegate: Lazy<StringResource> = lazy { StringResource("string:thinking", "thinking", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 74187, 28), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 79291, 28), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 73191, 28), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 74143, 28))) }

/**
 * 34 bytes, and zh-Hant 74216 = 74187 + 28 + 1. The text this_month appears in the id suffix, the
 * key argument, the property name and the collector's map key, and keeping all four aligned keeps
 * lookups by name consistent with the property.
 */
private val this_month_delegate: Lazy<StringResource> = lazy { StringResource("string:this_month", "this_month", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 74216, 34), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 79320, 34), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 73220, 34), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 74172, 34))) }

/**
 * 29 bytes across all four items. zh-CN 73255 = 73220 + 34 + 1.
 */
private val this_week_delegate: Lazy<StringResource> = lazy { StringResource("string:this_week", "this_week", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 74251, 29), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 79355, 29), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 73255, 29), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 74207, 29))) }

/**
 * 34 bytes each. en 79385 = 79355 + 29 + 1, after this_week.
 */
private val times_unit_delegate: Lazy<StringResource> = lazy { StringResource("string:times_unit", "times_unit", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 74281, 34), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 79385, 34), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 73285, 34), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 74237, 34))) }

/**
 * 21 bytes per file. The unqualified item covers 74272 through 74292.
 */
private val today_delegate: Lazy<StringResource> = lazy { StringResource("string:today", "today", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 74316, 21), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 79420, 21), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 73320, 21), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 74272, 21))) }

/**
 * 42 bytes each, starting right after today: 74316 + 21 + 1 = 74338 in zh-Hant.
 */
private val today_calories_delegate: Lazy<StringResource> = lazy { StringResource("string:today_calories", "today_calories", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 74338, 42), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 79442, 42), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 73342, 42), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 74294, 42))) }

/**
 * 55 bytes in all four. zh-CN 73385 = 73342 + 42 + 1.
 */
private val today_clock_updated_delegate: Lazy<StringResource> = lazy { StringResource("string:today_clock_updated", "today_clock_updated", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 74381, 55), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 79485, 55), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 73385, 55), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 74337, 55))) }

/**
 * Again 55 bytes, and every offset is 56 above today_clock_updated's offset in the same file, for
 * example 74381 to 74437 in zh-Hant and 79485 to 79541 in en.
 */
private val today_data_overview_delegate: Lazy<StringResource> = lazy { StringResource("string:today_data_overview", "today_data_overview", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 74437, 55), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 79541, 55), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 73441, 55), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 74393, 55))) }

/**
 * Back in the lower region of each file (zh-Hant 58527). The en item is 46 bytes and spans 63291
 * through 63336; the zh-Hant, zh-CN and unqualified items are 38 bytes.
 */
private val today_distance_delegate: Lazy<StringResource> = lazy { StringResource("string:today_distance", "today_distance", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 58527, 38), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 63291, 46), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 57607, 38), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 58559, 38))) }

/**
 * The largest entry in this file: zh-Hant 204, en 232, zh-CN 196 and unqualified 196 bytes. The
 * two zh items differ in size, so the Hant and CN files hold different bytes for this key.
 */
private val today_insight_sample_delegate: Lazy<StringResource> = lazy { StringResource("string:today_insight_sample", "today_insight_sample", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 58566, 204), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 63338, 232), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 57646, 196), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 58598, 196))) }

/**
 * The en item is 39 bytes from 63571, and the others are 35. zh-Hant 58771 = 58566 + 204 + 1,
 * following today_insight_sample.
 */
private val today_steps_delegate: Lazy<StringResource> = lazy { StringResource("string:today_steps", "today_steps", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 58771, 35), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 63571, 39), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 57843, 35), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 58795, 35))) }

/**
 * 34 bytes in all four. en 63611 = 63571 + 39 + 1.
 */
private val today_time_delegate: Lazy<StringResource> = lazy { StringResource("string:today_time", "today_time", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 58807, 34), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 63611, 34), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 57879, 34), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 58831, 34))) }

/**
 * Here en is shorter, 27 bytes from 63646, against 35 in the other three. Size differences between
 * languages run either way, so a size cannot be copied from one item to another.
 */
private val today_total_delegate: Lazy<StringResource> = lazy { StringResource("string:today_total", "today_total", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 58842, 35), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 63646, 27), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 57914, 35), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 58866, 35))) }

/**
 * Three sizes here: zh-Hant 66, en 70, and 62 for zh-CN and for the unqualified item.
 */
private val toggle_password_visibility_delegate: Lazy<StringResource> = lazy { StringResource("string:toggle_password_visibility", "toggle_password_visibility", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 58900, 66), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 63696, 70), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 57972, 62), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 58924, 62))) }

/**
 * 39 bytes except en, which is 35 from 63767. zh-Hant 58967 = 58900 + 66 + 1, after
 * toggle_password_visibility.
 */
private val tool_called_delegate: Lazy<StringResource> = lazy { StringResource("string:tool_called", "tool_called", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 58967, 39), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 63767, 35), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 58035, 39), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 58987, 39))) }

/**
 * 49 bytes in every file. en starts at 63803 = 63767 + 35 + 1.
 */
private val tool_current_time_delegate: Lazy<StringResource> = lazy { StringResource("string:tool_current_time", "tool_current_time", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 59007, 49), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 63803, 49), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 58075, 49), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 59027, 49))) }

/**
 * en 46 bytes, the others 50. zh-CN 58125 = 58075 + 49 + 1.
 */
private val tool_doctor_search_delegate: Lazy<StringResource> = lazy { StringResource("string:tool_doctor_search", "tool_doctor_search", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 59057, 50), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 63853, 46), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 58125, 50), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 59077, 50))) }

/**
 * 54 bytes each. The zh-Hant item spans 59108 through 59161.
 */
private val tool_image_recognition_delegate: Lazy<StringResource> = lazy { StringResource("string:tool_image_recognition", "tool_image_recognition", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 59108, 54), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 63900, 54), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 58176, 54), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 59128, 54))) }

/**
 * en 57 bytes from 63955, the others 49. en 63955 = 63900 + 54 + 1, after tool_image_recognition.
 */
private val tool_knowledge_search_delegate: Lazy<StringResource> = lazy { StringResource("string:tool_knowledge_search", "tool_knowledge_search", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 59163, 49), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 63955, 57), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 58231, 49), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 59183, 49))) }

/**
 * 65 bytes in all four. Unqualified 59233 = 59183 + 49 + 1.
 */
private val tool_latest_health_report_delegate: Lazy<StringResource> = lazy { StringResource("string:tool_latest_health_report", "tool_latest_health_report", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 59213, 65), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 64013, 65), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 58281, 65), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 59233, 65))) }

/**
 * en 42 bytes, the others 34. en begins at 64079 = 64013 + 65 + 1, after
 * tool_latest_health_report.
 */
private val total_calories_delegate: Lazy<StringResource> = lazy { StringResource("string:total_calories", "total_calories", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 59279, 34), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 64079, 42), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 58347, 34), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 59299, 34))) }

/**
 * Same sizes as total_calories (en 42, others 34). Each offset sits 35 above its counterpart in
 * total_calories for the 34-byte files (zh-CN 58347 to 58382) and 43 above for en (64079 to
 * 64122).
 */
private val total_distance_delegate: Lazy<StringResource> = lazy { StringResource("string:total_distance", "total_distance", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 59314, 34), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 64122, 42), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 58382, 34), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 59334, 34))) }

/**
 * en 35 bytes, the others 31. zh-CN 58417 = 58382 + 34 + 1.
 */
private val total_steps_delegate: Lazy<StringResource> = lazy { StringResource("string:total_steps", "total_steps", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 59349, 31), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 64165, 35), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 58417, 31), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 59369, 31))) }

/**
 * 40 bytes each. en 64201 = 64165 + 35 + 1, after total_steps.
 */
private val transcribing_delegate: Lazy<StringResource> = lazy { StringResource("string:transcribing", "transcribing", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 59381, 40), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 64201, 40), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 58449, 40), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 59401, 40))) }

/**
 * en 59 bytes, the others 51. zh-Hant 59422 = 59381 + 40 + 1.
 */
private val trend_average_high_pressure_delegate: Lazy<StringResource> = lazy { StringResource("string:trend_average_high_pressure", "trend_average_high_pressure", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 59422, 51), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 64242, 59), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 58490, 51), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 59442, 51))) }

/**
 * en 58 bytes, the others 50, so each item is one byte shorter than the matching item of
 * trend_average_high_pressure. en 64302 = 64242 + 59 + 1.
 */
private val trend_average_low_pressure_delegate: Lazy<StringResource> = lazy { StringResource("string:trend_average_low_pressure", "trend_average_low_pressure", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 59474, 50), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 64302, 58), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 58542, 50), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 59494, 50))) }

/**
 * 44 bytes in all four. Unqualified 59545 = 59494 + 50 + 1.
 */
private val trend_average_metric_delegate: Lazy<StringResource> = lazy { StringResource("string:trend_average_metric", "trend_average_metric", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 59525, 44), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 64361, 44), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 58593, 44), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 59545, 44))) }

/**
 * en 39 bytes, the others 35. zh-CN 58638 = 58593 + 44 + 1.
 */
private val trend_high_pressure_delegate: Lazy<StringResource> = lazy { StringResource("string:trend_high_pressure", "trend_high_pressure", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 59570, 35), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 64406, 39), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 58638, 35), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 59590, 35))) }

/**
 * en 38 bytes, the others 34. en 64446 = 64406 + 39 + 1.
 */
private val trend_low_pressure_delegate: Lazy<StringResource> = lazy { StringResource("string:trend_low_pressure", "trend_low_pressure", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 59606, 34), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 64446, 38), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 58674, 34), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 59626, 34))) }

/**
 * en 55 bytes, the others 47. zh-Hant 59641 = 59606 + 34 + 1, after trend_low_pressure.
 */
private val trend_max_high_pressure_delegate: Lazy<StringResource> = lazy { StringResource("string:trend_max_high_pressure", "trend_max_high_pressure", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 59641, 47), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 64485, 55), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 58709, 47), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 59661, 47))) }

/**
 * 40 bytes each. en 64541 = 64485 + 55 + 1.
 */
private val trend_max_metric_delegate: Lazy<StringResource> = lazy { StringResource("string:trend_max_metric", "trend_max_metric", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 59689, 40), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 64541, 40), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 58757, 40), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 59709, 40))) }

/**
 * en 54 bytes, the others 42. zh-CN 58798 = 58757 + 40 + 1.
 */
private val trend_metric_blood_glucose_delegate: Lazy<StringResource> = lazy { StringResource("string:trend_metric_blood_glucose", "trend_metric_blood_glucose", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 59730, 42), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 64582, 54), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 58798, 42), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 59750, 42))) }

/**
 * The last explicit delegate: en 65 bytes, the others 53, and zh-Hant 59773 = 59730 + 42 + 1. Keys
 * declared after the getters use lazy directly on the property and are built once in the same way.
 */
private val trend_metric_blood_oxygen_delegate: Lazy<StringResource> = lazy { StringResource("string:trend_metric_blood_oxygen", "trend_metric_blood_oxygen", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 59773, 53), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 64637, 65), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 58841, 53), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 59793, 53))) }

/**
 * An extension property cannot have a backing field, so each getter reads a file-level Lazy rather
 * than building a fresh StringResource on every call. The getter does nothing besides reading value.
 */
val Res.string.sync_minutes_ago: StringResource get() = sync_minutes_ago_delegate.value

/**
 * The first read anywhere builds the StringResource, and later reads return that instance. Two
 * reads of this property therefore compare equal by identity as well as by value.
 */
val Res.string.sync_selected_device: StringResource get() = sync_selected_device_delegate.value

/**
 * The getter never uses its receiver, so any Res.string receiver yields the same instance. The
 * expression is split across two lines only for length.
 */
val Res.string.switch_to_selected_dashboard: StringResource get() =
    switch_to_selected_dashboard_delegate.value

/**
 * A val with a custom get and no setter, so callers cannot replace the descriptor. Changing a
 * translation's position means editing the items in sync_data_delegate, not this line.
 */
val Res.string.sync_data: StringResource get() = sync_data_delegate.value

/**
 * The getters come in a different order from the delegates (sync_minutes_ago and
 * sync_selected_device come first). Order does not matter here because a getter has no initializer
 * and reads its delegate only when called.
 */
val Res.string.sync_date_at: StringResource get() = sync_date_at_delegate.value

/**
 * The private delegate cannot be seen outside this file, so this getter is the only way other code
 * reaches sync_device_data.
 */
val Res.string.sync_device_data: StringResource get() = sync_device_data_delegate.value

/**
 * A read from the collector and a read from other code call the same getter. Whichever comes first
 * pays the construction cost, and the other gets the cached instance.
 */
val Res.string.sync_just_now: StringResource get() = sync_just_now_delegate.value

/**
 * If the delegate's factory throws, the exception comes out of this getter to the caller. The next
 * read tries the factory again because nothing was cached.
 */
val Res.string.sync_latest: StringResource get() = sync_latest_delegate.value

/**
 * Renaming this property also requires the matching string literal in the collector to change. The
 * map key is a separate literal, not derived from the property name.
 */
val Res.string.sync_today_at: StringResource get() = sync_today_at_delegate.value

val Res.string.sync_yesterday_at: StringResource get() = sync_yesterday_at_delegate.value

/**
 * Safety of the first read across threads comes from the delegate's synchronized lazy. This getter
 * adds no locking of its own.
 */
val Res.string.syncing: StringResource get() = syncing_delegate.value

val Res.string.syncing_health: StringResource get() = syncing_health_delegate.value

/**
 * The descriptor built here covers all four language variants at once. Picking one item for the
 * current environment happens later, when the StringResource is used, not in this getter.
 */
val Res.string.syncing_health_data: StringResource get() = syncing_health_data_delegate.value

val Res.string.system_settings: StringResource get() = system_settings_delegate.value

/**
 * Like every getter in this group, the body is a single .value read with no caching beyond the
 * Lazy, so the getter does no work of its own on repeated reads.
 */
val Res.string.systolic_target: StringResource get() = systolic_target_delegate.value

val Res.string.take_photo: StringResource get() = take_photo_delegate.value

/**
 * Returning the same instance each time lets it serve as a stable key, for example in remember or
 * equality checks, without rebuilding the four-item set.
 */
val Res.string.tap_to_retry: StringResource get() = tap_to_retry_delegate.value

val Res.string.tap_to_switch: StringResource get() = tap_to_switch_delegate.value

/**
 * Split onto two lines only because of the long name. The read is the same single delegate access
 * as the one-line getters.
 */
val Res.string.temperature_detail_load_failed: StringResource get() =
    temperature_detail_load_failed_delegate.value

val Res.string.think_again: StringResource get() = think_again_delegate.value

/**
 * thinking and think_again have separate delegates and separate byte ranges, so changing one never
 * affects the other despite the shared prefix.
 */
val Res.string.thinking: StringResource get() = thinking_delegate.value

val Res.string.this_month: StringResource get() = this_month_delegate.value

val Res.string.this_week: StringResource get() = this_week_delegate.value

/**
 * Java callers reach this getter through the class named by the file's JvmName, passing the
 * Res.string receiver as the argument.
 */
val Res.string.times_unit: StringResource get() = times_unit_delegate.value

/**
 * Reading today builds only its own descriptor. The other delegates in the file stay unbuilt until
 * their own getters run.
 */
val Res.string.today: StringResource get() = today_delegate.value

val Res.string.today_calories: StringResource get() = today_calories_delegate.value

val Res.string.today_clock_updated: StringResource get() = today_clock_updated_delegate.value

/**
 * today_data_overview and today_clock_updated have equal sizes but separate delegates, so each
 * returns a distinct instance.
 */
val Res.string.today_data_overview: StringResource get() = today_data_overview_delegate.value

val Res.string.today_distance: StringResource get() = today_distance_delegate.value

/**
 * Even for the largest ranges in the file, the getter returns just the descriptor; no text is
 * loaded by reading this property.
 */
val Res.string.today_insight_sample: StringResource get() = today_insight_sample_delegate.value

val Res.string.today_steps: StringResource get() = today_steps_delegate.value

val Res.string.today_time: StringResource get() = today_time_delegate.value

val Res.string.today_total: StringResource get() = today_total_delegate.value

/**
 * Wrapped for length. Removing this getter would leave toggle_password_visibility_delegate with no
 * reader and break the collector's put for this key.
 */
val Res.string.toggle_password_visibility: StringResource get() =
    toggle_password_visibility_delegate.value

val Res.string.tool_called: StringResource get() = tool_called_delegate.value

val Res.string.tool_current_time: StringResource get() = tool_current_time_delegate.value

val Res.string.tool_doctor_search: StringResource get() = tool_doctor_search_delegate.value

/**
 * Reads tool_image_recognition_delegate. Getters and delegates pair up by name only, so a typo
 * pointing at another delegate would compile and silently return the wrong descriptor.
 */
val Res.string.tool_image_recognition: StringResource get() = tool_image_recognition_delegate.value

val Res.string.tool_knowledge_search: StringResource get() = tool_knowledge_search_delegate.value

/**
 * Two-line form of the same single read. The four items behind it are all 65 bytes.
 */
val Res.string.tool_latest_health_report: StringResource get() =
    tool_latest_health_report_delegate.value

val Res.string.total_calories: StringResource get() = total_calories_delegate.value

val Res.string.total_distance: StringResource get() = total_distance_delegate.value

/**
 * total_steps is read like its total_* neighbours. Each has its own Lazy, so building one never
 * builds another.
 */
val Res.string.total_steps: StringResource get() = total_steps_delegate.value

val Res.string.transcribing: StringResource get() = transcribing_delegate.value

/**
 * The first of the two-line trend getters. The delegate behind it holds the en item at 64242.
 */
val Res.string.trend_average_high_pressure: StringResource get() =
    trend_average_high_pressure_delegate.value

val Res.string.trend_average_low_pressure: StringResource get() =
    trend_average_low_pressure_delegate.value

/**
 * No receiver state is consulted. The returned instance depends only on
 * trend_average_metric_delegate.
 */
val Res.string.trend_average_metric: StringResource get() = trend_average_metric_delegate.value

val Res.string.trend_high_pressure: StringResource get() = trend_high_pressure_delegate.value

val Res.string.trend_low_pressure: StringResource get() = trend_low_pressure_delegate.value

/**
 * Wrapped for length. The delegate's zh-Hant item starts at 59641.
 */
val Res.string.trend_max_high_pressure: StringResource get() =
    trend_max_high_pressure_delegate.value

val Res.string.trend_max_metric: StringResource get() = trend_max_metric_delegate.value

/**
 * Reads trend_metric_blood_glucose_delegate, whose en item (54 bytes) is longer than its three
 * others (42).
 */
val Res.string.trend_metric_blood_glucose: StringResource get() =
    trend_metric_blood_glucose_delegate.value

/**
 * The last getter backed by an explicit private delegate. The remaining properties skip the
 * separate field and delegate directly with by lazy.
 */
val Res.string.trend_metric_blood_oxygen: StringResource get() =
    trend_metric_blood_oxygen_delegate.value

/**
 * by lazy on an extension property keeps one hidden Lazy for the property as a whole, not one per
 * receiver, so there is a single instance as with the explicit pairs above. Construction is
 * synchronized and happens on first read. en is 55 bytes and the others 43; zh-Hant 59827 = 59773
 * + 53 + 1.
 */
val Res.string.trend_metric_blood_pressure: StringResource by lazy { StringResource("string:trend_metric_blood_pressure", "trend_metric_blood_pressure", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 59827, 43), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 64703, 55), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 58895, 43), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 59847, 43))) }

/**
 * en 47 bytes, the others 39. The en item starts at 64759 = 64703 + 55 + 1, after
 * trend_metric_blood_pressure.
 */
val Res.string.trend_metric_heart_rate: StringResource by lazy { StringResource("string:trend_metric_heart_rate", "trend_metric_heart_rate", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 59871, 39), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 64759, 47), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 58939, 39), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 59891, 39))) }

/**
 * en 56 bytes, the others 40. zh-Hant 59911 = 59871 + 39 + 1.
 */
val Res.string.trend_metric_temperature: StringResource by lazy { StringResource("string:trend_metric_temperature", "trend_metric_temperature", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 59911, 40), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 64807, 56), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 58979, 40), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 59931, 40))) }

/**
 * en 54 bytes, the others 46. zh-Hant 59952 = 59911 + 40 + 1, after trend_metric_temperature.
 */
val Res.string.trend_min_low_pressure: StringResource by lazy { StringResource("string:trend_min_low_pressure", "trend_min_low_pressure", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 59952, 46), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 64864, 54), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 59020, 46), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 59972, 46))) }

/**
 * 40 bytes in all four. zh-Hant 59999 = 59952 + 46 + 1.
 */
val Res.string.trend_min_metric: StringResource by lazy { StringResource("string:trend_min_metric", "trend_min_metric", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 59999, 40), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 64919, 40), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 59067, 40), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 60019, 40))) }

/**
 * Here en is the short one, 26 bytes against 38. zh-Hant 60040 = 59999 + 40 + 1.
 */
val Res.string.trend_unit_bpm: StringResource by lazy { StringResource("string:trend_unit_bpm", "trend_unit_bpm", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 60040, 38), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 64960, 26), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 59108, 38), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 60060, 38))) }

/**
 * en 55 bytes, the others 43. zh-Hant 60079 = 60040 + 38 + 1, after trend_unit_bpm.
 */
val Res.string.try_again_later: StringResource by lazy { StringResource("string:try_again_later", "try_again_later", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 60079, 43), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 64987, 55), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 59147, 43), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 60099, 43))) }

/**
 * en 49 bytes, the others 41. In en the next range, unbind's, starts at 65093 = 65043 + 49 + 1.
 */
val Res.string.turn_on_bluetooth: StringResource by lazy { StringResource("string:turn_on_bluetooth", "turn_on_bluetooth", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 60123, 41), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 65043, 49), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 59191, 41), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 60143, 41))) }

/**
 * zh-Hant stores 30 bytes while en, zh-CN and the unqualified file store 22. The next key's
 * offsets follow each file's own size: unknown_device starts at 60196 = 60165 + 30 + 1 in zh-Hant
 * and at 59256 = 59233 + 22 + 1 in zh-CN.
 */
val Res.string.unbind: StringResource by lazy { StringResource("string:unbind", "unbind", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 60165, 30), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 65093, 22), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 59233, 22), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 60185, 22))) }

/**
 * en 42 bytes, the others 38. zh-Hant 60196 follows unbind's 30-byte zh-Hant range.
 */
val Res.string.unknown_device: StringResource by lazy { StringResource("string:unknown_device", "unknown_device", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 60196, 38), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 65116, 42), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 59256, 38), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 60208, 38))) }

/**
 * 36 bytes in each file. zh-Hant 60235 = 60196 + 38 + 1.
 */
val Res.string.update_notes: StringResource by lazy { StringResource("string:update_notes", "update_notes", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 60235, 36), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 65159, 36), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 59295, 36), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 60247, 36))) }

/**
 * 34 bytes in each file. zh-Hant 60272 = 60235 + 36 + 1, after update_notes.
 */
val Res.string.update_now: StringResource by lazy { StringResource("string:update_now", "update_now", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 60272, 34), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 65196, 34), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 59332, 34), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 60284, 34))) }

/**
 * en 48 bytes, the others 40. zh-Hant 60307 = 60272 + 34 + 1.
 */
val Res.string.updated_just_now: StringResource by lazy { StringResource("string:updated_just_now", "updated_just_now", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 60307, 40), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 65231, 48), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 59367, 40), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 60319, 40))) }

/**
 * en 59 bytes, the others 55. zh-Hant 60348 = 60307 + 40 + 1, after updated_just_now.
 */
val Res.string.updated_minutes_ago: StringResource by lazy { StringResource("string:updated_minutes_ago", "updated_minutes_ago", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 60348, 55), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 65280, 59), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 59408, 55), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 60360, 55))) }

/**
 * en 84 bytes, the others 76. The zh-Hant range runs from 60404 through 60479, and
 * upload_failed_retry starts at 60481.
 */
val Res.string.upload_evidence_optional: StringResource by lazy { StringResource("string:upload_evidence_optional", "upload_evidence_optional", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 60404, 76), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 65340, 84), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 59464, 76), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 60416, 76))) }

/**
 * 63 bytes in all four. zh-Hant 60481 = 60404 + 76 + 1.
 */
val Res.string.upload_failed_retry: StringResource by lazy { StringResource("string:upload_failed_retry", "upload_failed_retry", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 60481, 63), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 65425, 63), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 59541, 63), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 60493, 63))) }

/**
 * 29 bytes in all four. zh-Hant 60545 = 60481 + 63 + 1.
 */
val Res.string.uploading: StringResource by lazy { StringResource("string:uploading", "uploading", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 60545, 29), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 65489, 29), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 59605, 29), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 60557, 29))) }

/**
 * Three sizes: zh-Hant 57, en 53, and 49 for zh-CN and unqualified. zh-Hant 60575 = 60545 + 29 +
 * 1, after uploading.
 */
val Res.string.usage_bills_empty: StringResource by lazy { StringResource("string:usage_bills_empty", "usage_bills_empty", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 60575, 57), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 65519, 53), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 59635, 49), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 60587, 49))) }

/**
 * en 67 bytes, the others 63. zh-Hant 60633 = 60575 + 57 + 1.
 */
val Res.string.usage_bills_load_failed: StringResource by lazy { StringResource("string:usage_bills_load_failed", "usage_bills_load_failed", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 60633, 63), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 65573, 67), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 59685, 63), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 60637, 63))) }

/**
 * en 45 bytes, the others 41. zh-Hant 60697 = 60633 + 63 + 1.
 */
val Res.string.usage_bills_title: StringResource by lazy { StringResource("string:usage_bills_title", "usage_bills_title", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 60697, 41), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 65641, 45), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 59749, 41), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 60701, 41))) }

/**
 * en 42 bytes, shorter than the other three at 46. zh-Hant 60739 = 60697 + 41 + 1.
 */
val Res.string.usage_chat_credits: StringResource by lazy { StringResource("string:usage_chat_credits", "usage_chat_credits", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 60739, 46), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 65687, 42), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 59791, 46), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 60743, 46))) }

/**
 * en 33 bytes, the others 29. zh-Hant 60786 = 60739 + 46 + 1.
 */
val Res.string.usage_per_use: StringResource by lazy { StringResource("string:usage_per_use", "usage_per_use", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 60786, 29), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 65730, 33), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 59838, 29), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 60790, 29))) }

/**
 * Among the larger entries: en 130 bytes, the others 126. zh-Hant 60816 = 60786 + 29 + 1.
 */
val Res.string.usage_pricing_chat: StringResource by lazy { StringResource("string:usage_pricing_chat", "usage_pricing_chat", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 60816, 126), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 65764, 130), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 59868, 126), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 60820, 126))) }

/**
 * Three sizes: zh-Hant 122, en 142, zh-CN and unqualified 118. zh-Hant 60943 = 60816 + 126 + 1.
 */
val Res.string.usage_pricing_plan: StringResource by lazy { StringResource("string:usage_pricing_plan", "usage_pricing_plan", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 60943, 122), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 65895, 142), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 59995, 118), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 60947, 118))) }

/**
 * zh-Hant 117, en 133, zh-CN and unqualified 105. zh-Hant and unqualified both start at 61066, but
 * in different files: 60943 + 122 + 1 in zh-Hant, and the unqualified file's own sequence.
 */
val Res.string.usage_pricing_reports: StringResource by lazy { StringResource("string:usage_pricing_reports", "usage_pricing_reports", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 61066, 117), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 66038, 133), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 60114, 105), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 61066, 105))) }

/**
 * en 39 bytes, the others 43. zh-Hant 61184 = 61066 + 117 + 1.
 */
val Res.string.usage_pricing_title: StringResource by lazy { StringResource("string:usage_pricing_title", "usage_pricing_title", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 61184, 43), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 66172, 39), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 60220, 43), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 61172, 43))) }

/**
 * 48 bytes in all four. zh-Hant 61228 = 61184 + 43 + 1.
 */
val Res.string.usage_report_credits: StringResource by lazy { StringResource("string:usage_report_credits", "usage_report_credits", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 61228, 48), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 66212, 48), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 60264, 48), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 61216, 48))) }

/**
 * en 48 bytes, the others 44. zh-Hant 61277 = 61228 + 48 + 1.
 */
val Res.string.usage_total_consumed: StringResource by lazy { StringResource("string:usage_total_consumed", "usage_total_consumed", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 61277, 44), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 66261, 48), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 60313, 44), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 61265, 44))) }

/**
 * en 56 bytes, the others 52. zh-Hant 61322 = 61277 + 44 + 1, after usage_total_consumed.
 */
val Res.string.use_current_location: StringResource by lazy { StringResource("string:use_current_location", "use_current_location", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 61322, 52), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 66310, 56), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 60358, 52), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 61310, 52))) }

/**
 * zh-Hant and en are 42 bytes, zh-CN and unqualified 38. zh-Hant 61375 = 61322 + 52 + 1.
 */
val Res.string.user_agreement: StringResource by lazy { StringResource("string:user_agreement", "user_agreement", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 61375, 42), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 66367, 42), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 60411, 38), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 61363, 38))) }

/**
 * zh-Hant 58, en 62, zh-CN and unqualified 54. zh-Hant 61418 = 61375 + 42 + 1.
 */
val Res.string.user_privacy_agreement: StringResource by lazy { StringResource("string:user_privacy_agreement", "user_privacy_agreement", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 61418, 58), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 66410, 62), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 60450, 54), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 61402, 54))) }

/**
 * Declared before username_prompt, but its bytes come after the prompt's in each file. zh-Hant
 * 61565 = 61477 + 87 + 1, and en 66545 = 66473 + 71 + 1. Here zh-Hant is 36 bytes and the others
 * 28.
 */
val Res.string.username: StringResource by lazy { StringResource("string:username", "username", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 61565, 36), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 66545, 28), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 60573, 28), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 61525, 28))) }

/**
 * zh-Hant 87, en 71, zh-CN and unqualified 67. zh-Hant 61477 = 61418 + 58 + 1, directly after
 * user_privacy_agreement.
 */
val Res.string.username_prompt: StringResource by lazy { StringResource("string:username_prompt", "username_prompt", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 61477, 87), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 66473, 71), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 60505, 67), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 61457, 67))) }

/**
 * en 64 bytes, the others 56. zh-Hant 61602 = 61565 + 36 + 1, after username.
 */
val Res.string.verification_code_prompt: StringResource by lazy { StringResource("string:verification_code_prompt", "verification_code_prompt", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 61602, 56), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 66574, 64), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 60602, 56), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 61554, 56))) }

/**
 * Three sizes: zh-Hant 40, en 36, zh-CN and unqualified 44. zh-Hant 61659 = 61602 + 56 + 1.
 */
val Res.string.version_updating: StringResource by lazy { StringResource("string:version_updating", "version_updating", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 61659, 40), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 66639, 36), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 60659, 44), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 61611, 44))) }

/**
 * en 28 bytes, the others 32. zh-Hant 61700 = 61659 + 40 + 1.
 */
val Res.string.view_all: StringResource by lazy { StringResource("string:view_all", "view_all", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 61700, 32), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 66676, 28), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 60704, 32), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 61656, 32))) }

/**
 * 36 bytes in all four. zh-Hant 61733 = 61700 + 32 + 1.
 */
val Res.string.view_details: StringResource by lazy { StringResource("string:view_details", "view_details", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 61733, 36), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 66705, 36), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 60737, 36), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 61689, 36))) }

/**
 * en 58 bytes, the others 62. zh-Hant 61770 = 61733 + 36 + 1, after view_details.
 */
val Res.string.view_feedback_progress: StringResource by lazy { StringResource("string:view_feedback_progress", "view_feedback_progress", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 61770, 62), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 66742, 58), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 60774, 62), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 61726, 62))) }

/**
 * The explicit public matches Kotlin's default visibility, so these properties are exactly as
 * visible as the unmarked ones. en 51 bytes, the others 47; the zh-Hant range 57144 through 57190
 * sits before the sync_* keys.
 */
public val Res.string.support_service_quality: StringResource by lazy { StringResource("string:support_service_quality", "support_service_quality", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 57144, 47), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 61808, 51), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 56220, 47), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 57172, 47))) }

/**
 * Three sizes: zh-Hant 46, en 58, zh-CN and unqualified 42. zh-Hant 57192 = 57144 + 47 + 1, after
 * support_service_quality.
 */
public val Res.string.support_suggestion: StringResource by lazy { StringResource("string:support_suggestion", "support_suggestion", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 57192, 46), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 61860, 58), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 56268, 42), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 57220, 42))) }

/**
 * zh-Hant 41, en 57, zh-CN and unqualified 49. zh-Hant 57239 = 57192 + 46 + 1.
 */
public val Res.string.support_title: StringResource by lazy { StringResource("string:support_title", "support_title", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 57239, 41), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 61919, 57), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 56311, 49), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 57263, 49))) }

/**
 * 36 bytes in all four. zh-Hant 57281 = 57239 + 41 + 1. The next zh-Hant range,
 * switch_to_selected_dashboard's at 57318, is 57281 + 36 + 1.
 */
public val Res.string.switch_sound: StringResource by lazy { StringResource("string:switch_sound", "switch_sound", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 57281, 36), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 61977, 36), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 56361, 36), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 57313, 36))) }

/**
 * 63 bytes each. zh-Hant 61833 = 61770 + 62 + 1, after view_feedback_progress, although it is
 * declared far from it.
 */
public val Res.string.view_health_report_list: StringResource by lazy { StringResource("string:view_health_report_list", "view_health_report_list", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 61833, 63), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 66801, 63), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 60837, 63), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 61789, 63))) }

/**
 * 35 bytes each. zh-Hant 61897 = 61833 + 63 + 1.
 */
public val Res.string.view_report: StringResource by lazy { StringResource("string:view_report", "view_report", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 61897, 35), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 66865, 35), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 60901, 35), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 61853, 35))) }

/**
 * en 43 bytes, the others 39. zh-Hant 61933 = 61897 + 35 + 1, after view_report.
 */
public val Res.string.voice_broadcast: StringResource by lazy { StringResource("string:voice_broadcast", "voice_broadcast", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 61933, 39), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 66901, 43), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 60937, 39), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 61889, 39))) }

/**
 * 35 bytes in all four. zh-Hant 61973 = 61933 + 39 + 1.
 */
public val Res.string.voice_input: StringResource by lazy { StringResource("string:voice_input", "voice_input", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 61973, 35), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 66945, 35), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 60977, 35), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 61929, 35))) }

/**
 * en 41 bytes, the others 37. zh-Hant 62009 = 61973 + 35 + 1, the last link in this chain of
 * consecutive zh-Hant ranges.
 */
public val Res.string.voice_message: StringResource by lazy { StringResource("string:voice_message", "voice_message", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 62009, 37), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 66981, 41), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 61013, 37), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 61965, 37))) }

/**
 * One of the two smallest entries at 20 bytes per file, with offsets near the end of each file
 * (zh-Hant 77783, en 83011). It is declared late in the source but its key sorts before the other
 * sync_* keys.
 */
val Res.string.sync: StringResource by lazy { StringResource("string:sync", "sync", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 77783, 20), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 83011, 20), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 76787, 20), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 77739, 20))) }

/**
 * 58 bytes in every file. zh-Hant 77804 = 77783 + 20 + 1, directly after sync.
 */
val Res.string.sync_with_device_badge: StringResource by lazy { StringResource("string:sync_with_device_badge", "sync_with_device_badge", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 77804, 58), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 83032, 58), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 76808, 58), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 77760, 58))) }

/**
 * 20 bytes in each file. zh-Hant 77863 = 77804 + 58 + 1, after sync_with_device_badge.
 */
val Res.string.view: StringResource by lazy { StringResource("string:view", "view", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 77863, 20), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 83091, 20), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 76867, 20), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 77819, 20))) }

/**
 * Fills the caller's map with one entry per Res.string property declared in this file, 103 in all,
 * keyed by each descriptor's own key. Each put reads its property, so after one call every Lazy
 * here has resolved. MutableMap.put replaces any existing value under the same key and leaves
 * other keys alone. The function keeps no reference to the map and returns nothing.
 */
internal fun _collectCommonMainString14Resources(map: MutableMap<String, StringResource>) {
  // The puts run in alphabetical key order, not declaration order. That order shows only if the
  // caller's map keeps insertion order, as a LinkedHashMap does.
  map.put("support_service_quality", Res.string.support_service_quality)
  map.put("support_suggestion", Res.string.support_suggestion)
  map.put("support_title", Res.string.support_title)
  map.put("switch_sound", Res.string.switch_sound)
  // This value comes through an explicit private delegate while its neighbours come through by
  // lazy properties. From the collector's side the two forms behave the same.
  map.put("switch_to_selected_dashboard", Res.string.switch_to_selected_dashboard)
  // sync sorts between the switch_* and sync_* keys here, although its property is declared near
  // the end of the file.
  map.put("sync", Res.string.sync)
  map.put("sync_data", Res.string.sync_data)
  map.put("sync_date_at", Res.string.sync_date_at)
  map.put("sync_device_data", Res.string.sync_device_data)
  map.put("sync_just_now", Res.string.sync_just_now)
  map.put("sync_latest", Res.string.sync_latest)
  // The previous value returned by put is discarded. If another collector uses the same key,
  // whichever call runs later wins without any signal.
  map.put("sync_minutes_ago", Res.string.sync_minutes_ago)
  map.put("sync_selected_device", Res.string.sync_selected_device)
  map.put("sync_today_at", Res.string.sync_today_at)
  map.put("sync_with_device_badge", Res.string.sync_with_device_badge)
  map.put("sync_yesterday_at", Res.string.sync_yesterday_at)
  // Each key literal must match the key argument inside its StringResource. The collector does not
  // check this; it simply pairs the literal with the property's value.
  map.put("syncing", Res.string.syncing)
  map.put("syncing_health", Res.string.syncing_health)
  map.put("syncing_health_data", Res.string.syncing_health_data)
  map.put("system_settings", Res.string.system_settings)
  map.put("systolic_target", Res.string.systolic_target)
  map.put("take_photo", Res.string.take_photo)
  map.put("tap_to_retry", Res.string.tap_to_retry)
  map.put("tap_to_switch", Res.string.tap_to_switch)
  // The longest key in this run. Its descriptor points at 78-byte ranges, but only the descriptor
  // object goes into the map.
  map.put("temperature_detail_load_failed", Res.string.temperature_detail_load_failed)
  map.put("think_again", Res.string.think_again)
  map.put("thinking", Res.string.thinking)
  map.put("this_month", Res.string.this_month)
  map.put("this_week", Res.string.this_week)
  map.put("times_unit", Res.string.times_unit)
  map.put("today", Res.string.today)
  map.put("today_calories", Res.string.today_calories)
  map.put("today_clock_updated", Res.string.today_clock_updated)
  map.put("today_data_overview", Res.string.today_data_overview)
  map.put("today_distance", Res.string.today_distance)
  // Even this largest entry (up to 232 bytes in en) adds just one StringResource reference to the
  // map; no text is read by the collector.
  map.put("today_insight_sample", Res.string.today_insight_sample)
  map.put("today_steps", Res.string.today_steps)
  map.put("today_time", Res.string.today_time)
  map.put("today_total", Res.string.today_total)
  map.put("toggle_password_visibility", Res.string.toggle_password_visibility)
  map.put("tool_called", Res.string.tool_called)
  map.put("tool_current_time", Res.string.tool_current_time)
  map.put("tool_doctor_search", Res.string.tool_doctor_search)
  map.put("tool_image_recognition", Res.string.tool_image_recognition)
  map.put("tool_knowledge_search", Res.string.tool_knowledge_search)
  map.put("tool_latest_health_report", Res.string.tool_latest_health_report)
  map.put("total_calories", Res.string.total_calories)
  map.put("total_distance", Res.string.total_distance)
  map.put("total_steps", Res.string.total_steps)
  // transcribing is the last key in this map whose value comes from an explicit private delegate.
  // Every put from trend_average_high_pressure onward also reads such a delegate, up to
  // trend_metric_blood_oxygen.
  map.put("transcribing", Res.string.transcribing)
  map.put("trend_average_high_pressure", Res.string.trend_average_high_pressure)
  map.put("trend_average_low_pressure", Res.string.trend_average_low_pressure)
  map.put("trend_average_metric", Res.string.trend_average_metric)
  map.put("trend_high_pressure", Res.string.trend_high_pressure)
  map.put("trend_low_pressure", Res.string.trend_low_pressure)
  map.put("trend_max_high_pressure", Res.string.trend_max_high_pressure)
  map.put("trend_max_metric", Res.string.trend_max_metric)
  map.put("trend_metric_blood_glucose", Res.string.trend_metric_blood_glucose)
  map.put("trend_metric_blood_oxygen", Res.string.trend_metric_blood_oxygen)
  // The first key, in declaration order, whose property is delegated directly with by lazy. Its
  // first read here, if nothing read it earlier, runs the synchronized initializer.
  map.put("trend_metric_blood_pressure", Res.string.trend_metric_blood_pressure)
  map.put("trend_metric_heart_rate", Res.string.trend_metric_heart_rate)
  map.put("trend_metric_temperature", Res.string.trend_metric_temperature)
  map.put("trend_min_low_pressure", Res.string.trend_min_low_pressure)
  map.put("trend_min_metric", Res.string.trend_min_metric)
  map.put("trend_unit_bpm", Res.string.trend_unit_bpm)
  map.put("try_again_later", Res.string.try_again_later)
  map.put("turn_on_bluetooth", Res.string.turn_on_bluetooth)
  // The value put here has a 30-byte zh-Hant item and 22-byte items elsewhere. The map holds the
  // whole descriptor, so all four variants remain available.
  map.put("unbind", Res.string.unbind)
  map.put("unknown_device", Res.string.unknown_device)
  map.put("update_notes", Res.string.update_notes)
  map.put("update_now", Res.string.update_now)
  map.put("updated_just_now", Res.string.updated_just_now)
  map.put("updated_minutes_ago", Res.string.updated_minutes_ago)
  map.put("upload_evidence_optional", Res.string.upload_evidence_optional)
  map.put("upload_failed_retry", Res.string.upload_failed_retry)
  map.put("uploading", Res.string.uploading)
  // usage_bills_empty's descriptor is one of the few with three different sizes across its four
  // items (57, 53, 49, 49).
  map.put("usage_bills_empty", Res.string.usage_bills_empty)
  map.put("usage_bills_load_failed", Res.string.usage_bills_load_failed)
  map.put("usage_bills_title", Res.string.usage_bills_title)
  map.put("usage_chat_credits", Res.string.usage_chat_credits)
  map.put("usage_per_use", Res.string.usage_per_use)
  map.put("usage_pricing_chat", Res.string.usage_pricing_chat)
  map.put("usage_pricing_plan", Res.string.usage_pricing_plan)
  map.put("usage_pricing_reports", Res.string.usage_pricing_reports)
  map.put("usage_pricing_title", Res.string.usage_pricing_title)
  map.put("usage_report_credits", Res.string.usage_report_credits)
  map.put("usage_total_consumed", Res.string.usage_total_consumed)
  map.put("use_current_location", Res.string.use_current_location)
  map.put("user_agreement", Res.string.user_agreement)
  map.put("user_privacy_agreement", Res.string.user_privacy_agreement)
  // username is put before username_prompt, matching key order, even though in each .cvr file the
  // prompt's bytes come before username's.
  map.put("username", Res.string.username)
  map.put("username_prompt", Res.string.username_prompt)
  map.put("verification_code_prompt", Res.string.verification_code_prompt)
  map.put("version_updating", Res.string.version_updating)
  // view sorts before view_all because a shorter prefix comes first in key order; its property is
  // the last one declared in the file.
  map.put("view", Res.string.view)
  map.put("view_all", Res.string.view_all)
  map.put("view_details", Res.string.view_details)
  map.put("view_feedback_progress", Res.string.view_feedback_progress)
  // This key and view_report come from explicitly public properties. Visibility does not affect
  // what the collector puts.
  map.put("view_health_report_list", Res.string.view_health_report_list)
  map.put("view_report", Res.string.view_report)
  map.put("voice_broadcast", Res.string.voice_broadcast)
  map.put("voice_input", Res.string.voice_input)
  // The final put. A property added to this file reaches users of the collector only after a
  // matching put is written here, because nothing builds this list from the declarations.
  map.put("voice_message", Res.string.voice_message)
}
