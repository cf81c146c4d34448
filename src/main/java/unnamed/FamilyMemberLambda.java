/*
 * Wraps one of two composable calls in a single Function2, and the constructor used fixes the
 * branch. The constructor whose first parameter is a Long sets classId 0, and invoke forwards the
 * captured values to buildMemberContent. The constructor whose first parameter is a long sets
 * classId 1, and invoke builds a draggable surface. Both branches share the fields, so a field
 * holds different types per branch, and each cast in invoke must match what that branch's
 * constructor stored.
 */
package unnamed;

import com.sollavik.ancode.screen.family.FamilyMemberDetailScreenKt;
import com.sollavik.ancode.vm.family.FamilyMemberViewModel;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class FamilyMemberLambda implements Function2 {
    public final int classId;
    public final long extent;
    /**
     * Holds a Long in branch 0 and a Function0 in branch 1.
     */
    public final Object memberId;
    public final long onCancel;
    public final Function onConfirm;
    public final Function1 onSelect;
    /**
     * Holds a String in branch 0 and a PopupLayoutPosition in branch 1.
     */
    public final Object profile;
    public final Object viewModel;
    public final Object content;

    public FamilyMemberLambda(Long l, Function4 function4, Function1 function1, long j, long j2, String str, FamilyMemberViewModel familyMemberViewModel, AngleState angleState) {
        this.classId = 0;
        this.memberId = l;
        this.onConfirm = function4;
        this.onCancel = j;
        this.onSelect = function1;
        this.extent = j2;
        this.profile = str;
        this.viewModel = familyMemberViewModel;
        this.content = angleState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                // Passes the Composer and the caller's int straight through after the eight
                // captured values.
                return FamilyMemberDetailScreenKt.buildMemberContent((Long) this.memberId, (Function4) this.onConfirm, this.onSelect, this.onCancel, this.extent, (String) this.profile, (FamilyMemberViewModel) this.viewModel, (AngleState) this.content, (Composer) obj, ((Integer) obj2).intValue());
            default:
                Composer composer = (Composer) obj;
                // This branch ignores the caller's int and derives its flags from a fixed
                // constant.
                int flags = ComposeSupport.updateChangedFlags(12582961);
                // onCancel and extent hold longs in both branches, so they need no cast.
                ComposeUtils.DraggableSurface(this.onCancel, this.onSelect, (Function0) this.memberId, (Function0) this.onConfirm, (PopupLayoutPosition) this.profile, this.extent, (ModifierChain) this.viewModel, (ComposableContent2) this.content, composer, flags);
                return Unit.INSTANCE;
        }
    }

    public FamilyMemberLambda(long j, Function1 function1, Function0 function0, Function0 function02, PopupLayoutPosition popupLayoutPosition, long j2, ModifierChain modifierChain, ComposableContent2 composableContent2, int i) {
        this.classId = 1;
        this.onCancel = j;
        this.onSelect = function1;
        this.memberId = function0;
        this.onConfirm = function02;
        this.profile = popupLayoutPosition;
        this.extent = j2;
        this.viewModel = modifierChain;
        this.content = composableContent2;
    }
}
