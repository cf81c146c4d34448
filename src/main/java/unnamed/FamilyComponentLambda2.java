/*
 * Stores the arguments of one of two composable calls so they can be run later as a Function2 that
 * receives a Composer. Both constructors fill the same Object-typed slots, with different argument
 * types, and record in kind which layout they used. invoke reads kind, casts the slots back to
 * match that layout and dispatches the call. Kind 0 forwards to ColorTokens.renderListRow and
 * returns Unit. Any other kind forwards to FamilyComponentsKt.listRow and returns that call's
 * result.
 */
package unnamed;

import com.sollavik.ancode.screen.family.FamilyComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class FamilyComponentLambda2 implements Function2 {
    /**
     * Set to 0 by the constructor that takes a ModifierChain first and to 1 by the one that takes
     * a label first; it selects both the invoke branch and the casts applied to the Object slots.
     */
    public final int kind;
    public final Object badge;
    public final int changed;
    public final int changedFlags;
    public final Function3 content;
    public final int defaultFlags;
    public final boolean enabled;
    public final Object extra;
    public final Object extraInfo;
    public final Object footer;
    public final Object header;
    public final String label;
    public final Object leading;
    public final ModifierChain modifier;
    public final Function0 onClick;
    public final boolean selected;
    public final String subtitle;
    public final Object trailing;

    /**
     * Kind 1 layout: leading, extra, header, footer, badge and extraInfo hold Strings, and
     * trailing holds a Long; the three ints are stored and later passed to listRow without change.
     */
    public FamilyComponentLambda2(String str, ModifierChain modifier, String str2, String str3, Long l, String str4, String str5, String str6, String str7, String str8, boolean z, Function3 function3, Function0 function0, boolean z2, int i, int i2, int i3) {
        this.kind = 1;
        this.label = str;
        this.modifier = modifier;
        this.subtitle = str2;
        this.leading = str3;
        this.trailing = l;
        this.extra = str4;
        this.header = str5;
        this.footer = str6;
        this.badge = str7;
        this.extraInfo = str8;
        this.enabled = z;
        this.content = function3;
        this.onClick = function0;
        this.selected = z2;
        this.changed = i;
        this.changedFlags = i2;
        this.defaultFlags = i3;
    }

    /**
     * Kind 0 layout: leading and trailing hold LeadingContent, extra and header hold Function2,
     * footer holds a ScaleProvider, badge an ItemSpec and extraInfo a CoroutineOwner.
     */
    public FamilyComponentLambda2(ModifierChain modifierChain, String str, LeadingContent leadingContent, String str2, LeadingContent leadingContent2, Function2 function2, Function3 function3, Function2 function22, ScaleProvider scaleProvider, Function0 function0, ItemSpec itemSpec, boolean z, boolean z2, CoroutineOwner coroutineOwner, int i, int i2, int i3) {
        this.kind = 0;
        this.modifier = modifierChain;
        this.label = str;
        this.leading = leadingContent;
        this.subtitle = str2;
        this.trailing = leadingContent2;
        this.extra = function2;
        this.content = function3;
        this.header = function22;
        this.footer = scaleProvider;
        this.onClick = function0;
        this.badge = itemSpec;
        this.enabled = z;
        this.selected = z2;
        this.extraInfo = coroutineOwner;
        this.changed = i;
        this.changedFlags = i2;
        this.defaultFlags = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The generic slots are read into locals up front and cast only inside the branch that
        // matches the constructor which set kind.
        int i = this.kind;
        Object obj3 = this.extraInfo;
        Object obj4 = this.badge;
        Object obj5 = this.footer;
        Object obj6 = this.header;
        Object obj7 = this.extra;
        Object obj8 = this.trailing;
        Object obj9 = this.leading;
        switch (i) {
            case 0:
                Function2 function2 = (Function2) obj7;
                Function2 function22 = (Function2) obj6;
                ScaleProvider scaleProvider = (ScaleProvider) obj5;
                ItemSpec itemSpec = (ItemSpec) obj4;
                CoroutineOwner coroutineOwner = (CoroutineOwner) obj3;
                // Bit 0 of changed is forced on before interleaving, changedFlags is interleaved
                // as is, and defaultFlags is passed raw; the second invoke argument is not used
                // here.
                ColorTokens.renderListRow(this.modifier, this.label, (LeadingContent) obj9, this.subtitle, (LeadingContent) obj8, function2, this.content, function22, scaleProvider, this.onClick, itemSpec, this.enabled, this.selected, coroutineOwner, (Composer) obj, ComposeSupport.interleaveBits(this.changed | 1), ComposeSupport.interleaveBits(this.changedFlags), this.defaultFlags);
                return Unit.INSTANCE;
            default:
                // This branch passes all three ints untouched and unboxes the second invoke
                // argument as an Integer, so a null obj2 throws NullPointerException and a value
                // of another type throws ClassCastException.
                return FamilyComponentsKt.listRow(this.label, this.modifier, this.subtitle, (String) obj9, (Long) obj8, (String) obj7, (String) obj6, (String) obj5, (String) obj4, (String) obj3, this.enabled, this.content, this.onClick, this.selected, this.changed, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
