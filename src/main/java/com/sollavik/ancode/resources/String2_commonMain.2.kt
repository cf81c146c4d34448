/*
 * Builds one StringResource per chat string, pairing an id made of "string:" and the key with four
 * ResourceItem entries, one for each locale directory that holds a strings.commonMain.cvr file.
 * Each private function takes no arguments, touches no shared state and builds a new object from
 * literals on every call. Each item holds a qualifier set, a path and two integers. Within one
 * path the integers form a chain from each function to the next: the next first integer equals
 * this first integer plus this second integer plus one.
 */
package com.sollavik.ancode.resources

import unnamed.LanguageQualifier
import unnamed.QualifierSets
import unnamed.RegionQualifier
import unnamed.ResourceItem
import unnamed.ScriptQualifier
import unnamed.StringResource

// This file holds one slice of the string resource table: the resource entries
// for the chat strings, each listing its locale variants.

private fun chat_option_confirm_delegate_lambda_0(): StringResource {
        // The four items come in the same order in every function: zh with the Hant script, en on
        // its own, zh with the CN region, then the empty qualifier set paired with the values
        // directory that has no suffix. Kotlin's setOf keeps this insertion order when the set is
        // iterated.
        return StringResource(
            id = "string:chat_option_confirm",
            items = setOf(
      ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 9963, 43),
      ResourceItem(QualifierSets.ofLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 11567, 39),
      ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 9811, 43),
      ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 10763, 43)
    )
        )
    
    
}

/**
 * The chain step holds in all four paths. For zh-Hant, 9963 + 43 + 1 = 10007. For en, 11567 + 39 +
 * 1 = 11607. For zh-CN, 9811 + 43 + 1 = 9855. For the default directory, 10763 + 43 + 1 = 10807.
 * Changing any second integer above without shifting every later first integer in that path breaks
 * the chain.
 */
private fun chat_option_custom_label_delegate_lambda_0(): StringResource {
        // The zh-CN entry and the default entry share the second integer 68 here. They share their
        // second integer in every function in this file, so their first integers stay exactly 952
        // apart all the way down, as in 9855 and 10807.
        return StringResource(
            id = "string:chat_option_custom_label",
            items = setOf(
      ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 10007, 64),
      ResourceItem(QualifierSets.ofLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 11607, 60),
      ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 9855, 68),
      ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 10807, 68)
    )
        )
    
    
}

/**
 * The chains now advance by different amounts. en moves from 11607 by 60 + 1 to 11668, while zh-CN
 * and the default entry each move by 68 + 1, to 9924 and 10876.
 */
private fun chat_option_custom_placeholder_delegate_lambda_0(): StringResource {
        // en has the smallest second integer here, 66, and the other three entries all use 70.
        return StringResource(
            id = "string:chat_option_custom_placeholder",
            items = setOf(
      ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 10072, 70),
      ResourceItem(QualifierSets.ofLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 11668, 66),
      ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 9924, 70),
      ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 10876, 70)
    )
        )
    
    
}

/**
 * Calling this twice gives two separate StringResource objects built from the same literals,
 * because nothing is cached at this level.
 */
private fun chat_option_multiple_delegate_lambda_0(): StringResource {
        // This reverses the previous pattern: en has the larger second integer, 48 against 36, so
        // its chain moves further. 11735 + 48 + 1 = 11784 is where the next function's en entry
        // starts.
        return StringResource(
            id = "string:chat_option_multiple",
            items = setOf(
      ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 10143, 36),
      ResourceItem(QualifierSets.ofLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 11735, 48),
      ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 9995, 36),
      ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 10947, 36)
    )
        )
    
    
}

/**
 * The zh-Hant chain continues from the previous function: 10143 + 36 + 1 = 10180.
 */
private fun chat_option_single_delegate_lambda_0(): StringResource {
        // Both zh entries and the default entry use 34 here, and en uses 46. The next zh-Hant
        // start is therefore 10180 + 34 + 1 = 10215.
        return StringResource(
            id = "string:chat_option_single",
            items = setOf(
      ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 10180, 34),
      ResourceItem(QualifierSets.ofLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 11784, 46),
      ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 10032, 34),
      ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 10984, 34)
    )
        )
    
    
}

/**
 * In each function, the id text after "string:" is the same key that begins the function's name,
 * here chat_option_submitted.
 */
private fun chat_option_submitted_delegate_lambda_0(): StringResource {
        return StringResource(
            id = "string:chat_option_submitted",
            items = setOf(
      ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 10215, 49),
      ResourceItem(QualifierSets.ofLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 11831, 41),
      ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 10067, 49),
      ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 11019, 49)
    )
        )
    
    
}

/**
 * All four entries share the second integer 80, so every chain advances by 81 here. For example,
 * zh-Hant goes from 10265 to 10346 and en from 11873 to 11954.
 */
private fun chat_privacy_placeholder_delegate_lambda_0(): StringResource {
        return StringResource(
            id = "string:chat_privacy_placeholder",
            items = setOf(
      ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 10265, 80),
      ResourceItem(QualifierSets.ofLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 11873, 80),
      ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 10117, 80),
      ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 11069, 80)
    )
        )
    
    
}

/**
 * en uses 57 here while the other three entries use 45, so en's next start is 11954 + 57 + 1 =
 * 12012.
 */
private fun chat_reply_failed_delegate_lambda_0(): StringResource {
        return StringResource(
            id = "string:chat_reply_failed",
            items = setOf(
      ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 10346, 45),
      ResourceItem(QualifierSets.ofLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 11954, 57),
      ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 10198, 45),
      ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 11150, 45)
    )
        )
    
    
}

/**
 * The two zh entries differ here, 74 for Hant against 78 for CN. Only five functions in this file
 * have unequal zh second integers: this one, chat_option_custom_label, chat_upload_succeeded,
 * chat_voice_broadcast_upgrading and chat_voice_message_sent.
 */
private fun chat_reply_in_progress_delegate_lambda_0(): StringResource {
        return StringResource(
            id = "string:chat_reply_in_progress",
            items = setOf(
      ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 10392, 74),
      ResourceItem(QualifierSets.ofLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 12012, 86),
      ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 10244, 78),
      ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 11196, 78)
    )
        )
    
    
}

/**
 * All four second integers are 55 here. This is one of three functions where they all match; the
 * others are chat_privacy_placeholder and chat_time_today.
 */
private fun chat_switch_to_keyboard_delegate_lambda_0(): StringResource {
        return StringResource(
            id = "string:chat_switch_to_keyboard",
            items = setOf(
      ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 10467, 55),
      ResourceItem(QualifierSets.ofLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 12099, 55),
      ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 10323, 55),
      ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 11275, 55)
    )
        )
    
    
}

/**
 * en's second integer is 8 lower than the other three here, 55 against 63. The next function keeps
 * the same gap, 47 against 55.
 */
private fun chat_time_full_date_delegate_lambda_0(): StringResource {
        return StringResource(
            id = "string:chat_time_full_date",
            items = setOf(
      ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 10523, 63),
      ResourceItem(QualifierSets.ofLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 12155, 55),
      ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 10379, 63),
      ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 11331, 63)
    )
        )
    
    
}

/**
 * The zh-CN chain continues from the previous function: 10379 + 63 + 1 = 10443.
 */
private fun chat_time_same_year_delegate_lambda_0(): StringResource {
        return StringResource(
            id = "string:chat_time_same_year",
            items = setOf(
      ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 10587, 55),
      ResourceItem(QualifierSets.ofLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 12211, 47),
      ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 10443, 55),
      ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 11395, 55)
    )
        )
    
    
}

/**
 * All four entries use 39 here, so every chain advances by 40. For example, the default entry goes
 * from 11451 to 11491.
 */
private fun chat_time_today_delegate_lambda_0(): StringResource {
        return StringResource(
            id = "string:chat_time_today",
            items = setOf(
      ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 10643, 39),
      ResourceItem(QualifierSets.ofLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 12259, 39),
      ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 10499, 39),
      ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 11451, 39)
    )
        )
    
    
}

/**
 * en is the one entry that differs here, 47 against 43, and it moves from 12299 to 12347 for the
 * next function.
 */
private fun chat_time_yesterday_delegate_lambda_0(): StringResource {
        return StringResource(
            id = "string:chat_time_yesterday",
            items = setOf(
      ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 10683, 43),
      ResourceItem(QualifierSets.ofLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 12299, 47),
      ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 10539, 43),
      ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 11491, 43)
    )
        )
    
    
}

/**
 * The zh-Hant and zh-CN entries split here, 53 against 57. The default entry follows zh-CN with
 * 57, as it does everywhere, and keeps its 952 offset: 10583 + 952 = 11535.
 */
private fun chat_upload_succeeded_delegate_lambda_0(): StringResource {
        return StringResource(
            id = "string:chat_upload_succeeded",
            items = setOf(
      ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 10727, 53),
      ResourceItem(QualifierSets.ofLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 12347, 49),
      ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 10583, 57),
      ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 11535, 57)
    )
        )
    
    
}

/**
 * This function has the largest second integers in the file, with 114 for en and 106 for zh-CN and
 * the default entry. en therefore moves from 12397 to 12512.
 */
private fun chat_voice_broadcast_upgrading_delegate_lambda_0(): StringResource {
        return StringResource(
            id = "string:chat_voice_broadcast_upgrading",
            items = setOf(
      ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 10781, 102),
      ResourceItem(QualifierSets.ofLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 12397, 114),
      ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 10641, 106),
      ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 11593, 106)
    )
        )
    
    
}

/**
 * This is the only function where zh-Hant's second integer, 107, is larger than zh-CN's, 103. The
 * two zh chains still advance to 10992 and 10852 respectively.
 */
private fun chat_voice_message_sent_delegate_lambda_0(): StringResource {
        return StringResource(
            id = "string:chat_voice_message_sent",
            items = setOf(
      ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 10884, 107),
      ResourceItem(QualifierSets.ofLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 12512, 99),
      ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 10748, 103),
      ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 11700, 103)
    )
        )
    
    
}

/**
 * Each path reaches its largest first integer in the file here: 10992, 12612, 10852 and 11804. The
 * second integers are 82 everywhere except en, which has 86.
 */
private fun chat_voice_playback_failed_delegate_lambda_0(): StringResource {
        return StringResource(
            id = "string:chat_voice_playback_failed",
            items = setOf(
      ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 10992, 82),
      ResourceItem(QualifierSets.ofLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 12612, 86),
      ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 10852, 82),
      ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 11804, 82)
    )
        )
    
    
}
