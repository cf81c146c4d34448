/*
 * Builds one StringResource per string key, each from a private factory function with no
 * parameters. The id is "string:" followed by the key, and items is a set of ResourceItem values,
 * one per translation. The qualifier sets in use are language zh with script Hant, language en
 * taken from QualifierSets.forLanguage, language zh with region CN, and the empty set for the
 * unqualified values folder. The folder in each path matches its qualifiers. Within one .cvr file,
 * the offsets shown put the entries back to back with a single byte between them.
 */
package com.sollavik.ancode.resources

import unnamed.LanguageQualifier
import unnamed.QualifierSets
import unnamed.RegionQualifier
import unnamed.ResourceItem
import unnamed.ScriptQualifier
import unnamed.StringResource

// Each item points at one translation: its qualifiers, the .cvr file, and the byte offset and size of the entry in it.
private fun createBleStartScanResource(): StringResource = StringResource(
  id = "string:ble_start_scan",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 6443, 38),
    ResourceItem(QualifierSets.forLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 7647, 38),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 6319, 38),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 7219, 38),
  )
)

/**
 * Only the en item and the unqualified item are listed, so this id has no zh-Hant or zh-CN entry
 * to choose from. The two variants also differ in size, 47 bytes against 51. The en entry starts
 * at 7686, which is 7647 + 38 + 1, just past ble_start_scan in the same file.
 */
private fun createBleStatusOverviewResource(): StringResource = StringResource(
  id = "string:ble_status_overview",
  items = setOf(
    ResourceItem(QualifierSets.forLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 7686, 47),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 7258, 51),
  )
)

/**
 * The en item is 23 bytes while the other three are 27. The en offset 7734 is 7686 + 47 + 1, so it
 * follows ble_status_overview. The zh-Hant offset 6482 is 6443 + 38 + 1, so it follows
 * ble_start_scan.
 */
private fun createBleTabAllResource(): StringResource = StringResource(
  id = "string:ble_tab_all",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 6482, 27),
    ResourceItem(QualifierSets.forLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 7734, 23),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 6358, 27),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 7310, 27),
  )
)

/**
 * All four items share the size 39, so only the offsets differ. For example, the zh-Hant entry at
 * 6510 is 6482 + 27 + 1, just after ble_tab_all.
 */
private fun createBleTotalCountResource(): StringResource = StringResource(
  id = "string:ble_total_count",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 6510, 39),
    ResourceItem(QualifierSets.forLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 7758, 39),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 6386, 39),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 7338, 39),
  )
)

/**
 * The en text is 46 bytes; the zh-Hant, zh-CN and unqualified entries are 42. The en offset 7798
 * is 7758 + 39 + 1, following ble_total_count.
 */
private fun createBleUnknownDeviceResource(): StringResource = StringResource(
  id = "string:ble_unknown_device",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 6550, 42),
    ResourceItem(QualifierSets.forLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 7798, 46),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 6426, 42),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 7378, 42),
  )
)

/**
 * The en entry is 41 bytes against 29 for the other three. Its offset 7845 equals 7798 + 46 + 1,
 * the byte after ble_unknown_device plus one.
 */
private fun createBloodGlucoseResource(): StringResource = StringResource(
  id = "string:blood_glucose",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 6593, 29),
    ResourceItem(QualifierSets.forLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 7845, 41),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 6469, 29),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 7421, 29),
  )
)

/**
 * The zh-Hant entry at 6623 is 6593 + 29 + 1, following blood_glucose. The en entry at 7887 is
 * 7845 + 41 + 1.
 */
private fun createBloodOxygenResource(): StringResource = StringResource(
  id = "string:blood_oxygen",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 6623, 28),
    ResourceItem(QualifierSets.forLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 7887, 36),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 6499, 28),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 7451, 28),
  )
)

/**
 * The file order differs from the order of these functions. The zh-Hant entry at 6726 comes after
 * blood_pressure_detail_load_failed, which ends at 6652 + 73 = 6725. The en entry at 8018 follows
 * that key's en entry, which ends at 7924 + 93 = 8017.
 */
private fun createBloodPressureResource(): StringResource = StringResource(
  id = "string:blood_pressure",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 6726, 30),
    ResourceItem(QualifierSets.forLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 8018, 42),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 6602, 30),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 7554, 30),
  )
)

/**
 * This is the longest en entry so far at 93 bytes; the other three are 73. The unqualified entry
 * at 7480 is 7451 + 28 + 1, directly after blood_oxygen, and ahead of blood_pressure at 7554.
 */
private fun createBloodPressureDetailLoadFailedResource(): StringResource = StringResource(
  id = "string:blood_pressure_detail_load_failed",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 6652, 73),
    ResourceItem(QualifierSets.forLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 7924, 93),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 6528, 73),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 7480, 73),
  )
)

/**
 * In each file this entry comes after bluetooth_off_description. For zh-Hant, 6757 + 105 + 1 =
 * 6863; for en, 8061 + 117 + 1 = 8179. The en size is 45 against 41 elsewhere.
 */
private fun createBluetoothOffResource(): StringResource = StringResource(
  id = "string:bluetooth_off",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 6863, 41),
    ResourceItem(QualifierSets.forLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 8179, 45),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 6739, 41),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 7691, 41),
  )
)

/**
 * At 105 and 117 bytes these entries are larger than most above. The zh-Hant offset 6757 is 6726 +
 * 30 + 1, placing it after blood_pressure in that file.
 */
private fun createBluetoothOffDescriptionResource(): StringResource = StringResource(
  id = "string:bluetooth_off_description",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 6757, 105),
    ResourceItem(QualifierSets.forLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 8061, 117),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 6633, 105),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 7585, 105),
  )
)

/**
 * All four sizes are 40. The en entry at 8225 is 8179 + 45 + 1, so it follows bluetooth_off in the
 * same file.
 */
private fun createBluetoothOnResource(): StringResource = StringResource(
  id = "string:bluetooth_on",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 6905, 40),
    ResourceItem(QualifierSets.forLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 8225, 40),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 6781, 40),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 7733, 40),
  )
)

/**
 * The en entry is 48 bytes against 32 elsewhere. Its offset 8266 equals 8225 + 40 + 1, just after
 * bluetooth_on; the zh-Hant offset 6946 is 6905 + 40 + 1.
 */
private fun createBodyTemperatureResource(): StringResource = StringResource(
  id = "string:body_temperature",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 6946, 32),
    ResourceItem(QualifierSets.forLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 8266, 48),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 6822, 32),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 7774, 32),
  )
)

/**
 * Every item is 55 bytes. The zh-Hant offset 6979 is 6946 + 32 + 1 and the en offset 8315 is 8266
 * + 48 + 1, both right after body_temperature.
 */
private fun createBoundDevicesCountResource(): StringResource = StringResource(
  id = "string:bound_devices_count",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 6979, 55),
    ResourceItem(QualifierSets.forLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 8315, 55),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 6855, 55),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 7807, 55),
  )
)

/**
 * These are the largest entries in this group, at 142 bytes and 162 for en. The en offset 8371 is
 * 8315 + 55 + 1, the byte after bound_devices_count plus one.
 */
private fun createBpPrivateDescriptionResource(): StringResource = StringResource(
  id = "string:bp_private_description",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 7035, 142),
    ResourceItem(QualifierSets.forLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 8371, 162),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 6911, 142),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 7863, 142),
  )
)

/**
 * The en entry is 67 bytes and the rest are 47. Its offset 8534 is 8371 + 162 + 1, and the zh-Hant
 * offset 7178 is 7035 + 142 + 1, both following bp_private_description.
 */
private fun createBpPrivateModeResource(): StringResource = StringResource(
  id = "string:bp_private_mode",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 7178, 47),
    ResourceItem(QualifierSets.forLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 8534, 67),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 7054, 47),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 8006, 47),
  )
)

/**
 * The en size 61 differs from 57 in the other three. The zh-Hant entry at 7226 is 7178 + 47 + 1
 * and the en entry at 8602 is 8534 + 67 + 1.
 */
private fun createBpPrivateTargetResource(): StringResource = StringResource(
  id = "string:bp_private_target",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 7226, 57),
    ResourceItem(QualifierSets.forLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 8602, 61),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 7102, 57),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 8054, 57),
  )
)

/**
 * The zh-Hant entry begins at 7284, which is 7226 + 57 + 1, after bp_private_target. The en entry
 * begins at 8664, which is 8602 + 61 + 1. These 48 and 60 byte entries end at 7332 and 8724,
 * exclusive.
 */
private fun createBpPrivateTitleResource(): StringResource = StringResource(
  id = "string:bp_private_title",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 7284, 48),
    ResourceItem(QualifierSets.forLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 8664, 60),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 7160, 48),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 8112, 48),
  )
)
