/*
 * Builds one a18 value per string resource as a top-level extension property on Res.string, each
 * wrapped in Kotlin's lazy so the a18 call runs on first read and the result is reused afterwards.
 * Every initializer passes three arguments in the same order: an identifier made of "string:" plus
 * a key, the short name the property carries, and the set of Android-style values folder names
 * listed for that string. Two folder sets recur, a 17-entry set made of the bare values folder
 * plus sixteen qualified ones, and a one-entry set holding only values-en. No property reads
 * another, so they can be read in any order and each is built independently.
 */
package com.sollavik.ancode.resources

import unnamed.a18

// Lazily created string resources for device, dislike, family activity and related strings,
// read through extension properties on Res.string.

val Res.string.done: a18 by lazy {
    // The lazy block runs the first time Res.string.done is read, and its result is cached. In
    // lazy's default synchronized mode, concurrent first reads still run the block once. If the
    // a18 call throws, nothing is cached and the next read runs the block again.
    a18(
        "string:done",
        "done",
        setOf(
            "values-zh-rHK",
            "values-es",
            "values-tr-rTR",
            "values-fa-rIR",
            "values-ur-rIN",
            "values-in-rID",
            "values",
            "values-pl",
            "values-my-rMM",
            "values-en",
            "values-ja",
            "values-zh-rCN",
            "values-vi-rVN",
            "values-ar-rSA",
            "values-hi-rIN",
            "values-th-rTH",
            "values-bn-rIN",
        ),
    )
}

/**
 * A delegated top-level extension property has one delegate per declaration, not one per receiver.
 * Every Res.string receiver therefore shares the same cached value, and the block never uses the
 * receiver.
 */
val Res.string.downloading: a18 by lazy {
    // For this entry the text after the string: prefix and the second argument are the same word,
    // downloading. The 17-entry folder list is written out inline rather than shared, so adding a
    // folder means editing each such set by hand.
    a18(
        "string:downloading",
        "downloading",
        setOf(
            "values-zh-rHK",
            "values-es",
            "values-tr-rTR",
            "values-fa-rIR",
            "values-ur-rIN",
            "values-in-rID",
            "values",
            "values-pl",
            "values-my-rMM",
            "values-en",
            "values-ja",
            "values-zh-rCN",
            "values-vi-rVN",
            "values-ar-rSA",
            "values-hi-rIN",
            "values-th-rTH",
            "values-bn-rIN",
        ),
    )
}

/**
 * Backticks around drinking_years do not change the name, because it is already a valid
 * identifier. Callers write Res.string.drinking_years whether or not the declaration uses
 * backticks.
 */
val Res.string.`drinking_years`: a18 by lazy {
    // The set mixes the bare values folder with language and language-rREGION forms such as
    // values-es and values-zh-rCN. setOf keeps each string once, so a repeated entry would
    // silently collapse instead of causing an error.
    a18(
        "string:drinking_years",
        "drinking_years",
        setOf(
            "values-zh-rHK",
            "values-es",
            "values-tr-rTR",
            "values-fa-rIR",
            "values-ur-rIN",
            "values-in-rID",
            "values",
            "values-pl",
            "values-my-rMM",
            "values-en",
            "values-ja",
            "values-zh-rCN",
            "values-vi-rVN",
            "values-ar-rSA",
            "values-hi-rIN",
            "values-th-rTH",
            "values-bn-rIN",
        ),
    )
}

/**
 * The backticked edit names the same property as an unquoted edit would. It is separate from
 * edit_device_name, edit_profile and the other edit_ entries, and each holds its own lazy
 * delegate, so reading one never builds the others.
 */
val Res.string.`edit`: a18 by lazy {
    a18(
        "string:edit",
        "edit",
        setOf(
            "values-zh-rHK",
            "values-es",
            "values-tr-rTR",
            "values-fa-rIR",
            "values-ur-rIN",
            "values-in-rID",
            "values",
            "values-pl",
            "values-my-rMM",
            "values-en",
            "values-ja",
            "values-zh-rCN",
            "values-vi-rVN",
            "values-ar-rSA",
            "values-hi-rIN",
            "values-th-rTH",
            "values-bn-rIN",
        ),
    )
}

/**
 * The identifier and the name match after the prefix: string:edit_device_name pairs with
 * edit_device_name. Later entries carry a longer key, so the identifier cannot in general be
 * recomputed from the property name.
 */
val Res.string.`edit_device_name`: a18 by lazy {
    a18(
        "string:edit_device_name",
        "edit_device_name",
        setOf(
            "values-zh-rHK",
            "values-es",
            "values-tr-rTR",
            "values-fa-rIR",
            "values-ur-rIN",
            "values-in-rID",
            "values",
            "values-pl",
            "values-my-rMM",
            "values-en",
            "values-ja",
            "values-zh-rCN",
            "values-vi-rVN",
            "values-ar-rSA",
            "values-hi-rIN",
            "values-th-rTH",
            "values-bn-rIN",
        ),
    )
}

val Res.string.`edit_profile`: a18 by lazy {
    // The full set lists 17 folders, the unqualified values plus 16 qualified ones. values-en is
    // among them, so an English-qualified folder is named alongside the default one.
    a18(
        "string:edit_profile",
        "edit_profile",
        setOf(
            "values-zh-rHK",
            "values-es",
            "values-tr-rTR",
            "values-fa-rIR",
            "values-ur-rIN",
            "values-in-rID",
            "values",
            "values-pl",
            "values-my-rMM",
            "values-en",
            "values-ja",
            "values-zh-rCN",
            "values-vi-rVN",
            "values-ar-rSA",
            "values-hi-rIN",
            "values-th-rTH",
            "values-bn-rIN",
        ),
    )
}

/**
 * edit_profile_title differs from edit_profile only by its suffix. A typo in either the key or the
 * name would still compile, because both are plain strings and nothing in this file compares them
 * with the property name.
 */
val Res.string.`edit_profile_title`: a18 by lazy {
    a18(
        "string:edit_profile_title",
        "edit_profile_title",
        setOf(
            "values-zh-rHK",
            "values-es",
            "values-tr-rTR",
            "values-fa-rIR",
            "values-ur-rIN",
            "values-in-rID",
            "values",
            "values-pl",
            "values-my-rMM",
            "values-en",
            "values-ja",
            "values-zh-rCN",
            "values-vi-rVN",
            "values-ar-rSA",
            "values-hi-rIN",
            "values-th-rTH",
            "values-bn-rIN",
        ),
    )
}

/**
 * edit_title follows the plain pattern, with an identifier of string:edit_title, a name of
 * edit_title and all 17 folders.
 */
val Res.string.`edit_title`: a18 by lazy {
    a18(
        "string:edit_title",
        "edit_title",
        setOf(
            "values-zh-rHK",
            "values-es",
            "values-tr-rTR",
            "values-fa-rIR",
            "values-ur-rIN",
            "values-in-rID",
            "values",
            "values-pl",
            "values-my-rMM",
            "values-en",
            "values-ja",
            "values-zh-rCN",
            "values-vi-rVN",
            "values-ar-rSA",
            "values-hi-rIN",
            "values-th-rTH",
            "values-bn-rIN",
        ),
    )
}

/**
 * Unlike most entries, empty_no_data names only values-en and leaves out the bare values folder. A
 * one-argument setOf yields a read-only set with exactly one element.
 */
val Res.string.`empty_no_data`: a18 by lazy {
    a18("string:empty_no_data", "empty_no_data", setOf("values-en"))
}

/**
 * enable_bluetooth_system still uses the plain identifier form string:<name>. The prefixed
 * identifiers begin with the next property.
 */
val Res.string.`enable_bluetooth_system`: a18 by lazy {
    a18(
        "string:enable_bluetooth_system",
        "enable_bluetooth_system",
        setOf(
            "values-zh-rHK",
            "values-es",
            "values-tr-rTR",
            "values-fa-rIR",
            "values-ur-rIN",
            "values-in-rID",
            "values",
            "values-pl",
            "values-my-rMM",
            "values-en",
            "values-ja",
            "values-zh-rCN",
            "values-vi-rVN",
            "values-ar-rSA",
            "values-hi-rIN",
            "values-th-rTH",
            "values-bn-rIN",
        ),
    )
}

/**
 * The identifier here carries an extra health_health_share_v2_ segment: the key is
 * string:health_health_share_v2_enable_private_mode, while the property and the second argument
 * keep the short enable_private_mode. Renaming the property leaves the identifier untouched, and
 * the reverse also holds.
 */
val Res.string.`enable_private_mode`: a18 by lazy {
    a18(
        "string:health_health_share_v2_enable_private_mode",
        "enable_private_mode",
        setOf(
            "values-zh-rHK",
            "values-es",
            "values-tr-rTR",
            "values-fa-rIR",
            "values-ur-rIN",
            "values-in-rID",
            "values",
            "values-pl",
            "values-my-rMM",
            "values-en",
            "values-ja",
            "values-zh-rCN",
            "values-vi-rVN",
            "values-ar-rSA",
            "values-hi-rIN",
            "values-th-rTH",
            "values-bn-rIN",
        ),
    )
}

val Res.string.`exercise_calories`: a18 by lazy {
    // The prefix rule traced: string: + health_health_share_v2_ + exercise_calories gives
    // string:health_health_share_v2_exercise_calories, while the name argument stays
    // exercise_calories.
    a18(
        "string:health_health_share_v2_exercise_calories",
        "exercise_calories",
        setOf(
            "values-zh-rHK",
            "values-es",
            "values-tr-rTR",
            "values-fa-rIR",
            "values-ur-rIN",
            "values-in-rID",
            "values",
            "values-pl",
            "values-my-rMM",
            "values-en",
            "values-ja",
            "values-zh-rCN",
            "values-vi-rVN",
            "values-ar-rSA",
            "values-hi-rIN",
            "values-th-rTH",
            "values-bn-rIN",
        ),
    )
}

/**
 * exercise_goal uses the same prefixed identifier but still lists all 17 folders, so the folder
 * set cannot be inferred from the identifier form.
 */
val Res.string.`exercise_goal`: a18 by lazy {
    a18(
        "string:health_health_share_v2_exercise_goal",
        "exercise_goal",
        setOf(
            "values-zh-rHK",
            "values-es",
            "values-tr-rTR",
            "values-fa-rIR",
            "values-ur-rIN",
            "values-in-rID",
            "values",
            "values-pl",
            "values-my-rMM",
            "values-en",
            "values-ja",
            "values-zh-rCN",
            "values-vi-rVN",
            "values-ar-rSA",
            "values-hi-rIN",
            "values-th-rTH",
            "values-bn-rIN",
        ),
    )
}

/**
 * This is the longest identifier in the file. It is built the same way, as the 23-character
 * segment health_health_share_v2_ placed between string: and the full property name.
 */
val Res.string.`family_activity_archive_edited_by_leader`: a18 by lazy {
    a18(
        "string:health_health_share_v2_family_activity_archive_edited_by_leader",
        "family_activity_archive_edited_by_leader",
        setOf(
            "values-zh-rHK",
            "values-es",
            "values-tr-rTR",
            "values-fa-rIR",
            "values-ur-rIN",
            "values-in-rID",
            "values",
            "values-pl",
            "values-my-rMM",
            "values-en",
            "values-ja",
            "values-zh-rCN",
            "values-vi-rVN",
            "values-ar-rSA",
            "values-hi-rIN",
            "values-th-rTH",
            "values-bn-rIN",
        ),
    )
}

/**
 * The family_activity_ entries from here through family_activity_left all pair a prefixed
 * identifier with the full 17-folder set. The family_activity_stat_ entries and most subscription_
 * entries further down list values-en alone.
 */
val Res.string.`family_activity_archive_revoked`: a18 by lazy {
    a18(
        "string:health_health_share_v2_family_activity_archive_revoked",
        "family_activity_archive_revoked",
        setOf(
            "values-zh-rHK",
            "values-es",
            "values-tr-rTR",
            "values-fa-rIR",
            "values-ur-rIN",
            "values-in-rID",
            "values",
            "values-pl",
            "values-my-rMM",
            "values-en",
            "values-ja",
            "values-zh-rCN",
            "values-vi-rVN",
            "values-ar-rSA",
            "values-hi-rIN",
            "values-th-rTH",
            "values-bn-rIN",
        ),
    )
}

/**
 * archive_shared, archive_revoked and archive_edited_by_leader are three independent values that
 * share only the naming scheme. None reads another.
 */
val Res.string.`family_activity_archive_shared`: a18 by lazy {
    a18(
        "string:health_health_share_v2_family_activity_archive_shared",
        "family_activity_archive_shared",
        setOf(
            "values-zh-rHK",
            "values-es",
            "values-tr-rTR",
            "values-fa-rIR",
            "values-ur-rIN",
            "values-in-rID",
            "values",
            "values-pl",
            "values-my-rMM",
            "values-en",
            "values-ja",
            "values-zh-rCN",
            "values-vi-rVN",
            "values-ar-rSA",
            "values-hi-rIN",
            "values-th-rTH",
            "values-bn-rIN",
        ),
    )
}

/**
 * The identifier is the prefixed form,
 * string:health_health_share_v2_family_activity_button_summary, and the name is the short
 * family_activity_button_summary.
 */
val Res.string.`family_activity_button_summary`: a18 by lazy {
    a18(
        "string:health_health_share_v2_family_activity_button_summary",
        "family_activity_button_summary",
        setOf(
            "values-zh-rHK",
            "values-es",
            "values-tr-rTR",
            "values-fa-rIR",
            "values-ur-rIN",
            "values-in-rID",
            "values",
            "values-pl",
            "values-my-rMM",
            "values-en",
            "values-ja",
            "values-zh-rCN",
            "values-vi-rVN",
            "values-ar-rSA",
            "values-hi-rIN",
            "values-th-rTH",
            "values-bn-rIN",
        ),
    )
}

/**
 * family_activity_date and family_activity_date_year just below are separate properties with
 * separate lazy delegates. Building one has no effect on the other.
 */
val Res.string.`family_activity_date`: a18 by lazy {
    a18(
        "string:health_health_share_v2_family_activity_date",
        "family_activity_date",
        setOf(
            "values-zh-rHK",
            "values-es",
            "values-tr-rTR",
            "values-fa-rIR",
            "values-ur-rIN",
            "values-in-rID",
            "values",
            "values-pl",
            "values-my-rMM",
            "values-en",
            "values-ja",
            "values-zh-rCN",
            "values-vi-rVN",
            "values-ar-rSA",
            "values-hi-rIN",
            "values-th-rTH",
            "values-bn-rIN",
        ),
    )
}

val Res.string.`family_activity_date_year`: a18 by lazy {
    a18(
        "string:health_health_share_v2_family_activity_date_year",
        "family_activity_date_year",
        setOf(
            "values-zh-rHK",
            "values-es",
            "values-tr-rTR",
            "values-fa-rIR",
            "values-ur-rIN",
            "values-in-rID",
            "values",
            "values-pl",
            "values-my-rMM",
            "values-en",
            "values-ja",
            "values-zh-rCN",
            "values-vi-rVN",
            "values-ar-rSA",
            "values-hi-rIN",
            "values-th-rTH",
            "values-bn-rIN",
        ),
    )
}

/**
 * family_activity_device_updated belongs to the health_health_share_v2_ group even though its name
 * mentions a device. It is not part of the device_device_ identifiers that come later.
 */
val Res.string.`family_activity_device_updated`: a18 by lazy {
    a18(
        "string:health_health_share_v2_family_activity_device_updated",
        "family_activity_device_updated",
        setOf(
            "values-zh-rHK",
            "values-es",
            "values-tr-rTR",
            "values-fa-rIR",
            "values-ur-rIN",
            "values-in-rID",
            "values",
            "values-pl",
            "values-my-rMM",
            "values-en",
            "values-ja",
            "values-zh-rCN",
            "values-vi-rVN",
            "values-ar-rSA",
            "values-hi-rIN",
            "values-th-rTH",
            "values-bn-rIN",
        ),
    )
}

/**
 * family_activity_dissolved follows the family group pattern, with a prefixed identifier, the
 * short name and all 17 folders.
 */
val Res.string.`family_activity_dissolved`: a18 by lazy {
    a18(
        "string:health_health_share_v2_family_activity_dissolved",
        "family_activity_dissolved",
        setOf(
            "values-zh-rHK",
            "values-es",
            "values-tr-rTR",
            "values-fa-rIR",
            "values-ur-rIN",
            "values-in-rID",
            "values",
            "values-pl",
            "values-my-rMM",
            "values-en",
            "values-ja",
            "values-zh-rCN",
            "values-vi-rVN",
            "values-ar-rSA",
            "values-hi-rIN",
            "values-th-rTH",
            "values-bn-rIN",
        ),
    )
}

/**
 * family_activity_empty keeps the full folder set. empty_no_data, the other empty-related entry
 * above, lists values-en only.
 */
val Res.string.`family_activity_empty`: a18 by lazy {
    a18(
        "string:health_health_share_v2_family_activity_empty",
        "family_activity_empty",
        setOf(
            "values-zh-rHK",
            "values-es",
            "values-tr-rTR",
            "values-fa-rIR",
            "values-ur-rIN",
            "values-in-rID",
            "values",
            "values-pl",
            "values-my-rMM",
            "values-en",
            "values-ja",
            "values-zh-rCN",
            "values-vi-rVN",
            "values-ar-rSA",
            "values-hi-rIN",
            "values-th-rTH",
            "values-bn-rIN",
        ),
    )
}

/**
 * The identifier is string:health_health_share_v2_family_activity_entry, the name is
 * family_activity_entry, and all 17 folders are listed.
 */
val Res.string.`family_activity_entry`: a18 by lazy {
    a18(
        "string:health_health_share_v2_family_activity_entry",
        "family_activity_entry",
        setOf(
            "values-zh-rHK",
            "values-es",
            "values-tr-rTR",
            "values-fa-rIR",
            "values-ur-rIN",
            "values-in-rID",
            "values",
            "values-pl",
            "values-my-rMM",
            "values-en",
            "values-ja",
            "values-zh-rCN",
            "values-vi-rVN",
            "values-ar-rSA",
            "values-hi-rIN",
            "values-th-rTH",
            "values-bn-rIN",
        ),
    )
}

/**
 * group_updated and join_mode_updated share the _updated suffix with device_updated, but each is
 * its own lazily built value.
 */
val Res.string.`family_activity_group_updated`: a18 by lazy {
    a18(
        "string:health_health_share_v2_family_activity_group_updated",
        "family_activity_group_updated",
        setOf(
            "values-zh-rHK",
            "values-es",
            "values-tr-rTR",
            "values-fa-rIR",
            "values-ur-rIN",
            "values-in-rID",
            "values",
            "values-pl",
            "values-my-rMM",
            "values-en",
            "values-ja",
            "values-zh-rCN",
            "values-vi-rVN",
            "values-ar-rSA",
            "values-hi-rIN",
            "values-th-rTH",
            "values-bn-rIN",
        ),
    )
}

/**
 * family_activity_join and family_activity_join_mode_updated differ only by suffix. A slip in
 * either name argument would still compile and would simply pass a different string to a18.
 */
val Res.string.`family_activity_join`: a18 by lazy {
    a18(
        "string:health_health_share_v2_family_activity_join",
        "family_activity_join",
        setOf(
            "values-zh-rHK",
            "values-es",
            "values-tr-rTR",
            "values-fa-rIR",
            "values-ur-rIN",
            "values-in-rID",
            "values",
            "values-pl",
            "values-my-rMM",
            "values-en",
            "values-ja",
            "values-zh-rCN",
            "values-vi-rVN",
            "values-ar-rSA",
            "values-hi-rIN",
            "values-th-rTH",
            "values-bn-rIN",
        ),
    )
}

val Res.string.`family_activity_join_mode_updated`: a18 by lazy {
    a18(
        "string:health_health_share_v2_family_activity_join_mode_updated",
        "family_activity_join_mode_updated",
        setOf(
            "values-zh-rHK",
            "values-es",
            "values-tr-rTR",
            "values-fa-rIR",
            "values-ur-rIN",
            "values-in-rID",
            "values",
            "values-pl",
            "values-my-rMM",
            "values-en",
            "values-ja",
            "values-zh-rCN",
            "values-vi-rVN",
            "values-ar-rSA",
            "values-hi-rIN",
            "values-th-rTH",
            "values-bn-rIN",
        ),
    )
}

/**
 * family_activity_left is the last family entry before the device_ group, and it still pairs the
 * prefixed identifier with all 17 folders.
 */
val Res.string.`family_activity_left`: a18 by lazy {
    a18(
        "string:health_health_share_v2_family_activity_left",
        "family_activity_left",
        setOf(
            "values-zh-rHK",
            "values-es",
            "values-tr-rTR",
            "values-fa-rIR",
            "values-ur-rIN",
            "values-in-rID",
            "values",
            "values-pl",
            "values-my-rMM",
            "values-en",
            "values-ja",
            "values-zh-rCN",
            "values-vi-rVN",
            "values-ar-rSA",
            "values-hi-rIN",
            "values-th-rTH",
            "values-bn-rIN",
        ),
    )
}

/**
 * The device_ entries use a different prefix. The identifier device_device_shared_owner is device_
 * followed by the full name device_shared_owner, and because that name already starts with
 * device_, the segment appears twice.
 */
val Res.string.`device_shared_owner`: a18 by lazy {
    a18(
        "string:device_device_shared_owner",
        "device_shared_owner",
        setOf(
            "values-zh-rHK",
            "values-es",
            "values-tr-rTR",
            "values-fa-rIR",
            "values-ur-rIN",
            "values-in-rID",
            "values",
            "values-pl",
            "values-my-rMM",
            "values-en",
            "values-ja",
            "values-zh-rCN",
            "values-vi-rVN",
            "values-ar-rSA",
            "values-hi-rIN",
            "values-th-rTH",
            "values-bn-rIN",
        ),
    )
}

/**
 * The same rule traced again: device_ + device_sync_complete gives the identifier
 * string:device_device_sync_complete, while the second argument stays device_sync_complete.
 */
val Res.string.`device_sync_complete`: a18 by lazy {
    a18(
        "string:device_device_sync_complete",
        "device_sync_complete",
        setOf(
            "values-zh-rHK",
            "values-es",
            "values-tr-rTR",
            "values-fa-rIR",
            "values-ur-rIN",
            "values-in-rID",
            "values",
            "values-pl",
            "values-my-rMM",
            "values-en",
            "values-ja",
            "values-zh-rCN",
            "values-vi-rVN",
            "values-ar-rSA",
            "values-hi-rIN",
            "values-th-rTH",
            "values-bn-rIN",
        ),
    )
}

/**
 * device_sync_completion_toast and device_sync_completion_toast_summary are two separately built
 * values. Reading the summary does not build the toast entry, and the reverse is also true.
 */
val Res.string.`device_sync_completion_toast`: a18 by lazy {
    a18(
        "string:device_device_sync_completion_toast",
        "device_sync_completion_toast",
        setOf(
            "values-zh-rHK",
            "values-es",
            "values-tr-rTR",
            "values-fa-rIR",
            "values-ur-rIN",
            "values-in-rID",
            "values",
            "values-pl",
            "values-my-rMM",
            "values-en",
            "values-ja",
            "values-zh-rCN",
            "values-vi-rVN",
            "values-ar-rSA",
            "values-hi-rIN",
            "values-th-rTH",
            "values-bn-rIN",
        ),
    )
}

val Res.string.`device_sync_completion_toast_summary`: a18 by lazy {
    a18(
        "string:device_device_sync_completion_toast_summary",
        "device_sync_completion_toast_summary",
        setOf(
            "values-zh-rHK",
            "values-es",
            "values-tr-rTR",
            "values-fa-rIR",
            "values-ur-rIN",
            "values-in-rID",
            "values",
            "values-pl",
            "values-my-rMM",
            "values-en",
            "values-ja",
            "values-zh-rCN",
            "values-vi-rVN",
            "values-ar-rSA",
            "values-hi-rIN",
            "values-th-rTH",
            "values-bn-rIN",
        ),
    )
}

/**
 * Like every device_ entry here, device_sync_failed_check_connection lists all 17 folders.
 */
val Res.string.`device_sync_failed_check_connection`: a18 by lazy {
    a18(
        "string:device_device_sync_failed_check_connection",
        "device_sync_failed_check_connection",
        setOf(
            "values-zh-rHK",
            "values-es",
            "values-tr-rTR",
            "values-fa-rIR",
            "values-ur-rIN",
            "values-in-rID",
            "values",
            "values-pl",
            "values-my-rMM",
            "values-en",
            "values-ja",
            "values-zh-rCN",
            "values-vi-rVN",
            "values-ar-rSA",
            "values-hi-rIN",
            "values-th-rTH",
            "values-bn-rIN",
        ),
    )
}

/**
 * The identifier is string:device_device_syncing_wait. Dropping the doubled device_ segment would
 * produce a different identifier from the one passed now.
 */
val Res.string.`device_syncing_wait`: a18 by lazy {
    a18(
        "string:device_device_syncing_wait",
        "device_syncing_wait",
        setOf(
            "values-zh-rHK",
            "values-es",
            "values-tr-rTR",
            "values-fa-rIR",
            "values-ur-rIN",
            "values-in-rID",
            "values",
            "values-pl",
            "values-my-rMM",
            "values-en",
            "values-ja",
            "values-zh-rCN",
            "values-vi-rVN",
            "values-ar-rSA",
            "values-hi-rIN",
            "values-th-rTH",
            "values-bn-rIN",
        ),
    )
}

/**
 * device_unbind_confirm, device_unbind_failed_retry and device_unbind_title share a stem but each
 * delegate is built on its own first read.
 */
val Res.string.`device_unbind_confirm`: a18 by lazy {
    a18(
        "string:device_device_unbind_confirm",
        "device_unbind_confirm",
        setOf(
            "values-zh-rHK",
            "values-es",
            "values-tr-rTR",
            "values-fa-rIR",
            "values-ur-rIN",
            "values-in-rID",
            "values",
            "values-pl",
            "values-my-rMM",
            "values-en",
            "values-ja",
            "values-zh-rCN",
            "values-vi-rVN",
            "values-ar-rSA",
            "values-hi-rIN",
            "values-th-rTH",
            "values-bn-rIN",
        ),
    )
}

val Res.string.`device_unbind_failed_retry`: a18 by lazy {
    a18(
        "string:device_device_unbind_failed_retry",
        "device_unbind_failed_retry",
        setOf(
            "values-zh-rHK",
            "values-es",
            "values-tr-rTR",
            "values-fa-rIR",
            "values-ur-rIN",
            "values-in-rID",
            "values",
            "values-pl",
            "values-my-rMM",
            "values-en",
            "values-ja",
            "values-zh-rCN",
            "values-vi-rVN",
            "values-ar-rSA",
            "values-hi-rIN",
            "values-th-rTH",
            "values-bn-rIN",
        ),
    )
}

val Res.string.`device_unbind_title`: a18 by lazy {
    a18(
        "string:device_device_unbind_title",
        "device_unbind_title",
        setOf(
            "values-zh-rHK",
            "values-es",
            "values-tr-rTR",
            "values-fa-rIR",
            "values-ur-rIN",
            "values-in-rID",
            "values",
            "values-pl",
            "values-my-rMM",
            "values-en",
            "values-ja",
            "values-zh-rCN",
            "values-vi-rVN",
            "values-ar-rSA",
            "values-hi-rIN",
            "values-th-rTH",
            "values-bn-rIN",
        ),
    )
}

/**
 * device_unbound follows the doubled-prefix form, string:device_device_unbound, with
 * device_unbound as its name.
 */
val Res.string.`device_unbound`: a18 by lazy {
    a18(
        "string:device_device_unbound",
        "device_unbound",
        setOf(
            "values-zh-rHK",
            "values-es",
            "values-tr-rTR",
            "values-fa-rIR",
            "values-ur-rIN",
            "values-in-rID",
            "values",
            "values-pl",
            "values-my-rMM",
            "values-en",
            "values-ja",
            "values-zh-rCN",
            "values-vi-rVN",
            "values-ar-rSA",
            "values-hi-rIN",
            "values-th-rTH",
            "values-bn-rIN",
        ),
    )
}

/**
 * device_waiting_broadcast is the last device_device_ identifier. The entries after it return to
 * other forms.
 */
val Res.string.`device_waiting_broadcast`: a18 by lazy {
    a18(
        "string:device_device_waiting_broadcast",
        "device_waiting_broadcast",
        setOf(
            "values-zh-rHK",
            "values-es",
            "values-tr-rTR",
            "values-fa-rIR",
            "values-ur-rIN",
            "values-in-rID",
            "values",
            "values-pl",
            "values-my-rMM",
            "values-en",
            "values-ja",
            "values-zh-rCN",
            "values-vi-rVN",
            "values-ar-rSA",
            "values-hi-rIN",
            "values-th-rTH",
            "values-bn-rIN",
        ),
    )
}

/**
 * diastolic_target sits between the device and disconnect entries, but it uses the
 * health_health_share_v2_ identifier form and lists only values-en.
 */
val Res.string.`diastolic_target`: a18 by lazy {
    a18("string:health_health_share_v2_diastolic_target", "diastolic_target", setOf("values-en"))
}

/**
 * disconnect returns to the unprefixed identifier string:disconnect with all 17 folders.
 * disconnect_bluetooth, disconnect_device and disconnecting_securely below follow the same
 * pattern.
 */
val Res.string.`disconnect`: a18 by lazy {
    a18(
        "string:disconnect",
        "disconnect",
        setOf(
            "values-zh-rHK",
            "values-es",
            "values-tr-rTR",
            "values-fa-rIR",
            "values-ur-rIN",
            "values-in-rID",
            "values",
            "values-pl",
            "values-my-rMM",
            "values-en",
            "values-ja",
            "values-zh-rCN",
            "values-vi-rVN",
            "values-ar-rSA",
            "values-hi-rIN",
            "values-th-rTH",
            "values-bn-rIN",
        ),
    )
}

val Res.string.`disconnect_bluetooth`: a18 by lazy {
    a18(
        "string:disconnect_bluetooth",
        "disconnect_bluetooth",
        setOf(
            "values-zh-rHK",
            "values-es",
            "values-tr-rTR",
            "values-fa-rIR",
            "values-ur-rIN",
            "values-in-rID",
            "values",
            "values-pl",
            "values-my-rMM",
            "values-en",
            "values-ja",
            "values-zh-rCN",
            "values-vi-rVN",
            "values-ar-rSA",
            "values-hi-rIN",
            "values-th-rTH",
            "values-bn-rIN",
        ),
    )
}

val Res.string.`disconnect_device`: a18 by lazy {
    a18(
        "string:disconnect_device",
        "disconnect_device",
        setOf(
            "values-zh-rHK",
            "values-es",
            "values-tr-rTR",
            "values-fa-rIR",
            "values-ur-rIN",
            "values-in-rID",
            "values",
            "values-pl",
            "values-my-rMM",
            "values-en",
            "values-ja",
            "values-zh-rCN",
            "values-vi-rVN",
            "values-ar-rSA",
            "values-hi-rIN",
            "values-th-rTH",
            "values-bn-rIN",
        ),
    )
}

/**
 * disconnecting_securely pairs the identifier string:disconnecting_securely with the identical
 * name and the full folder set.
 */
val Res.string.`disconnecting_securely`: a18 by lazy {
    a18(
        "string:disconnecting_securely",
        "disconnecting_securely",
        setOf(
            "values-zh-rHK",
            "values-es",
            "values-tr-rTR",
            "values-fa-rIR",
            "values-ur-rIN",
            "values-in-rID",
            "values",
            "values-pl",
            "values-my-rMM",
            "values-en",
            "values-ja",
            "values-zh-rCN",
            "values-vi-rVN",
            "values-ar-rSA",
            "values-hi-rIN",
            "values-th-rTH",
            "values-bn-rIN",
        ),
    )
}

/**
 * The six dislike_ entries each pair a prefixed identifier with a short name and list values-en
 * alone.
 */
val Res.string.`dislike_inaccurate`: a18 by lazy {
    a18("string:health_health_share_v2_dislike_inaccurate", "dislike_inaccurate", setOf("values-en"))
}

val Res.string.`dislike_off_topic`: a18 by lazy {
    a18("string:health_health_share_v2_dislike_off_topic", "dislike_off_topic", setOf("values-en"))
}

/**
 * dislike_safety follows the same shape, string:health_health_share_v2_dislike_safety paired with
 * dislike_safety.
 */
val Res.string.`dislike_safety`: a18 by lazy {
    a18("string:health_health_share_v2_dislike_safety", "dislike_safety", setOf("values-en"))
}

val Res.string.`dislike_tone`: a18 by lazy {
    a18("string:health_health_share_v2_dislike_tone", "dislike_tone", setOf("values-en"))
}

val Res.string.`dislike_unhelpful`: a18 by lazy {
    a18("string:health_health_share_v2_dislike_unhelpful", "dislike_unhelpful", setOf("values-en"))
}

/**
 * dislike_verbose closes the dislike_ run. Like its siblings, it names values-en only.
 */
val Res.string.`dislike_verbose`: a18 by lazy {
    a18("string:health_health_share_v2_dislike_verbose", "dislike_verbose", setOf("values-en"))
}

/**
 * distance_km_calorie keeps the prefixed identifier but lists all 17 folders, so folder coverage
 * varies within the prefixed group.
 */
val Res.string.`distance_km_calorie`: a18 by lazy {
    a18(
        "string:health_health_share_v2_distance_km_calorie",
        "distance_km_calorie",
        setOf(
            "values-zh-rHK",
            "values-es",
            "values-tr-rTR",
            "values-fa-rIR",
            "values-ur-rIN",
            "values-in-rID",
            "values",
            "values-pl",
            "values-my-rMM",
            "values-en",
            "values-ja",
            "values-zh-rCN",
            "values-vi-rVN",
            "values-ar-rSA",
            "values-hi-rIN",
            "values-th-rTH",
            "values-bn-rIN",
        ),
    )
}

/**
 * distance_unit uses the unprefixed identifier string:distance_unit with the full set.
 */
val Res.string.`distance_unit`: a18 by lazy {
    a18(
        "string:distance_unit",
        "distance_unit",
        setOf(
            "values-zh-rHK",
            "values-es",
            "values-tr-rTR",
            "values-fa-rIR",
            "values-ur-rIN",
            "values-in-rID",
            "values",
            "values-pl",
            "values-my-rMM",
            "values-en",
            "values-ja",
            "values-zh-rCN",
            "values-vi-rVN",
            "values-ar-rSA",
            "values-hi-rIN",
            "values-th-rTH",
            "values-bn-rIN",
        ),
    )
}

/**
 * document has all 17 folders, while document_upgrade just below lists only values-en. Apart from
 * their names, that third argument is where the two differ.
 */
val Res.string.`document`: a18 by lazy {
    a18(
        "string:document",
        "document",
        setOf(
            "values-zh-rHK",
            "values-es",
            "values-tr-rTR",
            "values-fa-rIR",
            "values-ur-rIN",
            "values-in-rID",
            "values",
            "values-pl",
            "values-my-rMM",
            "values-en",
            "values-ja",
            "values-zh-rCN",
            "values-vi-rVN",
            "values-ar-rSA",
            "values-hi-rIN",
            "values-th-rTH",
            "values-bn-rIN",
        ),
    )
}

val Res.string.`document_upgrade`: a18 by lazy {
    a18("string:document_upgrade", "document_upgrade", setOf("values-en"))
}

/**
 * The stat entries for members, month and total share one shape: a prefixed identifier, a short
 * name and a single values-en folder.
 */
val Res.string.family_activity_stat_members: a18 by lazy {
    a18("string:health_health_share_v2_family_activity_stat_members", "family_activity_stat_members", setOf("values-en"))
}

val Res.string.family_activity_stat_month: a18 by lazy {
    a18("string:health_health_share_v2_family_activity_stat_month", "family_activity_stat_month", setOf("values-en"))
}

val Res.string.family_activity_stat_total: a18 by lazy {
    a18("string:health_health_share_v2_family_activity_stat_total", "family_activity_stat_total", setOf("values-en"))
}

/**
 * The subscription_ entries from approved through requested each list values-en only.
 */
val Res.string.family_activity_subscription_approved: a18 by lazy {
    a18("string:health_health_share_v2_family_activity_subscription_approved", "family_activity_subscription_approved", setOf("values-en"))
}

val Res.string.family_activity_subscription_closed: a18 by lazy {
    a18("string:health_health_share_v2_family_activity_subscription_closed", "family_activity_subscription_closed", setOf("values-en"))
}

val Res.string.family_activity_subscription_expired: a18 by lazy {
    a18("string:health_health_share_v2_family_activity_subscription_expired", "family_activity_subscription_expired", setOf("values-en"))
}

val Res.string.family_activity_subscription_rejected: a18 by lazy {
    a18("string:health_health_share_v2_family_activity_subscription_rejected", "family_activity_subscription_rejected", setOf("values-en"))
}

val Res.string.family_activity_subscription_requested: a18 by lazy {
    a18("string:health_health_share_v2_family_activity_subscription_requested", "family_activity_subscription_requested", setOf("values-en"))
}

/**
 * Of the subscription_ entries, only revoked lists all 17 folders. Its setOf is the multi-element
 * form, while the others pass a single element.
 */
val Res.string.family_activity_subscription_revoked: a18 by lazy {
    a18(
        "string:health_health_share_v2_family_activity_subscription_revoked",
        "family_activity_subscription_revoked",
        setOf(
            "values-zh-rHK",
            "values-es",
            "values-tr-rTR",
            "values-fa-rIR",
            "values-ur-rIN",
            "values-in-rID",
            "values",
            "values-pl",
            "values-my-rMM",
            "values-en",
            "values-ja",
            "values-zh-rCN",
            "values-vi-rVN",
            "values-ar-rSA",
            "values-hi-rIN",
            "values-th-rTH",
            "values-bn-rIN",
        ),
    )
}

/**
 * family_activity_title and family_activity_year return to the values-en-only set.
 */
val Res.string.family_activity_title: a18 by lazy {
    a18("string:health_health_share_v2_family_activity_title", "family_activity_title", setOf("values-en"))
}

val Res.string.family_activity_year: a18 by lazy {
    a18("string:health_health_share_v2_family_activity_year", "family_activity_year", setOf("values-en"))
}

/**
 * family_agree drops the activity_ part of the name but keeps the health_health_share_v2_
 * identifier prefix.
 */
val Res.string.family_agree: a18 by lazy {
    a18("string:health_health_share_v2_family_agree", "family_agree", setOf("values-en"))
}

val Res.string.family_approve: a18 by lazy {
    a18("string:health_health_share_v2_family_approve", "family_approve", setOf("values-en"))
}

/**
 * family_approve_confirm and family_approve above are separate values, each built only when read.
 * Both list values-en alone.
 */
val Res.string.family_approve_confirm: a18 by lazy {
    a18("string:health_health_share_v2_family_approve_confirm", "family_approve_confirm", setOf("values-en"))
}
