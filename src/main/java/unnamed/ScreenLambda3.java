/*
 * A restartable composable lambda with nine kinds (0 to 7, plus the default). kind picks the
 * composable that receives the captured values, and invoke casts the six generic slots back to
 * that composable's parameter types. The Composer is always the first invoke argument. Cases 0, 1
 * and 5 force the low bit of flags on, pass it through interleaveBits and return Unit. All other
 * cases pass flags and extraFlags unchanged, together with the changed mask from the second
 * argument, and return the composable's own result.
 */
package unnamed;

import com.sollavik.ancode.feature.chat.AiToolData;
import com.sollavik.ancode.feature.chat.components.ToolResultCardsKt;
import com.sollavik.ancode.screen.HomeScreenKt;
import com.sollavik.ancode.screen.family.FamilyComponentsKt;
import com.sollavik.ancode.screen.family.FamilyScaffoldKt;
import com.sollavik.ancode.screen.plan.PayScreenKt;
import com.sollavik.ancode.screen.plan.PayState;
import com.sollavik.ancode.screen.plan.PlanScreenKt;
import com.sollavik.ancode.screen.plan.PlanState;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function6;

public final class ScreenLambda3 implements Function2 {
    // Selects which composable the captured arguments are forwarded to
    public final int kind;
    /**
     * The slot types depend on kind. If a slot holds the wrong type, its cast in invoke throws
     * ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    /**
     * Both masks reach every target composable: interleaved in cases 0, 1 and 5, raw in the
     * others.
     */
    public final int flags;
    public final int extraFlags;

    /**
     * Fixes kind 8, which invoke handles in the default branch. text goes into fifth and data into
     * third, matching the order the default branch reads them back.
     */
    public ScreenLambda3(String text, ToolResultContext context, AiToolData data, ModifierChain modifier, String label,
            Function3 content, int flags, int extraFlags) {
        kind = 8;
        this.fifth = text;
        this.first = context;
        this.third = data;
        this.second = modifier;
        this.fourth = label;
        this.sixth = content;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    PanelState state = (PanelState) first;
                    ModifierChain modifier = (ModifierChain) second;
                    PanelStyle style = (PanelStyle) third;
                    PanelPadding padding = (PanelPadding) fourth;
                    String text = (String) fifth;
                    PanelContent content = (PanelContent) sixth;
                    Composer composer = (Composer) composerArg;
                    ModifierExtensions2.drawPanel(state, modifier, style, padding, text, content, composer,
                            ComposeSupport.interleaveBits(flags | 1), extraFlags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    CardItem item = (CardItem) first;
                    String text = (String) fifth;
                    ModifierChain modifier = (ModifierChain) second;
                    Function1 onClick = (Function1) third;
                    Placement placement = (Placement) fourth;
                    CardActions actions = (CardActions) sixth;
                    Composer composer = (Composer) composerArg;
                    // Unlike cases 0 and 5, extraFlags is interleaved too, but without forcing its
                    // low bit.
                    CardComposables.card(item, text, modifier, onClick, placement, actions, composer,
                            ComposeSupport.interleaveBits(flags | 1), ComposeSupport.interleaveBits(extraFlags));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // fifth is passed as the leading argument here, matching the constructor that
                    // stores its first string in fifth.
                    String text = (String) fifth;
                    String text1 = (String) first;
                    String text2 = (String) second;
                    Long number = (Long) third;
                    String text3 = (String) fourth;
                    String text4 = (String) sixth;
                    Composer composer = (Composer) composerArg;
                    // changed is unboxed from the second argument; a null value throws
                    // NullPointerException and a non-Integer throws ClassCastException.
                    int changed = (Integer) changedArg;
                    // familyCardContent's result is returned as is, not replaced with Unit.
                    return FamilyComponentsKt.familyCardContent(text, text1, text2, number, text3, text4, flags,
                            extraFlags, composer, changed);
                }
            case 3:
                {
                    String title = (String) fifth;
                    Function0 onBack = (Function0) first;
                    ModifierChain modifier = (ModifierChain) second;
                    Function3 content = (Function3) third;
                    Function2 topBar = (Function2) fourth;
                    Function2 bottomBar = (Function2) sixth;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    return FamilyScaffoldKt.familyScaffold(title, onBack, modifier, content, topBar, bottomBar, flags,
                            extraFlags, composer, changed);
                }
            case 4:
                {
                    // All six slots hold functions here, and first to sixth map straight onto the
                    // composable's parameters.
                    Function0 function = (Function0) first;
                    Function1 function1 = (Function1) second;
                    Function0 function2 = (Function0) third;
                    Function0 function3 = (Function0) fourth;
                    Function0 function4 = (Function0) fifth;
                    Function1 function5 = (Function1) sixth;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    return HomeScreenKt.homeScreenContent(function, function1, function2, function3, function4,
                            function5, flags, extraFlags, composer, changed);
                }
            case 5:
                {
                    String text = (String) fifth;
                    ListSource source = (ListSource) first;
                    ListStyle style = (ListStyle) second;
                    ListPadding padding = (ListPadding) third;
                    Function6 itemContent = (Function6) fourth;
                    Function6 headerContent = (Function6) sixth;
                    Composer composer = (Composer) composerArg;
                    // As in case 0, only flags gets its low bit forced and is interleaved.
                    ListComposables.list(text, source, style, padding, itemContent, headerContent, composer,
                            ComposeSupport.interleaveBits(flags | 1), extraFlags);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    // Cases 6 and 7 share one shape: a state object followed by five functions,
                    // passed in slot order.
                    PayState state = (PayState) first;
                    Function0 function = (Function0) second;
                    Function1 function1 = (Function1) third;
                    Function0 function2 = (Function0) fourth;
                    Function0 function3 = (Function0) fifth;
                    Function0 function4 = (Function0) sixth;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    return PayScreenKt.payScreenContent(state, function, function1, function2, function3, function4,
                            flags, extraFlags, composer, changed);
                }
            case 7:
                {
                    PlanState state = (PlanState) first;
                    Function0 function = (Function0) second;
                    Function1 function1 = (Function1) third;
                    Function0 function2 = (Function0) fourth;
                    Function0 function3 = (Function0) fifth;
                    Function0 function4 = (Function0) sixth;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    return PlanScreenKt.planScreenContent(state, function, function1, function2, function3, function4,
                            flags, extraFlags, composer, changed);
                }
            // Handles kind 8 from the dedicated constructor, and also any kind value not listed
            // above.
            default:
                {
                    String text = (String) fifth;
                    ToolResultContext context = (ToolResultContext) first;
                    AiToolData data = (AiToolData) third;
                    ModifierChain modifier = (ModifierChain) second;
                    String label = (String) fourth;
                    Function3 content = (Function3) sixth;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    return ToolResultCardsKt.toolResultCard(text, context, data, modifier, label, content, flags,
                            extraFlags, composer, changed);
                }
        }
    }

    /**
     * Arguments fill first to fifth in order, with the lambda in sixth. This is the order cases 0,
     * 4, 6 and 7 pass them on.
     */
    public ScreenLambda3(Object a0, Object a1, Object a2, Object a3, Object a4, Function lambda, int flags,
            int extraFlags, int kind) {
        this.kind = kind;
        this.first = a0;
        this.second = a1;
        this.third = a2;
        this.fourth = a3;
        this.fifth = a4;
        this.sixth = lambda;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    /**
     * Sets kind 1 and stores text in fifth, so invoke can pass it second, right after item.
     */
    public ScreenLambda3(CardItem item, String text, ModifierChain modifier, Function1 onClick, Placement placement,
            CardActions actions, int flags, int extraFlags) {
        kind = 1;
        this.first = item;
        this.fifth = text;
        this.second = modifier;
        this.third = onClick;
        this.fourth = placement;
        this.sixth = actions;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    /**
     * Stores the leading string in fifth and the rest in first to fourth and sixth, which is the
     * layout cases 2, 3 and 5 read back.
     */
    public ScreenLambda3(String text, Object a0, Object a1, Object a2, Object a3, Object a4, int flags,
            int extraFlags, int kind) {
        this.kind = kind;
        this.fifth = text;
        this.first = a0;
        this.second = a1;
        this.third = a2;
        this.fourth = a3;
        this.sixth = a4;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }
}
