/*
 * Adapts one of two composable calls to a two-argument function that takes a Composer and an int.
 * The first constructor sets switching_field to 0 and routes invoke to PaintFactory.drawContent.
 * The second sets it to 1 and routes invoke to FamilyLocationsScreenKt.memberLocationRow, with
 * target and callback holding differently typed values in each case.
 */
package unnamed;

import com.sollavik.ancode.api_contract.FamilyMemberLocationVO;
import com.sollavik.ancode.screen.family.FamilyLocationsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FamilyLocationLambda implements Function2 {
    /**
     * Holds a ModifierChain in case 0 and a FamilyMemberLocationVO in case 1; the casts in invoke
     * depend on which constructor ran.
     */
    public final Object target;
    public final boolean selected;
    public final boolean expanded;
    public final Object callback;
    public final int changed;
    public final int switching_field;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switching_field) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // changed has its lowest bit set before interleaveBits, so 6 becomes 7; the int
                // argument is only checked for null.
                int interleaveBits = ComposeSupport.interleaveBits(this.changed | 1);
                PaintFactory.drawContent(this.selected, (ModifierChain) this.target, this.expanded, (ContentSlot) this.callback, composer, interleaveBits);
                return Unit.INSTANCE;
            default:
                // This branch forwards changed unmodified, together with the Composer and the int
                // argument.
                return FamilyLocationsScreenKt.memberLocationRow((FamilyMemberLocationVO) this.target, this.selected, this.expanded, (Function0) this.callback, this.changed, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    public FamilyLocationLambda(boolean selected, ModifierChain modifierChain, boolean expanded, ContentSlot content, int changed) {
        this.switching_field = 0;
        this.selected = selected;
        this.target = modifierChain;
        this.expanded = expanded;
        this.callback = content;
        this.changed = changed;
    }

    public FamilyLocationLambda(FamilyMemberLocationVO familyMemberLocationVO, boolean selected, boolean expanded, Function0 onClick, int changed) {
        this.switching_field = 1;
        this.target = familyMemberLocationVO;
        this.selected = selected;
        this.expanded = expanded;
        this.callback = onClick;
        this.changed = changed;
    }
}
