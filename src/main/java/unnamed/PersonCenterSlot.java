/*
 * Adapts one UserVo and one callback to a three-argument composable lambda whose behavior is
 * chosen by kind: 0 renders the person header item, 1 the detail item, and any other value the
 * column content. Every branch casts the second argument to Composer and the third to Integer,
 * then returns the screen function's result.
 */
package unnamed;

import com.sollavik.ancode.data.vo.UserVo;
import com.sollavik.ancode.screen.PersonCenterScreenKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class PersonCenterSlot implements Function3 {
    public final int kind;
    public final UserVo ticket;
    public final Function1 verificationResult;

    public PersonCenterSlot(UserVo vo, Function1 function, int kind) {
        this.kind = kind;
        ticket = vo;
        verificationResult = function;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        // Only 0 and 1 are matched explicitly, so every other kind, negative values included,
        // takes the column branch.
        switch (this.kind) {
            case 0 -> {
                // Kinds 0 and 1 expect a LazyItemScope as the first argument; any other type fails
                // the cast with ClassCastException.
                LazyItemScope itemScope = (LazyItemScope) scope;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                return PersonCenterScreenKt.personHeaderItem(this.ticket, verificationResult, itemScope, composer, changed);
            }
            case 1 -> {
                LazyItemScope itemScope = (LazyItemScope) scope;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                return PersonCenterScreenKt.personDetailItem(this.ticket, verificationResult, itemScope, composer, changed);
            }
            default -> {
                // The default branch expects a CustomerSupportIdentifier instead, so passing a
                // LazyItemScope here fails the cast.
                CustomerSupportIdentifier customerSupportIdentifier = (CustomerSupportIdentifier) scope;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                return PersonCenterScreenKt.personColumnContent(this.ticket, verificationResult, customerSupportIdentifier, composer, changed);
            }
        }
    }
}
