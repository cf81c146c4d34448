/*
 * Builds string resource descriptors for a BLE scanning screen, with one private factory per key.
 * Each call returns a fresh StringResource that pairs a "string:" key with a set of ResourceItem
 * entries. Each entry ties a qualifier set (zh with Hant script, en, zh with CN region, or empty)
 * to one .cvr file path and two integers. Within any one .cvr path the integer pairs chain across
 * keys: an entry's first integer plus its second plus one gives the next entry's first integer in
 * that file. The functions share no state and can be called in any order. Changing one second
 * integer would mean shifting every later first integer in that file to keep the chain.
 */
package com.sollavik.ancode.resources

import unnamed.LanguageQualifier
import unnamed.MathUtils
import unnamed.RegionQualifier
import unnamed.ResourceItem
import unnamed.ScriptQualifier
import unnamed.StringResource

// Top-level functions that build the BLE string resource definitions.
private fun bleRescanDelegateLambda(): StringResource = StringResource(
    "string:ble_rescan",
    setOf(
        ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 5586, 34),
        ResourceItem(MathUtils.qualifierSetOf("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 6670, 34),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 5470, 34),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 6286, 34),
    )
)

/**
 * ble_retry follows ble_rescan directly in every file they share. In values-en 6670 + 34 + 1 =
 * 6705, and in the unqualified values file 6286 + 34 + 1 = 6321.
 */
private fun bleRetryDelegateLambda(): StringResource = StringResource(
    "string:ble_retry",
    setOf(
        ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 5621, 25),
        ResourceItem(MathUtils.qualifierSetOf("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 6705, 25),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 5505, 25),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 6321, 25),
    )
)

/**
 * Only two items are listed here, English and unqualified, with no zh Hant or zh CN item for
 * ble_rssi_unit. Its first integers still fit the chain: 6705 + 25 + 1 = 6731 in values-en and
 * 6321 + 25 + 1 = 6347 in values. The zh files go straight from ble_retry to
 * ble_scan_complete_count (5621 + 25 + 1 = 5647).
 */
private fun bleRssiUnitDelegateLambda(): StringResource = StringResource(
    "string:ble_rssi_unit",
    setOf(
        ResourceItem(MathUtils.qualifierSetOf("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 6731, 25),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 6347, 25),
    )
)

/**
 * Like ble_rssi_unit, ble_save has only the en and unqualified items, each with second integer 24.
 * The sums 6731 + 25 + 1 = 6757 and 6347 + 25 + 1 = 6373 place it right after ble_rssi_unit in
 * both files.
 */
private fun bleSaveDelegateLambda(): StringResource = StringResource(
    "string:ble_save",
    setOf(
        ResourceItem(MathUtils.qualifierSetOf("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 6757, 24),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 6373, 24),
    )
)

/**
 * All four files give ble_scan_complete_count the same second integer, 79. It is the entry the zh
 * files resume with after the two en-and-default-only keys, and in values-en it follows ble_save:
 * 6757 + 24 + 1 = 6782.
 */
private fun bleScanCompleteCountDelegateLambda(): StringResource = StringResource(
    "string:ble_scan_complete_count",
    setOf(
        ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 5647, 79),
        ResourceItem(MathUtils.qualifierSetOf("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 6782, 79),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 5531, 79),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 6398, 79),
    )
)

/**
 * The en item differs here, 45 against 41 for zh Hant, zh CN and the unqualified file. From this
 * key on, the en first integers advance faster than the unqualified ones: 6862 + 45 + 1 = 6908
 * versus 6478 + 41 + 1 = 6520.
 */
private fun bleScanCompleteDelegateLambda(): StringResource = StringResource(
    "string:ble_scan_complete",
    setOf(
        ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 5727, 41),
        ResourceItem(MathUtils.qualifierSetOf("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 6862, 45),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 5611, 41),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 6478, 41),
    )
)

/**
 * Each file's ble_scan_error entry starts exactly where ble_scan_complete ends, e.g. 5727 + 41 + 1
 * = 5769 in the zh Hant file. All four second integers are 38.
 */
private fun bleScanErrorDelegateLambda(): StringResource = StringResource(
    "string:ble_scan_error",
    setOf(
        ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 5769, 38),
        ResourceItem(MathUtils.qualifierSetOf("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 6908, 38),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 5653, 38),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 6520, 38),
    )
)

/**
 * The en item has 47 against 51 elsewhere, so values-en gains back four positions. The next key
 * starts at 6947 + 47 + 1 = 6995 in values-en, while values reaches 6559 + 51 + 1 = 6611.
 */
private fun bleScanFailedDelegateLambda(): StringResource = StringResource(
    "string:ble_scan_failed",
    setOf(
        ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 5808, 51),
        ResourceItem(MathUtils.qualifierSetOf("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 6947, 47),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 5692, 51),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 6559, 51),
    )
)

/**
 * The second integer is 43 in every file. The next entry in each file is ble_scan_ready_hint, not
 * ble_scan_ready, e.g. 5860 + 43 + 1 = 5904 in zh Hant.
 */
private fun bleScanPageTitleDelegateLambda(): StringResource = StringResource(
    "string:ble_scan_page_title",
    setOf(
        ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 5860, 43),
        ResourceItem(MathUtils.qualifierSetOf("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 6995, 43),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 5744, 43),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 6611, 43),
    )
)

/**
 * Although declared before ble_scan_ready_hint, this key comes after it in every file: zh Hant
 * 5904 + 83 + 1 = 5988 and values-en 7039 + 95 + 1 = 7135. Its en item has 42 against 38 in the
 * other three files.
 */
private fun bleScanReadyDelegateLambda(): StringResource = StringResource(
    "string:ble_scan_ready",
    setOf(
        ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 5988, 38),
        ResourceItem(MathUtils.qualifierSetOf("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 7135, 42),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 5872, 38),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 6739, 38),
    )
)

/**
 * This key follows ble_scan_page_title directly in each file and is followed by ble_scan_ready.
 * Its en second integer, 95, exceeds the 83 shared by the other files. So values-en moves from
 * 7039 to 7135 while values moves from 6655 to 6739.
 */
private fun bleScanReadyHintDelegateLambda(): StringResource = StringResource(
    "string:ble_scan_ready_hint",
    setOf(
        ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 5904, 83),
        ResourceItem(MathUtils.qualifierSetOf("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 7039, 95),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 5788, 83),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 6655, 83),
    )
)

/**
 * Picks up after ble_scan_ready in all four files, e.g. 6739 + 38 + 1 = 6778 in values. The en
 * item again differs, 87 against 71.
 */
private fun bleScanStartHintDelegateLambda(): StringResource = StringResource(
    "string:ble_scan_start_hint",
    setOf(
        ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 6027, 71),
        ResourceItem(MathUtils.qualifierSetOf("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 7178, 87),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 5911, 71),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 6778, 71),
    )
)

/**
 * The en item carries 57 and the rest 53. In the unqualified file 6778 + 71 + 1 = 6850 places it
 * after ble_scan_start_hint.
 */
private fun bleScanStartPromptDelegateLambda(): StringResource = StringResource(
    "string:ble_scan_start_prompt",
    setOf(
        ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 6099, 53),
        ResourceItem(MathUtils.qualifierSetOf("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 7266, 57),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 5983, 53),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 6850, 53),
    )
)

/**
 * Here the en item has the smaller second integer, 34 against 38. Values-en reaches it via 7266 +
 * 57 + 1 = 7324.
 */
private fun bleScanTitleDelegateLambda(): StringResource = StringResource(
    "string:ble_scan_title",
    setOf(
        ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 6153, 38),
        ResourceItem(MathUtils.qualifierSetOf("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 7324, 34),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 6037, 38),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 6904, 38),
    )
)

/**
 * Declared before ble_scanning_nearby but placed after it in every file: zh CN 6076 + 63 + 1 =
 * 6140 and values-en 7359 + 67 + 1 = 7427.
 */
private fun bleScanningDelegateLambda(): StringResource = StringResource(
    "string:ble_scanning",
    setOf(
        ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 6256, 36),
        ResourceItem(MathUtils.qualifierSetOf("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 7427, 32),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 6140, 36),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 7007, 36),
    )
)

/**
 * Follows ble_scan_title in each file, e.g. 6153 + 38 + 1 = 6192 in zh Hant, and precedes
 * ble_scanning. The en item has 67 versus 63.
 */
private fun bleScanningNearbyDelegateLambda(): StringResource = StringResource(
    "string:ble_scanning_nearby",
    setOf(
        ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 6192, 63),
        ResourceItem(MathUtils.qualifierSetOf("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 7359, 67),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 6076, 63),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 6943, 63),
    )
)

/**
 * The second integer is 30 in every file. Each first integer is where the preceding ble_scanning
 * entry ends, e.g. 7427 + 32 + 1 = 7460 in values-en.
 */
private fun bleSearchDelegateLambda(): StringResource = StringResource(
    "string:ble_search",
    setOf(
        ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 6293, 30),
        ResourceItem(MathUtils.qualifierSetOf("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 7460, 30),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 6177, 30),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 7044, 30),
    )
)

/**
 * The second integers differ by file group: zh Hant 118, en 122, and zh CN and unqualified both
 * 110. No later zh entry appears in these definitions. Values-en and values continue to
 * ble_signal_label: 7491 + 122 + 1 = 7614 and 7075 + 110 + 1 = 7186.
 */
private fun bleSessionClosedDelegateLambda(): StringResource = StringResource(
    "string:ble_session_closed",
    setOf(
        ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 6324, 118),
        ResourceItem(MathUtils.qualifierSetOf("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 7491, 122),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 6208, 110),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 7075, 110),
    )
)

/**
 * This is the last key. Like ble_rssi_unit and ble_save, it has only the en and unqualified items,
 * both with second integer 32, so its set holds no zh-qualified item at all.
 */
private fun bleSignalLabelDelegateLambda(): StringResource = StringResource(
    "string:ble_signal_label",
    setOf(
        ResourceItem(MathUtils.qualifierSetOf("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 7614, 32),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 7186, 32),
    )
)
