/*
 * Each private function here builds a new StringResource on every call, since each one is an
 * expression body that constructs the object directly. Each pairs an id of the form string:<key>
 * with four ResourceItem entries: zh with the Hant script, the set from
 * ArgHelpers.languageQualifiers("en"), zh with the CN region, and an empty set. Each entry points
 * at the strings.commonMain.cvr file in the values directory that matches its qualifiers. Within
 * one path, the two trailing numbers link entries across functions: the third argument plus the
 * fourth plus one equals the third argument of the next entry in that file. The functions take no
 * parameters and keep no state of their own.
 */
package com.sollavik.ancode.resources

import unnamed.ArgHelpers
import unnamed.LanguageQualifier
import unnamed.RegionQualifier
import unnamed.ResourceItem
import unnamed.ScriptQualifier
import unnamed.StringResource

// Builds the resource entries for the device connection and discovery status strings, each with
// its locale variants and their file locations.

private fun deviceConnectFailedNearbyResource(): StringResource =
    StringResource(
        id = "string:device_connect_failed_nearby",
        items = setOf(
  ResourceItem(
    setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")),
    "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
    14183,
    100
  ),
  ResourceItem(
    ArgHelpers.languageQualifiers("en"),
    "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
    15939,
    112
  ),
  ResourceItem(
    setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
    "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
    13995,
    104
  ),
  ResourceItem(
    setOf(),
    "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
    14947,
    104
  )
)
    )

/**
 * The entries here continue the chain from the function above. For the en file, 15939 + 112 + 1 =
 * 16052. Then 16052 + 64 + 1 = 16117, which is where device_connected begins in the same file.
 * Shifting one of these numbers without shifting the next entry's starting value breaks that link.
 */
private fun deviceConnectFirstResource(): StringResource =
    StringResource(
        id = "string:device_connect_first",
        items = setOf(
  ResourceItem(
    setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")),
    "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
    14284,
    76
  ),
  ResourceItem(
    ArgHelpers.languageQualifiers("en"),
    "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
    16052,
    64
  ),
  ResourceItem(
    setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
    "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
    14100,
    76
  ),
  ResourceItem(
    setOf(),
    "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
    15052,
    76
  )
)
    )

/**
 * All four entries carry the same trailing count, 36, so the gap between locales does not change
 * here. For the default file, 15129 + 36 + 1 = 15166, which is the start used by
 * device_connecting.
 */
private fun deviceConnectedResource(): StringResource =
    StringResource(
        id = "string:device_connected",
        items = setOf(
  ResourceItem(
    setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")),
    "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
    14361,
    36
  ),
  ResourceItem(
    ArgHelpers.languageQualifiers("en"),
    "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
    16117,
    36
  ),
  ResourceItem(
    setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
    "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
    14177,
    36
  ),
  ResourceItem(
    setOf(),
    "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
    15129,
    36
  )
)
    )

/**
 * Only the en entry differs in its trailing count, 41 against 37 for the others. In the en file,
 * 16154 + 41 + 1 = 16196, which matches the start given to device_count.
 */
private fun deviceConnectingResource(): StringResource =
    StringResource(
        id = "string:device_connecting",
        items = setOf(
  ResourceItem(
    setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")),
    "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
    14398,
    37
  ),
  ResourceItem(
    ArgHelpers.languageQualifiers("en"),
    "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
    16154,
    41
  ),
  ResourceItem(
    setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
    "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
    14214,
    37
  ),
  ResourceItem(
    setOf(),
    "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
    15166,
    37
  )
)
    )

/**
 * The chain jumps here: in the en file, 16196 + 36 + 1 = 16233. That value belongs to
 * device_detail_load_failed_retry, not to the function that follows in this source. So the source
 * order of functions does not match the order of entries inside each .cvr path.
 */
private fun deviceCountResource(): StringResource =
    StringResource(
        id = "string:device_count",
        items = setOf(
  ResourceItem(
    setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")),
    "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
    14436,
    40
  ),
  ResourceItem(
    ArgHelpers.languageQualifiers("en"),
    "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
    16196,
    36
  ),
  ResourceItem(
    setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
    "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
    14252,
    40
  ),
  ResourceItem(
    setOf(),
    "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
    15204,
    40
  )
)
    )

/**
 * This entry sits after device_detail_load_failed_retry in every file. For zh-Hant, 14477 + 95 + 1
 * = 14573. It is followed by device_disconnect_confirm: 14573 + 37 + 1 = 14611.
 */
private fun deviceDetailResource(): StringResource =
    StringResource(
        id = "string:device_detail",
        items = setOf(
  ResourceItem(
    setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")),
    "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
    14573,
    37
  ),
  ResourceItem(
    ArgHelpers.languageQualifiers("en"),
    "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
    16345,
    41
  ),
  ResourceItem(
    setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
    "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
    14389,
    37
  ),
  ResourceItem(
    setOf(),
    "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
    15341,
    37
  )
)
    )

/**
 * Although it is declared after device_detail, this entry falls between device_count and
 * device_detail in each file. For the default path, 15204 + 40 + 1 = 15245, and then 15245 + 95 +
 * 1 = 15341, which is device_detail's start.
 */
private fun deviceDetailLoadFailedRetryResource(): StringResource =
    StringResource(
        id = "string:device_detail_load_failed_retry",
        items = setOf(
  ResourceItem(
    setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")),
    "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
    14477,
    95
  ),
  ResourceItem(
    ArgHelpers.languageQualifiers("en"),
    "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
    16233,
    111
  ),
  ResourceItem(
    setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
    "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
    14293,
    95
  ),
  ResourceItem(
    setOf(),
    "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
    15245,
    95
  )
)
    )

/**
 * The counts are not always equal across the two Chinese variants: zh-Hant has 161 here while
 * zh-CN has 145. As a result, the distance between their starting values grows by 16, from 14611 −
 * 14427 = 184 to 14773 − 14573 = 200 for the next entry.
 */
private fun deviceDisconnectConfirmResource(): StringResource =
    StringResource(
        id = "string:device_disconnect_confirm",
        items = setOf(
  ResourceItem(
    setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")),
    "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
    14611,
    161
  ),
  ResourceItem(
    ArgHelpers.languageQualifiers("en"),
    "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
    16387,
    145
  ),
  ResourceItem(
    setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
    "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
    14427,
    145
  ),
  ResourceItem(
    setOf(),
    "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
    15379,
    145
  )
)
    )

/**
 * The en count of 47 exceeds the 39 shared by the other three entries. The en chain continues with
 * 16533 + 47 + 1 = 16581, the start of device_disconnecting in that file.
 */
private fun deviceDisconnectedResource(): StringResource =
    StringResource(
        id = "string:device_disconnected",
        items = setOf(
  ResourceItem(
    setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")),
    "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
    14773,
    39
  ),
  ResourceItem(
    ArgHelpers.languageQualifiers("en"),
    "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
    16533,
    47
  ),
  ResourceItem(
    setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
    "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
    14573,
    39
  ),
  ResourceItem(
    setOf(),
    "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
    15525,
    39
  )
)
    )

/**
 * The two Chinese variants diverge again, with 52 for zh-Hant and 40 for zh-CN. That widens their
 * gap by 12: zh-Hant reaches 14813 + 52 + 1 = 14866, while zh-CN reaches 14613 + 40 + 1 = 14654, a
 * difference of 212.
 */
private fun deviceDisconnectingResource(): StringResource =
    StringResource(
        id = "string:device_disconnecting",
        items = setOf(
  ResourceItem(
    setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")),
    "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
    14813,
    52
  ),
  ResourceItem(
    ArgHelpers.languageQualifiers("en"),
    "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
    16581,
    48
  ),
  ResourceItem(
    setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
    "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
    14613,
    40
  ),
  ResourceItem(
    setOf(),
    "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
    15565,
    40
  )
)
    )

/**
 * The en entry again has the largest count. 16630 + 63 + 1 = 16694 gives the en start of
 * device_find_failed, so resizing this entry would also require moving every later en start value.
 */
private fun deviceEnableBluetoothResource(): StringResource =
    StringResource(
        id = "string:device_enable_bluetooth",
        items = setOf(
  ResourceItem(
    setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")),
    "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
    14866,
    55
  ),
  ResourceItem(
    ArgHelpers.languageQualifiers("en"),
    "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
    16630,
    63
  ),
  ResourceItem(
    setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
    "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
    14654,
    55
  ),
  ResourceItem(
    setOf(),
    "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
    15606,
    55
  )
)
    )

/**
 * Three entries share 58 and en has 62. For the default path, 15662 + 58 + 1 = 15721, which is
 * exactly where device_find_finding begins in that file.
 */
private fun deviceFindFailedResource(): StringResource =
    StringResource(
        id = "string:device_find_failed",
        items = setOf(
  ResourceItem(
    setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")),
    "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
    14922,
    58
  ),
  ResourceItem(
    ArgHelpers.languageQualifiers("en"),
    "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
    16694,
    62
  ),
  ResourceItem(
    setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
    "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
    14710,
    58
  ),
  ResourceItem(
    setOf(),
    "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
    15662,
    58
  )
)
    )

/**
 * Every entry has the same count, 51. In zh-Hant, 14981 + 51 + 1 = 15033, which is the start value
 * given to device_find_found.
 */
private fun deviceFindFindingResource(): StringResource =
    StringResource(
        id = "string:device_find_finding",
        items = setOf(
  ResourceItem(
    setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")),
    "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
    14981,
    51
  ),
  ResourceItem(
    ArgHelpers.languageQualifiers("en"),
    "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
    16757,
    51
  ),
  ResourceItem(
    setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
    "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
    14769,
    51
  ),
  ResourceItem(
    setOf(),
    "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
    15721,
    51
  )
)
    )

/**
 * Here en has the smaller count, 41 against 45. In the en file, 16809 + 41 + 1 = 16851 leads
 * straight to device_find_in_progress.
 */
private fun deviceFindFoundResource(): StringResource =
    StringResource(
        id = "string:device_find_found",
        items = setOf(
  ResourceItem(
    setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")),
    "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
    15033,
    45
  ),
  ResourceItem(
    ArgHelpers.languageQualifiers("en"),
    "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
    16809,
    41
  ),
  ResourceItem(
    setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
    "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
    14821,
    45
  ),
  ResourceItem(
    setOf(),
    "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
    15773,
    45
  )
)
    )

/**
 * The zh-CN chain moves on with 14867 + 71 + 1 = 14939, the start of device_find_not_connected.
 * The en entry runs 8 higher at 79, so the en starts pull further ahead.
 */
private fun deviceFindInProgressResource(): StringResource =
    StringResource(
        id = "string:device_find_in_progress",
        items = setOf(
  ResourceItem(
    setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")),
    "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
    15079,
    71
  ),
  ResourceItem(
    ArgHelpers.languageQualifiers("en"),
    "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
    16851,
    79
  ),
  ResourceItem(
    setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
    "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
    14867,
    71
  ),
  ResourceItem(
    setOf(),
    "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
    15819,
    71
  )
)
    )

/**
 * The counts match those of device_find_not_ready, 81 and 101, but the start values differ. In the
 * en file, 16931 + 101 + 1 = 17033, which is the next entry's start.
 */
private fun deviceFindNotConnectedResource(): StringResource =
    StringResource(
        id = "string:device_find_not_connected",
        items = setOf(
  ResourceItem(
    setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")),
    "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
    15151,
    81
  ),
  ResourceItem(
    ArgHelpers.languageQualifiers("en"),
    "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
    16931,
    101
  ),
  ResourceItem(
    setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
    "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
    14939,
    81
  ),
  ResourceItem(
    setOf(),
    "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
    15891,
    81
  )
)
    )

/**
 * The start values sit exactly one span above the previous function's entries. For en, 17033 −
 * 16931 = 102, which is 101 + 1. For zh-Hant, 15233 − 15151 = 82, which is 81 + 1.
 */
private fun deviceFindNotReadyResource(): StringResource =
    StringResource(
        id = "string:device_find_not_ready",
        items = setOf(
  ResourceItem(
    setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")),
    "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
    15233,
    81
  ),
  ResourceItem(
    ArgHelpers.languageQualifiers("en"),
    "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
    17033,
    101
  ),
  ResourceItem(
    setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
    "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
    15021,
    81
  ),
  ResourceItem(
    setOf(),
    "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
    15973,
    81
  )
)
    )

/**
 * In all four paths this entry begins one past the end of device_find_not_ready, for example 15233
 * + 81 + 1 = 15315 for zh-Hant. Its counts differ by locale: 85 for zh-Hant, 89 for zh-CN and the
 * default, and 109 for en.
 */
private fun deviceFindNotSupportedResource(): StringResource =
    StringResource(
        id = "string:device_find_not_supported",
        items = setOf(
  ResourceItem(
    setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")),
    "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
    15315,
    85
  ),
  ResourceItem(
    ArgHelpers.languageQualifiers("en"),
    "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
    17135,
    109
  ),
  ResourceItem(
    setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
    "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
    15103,
    89
  ),
  ResourceItem(
    setOf(),
    "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
    16055,
    89
  )
)
    )
