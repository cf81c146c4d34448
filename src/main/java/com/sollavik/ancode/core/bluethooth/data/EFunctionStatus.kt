package com.sollavik.ancode.core.bluethooth.data

/**
 * 功能开关状态
 */
enum class EFunctionStatus {
    // 不支持
    UNSUPPORTED,

    // 支持
    SUPPORT,

    // 支持已打开
    SUPPORT_OPEN,

    // 支持已关闭
    SUPPORT_CLOSE,

    // 未知状态
    UNKNOWN,
}
