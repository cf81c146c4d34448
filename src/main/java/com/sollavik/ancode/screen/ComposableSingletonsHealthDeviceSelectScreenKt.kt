/*
 * Holds the fixed UI lambdas of the health device selection screen: a title, a back icon, a family
 * error line and the contents of the switch-dashboard button. Each one is built once by q61 and
 * kept in a field. Each body casts its d91 argument to ow2, tests the changed flags through Y, and
 * otherwise calls b0. Texts come from Res.string resources passed through gt5.M. Colors and text
 * style are read from values the composer returns for o21.a and vj8.a.
 */
package com.sollavik.ancode.screen

import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.back
import com.sollavik.ancode.resources.family_error
import com.sollavik.ancode.resources.select_health_device
import com.sollavik.ancode.resources.switch_to_selected_dashboard

import unnamed.b55
import unnamed.cu5
import unnamed.d91
import unnamed.dt5
import unnamed.gt5
import unnamed.m93
import unnamed.n21
import unnamed.o21
import unnamed.ow2
import unnamed.q61
import unnamed.so7
import unnamed.uj8
import unnamed.v24
import unnamed.vj8
import unnamed.y17
import unnamed.zv6

internal object ComposableSingletonsHealthDeviceSelectScreenKt {
  internal val selectDeviceTitle: (d91, Int) -> Unit = q61(
    -1790375129,
    false,
    { composer: d91, changed: Int ->
      val composerImpl = composer as ow2
      // Two-parameter lambdas mask the low bits with 3, so the test is false only when they equal
      // 2. The v24 and y17 lambdas below use mask 0x11 instead.
      if (composerImpl.Y(changed and 1, (changed and 3) != 2)) {
        gt5.b(
          gt5.M(Res.string.select_health_device, composerImpl),
          null,
          (composerImpl.l(o21.a) as n21).l(),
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
          262138,
        )
      } else {
        composerImpl.b0()
      }
    },
  )

  internal val backIcon: (d91, Int) -> Unit = q61(
    1672734405,
    false,
    { composer: d91, changed: Int ->
      val composerImpl = composer as ow2
      if (composerImpl.Y(changed and 1, (changed and 3) != 2)) {
        // Same body as the dashboard screen's backIcon: the zv6.P() icon with the back string.
        m93.a(zv6.P(), gt5.M(Res.string.back, composerImpl), null, 0L, composerImpl, 0, 12)
      } else {
        composerImpl.b0()
      }
    },
  )

  internal val familyErrorItem: (v24, d91, Int) -> Unit = q61(
    -1689758624,
    false,
    { _: v24, composer: d91, changed: Int ->
      val composerImpl = composer as ow2
      if (composerImpl.Y(changed and 1, (changed and 0x11) != 16)) {
        // Unlike the other texts, this one wraps the full-width so7.d call in zv6.e0(…, 16.0f,
        // 0.0f, 2). It also passes the e() value of the uj8 read from vj8.a as its last styled
        // argument.
        gt5.b(
          gt5.M(Res.string.family_error, composerImpl),
          zv6.e0(so7.d(b55.a, 1.0f), 16.0f, 0.0f, 2),
          (composerImpl.l(o21.a) as n21).n(),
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
          (composerImpl.l(vj8.a) as uj8).e(),
          composerImpl,
          48,
          0,
          131064,
        )
      } else {
        composerImpl.b0()
      }
    },
  )

  // Icon, spacer and label of the button that switches to the selected dashboard.
  internal val switchDashboardButtonContent: (y17, d91, Int) -> Unit = q61(
    467399438,
    false,
    { _: y17, composer: d91, changed: Int ->
      val composerImpl = composer as ow2
      if (composerImpl.Y(changed and 1, (changed and 0x11) != 16)) {
        val icon = cu5.n()
        val modifier = b55.a
        // The icon's second argument is null, whereas backIcon passes a string. so7.k applies
        // 18.0f and so7.o applies 8.0f, both on the same b55.a base.
        m93.a(icon, null, so7.k(modifier, 18.0f), 0L, composerImpl, 432, 8)
        dt5.d(composerImpl, so7.o(modifier, 8.0f))
        // The label passes 0L as its color, unlike the title and error texts, which read theirs
        // from o21.a.
        gt5.b(
          gt5.M(Res.string.switch_to_selected_dashboard, composerImpl),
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
          262142,
        )
      } else {
        composerImpl.b0()
      }
    },
  )
}
