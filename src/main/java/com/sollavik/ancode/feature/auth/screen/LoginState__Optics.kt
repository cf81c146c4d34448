/*
 * Lets code that already holds an Arrow optic focused on LoginState go one field deeper. Each of
 * LoginState's twelve fields gets three extension properties, one per receiver kind: zv5, aw5 and
 * bw5, which are imported aliases of Lens, Optional and Traversal. Each property joins the
 * receiver to LoginState's own optic for that field with +, and the result keeps the receiver's
 * kind. Nothing is stored, because the getter builds the composition again on each access.
 */
package com.sollavik.ancode.feature.auth.screen

import androidx.compose.foundation.text.input.TextFieldState
import com.sollavik.ancode.data.dto.LoginType
import com.sollavik.ancode.network.InitialLoad
import arrow.optics.Lens as zv5
import arrow.optics.Optional as aw5
import arrow.optics.Traversal as bw5

/**
 * Getting through the composed lens reads the LoginState out of S and then its phoneNoTextState.
 * Setting returns a new S in which only that field differs.
 */
public val <__S> zv5<__S, LoginState>.phoneNoTextState: zv5<__S, TextFieldState>
    get() = this + (LoginState.phoneNoTextState)

public val <__S> zv5<__S, LoginState>.verificationCodeTextState: zv5<__S, TextFieldState>
    get() = this + (LoginState.verificationCodeTextState)

public val <__S> zv5<__S, LoginState>.passwordTextState: zv5<__S, TextFieldState>
    get() = this + (LoginState.passwordTextState)

/**
 * loginType is the field LoginViewModel.onLogin switches on to pick which LoginDTO to build.
 */
public val <__S> zv5<__S, LoginState>.loginType: zv5<__S, LoginType>
    get() = this + (LoginState.loginType)

/**
 * isAgreed and isRegisterMode expose Boolean focuses, initialLoad an InitialLoad focus. Whatever
 * is set through them replaces the field in LoginState directly.
 */
public val <__S> zv5<__S, LoginState>.initialLoad: zv5<__S, InitialLoad>
    get() = this + (LoginState.initialLoad)

public val <__S> zv5<__S, LoginState>.isAgreed: zv5<__S, Boolean>
    get() = this + (LoginState.isAgreed)

public val <__S> zv5<__S, LoginState>.isRegisterMode: zv5<__S, Boolean>
    get() = this + (LoginState.isRegisterMode)

/**
 * title, subTitle, partnerName and inviteCode focus plain Strings, which LoginViewModel seeds from
 * its constructor arguments.
 */
public val <__S> zv5<__S, LoginState>.title: zv5<__S, String>
    get() = this + (LoginState.title)

public val <__S> zv5<__S, LoginState>.subTitle: zv5<__S, String>
    get() = this + (LoginState.subTitle)

public val <__S> zv5<__S, LoginState>.partnerName: zv5<__S, String>
    get() = this + (LoginState.partnerName)

public val <__S> zv5<__S, LoginState>.inviteCode: zv5<__S, String>
    get() = this + (LoginState.inviteCode)

/**
 * Example: with a lens from S to LoginState, countdownSeconds.set(s, 0) yields s with only the
 * login countdown set to zero, and get(s) returns that Int.
 */
public val <__S> zv5<__S, LoginState>.countdownSeconds: zv5<__S, Int>
    get() = this + (LoginState.countdownSeconds)

/**
 * For Optional receivers, getOrNull gives null when the outer optional finds no LoginState, and
 * set then returns S unchanged.
 */
public val <__S> aw5<__S, LoginState>.phoneNoTextState: aw5<__S, TextFieldState>
    get() = this + (LoginState.phoneNoTextState)

public val <__S> aw5<__S, LoginState>.verificationCodeTextState: aw5<__S, TextFieldState>
    get() = this + (LoginState.verificationCodeTextState)

public val <__S> aw5<__S, LoginState>.passwordTextState: aw5<__S, TextFieldState>
    get() = this + (LoginState.passwordTextState)

public val <__S> aw5<__S, LoginState>.loginType: aw5<__S, LoginType>
    get() = this + (LoginState.loginType)

public val <__S> aw5<__S, LoginState>.initialLoad: aw5<__S, InitialLoad>
    get() = this + (LoginState.initialLoad)

public val <__S> aw5<__S, LoginState>.isAgreed: aw5<__S, Boolean>
    get() = this + (LoginState.isAgreed)

public val <__S> aw5<__S, LoginState>.isRegisterMode: aw5<__S, Boolean>
    get() = this + (LoginState.isRegisterMode)

public val <__S> aw5<__S, LoginState>.title: aw5<__S, String>
    get() = this + (LoginState.title)

public val <__S> aw5<__S, LoginState>.subTitle: aw5<__S, String>
    get() = this + (LoginState.subTitle)

public val <__S> aw5<__S, LoginState>.partnerName: aw5<__S, String>
    get() = this + (LoginState.partnerName)

public val <__S> aw5<__S, LoginState>.inviteCode: aw5<__S, String>
    get() = this + (LoginState.inviteCode)

public val <__S> aw5<__S, LoginState>.countdownSeconds: aw5<__S, Int>
    get() = this + (LoginState.countdownSeconds)

/**
 * For Traversal receivers, modify changes this field in every LoginState the traversal reaches,
 * which may be zero or more; when none are reached, S comes back as it was.
 */
public val <__S> bw5<__S, LoginState>.phoneNoTextState: bw5<__S, TextFieldState>
    get() = this + (LoginState.phoneNoTextState)

public val <__S> bw5<__S, LoginState>.verificationCodeTextState:
        bw5<__S, TextFieldState>
    get() = this + (LoginState.verificationCodeTextState)

public val <__S> bw5<__S, LoginState>.passwordTextState:
        bw5<__S, TextFieldState>
    get() = this + (LoginState.passwordTextState)

public val <__S> bw5<__S, LoginState>.loginType: bw5<__S, LoginType>
    get() = this + (LoginState.loginType)

public val <__S> bw5<__S, LoginState>.initialLoad: bw5<__S, InitialLoad>
    get() = this + (LoginState.initialLoad)

public val <__S> bw5<__S, LoginState>.isAgreed: bw5<__S, Boolean>
    get() = this + (LoginState.isAgreed)

public val <__S> bw5<__S, LoginState>.isRegisterMode: bw5<__S, Boolean>
    get() = this + (LoginState.isRegisterMode)

public val <__S> bw5<__S, LoginState>.title: bw5<__S, String>
    get() = this + (LoginState.title)

public val <__S> bw5<__S, LoginState>.subTitle: bw5<__S, String>
    get() = this + (LoginState.subTitle)

public val <__S> bw5<__S, LoginState>.partnerName: bw5<__S, String>
    get() = this + (LoginState.partnerName)

public val <__S> bw5<__S, LoginState>.inviteCode: bw5<__S, String>
    get() = this + (LoginState.inviteCode)

public val <__S> bw5<__S, LoginState>.countdownSeconds: bw5<__S, Int>
    get() = this + (LoginState.countdownSeconds)
