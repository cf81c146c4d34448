/*
 * Deferred confirmation call for family detail screens. It captures a content function, two keys
 * and a click callback at construction and, when invoked, passes all four in that order to one of
 * three screen functions chosen by the selector.
 */
package unnamed;

import com.sollavik.ancode.screen.family.FamilyGroupDetailScreenKt;
import com.sollavik.ancode.screen.family.FamilyMemberDetailScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class DetailScreenAction implements Function0 {
    public final Function4 content;
    public final String primaryKey;
    public final String secondaryKey;
    public final int selector;
    public final Function0 onClick;

    public DetailScreenAction(Function4 function4, String str, String str2, Function0 function0, int i) {
        this.selector = i;
        this.content = function4;
        this.primaryKey = str;
        this.secondaryKey = str2;
        this.onClick = function0;
    }

    @Override
    public final Object invoke() {
        // Selector 0 targets the group screen and 1 the member screen; 2 and every other value
        // take the elder branch.
        switch (this.selector) {
            case 0:
                return FamilyGroupDetailScreenKt.confirmAction(this.content, this.primaryKey, this.secondaryKey, this.onClick);
            case 1:
                return FamilyMemberDetailScreenKt.requestConfirmation(this.content, this.primaryKey, this.secondaryKey, this.onClick);
            default:
                return FamilyMemberDetailScreenKt.requestElderConfirmation(this.content, this.primaryKey, this.secondaryKey, this.onClick);
        }
    }
}
