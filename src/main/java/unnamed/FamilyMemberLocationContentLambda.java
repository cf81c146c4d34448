/*
 * Captures the ten inputs of the family member location content and replays them when invoked with
 * a composer and change mask. It forwards everything to familyMemberLocationContent and returns
 * that call's result.
 */
package unnamed;

import com.sollavik.ancode.api_contract.FamilyLocationVO;
import com.sollavik.ancode.api_contract.FamilyMemberVO;
import com.sollavik.ancode.screen.family.FamilyMemberLocationScreenKt;
import com.sollavik.ancode.vm.family.FamilyMemberLocationViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FamilyMemberLocationContentLambda implements Function2 {
    public final FamilyMemberLocationViewModel viewModel;

    public final Function0 onBack;

    public final FamilyLocationVO location;

    public final FamilyMemberVO member;

    public final String memberName;

    /**
     * Declared as dw7 but filled from an sa5 argument, which the assignment shows is a dw7
     * subtype.
     */
    public final dw7 mapState;

    public final String label;

    public final long startTime;

    public final boolean showDetail;

    public final long updateTime;

    public FamilyMemberLocationContentLambda(FamilyMemberLocationViewModel viewModel, Function0 onBack, FamilyLocationVO location, FamilyMemberVO member, String memberName, sa5 mapState, String label, long startTime, boolean showDetail, long updateTime) {
        this.viewModel = viewModel;
        this.onBack = onBack;
        this.location = location;
        this.member = member;
        this.memberName = memberName;
        this.mapState = mapState;
        this.label = label;
        this.startTime = startTime;
        this.showDetail = showDetail;
        this.updateTime = updateTime;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // The composer is cast to d91 and the change mask is unboxed from Integer, so a null or
        // non-Integer mask throws before the content call is made.
        return FamilyMemberLocationScreenKt.familyMemberLocationContent(this.viewModel, this.onBack, this.location, this.member, this.memberName, this.mapState, this.label, this.startTime, this.showDetail, this.updateTime, (d91) composer, ((Integer) changed).intValue());
    }
}
