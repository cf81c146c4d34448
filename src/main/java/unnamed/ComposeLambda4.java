/*
 * Captures the arguments of one of two composable calls so that a single three-argument function
 * object can later run either an about-page content call or a tool-call card content call. Each
 * constructor fixes index at 0 or 1 and spreads its arguments over shared untyped slots, with
 * title, subtitle and flag kept in typed fields. invoke reads index, casts each slot back to the
 * type that constructor stored there, and forwards them with the three call-time arguments (a
 * scope, the Composer and an int) to the matching function, returning its result.
 */
package unnamed;

import com.sollavik.ancode.common.ui_components.AboutPageKt;
import com.sollavik.ancode.feature.chat.AiToolData;
import com.sollavik.ancode.feature.chat.components.ToolCallCardKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ComposeLambda4 implements Function3 {
    /**
     * Selects the branch in invoke: 0 runs the about-page call and any other value runs the
     * tool-call card, so only the two values the constructors set are meaningful.
     */
    public final int index;
    /**
     * The untyped slots first through seventh hold different types per index; the casts in invoke
     * must follow the order each constructor uses, or invoke fails with a ClassCastException.
     */
    public final Object first;
    public final boolean flag;
    public final Object second;
    public final String title;
    public final String subtitle;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    /**
     * Stores the about-page arguments: icon goes to second, and scaleProvider through angleState
     * fill third to seventh in order.
     */
    public ComposeLambda4(BlurBackdrop blurBackdrop, boolean enabled, qz5 icon, String title, String subtitle, ScaleProvider scaleProvider, MemberItem memberItem, Sampler sampler, Function2 content, AngleState angleState) {
        this.index = 0;
        this.first = blurBackdrop;
        this.flag = enabled;
        this.second = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.third = scaleProvider;
        this.fourth = memberItem;
        this.fifth = sampler;
        this.sixth = content;
        this.seventh = angleState;
    }

    /**
     * Stores the tool-call card arguments: toolData goes to second, the three extra texts to third
     * through fifth, state to sixth and action to seventh.
     */
    public ComposeLambda4(Map2 metadata, String title, AiToolData toolData, boolean enabled, String subtitle, String secondText, String thirdText, String fourthText, MutableState2 state, Function4 action) {
        this.index = 1;
        this.first = metadata;
        this.title = title;
        this.second = toolData;
        this.flag = enabled;
        this.subtitle = subtitle;
        this.third = secondText;
        this.fourth = thirdText;
        this.fifth = fourthText;
        this.sixth = state;
        this.seventh = action;
    }

    /**
     * Expects p1 to be the scope for its branch (a ScaleProvider for index 0, a ColumnScope
     * otherwise), p2 the Composer and p3 a non-null Integer, since unboxing a null p3 throws a
     * NullPointerException.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int index = this.index;
        Object seventh = this.seventh;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Slots are copied to locals first so both branches read the same values; the default
        // branch catches every index other than 0.
        switch (index) {
            case 0:
                {
                    BlurBackdrop blurConfig = (BlurBackdrop) first;
                    qz5 icon = (qz5) second;
                    ScaleProvider scale = (ScaleProvider) third;
                    MemberModel member = (MemberModel) fourth;
                    Sampler sampler = (Sampler) fifth;
                    Function2 content = (Function2) sixth;
                    AngleState progressState = (AngleState) seventh;
                    ScaleProvider viewport = (ScaleProvider) p1;
                    Composer composer = (Composer) p2;
                    int intValue = (Integer) p3;
                    return AboutPageKt.aboutPageContent(blurConfig, flag, icon, title, this.subtitle, scale, member, sampler, content, progressState, viewport, composer, intValue);
                }
            default:
                {
                    Map2 metadata = (Map2) first;
                    AiToolData toolData = (AiToolData) second;
                    String secondText = (String) third;
                    String thirdText = (String) fourth;
                    String fourthText = (String) fifth;
                    MutableState2 fifthState = (MutableState2) sixth;
                    Function4 action = (Function4) seventh;
                    ColumnScope column = (ColumnScope) p1;
                    Composer composer = (Composer) p2;
                    int intValue = (Integer) p3;
                    return ToolCallCardKt.toolCallCardContent(metadata, title, toolData, flag, this.subtitle, secondText, thirdText, fourthText, fifthState, action, column, composer, intValue);
                }
        }
    }
}
