/*
 * Builds StringResource values, each pairing a "string:"-prefixed key with four ResourceItem
 * entries: Chinese with the Hant script, English, Chinese with the CN region, and one with no
 * qualifiers. Each item names a strings.commonMain.cvr path under a values folder that matches its
 * qualifiers, plus two integers. Each call runs the whole body again and builds fresh objects, and
 * nothing is shared between builders, so the order of calls does not matter. Because these are
 * private top-level functions, only code in this same source file can call them.
 */
package com.sollavik.ancode.resources

import unnamed.ArgHelpers.setOfOne
import unnamed.LanguageQualifier
import unnamed.RegionQualifier
import unnamed.ResourceItem
import unnamed.ScriptQualifier
import unnamed.StringResource

// This file holds one slice of the string resource table: private builders that each
// describe a single string and its per-locale resource items.
private fun chatVoiceTranscriptionFailed(): StringResource = StringResource(
    "string:chat_voice_transcription_failed", 
    setOf(
        ResourceItem(setOf(LanguageQualifier("zh"),
    ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 11075, 79),
        ResourceItem(setOfOne("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 12699, 107),
        ResourceItem(setOf(LanguageQualifier("zh"),
    RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 10935, 79),
        ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 11887, 79)
    )
)

/**
 * Within each .cvr path, this builder's first integer equals the previous builder's first integer
 * plus its second plus one. For example, in the zh+Hant file 11075 + 79 + 1 = 11155, and in the
 * unqualified file 11887 + 79 + 1 = 11967. The English item's second number, 68, is smaller than
 * the 92 shared by the other three.
 */
private fun chatWelcome(): StringResource = StringResource(
    "string:chat_welcome", 
    setOf(
        ResourceItem(setOf(LanguageQualifier("zh"),
    ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 11155, 92),
        ResourceItem(setOfOne("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 12807, 68),
        ResourceItem(setOf(LanguageQualifier("zh"),
    RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 11015, 92),
        ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 11967, 92)
    )
)

/**
 * The zh+Hant item's second number is 72, while the zh+CN and unqualified items share 68. After
 * this builder, each later zh+Hant first number sits 144 above its zh+CN partner instead of 140.
 * Before: 11248 − 11108 = 140. After: 11321 − 11177 = 144 in clearCache.
 */
private fun chooseAvatarFromAlbum(): StringResource = StringResource(
    "string:choose_avatar_from_album", 
    setOf(
        ResourceItem(setOf(LanguageQualifier("zh"),
    ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 11248, 72),
        ResourceItem(setOfOne("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 12876, 76),
        ResourceItem(setOf(LanguageQualifier("zh"),
    RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 11108, 68),
        ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 12060, 68)
    )
)

/**
 * All four items share the second number 35. Each first number continues from
 * chooseAvatarFromAlbum in the same path, for example en 12876 + 76 + 1 = 12953 and zh+CN 11108 +
 * 68 + 1 = 11177.
 */
private fun clearCache(): StringResource = StringResource(
    "string:clear_cache", 
    setOf(
        ResourceItem(setOf(LanguageQualifier("zh"),
    ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 11321, 35),
        ResourceItem(setOfOne("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 12953, 35),
        ResourceItem(setOf(LanguageQualifier("zh"),
    RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 11177, 35),
        ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 12129, 35)
    )
)

/**
 * The unqualified item's first number is 952 above the zh+CN one (12165 − 11213). Every builder in
 * this file keeps that gap because those two items always carry equal second numbers, here both
 * 21. Only the English item is built with setOfOne rather than setOf of qualifier objects.
 */
private fun close(): StringResource = StringResource(
    "string:close", 
    setOf(
        ResourceItem(setOf(LanguageQualifier("zh"),
    ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 11357, 21),
        ResourceItem(setOfOne("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 12989, 21),
        ResourceItem(setOf(LanguageQualifier("zh"),
    RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 11213, 21),
        ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 12165, 21)
    )
)

/**
 * The English item's second number is 83, against 75 for the other three. As a result the English
 * first numbers pull further ahead: comingSoonPayment's English entry begins at 13011 + 83 + 1 =
 * 13095.
 */
private fun collectedAnomalyCount(): StringResource = StringResource(
    "string:collected_anomaly_count", 
    setOf(
        ResourceItem(setOf(LanguageQualifier("zh"),
    ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 11379, 75),
        ResourceItem(setOfOne("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 13011, 83),
        ResourceItem(setOf(LanguageQualifier("zh"),
    RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 11235, 75),
        ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 12187, 75)
    )
)

/**
 * The zh+CN first number follows from collectedAnomalyCount: 11235 + 75 + 1 = 11311. The English
 * item again carries a larger second number, 71, than the 67 of the other three.
 */
private fun comingSoonPayment(): StringResource = StringResource(
    "string:coming_soon_payment", 
    setOf(
        ResourceItem(setOf(LanguageQualifier("zh"),
    ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 11455, 67),
        ResourceItem(setOfOne("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 13095, 71),
        ResourceItem(setOf(LanguageQualifier("zh"),
    RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 11311, 67),
        ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 12263, 67)
    )
)

/**
 * All four items share 47. Changing any one pair here without moving the later entries in the same
 * path would break the plus-one chain that every builder below follows. For example,
 * completePaymentWithin's zh+Hant entry begins at 11523 + 47 + 1 = 11571.
 */
private fun completePasswordSetup(): StringResource = StringResource(
    "string:complete_password_setup", 
    setOf(
        ResourceItem(setOf(LanguageQualifier("zh"),
    ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 11523, 47),
        ResourceItem(setOfOne("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 13167, 47),
        ResourceItem(setOf(LanguageQualifier("zh"),
    RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 11379, 47),
        ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 12331, 47)
    )
)

/**
 * The English first number continues from completePasswordSetup: 13167 + 47 + 1 = 13215. The
 * unqualified item carries no qualifier objects at all, so it is the only item not tied to a
 * language, script or region.
 */
private fun completePaymentWithin(): StringResource = StringResource(
    "string:complete_payment_within", 
    setOf(
        ResourceItem(setOf(LanguageQualifier("zh"),
    ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 11571, 67),
        ResourceItem(setOfOne("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 13215, 71),
        ResourceItem(setOf(LanguageQualifier("zh"),
    RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 11427, 67),
        ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 12379, 67)
    )
)

/**
 * The zh+Hant first number is 11571 + 67 + 1 = 11639. The English second number, 29, exceeds the
 * 25 used by the other three items.
 */
private fun completed(): StringResource = StringResource(
    "string:completed", 
    setOf(
        ResourceItem(setOf(LanguageQualifier("zh"),
    ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 11639, 25),
        ResourceItem(setOfOne("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 13287, 29),
        ResourceItem(setOf(LanguageQualifier("zh"),
    RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 11495, 25),
        ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 12447, 25)
    )
)

/**
 * The English first number is 13287 + 29 + 1 = 13317. Its second number, 50, is well above the 38
 * shared by both Chinese items and the unqualified one.
 */
private fun confirmCancel(): StringResource = StringResource(
    "string:confirm_cancel", 
    setOf(
        ResourceItem(setOf(LanguageQualifier("zh"),
    ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 11665, 38),
        ResourceItem(setOfOne("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 13317, 50),
        ResourceItem(setOf(LanguageQualifier("zh"),
    RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 11521, 38),
        ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 12473, 38)
    )
)

/**
 * The zh+Hant first number is 11665 + 38 + 1 = 11704. The next numbers in each path belong to
 * confirmNewPasswordPrompt, not confirm: 11704 + 47 + 1 = 11752.
 */
private fun confirmChangePassword(): StringResource = StringResource(
    "string:confirm_change_password", 
    setOf(
        ResourceItem(setOf(LanguageQualifier("zh"),
    ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 11704, 47),
        ResourceItem(setOfOne("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 13368, 51),
        ResourceItem(setOf(LanguageQualifier("zh"),
    RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 11560, 47),
        ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 12512, 47)
    )
)

/**
 * This builder is declared before confirmNewPasswordPrompt, but its numbers continue from that
 * builder's. For zh+Hant, 11752 + 59 + 1 = 11812; for English, 13420 + 71 + 1 = 13492. Source
 * order in this file therefore does not match the numeric order within each path.
 */
private fun confirm(): StringResource = StringResource(
    "string:confirm", 
    setOf(
        ResourceItem(setOf(LanguageQualifier("zh"),
    ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 11812, 23),
        ResourceItem(setOfOne("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 13492, 27),
        ResourceItem(setOf(LanguageQualifier("zh"),
    RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 11668, 23),
        ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 12620, 23)
    )
)

/**
 * Its numbers continue directly from confirmChangePassword, for example zh+CN 11560 + 47 + 1 =
 * 11608. That places it between confirmChangePassword and confirm in every path.
 */
private fun confirmNewPasswordPrompt(): StringResource = StringResource(
    "string:confirm_new_password_prompt", 
    setOf(
        ResourceItem(setOf(LanguageQualifier("zh"),
    ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 11752, 59),
        ResourceItem(setOfOne("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 13420, 71),
        ResourceItem(setOf(LanguageQualifier("zh"),
    RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 11608, 59),
        ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 12560, 59)
    )
)

/**
 * The numbers continue from confirm in each path. For example, unqualified 12620 + 23 + 1 = 12644
 * and English 13492 + 27 + 1 = 13520.
 */
private fun connectedBluetoothBattery(): StringResource = StringResource(
    "string:connected_bluetooth_battery", 
    setOf(
        ResourceItem(setOf(LanguageQualifier("zh"),
    ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 11836, 67),
        ResourceItem(setOfOne("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 13520, 71),
        ResourceItem(setOf(LanguageQualifier("zh"),
    RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 11692, 67),
        ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 12644, 67)
    )
)

/**
 * The zh+Hant first number is 11836 + 67 + 1 = 11904. The English second number, 55, is larger
 * than the 47 shared by the other three.
 */
private fun connectedBluetooth(): StringResource = StringResource(
    "string:connected_bluetooth", 
    setOf(
        ResourceItem(setOf(LanguageQualifier("zh"),
    ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 11904, 47),
        ResourceItem(setOfOne("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 13592, 55),
        ResourceItem(setOf(LanguageQualifier("zh"),
    RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 11760, 47),
        ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 12712, 47)
    )
)

/**
 * Like chatWelcome, the English item here has a smaller second number (56) than the other three
 * (64). Its first number is 13592 + 55 + 1 = 13648.
 */
private fun connectedSynced(): StringResource = StringResource(
    "string:connected_synced", 
    setOf(
        ResourceItem(setOf(LanguageQualifier("zh"),
    ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 11952, 64),
        ResourceItem(setOfOne("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 13648, 56),
        ResourceItem(setOf(LanguageQualifier("zh"),
    RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 11808, 64),
        ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 12760, 64)
    )
)

/**
 * All four items share 73, and each first number follows connectedSynced. For example, zh+Hant
 * 11952 + 64 + 1 = 12017 and English 13648 + 56 + 1 = 13705.
 */
private fun connectingNearby(): StringResource = StringResource(
    "string:connecting_nearby", 
    setOf(
        ResourceItem(setOf(LanguageQualifier("zh"),
    ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 12017, 73),
        ResourceItem(setOfOne("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 13705, 73),
        ResourceItem(setOf(LanguageQualifier("zh"),
    RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 11873, 73),
        ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 12825, 73)
    )
)
