/*
 * Builds a lens for every LoginState field from a getter and a copy-based setter, then lifts each
 * lens through any eg5, fg5 or gg5 optic whose focus is LoginState. A caller starts from an optic
 * aimed at a LoginState inside some larger state S and reads, say, .countdownSeconds off it to get
 * an optic of the same kind aimed at that Int. Field access is written only in the companion
 * lenses, and every composed property delegates to them. A new LoginState field therefore needs
 * one companion lens plus one property per optic kind.
 */
package com.sollavik.ancode.feature.auth.screen

import com.sollavik.ancode.data.dto.LoginType
import com.sollavik.ancode.network.InitialLoad
import unnamed.dg5
import unnamed.eg5
import unnamed.fg5
import unnamed.gg5
import unnamed.nx7

// Lenses for each LoginState field, plus their composition onto eg5, fg5 and gg5 optics.

val LoginState.Companion.countdownSeconds: eg5<LoginState, Int>
    get() = dg5(
        { state: LoginState -> state.countdownSeconds },
        { state: LoginState, value: Int -> state.copy(countdownSeconds = value) },
    )

/**
 * The property has a getter and no backing field, so every read calls dg5 again and hands back a
 * fresh lens rather than a cached one.
 */
val LoginState.Companion.initialLoad: eg5<LoginState, InitialLoad>
    get() = dg5(
        { state: LoginState -> state.initialLoad },
        { state: LoginState, value: InitialLoad -> state.copy(initialLoad = value) },
    )

/**
 * The setter does not mutate its input: setting inviteCode to "ABC" returns a copy whose
 * inviteCode is "ABC" while every other field, such as countdownSeconds, keeps its old value.
 */
val LoginState.Companion.inviteCode: eg5<LoginState, String>
    get() = dg5(
        { state: LoginState -> state.inviteCode },
        { state: LoginState, value: String -> state.copy(inviteCode = value) },
    )

val LoginState.Companion.loginType: eg5<LoginState, LoginType>
    get() = dg5(
        { state: LoginState -> state.loginType },
        { state: LoginState, value: LoginType -> state.copy(loginType = value) },
    )

val LoginState.Companion.partnerName: eg5<LoginState, String>
    get() = dg5(
        { state: LoginState -> state.partnerName },
        { state: LoginState, value: String -> state.copy(partnerName = value) },
    )

/**
 * passwordTextState, phoneNoTextState and verificationCodeTextState share the nx7 type, so the
 * compiler cannot catch a lens that reads one of them and writes another; each getter and setter
 * pair must name the same field.
 */
val LoginState.Companion.passwordTextState: eg5<LoginState, nx7>
    get() = dg5(
        { state: LoginState -> state.passwordTextState },
        { state: LoginState, value: nx7 -> state.copy(passwordTextState = value) },
    )

val LoginState.Companion.phoneNoTextState: eg5<LoginState, nx7>
    get() = dg5(
        { state: LoginState -> state.phoneNoTextState },
        { state: LoginState, value: nx7 -> state.copy(phoneNoTextState = value) },
    )

val LoginState.Companion.subTitle: eg5<LoginState, String>
    get() = dg5(
        { state: LoginState -> state.subTitle },
        { state: LoginState, value: String -> state.copy(subTitle = value) },
    )

val LoginState.Companion.title: eg5<LoginState, String>
    get() = dg5(
        { state: LoginState -> state.title },
        { state: LoginState, value: String -> state.copy(title = value) },
    )

val LoginState.Companion.verificationCodeTextState: eg5<LoginState, nx7>
    get() = dg5(
        { state: LoginState -> state.verificationCodeTextState },
        { state: LoginState, value: nx7 -> state.copy(verificationCodeTextState = value) },
    )

val LoginState.Companion.isAgreed: eg5<LoginState, Boolean>
    get() = dg5(
        { state: LoginState -> state.isAgreed },
        { state: LoginState, value: Boolean -> state.copy(isAgreed = value) },
    )

val LoginState.Companion.isRegisterMode: eg5<LoginState, Boolean>
    get() = dg5(
        { state: LoginState -> state.isRegisterMode },
        { state: LoginState, value: Boolean -> state.copy(isRegisterMode = value) },
    )

/**
 * The receiver optic stays outermost and the field lens is applied inside it, so the result goes
 * from S to LoginState to InitialLoad, with __S carried through unchanged.
 */
val <__S> eg5<__S, LoginState>.initialLoad: eg5<__S, InitialLoad>
    get() = a_3(LoginState.initialLoad)

val <__S> eg5<__S, LoginState>.inviteCode: eg5<__S, String>
    get() = a_3(LoginState.inviteCode)

val <__S> eg5<__S, LoginState>.partnerName: eg5<__S, String>
    get() = a_3(LoginState.partnerName)

val <__S> eg5<__S, LoginState>.passwordTextState: eg5<__S, nx7>
    get() = a_3(LoginState.passwordTextState)

val <__S> eg5<__S, LoginState>.phoneNoTextState: eg5<__S, nx7>
    get() = a_3(LoginState.phoneNoTextState)

val <__S> eg5<__S, LoginState>.isAgreed: eg5<__S, Boolean>
    get() = a_3(LoginState.isAgreed)

val <__S> eg5<__S, LoginState>.isRegisterMode: eg5<__S, Boolean>
    get() = a_3(LoginState.isRegisterMode)

val <__S> eg5<__S, LoginState>.countdownSeconds: eg5<__S, Int>
    get() = a_3(LoginState.countdownSeconds)

/**
 * The optic kind of the receiver decides the composer: eg5 uses a_3, and fg5 and gg5 use a. Each
 * returns the same kind it was given.
 */
val <__S> fg5<__S, LoginState>.initialLoad: fg5<__S, InitialLoad>
    get() = a(LoginState.initialLoad)

/**
 * The same field names are declared on eg5, fg5 and gg5 receivers, and Kotlin picks the one that
 * matches the receiver's static type, so an fg5 chain stays fg5 throughout.
 */
val <__S> fg5<__S, LoginState>.inviteCode: fg5<__S, String>
    get() = a(LoginState.inviteCode)

/**
 * The eg5, fg5 and gg5 variants are interleaved, so when adding or renaming a field, search for
 * all three receiver kinds plus the companion lens rather than relying on their order in the file.
 */
val <__S> eg5<__S, LoginState>.loginType: eg5<__S, LoginType>
    get() = a_3(LoginState.loginType)

val <__S> fg5<__S, LoginState>.partnerName: fg5<__S, String>
    get() = a(LoginState.partnerName)

val <__S> fg5<__S, LoginState>.passwordTextState: fg5<__S, nx7>
    get() = a(LoginState.passwordTextState)

val <__S> fg5<__S, LoginState>.phoneNoTextState: fg5<__S, nx7>
    get() = a(LoginState.phoneNoTextState)

val <__S> eg5<__S, LoginState>.subTitle: eg5<__S, String>
    get() = a_3(LoginState.subTitle)

val <__S> eg5<__S, LoginState>.title: eg5<__S, String>
    get() = a_3(LoginState.title)

val <__S> eg5<__S, LoginState>.verificationCodeTextState: eg5<__S, nx7>
    get() = a_3(LoginState.verificationCodeTextState)

val <__S> fg5<__S, LoginState>.isAgreed: fg5<__S, Boolean>
    get() = a(LoginState.isAgreed)

val <__S> fg5<__S, LoginState>.isRegisterMode: fg5<__S, Boolean>
    get() = a(LoginState.isRegisterMode)

val <__S> fg5<__S, LoginState>.countdownSeconds: fg5<__S, Int>
    get() = a(LoginState.countdownSeconds)

/**
 * For gg5 the call resolves to the a overload that takes a gg5 receiver, not the fg5 one, because
 * the receiver's static type selects it.
 */
val <__S> gg5<__S, LoginState>.initialLoad: gg5<__S, InitialLoad>
    get() = a(LoginState.initialLoad)

val <__S> gg5<__S, LoginState>.inviteCode: gg5<__S, String>
    get() = a(LoginState.inviteCode)

val <__S> fg5<__S, LoginState>.loginType: fg5<__S, LoginType>
    get() = a(LoginState.loginType)

val <__S> gg5<__S, LoginState>.partnerName: gg5<__S, String>
    get() = a(LoginState.partnerName)

val <__S> gg5<__S, LoginState>.passwordTextState: gg5<__S, nx7>
    get() = a(LoginState.passwordTextState)

val <__S> gg5<__S, LoginState>.phoneNoTextState: gg5<__S, nx7>
    get() = a(LoginState.phoneNoTextState)

val <__S> fg5<__S, LoginState>.subTitle: fg5<__S, String>
    get() = a(LoginState.subTitle)

val <__S> fg5<__S, LoginState>.title: fg5<__S, String>
    get() = a(LoginState.title)

val <__S> fg5<__S, LoginState>.verificationCodeTextState: fg5<__S, nx7>
    get() = a(LoginState.verificationCodeTextState)

val <__S> gg5<__S, LoginState>.isAgreed: gg5<__S, Boolean>
    get() = a(LoginState.isAgreed)

val <__S> gg5<__S, LoginState>.isRegisterMode: gg5<__S, Boolean>
    get() = a(LoginState.isRegisterMode)

val <__S> gg5<__S, LoginState>.countdownSeconds: gg5<__S, Int>
    get() = a(LoginState.countdownSeconds)

val <__S> gg5<__S, LoginState>.loginType: gg5<__S, LoginType>
    get() = a(LoginState.loginType)

val <__S> gg5<__S, LoginState>.subTitle: gg5<__S, String>
    get() = a(LoginState.subTitle)

val <__S> gg5<__S, LoginState>.title: gg5<__S, String>
    get() = a(LoginState.title)

/**
 * This property closes the gg5 set, so each of the twelve LoginState fields now has a companion
 * lens and one composed property per optic kind.
 */
val <__S> gg5<__S, LoginState>.verificationCodeTextState: gg5<__S, nx7>
    get() = a(LoginState.verificationCodeTextState)
