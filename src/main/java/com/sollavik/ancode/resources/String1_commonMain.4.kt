/*
 * Builds one StringResource per string key, each tying a "string:"-prefixed key to four
 * ResourceItem entries: a Chinese entry qualified by language and Hant script, an English entry, a
 * Chinese entry qualified by region CN, and an entry with an empty qualifier set. Every entry
 * pairs its qualifier set with a .cvr file path and two Long numbers, and the function spreads the
 * four entries into a set for the StringResource constructor. The functions share no state and
 * need no call order, and each call builds new objects. They appear in sorted key order, and
 * within each of the four files the first number climbs along that order: each value is the
 * previous function's first number plus its second number plus one.
 */
package com.sollavik.ancode.resources

import unnamed.LanguageQualifier
import unnamed.MathUtils
import unnamed.Qualifier
import unnamed.RegionQualifier
import unnamed.ResourceItem
import unnamed.ScriptQualifier
import unnamed.StringResource

/**
 * Starts the chain for all four files. The entries begin at 8166, 9550, 8026 and 8978, and the
 * next function's first numbers follow from them.
 */
private fun cashierStringResource(): StringResource {
    // The directory names follow the Android resource naming scheme: "b+zh+Hant" is a language tag
    // with a script, and "zh-rCN" marks the region with an r prefix. The English entry gets its
    // qualifiers from MathUtils.setOfOne("en"), while the two Chinese entries build
    // LanguageQualifier sets directly.
    val ews = arrayOf<ResourceItem>(
        ResourceItem(
            setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant")),
            "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
            8166L, 31L
        ),
        ResourceItem(
            MathUtils.setOfOne("en"),
            "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
            9550L, 27L
        ),
        ResourceItem(
            setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")),
            "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
            8026L, 27L
        ),
        ResourceItem(
            setOf(),
            "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
            8978L, 27L
        )
    )
    // The spread operator passes the array's items one by one to setOf, which keeps their
    // insertion order. The key "string:cashier" is the same name as the function, written in snake
    // case after the "string:" prefix.
    return StringResource("string:cashier", setOf(*ews))
}

/**
 * Worked chain step for the zh-Hant file: 8166 + 31 + 1 = 8198. The same rule gives 9578 for
 * English, 8054 for zh-CN and 9006 for the unqualified file, all from cashier's entries.
 */
private fun changeAvatarStringResource(): StringResource {
    val ews = arrayOf<ResourceItem>(
        ResourceItem(
            setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant")),
            "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
            8198L, 37L
        ),
        ResourceItem(
            MathUtils.setOfOne("en"),
            "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
            9578L, 41L
        ),
        ResourceItem(
            setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")),
            "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
            8054L, 37L
        ),
        ResourceItem(
            setOf(),
            "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
            9006L, 37L
        )
    )
    // If this key's second numbers change, the first numbers of every later function in the same
    // file no longer fit the plus-one rule unless they move by the same amount.
    return StringResource("string:change_avatar", setOf(*ews))
}

/**
 * The second numbers here are 63 for both Chinese files and for the unqualified file, but 67 for
 * English. English differs like this in most functions below.
 */
private fun changePasswordHeadingStringResource(): StringResource {
    val ews = arrayOf<ResourceItem>(
        ResourceItem(
            setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant")),
            "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
            8236L, 63L
        ),
        ResourceItem(
            MathUtils.setOfOne("en"),
            "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
            9620L, 67L
        ),
        ResourceItem(
            setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")),
            "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
            8092L, 63L
        ),
        ResourceItem(
            setOf(),
            "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
            9044L, 63L
        )
    )
    return StringResource("string:change_password_heading", setOf(*ews))
}

/**
 * The English chain reaches 9688 here, which is 9620 + 67 + 1, carried over from the heading entry
 * above.
 */
private fun changePasswordTitleStringResource(): StringResource {
    val ews = arrayOf<ResourceItem>(
        ResourceItem(
            setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant")),
            "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
            8300L, 53L
        ),
        ResourceItem(
            MathUtils.setOfOne("en"),
            "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
            9688L, 49L
        ),
        ResourceItem(
            setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")),
            "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
            8156L, 53L
        ),
        ResourceItem(
            setOf(),
            "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
            9108L, 53L
        )
    )
    return StringResource("string:change_password_title", setOf(*ews))
}

/**
 * Its second numbers are the largest so far: 113 for the Chinese and unqualified entries and 121
 * for English. The next function therefore starts at 8354 + 113 + 1 = 8468 in the zh-Hant file.
 */
private fun chatAttachmentTypeConflictStringResource(): StringResource {
    val ews = arrayOf<ResourceItem>(
        ResourceItem(
            setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant")),
            "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
            8354L, 113L
        ),
        ResourceItem(
            MathUtils.setOfOne("en"),
            "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
            9738L, 121L
        ),
        ResourceItem(
            setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")),
            "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
            8210L, 113L
        ),
        ResourceItem(
            setOf(),
            "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
            9162L, 113L
        )
    )
    // The key keeps the snake-case words of the function name, so renaming one without the other
    // breaks that pairing.
    return StringResource("string:chat_attachment_type_conflict", setOf(*ews))
}

/**
 * Follows on from the attachment type conflict entry: 9738 + 121 + 1 = 9860 for English.
 */
private fun chatAttachmentUploadFailedStringResource(): StringResource {
    val ews = arrayOf<ResourceItem>(
        ResourceItem(
            setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant")),
            "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
            8468L, 61L
        ),
        ResourceItem(
            MathUtils.setOfOne("en"),
            "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
            9860L, 69L
        ),
        ResourceItem(
            setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")),
            "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
            8324L, 61L
        ),
        ResourceItem(
            setOf(),
            "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
            9276L, 61L
        )
    )
    return StringResource("string:chat_attachment_upload_failed", setOf(*ews))
}

/**
 * English is the one file whose number differs here: 50, while the other three files use 54.
 */
private fun chatCollapseThinkingStringResource(): StringResource {
    val ews = arrayOf<ResourceItem>(
        ResourceItem(
            setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant")),
            "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
            8530L, 54L
        ),
        ResourceItem(
            MathUtils.setOfOne("en"),
            "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
            9930L, 50L
        ),
        ResourceItem(
            setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")),
            "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
            8386L, 54L
        ),
        ResourceItem(
            setOf(),
            "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
            9338L, 54L
        )
    )
    return StringResource("string:chat_collapse_thinking", setOf(*ews))
}

/**
 * Worked check against the previous function: 8530 + 54 + 1 = 8585 for zh-Hant and 9930 + 50 + 1 =
 * 9981 for English.
 */
private fun chatConversationDeleteFailedStringResource(): StringResource {
    val ews = arrayOf<ResourceItem>(
        ResourceItem(
            setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant")),
            "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
            8585L, 63L
        ),
        ResourceItem(
            MathUtils.setOfOne("en"),
            "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
            9981L, 83L
        ),
        ResourceItem(
            setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")),
            "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
            8441L, 63L
        ),
        ResourceItem(
            setOf(),
            "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
            9393L, 63L
        )
    )
    return StringResource("string:chat_conversation_delete_failed", setOf(*ews))
}

/**
 * The zh-Hant entry (71) differs from the zh-CN and unqualified entries (67). So the two Chinese
 * chains grow by different amounts from here on.
 */
private fun chatConversationRenameFailedStringResource(): StringResource {
    val ews = arrayOf<ResourceItem>(
        ResourceItem(
            setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant")),
            "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
            8649L, 71L
        ),
        ResourceItem(
            MathUtils.setOfOne("en"),
            "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
            10065L, 83L
        ),
        ResourceItem(
            setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")),
            "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
            8505L, 67L
        ),
        ResourceItem(
            setOf(),
            "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
            9457L, 67L
        )
    )
    return StringResource("string:chat_conversation_rename_failed", setOf(*ews))
}

/**
 * Because of the split above, zh-Hant starts at 8649 + 71 + 1 = 8721, while zh-CN starts at 8505 +
 * 67 + 1 = 8573.
 */
private fun chatConversationsLoadFailedStringResource(): StringResource {
    val ews = arrayOf<ResourceItem>(
        ResourceItem(
            setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant")),
            "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
            8721L, 70L
        ),
        ResourceItem(
            MathUtils.setOfOne("en"),
            "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
            10149L, 78L
        ),
        ResourceItem(
            setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")),
            "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
            8573L, 70L
        ),
        ResourceItem(
            setOf(),
            "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
            9525L, 70L
        )
    )
    // The key has "conversations" in the plural, unlike the two keys above, and it still sorts
    // after them because '_' comes before 's'.
    return StringResource("string:chat_conversations_load_failed", setOf(*ews))
}

/**
 * All four entries share the second number 47. The next starting points are 8840, 10276, 8692 and
 * 9644.
 */
private fun chatCopiedStringResource(): StringResource {
    val ews = arrayOf<ResourceItem>(
        ResourceItem(
            setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant")),
            "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
            8792L, 47L
        ),
        ResourceItem(
            MathUtils.setOfOne("en"),
            "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
            10228L, 47L
        ),
        ResourceItem(
            setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")),
            "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
            8644L, 47L
        ),
        ResourceItem(
            setOf(),
            "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
            9596L, 47L
        )
    )
    return StringResource("string:chat_copied", setOf(*ews))
}

/**
 * The key "chat_default" belongs to a qualified string like any other. It is separate from the
 * entry with an empty qualifier set, which every function has.
 */
private fun chatDefaultStringResource(): StringResource {
    val ews = arrayOf<ResourceItem>(
        ResourceItem(
            setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant")),
            "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
            8840L, 60L
        ),
        ResourceItem(
            MathUtils.setOfOne("en"),
            "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
            10276L, 68L
        ),
        ResourceItem(
            setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")),
            "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
            8692L, 56L
        ),
        ResourceItem(
            setOf(),
            "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
            9644L, 56L
        )
    )
    return StringResource("string:chat_default", setOf(*ews))
}

/**
 * Here zh-Hant uses 95 while zh-CN and the unqualified file use 99, and English uses 119. This is
 * the one function where zh-Hant is smaller than zh-CN.
 */
private fun chatDocumentFeatureUpgradingStringResource(): StringResource {
    val ews = arrayOf<ResourceItem>(
        ResourceItem(
            setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant")),
            "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
            8901L, 95L
        ),
        ResourceItem(
            MathUtils.setOfOne("en"),
            "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
            10345L, 119L
        ),
        ResourceItem(
            setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")),
            "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
            8749L, 99L
        ),
        ResourceItem(
            setOf(),
            "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
            9701L, 99L
        )
    )
    // In every function shown, the zh-CN entry and the unqualified entry carry the same second
    // number. Their first numbers therefore stay exactly 952 apart, as 8749 and 9701 show here.
    return StringResource("string:chat_document_feature_upgrading", setOf(*ews))
}

/**
 * Continues the chain: 8901 + 95 + 1 = 8997 for zh-Hant and 10345 + 119 + 1 = 10465 for English.
 */
private fun chatExpandThinkingStringResource(): StringResource {
    val ews = arrayOf<ResourceItem>(
        ResourceItem(
            setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant")),
            "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
            8997L, 52L
        ),
        ResourceItem(
            MathUtils.setOfOne("en"),
            "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
            10465L, 48L
        ),
        ResourceItem(
            setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")),
            "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
            8849L, 52L
        ),
        ResourceItem(
            setOf(),
            "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
            9801L, 52L
        )
    )
    return StringResource("string:chat_expand_thinking", setOf(*ews))
}

/**
 * zh-Hant again uses a smaller number than zh-CN here: 86 against 90.
 */
private fun chatFeatureUpgradingStringResource(): StringResource {
    val ews = arrayOf<ResourceItem>(
        ResourceItem(
            setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant")),
            "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
            9050L, 86L
        ),
        ResourceItem(
            MathUtils.setOfOne("en"),
            "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
            10514L, 94L
        ),
        ResourceItem(
            setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")),
            "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
            8902L, 90L
        ),
        ResourceItem(
            setOf(),
            "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
            9854L, 90L
        )
    )
    return StringResource("string:chat_feature_upgrading", setOf(*ews))
}

/**
 * Worked check for zh-CN: 8902 + 90 + 1 = 8993. The unqualified file moves in step: 9854 + 90 + 1
 * = 9945.
 */
private fun chatFeedbackReasonRequiredStringResource(): StringResource {
    val ews = arrayOf<ResourceItem>(
        ResourceItem(
            setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant")),
            "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
            9137L, 77L
        ),
        ResourceItem(
            MathUtils.setOfOne("en"),
            "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
            10609L, 93L
        ),
        ResourceItem(
            setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")),
            "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
            8993L, 69L
        ),
        ResourceItem(
            setOf(),
            "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
            9945L, 69L
        )
    )
    return StringResource("string:chat_feedback_reason_required", setOf(*ews))
}

/**
 * Last function in the chain. Its entries end at 9215 + 59, 10703 + 75, 9063 + 59 and 10015 + 59
 * in the four files.
 */
private fun chatFeedbackSubmitFailedStringResource(): StringResource {
    val ews = arrayOf<ResourceItem>(
        ResourceItem(
            setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant")),
            "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
            9215L, 59L
        ),
        ResourceItem(
            MathUtils.setOfOne("en"),
            "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
            10703L, 75L
        ),
        ResourceItem(
            setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")),
            "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
            9063L, 59L
        ),
        ResourceItem(
            setOf(),
            "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
            10015L, 59L
        )
    )
    // Any function added after this key in sort order would have to start at the last function's
    // first number plus its second number plus one in each file to keep the chain.
    return StringResource("string:chat_feedback_submit_failed", setOf(*ews))
}
