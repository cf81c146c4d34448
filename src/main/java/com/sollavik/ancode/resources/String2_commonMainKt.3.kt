/*
 * Builds lookup entries for localized UI strings, with one private function per string key. Each
 * function returns a new StringResource that pairs a "string:" key with four ResourceItems:
 * Traditional Chinese (language zh plus script Hant), English, Chinese for region CN, and an item
 * with no qualifiers. Every item points into its own per-locale strings.commonMain.cvr file and
 * carries two Long values. Within one file, those values chain from each key to the next in the
 * order the functions appear here. The functions share no state, cache nothing and can be called
 * in any order.
 */
package com.sollavik.ancode.resources

import unnamed.ArgHelpers
import unnamed.RegionQualifier
import unnamed.LanguageQualifier
import unnamed.ResourceItem
import unnamed.ScriptQualifier
import unnamed.StringResource

// Each private function builds the resource entry for one UI string, listing its localized variants and their paths.

private fun dashboardDeviceNotSelectedDelegate(): StringResource {
    // In each item the two Longs read as a start position and a length. In the Hant file, 13112 +
    // 57 = 13169, and the next key's Hant item starts at 13170, so consecutive entries are one
    // position apart.
    return StringResource(
        "string:dashboard_device_not_selected",
        setOf(
            ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/org.example.project.resources/values-b+zh+Hant/strings.commonMain.cvr", 13112L, 57L),
            ResourceItem(ArgHelpers.qualifiersOf("en"), "composeResources/org.example.project.resources/values-en/strings.commonMain.cvr", 14856L, 65L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/org.example.project.resources/values-zh-rCN/strings.commonMain.cvr", 12928L, 57L),
            ResourceItem(setOf(), "composeResources/org.example.project.resources/values/strings.commonMain.cvr", 13880L, 57L),
        ),
    )
}

/**
 * The English pair shows the same chain in its own file: 14856 + 65 = 14921, and this key's
 * English item starts at 14922. Every locale file keeps a separate sequence, so one key's four
 * start values never line up with each other.
 */
private fun dashboardDevicesErrorDelegate(): StringResource {
    return StringResource(
        "string:dashboard_devices_error",
        setOf(
            ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/org.example.project.resources/values-b+zh+Hant/strings.commonMain.cvr", 13170L, 63L),
            ResourceItem(ArgHelpers.qualifiersOf("en"), "composeResources/org.example.project.resources/values-en/strings.commonMain.cvr", 14922L, 67L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/org.example.project.resources/values-zh-rCN/strings.commonMain.cvr", 12986L, 63L),
            ResourceItem(setOf(), "composeResources/org.example.project.resources/values/strings.commonMain.cvr", 13938L, 63L),
        ),
    )
}

/**
 * The lengths differ per locale, so each item needs its own pair: English has 53 here, while the
 * three other variants have 57. Copying one item's numbers to another locale would point into the
 * wrong file range.
 */
private fun dashboardLoadingDevicesDelegate(): StringResource {
    return StringResource(
        "string:dashboard_loading_devices",
        setOf(
            ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/org.example.project.resources/values-b+zh+Hant/strings.commonMain.cvr", 13234L, 57L),
            ResourceItem(ArgHelpers.qualifiersOf("en"), "composeResources/org.example.project.resources/values-en/strings.commonMain.cvr", 14990L, 53L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/org.example.project.resources/values-zh-rCN/strings.commonMain.cvr", 13050L, 57L),
            ResourceItem(setOf(), "composeResources/org.example.project.resources/values/strings.commonMain.cvr", 14002L, 57L),
        ),
    )
}

/**
 * The item with the empty qualifier set uses the plain values folder path. Its chain runs 14002 +
 * 57 + 1 = 14060, which matches the default start of the previous key.
 */
private fun dashboardLoadingHealthDelegate(): StringResource {
    return StringResource(
        "string:dashboard_loading_health",
        setOf(
            ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/org.example.project.resources/values-b+zh+Hant/strings.commonMain.cvr", 13292L, 64L),
            ResourceItem(ArgHelpers.qualifiersOf("en"), "composeResources/org.example.project.resources/values-en/strings.commonMain.cvr", 15044L, 60L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/org.example.project.resources/values-zh-rCN/strings.commonMain.cvr", 13108L, 64L),
            ResourceItem(setOf(), "composeResources/org.example.project.resources/values/strings.commonMain.cvr", 14060L, 64L),
        ),
    )
}

private fun dashboardSyncDevicesDelegate(): StringResource {
    // The zh-rCN start follows from the previous key: 13108 + 64 + 1 = 13173. Changing the length
    // of any earlier entry in a file shifts every later start value in that same file.
    return StringResource(
        "string:dashboard_sync_devices",
        setOf(
            ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/org.example.project.resources/values-b+zh+Hant/strings.commonMain.cvr", 13357L, 70L),
            ResourceItem(ArgHelpers.qualifiersOf("en"), "composeResources/org.example.project.resources/values-en/strings.commonMain.cvr", 15105L, 62L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/org.example.project.resources/values-zh-rCN/strings.commonMain.cvr", 13173L, 70L),
            ResourceItem(setOf(), "composeResources/org.example.project.resources/values/strings.commonMain.cvr", 14125L, 70L),
        ),
    )
}

/**
 * The English start 15168 equals 15105 + 62 + 1, taken from the sync-devices key just above. The
 * order of these functions therefore mirrors the order of the entries inside each file.
 */
private fun dataSyncDelegate(): StringResource {
    return StringResource(
        "string:data_sync",
        setOf(
            ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/org.example.project.resources/values-b+zh+Hant/strings.commonMain.cvr", 13428L, 33L),
            ResourceItem(ArgHelpers.qualifiersOf("en"), "composeResources/org.example.project.resources/values-en/strings.commonMain.cvr", 15168L, 29L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/org.example.project.resources/values-zh-rCN/strings.commonMain.cvr", 13244L, 33L),
            ResourceItem(setOf(), "composeResources/org.example.project.resources/values/strings.commonMain.cvr", 14196L, 33L),
        ),
    )
}

/**
 * All four variants here have length 38, yet their starts still differ. Each start depends only on
 * the entries before it in that locale's file.
 */
private fun dateRangeDelegate(): StringResource {
    return StringResource(
        "string:date_range",
        setOf(
            ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/org.example.project.resources/values-b+zh+Hant/strings.commonMain.cvr", 13462L, 38L),
            ResourceItem(ArgHelpers.qualifiersOf("en"), "composeResources/org.example.project.resources/values-en/strings.commonMain.cvr", 15198L, 38L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/org.example.project.resources/values-zh-rCN/strings.commonMain.cvr", 13278L, 38L),
            ResourceItem(setOf(), "composeResources/org.example.project.resources/values/strings.commonMain.cvr", 14230L, 38L),
        ),
    )
}

/**
 * The Hant start 13501 comes from the date-range entry: 13462 + 38 + 1.
 */
private fun dateSingleDelegate(): StringResource {
    return StringResource(
        "string:date_single",
        setOf(
            ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/org.example.project.resources/values-b+zh+Hant/strings.commonMain.cvr", 13501L, 27L),
            ResourceItem(ArgHelpers.qualifiersOf("en"), "composeResources/org.example.project.resources/values-en/strings.commonMain.cvr", 15237L, 27L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/org.example.project.resources/values-zh-rCN/strings.commonMain.cvr", 13317L, 27L),
            ResourceItem(setOf(), "composeResources/org.example.project.resources/values/strings.commonMain.cvr", 14269L, 27L),
        ),
    )
}

/**
 * The Chinese and default variants have length 53 and English has 45. The next key's English
 * start, 15311, confirms the 45: 15265 + 45 + 1.
 */
private fun dateTimeDelegate(): StringResource {
    return StringResource(
        "string:date_time",
        setOf(
            ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/org.example.project.resources/values-b+zh+Hant/strings.commonMain.cvr", 13529L, 53L),
            ResourceItem(ArgHelpers.qualifiersOf("en"), "composeResources/org.example.project.resources/values-en/strings.commonMain.cvr", 15265L, 45L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/org.example.project.resources/values-zh-rCN/strings.commonMain.cvr", 13345L, 53L),
            ResourceItem(setOf(), "composeResources/org.example.project.resources/values/strings.commonMain.cvr", 14297L, 53L),
        ),
    )
}

/**
 * The Hant start 13583 equals 13529 + 53 + 1, from the date-time entry.
 */
private fun deepSleepDurationDelegate(): StringResource {
    return StringResource(
        "string:deep_sleep_duration",
        setOf(
            ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/org.example.project.resources/values-b+zh+Hant/strings.commonMain.cvr", 13583L, 43L),
            ResourceItem(ArgHelpers.qualifiersOf("en"), "composeResources/org.example.project.resources/values-en/strings.commonMain.cvr", 15311L, 47L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/org.example.project.resources/values-zh-rCN/strings.commonMain.cvr", 13399L, 43L),
            ResourceItem(setOf(), "composeResources/org.example.project.resources/values/strings.commonMain.cvr", 14351L, 43L),
        ),
    )
}

/**
 * The default start 14395 comes from 14351 + 43 + 1. The English start 15359 comes from 15311 + 47
 * + 1, because the English length of the previous key differs from the others.
 */
private fun defaultOffDelegate(): StringResource {
    return StringResource(
        "string:default_off",
        setOf(
            ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/org.example.project.resources/values-b+zh+Hant/strings.commonMain.cvr", 13627L, 35L),
            ResourceItem(ArgHelpers.qualifiersOf("en"), "composeResources/org.example.project.resources/values-en/strings.commonMain.cvr", 15359L, 39L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/org.example.project.resources/values-zh-rCN/strings.commonMain.cvr", 13443L, 35L),
            ResourceItem(setOf(), "composeResources/org.example.project.resources/values/strings.commonMain.cvr", 14395L, 35L),
        ),
    )
}

/**
 * This key has the longest entries in the file section shown here: 119 for the Chinese and default
 * variants and 95 for English. The following key's starts move forward by that much plus one.
 */
private fun deleteConversationConfirmDelegate(): StringResource {
    return StringResource(
        "string:delete_conversation_confirm",
        setOf(
            ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/org.example.project.resources/values-b+zh+Hant/strings.commonMain.cvr", 13663L, 119L),
            ResourceItem(ArgHelpers.qualifiersOf("en"), "composeResources/org.example.project.resources/values-en/strings.commonMain.cvr", 15399L, 95L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/org.example.project.resources/values-zh-rCN/strings.commonMain.cvr", 13479L, 119L),
            ResourceItem(setOf(), "composeResources/org.example.project.resources/values/strings.commonMain.cvr", 14431L, 119L),
        ),
    )
}

/**
 * The confirm entry sits before this one in every file: 13663 + 119 + 1 = 13783. This holds even
 * though the key delete_conversation sorts ahead of delete_conversation_confirm as text.
 * Reordering these functions alone would not change any positions, since each start is written out
 * as a literal.
 */
private fun deleteConversationDelegate(): StringResource {
    return StringResource(
        "string:delete_conversation",
        setOf(
            ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/org.example.project.resources/values-b+zh+Hant/strings.commonMain.cvr", 13783L, 43L),
            ResourceItem(ArgHelpers.qualifiersOf("en"), "composeResources/org.example.project.resources/values-en/strings.commonMain.cvr", 15495L, 55L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/org.example.project.resources/values-zh-rCN/strings.commonMain.cvr", 13599L, 43L),
            ResourceItem(setOf(), "composeResources/org.example.project.resources/values/strings.commonMain.cvr", 14551L, 43L),
        ),
    )
}

private fun deleteDelegate(): StringResource {
    // This is the shortest entry here, length 22 in all four files. Its English start 15551 equals
    // 15495 + 55 + 1, and its default start 14595 equals 14551 + 43 + 1.
    return StringResource(
        "string:delete",
        setOf(
            ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/org.example.project.resources/values-b+zh+Hant/strings.commonMain.cvr", 13827L, 22L),
            ResourceItem(ArgHelpers.qualifiersOf("en"), "composeResources/org.example.project.resources/values-en/strings.commonMain.cvr", 15551L, 22L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/org.example.project.resources/values-zh-rCN/strings.commonMain.cvr", 13643L, 22L),
            ResourceItem(setOf(), "composeResources/org.example.project.resources/values/strings.commonMain.cvr", 14595L, 22L),
        ),
    )
}

/**
 * Here the two Chinese variants stop having equal lengths: Hant has 72 and zh-rCN has 64. The
 * zh-rCN and default lengths still match each other, as in every key shown.
 */
private fun deviceBindFailedRetryDelegate(): StringResource {
    return StringResource(
        "string:device_bind_failed_retry",
        setOf(
            ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/org.example.project.resources/values-b+zh+Hant/strings.commonMain.cvr", 13850L, 72L),
            ResourceItem(ArgHelpers.qualifiersOf("en"), "composeResources/org.example.project.resources/values-en/strings.commonMain.cvr", 15574L, 92L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/org.example.project.resources/values-zh-rCN/strings.commonMain.cvr", 13666L, 64L),
            ResourceItem(setOf(), "composeResources/org.example.project.resources/values/strings.commonMain.cvr", 14618L, 64L),
        ),
    )
}

/**
 * Each start continues its own file's chain from the bind-failed key: Hant 13850 + 72 + 1 = 13923
 * and zh-rCN 13666 + 64 + 1 = 13731. The lengths flip here, with 78 for Hant and 82 for zh-rCN.
 */
private fun deviceBindSuccessConnectingDelegate(): StringResource {
    return StringResource(
        "string:device_bind_success_connecting",
        setOf(
            ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/org.example.project.resources/values-b+zh+Hant/strings.commonMain.cvr", 13923L, 78L),
            ResourceItem(ArgHelpers.qualifiersOf("en"), "composeResources/org.example.project.resources/values-en/strings.commonMain.cvr", 15667L, 74L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/org.example.project.resources/values-zh-rCN/strings.commonMain.cvr", 13731L, 82L),
            ResourceItem(setOf(), "composeResources/org.example.project.resources/values/strings.commonMain.cvr", 14683L, 82L),
        ),
    )
}

/**
 * The Hant start 14002 equals 13923 + 78 + 1. The zh-rCN start 13814 equals 13731 + 82 + 1. The
 * unequal lengths of the previous key move the two Chinese sequences apart by different amounts.
 */
private fun deviceBluetoothOffPausedDelegate(): StringResource {
    return StringResource(
        "string:device_bluetooth_off_paused",
        setOf(
            ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/org.example.project.resources/values-b+zh+Hant/strings.commonMain.cvr", 14002L, 87L),
            ResourceItem(ArgHelpers.qualifiersOf("en"), "composeResources/org.example.project.resources/values-en/strings.commonMain.cvr", 15742L, 99L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/org.example.project.resources/values-zh-rCN/strings.commonMain.cvr", 13814L, 87L),
            ResourceItem(setOf(), "composeResources/org.example.project.resources/values/strings.commonMain.cvr", 14766L, 87L),
        ),
    )
}

private fun deviceBluetoothOnResumingDelegate(): StringResource {
    // This is the last key shown, and it ends each chain here. For example, its default item
    // covers 14854 with length 92, and the previous default entry ended just before it: 14766 + 87
    // + 1 = 14854.
    return StringResource(
        "string:device_bluetooth_on_resuming",
        setOf(
            ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/org.example.project.resources/values-b+zh+Hant/strings.commonMain.cvr", 14090L, 92L),
            ResourceItem(ArgHelpers.qualifiersOf("en"), "composeResources/org.example.project.resources/values-en/strings.commonMain.cvr", 15842L, 96L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/org.example.project.resources/values-zh-rCN/strings.commonMain.cvr", 13902L, 92L),
            ResourceItem(setOf(), "composeResources/org.example.project.resources/values/strings.commonMain.cvr", 14854L, 92L),
        ),
    )
}
