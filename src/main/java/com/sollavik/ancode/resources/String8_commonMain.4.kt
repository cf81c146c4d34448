/*
 * Builds localized string entries: each private function assembles a StringResource from an id
 * plus four ResourceItem entries, one per locale folder of the same strings.commonMain.cvr file.
 * Every call constructs fresh objects, and nothing is cached or shared between calls. The public
 * properties at the end are the entry points, and their getters call a builder on each read. Each
 * ResourceItem pairs a qualifier set with a path and two integers, and the qualifiers mirror the
 * folder suffix in that path, so the two must be edited together.
 */
package com.sollavik.ancode.resources

import unnamed.LanguageQualifier
import unnamed.MathUtils
import unnamed.RegionQualifier
import unnamed.ResourceItem
import unnamed.ScriptQualifier
import unnamed.StringResource

/**
 * Item order is the same in every builder below. The values-b+zh+Hant folder gets
 * LanguageQualifier zh plus ScriptQualifier Hant, values-en gets whatever
 * MathUtils.languageQualifiers("en") returns, values-zh-rCN gets zh plus RegionQualifier CN, and
 * the plain values folder gets an empty set. For one path, the integer pairs chain from builder to
 * builder: 27591 plus 273 plus 1 gives 27865, the first integer of the next builder's Hant item.
 * Changing one pair alone breaks that chain.
 */
private fun keepaliveExplanationResource(): StringResource = StringResource(
  id = "string:keepalive_explanation",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")),"composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",27591,273),
    ResourceItem(MathUtils.languageQualifiers("en"),"composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",30471,265),
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")),"composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",27127,261),
    ResourceItem(setOf(),"composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",28079,261),
  )
)

/**
 * The chain for values-en runs through here. 30471 plus 265 plus 1 is 30737, and 30737 plus 239
 * plus 1 is 30977, which is the en start of the heading entry below.
 */
private fun keepaliveGuideDescriptionResource(): StringResource = StringResource(
  id = "string:keepalive_guide_description",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")),"composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",27865,243),
    ResourceItem(MathUtils.languageQualifiers("en"),"composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",30737,239),
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")),"composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",27389,247),
    ResourceItem(setOf(),"composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",28341,247),
  )
)

/**
 * In every builder in this file, the zh-rCN item and the plain values item have equal second
 * integers (55 here), while the Hant and en items may differ. The zh-rCN chain continues: 27389
 * plus 247 plus 1 gives 27637.
 */
private fun keepaliveGuideHeadingResource(): StringResource = StringResource(
  id = "string:keepalive_guide_heading",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")),"composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",28109,63),
    ResourceItem(MathUtils.languageQualifiers("en"),"composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",30977,67),
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")),"composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",27637,55),
    ResourceItem(setOf(),"composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",28589,55),
  )
)

/**
 * The chain for the plain values path continues here. 28589 plus 55 plus 1 gives 28645, and 28645
 * plus 61 plus 1 gives 28707 for the next entry.
 */
private fun keepaliveGuideTitleResource(): StringResource = StringResource(
  id = "string:keepalive_guide_title",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")),"composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",28173,69),
    ResourceItem(MathUtils.languageQualifiers("en"),"composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",31045,85),
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")),"composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",27693,61),
    ResourceItem(setOf(),"composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",28645,61),
  )
)

/**
 * For values-en, 31045 plus 85 plus 1 yields 31131. Its second integer, 112, exceeds the zh-rCN
 * and values ones (84), so the en chain runs ahead of the others.
 */
private fun keepaliveNotNeededResource(): StringResource = StringResource(
  id = "string:keepalive_not_needed",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")),"composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",28243,100),
    ResourceItem(MathUtils.languageQualifiers("en"),"composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",31131,112),
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")),"composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",27755,84),
    ResourceItem(setOf(),"composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",28707,84),
  )
)

/**
 * For the Hant path, the previous entry's 28243 plus 100 plus 1 gives 28344. Three of the four
 * items carry 119 as their second integer.
 */
private fun keepaliveNotificationsSummaryResource(): StringResource = StringResource(
  id = "string:keepalive_notifications_summary",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")),"composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",28344,119),
    ResourceItem(MathUtils.languageQualifiers("en"),"composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",31244,151),
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")),"composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",27840,119),
    ResourceItem(setOf(),"composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",28792,119),
  )
)

/**
 * For values-en, 31244 plus the summary's 151 plus 1 gives 31396, keeping the en chain unbroken
 * after the longest en pair so far.
 */
private fun keepaliveNotificationsTitleResource(): StringResource = StringResource(
  id = "string:keepalive_notifications_title",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")),"composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",28464,53),
    ResourceItem(MathUtils.languageQualifiers("en"),"composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",31396,69),
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")),"composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",27960,53),
    ResourceItem(setOf(),"composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",28912,53),
  )
)

/**
 * For zh-rCN, 27960 plus 53 plus 1 yields 28014. The en item is the only one here whose second
 * integer (30) is smaller than the zh-rCN one.
 */
private fun keepaliveOpenResource(): StringResource = StringResource(
  id = "string:keepalive_open",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")),"composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",28518,38),
    ResourceItem(MathUtils.languageQualifiers("en"),"composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",31466,30),
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")),"composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",28014,34),
    ResourceItem(setOf(),"composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",28966,34),
  )
)

/**
 * For the plain values path, 28966 plus 34 plus 1 gives 29001, which follows directly from the
 * open entry above.
 */
private fun keepaliveReadyResource(): StringResource = StringResource(
  id = "string:keepalive_ready",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")),"composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",28557,59),
    ResourceItem(MathUtils.languageQualifiers("en"),"composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",31497,63),
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")),"composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",28049,51),
    ResourceItem(setOf(),"composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",29001,51),
  )
)

/**
 * This is the builder read by the public keepalive_recheck property below. For Hant, 28557 plus 59
 * plus 1 gives 28617.
 */
private fun keepaliveRecheckResource(): StringResource = StringResource(
  id = "string:keepalive_recheck",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")),"composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",28617,77),
    ResourceItem(MathUtils.languageQualifiers("en"),"composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",31561,73),
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")),"composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",28101,69),
    ResourceItem(setOf(),"composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",29053,69),
  )
)

/**
 * For values-en, the recheck entry's 31561 plus 73 plus 1 gives 31635.
 */
private fun keepaliveRecommendResource(): StringResource = StringResource(
  id = "string:keepalive_recommend",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")),"composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",28695,67),
    ResourceItem(MathUtils.languageQualifiers("en"),"composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",31635,79),
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")),"composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",28171,67),
    ResourceItem(setOf(),"composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",29123,67),
  )
)

/**
 * For zh-rCN, 28171 plus 67 plus 1 yields 28239. Here the Hant second integer (96) is the largest
 * of the four.
 */
private fun keepaliveShortcutAutostartResource(): StringResource = StringResource(
  id = "string:keepalive_shortcut_autostart",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")),"composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",28763,96),
    ResourceItem(MathUtils.languageQualifiers("en"),"composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",31715,68),
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")),"composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",28239,84),
    ResourceItem(setOf(),"composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",29191,84),
  )
)

/**
 * For the plain values path, 29191 plus 84 plus 1 gives 29276. Hant and en share 82 as their
 * second integer.
 */
private fun keepaliveShortcutBatteryResource(): StringResource = StringResource(
  id = "string:keepalive_shortcut_battery",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")),"composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",28860,82),
    ResourceItem(MathUtils.languageQualifiers("en"),"composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",31784,82),
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")),"composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",28324,78),
    ResourceItem(setOf(),"composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",29276,78),
  )
)

/**
 * For Hant, the battery entry's 28860 plus 82 plus 1 gives 28943.
 */
private fun keepaliveShortcutNotificationsResource(): StringResource = StringResource(
  id = "string:keepalive_shortcut_notifications",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")),"composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",28943,84),
    ResourceItem(MathUtils.languageQualifiers("en"),"composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",31867,76),
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")),"composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",28403,84),
    ResourceItem(setOf(),"composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",29355,84),
  )
)

/**
 * For values-en, 31867 plus 76 plus 1 gives 31944. Every second integer here is above 130.
 */
private fun keepaliveSystemHintResource(): StringResource = StringResource(
  id = "string:keepalive_system_hint",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")),"composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",29028,141),
    ResourceItem(MathUtils.languageQualifiers("en"),"composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",31944,149),
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")),"composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",28488,133),
    ResourceItem(setOf(),"composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",29440,133),
  )
)

/**
 * For zh-rCN, the system hint's 28488 plus 133 plus 1 yields 28622.
 */
private fun keepaliveTitleResource(): StringResource = StringResource(
  id = "string:keepalive_title",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")),"composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",29170,47),
    ResourceItem(MathUtils.languageQualifiers("en"),"composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",32094,63),
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")),"composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",28622,51),
    ResourceItem(setOf(),"composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",29574,51),
  )
)

/**
 * This is the last builder in the file. Its Hant start of 29218 equals 29170 plus 47 plus 1 from
 * the title entry. An entry appended after it would extend each chain from these pairs, for
 * example Hant from 29218 plus 85.
 */
private fun keepaliveVendorTutorialResource(): StringResource = StringResource(
  id = "string:keepalive_vendor_tutorial",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")),"composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",29218,85),
    ResourceItem(MathUtils.languageQualifiers("en"),"composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",32158,105),
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")),"composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",28674,81),
    ResourceItem(setOf(),"composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",29626,81),
  )
)

/**
 * This getter has no backing field, so each read runs keepaliveRecheckResource and constructs a
 * new StringResource. Two reads are therefore never the same instance. Compare them only by
 * equality, and only if StringResource defines it.
 */
public val keepalive_recheck: StringResource
  get() = keepaliveRecheckResource()

/**
 * This getter also has no backing field. Each read delegates to imagePreviewGestureHintFactory, so
 * whatever that returns is produced again on every access.
 */
public val image_preview_gesture_hint: StringResource
  get() = imagePreviewGestureHintFactory()
