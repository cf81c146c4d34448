/*
 * Wraps a stored set of arguments as a two-argument function taking a composer and an Integer
 * change mask, then forwards them to one of four composable calls picked by variant. Every
 * constructor fills the same seven Object slots plus the enabled flag. The two typed constructors
 * fix variant 1 or 2, while the generic one takes the variant from its caller and is the only way
 * to reach branch 0 or the default branch. invoke returns Unit.INSTANCE after the call in every
 * branch.
 */
package unnamed;

import android.widget.FrameLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ComposableLambdaWrapper implements Function2 {
    public final boolean enabled;
    /**
     * The slots are typed Object so one class can carry four argument shapes; invoke casts each
     * slot back according to variant, so a slot holding a different type than its branch expects
     * throws ClassCastException.
     */
    public final Object first;
    public final Object modifier;

    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object content;
    /**
     * Selects the branch in invoke: 0, 1 and 2 have their own cases and every other value falls to
     * the default.
     */
    public final int variant;

    /**
     * Typed constructor for branch 2; its parameter types match the casts that branch applies.
     */
    public ComposableLambdaWrapper(Function0 first, e55 modifier, boolean enabled, gk7 second, wr0 fourth, yr0 third, ue0 fifth, q61 content, int flags) {
        this.variant = 2;
        this.first = first;
        this.modifier = modifier;
        this.enabled = enabled;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.fifth = fifth;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        int variant = this.variant;
        Object content = this.content;
        Object third = this.third;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object second = this.second;
        Object modifier = this.modifier;
        Object first = this.first;
        switch (variant) {
            case 0:
                {
                    Function0 onClick = (Function0) first;
                    e55 modifierValue = (e55) modifier;
                    gk7 secondValue = (gk7) second;
                    ak0 fourthValue = (ak0) fourth;
                    ue0 fifthValue = (ue0) fifth;
                    kw5 thirdValue = (kw5) third;
                    q61 contentValue = (q61) content;
                    d91 composer = (d91) composerObject;
                    ((Integer) changedObject).getClass();
                    int flags = ct5.G(805306369);
                    lh9.f(onClick, modifierValue, this.enabled, secondValue, fourthValue, fifthValue, thirdValue, contentValue, composer, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    e55 modifierValue = (e55) modifier;
                    f43 firstValue = (f43) first;
                    h43 secondValue = (h43) second;
                    kw5 thirdValue = (kw5) third;
                    q61 contentValue = (q61) content;
                    Function4 fourthValue = (Function4) fourth;
                    Function4 fifthValue = (Function4) fifth;
                    d91 composer = (d91) composerObject;
                    ((Integer) changedObject).getClass();
                    // Unlike the other branches, the flag value goes first here and the composer
                    // third, so the argument order follows vo3.g's parameter list.
                    vo3.g(ct5.G(14376967), contentValue, composer, firstValue, secondValue, modifierValue, thirdValue, fourthValue, fifthValue, this.enabled);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Function0 onClick = (Function0) first;
                    e55 modifierValue = (e55) modifier;
                    gk7 secondValue = (gk7) second;
                    wr0 fourthValue = (wr0) fourth;
                    yr0 thirdValue = (yr0) third;
                    ue0 fifthValue = (ue0) fifth;
                    q61 contentValue = (q61) content;
                    d91 composer = (d91) composerObject;
                    ((Integer) changedObject).getClass();
                    int flags = ct5.G(100663345);
                    rr4.f(onClick, modifierValue, this.enabled, secondValue, fourthValue, thirdValue, fifthValue, contentValue, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // In this branch the slots do not hold what their names suggest: first holds
                    // o89 state and modifier holds FrameLayout layout parameters.
                    o89 state = (o89) first;
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) modifier;
                    l89 secondValue = (l89) second;
                    Function1 fourthValue = (Function1) fourth;
                    Function1 fifthValue = (Function1) fifth;
                    b4 thirdValue = (b4) third;
                    a4 contentValue = (a4) content;
                    d91 composer = (d91) composerObject;
                    ((Integer) changedObject).getClass();
                    int flags = ct5.G(805306753);
                    t89.b(state, layoutParams, this.enabled, secondValue, fourthValue, fifthValue, thirdValue, contentValue, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Generic constructor used for branch 0 and the default branch; callers must pass slot values
     * whose types match the casts of the chosen variant.
     */
    public ComposableLambdaWrapper(Object first, Object modifier, boolean enabled, Object second, Object fourth, Object fifth, Object third, Object content, int flags, int variant) {
        this.variant = variant;
        this.first = first;
        this.modifier = modifier;
        this.enabled = enabled;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
        this.third = third;
        this.content = content;
    }

    /**
     * Typed constructor for branch 1; its parameters line up with that branch's casts.
     */
    public ComposableLambdaWrapper(int flags, q61 content, f43 first, h43 second, e55 modifier, kw5 third, Function4 fourth, Function4 fifth, boolean enabled) {
        this.variant = 1;
        this.modifier = modifier;
        this.first = first;
        this.second = second;
        this.enabled = enabled;
        this.third = third;
        this.content = content;
        this.fourth = fourth;
        this.fifth = fifth;
    }
}
