package com.sollavik.ancode.resources

import unnamed.StringResource

// Path prefix of this module's compose resources.
private const val MD = "composeResources/com.sollavik.ancode.resources/"
/**
 * Each entry is built only when it is first read, through `by lazy`. Lazy synchronizes by default,
 * so concurrent first reads still share one instance. The id is "string:" followed by the key, and
 * the key matches the property name. Every entry in this file holds exactly one StringItem, and
 * its second argument is null.
 */
internal val Res.string.health_settings_hrv: StringResource by lazy { StringResource(
  id = "string:health_settings_hrv", 
  items = setOf(
    StringItem("HRV", null)
  ),
  key = "health_settings_hrv"
) }
internal val Res.string.health_settings_not_available: StringResource by lazy { StringResource(
  id = "string:health_settings_not_available", 
  items = setOf(
    StringItem("未获取到", null)
  ),
  key = "health_settings_not_available"
) }
internal val Res.string.health_settings_not_connected: StringResource by lazy { StringResource(
  id = "string:health_settings_not_connected", 
  items = setOf(
    StringItem("请先连接系列手环设备。", null)
  ),
  key = "health_settings_not_connected"
) }
internal val Res.string.health_settings_not_read: StringResource by lazy { StringResource(
  id = "string:health_settings_not_read", 
  items = setOf(
    StringItem("尚未读取", null)
  ),
  key = "health_settings_not_read"
) }
/**
 * The missing settings in this text are separated by plain spaces rather than commas.
 */
internal val Res.string.health_settings_not_ready: StringResource by lazy { StringResource(
  id = "string:health_settings_not_ready", 
  items = setOf(
    StringItem("身高 年龄 性别 用手设置未完成，暂不能配置科学睡眠", null)
  ),
  key = "health_settings_not_ready"
) }
internal val Res.string.health_settings_read: StringResource by lazy { StringResource(
  id = "string:health_settings_read", 
  items = setOf(
    StringItem("读取", null)
  ),
  key = "health_settings_read"
) }
internal val Res.string.health_settings_read_prompt: StringResource by lazy { StringResource(
  id = "string:health_settings_read_prompt", 
  items = setOf(
    StringItem("读取中", null)
  ),
  key = "health_settings_read_prompt"
) }
internal val Res.string.health_settings_read_success: StringResource by lazy { StringResource(
  id = "string:health_settings_read_success", 
  items = setOf(
    StringItem("健康设置已读取", null)
  ),
  key = "health_settings_read_success"
) }
/**
 * This has the same text as health_settings_read_prompt. The two stay separate keys, so editing
 * one leaves the other unchanged. The map below is keyed by name, so equal texts never collide.
 */
internal val Res.string.health_settings_reading: StringResource by lazy { StringResource(
  id = "string:health_settings_reading", 
  items = setOf(
    StringItem("读取中", null)
  ),
  key = "health_settings_reading"
) }
internal val Res.string.health_settings_scientific_sleep: StringResource by lazy { StringResource(
  id = "string:health_settings_scientific_sleep", 
  items = setOf(
    StringItem("科学睡眠", null)
  ),
  key = "health_settings_scientific_sleep"
) }
/**
 * ₂ is the Unicode subscript-two character, not markup. The display font needs that glyph for it
 * to render as intended.
 */
internal val Res.string.health_settings_spo2_label: StringResource by lazy { StringResource(
  id = "string:health_settings_spo2_label", 
  items = setOf(
    StringItem("SpO₂", null)
  ),
  key = "health_settings_spo2_label"
) }
/**
 * This uses the same subscript character as health_settings_spo2_label, followed by an ordinary
 * space before the Chinese text.
 */
internal val Res.string.health_settings_spo2_period: StringResource by lazy { StringResource(
  id = "string:health_settings_spo2_period", 
  items = setOf(
    StringItem("SpO₂ 周期", null)
  ),
  key = "health_settings_spo2_period"
) }
internal val Res.string.health_settings_title: StringResource by lazy { StringResource(
  id = "string:health_settings_title", 
  items = setOf(
    StringItem("健康设置", null)
  ),
  key = "health_settings_title"
) }
internal val Res.string.health_settings_turn_off: StringResource by lazy { StringResource(
  id = "string:health_settings_turn_off", 
  items = setOf(
    StringItem("关闭", null)
  ),
  key = "health_settings_turn_off"
) }
internal val Res.string.health_settings_turn_on: StringResource by lazy { StringResource(
  id = "string:health_settings_turn_on", 
  items = setOf(
    StringItem("开启", null)
  ),
  key = "health_settings_turn_on"
) }
internal val Res.string.health_settings_unknown: StringResource by lazy { StringResource(
  id = "string:health_settings_unknown", 
  items = setOf(
    StringItem("未知", null)
  ),
  key = "health_settings_unknown"
) }
internal val Res.string.health_settings_unsupported: StringResource by lazy { StringResource(
  id = "string:health_settings_unsupported", 
  items = setOf(
    StringItem("当前设备暂不支持", null)
  ),
  key = "health_settings_unsupported"
) }
internal val Res.string.health_settings_write_success: StringResource by lazy { StringResource(
  id = "string:health_settings_write_success", 
  items = setOf(
    StringItem("已发送科学睡眠配置", null)
  ),
  key = "health_settings_write_success"
) }
internal val Res.string.health_settings_writing: StringResource by lazy { StringResource(
  id = "string:health_settings_writing", 
  items = setOf(
    StringItem("发送中", null)
  ),
  key = "health_settings_writing"
) }
/**
 * The two %d placeholders are filled in argument order: the record count first, then the anomaly
 * count. For example, 12 and 3 give "12条记录 · 3次异常". A translation that needs them in the other
 * order must switch to the positional %1$d and %2$d form, as last_sync_value does.
 */
internal val Res.string.health_summary: StringResource by lazy { StringResource(
  id = "string:health_summary", 
  items = setOf(
    StringItem("%d条记录 · %d次异常", null)
  ),
  key = "health_summary"
) }
internal val Res.string.health_unit_blood_fat: StringResource by lazy { StringResource(
  id = "string:health_unit_blood_fat", 
  items = setOf(
    StringItem("血脂", null)
  ),
  key = "health_unit_blood_fat"
) }
internal val Res.string.health_unit_busy: StringResource by lazy { StringResource(
  id = "string:health_unit_busy", 
  items = setOf(
    StringItem("当前设备正在测量中，请稍后再读取。", null)
  ),
  key = "health_unit_busy"
) }
internal val Res.string.health_unit_capability_supported: StringResource by lazy { StringResource(
  id = "string:health_unit_capability_supported", 
  items = setOf(
    StringItem("当前日期单位设置已读取。", null)
  ),
  key = "health_unit_capability_supported"
) }
internal val Res.string.health_unit_capability_unknown: StringResource by lazy { StringResource(
  id = "string:health_unit_capability_unknown", 
  items = setOf(
    StringItem("当前日期单位能力尚未确认。", null)
  ),
  key = "health_unit_capability_unknown"
) }
/**
 * This text names the blood pressure, blood lipid, uric acid and temperature settings as a group.
 * Other entries give some of those items their own labels, so this text and those labels can drift
 * apart if only one is edited.
 */
internal val Res.string.health_unit_capability_unsupported: StringResource by lazy { StringResource(
  id = "string:health_unit_capability_unsupported", 
  items = setOf(
    StringItem("当前设备暂不支持日期单位以外的血压、血脂、尿酸与体温单位设置。", null)
  ),
  key = "health_unit_capability_unsupported"
) }
internal val Res.string.health_unit_celsius: StringResource by lazy { StringResource(
  id = "string:health_unit_celsius", 
  items = setOf(
    StringItem("摄氏度", null)
  ),
  key = "health_unit_celsius"
) }
/**
 * %s receives the value as text that is already formatted. No unit is added to it here, so any
 * unit must already be part of the argument.
 */
internal val Res.string.health_unit_current_value: StringResource by lazy { StringResource(
  id = "string:health_unit_current_value", 
  items = setOf(
    StringItem("当前值：%s", null)
  ),
  key = "health_unit_current_value"
) }
internal val Res.string.health_unit_edit: StringResource by lazy { StringResource(
  id = "string:health_unit_edit", 
  items = setOf(
    StringItem("修改", null)
  ),
  key = "health_unit_edit"
) }
internal val Res.string.health_unit_fahrenheit: StringResource by lazy { StringResource(
  id = "string:health_unit_fahrenheit", 
  items = setOf(
    StringItem("华氏度", null)
  ),
  key = "health_unit_fahrenheit"
) }
internal val Res.string.health_unit_failed: StringResource by lazy { StringResource(
  id = "string:health_unit_failed", 
  items = setOf(
    StringItem("健康单位读取或写入失败，请稍后重试。", null)
  ),
  key = "health_unit_failed"
) }
internal val Res.string.health_unit_imperial: StringResource by lazy { StringResource(
  id = "string:health_unit_imperial", 
  items = setOf(
    StringItem("英制", null)
  ),
  key = "health_unit_imperial"
) }
internal val Res.string.health_unit_metric: StringResource by lazy { StringResource(
  id = "string:health_unit_metric", 
  items = setOf(
    StringItem("公制", null)
  ),
  key = "health_unit_metric"
) }
internal val Res.string.health_unit_metric_system: StringResource by lazy { StringResource(
  id = "string:health_unit_metric_system", 
  items = setOf(
    StringItem("公英制", null)
  ),
  key = "health_unit_metric_system"
) }
/**
 * This has the same text as health_settings_not_connected. It is its own entry, so one wording can
 * change without touching the other.
 */
internal val Res.string.health_unit_not_connected: StringResource by lazy { StringResource(
  id = "string:health_unit_not_connected", 
  items = setOf(
    StringItem("请先连接系列手环设备。", null)
  ),
  key = "health_unit_not_connected"
) }
internal val Res.string.health_unit_not_ready: StringResource by lazy { StringResource(
  id = "string:health_unit_not_ready", 
  items = setOf(
    StringItem("健康单位设置尚未就绪，请稍后重试。", null)
  ),
  key = "health_unit_not_ready"
) }
internal val Res.string.health_unit_read: StringResource by lazy { StringResource(
  id = "string:health_unit_read", 
  items = setOf(
    StringItem("读取", null)
  ),
  key = "health_unit_read"
) }
internal val Res.string.health_unit_read_prompt: StringResource by lazy { StringResource(
  id = "string:health_unit_read_prompt", 
  items = setOf(
    StringItem("正在读取健康单位设置。", null)
  ),
  key = "health_unit_read_prompt"
) }
internal val Res.string.health_unit_read_success: StringResource by lazy { StringResource(
  id = "string:health_unit_read_success", 
  items = setOf(
    StringItem("健康单位设置已读取。", null)
  ),
  key = "health_unit_read_success"
) }
internal val Res.string.health_unit_reading: StringResource by lazy { StringResource(
  id = "string:health_unit_reading", 
  items = setOf(
    StringItem("读取中", null)
  ),
  key = "health_unit_reading"
) }
internal val Res.string.health_unit_temperature: StringResource by lazy { StringResource(
  id = "string:health_unit_temperature", 
  items = setOf(
    StringItem("体温", null)
  ),
  key = "health_unit_temperature"
) }
internal val Res.string.health_unit_title: StringResource by lazy { StringResource(
  id = "string:health_unit_title", 
  items = setOf(
    StringItem("健康单位", null)
  ),
  key = "health_unit_title"
) }
internal val Res.string.health_unit_unknown: StringResource by lazy { StringResource(
  id = "string:health_unit_unknown", 
  items = setOf(
    StringItem("未知", null)
  ),
  key = "health_unit_unknown"
) }
internal val Res.string.health_unit_uric_acid: StringResource by lazy { StringResource(
  id = "string:health_unit_uric_acid", 
  items = setOf(
    StringItem("尿酸", null)
  ),
  key = "health_unit_uric_acid"
) }
internal val Res.string.health_unit_write_success: StringResource by lazy { StringResource(
  id = "string:health_unit_write_success", 
  items = setOf(
    StringItem("健康单位设置已发送。", null)
  ),
  key = "health_unit_write_success"
) }
internal val Res.string.health_unit_writing: StringResource by lazy { StringResource(
  id = "string:health_unit_writing", 
  items = setOf(
    StringItem("发送中", null)
  ),
  key = "health_unit_writing"
) }
internal val Res.string.heart_rate: StringResource by lazy { StringResource(
  id = "string:heart_rate", 
  items = setOf(
    StringItem("心率", null)
  ),
  key = "heart_rate"
) }
internal val Res.string.heart_rate_detail_load_failed: StringResource by lazy { StringResource(
  id = "string:heart_rate_detail_load_failed", 
  items = setOf(
    StringItem("心率详情加载失败", null)
  ),
  key = "heart_rate_detail_load_failed"
) }
internal val Res.string.heart_rate_fast: StringResource by lazy { StringResource(
  id = "string:heart_rate_fast", 
  items = setOf(
    StringItem("偏快", null)
  ),
  key = "heart_rate_fast"
) }
internal val Res.string.heart_rate_low: StringResource by lazy { StringResource(
  id = "string:heart_rate_low", 
  items = setOf(
    StringItem("偏低", null)
  ),
  key = "heart_rate_low"
) }
internal val Res.string.heart_rate_normal: StringResource by lazy { StringResource(
  id = "string:heart_rate_normal", 
  items = setOf(
    StringItem("正常", null)
  ),
  key = "heart_rate_normal"
) }
internal val Res.string.height: StringResource by lazy { StringResource(
  id = "string:height", 
  items = setOf(
    StringItem("身高", null)
  ),
  key = "height"
) }
/**
 * %d takes one integer, so 170 gives "170 cm". The "cm" suffix is fixed in the text, and the
 * caller must pass the value in centimetres.
 */
internal val Res.string.height_cm: StringResource by lazy { StringResource(
  id = "string:height_cm", 
  items = setOf(
    StringItem("%d cm", null)
  ),
  key = "height_cm"
) }
internal val Res.string.hold_to_speak: StringResource by lazy { StringResource(
  id = "string:hold_to_speak", 
  items = setOf(
    StringItem("按住说，即时发送", null)
  ),
  key = "hold_to_speak"
) }
internal val Res.string.hour_unit: StringResource by lazy { StringResource(
  id = "string:hour_unit", 
  items = setOf(
    StringItem("小时", null)
  ),
  key = "hour_unit"
) }
/**
 * hour_unit and hours_unit carry identical text. Both keys must remain as long as anything refers
 * to either one.
 */
internal val Res.string.hours_unit: StringResource by lazy { StringResource(
  id = "string:hours_unit", 
  items = setOf(
    StringItem("小时", null)
  ),
  key = "hours_unit"
) }
internal val Res.string.image: StringResource by lazy { StringResource(
  id = "string:image", 
  items = setOf(
    StringItem("图片", null)
  ),
  key = "image"
) }
/**
 * The backslash stops Kotlin from reading $d as a string template, so the stored text is "图片
 * %1$d". Without it the literal would try to splice in a variable named d. Argument 1 is the image
 * number, so 2 gives "图片 2".
 */
internal val Res.string.image_number: StringResource by lazy { StringResource(
  id = "string:image_number", 
  items = setOf(
    StringItem("图片 %1\$d", null)
  ),
  key = "image_number"
) }
internal val Res.string.image_preview: StringResource by lazy { StringResource(
  id = "string:image_preview", 
  items = setOf(
    StringItem("图片预览", null)
  ),
  key = "image_preview"
) }
/**
 * ✕ is a literal symbol character inside the text, not a separate icon resource.
 */
internal val Res.string.image_preview_gesture_hint: StringResource by lazy { StringResource(
  id = "string:image_preview_gesture_hint", 
  items = setOf(
    StringItem("滑动切换 ✕关闭", null)
  ),
  key = "image_preview_gesture_hint"
) }
internal val Res.string.image_upgrade: StringResource by lazy { StringResource(
  id = "string:image_upgrade", 
  items = setOf(
    StringItem("图片升级", null)
  ),
  key = "image_upgrade"
) }
internal val Res.string.insights_today: StringResource by lazy { StringResource(
  id = "string:insights_today", 
  items = setOf(
    StringItem("今天的健康", null)
  ),
  key = "insights_today"
) }
internal val Res.string.keepalive_allowed: StringResource by lazy { StringResource(
  id = "string:keepalive_allowed", 
  items = setOf(
    StringItem("有些手机系统会在屏幕关闭后暂停 App。设备同步和测量提醒前，需要先完成一次设置。", null)
  ),
  key = "keepalive_allowed"
) }
internal val Res.string.keepalive_autostart_summary: StringResource by lazy { StringResource(
  id = "string:keepalive_autostart_summary", 
  items = setOf(
    StringItem("允许 App 在系统启动后重新运行", null)
  ),
  key = "keepalive_autostart_summary"
) }
internal val Res.string.keepalive_autostart_title: StringResource by lazy { StringResource(
  id = "string:keepalive_autostart_title", 
  items = setOf(
    StringItem("自启动", null)
  ),
  key = "keepalive_autostart_title"
) }
internal val Res.string.keepalive_battery_summary: StringResource by lazy { StringResource(
  id = "string:keepalive_battery_summary", 
  items = setOf(
    StringItem("避免系统在息屏后暂停同步和提醒", null)
  ),
  key = "keepalive_battery_summary"
) }
internal val Res.string.keepalive_battery_title: StringResource by lazy { StringResource(
  id = "string:keepalive_battery_title", 
  items = setOf(
    StringItem("电池优化", null)
  ),
  key = "keepalive_battery_title"
) }
internal val Res.string.keepalive_confirm: StringResource by lazy { StringResource(
  id = "string:keepalive_confirm", 
  items = setOf(
    StringItem("完成设置", null)
  ),
  key = "keepalive_confirm"
) }
internal val Res.string.keepalive_explanation: StringResource by lazy { StringResource(
  id = "string:keepalive_explanation", 
  items = setOf(
    StringItem("不同手机的系统策略不同，建议逐项检查上述权限。开启健康提醒时可以再次测试。", null)
  ),
  key = "keepalive_explanation"
) }
/**
 * This differs from keepalive_explanation only in 下列 versus 上述. The two are separate keys, so the
 * texts can be edited independently.
 */
internal val Res.string.keepalive_guide_description: StringResource by lazy { StringResource(
  id = "string:keepalive_guide_description", 
  items = setOf(
    StringItem("不同手机的系统策略不同，建议逐项检查下列设置。开启健康提醒时可以再次测试。", null)
  ),
  key = "keepalive_guide_description"
) }
internal val Res.string.keepalive_guide_heading: StringResource by lazy { StringResource(
  id = "string:keepalive_guide_heading", 
  items = setOf(
    StringItem("建议依次检查：", null)
  ),
  key = "keepalive_guide_heading"
) }
internal val Res.string.keepalive_guide_title: StringResource by lazy { StringResource(
  id = "string:keepalive_guide_title", 
  items = setOf(
    StringItem("手机系统需要你手动处理", null)
  ),
  key = "keepalive_guide_title"
) }
internal val Res.string.keepalive_not_needed: StringResource by lazy { StringResource(
  id = "string:keepalive_not_needed", 
  items = setOf(
    StringItem("当前手机暂未发现需要处理的后台限制。", null)
  ),
  key = "keepalive_not_needed"
) }
internal val Res.string.keepalive_notifications_summary: StringResource by lazy { StringResource(
  id = "string:keepalive_notifications_summary", 
  items = setOf(
    StringItem("允许健康提醒在锁屏后及时弹出", null)
  ),
  key = "keepalive_notifications_summary"
) }
internal val Res.string.keepalive_notifications_title: StringResource by lazy { StringResource(
  id = "string:keepalive_notifications_title", 
  items = setOf(
    StringItem("通知权限", null)
  ),
  key = "keepalive_notifications_title"
) }
internal val Res.string.keepalive_open: StringResource by lazy { StringResource(
  id = "string:keepalive_open", 
  items = setOf(
    StringItem("打开", null)
  ),
  key = "keepalive_open"
) }
internal val Res.string.keepalive_ready: StringResource by lazy { StringResource(
  id = "string:keepalive_ready", 
  items = setOf(
    StringItem("建议的后台保活设置都已完成。若仍未收到提醒，请确认健康提醒开关已打开。", null)
  ),
  key = "keepalive_ready"
) }
internal val Res.string.keepalive_recheck: StringResource by lazy { StringResource(
  id = "string:keepalive_recheck", 
  items = setOf(
    StringItem("已完成设置", null)
  ),
  key = "keepalive_recheck"
) }
internal val Res.string.keepalive_recommend: StringResource by lazy { StringResource(
  id = "string:keepalive_recommend", 
  items = setOf(
    StringItem("建议处理", null)
  ),
  key = "keepalive_recommend"
) }
internal val Res.string.keepalive_shortcut_autostart: StringResource by lazy { StringResource(
  id = "string:keepalive_shortcut_autostart", 
  items = setOf(
    StringItem("自启动", null)
  ),
  key = "keepalive_shortcut_autostart"
) }
internal val Res.string.keepalive_shortcut_battery: StringResource by lazy { StringResource(
  id = "string:keepalive_shortcut_battery", 
  items = setOf(
    StringItem("电池", null)
  ),
  key = "keepalive_shortcut_battery"
) }
internal val Res.string.keepalive_shortcut_notifications: StringResource by lazy { StringResource(
  id = "string:keepalive_shortcut_notifications", 
  items = setOf(
    StringItem("通知", null)
  ),
  key = "keepalive_shortcut_notifications"
) }
internal val Res.string.keepalive_system_hint: StringResource by lazy { StringResource(
  id = "string:keepalive_system_hint", 
  items = setOf(
    StringItem("如果页面里没有对应开关，在系统设置里搜索即可。", null)
  ),
  key = "keepalive_system_hint"
) }
internal val Res.string.keepalive_title: StringResource by lazy { StringResource(
  id = "string:keepalive_title", 
  items = setOf(
    StringItem("让提醒更可靠", null)
  ),
  key = "keepalive_title"
) }
internal val Res.string.keepalive_vendor_tutorial: StringResource by lazy { StringResource(
  id = "string:keepalive_vendor_tutorial", 
  items = setOf(
    StringItem("应用保活 指导", null)
  ),
  key = "keepalive_vendor_tutorial"
) }
internal val Res.string.language: StringResource by lazy { StringResource(
  id = "string:language", 
  items = setOf(
    StringItem("语言", null)
  ),
  key = "language"
) }
/**
 * This is the only language name written in English. The Chinese variants below are named in
 * Chinese.
 */
internal val Res.string.language_english: StringResource by lazy { StringResource(
  id = "string:language_english", 
  items = setOf(
    StringItem("English", null)
  ),
  key = "language_english"
) }
internal val Res.string.language_follow_system: StringResource by lazy { StringResource(
  id = "string:language_follow_system", 
  items = setOf(
    StringItem("跟随系统", null)
  ),
  key = "language_follow_system"
) }
internal val Res.string.language_simplified_chinese: StringResource by lazy { StringResource(
  id = "string:language_simplified_chinese", 
  items = setOf(
    StringItem("简体中文", null)
  ),
  key = "language_simplified_chinese"
) }
internal val Res.string.language_traditional_chinese: StringResource by lazy { StringResource(
  id = "string:language_traditional_chinese", 
  items = setOf(
    StringItem("繁体中文", null)
  ),
  key = "language_traditional_chinese"
) }
/**
 * This text has no placeholder. The count itself is shown separately, and the caller places this
 * suffix after it.
 */
internal val Res.string.last_sync_records: StringResource by lazy { StringResource(
  id = "string:last_sync_records", 
  items = setOf(
    StringItem("条记录", null)
  ),
  key = "last_sync_records"
) }
/**
 * Both placeholders are positional and escape their dollars for the same reason as image_number.
 * Argument 1 is text that is already formatted, and argument 2 is the record count. For example,
 * ("A", 5) gives "上次同步: A，5条记录". The separator between them is a full-width comma, not an ASCII
 * one.
 */
internal val Res.string.last_sync_value: StringResource by lazy { StringResource(
  id = "string:last_sync_value", 
  items = setOf(
    StringItem("上次同步: %1\$s，%2\$d条记录", null)
  ),
  key = "last_sync_value"
) }
internal val Res.string.later: StringResource by lazy { StringResource(
  id = "string:later", 
  items = setOf(
    StringItem("稍后", null)
  ),
  key = "later"
) }
internal val Res.string.latest_health_report: StringResource by lazy { StringResource(
  id = "string:latest_health_report", 
  items = setOf(
    StringItem("最新健康报告", null)
  ),
  key = "latest_health_report"
) }
internal val Res.string.lifestyle: StringResource by lazy { StringResource(
  id = "string:lifestyle", 
  items = setOf(
    StringItem("生活习惯", null)
  ),
  key = "lifestyle"
) }
/**
 * loading and loading_more end in three ASCII periods, while loading_data and loading_report end
 * in the single ellipsis character. Any code that compares these texts will see the two styles as
 * different.
 */
internal val Res.string.loading: StringResource by lazy { StringResource(
  id = "string:loading", 
  items = setOf(
    StringItem("加载中...", null)
  ),
  key = "loading"
) }
internal val Res.string.loading_data: StringResource by lazy { StringResource(
  id = "string:loading_data", 
  items = setOf(
    StringItem("数据加载中…", null)
  ),
  key = "loading_data"
) }
internal val Res.string.loading_more: StringResource by lazy { StringResource(
  id = "string:loading_more", 
  items = setOf(
    StringItem("加载更多中...", null)
  ),
  key = "loading_more"
) }
internal val Res.string.loading_report: StringResource by lazy { StringResource(
  id = "string:loading_report", 
  items = setOf(
    StringItem("加载报告中…", null)
  ),
  key = "loading_report"
) }
internal val Res.string.local_playback_first: StringResource by lazy { StringResource(
  id = "string:local_playback_first", 
  items = setOf(
    StringItem("优先使用本地播放完成当前操作", null)
  ),
  key = "local_playback_first"
) }
internal val Res.string.locating: StringResource by lazy { StringResource(
  id = "string:locating", 
  items = setOf(
    StringItem("定位中", null)
  ),
  key = "locating"
) }

// Registers each string resource of this group under its key.
fun _collectCommonMainString8Resources(map: MutableMap<String, StringResource>) {
  // Each put reads its property, which runs that entry's lazy initializer. One call to this
  // function therefore builds all 100 entries of this group. Calling put with a key that is
  // already present overwrites the earlier value. Every key below is distinct, and each must be
  // spelled exactly like the id suffix and key of its entry above, or lookups by name will miss
  // it. The map contents do not depend on the order of these calls.
  map.put("health_settings_hrv", Res.string.health_settings_hrv)
  map.put("health_settings_not_available", Res.string.health_settings_not_available)
  map.put("health_settings_not_connected", Res.string.health_settings_not_connected)
  map.put("health_settings_not_read", Res.string.health_settings_not_read)
  map.put("health_settings_not_ready", Res.string.health_settings_not_ready)
  map.put("health_settings_read", Res.string.health_settings_read)
  map.put("health_settings_read_prompt", Res.string.health_settings_read_prompt)
  map.put("health_settings_read_success", Res.string.health_settings_read_success)
  map.put("health_settings_reading", Res.string.health_settings_reading)
  map.put("health_settings_scientific_sleep", Res.string.health_settings_scientific_sleep)
  map.put("health_settings_spo2_label", Res.string.health_settings_spo2_label)
  map.put("health_settings_spo2_period", Res.string.health_settings_spo2_period)
  map.put("health_settings_title", Res.string.health_settings_title)
  map.put("health_settings_turn_off", Res.string.health_settings_turn_off)
  map.put("health_settings_turn_on", Res.string.health_settings_turn_on)
  map.put("health_settings_unknown", Res.string.health_settings_unknown)
  map.put("health_settings_unsupported", Res.string.health_settings_unsupported)
  map.put("health_settings_write_success", Res.string.health_settings_write_success)
  map.put("health_settings_writing", Res.string.health_settings_writing)
  map.put("health_summary", Res.string.health_summary)
  map.put("health_unit_blood_fat", Res.string.health_unit_blood_fat)
  map.put("health_unit_busy", Res.string.health_unit_busy)
  map.put("health_unit_capability_supported", Res.string.health_unit_capability_supported)
  map.put("health_unit_capability_unknown", Res.string.health_unit_capability_unknown)
  map.put("health_unit_capability_unsupported", Res.string.health_unit_capability_unsupported)
  map.put("health_unit_celsius", Res.string.health_unit_celsius)
  map.put("health_unit_current_value", Res.string.health_unit_current_value)
  map.put("health_unit_edit", Res.string.health_unit_edit)
  map.put("health_unit_fahrenheit", Res.string.health_unit_fahrenheit)
  map.put("health_unit_failed", Res.string.health_unit_failed)
  map.put("health_unit_imperial", Res.string.health_unit_imperial)
  map.put("health_unit_metric", Res.string.health_unit_metric)
  map.put("health_unit_metric_system", Res.string.health_unit_metric_system)
  map.put("health_unit_not_connected", Res.string.health_unit_not_connected)
  map.put("health_unit_not_ready", Res.string.health_unit_not_ready)
  map.put("health_unit_read", Res.string.health_unit_read)
  map.put("health_unit_read_prompt", Res.string.health_unit_read_prompt)
  map.put("health_unit_read_success", Res.string.health_unit_read_success)
  map.put("health_unit_reading", Res.string.health_unit_reading)
  map.put("health_unit_temperature", Res.string.health_unit_temperature)
  map.put("health_unit_title", Res.string.health_unit_title)
  map.put("health_unit_unknown", Res.string.health_unit_unknown)
  map.put("health_unit_uric_acid", Res.string.health_unit_uric_acid)
  map.put("health_unit_write_success", Res.string.health_unit_write_success)
  map.put("health_unit_writing", Res.string.health_unit_writing)
  map.put("heart_rate", Res.string.heart_rate)
  map.put("heart_rate_detail_load_failed", Res.string.heart_rate_detail_load_failed)
  map.put("heart_rate_fast", Res.string.heart_rate_fast)
  map.put("heart_rate_low", Res.string.heart_rate_low)
  map.put("heart_rate_normal", Res.string.heart_rate_normal)
  map.put("height", Res.string.height)
  map.put("height_cm", Res.string.height_cm)
  map.put("hold_to_speak", Res.string.hold_to_speak)
  map.put("hour_unit", Res.string.hour_unit)
  map.put("hours_unit", Res.string.hours_unit)
  map.put("image", Res.string.image)
  map.put("image_number", Res.string.image_number)
  map.put("image_preview", Res.string.image_preview)
  map.put("image_preview_gesture_hint", Res.string.image_preview_gesture_hint)
  map.put("image_upgrade", Res.string.image_upgrade)
  map.put("insights_today", Res.string.insights_today)
  map.put("keepalive_allowed", Res.string.keepalive_allowed)
  map.put("keepalive_autostart_summary", Res.string.keepalive_autostart_summary)
  map.put("keepalive_autostart_title", Res.string.keepalive_autostart_title)
  map.put("keepalive_battery_summary", Res.string.keepalive_battery_summary)
  map.put("keepalive_battery_title", Res.string.keepalive_battery_title)
  map.put("keepalive_confirm", Res.string.keepalive_confirm)
  map.put("keepalive_explanation", Res.string.keepalive_explanation)
  map.put("keepalive_guide_description", Res.string.keepalive_guide_description)
  map.put("keepalive_guide_heading", Res.string.keepalive_guide_heading)
  map.put("keepalive_guide_title", Res.string.keepalive_guide_title)
  map.put("keepalive_not_needed", Res.string.keepalive_not_needed)
  map.put("keepalive_notifications_summary", Res.string.keepalive_notifications_summary)
  map.put("keepalive_notifications_title", Res.string.keepalive_notifications_title)
  map.put("keepalive_open", Res.string.keepalive_open)
  map.put("keepalive_ready", Res.string.keepalive_ready)
  map.put("keepalive_recheck", Res.string.keepalive_recheck)
  map.put("keepalive_recommend", Res.string.keepalive_recommend)
  map.put("keepalive_shortcut_autostart", Res.string.keepalive_shortcut_autostart)
  map.put("keepalive_shortcut_battery", Res.string.keepalive_shortcut_battery)
  map.put("keepalive_shortcut_notifications", Res.string.keepalive_shortcut_notifications)
  map.put("keepalive_system_hint", Res.string.keepalive_system_hint)
  map.put("keepalive_title", Res.string.keepalive_title)
  map.put("keepalive_vendor_tutorial", Res.string.keepalive_vendor_tutorial)
  map.put("language", Res.string.language)
  map.put("language_english", Res.string.language_english)
  map.put("language_follow_system", Res.string.language_follow_system)
  map.put("language_simplified_chinese", Res.string.language_simplified_chinese)
  map.put("language_traditional_chinese", Res.string.language_traditional_chinese)
  map.put("last_sync_records", Res.string.last_sync_records)
  map.put("last_sync_value", Res.string.last_sync_value)
  map.put("later", Res.string.later)
  map.put("latest_health_report", Res.string.latest_health_report)
  map.put("lifestyle", Res.string.lifestyle)
  map.put("loading", Res.string.loading)
  map.put("loading_data", Res.string.loading_data)
  map.put("loading_more", Res.string.loading_more)
  map.put("loading_report", Res.string.loading_report)
  map.put("local_playback_first", Res.string.local_playback_first)
  map.put("locating", Res.string.locating)
}
