/*
 * Enumerates SMS verification code purposes, each carrying a Chinese display label.
 */
package com.sollavik.ancode.data.enums.auth

/**
 * 短信验证码类型
 */
enum class SmsCodeType(val displayName: String) {
    LOGIN_OR_REGISTER("登录或注册"),
    PAY_PWD("支付密码"),
    RESET_PWD("找回密码"),
    MODIFY_PWD("修改密码"),
    BAND_HEALTH_RECORD("绑定/添加健康档案");
}
