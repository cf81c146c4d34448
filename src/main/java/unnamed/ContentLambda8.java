/*
 * Three-argument content lambda that passes two booleans and a stored argument to a screen-content
 * function picked by kind. Kind 0 goes to the family archive empty-card content, with a
 * ColumnScope receiver and the argument cast to Function0. Any other kind goes to a side-menu
 * item, with a LazyItemScope receiver and the argument cast to List.
 */
package unnamed;

import com.sollavik.ancode.screen.family.FamilyArchiveScreenKt;
import com.sollavik.ancode.screen.home.SideMenuKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ContentLambda8 implements Function3 {
    public final int kind;
    public final boolean firstFlag;
    public final boolean secondFlag;
    /**
     * Its runtime type must match what kind expects, or the cast in invoke throws
     * ClassCastException.
     */
    public final Object argument;

    public ContentLambda8(boolean firstFlag, boolean secondFlag, Object argument, int kind) {
        this.kind = kind;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        switch (i) {
            case 0:
                return FamilyArchiveScreenKt.emptyCardContent(this.firstFlag, this.secondFlag, (Function0) this.argument, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                return SideMenuKt.menuItemContent(this.firstFlag, this.secondFlag, (List) this.argument, (LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
