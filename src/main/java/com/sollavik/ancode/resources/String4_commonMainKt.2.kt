/*
 * Builds one StringResource per string key, pairing the key with four ResourceItems that each map
 * a set of qualifiers to a byte range in a .cvr file under composeResources. The qualifier sets
 * are language zh with script Hant, language en alone, language zh with region CN, and an empty
 * set whose path is the unqualified values directory. Each private function builds a new object
 * from literal data on every call, with no shared state and no required call order. In every entry
 * here, the zh-Hant, zh-CN and empty-set items share one offset and size, while the en item has
 * its own. The JvmName annotation fixes the JVM class name to String4_commonMainKt.
 */
@file:JvmName("String4_commonMainKt")

package com.sollavik.ancode.resources

import unnamed.LanguageQualifier
import unnamed.RegionQualifier
import unnamed.ResourceItem
import unnamed.ScriptQualifier
import unnamed.StringResource

// Each item points to the string's byte offset and size inside the locale's .cvr file.
private fun familyGroupExpandResource(): StringResource = StringResource(
    "string:family_group_expand",
    setOf(
        ResourceItem(
            setOf(
                LanguageQualifier("zh"),
                ScriptQualifier("Hant")
            ),
            "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr",
            7437,
            43
        ),
        ResourceItem(
            setOf(
                LanguageQualifier("en")
            ),
            "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr",
            8085,
            47
        ),
        ResourceItem(
            setOf(
                LanguageQualifier("zh"),
                RegionQualifier("CN")
            ),
            "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr",
            7437,
            43
        ),
        ResourceItem(
            setOf(),
            "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr",
            7437,
            43
        )
    )
)

/**
 * Consecutive ranges in one file sit one byte apart. For family_group_expand in the Chinese and
 * default files, 7437 + 43 = 7480, and this entry starts at 7481. In the English file, 8085 + 47 =
 * 8132, and this entry starts at 8133. Because every offset is absolute, a string whose byte
 * length changes shifts every later range in that file. Each later offset must then be rewritten,
 * or the reads will take in bytes from neighbouring strings.
 */
private fun familyGroupManageDescResource(): StringResource = StringResource(
    "string:family_group_manage_desc",
    setOf(
        ResourceItem(
            setOf(
                LanguageQualifier("zh"),
                ScriptQualifier("Hant")
            ),
            "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr",
            7481,
            68
        ),
        ResourceItem(
            setOf(
                LanguageQualifier("en")
            ),
            "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr",
            8133,
            76
        ),
        ResourceItem(
            setOf(
                LanguageQualifier("zh"),
                RegionQualifier("CN")
            ),
            "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr",
            7481,
            68
        ),
        ResourceItem(
            setOf(),
            "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr",
            7481,
            68
        )
    )
)

/**
 * The English range is 49 bytes and the Chinese one is 53, so sizes are counted per file and
 * cannot be copied between locales. The starts follow on from family_group_manage_desc: 7481 + 68
 * = 7549, then 7550; and 8133 + 76 = 8209, then 8210.
 */
private fun familyGroupMemberCountResource(): StringResource = StringResource(
    "string:family_group_member_count",
    setOf(
        ResourceItem(
            setOf(
                LanguageQualifier("zh"),
                ScriptQualifier("Hant")
            ),
            "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr",
            7550,
            53
        ),
        ResourceItem(
            setOf(
                LanguageQualifier("en")
            ),
            "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr",
            8210,
            49
        ),
        ResourceItem(
            setOf(
                LanguageQualifier("zh"),
                RegionQualifier("CN")
            ),
            "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr",
            7550,
            53
        ),
        ResourceItem(
            setOf(),
            "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr",
            7550,
            53
        )
    )
)

/**
 * The two zh items and the empty-set item all use 7604 with 65 bytes, covering bytes 7604 through
 * 7668. If the layout of any one of those three files changes, that item needs its own numbers,
 * because one shared pair can no longer fit all three. The previous range ends at 7550 + 53 =
 * 7603.
 */
private fun familyGroupMemberLimitResource(): StringResource = StringResource(
    "string:family_group_member_limit",
    setOf(
        ResourceItem(
            setOf(
                LanguageQualifier("zh"),
                ScriptQualifier("Hant")
            ),
            "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr",
            7604,
            65
        ),
        ResourceItem(
            setOf(
                LanguageQualifier("en")
            ),
            "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr",
            8260,
            57
        ),
        ResourceItem(
            setOf(
                LanguageQualifier("zh"),
                RegionQualifier("CN")
            ),
            "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr",
            7604,
            65
        ),
        ResourceItem(
            setOf(),
            "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr",
            7604,
            65
        )
    )
)

/**
 * The English start follows family_group_member_limit in that file: 8260 + 57 = 8317, so this
 * string starts at 8318. On the Chinese side, 7604 + 65 = 7669, so it starts at 7670. The sizes
 * differ, 45 bytes in English against 41.
 */
private fun familyGroupsResource(): StringResource = StringResource(
    "string:family_groups",
    setOf(
        ResourceItem(
            setOf(
                LanguageQualifier("zh"),
                ScriptQualifier("Hant")
            ),
            "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr",
            7670,
            41
        ),
        ResourceItem(
            setOf(
                LanguageQualifier("en")
            ),
            "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr",
            8318,
            45
        ),
        ResourceItem(
            setOf(
                LanguageQualifier("zh"),
                RegionQualifier("CN")
            ),
            "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr",
            7670,
            41
        ),
        ResourceItem(
            setOf(),
            "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr",
            7670,
            41
        )
    )
)

/**
 * The English size of 29 bytes is smaller than the Chinese 37. The gap between the English and
 * Chinese offsets therefore shrinks at the next entry, from 8364 − 7712 = 652 to 8394 − 7750 =
 * 644, a drop of 37 − 29 = 8 bytes.
 */
private fun familyHabitsResource(): StringResource = StringResource(
    "string:family_habits",
    setOf(
        ResourceItem(
            setOf(
                LanguageQualifier("zh"),
                ScriptQualifier("Hant")
            ),
            "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr",
            7712,
            37
        ),
        ResourceItem(
            setOf(
                LanguageQualifier("en")
            ),
            "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr",
            8364,
            29
        ),
        ResourceItem(
            setOf(
                LanguageQualifier("zh"),
                RegionQualifier("CN")
            ),
            "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr",
            7712,
            37
        ),
        ResourceItem(
            setOf(),
            "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr",
            7712,
            37
        )
    )
)

/**
 * The start offsets follow family_habits: 7712 + 37 = 7749, then 7750; and 8364 + 29 = 8393, then
 * 8394. Here English runs 42 bytes against 38 in Chinese. That moves the next English offset 4
 * bytes further ahead than the Chinese one.
 */
private fun familyHistoryResource(): StringResource = StringResource(
    "string:family_history",
    setOf(
        ResourceItem(
            setOf(
                LanguageQualifier("zh"),
                ScriptQualifier("Hant")
            ),
            "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr",
            7750,
            38
        ),
        ResourceItem(
            setOf(
                LanguageQualifier("en")
            ),
            "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr",
            8394,
            42
        ),
        ResourceItem(
            setOf(
                LanguageQualifier("zh"),
                RegionQualifier("CN")
            ),
            "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr",
            7750,
            38
        ),
        ResourceItem(
            setOf(),
            "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr",
            7750,
            38
        )
    )
)

/**
 * The English and Chinese ranges are both 92 bytes, yet they start at 8437 and 7789. Equal sizes
 * do not mean a shared offset, because each file's earlier strings have different lengths. The
 * Chinese start follows 7750 + 38 = 7788.
 */
private fun familyIconImageInUseResource(): StringResource = StringResource(
    "string:family_icon_image_in_use",
    setOf(
        ResourceItem(
            setOf(
                LanguageQualifier("zh"),
                ScriptQualifier("Hant")
            ),
            "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr",
            7789,
            92
        ),
        ResourceItem(
            setOf(
                LanguageQualifier("en")
            ),
            "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr",
            8437,
            92
        ),
        ResourceItem(
            setOf(
                LanguageQualifier("zh"),
                RegionQualifier("CN")
            ),
            "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr",
            7789,
            92
        ),
        ResourceItem(
            setOf(),
            "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr",
            7789,
            92
        )
    )
)

/**
 * Both locales follow family_icon_image_in_use, whose 92-byte ranges end at 7789 + 92 = 7881 and
 * 8437 + 92 = 8529. This entry therefore starts at 7882 and 8530. It covers 56 Chinese bytes and
 * 60 English bytes.
 */
private fun familyIconPickResource(): StringResource = StringResource(
    "string:family_icon_pick",
    setOf(
        ResourceItem(
            setOf(
                LanguageQualifier("zh"),
                ScriptQualifier("Hant")
            ),
            "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr",
            7882,
            56
        ),
        ResourceItem(
            setOf(
                LanguageQualifier("en")
            ),
            "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr",
            8530,
            60
        ),
        ResourceItem(
            setOf(
                LanguageQualifier("zh"),
                RegionQualifier("CN")
            ),
            "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr",
            7882,
            56
        ),
        ResourceItem(
            setOf(),
            "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr",
            7882,
            56
        )
    )
)

/**
 * The Chinese range spans bytes 7939 through 7973, since 7939 + 35 − 1 = 7973. The English range
 * spans 8591 through 8629. Both starts sit one byte past the end of family_icon_pick: 7882 + 56 =
 * 7938 and 8530 + 60 = 8590.
 */
private fun familyIconPreviewResource(): StringResource = StringResource(
    "string:family_icon_preview",
    setOf(
        ResourceItem(
            setOf(
                LanguageQualifier("zh"),
                ScriptQualifier("Hant")
            ),
            "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr",
            7939,
            35
        ),
        ResourceItem(
            setOf(
                LanguageQualifier("en")
            ),
            "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr",
            8591,
            39
        ),
        ResourceItem(
            setOf(
                LanguageQualifier("zh"),
                RegionQualifier("CN")
            ),
            "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr",
            7939,
            35
        ),
        ResourceItem(
            setOf(),
            "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr",
            7939,
            35
        )
    )
)

/**
 * Both locales use 48 bytes, so the offset gap between the English and Chinese files stays at 8631
 * − 7975 = 656 for the next string as well. The following string by offset is
 * family_icon_upload_failed at 8024 and 8680, not the next function declared here.
 */
private fun familyIconRemoveImageResource(): StringResource = StringResource(
    "string:family_icon_remove_image",
    setOf(
        ResourceItem(
            setOf(
                LanguageQualifier("zh"),
                ScriptQualifier("Hant")
            ),
            "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr",
            7975,
            48
        ),
        ResourceItem(
            setOf(
                LanguageQualifier("en")
            ),
            "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr",
            8631,
            48
        ),
        ResourceItem(
            setOf(
                LanguageQualifier("zh"),
                RegionQualifier("CN")
            ),
            "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr",
            7975,
            48
        ),
        ResourceItem(
            setOf(),
            "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr",
            7975,
            48
        )
    )
)

/**
 * By offset, this string comes after family_icon_uploading, not before family_icon_upload_failed
 * as the declaration order suggests. On the Chinese side, 8122 + 45 = 8167, so it starts at 8168;
 * on the English side, 8786 + 45 = 8831, so it starts at 8832. When a length changes, find the
 * affected neighbours by comparing offsets, not by position in this source.
 */
private fun familyIconUploadResource(): StringResource = StringResource(
    "string:family_icon_upload",
    setOf(
        ResourceItem(
            setOf(
                LanguageQualifier("zh"),
                ScriptQualifier("Hant")
            ),
            "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr",
            8168,
            42
        ),
        ResourceItem(
            setOf(
                LanguageQualifier("en")
            ),
            "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr",
            8832,
            42
        ),
        ResourceItem(
            setOf(
                LanguageQualifier("zh"),
                RegionQualifier("CN")
            ),
            "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr",
            8168,
            42
        ),
        ResourceItem(
            setOf(),
            "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr",
            8168,
            42
        )
    )
)

/**
 * This range directly follows family_icon_remove_image: 7975 + 48 = 8023, so it starts at 8024;
 * and 8631 + 48 = 8679, so it starts at 8680. English needs 105 bytes against 97 in Chinese. That
 * widens the English-to-Chinese offset gap from 656 to 664 at family_icon_uploading.
 */
private fun familyIconUploadFailedResource(): StringResource = StringResource(
    "string:family_icon_upload_failed",
    setOf(
        ResourceItem(
            setOf(
                LanguageQualifier("zh"),
                ScriptQualifier("Hant")
            ),
            "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr",
            8024,
            97
        ),
        ResourceItem(
            setOf(
                LanguageQualifier("en")
            ),
            "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr",
            8680,
            105
        ),
        ResourceItem(
            setOf(
                LanguageQualifier("zh"),
                RegionQualifier("CN")
            ),
            "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr",
            8024,
            97
        ),
        ResourceItem(
            setOf(),
            "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr",
            8024,
            97
        )
    )
)

/**
 * The starts follow family_icon_upload_failed: 8024 + 97 = 8121, then 8122; and 8680 + 105 = 8785,
 * then 8786. Both locales use 45 bytes here, and family_icon_upload begins right after this string
 * ends.
 */
private fun familyIconUploadingResource(): StringResource = StringResource(
    "string:family_icon_uploading",
    setOf(
        ResourceItem(
            setOf(
                LanguageQualifier("zh"),
                ScriptQualifier("Hant")
            ),
            "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr",
            8122,
            45
        ),
        ResourceItem(
            setOf(
                LanguageQualifier("en")
            ),
            "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr",
            8786,
            45
        ),
        ResourceItem(
            setOf(
                LanguageQualifier("zh"),
                RegionQualifier("CN")
            ),
            "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr",
            8122,
            45
        ),
        ResourceItem(
            setOf(),
            "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr",
            8122,
            45
        )
    )
)

/**
 * The ranges begin after family_icon_upload: 8168 + 42 = 8210 gives 8211, and 8832 + 42 = 8874
 * gives 8875. English is 20 bytes longer than Chinese, 101 against 81. That is why the English
 * offset of the next string is 20 bytes further ahead of its Chinese offset than here.
 */
private fun familyIdentityErrorResource(): StringResource = StringResource(
    "string:family_identity_error",
    setOf(
        ResourceItem(
            setOf(
                LanguageQualifier("zh"),
                ScriptQualifier("Hant")
            ),
            "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr",
            8211,
            81
        ),
        ResourceItem(
            setOf(
                LanguageQualifier("en")
            ),
            "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr",
            8875,
            101
        ),
        ResourceItem(
            setOf(
                LanguageQualifier("zh"),
                RegionQualifier("CN")
            ),
            "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr",
            8211,
            81
        ),
        ResourceItem(
            setOf(),
            "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr",
            8211,
            81
        )
    )
)

/**
 * This entry has the largest sizes in the set, 117 bytes in Chinese and 129 in English. The
 * Chinese bytes run from 8293 to 8409 and the English bytes from 8977 to 9105. Both starts sit one
 * byte after family_identity_error ends: 8211 + 81 = 8292 and 8875 + 101 = 8976.
 */
private fun familyInviteConfirmResource(): StringResource = StringResource(
    "string:family_invite_confirm",
    setOf(
        ResourceItem(
            setOf(
                LanguageQualifier("zh"),
                ScriptQualifier("Hant")
            ),
            "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr",
            8293,
            117
        ),
        ResourceItem(
            setOf(
                LanguageQualifier("en")
            ),
            "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr",
            8977,
            129
        ),
        ResourceItem(
            setOf(
                LanguageQualifier("zh"),
                RegionQualifier("CN")
            ),
            "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr",
            8293,
            117
        ),
        ResourceItem(
            setOf(),
            "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr",
            8293,
            117
        )
    )
)

/**
 * The offset gap between English and Chinese here is 9107 − 8411 = 696. That equals the previous
 * gap, 8977 − 8293 = 684, plus the 129 − 117 = 12 extra English bytes of family_invite_confirm.
 * Unlike that entry, this English text is shorter than the Chinese, 62 bytes against 74.
 */
private fun familyInviteDatetimeResource(): StringResource = StringResource(
    "string:family_invite_datetime",
    setOf(
        ResourceItem(
            setOf(
                LanguageQualifier("zh"),
                ScriptQualifier("Hant")
            ),
            "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr",
            8411,
            74
        ),
        ResourceItem(
            setOf(
                LanguageQualifier("en")
            ),
            "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr",
            9107,
            62
        ),
        ResourceItem(
            setOf(
                LanguageQualifier("zh"),
                RegionQualifier("CN")
            ),
            "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr",
            8411,
            74
        ),
        ResourceItem(
            setOf(),
            "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr",
            8411,
            74
        )
    )
)

/**
 * Both locales use 37 bytes. The Chinese range covers 8592 through 8628 and the English range 9280
 * through 9316, each computed as offset + 37 − 1. As elsewhere, the Chinese numbers are reused
 * unchanged for the zh-CN and empty-qualifier items.
 */
private fun familyInviteDayResource(): StringResource = StringResource(
    "string:family_invite_day",
    setOf(
        ResourceItem(
            setOf(
                LanguageQualifier("zh"),
                ScriptQualifier("Hant")
            ),
            "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr",
            8592,
            37
        ),
        ResourceItem(
            setOf(
                LanguageQualifier("en")
            ),
            "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr",
            9280,
            37
        ),
        ResourceItem(
            setOf(
                LanguageQualifier("zh"),
                RegionQualifier("CN")
            ),
            "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr",
            8592,
            37
        ),
        ResourceItem(
            setOf(),
            "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr",
            8592,
            37
        )
    )
)
