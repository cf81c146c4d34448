/*
 * Packs many two-argument callbacks into one Function2 class and picks the body to run from the
 * final kind field on each invoke call. Both fields are set once in a constructor and never
 * change, so one instance always runs the same branch. Most branches cast the first argument to a
 * composer and read the second as an int of flags. They then either build a node around the
 * wrapped content or call it directly, and return Unit.INSTANCE. Other branches forward the
 * content and both arguments to helpers in other files, and kind 7 instead checks and copies a
 * list built by the content.
 */
package unnamed;

import com.sollavik.ancode.common.ui_components.ScreenAdaptationKt;
import com.sollavik.ancode.common.ui_components.TagKt;
import com.sollavik.ancode.common.ui_components.ThemeKt;
import com.sollavik.ancode.common.ui_components.picker.components.PickerContainerKt;
import com.sollavik.ancode.feature.chat.components.ChatInputKt;
import com.sollavik.ancode.feature.chat.components.MessageBubblesKt;

import io.ktor.openapi.SinglePropertyMixinSerializer;
import io.ktor.util.StringValuesKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

/**
 * Each instance is bound to one branch of invoke by kind, and every branch uses the single content
 * callback in its own way.
 */
public final class ContentSlotLambda implements Function2 {
    /**
     * Selects the branch of invoke. The values 0 to 28 have explicit cases, and any other value
     * falls to the default branch.
     */
    public final int kind;
    /**
     * The callback every branch uses. Only kind 5 tests it for null before use; the other branches
     * call it or pass it on as is.
     */
    public final Function2 content;

    /**
     * Takes two flags, a panel state and a state object but stores none of them. It always fixes
     * kind at 5, so this instance runs the branch that handles null content.
     */
    public ContentSlotLambda(boolean firstFlag, boolean secondFlag, PanelState panelState, Function2 content, sa5 state) {
        this.kind = 5;
        lx0[] entries = lx0.$VALUES;
        this.content = content;
    }

    /**
     * Before any branch runs, p1 and p2 have to match what that kind casts them to. For the
     * composer branches, p1 must be a d91 that is also an ow2, and p2 must be a Number, or the
     * cast throws ClassCastException.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // The shared base value for kinds 0, 5, 16 to 21 and 26. Kind 1 builds its chain from a
        // new n24 instead.
        b55 modifierCompanion = b55.a;
        // Each kind is a separate lambda body sharing this class
        switch (this.kind) {
            // Builds one node whose base value carries DefaultInsets and an r53 from no6.n, uses a
            // jh0.c value built with false, and runs the content inside it.
            case 0:
                d91 composer = (d91)p1;
                int changed = ((Number)p2).intValue();
                // dirty is false only when the two low bits equal 2. For example, changed 2 or 6
                // gives false, while 0, 1 or 3 gives true.
                boolean dirty = (changed & 3) != 2;
                // The lowest bit goes to Y separately from dirty. For changed 3 it is 1, and for
                // changed 2 it is 0.
                int changedBit = changed & 1;
                ow2 composerImpl = (ow2)composer;
                // Runs the body only when the composer does not skip it
                boolean execute = composerImpl.Y(changedBit, dirty);
                if (execute) {
                    // Chains DefaultInsets onto the base value through zv6.b0 and then appends an
                    // r53 built from no6.n. The result goes into xb5.x below.
                    e55 it = zv6.b0(modifierCompanion, ComposableWrappersKt.DefaultInsets).then(new r53(no6.n));
                    gv4 style = jh0.c(no6.b, false);
                    // The key hash is read from composer field U before k0 runs and is later
                    // handed to ot5.F under b03.o.
                    int compositeKeyHash = Long.hashCode(composerImpl.U);
                    b66 compositionContext = composerImpl.n();
                    e55 result = xb5.x(composerImpl, it);
                    v81.b0.getClass();
                    composerImpl.k0();
                    // The T flag picks between calling m with s14.S and calling t0. Exactly one of
                    // the two runs between k0 and the four ot5.F calls.
                    if (composerImpl.T) {
                        composerImpl.m(s14.S);
                    } else {
                        composerImpl.t0();
                    }
                    // The four values reach the node through ot5.F under distinct b03 keys, with
                    // ot5.D between the key hash and the xb5.x result. Every branch that builds a
                    // node in this class keeps this same order.
                    ot5.F(composerImpl, style, b03.n);
                    ot5.F(composerImpl, compositionContext, b03.m);
                    ot5.F(composerImpl, Integer.valueOf(compositeKeyHash), b03.o);
                    ot5.D(composerImpl);
                    ot5.F(composerImpl, result, b03.l);
                    // The content runs after the four values are set, with 0 and true as the extra
                    // arguments to HashUtils.invokeContent.
                    HashUtils.invokeContent(0, this.content, composerImpl, true);
                } else {
                    // When Y returns false, the branch skips all node set-up and the content, and
                    // only calls b0.
                    composerImpl.b0();
                }
                return Unit.INSTANCE;
            // Has the same node shape as kind 0, but the base value is an n24 with weight 1.0
            // followed by padding from zv6.j.
            case 1:
                d91 composer2 = (d91)p1;
                int changed2 = ((Number)p2).intValue();
                boolean dirty2 = (changed2 & 3) != 2;
                int changedBit2 = changed2 & 1;
                ow2 composerImpl2 = (ow2)composer2;
                boolean execute2 = composerImpl2.Y(changedBit2, dirty2);
                if (execute2) {
                    if (1.0f > 0.0f) {
                    } else {
                        se3.a("invalid weight; must be greater than zero");
                    }
                    // The fourth argument to zv6.j is 16 when WeightFlags.enabled is true and 24
                    // otherwise. coerceAtMost(1.0f, Float.MAX_VALUE) leaves the weight at 1.0.
                    e55 it2 = zv6.b0(new n24(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), false), zv6.j(0.0f, 0.0f, 0.0f, ((Boolean)((mr7)WeightFlags.enabled).getValue()).booleanValue() ? 16.0f : 24.0f, 7)).then(new r53(no6.n));
                    gv4 style2 = jh0.c(no6.b, false);
                    int compositeKeyHash2 = Long.hashCode(composerImpl2.U);
                    b66 compositionContext2 = composerImpl2.n();
                    e55 result2 = xb5.x(composerImpl2, it2);
                    v81.b0.getClass();
                    composerImpl2.k0();
                    if (composerImpl2.T) {
                        composerImpl2.m(s14.S);
                    } else {
                        composerImpl2.t0();
                    }
                    ot5.F(composerImpl2, style2, b03.n);
                    ot5.F(composerImpl2, compositionContext2, b03.m);
                    ot5.F(composerImpl2, Integer.valueOf(compositeKeyHash2), b03.o);
                    ot5.D(composerImpl2);
                    ot5.F(composerImpl2, result2, b03.l);
                    HashUtils.invokeContent(0, this.content, composerImpl2, true);
                } else {
                    composerImpl2.b0();
                }
                return Unit.INSTANCE;
            // Kinds 2, 3, 8, 11, 12 and 13 share this body. After the Y check, they call the
            // content directly with the composer and 0 and build no node.
            case 2:
                d91 composer3 = (d91)p1;
                int changed3 = ((Number)p2).intValue();
                boolean dirty3 = (changed3 & 3) != 2;
                int changedBit3 = changed3 & 1;
                ow2 composerImpl3 = (ow2)composer3;
                boolean execute3 = composerImpl3.Y(changedBit3, dirty3);
                if (execute3) {
                    this.content.invoke(composerImpl3, 0);
                } else {
                    composerImpl3.b0();
                }
                return Unit.INSTANCE;
            case 3:
                d91 composer4 = (d91)p1;
                int changed4 = ((Number)p2).intValue();
                boolean dirty4 = (changed4 & 3) != 2;
                int changedBit4 = changed4 & 1;
                ow2 composerImpl4 = (ow2)composer4;
                boolean execute4 = composerImpl4.Y(changedBit4, dirty4);
                if (execute4) {
                    this.content.invoke(composerImpl4, 0);
                } else {
                    composerImpl4.b0();
                }
                return Unit.INSTANCE;
            case 4:
                // Hands the content, the composer and the raw int to ChatInputKt.chatButtonDefault
                // and returns whatever that returns.
                return ChatInputKt.chatButtonDefault(this.content, (d91)p1, ((Number)p2).intValue());
            // This is the branch the five-argument constructor selects. It is the only one that
            // tests the content for null.
            case 5:
                lx0[] entries = lx0.$VALUES;
                d91 composer5 = (d91)p1;
                int changed5 = ((Number)p2).intValue();
                boolean dirty5 = (changed5 & 3) != 2;
                int changedBit5 = changed5 & 1;
                ow2 composerImpl5 = (ow2)composer5;
                boolean execute5 = composerImpl5.Y(changedBit5, dirty5);
                if (execute5) {
                    // The outer node takes its first value from w17.a with aw.a and no6.k instead
                    // of from jh0.c. It uses the base value with no extra modifiers.
                    x17 layoutHelper = w17.a(aw.a, no6.k, composerImpl5, 0);
                    int compositeKeyHash3 = Long.hashCode(composerImpl5.U);
                    b66 compositionContext3 = composerImpl5.n();
                    e55 result3 = xb5.x(composerImpl5, modifierCompanion);
                    v81.b0.getClass();
                    composerImpl5.k0();
                    if (composerImpl5.T) {
                        composerImpl5.m(s14.S);
                    } else {
                        composerImpl5.t0();
                    }
                    ot5.F(composerImpl5, layoutHelper, b03.n);
                    ot5.F(composerImpl5, compositionContext3, b03.m);
                    ot5.F(composerImpl5, Integer.valueOf(compositeKeyHash3), b03.o);
                    ot5.D(composerImpl5);
                    ot5.F(composerImpl5, result3, b03.l);
                    lx0[] entries2 = lx0.$VALUES;
                    // h0 with 580948363 is paired at once with s(false), before the null test on
                    // the content.
                    composerImpl5.h0(580948363);
                    composerImpl5.s(false);
                    // Null content takes the pair keyed 580994149 and adds nothing. Otherwise the
                    // pair keyed 580994150 encloses an inner node that holds the content.
                    if (this.content == null) {
                        composerImpl5.h0(580994149);
                        composerImpl5.s(false);
                    } else {
                        composerImpl5.h0(580994150);
                        // The inner node's base is an o49 built from no6.l, followed by an n24
                        // with weight 1.0.
                        e55 it3 = new o49(no6.l).then(new n24(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), false));
                        Function2 function2 = this.content;
                        function2.getClass();
                        // A new PresetMeasurePolicy(11) is made and stored with q0 only when
                        // e(0.0f) returns true or T returns the c91.a sentinel. Otherwise the
                        // value stored on an earlier call is reused.
                        boolean policyChanged = composerImpl5.e(0.0f);
                        Object rememberedValue = composerImpl5.T();
                        if (policyChanged || rememberedValue == c91.a) {
                            rememberedValue = new PresetMeasurePolicy(11);
                            composerImpl5.q0(rememberedValue);
                        }
                        // Only a PresetMeasurePolicy is ever stored in this slot here, so this
                        // cast relies on it being a gv4.
                        gv4 value = (gv4) rememberedValue;
                        int compositeKeyHash4 = Long.hashCode(composerImpl5.U);
                        b66 compositionContext4 = composerImpl5.n();
                        e55 result4 = xb5.x(composerImpl5, it3);
                        v81.b0.getClass();
                        composerImpl5.k0();
                        if (composerImpl5.T) {
                            composerImpl5.m(s14.S);
                        } else {
                            composerImpl5.t0();
                        }
                        ot5.F(composerImpl5, value, b03.n);
                        ot5.F(composerImpl5, compositionContext4, b03.m);
                        ot5.F(composerImpl5, Integer.valueOf(compositeKeyHash4), b03.o);
                        ot5.D(composerImpl5);
                        ot5.F(composerImpl5, result4, b03.l);
                        HashUtils.invokeContent(0, this.content, composerImpl5, true);
                        // This s(false) pairs with h0(580994150) and comes after the inner node's
                        // content.
                        composerImpl5.s(false);
                    }
                    // Runs on both the null path and the non-null path, after the group for the
                    // content.
                    composerImpl5.s(true);
                } else {
                    composerImpl5.b0();
                }
                return Unit.INSTANCE;
            case 6:
                d91 composer6 = (d91)p1;
                int changed6 = ((Number)p2).intValue();
                boolean dirty6 = (changed6 & 3) != 2;
                int changedBit6 = changed6 & 1;
                ow2 composerImpl6 = (ow2)composer6;
                boolean execute6 = composerImpl6.Y(changedBit6, dirty6);
                if (execute6) {
                    // The only call-only branch that wraps the content call, here between h0 with
                    // -839628535 and s(false).
                    composerImpl6.h0(-839628535);
                    this.content.invoke(composerImpl6, 0);
                    composerImpl6.s(false);
                } else {
                    composerImpl6.b0();
                }
                return Unit.INSTANCE;
            case 7:
                // Kind 7 is not a composer body. p1 is a c87 scope and p2 the value, and the
                // content turns them into the list checked below.
                c87 saverScope = (c87)p1;
                List items = (List)this.content.invoke(saverScope, p2);
                int index = 0;
                // If the content returns null, size() throws NullPointerException here.
                int size = items.size();
                // Rejects items the saveable registry cannot store
                while (index < size) {
                    Object item = items.get(index);
                    // Null items skip the check and stay in the list. A null b field also skips
                    // it, so with no registry every item passes.
                    if (item != null) {
                        g87 registry = saverScope.b;
                        // When a returns false for an item, the message gives its zero-based
                        // position. For example, a failing third item reports index 2.
                        if (registry != null && !registry.a(item)) {
                            String str = "item at index " + index + " can't be saved: " + item;
                            throw new IllegalArgumentException(str);
                        }
                    }
                    ++index;
                }
                // An empty list yields null rather than an empty copy. A non-empty list is copied
                // into a new ArrayList, so later changes to the list the content returned do not
                // reach the result.
                ArrayList arrayList = items.isEmpty() ? null : new ArrayList(items);
                return arrayList;
            case 8:
                d91 composer7 = (d91)p1;
                int changed7 = ((Number)p2).intValue();
                boolean dirty7 = (changed7 & 3) != 2;
                int changedBit7 = changed7 & 1;
                ow2 composerImpl7 = (ow2)composer7;
                boolean execute7 = composerImpl7.Y(changedBit7, dirty7);
                if (execute7) {
                    this.content.invoke(composerImpl7, 0);
                } else {
                    composerImpl7.b0();
                }
                return Unit.INSTANCE;
            case 9:
                // Kinds 9 and 10 pass the content, the composer and the raw flags to
                // assistantBubbleContent and userBubbleContent in MessageBubblesKt.
                return MessageBubblesKt.assistantBubbleContent(this.content, (d91)p1, ((Number)p2).intValue());
            case 10:
                return MessageBubblesKt.userBubbleContent(this.content, (d91)p1, ((Number)p2).intValue());
            case 11:
                d91 composer8 = (d91)p1;
                int changed8 = ((Number)p2).intValue();
                boolean dirty8 = (changed8 & 3) != 2;
                int changedBit8 = changed8 & 1;
                ow2 composerImpl8 = (ow2)composer8;
                boolean execute8 = composerImpl8.Y(changedBit8, dirty8);
                if (execute8) {
                    this.content.invoke(composerImpl8, 0);
                } else {
                    composerImpl8.b0();
                }
                return Unit.INSTANCE;
            case 12:
                d91 composer9 = (d91)p1;
                int changed9 = ((Number)p2).intValue();
                boolean dirty9 = (changed9 & 3) != 2;
                int changedBit9 = changed9 & 1;
                ow2 composerImpl9 = (ow2)composer9;
                boolean execute9 = composerImpl9.Y(changedBit9, dirty9);
                if (execute9) {
                    this.content.invoke(composerImpl9, 0);
                } else {
                    composerImpl9.b0();
                }
                return Unit.INSTANCE;
            case 13:
                d91 composer10 = (d91)p1;
                int changed10 = ((Number)p2).intValue();
                boolean dirty10 = (changed10 & 3) != 2;
                int changedBit10 = changed10 & 1;
                ow2 composerImpl10 = (ow2)composer10;
                boolean execute10 = composerImpl10.Y(changedBit10, dirty10);
                if (execute10) {
                    this.content.invoke(composerImpl10, 0);
                } else {
                    composerImpl10.b0();
                }
                return Unit.INSTANCE;
            case 14:
                // Kinds 14 and 15 forward the same three values to renderPickerLayout and
                // renderPickerContent in PickerContainerKt.
                return PickerContainerKt.renderPickerLayout(this.content, (d91)p1, ((Number)p2).intValue());
            case 15:
                return PickerContainerKt.renderPickerContent(this.content, (d91)p1, ((Number)p2).intValue());
            case 16:
                d91 composer11 = (d91)p1;
                int changed11 = ((Number)p2).intValue();
                boolean dirty11 = (changed11 & 3) != 2;
                int changedBit11 = changed11 & 1;
                ow2 composerImpl11 = (ow2)composer11;
                boolean execute11 = composerImpl11.Y(changedBit11, dirty11);
                if (execute11) {
                    // Kinds 16 to 21 run identical bodies: a jh0.c value built with false, the
                    // unmodified base value, and the content inside the node. A change meant for
                    // all six has to be made in each one.
                    gv4 style3 = jh0.c(no6.b, false);
                    int compositeKeyHash5 = Long.hashCode(composerImpl11.U);
                    b66 compositionContext5 = composerImpl11.n();
                    e55 result5 = xb5.x(composerImpl11, modifierCompanion);
                    v81.b0.getClass();
                    composerImpl11.k0();
                    if (composerImpl11.T) {
                        composerImpl11.m(s14.S);
                    } else {
                        composerImpl11.t0();
                    }
                    ot5.F(composerImpl11, style3, b03.n);
                    ot5.F(composerImpl11, compositionContext5, b03.m);
                    ot5.F(composerImpl11, Integer.valueOf(compositeKeyHash5), b03.o);
                    ot5.D(composerImpl11);
                    ot5.F(composerImpl11, result5, b03.l);
                    HashUtils.invokeContent(0, this.content, composerImpl11, true);
                } else {
                    composerImpl11.b0();
                }
                return Unit.INSTANCE;
            case 17:
                d91 composer12 = (d91)p1;
                int changed12 = ((Number)p2).intValue();
                boolean dirty12 = (changed12 & 3) != 2;
                int changedBit12 = changed12 & 1;
                ow2 composerImpl12 = (ow2)composer12;
                boolean execute12 = composerImpl12.Y(changedBit12, dirty12);
                if (execute12) {
                    gv4 style4 = jh0.c(no6.b, false);
                    int compositeKeyHash6 = Long.hashCode(composerImpl12.U);
                    b66 compositionContext6 = composerImpl12.n();
                    e55 result6 = xb5.x(composerImpl12, modifierCompanion);
                    v81.b0.getClass();
                    composerImpl12.k0();
                    if (composerImpl12.T) {
                        composerImpl12.m(s14.S);
                    } else {
                        composerImpl12.t0();
                    }
                    ot5.F(composerImpl12, style4, b03.n);
                    ot5.F(composerImpl12, compositionContext6, b03.m);
                    ot5.F(composerImpl12, Integer.valueOf(compositeKeyHash6), b03.o);
                    ot5.D(composerImpl12);
                    ot5.F(composerImpl12, result6, b03.l);
                    HashUtils.invokeContent(0, this.content, composerImpl12, true);
                } else {
                    composerImpl12.b0();
                }
                return Unit.INSTANCE;
            case 18:
                d91 composer13 = (d91)p1;
                int changed13 = ((Number)p2).intValue();
                boolean dirty13 = (changed13 & 3) != 2;
                int changedBit13 = changed13 & 1;
                ow2 composerImpl13 = (ow2)composer13;
                boolean execute13 = composerImpl13.Y(changedBit13, dirty13);
                if (execute13) {
                    gv4 style5 = jh0.c(no6.b, false);
                    int compositeKeyHash7 = Long.hashCode(composerImpl13.U);
                    b66 compositionContext7 = composerImpl13.n();
                    e55 result7 = xb5.x(composerImpl13, modifierCompanion);
                    v81.b0.getClass();
                    composerImpl13.k0();
                    if (composerImpl13.T) {
                        composerImpl13.m(s14.S);
                    } else {
                        composerImpl13.t0();
                    }
                    ot5.F(composerImpl13, style5, b03.n);
                    ot5.F(composerImpl13, compositionContext7, b03.m);
                    ot5.F(composerImpl13, Integer.valueOf(compositeKeyHash7), b03.o);
                    ot5.D(composerImpl13);
                    ot5.F(composerImpl13, result7, b03.l);
                    HashUtils.invokeContent(0, this.content, composerImpl13, true);
                } else {
                    composerImpl13.b0();
                }
                return Unit.INSTANCE;
            case 19:
                d91 composer14 = (d91)p1;
                int changed14 = ((Number)p2).intValue();
                boolean dirty14 = (changed14 & 3) != 2;
                int changedBit14 = changed14 & 1;
                ow2 composerImpl14 = (ow2)composer14;
                boolean execute14 = composerImpl14.Y(changedBit14, dirty14);
                if (execute14) {
                    gv4 style6 = jh0.c(no6.b, false);
                    int compositeKeyHash8 = Long.hashCode(composerImpl14.U);
                    b66 compositionContext8 = composerImpl14.n();
                    e55 result8 = xb5.x(composerImpl14, modifierCompanion);
                    v81.b0.getClass();
                    composerImpl14.k0();
                    if (composerImpl14.T) {
                        composerImpl14.m(s14.S);
                    } else {
                        composerImpl14.t0();
                    }
                    ot5.F(composerImpl14, style6, b03.n);
                    ot5.F(composerImpl14, compositionContext8, b03.m);
                    ot5.F(composerImpl14, Integer.valueOf(compositeKeyHash8), b03.o);
                    ot5.D(composerImpl14);
                    ot5.F(composerImpl14, result8, b03.l);
                    HashUtils.invokeContent(0, this.content, composerImpl14, true);
                } else {
                    composerImpl14.b0();
                }
                return Unit.INSTANCE;
            case 20:
                d91 composer15 = (d91)p1;
                int changed15 = ((Number)p2).intValue();
                boolean dirty15 = (changed15 & 3) != 2;
                int changedBit15 = changed15 & 1;
                ow2 composerImpl15 = (ow2)composer15;
                boolean execute15 = composerImpl15.Y(changedBit15, dirty15);
                if (execute15) {
                    gv4 style7 = jh0.c(no6.b, false);
                    int compositeKeyHash9 = Long.hashCode(composerImpl15.U);
                    b66 compositionContext9 = composerImpl15.n();
                    e55 result9 = xb5.x(composerImpl15, modifierCompanion);
                    v81.b0.getClass();
                    composerImpl15.k0();
                    if (composerImpl15.T) {
                        composerImpl15.m(s14.S);
                    } else {
                        composerImpl15.t0();
                    }
                    ot5.F(composerImpl15, style7, b03.n);
                    ot5.F(composerImpl15, compositionContext9, b03.m);
                    ot5.F(composerImpl15, Integer.valueOf(compositeKeyHash9), b03.o);
                    ot5.D(composerImpl15);
                    ot5.F(composerImpl15, result9, b03.l);
                    HashUtils.invokeContent(0, this.content, composerImpl15, true);
                } else {
                    composerImpl15.b0();
                }
                return Unit.INSTANCE;
            case 21:
                d91 composer16 = (d91)p1;
                int changed16 = ((Number)p2).intValue();
                boolean dirty16 = (changed16 & 3) != 2;
                int changedBit16 = changed16 & 1;
                ow2 composerImpl16 = (ow2)composer16;
                boolean execute16 = composerImpl16.Y(changedBit16, dirty16);
                if (execute16) {
                    gv4 style8 = jh0.c(no6.b, false);
                    int compositeKeyHash10 = Long.hashCode(composerImpl16.U);
                    b66 compositionContext10 = composerImpl16.n();
                    e55 result10 = xb5.x(composerImpl16, modifierCompanion);
                    v81.b0.getClass();
                    composerImpl16.k0();
                    if (composerImpl16.T) {
                        composerImpl16.m(s14.S);
                    } else {
                        composerImpl16.t0();
                    }
                    ot5.F(composerImpl16, style8, b03.n);
                    ot5.F(composerImpl16, compositionContext10, b03.m);
                    ot5.F(composerImpl16, Integer.valueOf(compositeKeyHash10), b03.o);
                    ot5.D(composerImpl16);
                    ot5.F(composerImpl16, result10, b03.l);
                    HashUtils.invokeContent(0, this.content, composerImpl16, true);
                } else {
                    composerImpl16.b0();
                }
                return Unit.INSTANCE;
            case 22:
                // Forwards the content, the composer and the flags to
                // ScreenAdaptationKt.invokeAdaptedContent.
                return ScreenAdaptationKt.invokeAdaptedContent(this.content, (d91)p1, ((Number)p2).intValue());
            case 23:
                // Kinds 23 and 24 are not composer bodies. Kind 23 passes p1 as is and p2 as a
                // List to SinglePropertyMixinSerializer.a, and kind 24 casts p1 to a String for
                // StringValuesKt.b.
                return SinglePropertyMixinSerializer.a(this.content, p1, (List)p2);
            case 24:
                return StringValuesKt.b(this.content, (String)p1, (List)p2);
            case 25:
                // Forwards the content, the composer and the flags to TagKt.invokeContentLambda.
                return TagKt.invokeContentLambda(this.content, (d91)p1, ((Number)p2).intValue());
            case 26:
                d91 composer17 = (d91)p1;
                int changed17 = ((Number)p2).intValue();
                boolean dirty17 = (changed17 & 3) != 2;
                int changedBit17 = changed17 & 1;
                ow2 composerImpl17 = (ow2)composer17;
                boolean execute17 = composerImpl17.Y(changedBit17, dirty17);
                if (execute17) {
                    // Differs from kinds 16 to 21 in two ways: it tags the base with the string
                    // Container through zv6.V, and it passes true instead of false to jh0.c.
                    e55 it4 = zv6.V(modifierCompanion, "Container");
                    gv4 style9 = jh0.c(no6.b, true);
                    int compositeKeyHash11 = Long.hashCode(composerImpl17.U);
                    b66 compositionContext11 = composerImpl17.n();
                    e55 result11 = xb5.x(composerImpl17, it4);
                    v81.b0.getClass();
                    composerImpl17.k0();
                    if (composerImpl17.T) {
                        composerImpl17.m(s14.S);
                    } else {
                        composerImpl17.t0();
                    }
                    ot5.F(composerImpl17, style9, b03.n);
                    ot5.F(composerImpl17, compositionContext11, b03.m);
                    ot5.F(composerImpl17, Integer.valueOf(compositeKeyHash11), b03.o);
                    ot5.D(composerImpl17);
                    ot5.F(composerImpl17, result11, b03.l);
                    HashUtils.invokeContent(0, this.content, composerImpl17, true);
                } else {
                    composerImpl17.b0();
                }
                return Unit.INSTANCE;
            case 27:
                // Kinds 27 and 28 and the default branch forward to three helpers in ThemeKt.
                return ThemeKt.themeInvokeContent(this.content, (d91)p1, ((Number)p2).intValue());
            case 28:
                return ThemeKt.themeFunctionContent(this.content, (d91)p1, ((Number)p2).intValue());
            default:
                // Catches 29 and every other kind, including negative values.
                return ThemeKt.themePreviewContent(this.content, (d91)p1, ((Number)p2).intValue());
        }
    }

    /**
     * The general constructor stores kind unchecked, so a value outside 0 to 28 reaches the
     * default branch.
     */
    public ContentSlotLambda(int kind, Function2 content) {
        this.kind = kind;
        this.content = content;
    }
}
