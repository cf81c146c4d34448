/*
 * Builds one StringResource per family-related string id, each through its own private factory
 * function, by pairing that id with a set of four ResourceItem entries. Each entry pairs a
 * qualifier set with a path and two integers. The qualifier sets are zh with Hant script, en, zh
 * with CN region, or none. Each path points to the family.commonMain.cvr file in the folder for
 * those qualifiers. The functions share no state and none calls another, so any can be called in
 * any order, and each call constructs fresh objects. The JvmName annotation fixes the JVM class
 * name that holds these top-level functions as String6_commonMainKt.
 */
@file:JvmName("String6_commonMainKt")

package com.sollavik.ancode.resources

import unnamed.LanguageQualifier
import unnamed.RegionQualifier
import unnamed.ResourceItem
import unnamed.ScriptQualifier
import unnamed.StringResource

// Family-related string resources, each built from its localized resource items.
private fun familySaveResource(): StringResource = StringResource(
  id = "string:family_save", 
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 21728, 27), 
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 23144, 27), 
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 21684, 27), 
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 21684, 27)
  )
)

/**
 * Within one path, the integer pairs chain in id order: the first number plus the second ends one
 * below the next id's first number. For the default item here, 21633 + 50 = 21683, and
 * family_save's default item starts at 21684, so a changed second number would break that chain
 * for every later entry in the same path.
 */
private fun familySavePosterResource(): StringResource = StringResource(
  id = "string:family_save_poster", 
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 21677, 50), 
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 23085, 58), 
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 21633, 50), 
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 21633, 50)
  )
)

/**
 * In every function here, the zh-Hant first number is 44 above the zh-CN one (21756 against
 * 21712), and both use the same second number, 117. The zh-CN item and the item with no qualifiers
 * match in both numbers.
 */
private fun familyScanCameraFailedResource(): StringResource = StringResource(
  id = "string:family_scan_camera_failed", 
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 21756, 117), 
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 23172, 157), 
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 21712, 117), 
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 21712, 117)
  )
)

/**
 * The en items form their own chain with their own numbers: family_scan_camera_failed's en pair
 * gives 23172 + 157 = 23329, one below this en start of 23330.
 */
private fun familyScanFailedResource(): StringResource = StringResource(
  id = "string:family_scan_failed", 
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 21874, 70), 
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 23330, 78), 
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 21830, 70), 
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 21830, 70)
  )
)

/**
 * The default chain continues from family_scan_failed: 21830 + 70 = 21900, one below 21901. The en
 * chain does the same: 23330 + 78 = 23408, one below 23409.
 */
private fun familyScanGalleryResource(): StringResource = StringResource(
  id = "string:family_scan_gallery", 
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 21945, 47), 
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 23409, 55), 
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 21901, 47), 
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 21901, 47)
  )
)

/**
 * Here the en second number equals the zh one, 84, as it also does for join, grant, archive and
 * count value; elsewhere the en numbers differ, so no language's pair can be copied from
 * another's.
 */
private fun familyScanHintResource(): StringResource = StringResource(
  id = "string:family_scan_hint", 
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 21993, 84), 
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 23465, 84), 
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 21949, 84), 
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 21949, 84)
  )
)

/**
 * The zh-Hant chain holds too: the hint pair gives 21993 + 84 = 22077, one below this 22078.
 */
private fun familyScanInvalidResource(): StringResource = StringResource(
  id = "string:family_scan_invalid", 
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 22078, 75), 
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 23550, 91), 
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 22034, 75), 
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 22034, 75)
  )
)

/**
 * Follows family_scan_invalid in every chain, for example 22034 + 75 = 22109 against 22110 for the
 * default item, and 23550 + 91 = 23641 against 23642 for en.
 */
private fun familyScanJoinResource(): StringResource = StringResource(
  id = "string:family_scan_join", 
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 22154, 40), 
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 23642, 40), 
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 22110, 40), 
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 22110, 40)
  )
)

/**
 * Although this function comes before the _desc, _grant, _locked and _settings functions, its
 * pairs come after all of them. The default item of family_scan_permission_settings ends at 22450
 * + 55 = 22505 and this one starts at 22506; for en, 23998 + 59 = 24057 against 24058.
 */
private fun familyScanPermissionResource(): StringResource = StringResource(
  id = "string:family_scan_permission", 
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 22550, 54), 
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 24058, 66), 
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 22506, 54), 
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 22506, 54)
  )
)

/**
 * This pair directly follows family_scan_join, not family_scan_permission: 22110 + 40 = 22150, one
 * below 22151, and for en 23642 + 40 = 23682, one below 23683.
 */
private fun familyScanPermissionDescResource(): StringResource = StringResource(
  id = "string:family_scan_permission_desc", 
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 22195, 111), 
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 23683, 123), 
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 22151, 111), 
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 22151, 111)
  )
)

/**
 * Follows the _desc pair: 22151 + 111 = 22262 against 22263 for the default item, and 23683 + 123
 * = 23806 against 23807 for en.
 */
private fun familyScanPermissionGrantResource(): StringResource = StringResource(
  id = "string:family_scan_permission_grant", 
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 22307, 52), 
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 23807, 52), 
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 22263, 52), 
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 22263, 52)
  )
)

/**
 * Its second numbers, 133 for the zh items and 137 for en, are the largest in the function set
 * after family_scan_camera_failed's 157 for en; the default start is 22263 + 52 + 1 = 22316.
 */
private fun familyScanPermissionLockedResource(): StringResource = StringResource(
  id = "string:family_scan_permission_locked", 
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 22360, 133), 
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 23860, 137), 
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 22316, 133), 
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 22316, 133)
  )
)

/**
 * Ends the run before family_scan_permission: 22316 + 133 = 22449, one below 22450, and its own
 * end of 22505 sits one below family_scan_permission's 22506.
 */
private fun familyScanPermissionSettingsResource(): StringResource = StringResource(
  id = "string:family_scan_permission_settings", 
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 22494, 55), 
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 23998, 59), 
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 22450, 55), 
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 22450, 55)
  )
)

/**
 * Picks the chain up after family_scan_permission rather than _settings: 22506 + 54 = 22560, one
 * below 22561, and for en 24058 + 66 = 24124, one below 24125.
 */
private fun familyScanTitleResource(): StringResource = StringResource(
  id = "string:family_scan_title", 
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 22605, 53), 
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 24125, 57), 
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 22561, 53), 
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 22561, 53)
  )
)

/**
 * This is the only function here whose en second number, 33, is smaller than the zh one, 37. The
 * default start follows from 22561 + 53 + 1 = 22615.
 */
private fun familySelfTitleResource(): StringResource = StringResource(
  id = "string:family_self_title", 
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 22659, 37), 
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 24183, 33), 
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 22615, 37), 
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 22615, 37)
  )
)

/**
 * Follows family_self_title in every chain: 22615 + 37 = 22652 against 22653 for the default item,
 * and 24183 + 33 = 24216 against 24217 for en.
 */
private fun familyShareArchiveResource(): StringResource = StringResource(
  id = "string:family_share_archive", 
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 22697, 52), 
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 24217, 52), 
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 22653, 52), 
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 22653, 52)
  )
)

/**
 * The last pair shown in each chain: 22653 + 52 + 1 = 22706 for the default item, 22697 + 52 + 1 =
 * 22750 for zh-Hant, and 24217 + 52 + 1 = 24270 for en. All four items share the second number 56.
 */
private fun familyShareCountValueResource(): StringResource = StringResource(
  id = "string:family_share_count_value", 
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 22750, 56), 
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 24270, 56), 
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 22706, 56), 
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 22706, 56)
  )
)
