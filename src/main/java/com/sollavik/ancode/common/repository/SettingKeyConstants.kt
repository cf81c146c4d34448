package com.sollavik.ancode.common.repository

enum class SettingKeyConstants {
    TOKEN,
    USER_INFO,

    /** 应用主题模式 */
    THEME_MODE,

    /** TTS 引擎偏好,可选值见 [VoiceEngine] */
    VOICE_TTS_ENGINE,

    /** 语音播报总开关 */
    VOICE_ENABLED,

    /** 设备数据同步完成提示开关 */
    DEVICE_SYNC_COMPLETION_TOAST_ENABLED,
}
