/*
 * Holds prebuilt lambdas for the person center screen: icon-and-label rows, text labels for logout
 * and cancel, a VoiceEngineSettings slot, and a preview of PersonCenterScreenUI with a sample
 * UserVo. Each lambda is made once through q61 with an integer key that matches its property name,
 * where a leading underscore stands for a minus sign, so -1329676270 backs `lambda$_1329676270`.
 * Every body derives a run flag from its changed mask and passes it to the composer's Y; when Y
 * returns false the body calls b0 instead of drawing. Four icons are built from path data on first
 * use and kept in static fields of la5, pd1, jt5 and oq5, so later runs reuse the stored qb3
 * instead of rebuilding it.
 */
package com.sollavik.ancode.screen

import com.sollavik.ancode.data.vo.UserVo
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.about
import com.sollavik.ancode.resources.ai_conversation_agreement
import com.sollavik.ancode.resources.cancel
import com.sollavik.ancode.resources.edit_profile
import com.sollavik.ancode.resources.language
import com.sollavik.ancode.resources.login_password
import com.sollavik.ancode.resources.logout
import com.sollavik.ancode.resources.message_notification
import com.sollavik.ancode.resources.my_feedback
import com.sollavik.ancode.resources.my_plan
import com.sollavik.ancode.resources.support_title
import com.sollavik.ancode.resources.user_privacy_agreement
import unnamed.ad1
import unnamed.af1
import unnamed.bu
import unnamed.d91
import unnamed.ef1
import unnamed.es7
import unnamed.gt5
import unnamed.jt5
import unnamed.l39
import unnamed.la5
import unnamed.m93
import unnamed.mf1
import unnamed.n21
import unnamed.o21
import unnamed.o31
import unnamed.oq5
import unnamed.ow2
import unnamed.pb3
import unnamed.pd1
import unnamed.q61
import unnamed.qb3
import unnamed.qf1
import unnamed.sy8
import unnamed.u10
import unnamed.v24
import unnamed.y17

/**
 * Composable lambda singletons used by the person center screen.
 */
internal object `ComposableSingletons$PersonCenterScreenKt` {

    // Edit profile row icon, tinted with the current color scheme.
    internal val `lambda$2089921994`: Function2<d91, Int, Unit> = q61(2089921994, false, { composer: d91, changed: Int ->
        val shouldRun = (changed and 3) != 2
        // shouldRun is false only when the low two bits of changed equal 2: changed 2 or 6 gives
        // false, while 0, 1 or 3 gives true; bit 0 is passed on separately as forceFlag.
        val forceFlag = changed and 1
        // The composer arrives typed as d91 and is cast to ow2 so Y, l and b0 can be called; a
        // composer of any other type makes this cast throw ClassCastException.
        val composerImpl = composer as ow2
        // Y receives both the force bit and the computed flag; only a true result reaches the
        // drawing call, otherwise the else branch runs.
        if (composerImpl.Y(forceFlag, shouldRun)) {
            // This row alone passes a value read from the composer via l(o21.a), cast to n21 and
            // read with n(), in the fourth slot where the other rows pass 0L, and it ends with 4
            // rather than 12.
            m93.a(
                ef1.u(),
                gt5.M(Res.string.edit_profile, composerImpl),
                null,
                (composerImpl.l(o21.a) as n21).n(),
                composerImpl,
                0,
                4
            )
        } else {
            // Reached when Y returns false, so no m93.a call is made on this pass.
            composerImpl.b0()
        }
        Unit
    })

    /**
     * Uses the same changed-mask gate as the edit profile row, with key -1329676270 matching the
     * name.
     */
    internal val `lambda$_1329676270`: Function2<d91, Int, Unit> = q61(-1329676270, false, { composer: d91, changed: Int ->
        val shouldRun = (changed and 3) != 2
        val forceFlag = changed and 1
        val composerImpl = composer as ow2
        if (composerImpl.Y(forceFlag, shouldRun)) {
            // Builds the membership card icon once and caches it.
            var myPlanIcon: qb3? = la5.t
            // la5.t is a static slot shared by every run, so the path below is built only while it
            // is still null; once set, later passes go straight to the draw call.
            if (myPlanIcon == null) {
                // The builder is named "Filled.CardMembership" and gets 24 for each of its four
                // size values.
                val builder = pb3("Filled.CardMembership", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val fillTypes = l39.a
                // The fill wraps the color la5.i returns for the fixed constant; all four cached
                // icons in this object build their fill this same way.
                val fill = es7(la5.i(4278190080L))
                // The path starts from u10.c with 20,2 and 4,2, and the calls down to the last d()
                // lay out the shape in three groups, each ending with d().
                val path = u10.c(20.0f, 2.0f, 4.0f, 2.0f)
                path.f(-1.11f, 0.0f, -2.0f, 0.89f, -2.0f, 2.0f)
                path.w(11.0f)
                path.f(0.0f, 1.11f, 0.89f, 2.0f, 2.0f, 2.0f)
                path.i(4.0f)
                path.w(5.0f)
                path.k(4.0f, -2.0f)
                path.k(4.0f, 2.0f)
                path.w(-5.0f)
                path.i(4.0f)
                path.f(1.11f, 0.0f, 2.0f, -0.89f, 2.0f, -2.0f)
                path.j(22.0f, 4.0f)
                path.f(0.0f, -1.11f, -0.89f, -2.0f, -2.0f, -2.0f)
                path.d()
                path.l(20.0f, 15.0f)
                path.j(4.0f, 15.0f)
                path.w(-2.0f)
                path.i(16.0f)
                path.w(2.0f)
                path.d()
                path.l(20.0f, 10.0f)
                path.j(4.0f, 10.0f)
                path.j(4.0f, 4.0f)
                path.i(16.0f)
                path.w(6.0f)
                path.d()
                // pb3.d adds the path's a list with the fill to the builder; the same argument set
                // is used for all four cached icons.
                pb3.d(builder, path.a, 0, fill, 1.0f, null, 1.0f, 1.0f, 2, 1.0f, 14336)
                // The qb3 from builder.e() is both drawn and stored, so the cached object and the
                // drawn one are the same instance.
                myPlanIcon = builder.e()
                // The cache is written only after e() returns, so an exception while building
                // leaves la5.t null and the next run tries again.
                la5.t = myPlanIcon
            }
            // Fourth argument 0L and last argument 12 form the pattern shared by every icon row
            // except edit profile.
            m93.a(myPlanIcon, gt5.M(Res.string.my_plan, composerImpl), null, 0L, composerImpl, 0, 12)
        } else {
            composerImpl.b0()
        }
        Unit
    })

    /**
     * Draws whatever qf1.x() returns on each run, with the login_password label; this lambda keeps
     * no cache of its own.
     */
    internal val `lambda$_1560938989`: Function2<d91, Int, Unit> = q61(-1560938989, false, { composer: d91, changed: Int ->
        val shouldRun = (changed and 3) != 2
        val forceFlag = changed and 1
        val composerImpl = composer as ow2
        if (composerImpl.Y(forceFlag, shouldRun)) {
            m93.a(qf1.x(), gt5.M(Res.string.login_password, composerImpl), null, 0L, composerImpl, 0, 12)
        } else {
            composerImpl.b0()
        }
        Unit
    })

    internal val `lambda$_376135565`: Function2<d91, Int, Unit> = q61(-376135565, false, { composer: d91, changed: Int ->
        val shouldRun = (changed and 3) != 2
        val forceFlag = changed and 1
        val composerImpl = composer as ow2
        if (composerImpl.Y(forceFlag, shouldRun)) {
            // Builds the language icon once and caches it.
            var languageIcon: qb3? = pd1.f
            if (languageIcon == null) {
                // The builder is named "Filled.Language" with the same 24-unit sizes as the other
                // cached icons.
                val builder = pb3("Filled.Language", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val fillTypes = l39.a
                val fill = es7(la5.i(4278190080L))
                // Unlike the plan and feedback icons, this path starts from o31.d at 11.99,2 and
                // has ten groups ending in d(), the longest shape here, so caching it avoids
                // repeating all of these calls.
                val path = o31.d(11.99f, 2.0f)
                path.e(6.47f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                path.r(4.47f, 10.0f, 9.99f, 10.0f)
                path.e(17.52f, 22.0f, 22.0f, 17.52f, 22.0f, 12.0f)
                path.q(17.52f, 2.0f, 11.99f, 2.0f)
                path.d()
                path.l(18.92f, 8.0f)
                path.i(-2.95f)
                path.f(-0.32f, -1.25f, -0.78f, -2.45f, -1.38f, -3.56f)
                path.f(1.84f, 0.63f, 3.37f, 1.91f, 4.33f, 3.56f)
                path.d()
                path.l(12.0f, 4.04f)
                path.f(0.83f, 1.2f, 1.48f, 2.53f, 1.91f, 3.96f)
                path.i(-3.82f)
                path.f(0.43f, -1.43f, 1.08f, -2.76f, 1.91f, -3.96f)
                path.d()
                path.l(4.26f, 14.0f)
                path.e(4.1f, 13.36f, 4.0f, 12.69f, 4.0f, 12.0f)
                path.r(0.1f, -1.36f, 0.26f, -2.0f)
                path.i(3.38f)
                path.f(-0.08f, 0.66f, -0.14f, 1.32f, -0.14f, 2.0f)
                path.f(0.0f, 0.68f, 0.06f, 1.34f, 0.14f, 2.0f)
                path.j(4.26f, 14.0f)
                path.d()
                path.l(5.08f, 16.0f)
                path.i(2.95f)
                path.f(0.32f, 1.25f, 0.78f, 2.45f, 1.38f, 3.56f)
                path.f(-1.84f, -0.63f, -3.37f, -1.9f, -4.33f, -3.56f)
                path.d()
                path.l(8.03f, 8.0f)
                path.j(5.08f, 8.0f)
                path.f(0.96f, -1.66f, 2.49f, -2.93f, 4.33f, -3.56f)
                path.e(8.81f, 5.55f, 8.35f, 6.75f, 8.03f, 8.0f)
                path.d()
                path.l(12.0f, 19.96f)
                path.f(-0.83f, -1.2f, -1.48f, -2.53f, -1.91f, -3.96f)
                path.i(3.82f)
                path.f(-0.43f, 1.43f, -1.08f, 2.76f, -1.91f, 3.96f)
                path.d()
                path.l(14.34f, 14.0f)
                path.j(9.66f, 14.0f)
                path.f(-0.09f, -0.66f, -0.16f, -1.32f, -0.16f, -2.0f)
                path.f(0.0f, -0.68f, 0.07f, -1.35f, 0.16f, -2.0f)
                path.i(4.68f)
                path.f(0.09f, 0.65f, 0.16f, 1.32f, 0.16f, 2.0f)
                path.f(0.0f, 0.68f, -0.07f, 1.34f, -0.16f, 2.0f)
                path.d()
                path.l(14.59f, 19.56f)
                path.f(0.6f, -1.11f, 1.06f, -2.31f, 1.38f, -3.56f)
                path.i(2.95f)
                path.f(-0.96f, 1.65f, -2.49f, 2.93f, -4.33f, 3.56f)
                path.d()
                path.l(16.36f, 14.0f)
                path.f(0.08f, -0.66f, 0.14f, -1.32f, 0.14f, -2.0f)
                path.f(0.0f, -0.68f, -0.06f, -1.34f, -0.14f, -2.0f)
                path.i(3.38f)
                path.f(0.16f, 0.64f, 0.26f, 1.31f, 0.26f, 2.0f)
                path.r(-0.1f, 1.36f, -0.26f, 2.0f)
                path.i(-3.38f)
                path.d()
                pb3.d(builder, path.a, 0, fill, 1.0f, null, 1.0f, 1.0f, 2, 1.0f, 14336)
                languageIcon = builder.e()
                // Stored only after e() succeeds, as in the other cached icons.
                pd1.f = languageIcon
            }
            m93.a(languageIcon, gt5.M(Res.string.language, composerImpl), null, 0L, composerImpl, 0, 12)
        } else {
            composerImpl.b0()
        }
        Unit
    })

    /**
     * The icon comes from mf1.u() on every run, paired with the message_notification label.
     */
    internal val `lambda$_1463839714`: Function2<d91, Int, Unit> = q61(-1463839714, false, { composer: d91, changed: Int ->
        val shouldRun = (changed and 3) != 2
        val forceFlag = changed and 1
        val composerImpl = composer as ow2
        if (composerImpl.Y(forceFlag, shouldRun)) {
            m93.a(
                mf1.u(),
                gt5.M(Res.string.message_notification, composerImpl),
                null,
                0L,
                composerImpl,
                0,
                12
            )
        } else {
            composerImpl.b0()
        }
        Unit
    })

    internal val `lambda$_1454369387`: Function2<d91, Int, Unit> = q61(-1454369387, false, { composer: d91, changed: Int ->
        val shouldRun = (changed and 3) != 2
        val forceFlag = changed and 1
        val composerImpl = composer as ow2
        if (composerImpl.Y(forceFlag, shouldRun)) {
            // Builds the privacy tip icon once and caches it.
            var privacyIcon: qb3? = jt5.a
            if (privacyIcon == null) {
                val builder = pb3("Filled.PrivacyTip", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val fillTypes = l39.a
                val fill = es7(la5.i(4278190080L))
                // This path starts from bu(3) and its first group moves to 12,1 before the rest
                // follows.
                val path = bu(3)
                path.l(12.0f, 1.0f)
                path.j(3.0f, 5.0f)
                path.w(6.0f)
                path.f(0.0f, 5.55f, 3.84f, 10.74f, 9.0f, 12.0f)
                path.f(5.16f, -1.26f, 9.0f, -6.45f, 9.0f, -12.0f)
                path.v(5.0f)
                // sy8.h receives the path plus the values 12,1,12,1 and stands between the first
                // and second groups where the others use d().
                sy8.h(path, 12.0f, 1.0f, 12.0f, 1.0f)
                path.l(11.0f, 7.0f)
                path.i(2.0f)
                path.w(2.0f)
                path.i(-2.0f)
                path.v(7.0f)
                path.d()
                path.l(11.0f, 11.0f)
                path.i(2.0f)
                path.w(6.0f)
                path.i(-2.0f)
                path.v(11.0f)
                path.d()
                pb3.d(builder, path.a, 0, fill, 1.0f, null, 1.0f, 1.0f, 2, 1.0f, 14336)
                privacyIcon = builder.e()
                // Writing jt5.a here means every later run of this lambda skips the build and
                // draws the stored icon.
                jt5.a = privacyIcon
            }
            // The label is the user_privacy_agreement string, resolved through gt5.M with the
            // composer on every run, even when the icon is cached.
            m93.a(
                privacyIcon,
                gt5.M(Res.string.user_privacy_agreement, composerImpl),
                null,
                0L,
                composerImpl,
                0,
                12
            )
        } else {
            composerImpl.b0()
        }
        Unit
    })

    /**
     * The icon comes from af1.A(), paired with the ai_conversation_agreement label, with no cache
     * in this lambda.
     */
    internal val `lambda$1081142934`: Function2<d91, Int, Unit> = q61(1081142934, false, { composer: d91, changed: Int ->
        val shouldRun = (changed and 3) != 2
        val forceFlag = changed and 1
        val composerImpl = composer as ow2
        if (composerImpl.Y(forceFlag, shouldRun)) {
            m93.a(
                af1.A(),
                gt5.M(Res.string.ai_conversation_agreement, composerImpl),
                null,
                0L,
                composerImpl,
                0,
                12
            )
        } else {
            composerImpl.b0()
        }
        Unit
    })

    /**
     * oq5 supplies this icon through z() and is also where the feedback row keeps its cached icon
     * in b.
     */
    internal val `lambda$_678312041`: Function2<d91, Int, Unit> = q61(-678312041, false, { composer: d91, changed: Int ->
        val shouldRun = (changed and 3) != 2
        val forceFlag = changed and 1
        val composerImpl = composer as ow2
        if (composerImpl.Y(forceFlag, shouldRun)) {
            m93.a(
                oq5.z(),
                gt5.M(Res.string.support_title, composerImpl),
                null,
                0L,
                composerImpl,
                0,
                12
            )
        } else {
            composerImpl.b0()
        }
        Unit
    })

    internal val `lambda$1857200280`: Function2<d91, Int, Unit> = q61(1857200280, false, { composer: d91, changed: Int ->
        val shouldRun = (changed and 3) != 2
        val forceFlag = changed and 1
        val composerImpl = composer as ow2
        if (composerImpl.Y(forceFlag, shouldRun)) {
            // Builds the feedback icon once and caches it.
            var feedbackIcon: qb3? = oq5.b
            if (feedbackIcon == null) {
                // The builder is named "Filled.RateReview" and uses the same 24-unit sizes as the
                // other cached icons.
                val builder = pb3("Filled.RateReview", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val fillTypes = l39.a
                val fill = es7(la5.i(4278190080L))
                val path = u10.c(20.0f, 2.0f, 4.0f, 2.0f)
                path.f(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
                path.j(2.0f, 22.0f)
                path.k(4.0f, -4.0f)
                path.i(14.0f)
                path.f(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                path.j(22.0f, 4.0f)
                path.f(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                path.d()
                path.l(6.0f, 14.0f)
                path.w(-2.47f)
                path.k(6.88f, -6.88f)
                path.f(0.2f, -0.2f, 0.51f, -0.2f, 0.71f, 0.0f)
                path.k(1.77f, 1.77f)
                path.f(0.2f, 0.2f, 0.2f, 0.51f, 0.0f, 0.71f)
                // sy8.h receives the path with 8.47,14 and 6,14, closing the second group before
                // the third starts at 18,14.
                sy8.h(path, 8.47f, 14.0f, 6.0f, 14.0f)
                path.l(18.0f, 14.0f)
                path.i(-7.5f)
                path.k(2.0f, -2.0f)
                path.j(18.0f, 12.0f)
                path.w(2.0f)
                path.d()
                pb3.d(builder, path.a, 0, fill, 1.0f, null, 1.0f, 1.0f, 2, 1.0f, 14336)
                feedbackIcon = builder.e()
                // Once stored, later runs reuse this qb3 and only resolve the my_feedback label
                // again.
                oq5.b = feedbackIcon
            }
            m93.a(
                feedbackIcon,
                gt5.M(Res.string.my_feedback, composerImpl),
                null,
                0L,
                composerImpl,
                0,
                12
            )
        } else {
            composerImpl.b0()
        }
        Unit
    })

    internal val `lambda$97745305`: Function2<d91, Int, Unit> = q61(97745305, false, { composer: d91, changed: Int ->
        val shouldRun = (changed and 3) != 2
        val forceFlag = changed and 1
        val composerImpl = composer as ow2
        if (composerImpl.Y(forceFlag, shouldRun)) {
            // The icon comes from ad1.z() on every run, paired with the about label.
            m93.a(ad1.z(), gt5.M(Res.string.about, composerImpl), null, 0L, composerImpl, 0, 12)
        } else {
            composerImpl.b0()
        }
        Unit
    })

    /**
     * The three-parameter lambdas test the 0x11 bits instead of 3: changed 16 gives false, while 0
     * or 17 gives true; the scope argument is never read.
     */
    internal val `lambda$1139441658`: Function3<v24, d91, Int, Unit> = q61(1139441658, false, { scope: v24, composer: d91, changed: Int ->
        val shouldRun = (changed and 0x11) != 16
        val forceFlag = changed and 1
        val composerImpl = composer as ow2
        if (composerImpl.Y(forceFlag, shouldRun)) {
            // VoiceEngineSettings is called with null first, then the composer and the ints 0 and
            // 1.
            VoiceEngineSettings(null, composerImpl, 0, 1)
        } else {
            composerImpl.b0()
        }
        Unit
    })

    /**
     * Draws the logout string through gt5.b; every argument between the text and the composer is
     * null, 0L, 0 or false, and 262142 is passed as the final int.
     */
    internal val `lambda$_1447153559`: Function3<y17, d91, Int, Unit> = q61(-1447153559, false, { scope: y17, composer: d91, changed: Int ->
        val shouldRun = (changed and 0x11) != 16
        val forceFlag = changed and 1
        val composerImpl = composer as ow2
        if (composerImpl.Y(forceFlag, shouldRun)) {
            gt5.b(
                gt5.M(Res.string.logout, composerImpl),
                null,
                0L,
                null,
                0L,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                composerImpl,
                0,
                0,
                262142
            )
        } else {
            composerImpl.b0()
        }
        Unit
    })

    /**
     * Same call shape as the logout label, with only the string resource changed to cancel.
     */
    internal val `lambda$_1979104298`: Function3<y17, d91, Int, Unit> = q61(-1979104298, false, { scope: y17, composer: d91, changed: Int ->
        val shouldRun = (changed and 0x11) != 16
        val forceFlag = changed and 1
        val composerImpl = composer as ow2
        if (composerImpl.Y(forceFlag, shouldRun)) {
            gt5.b(
                gt5.M(Res.string.cancel, composerImpl),
                null,
                0L,
                null,
                0L,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                composerImpl,
                0,
                0,
                262142
            )
        } else {
            composerImpl.b0()
        }
        Unit
    })

    /**
     * Same body as `lambda$_1447153559`, drawing the logout string again, but it is a separate
     * object with its own key, -63581747.
     */
    internal val `lambda$_63581747`: Function3<y17, d91, Int, Unit> = q61(-63581747, false, { scope: y17, composer: d91, changed: Int ->
        val shouldRun = (changed and 0x11) != 16
        val forceFlag = changed and 1
        val composerImpl = composer as ow2
        if (composerImpl.Y(forceFlag, shouldRun)) {
            gt5.b(
                gt5.M(Res.string.logout, composerImpl),
                null,
                0L,
                null,
                0L,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                composerImpl,
                0,
                0,
                262142
            )
        } else {
            composerImpl.b0()
        }
        Unit
    })

    // Preview of the person center screen with a sample user.
    internal val `lambda$_1703311368`: Function2<d91, Int, Unit> = q61(-1703311368, false, { composer: d91, changed: Int ->
        val shouldRun = (changed and 3) != 2
        // The preview uses the two-bit gate: changed 2 skips, any value whose low two bits differ
        // from 2 draws.
        val forceFlag = changed and 1
        val composerImpl = composer as ow2
        if (composerImpl.Y(forceFlag, shouldRun)) {
            // The sample UserVo is built from "1", the masked number "123****0452", the name 测试用户,
            // null and true; the seven nulls after it fill the remaining non-composer parameters,
            // with 0 and 254 after the composer.
            PersonCenterScreenUI(
                UserVo("1", "123****0452", "测试用户", null, true),
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                composerImpl,
                0,
                254
            )
        } else {
            composerImpl.b0()
        }
        Unit
    })
}
