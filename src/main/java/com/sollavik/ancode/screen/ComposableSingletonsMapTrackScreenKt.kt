/*
 * Holds prebuilt lambdas in one object, each created once through d11 and then reused from its
 * val. The three-argument lambdas each render one text. The two-argument lambdas each build a
 * layout node: they compute its measure policy, locals, key hash and modifier, apply them in one
 * fixed sequence between j0 and s(true), and then emit an icon or a text inside it. Every lambda
 * first checks bits of its changed argument through X, and otherwise calls a0. The lambdas share
 * no state beyond the composer each one receives.
 */
package com.sollavik.ancode.screen

import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.back
import com.sollavik.ancode.resources.done
import com.sollavik.ancode.resources.map_track_exit_confirm_finish
import com.sollavik.ancode.resources.map_track_locate_me
import com.sollavik.ancode.resources.map_track_retry
import com.sollavik.ancode.resources.map_track_view_records
import unnamed.a08
import unnamed.aq4
import unnamed.ax2
import unnamed.b08
import unnamed.bw0
import unnamed.cx8
import unnamed.d11
import unnamed.f76
import unnamed.gj6
import unnamed.ik2
import unnamed.ly5
import unnamed.ng2
import unnamed.nk6
import unnamed.no3
import unnamed.o57
import unnamed.ow5
import unnamed.p31
import unnamed.pe0
import unnamed.px0
import unnamed.qx0
import unnamed.ub1
import unnamed.ub3
import unnamed.yz7

/**
 * MapTrackScreen 用到的静态 Composable 单例
 */
internal object `ComposableSingletons$MapTrackScreenKt` {
    /**
     * Each three-argument lambda here ignores its nk6 argument and renders one string resource
     * through ow5.c. The key given to d11 matches the number in the val name, with a leading
     * underscore standing for a minus sign, as in lambda$_171766555 and -171766555.
     */
    internal val `lambda$1495693367`: Function3<nk6, p31, Int, Unit> =
        d11(1495693367, false) { _: nk6, composer: p31, changed: Int ->
            val composerImpl = composer as ik2
            // The body runs only when X's second argument is true. The expression (changed and
            // 0x11) != 16 is false only for a masked value of exactly 16: changed = 16 gives 16
            // and goes to else, while changed = 17 gives 17 and renders.
            if (composerImpl.X(changed and 1, (changed and 0x11) != 16)) {
                // ly5.y resolves the string resource with the composer before ow5.c receives it,
                // and the remaining positional arguments stay at zeros and nulls.
                ow5.c(
                    ly5.y(
                        Res.string.map_track_retry, composerImpl
                    ), null, 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composerImpl, 0, 0, 262142
                )
            } else {
                composerImpl.a0()
            }
        } as Function3<nk6, p31, Int, Unit>

    /**
     * Builds one node with the locate-me icon inside it. It matches lambda$1299162519 except that
     * here the node's modifier is o57.l(aq4.c, 44.0f).
     */
    internal val `lambda$_171766555`: Function2<p31, Int, Unit> =
        d11(-171766555, false) { composer: p31, changed: Int ->
            val composerImpl = composer as ik2
            // Two-argument lambdas test the low two bits instead: changed = 2 gives (2 and 3) == 2
            // and takes the else branch, while changed = 0, 1 or 3 enters the body.
            if (composerImpl.X(changed and 1, (changed and 3) != 2)) {
                val modifier = aq4.c
                val boxModifier = o57.l(modifier, 44.0f)
                // The measure policy, key hash, local map and materialized modifier are all
                // computed before j0, so they are ready for the setters that follow it.
                val measurePolicy = pe0.c(f76.m, false)
                val compositeKeyHash = composerImpl.T.hashCode()
                val localMap = composerImpl.n()
                val materialized = ub3.O(composerImpl, boxModifier)
                // 插入或复用布局节点并设置其属性
                composerImpl.j0()
                // When S is set, the node comes from m(no3.Z); otherwise s0 is called. Both paths
                // reach the same setter sequence.
                if (composerImpl.S) {
                    composerImpl.m(no3.Z)
                } else {
                    composerImpl.s0()
                }
                // The setters run in a fixed order: measure policy, local map, key hash, then
                // ow5.J, then the modifier. This order is identical in all three node builders in
                // this object.
                ow5.Q(composerImpl, measurePolicy, gj6.A)
                ow5.Q(composerImpl, localMap, gj6.z)
                ow5.Q(composerImpl, compositeKeyHash, gj6.B)
                ow5.J(composerImpl)
                ow5.Q(composerImpl, materialized, gj6.y)
                val icon = ub1.u()
                val description = ly5.y(Res.string.map_track_locate_me, composerImpl)
                val tint = (composerImpl.l(qx0.a) as px0).m()
                // The icon's 22.0f modifier starts from the bare aq4.c, not from boxModifier, so
                // the outer 44.0f applies only to the enclosing node.
                ax2.a(icon, description, o57.l(modifier, 22.0f), tint, composerImpl, 384, 0)
                // s(true) ends each node builder and follows all of its content calls; it pairs
                // with the j0 call above in every builder here.
                composerImpl.s(true)
            } else {
                composerImpl.a0()
            }
        } as Function2<p31, Int, Unit>

    /**
     * lambda$1176910440 and lambda$119836063 have identical bodies: both render the
     * exit-confirm-finish string, each under its own d11 key.
     */
    internal val `lambda$1176910440`: Function3<nk6, p31, Int, Unit> =
        d11(1176910440, false) { _: nk6, composer: p31, changed: Int ->
            val composerImpl = composer as ik2
            if (composerImpl.X(changed and 1, (changed and 0x11) != 16)) {
                ow5.c(
                    ly5.y(
                        Res.string.map_track_exit_confirm_finish, composerImpl
                    ), null, 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composerImpl, 0, 0, 262142
                )
            } else {
                composerImpl.a0()
            }
        } as Function3<nk6, p31, Int, Unit>

    internal val `lambda$119836063`: Function3<nk6, p31, Int, Unit> =
        d11(119836063, false) { _: nk6, composer: p31, changed: Int ->
            val composerImpl = composer as ik2
            if (composerImpl.X(changed and 1, (changed and 0x11) != 16)) {
                ow5.c(
                    ly5.y(
                        Res.string.map_track_exit_confirm_finish, composerImpl
                    ), null, 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composerImpl, 0, 0, 262142
                )
            } else {
                composerImpl.a0()
            }
        } as Function3<nk6, p31, Int, Unit>

    internal val `lambda$1775311071`: Function3<nk6, p31, Int, Unit> =
        d11(1775311071, false) { _: nk6, composer: p31, changed: Int ->
            val composerImpl = composer as ik2
            if (composerImpl.X(changed and 1, (changed and 0x11) != 16)) {
                ow5.c(
                    ly5.y(
                        Res.string.done, composerImpl
                    ), null, 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composerImpl, 0, 0, 262142
                )
            } else {
                composerImpl.a0()
            }
        } as Function3<nk6, p31, Int, Unit>

    /**
     * Unlike the other text lambdas, this one passes a text style built by yz7.a from the b08.a
     * lookup's b() value and ng2.q. Its last ow5.c argument is therefore 131070 rather than
     * 262142.
     */
    internal val `lambda$151154966`: Function3<nk6, p31, Int, Unit> =
        d11(151154966, false) { _: nk6, composer: p31, changed: Int ->
            val composerImpl = composer as ik2
            if (composerImpl.X(changed and 1, (changed and 0x11) != 16)) {
                ow5.c(
                    ly5.y(
                        Res.string.map_track_view_records, composerImpl
                    ), null, 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    yz7.a(
                        (composerImpl.l(b08.a) as a08).b(), 0L, 0L, ng2.q, null, null, 0L, null, 0L, 0L, null, null,
                        16777211
                    ),
                    composerImpl, 0, 0, 131070
                )
            } else {
                composerImpl.a0()
            }
        } as Function3<nk6, p31, Int, Unit>

    /**
     * Uses the same node-and-icon sequence as lambda$_171766555, but the node's modifier is aq4.c
     * with no o57.l size applied.
     */
    internal val `lambda$1299162519`: Function2<p31, Int, Unit> =
        d11(1299162519, false) { composer: p31, changed: Int ->
            val composerImpl = composer as ik2
            if (composerImpl.X(changed and 1, (changed and 3) != 2)) {
                val measurePolicy = pe0.c(f76.m, false)
                val compositeKeyHash = composerImpl.T.hashCode()
                val localMap = composerImpl.n()
                val modifier = aq4.c
                val materialized = ub3.O(composerImpl, modifier)
                // 插入或复用布局节点并设置其属性
                composerImpl.j0()
                if (composerImpl.S) {
                    composerImpl.m(no3.Z)
                } else {
                    composerImpl.s0()
                }
                ow5.Q(composerImpl, measurePolicy, gj6.A)
                ow5.Q(composerImpl, localMap, gj6.z)
                ow5.Q(composerImpl, compositeKeyHash, gj6.B)
                ow5.J(composerImpl)
                ow5.Q(composerImpl, materialized, gj6.y)
                val icon = ub1.u()
                val description = ly5.y(Res.string.map_track_locate_me, composerImpl)
                val tint = (composerImpl.l(qx0.a) as px0).m()
                ax2.a(icon, description, o57.l(modifier, 22.0f), tint, composerImpl, 384, 0)
                composerImpl.s(true)
            } else {
                composerImpl.a0()
            }
        } as Function2<p31, Int, Unit>

    internal val `lambda$1820382557`: Function2<p31, Int, Unit> =
        d11(1820382557, false) { composer: p31, changed: Int ->
            val composerImpl = composer as ik2
            if (composerImpl.X(changed and 1, (changed and 3) != 2)) {
                val measurePolicy = pe0.c(f76.m, false)
                val compositeKeyHash = composerImpl.T.hashCode()
                val localMap = composerImpl.n()
                val materialized = ub3.O(composerImpl, aq4.c)
                // 插入或复用布局节点并设置其属性
                composerImpl.j0()
                if (composerImpl.S) {
                    composerImpl.m(no3.Z)
                } else {
                    composerImpl.s0()
                }
                ow5.Q(composerImpl, measurePolicy, gj6.A)
                ow5.Q(composerImpl, localMap, gj6.z)
                ow5.Q(composerImpl, compositeKeyHash, gj6.B)
                ow5.J(composerImpl)
                ow5.Q(composerImpl, materialized, gj6.y)
                // The text style takes h() from the b08.a lookup, whereas the view-records lambda
                // uses b().
                val textStyle = yz7.a(
                    (composerImpl.l(b08.a) as a08).h(), 0L, 0L, ng2.q, null, null, 0L, null, 0L, 0L, null, null,
                    16777211
                )
                // The literal "GO" is passed directly instead of a resource. It comes with bw0.f
                // as the third argument and 390 in place of the 0 flag used by the resource texts.
                ow5.c(
                    "GO", null, bw0.f, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle,
                    composerImpl, 390, 0, 131066
                )
                composerImpl.s(true)
            } else {
                composerImpl.a0()
            }
        } as Function2<p31, Int, Unit>

    /**
     * Back-button node: sized by o57.l(aq4.c, 40.0f), it shows the cx8.C() icon with the back
     * string as its description.
     */
    internal val `lambda$_1702035820`: Function2<p31, Int, Unit> =
        d11(-1702035820, false) { composer: p31, changed: Int ->
            val composerImpl = composer as ik2
            if (composerImpl.X(changed and 1, (changed and 3) != 2)) {
                val modifier = aq4.c
                val boxModifier = o57.l(modifier, 40.0f)
                val measurePolicy = pe0.c(f76.m, false)
                val compositeKeyHash = composerImpl.T.hashCode()
                val localMap = composerImpl.n()
                val materialized = ub3.O(composerImpl, boxModifier)
                // 插入或复用布局节点并设置其属性
                composerImpl.j0()
                if (composerImpl.S) {
                    composerImpl.m(no3.Z)
                } else {
                    composerImpl.s0()
                }
                ow5.Q(composerImpl, measurePolicy, gj6.A)
                ow5.Q(composerImpl, localMap, gj6.z)
                ow5.Q(composerImpl, compositeKeyHash, gj6.B)
                ow5.J(composerImpl)
                ow5.Q(composerImpl, materialized, gj6.y)
                val icon = cx8.C()
                val description = ly5.y(Res.string.back, composerImpl)
                // The tint reads g() from the qx0.a lookup, whereas both locate-me icons use m().
                val tint = (composerImpl.l(qx0.a) as px0).g()
                ax2.a(icon, description, o57.l(modifier, 22.0f), tint, composerImpl, 384, 0)
                composerImpl.s(true)
            } else {
                composerImpl.a0()
            }
        } as Function2<p31, Int, Unit>
}
