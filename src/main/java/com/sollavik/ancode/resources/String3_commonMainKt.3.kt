/*
 * Declares localized string handles as extension properties on Res.string, each built lazily and
 * each mapping one string key to the stored entries it can be read from. Every property constructs
 * a StringResource from an id made of "string:" plus the key, the bare key, and a set of four
 * ResourceItems. Each ResourceItem pairs a qualifier set with the path of a strings.commonMain.cvr
 * file and two integers. The four items are always, in order, zh with uc7("Hant"), en, zh with
 * region CN, and an unqualified entry under the plain values directory. The file-level opt-in lets
 * every declaration here use APIs that require InternalResourceApi without annotating each
 * property. No state is shared between properties and no call order is needed, since each value is
 * created on its first read.
 */
@file:OptIn(InternalResourceApi::class)

package com.sollavik.ancode.resources

import org.jetbrains.compose.resources.InternalResourceApi
import unnamed.LanguageQualifier
import unnamed.RegionQualifier
import unnamed.ResourceItem
import unnamed.StringResource
import unnamed.uc7

/**
 * by lazy builds the StringResource only on the first read of this property and returns that same
 * instance afterwards; in the standard library's default mode, concurrent first reads are
 * synchronized so only one instance is ever kept.
 */
public val Res.string.device_name_too_long_for_device: StringResource by lazy {
      // The id is "string:" followed by the key, and the key equals the property name; every
      // property here keeps all three in step. The second numbers are not equal across locales:
      // 131 for en, 139 for zh-Hant, and 135 for both zh-CN and the default file, so each item
      // carries its own pair.
      StringResource("string:device_name_too_long_for_device", "device_name_too_long_for_device", setOf(
          ResourceItem(setOf(LanguageQualifier("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 17050, 139),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 19054, 131),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 16814, 135),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 17766, 135),
    ))
  }

/**
 * Here the second number is 45 in all four items, while the first number differs per file (17271,
 * 19267, 17027, 17979), so only the first value changes between locales for this key.
 */
public val Res.string.device_name_with_type: StringResource by lazy {
      // setOf() with no arguments gives the last item an empty qualifier set; it is the only item
      // of the four that names the plain values directory.
      StringResource("string:device_name_with_type", "device_name_with_type", setOf(
          ResourceItem(setOf(LanguageQualifier("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 17271, 45),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 19267, 45),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 17027, 45),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 17979, 45),
    ))
  }

/**
 * Each first number sits exactly 82 above device_name_with_type's in the same file: 17353 − 17271,
 * 19349 − 19267, 17109 − 17027 and 18061 − 17979 all give 82.
 */
public val Res.string.device_nearby_connect_hint: StringResource by lazy {
      // The Traditional Chinese path uses the values-b+zh+Hant directory form while the mainland
      // entry uses values-zh-rCN, so the two Chinese variants read different files even though
      // both carry LanguageQualifier("zh").
      StringResource("string:device_nearby_connect_hint", "device_nearby_connect_hint", setOf(
          ResourceItem(setOf(LanguageQualifier("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 17353, 74),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 19349, 74),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 17109, 74),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 18061, 74),
    ))
  }

/**
 * The en item's second number is 98 while the other three share 86, a case where only the English
 * entry differs from the rest.
 */
public val Res.string.device_nearby_enable_bluetooth: StringResource by lazy {
      StringResource("string:device_nearby_enable_bluetooth", "device_nearby_enable_bluetooth", setOf(
          ResourceItem(setOf(LanguageQualifier("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 17428, 86),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 19424, 98),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 17184, 86),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 18136, 86),
    ))
  }

/**
 * As with the previous key, only the en item stands apart: its second number is 60 against 52 for
 * zh-Hant, zh-CN and the default file.
 */
public val Res.string.device_not_connected: StringResource by lazy {
      StringResource("string:device_not_connected", "device_not_connected", setOf(
          ResourceItem(setOf(LanguageQualifier("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 17515, 52),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 19523, 60),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 17271, 52),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 18223, 52),
    ))
  }

/**
 * The first numbers here are higher than those of device_not_nearby_hint below in every file
 * (17659 against 17568 for zh-Hant, for example), so the order of properties in this file does not
 * follow the order of the first numbers.
 */
public val Res.string.device_not_nearby: StringResource by lazy {
      StringResource("string:device_not_nearby", "device_not_nearby", setOf(
          ResourceItem(setOf(LanguageQualifier("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 17659, 77),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 19679, 77),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 17415, 77),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 18367, 77),
    ))
  }

/**
 * All four second numbers but the en one are 90; en uses 94. Each first number is 91 below
 * device_not_nearby's in the same file, e.g. 17659 − 17568 for zh-Hant.
 */
public val Res.string.device_not_nearby_hint: StringResource by lazy {
      StringResource("string:device_not_nearby_hint", "device_not_nearby_hint", setOf(
          ResourceItem(setOf(LanguageQualifier("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 17568, 90),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 19584, 94),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 17324, 90),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 18276, 90),
    ))
  }

/**
 * The second number is 34 for en and 30 for the other three items.
 */
public val Res.string.device_offline: StringResource by lazy {
      StringResource("string:device_offline", "device_offline", setOf(
          ResourceItem(setOf(LanguageQualifier("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 17807, 30),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 19835, 34),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 17563, 30),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 18515, 30),
    ))
  }

/**
 * The first numbers here are lower than device_offline's above (17737 against 17807 for zh-Hant),
 * another place where property order and number order differ; en again has its own second number,
 * 77 against 69.
 */
public val Res.string.device_offline_or_far: StringResource by lazy {
      StringResource("string:device_offline_or_far", "device_offline_or_far", setOf(
          ResourceItem(setOf(LanguageQualifier("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 17737, 69),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 19757, 77),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 17493, 69),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 18445, 69),
    ))
  }

/**
 * All four items share 29 as the second number; only the first number varies by file.
 */
public val Res.string.device_online: StringResource by lazy {
      StringResource("string:device_online", "device_online", setOf(
          ResourceItem(setOf(LanguageQualifier("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 17838, 29),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 19870, 29),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 17594, 29),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 18546, 29),
    ))
  }

/**
 * All four items share 40 as the second number.
 */
public val Res.string.device_owner_tag: StringResource by lazy {
      StringResource("string:device_owner_tag", "device_owner_tag", setOf(
          ResourceItem(setOf(LanguageQualifier("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 17868, 40),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 19900, 40),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 17624, 40),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 18576, 40),
    ))
  }

/**
 * The en item's second number is 127, well above the 99 used by the other three items, so this
 * pair cannot be copied from another locale.
 */
public val Res.string.device_read_failed_check_connection: StringResource by lazy {
      StringResource("string:device_read_failed_check_connection", "device_read_failed_check_connection", setOf(
          ResourceItem(setOf(LanguageQualifier("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 17909, 99),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 19941, 127),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 17665, 99),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 18617, 99),
    ))
  }

/**
 * Here the zh-Hant item's second number, 82, differs from the 78 used by zh-CN and the default
 * file, so the two Chinese variants do not always share values; en uses 106.
 */
public val Res.string.device_rename_failed_retry: StringResource by lazy {
      StringResource("string:device_rename_failed_retry", "device_rename_failed_retry", setOf(
          ResourceItem(setOf(LanguageQualifier("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 18009, 82),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 20069, 106),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 17765, 78),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 18717, 78),
    ))
  }

/**
 * All four items share 57 as the second number.
 */
public val Res.string.device_rename_success: StringResource by lazy {
      StringResource("string:device_rename_success", "device_rename_success", setOf(
          ResourceItem(setOf(LanguageQualifier("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 18092, 57),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 20176, 57),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 17844, 57),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 18796, 57),
    ))
  }

/**
 * All four items share 48 as the second number.
 */
public val Res.string.device_shared_from_group: StringResource by lazy {
      StringResource("string:device_shared_from_group", "device_shared_from_group", setOf(
          ResourceItem(setOf(LanguageQualifier("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 18150, 48),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 20234, 48),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 17902, 48),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 18854, 48),
    ))
  }

/**
 * The en second number, 43, is lower than the 47 shared by the other three, so the English value
 * is not always the larger one.
 */
public val Res.string.device_shared_owner: StringResource by lazy {
      StringResource("string:device_shared_owner", "device_shared_owner", setOf(
          ResourceItem(setOf(LanguageQualifier("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 18199, 47),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 20283, 43),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 17951, 47),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 18903, 47),
    ))
  }

/**
 * All four items share 52 as the second number; the first numbers are 18247, 20327, 17999 and
 * 18951 for zh-Hant, en, zh-CN and the default file.
 */
public val Res.string.device_sync_complete: StringResource by lazy {
      StringResource("string:device_sync_complete", "device_sync_complete", setOf(
          ResourceItem(setOf(LanguageQualifier("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 18247, 52),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 20327, 52),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 17999, 52),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 18951, 52),
    ))
  }

/**
 * Each first number is 214 above device_sync_complete's in the same file except en, where the gap
 * is 226 (20553 − 20327); en again has its own second number, 76 against 68.
 */
public val Res.string.device_sync_completion_toast: StringResource by lazy {
      // The trailing comma after the last item is valid Kotlin, so every list here ends the same
      // way and another item can be added as one more line.
      StringResource("string:device_sync_completion_toast", "device_sync_completion_toast", setOf(
          ResourceItem(setOf(LanguageQualifier("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 18461, 68),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 20553, 76),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 18213, 68),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 19165, 68),
    ))
  }
