/*
 * Wraps one stored zero-argument function in a Function0, and the integer kind set at construction
 * decides what invoke does with it. Some branches hand the function to a screen or component
 * helper and return that helper's result. Others call it directly and return Unit or true. One
 * branch casts the result to a List, with a fallback for one kind of exception, and one clamps a
 * numeric result. Both fields are final, so an instance takes the same branch on every call.
 */
package unnamed;

import com.sollavik.ancode.common.ui_components.AboutPageKt;
import com.sollavik.ancode.common.ui_components.ScaffoldKt;
import com.sollavik.ancode.common.ui_components.calendar.HeatmapKt;
import com.sollavik.ancode.common.ui_components.picker.RegionPickerSheetKt;
import com.sollavik.ancode.common.ui_components.picker.components.PickerHeaderKt;
import com.sollavik.ancode.feature.auth.screen.ArchiveEditScreenKt;
import com.sollavik.ancode.feature.chat.components.ChatInputKt;
import com.sollavik.ancode.feature.chat.components.FileCardKt;
import com.sollavik.ancode.screen.HomeScreenKt;
import com.sollavik.ancode.screen.component.ReferenceRangeBarKt;
import com.sollavik.ancode.screen.family.FamilyGroupDetailScreenKt;
import com.sollavik.ancode.screen.family.FamilyInviteExpiredContentKt;
import com.sollavik.ancode.screen.family.FamilyMemberDetailScreenKt;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class ActionDispatcher2 implements Function0 {
    /**
     * Branch selector for invoke, fixed for the life of the instance.
     */
    public final int kind;
    /**
     * Function each branch receives; only some branches tolerate it being null.
     */
    public final Function0 action;

    public ActionDispatcher2(int i, Function0 action) {
        this.kind = i;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Function0 action = this.action;
        switch (kind) {
            case 0:
                return AboutPageKt.getInverseProgress(action);
            case 1:
                return ArchiveEditScreenKt.invokeCallback(action);
            case 2:
                // Only kinds 2 and 4 check for null. Direct-call branches such as 3, 5 and 6 call
                // the function unconditionally, so a null function there throws
                // NullPointerException.
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            case 3:
                action.invoke();
                // Kinds 3, 6 and 15 return a boxed true after running the function. Kinds 5, 8,
                // 16, 17, 22 and 23 run it and return Unit.
                return true;
            case 4:
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            case 5:
                action.invoke();
                return Unit.INSTANCE;
            case 6:
                action.invoke();
                return true;
            case 7:
                return ChatInputKt.addFileButtonAction(action);
            case 8:
                action.invoke();
                return Unit.INSTANCE;
            case 9:
                return FamilyGroupDetailScreenKt.invokeAction(action);
            case 10:
                return FamilyInviteExpiredContentKt.invokeAction(action);
            case 11:
                return FamilyMemberDetailScreenKt.invokeAction(action);
            case 12:
                return FamilyMemberDetailScreenKt.invokeCallback(action);
            case 13:
                return FileCardKt.invokeDeleteCallback(action);
            case 14:
                return FileCardKt.invokeImagePreviewCallback(action);
            case 15:
                action.invoke();
                return true;
            case 16:
                action.invoke();
                return Unit.INSTANCE;
            case 17:
                action.invoke();
                return Unit.INSTANCE;
            case 18:
                try {
                    // The function's result is cast to List, so any other result type throws
                    // ClassCastException.
                    return (List) action.invoke();
                } catch (Exception e) {
                    // Only SSLPeerUnverifiedException becomes an empty list. Every other exception
                    // is rethrown unchanged.
                    if (!(e instanceof SSLPeerUnverifiedException)) {
                        throw e;
                    }
                    return CollectionsKt.emptyList();
                }
            case 19:
                return HeatmapKt.invokeAction(action);
            case 20:
                return HomeScreenKt.invokeAction(action);
            case 21:
                return HomeScreenKt.invokeSecondAction(action);
            case 22:
                action.invoke();
                return Unit.INSTANCE;
            case 23:
                action.invoke();
                return Unit.INSTANCE;
            case 24:
                return PickerHeaderKt.invokeDoneAction(action);
            case 25:
                return PickerHeaderKt.invokeCancelAction(action);
            case 26:
                // clamp the supplied fraction to [0, 1]
                float value = ((Number) action.invoke()).floatValue();
                if (value < 0.0f) {
                    value = 0.0f;
                }
                // Worked values: 1.4 becomes 1.0, -0.2 becomes 0.0 and 0.6 is returned as is. NaN
                // fails both comparisons and comes back as NaN.
                return value > 1.0f ? 1.0f : value;
            case 27:
                return ReferenceRangeBarKt.invokeClickAction(action);
            case 28:
                return RegionPickerSheetKt.invokeAction(action);
            default:
                // Every kind outside 0 to 28, negative values included, lands here.
                return ScaffoldKt.invertedFraction(action);
        }
    }
}
