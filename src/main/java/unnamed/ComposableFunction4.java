/*
 * Composable item function: for each call it looks up an rm0 from contentProvider by index, turns
 * kind into an alternate-layout flag, and remembers a bf9 built from the state's current value and
 * the first item. It also remembers a function reference to that bf9's onItemRootPlaced, attaches
 * it to a modifier, runs a fixed setup sequence on the composer, and passes sb.g a ContentLambda7
 * holding every stored field. When the change bits allow skipping, it calls b0 and does nothing
 * else.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.reflect.KFunction;

public final class ComposableFunction4 implements Function4 {
    public final Function1 contentProvider;
    public final ye9 kind;
    public final Function1 stateProvider;
    public final Function4 content;
    public final kw5 modifier;
    public final int flags;
    public final Function5 layoutContent;
    public final Function4 overlayContent;

    public ComposableFunction4(Function1 contentProvider, ye9 kind, Function1 stateProvider, Function4 content, kw5 modifier, int flags, Function5 layoutContent, Function4 overlayContent) {
        this.contentProvider = contentProvider;
        this.kind = kind;
        this.stateProvider = stateProvider;
        this.content = content;
        this.modifier = modifier;
        this.flags = flags;
        this.layoutContent = layoutContent;
        this.overlayContent = overlayContent;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        v24 itemScope = (v24) object;
        Integer index = (Integer) object2;
        int indexValue = index;
        d91 composer = (d91) object3;
        int changed = (Integer) object4;
        // getClass throws NullPointerException on a null scope before any composer call is made.
        itemScope.getClass();
        int dirty;
        // Bits 2 and 4 of changed are filled only when the caller left them empty: 4 when h
        // reports the scope as changed, 2 otherwise.
        if ((changed & 6) == 0) {
            dirty = (((ow2) composer).h(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bits 16 and 32 are filled the same way for the index. For example, changed 0 with h true
        // and f false gives 4 | 16 = 20.
        int dirtyWithIndex = (changed & 0x30) == 0 ? dirty | (((ow2) composer).f(indexValue) ? 32 : 16) : dirty;
        // The call is skippable only when the masked bits equal 146. For changed 0x80 with h and f
        // both false, dirty is 2 | 0x80 | 16 = 146, so shouldRun is false. For 20, 20 & 0x93 is
        // 16, so it runs.
        boolean shouldRun = (dirtyWithIndex & 0x93) != 146;
        ow2 ow = (ow2) composer;
        if (ow.Y(dirtyWithIndex & 1, shouldRun)) {
            rm0 itemData = (rm0) this.contentProvider.invoke(index);
            ye9 kind = this.kind;
            int ordinal = kind.ordinal();
            boolean alternateLayout;
            // Ordinal 0 means the normal layout, and ordinals 1 and 2 mean the alternate one; any
            // other ordinal calls lq6.q and returns null instead of Unit.
            if (ordinal != 0) {
                if (ordinal != 1 && ordinal != 2) {
                    lq6.q();
                    return null;
                }
                alternateLayout = true;
            } else {
                alternateLayout = false;
            }
            ArrayList items = itemData.b;
            dw7 state = androidx.compose.runtime.c.j(this.stateProvider, ow);
            boolean keyChanged = ow.h(itemData.a);
            Object remembered = ow.T();
            wy8 empty = c91.a;
            // The stored bf9 is rebuilt only when itemData.a changes or nothing has been stored
            // yet. first throws NoSuchElementException if the item list is empty.
            if (keyChanged || remembered == empty) {
                lm0 firstItem = (lm0) CollectionsKt.first(items);
                Function1 value = (Function1) state.getValue();
                remembered = new bf9(value, firstItem);
                ow.q0(remembered);
            }
            bf9 placementInfo = (bf9) remembered;
            boolean placementChanged = ow.h(placementInfo);
            Object reference = ow.T();
            // The reference is keyed on the bf9 instance, so it is rebuilt exactly when the
            // placement object is replaced.
            if (placementChanged || reference == empty) {
                reference = new h37(1, placementInfo, bf9.class, "onItemRootPlaced",
                        "onItemRootPlaced(Landroidx/compose/ui/layout/LayoutCoordinates;)V", 0, 11);
                ow.q0(reference);
            }
            Function1 function = (Function1) (KFunction) reference;
            e55 placedModifier = la5.K(b55.a, function);
            gv4 measurePolicy = jh0.c(no6.b, false);
            int hashCode = Long.hashCode(ow.U);
            b66 locals = ow.n();
            e55 materializedModifier = xb5.x(ow, placedModifier);
            v81.b0.getClass();
            ow.k0();
            // The flag T selects between m(s14.S) and t0; the calls from k0 through s(true) must
            // stay in this order.
            if (ow.T) {
                ow.m(s14.S);
            } else {
                ow.t0();
            }
            ot5.F(ow, measurePolicy, b03.n);
            o31.r(ow, locals, b03.m, hashCode, ow);
            ot5.D(ow);
            ot5.F(ow, materializedModifier, b03.l);
            q61 container = sb.g;
            // Only bits 2, 4 and 8 of dirty are passed on, combined with 0x180. For dirty 20 that
            // gives 4 | 384 = 388.
            container.invoke(itemScope, itemData, sj9.J(-175272770, new ContentLambda7(false, itemScope, alternateLayout, this.content, itemData, this.modifier, items, placementInfo, this.flags, this.layoutContent, kind, this.overlayContent), ow), ow,
                    Integer.valueOf(dirtyWithIndex & 0xe | 0x180));
            ow.s(true);
        } else {
            ow.b0();
        }
        return Unit.INSTANCE;
    }
}
