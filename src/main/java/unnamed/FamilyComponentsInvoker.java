/*
 * Restart lambda for a subscription actions row: it captures the row's arguments and, on invoke,
 * forwards them with the Composer and changed flags to one of two FamilyComponentsKt functions.
 * kind 0 selects subscriptionActionsRowContent and any other value selects subscriptionActionsRow.
 */
package unnamed;

import com.sollavik.ancode.screen.family.FamilyComponentsKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class FamilyComponentsInvoker implements Function2 {
    public final int kind;
    public final List items;
    public final boolean enabled;
    public final Function4 content;
    public final Function1 onClick;
    public final Modifier2 modifier;
    public final int width;
    public final int height;

    /**
     * kind is passed last but stored first; width and height are forwarded unchanged.
     */
    public FamilyComponentsInvoker(List items, boolean enabled, Function4 content, Function1 onClick, Modifier2 modifier, int width, int height, int kind) {
        this.kind = kind;
        this.items = items;
        this.enabled = enabled;
        this.content = content;
        this.onClick = onClick;
        this.modifier = modifier;
        this.width = width;
        this.height = height;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Unboxing the flags throws NullPointerException if the second argument is null.
                int intValue = ((Integer) obj2).intValue();
                return FamilyComponentsKt.subscriptionActionsRowContent(this.items, this.enabled, this.content, this.onClick, this.modifier, this.width, this.height, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return FamilyComponentsKt.subscriptionActionsRow(this.items, this.enabled, this.content, this.onClick, this.modifier, this.width, this.height, composer2, intValue2);
        }
    }
}
