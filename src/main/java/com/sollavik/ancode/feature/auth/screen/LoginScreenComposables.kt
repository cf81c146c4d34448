/*
 * Holds fixed composable lambdas for the login screen: a phone-prefix row, two security-badge
 * icons and seven previews of LoginScreenUI. Each lambda casts the composer to ow2 and runs its
 * body only when Y returns true; otherwise it calls b0. The row lambda assembles its layout by
 * hand and builds a phone vector only when the static du5.b is null, storing it there. The
 * previews differ only in the LoginState they pass; every other LoginScreenUI argument is null,
 * followed by the composer, 0 and 126.
 */
package com.sollavik.ancode.feature.auth.screen

import com.sollavik.ancode.data.dto.LoginType
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.String12_commonMainKt
import unnamed.aw
import unnamed.b03
import unnamed.b55
import unnamed.bu
import unnamed.d91
import unnamed.dt5
import unnamed.du5
import unnamed.es7
import unnamed.gs2
import unnamed.gt5
import unnamed.hh8
import unnamed.l39
import unnamed.la5
import unnamed.m93
import unnamed.no6
import unnamed.ot5
import unnamed.ow2
import unnamed.pb3
import unnamed.q61
import unnamed.s14
import unnamed.so7
import unnamed.ts5
import unnamed.w17
import unnamed.xb5
import unnamed.zv6

// Composable lambda singletons used by the login screen and its previews
internal object LoginScreenComposables {
    /**
     * Builds one row holding a phone icon, a so7.o(baseModifier, 8.0f) element and the fixed "+86"
     * text. zv6.g0 is given 12, 0, 8, 0 and 10 for the row's modifier.
     */
    internal val `lambda$2092504544`: Function2<d91, Int, Unit> = q61(2092504544, false) { composer: d91, changed: Int ->
        val composerImpl = composer as ow2
        if (composerImpl.Y(changed and 1, (changed and 3) != 2)) {
            val verticalAlignment = no6.l
            val baseModifier = b55.a
            val rowModifier = zv6.g0(baseModifier, 12.0f, 0.0f, 8.0f, 0.0f, 10)
            // The measure policy comes from w17.a with aw.a, the no6.l value and 48.
            val measurePolicy = w17.a(aw.a, verticalAlignment, composerImpl, 48)
            // The key hash from composerImpl.U and the n() result are captured before k0. They are
            // then written through ot5.F together with the measure policy and the materialized
            // modifier.
            val compositeKeyHash = composerImpl.U.hashCode()
            val localMap = composerImpl.n()
            val materializedModifier = xb5.x(composerImpl, rowModifier)
            composerImpl.k0()
            // The T flag picks between m with s14.S and t0. Both paths are followed by the same
            // four ot5.F writes and one ot5.D call.
            if (composerImpl.T) {
                composerImpl.m(s14.S)
            } else {
                composerImpl.t0()
            }
            ot5.F(composerImpl, measurePolicy, b03.n)
            ot5.F(composerImpl, localMap, b03.m)
            ot5.F(composerImpl, compositeKeyHash, b03.o)
            ot5.D(composerImpl)
            ot5.F(composerImpl, materializedModifier, b03.l)
            // The Filled.PhoneIphone vector is built on first use and cached
            var phoneIcon = du5.b
            if (phoneIcon == null) {
                // Builder named "Filled.PhoneIphone" with 24 for each size argument. The path
                // below has three subpaths, each ended by d().
                val iconBuilder = pb3("Filled.PhoneIphone", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val defaultPathData = l39.a
                val blackFill = es7(la5.i(4278190080L))
                val path = bu(3)
                path.l(15.5f, 1.0f)
                path.i(-8.0f)
                path.e(6.12f, 1.0f, 5.0f, 2.12f, 5.0f, 3.5f)
                path.w(17.0f)
                path.e(5.0f, 21.88f, 6.12f, 23.0f, 7.5f, 23.0f)
                path.i(8.0f)
                path.f(1.38f, 0.0f, 2.5f, -1.12f, 2.5f, -2.5f)
                path.w(-17.0f)
                path.e(18.0f, 2.12f, 16.88f, 1.0f, 15.5f, 1.0f)
                path.d()
                path.l(11.5f, 22.0f)
                path.f(-0.83f, 0.0f, -1.5f, -0.67f, -1.5f, -1.5f)
                path.r(0.67f, -1.5f, 1.5f, -1.5f)
                path.r(1.5f, 0.67f, 1.5f, 1.5f)
                path.r(-0.67f, 1.5f, -1.5f, 1.5f)
                path.d()
                path.l(16.0f, 18.0f)
                path.j(7.0f, 18.0f)
                path.j(7.0f, 4.0f)
                path.i(9.0f)
                path.w(14.0f)
                path.d()
                // pb3.d adds path.a to the builder with the es7 fill. The result of e() is then
                // stored in du5.b so the next pass finds it non-null.
                pb3.d(iconBuilder, path.a, 0, blackFill, 1.0f, null, 1.0f, 1.0f, 2, 1.0f, 14336)
                phoneIcon = iconBuilder.e()
                du5.b = phoneIcon
            }
            // The icon gets null as its second argument, whereas the badge lambdas pass a resolved
            // string there.
            m93.a(phoneIcon, null, null, 0L, composerImpl, 48, 12)
            dt5.d(composerImpl, so7.o(baseModifier, 8.0f))
            // The country code is a literal, not a string resource, and is passed with gs2.j.
            gt5.b("+86", null, 0L, null, 0L, gs2.j, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 1572870, 0, 262078)
            // Called last, after the icon, the so7.o element and the text.
            composerImpl.s(true)
        } else {
            composerImpl.b0()
        }
    }

    /**
     * Security badge. It passes the ts5.x() image, the resolved badge string and the same zv6.g0
     * arguments as the row.
     */
    internal val `lambda$1305631411`: Function2<d91, Int, Unit> = q61(1305631411, false) { composer: d91, changed: Int ->
        val composerImpl = composer as ow2
        if (composerImpl.Y(changed and 1, (changed and 3) != 2)) {
            val modifier = zv6.g0(b55.a, 12.0f, 0.0f, 8.0f, 0.0f, 10)
            m93.a(ts5.x(), gt5.M(String12_commonMainKt.getSecurity_badge(Res.string.INSTANCE), composerImpl), modifier, 0L, composerImpl, 384, 8)
        } else {
            composerImpl.b0()
        }
    }

    /**
     * Identical to the previous badge lambda apart from its q61 key.
     */
    internal val `lambda$343945883`: Function2<d91, Int, Unit> = q61(343945883, false) { composer: d91, changed: Int ->
        val composerImpl = composer as ow2
        if (composerImpl.Y(changed and 1, (changed and 3) != 2)) {
            val modifier = zv6.g0(b55.a, 12.0f, 0.0f, 8.0f, 0.0f, 10)
            m93.a(ts5.x(), gt5.M(String12_commonMainKt.getSecurity_badge(Res.string.INSTANCE), composerImpl), modifier, 0L, composerImpl, 384, 8)
        } else {
            composerImpl.b0()
        }
    }

    /**
     * Default preview. LoginState has all nullable fields null, false for both flags, 0 in the
     * numeric slot, and 4095.
     */
    internal val `lambda$-308307416`: Function2<d91, Int, Unit> = q61(-308307416, false) { composer: d91, changed: Int ->
        val composerImpl = composer as ow2
        if (composerImpl.Y(changed and 1, (changed and 3) != 2)) {
            LoginScreenKt.LoginScreenUI(
                LoginState(null, null, null, null, false, null, null, null, 0, false, null, null, 4095, null),
                null, null, null, null, null, null, composerImpl, 0, 126
            )
        } else {
            composerImpl.b0()
        }
    }

    /**
     * Fills the sixth and seventh LoginState slots with hh8-wrapped phone and code values and uses
     * 3999.
     */
    internal val `lambda$284165410`: Function2<d91, Int, Unit> = q61(284165410, false) { composer: d91, changed: Int ->
        val composerImpl = composer as ow2
        if (composerImpl.Y(changed and 1, (changed and 3) != 2)) {
            LoginScreenKt.LoginScreenUI(
                LoginState(null, null, null, null, false, hh8("10000000000"), hh8("1235"), null, 0, false, null, null, 3999, null),
                null, null, null, null, null, null, composerImpl, 0, 126
            )
        } else {
            composerImpl.b0()
        }
    }

    /**
     * Same values as the previous preview, but with 50 in the numeric slot and 3743.
     */
    internal val `lambda$-771391581`: Function2<d91, Int, Unit> = q61(-771391581, false) { composer: d91, changed: Int ->
        val composerImpl = composer as ow2
        if (composerImpl.Y(changed and 1, (changed and 3) != 2)) {
            LoginScreenKt.LoginScreenUI(
                LoginState(null, null, null, null, false, hh8("10000000000"), hh8("1235"), null, 50, false, null, null, 3743, null),
                null, null, null, null, null, null, composerImpl, 0, 126
            )
        } else {
            composerImpl.b0()
        }
    }

    /**
     * Uses a six-digit seventh value, true in the flag after the number, and 3487.
     */
    internal val `lambda$1669856405`: Function2<d91, Int, Unit> = q61(1669856405, false) { composer: d91, changed: Int ->
        val composerImpl = composer as ow2
        if (composerImpl.Y(changed and 1, (changed and 3) != 2)) {
            LoginScreenKt.LoginScreenUI(
                LoginState(null, null, null, null, false, hh8("10000000000"), hh8("123456"), null, 0, true, null, null, 3487, null),
                null, null, null, null, null, null, composerImpl, 0, 126
            )
        } else {
            composerImpl.b0()
        }
    }

    /**
     * Sets LoginType.PASSWORD while leaving every text value null; uses 3071.
     */
    internal val `lambda$-1169560835`: Function2<d91, Int, Unit> = q61(-1169560835, false) { composer: d91, changed: Int ->
        val composerImpl = composer as ow2
        if (composerImpl.Y(changed and 1, (changed and 3) != 2)) {
            LoginScreenKt.LoginScreenUI(
                LoginState(null, null, null, null, false, null, null, null, 0, false, LoginType.PASSWORD, null, 3071, null),
                null, null, null, null, null, null, composerImpl, 0, 126
            )
        } else {
            composerImpl.b0()
        }
    }

    /**
     * Password mode with the phone value. The eighth slot holds the hh8 value while the seventh is
     * null, the reverse of the code previews; uses 2399.
     */
    internal val `lambda$740804192`: Function2<d91, Int, Unit> = q61(740804192, false) { composer: d91, changed: Int ->
        val composerImpl = composer as ow2
        if (composerImpl.Y(changed and 1, (changed and 3) != 2)) {
            LoginScreenKt.LoginScreenUI(
                LoginState(
                    null, null, null, null, false, hh8("10000000000"), null, hh8("123456"), 0, true,
                    LoginType.PASSWORD, null, 2399, null
                ),
                null, null, null, null, null, null, composerImpl, 0, 126
            )
        } else {
            composerImpl.b0()
        }
    }

    /**
     * The only preview with literal text in slots two to four and true in the fifth slot. It pairs
     * these with phone and code values and 3457.
     */
    internal val `lambda$-2061711915`: Function2<d91, Int, Unit> = q61(-2061711915, false) { composer: d91, changed: Int ->
        val composerImpl = composer as ow2
        if (composerImpl.Y(changed and 1, (changed and 3) != 2)) {
            val phoneValue = hh8("10000000000")
            val passwordValue = hh8("123456")
            LoginScreenKt.LoginScreenUI(
                LoginState(
                    null, "AnCode", "欢迎注册", "欢迎注册", true, phoneValue, passwordValue, null, 0, true,
                    null, null, 3457, null
                ),
                null, null, null, null, null, null, composerImpl, 0, 126
            )
        } else {
            composerImpl.b0()
        }
    }
}
