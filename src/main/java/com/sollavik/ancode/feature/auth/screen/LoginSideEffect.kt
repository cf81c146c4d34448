/*
 * One-shot login or registration events; LoginSuccess carries the resulting LoginVO.
 */
package com.sollavik.ancode.feature.auth.screen

import com.sollavik.ancode.data.vo.LoginVO

/**
 * 登录/注册页单次事件。
 */
sealed interface LoginSideEffect {
    data class LoginSuccess(val loginVO: LoginVO) : LoginSideEffect
}
