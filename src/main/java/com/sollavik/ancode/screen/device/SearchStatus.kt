package com.sollavik.ancode.screen.device

/**
 * Connecting is tracked here alongside search, apart from DeviceConnectionStatus.
 */
enum class SearchStatus {
    SEARCHING,      // 正在搜索
    FINISHED,       // 搜索完成
    ERROR,          // 搜索错误
    CONNECTING      // 正在连接
}
