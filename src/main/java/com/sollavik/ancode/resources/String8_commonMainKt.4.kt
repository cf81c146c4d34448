/*
 * Declares localized string resources, each built by a private lambda that wraps an id of the form
 * "string:<key>" and four ResourceItem entries in a StringResource. The four entries are keyed by
 * zh with the Hant script, by en, by zh with the CN region, and by an empty qualifier set. Each
 * entry points at a .cvr file under composeResources/com.sollavik.ancode.resources and gives an
 * offset and a length in it. The public properties at the end read these through getters that
 * invoke a delegate, so nothing is cached and a lambda declared here builds new objects on each
 * read. The offsets follow the byte layout of each .cvr file, so a changed string needs new spans
 * for that file's later entries too.
 */
package com.sollavik.ancode.resources

import unnamed.LanguageQualifier
import unnamed.Qualifier
import unnamed.RegionQualifier
import unnamed.ResourceItem
import unnamed.ScriptQualifier
import unnamed.StringResource
import unnamed.setOfOne

// Each entry lists the locale variants of a string with its offset and length in the .cvr file.
private val language_delegate: () -> StringResource = { StringResource("string:language", setOf(
        ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 29489, 24),
        ResourceItem(setOfOne("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 32477, 28),
        ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 28941, 24),
        ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 29893, 24),
    )) }

/**
 * The spans sit end to end with one position between them: in values-en this key runs from 32264
 * for 36, ending at 32300, and language_follow_system starts at 32301. Editing one length by hand
 * without moving the later offsets would make those reads start at the wrong place.
 */
private val language_english_delegate: () -> StringResource = { StringResource("string:language_english", setOf(
        ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 29304, 32),
        ResourceItem(setOfOne("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 32264, 36),
        ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 28756, 32),
        ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 29708, 32),
    )) }

/**
 * In the plain values file this key starts at 29741 with length 46, ending at 29787, and
 * language_simplified_chinese starts at 29788 in the same file, matching the one-position gap seen
 * in the other files.
 */
private val language_follow_system_delegate: () -> StringResource = { StringResource("string:language_follow_system", setOf(
        ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 29337, 46),
        ResourceItem(setOfOne("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 32301, 50),
        ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 28789, 46),
        ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 29741, 46),
    )) }

/**
 * Each item carries its own length because the texts differ per file: 59 in values-en against 51
 * in the three other files. One shared length would cut the English text short or read past the
 * Chinese one.
 */
private val language_simplified_chinese_delegate: () -> StringResource = { StringResource("string:language_simplified_chinese", setOf(
        ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 29384, 51),
        ResourceItem(setOfOne("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 32352, 59),
        ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 28836, 51),
        ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 29788, 51),
    )) }

/**
 * The order of declarations here doesn't follow the byte order: in values-zh-rCN this key ends at
 * 28888 + 52 = 28940, and the key that follows it there is "string:language" at 28941, although
 * that delegate is declared first above.
 */
private val language_traditional_chinese_delegate: () -> StringResource = { StringResource("string:language_traditional_chinese",
        setOf(
        ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 29436, 52),
        ResourceItem(setOfOne("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 32412, 64),
        ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 28888, 52),
        ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 29840, 52),
    )) }

/**
 * All four lengths are 69, yet the offsets still differ per file (29514, 32506, 28966, 29918),
 * because each file holds its own run of earlier entries.
 */
private val last_sync_records_delegate: () -> StringResource = { StringResource("string:last_sync_records", setOf(
        ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 29514, 69),
        ResourceItem(setOfOne("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 32506, 69),
        ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 28966, 69),
        ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 29918, 69),
    )) }

/**
 * The English length of 43 is shorter than the 47 used elsewhere, so in values-en this span ends
 * at 32576 + 43 = 32619 and "string:later" starts at 32620.
 */
private val last_sync_value_delegate: () -> StringResource = { StringResource("string:last_sync_value", setOf(
        ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 29584, 47),
        ResourceItem(setOfOne("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 32576, 43),
        ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 29036, 47),
        ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 29988, 47),
    )) }

/**
 * The same item can be four different texts, so a change to one locale's text only moves spans in
 * that one .cvr path and leaves the other three files' offsets as they are.
 */
private val later_delegate: () -> StringResource = { StringResource("string:later", setOf(
        ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 29632, 29),
        ResourceItem(setOfOne("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 32620, 25),
        ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 29084, 29),
        ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 30036, 29),
    )) }

/**
 * In values-b+zh+Hant this span ends at 29662 + 52 = 29714, and lifestyle begins at 29715 in that
 * file, so the two keys are neighbours in the byte layout as well as here.
 */
private val latest_health_report_delegate: () -> StringResource = { StringResource("string:latest_health_report", setOf(
        ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 29662, 52),
        ResourceItem(setOfOne("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 32646, 56),
        ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 29114, 52),
        ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 30066, 52),
    )) }

/**
 * The English length of 29 is below the 33 of the other three files, which is why values-en
 * offsets drift further from the Chinese ones key by key.
 */
private val lifestyle_delegate: () -> StringResource = { StringResource("string:lifestyle", setOf(
        ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 29715, 33),
        ResourceItem(setOfOne("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 32703, 29),
        ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 29167, 33),
        ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 30119, 33),
    )) }

/**
 * In values-b+zh+Hant this key occupies 29749 to 29793 (length 44), and loading_more follows at
 * 29794, although the next declaration below is loading.
 */
private val loading_data_delegate: () -> StringResource = { StringResource("string:loading_data", setOf(
        ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 29749, 44),
        ResourceItem(setOfOne("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 32733, 36),
        ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 29201, 44),
        ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 30153, 44),
    )) }

/**
 * In values-b+zh+Hant "string:loading" starts at 29890, right after loading_report ends at 29843 +
 * 46 = 29889. The shorter key therefore sits after the longer ones in the file, and the position
 * of a declaration here says nothing about its offset.
 */
private val loading_delegate: () -> StringResource = { StringResource("string:loading", setOf(
        ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 29890, 31),
        ResourceItem(setOfOne("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 32854, 31),
        ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 29338, 31),
        ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 30290, 31),
    )) }

/**
 * The two Chinese variants don't always share a length: this key has 48 under zh with Hant but 44
 * under zh with CN and in the plain values file.
 */
private val loading_more_delegate: () -> StringResource = { StringResource("string:loading_more", setOf(
        ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 29794, 48),
        ResourceItem(setOfOne("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 32770, 40),
        ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 29246, 44),
        ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 30198, 44),
    )) }

/**
 * In values-en the span ends at 32811 + 42 = 32853, and "string:loading" starts at 32854 in that
 * file, which matches the order of the Hant file.
 */
private val loading_report_delegate: () -> StringResource = { StringResource("string:loading_report", setOf(
        ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 29843, 46),
        ResourceItem(setOfOne("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 32811, 42),
        ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 29291, 46),
        ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 30243, 46),
    )) }

/**
 * Each of the four lengths can differ on its own: here they are 60, 56, 52 and 52. Any edit must
 * take each one from its own file and not copy it from another locale.
 */
private val local_playback_first_delegate: () -> StringResource = { StringResource("string:local_playback_first", setOf(
        ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 29922, 60),
        ResourceItem(setOfOne("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 32886, 56),
        ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 29370, 52),
        ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 30322, 52),
    )) }

/**
 * English is the longest variant of this key, 48 against 36 for the three others, unlike most keys
 * above, where the Chinese spans are as long or longer.
 */
private val locating_delegate: () -> StringResource = { StringResource("string:locating", setOf(
        ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 29983, 36),
        ResourceItem(setOfOne("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 32943, 48),
        ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 29423, 36),
        ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 30375, 36),
    )) }

// Accessors build a fresh resource entry on each call.
public val height: StringResource
    get() = height_delegate()

/**
 * Because the getter runs a delegate on every read, two reads give two distinct StringResource
 * objects, so a comparison with === is false even for the same key.
 */
public val hold_to_speak: StringResource
    get() = hold_to_speak_delegate()

public val health_unit_capability_unsupported: StringResource
    get() = health_unit_capability_unsupported_delegate()

/**
 * The id "string:loading_report" comes from the string literal in its delegate and not from this
 * property's name. Renaming the property leaves the id and the .cvr lookup unchanged.
 */
public val loading_report: StringResource
    get() = loading_report_delegate()

public val health_unit_unknown: StringResource
    get() = health_unit_unknown_delegate()

public val health_unit_metric: StringResource
    get() = health_unit_metric_delegate()

/**
 * Reading this builds one StringResource with four ResourceItem objects and new sets for their
 * qualifiers, so a read in a loop allocates on each pass.
 */
public val loading: StringResource
    get() = loading_delegate()

public val health_unit_edit: StringResource
    get() = health_unit_edit_delegate()

public val health_settings_not_available: StringResource
    get() = health_settings_not_available_delegate()

/**
 * This is backed by local_playback_first_delegate above, whose four items carry lengths 60, 56, 52
 * and 52 for its four qualifier sets.
 */
public val local_playback_first: StringResource
    get() = local_playback_first_delegate()

public val keepalive_shortcut_notifications: StringResource
    get() = keepalive_shortcut_notifications_delegate()

public val image_upgrade: StringResource
    get() = image_upgrade_delegate()

public val heart_rate_fast: StringResource
    get() = heart_rate_fast_delegate()

public val health_unit_capability_supported: StringResource
    get() = health_unit_capability_supported_delegate()

/**
 * This is backed by latest_health_report_delegate, whose empty-qualifier item points at the plain
 * values directory at offset 30066 with length 52.
 */
public val latest_health_report: StringResource
    get() = latest_health_report_delegate()

public val health_settings_not_read: StringResource
    get() = health_settings_not_read_delegate()

/**
 * The getters are listed in no sorted order. Each one invokes its delegate only when read, so
 * moving a getter within the file changes no result.
 */
public val keepalive_battery_summary: StringResource
    get() = keepalive_battery_summary_delegate()

public val health_unit_capability_unknown: StringResource
    get() = health_unit_capability_unknown_delegate()

public val keepalive_shortcut_battery: StringResource
    get() = keepalive_shortcut_battery_delegate()

public val health_unit_temperature: StringResource
    get() = health_unit_temperature_delegate()

public val keepalive_autostart_summary: StringResource
    get() = keepalive_autostart_summary_delegate()

public val keepalive_notifications_title: StringResource
    get() = keepalive_notifications_title_delegate()

public val height_cm: StringResource
    get() = height_cm_delegate()

public val keepalive_ready: StringResource
    get() = keepalive_ready_delegate()

/**
 * This is backed by locating_delegate, the last delegate declared above; its English item starts
 * at 32943 with length 48.
 */
public val locating: StringResource
    get() = locating_delegate()

public val health_unit_not_connected: StringResource
    get() = health_unit_not_connected_delegate()

public val health_unit_current_value: StringResource
    get() = health_unit_current_value_delegate()

/**
 * Like the getters above, this one holds no value and gives the result of its delegate as it is on
 * each read.
 */
public val keepalive_system_hint: StringResource
    get() = keepalive_system_hint_delegate()
