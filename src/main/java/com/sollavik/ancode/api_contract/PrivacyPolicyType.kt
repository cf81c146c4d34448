/*
 * Maps each privacy agreement type to the HTML file holding its text and a description for
 * display.
 */
package com.sollavik.ancode.api_contract

/**
 * 隐私协议类型
 */
enum class PrivacyPolicyType(val filename: String, val desc: String) {
    REGISTER("register.html", "用户登录注册协议"),
    USER("privacy.html", "用户隐私协议"),
    LOGOUT("out.html", "用户退出协议"),
    AI_TALK("ai-talk.html", "人工智能对话协议"),
    BLUETOOTH("bluetooth.html", "示例公司蓝牙数据采集协议")
}
