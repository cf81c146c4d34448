/*
 * Composable body with two variants chosen by constructor. Kind 0 renders through
 * BackStackViews.renderBackStack and kind 1 through renderEntries. Both receive the same captured
 * list, callbacks, colors and typography in different argument orders, plus the composer. The two
 * constructors differ only in parameter order, which is what fixes the kind.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda2 implements Function2 {
    public final int kind;
    public final SnapshotStateList snapshotState;
    public final ColorSpec colors;
    public final TypographySpec typography;
    /**
     * Passed through interleaveBits with its lowest bit set to form the changed flags for the
     * render call.
     */
    public final int changeKey;
    public final Function1 onChange;
    public final ModifierChain stateHolder;
    public final Function0 onDismiss;

    /**
     * Kind 0 constructor, taking the ModifierChain before onDismiss.
     */
    public ComposeLambda2(SnapshotStateList snapshotStateList, Function1 function0, ModifierChain function1, Function0 function4, ColorSpec colorSpec, TypographySpec typographySpec, int i) {
        this.kind = 0;
        this.snapshotState = snapshotStateList;
        this.onChange = function0;
        this.stateHolder = function1;
        this.onDismiss = function4;
        this.colors = colorSpec;
        this.typography = typographySpec;
        this.changeKey = i;
    }

    public ComposeLambda2(SnapshotStateList snapshotStateList, Function1 function0, Function0 function4, ColorSpec colorSpec, TypographySpec typographySpec, ModifierChain function1, int i) {
        this.kind = 1;
        this.snapshotState = snapshotStateList;
        this.onChange = function0;
        this.onDismiss = function4;
        this.colors = colorSpec;
        this.typography = typographySpec;
        this.stateHolder = function1;
        this.changeKey = i;
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ComposerHandle composer = (ComposerHandle) obj;
                ((Integer) obj2).intValue();
                // E.g. changeKey 4 becomes 5 before interleaving, while a key whose bit 0 is
                // already set is unchanged.
                int changed = ComposeSupport.interleaveBits(this.changeKey | 1);
                BackStackViews.renderBackStack(this.snapshotState, this.onChange, this.stateHolder, this.onDismiss, this.colors, this.typography, composer, changed);
                return Unit.INSTANCE;
            default:
                composer = (ComposerHandle) obj;
                ((Integer) obj2).intValue();
                changed = ComposeSupport.interleaveBits(this.changeKey | 1);
                BackStackViews.renderEntries(this.snapshotState, this.stateHolder, this.onDismiss, this.colors, this.typography, this.onChange, composer, changed);
                return Unit.INSTANCE;
        }
    }
}
