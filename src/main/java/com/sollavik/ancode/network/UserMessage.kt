package com.sollavik.ancode.network

// 面向用户的提示消息类型
enum class UserMessage {
    /**
     * Holds only the kind; the text shown to the user is not stored here.
     */
    RefreshFailed,          // 刷新失败
    ContentUpdateFailed,    // 内容更新失败
}
