/*
 * Wraps a call to ModifierExtensions2.ScopedContent as a two-argument composable lambda, holding
 * every argument except the composer as captured final fields. Both id branches make the same
 * call, so the id selects no different behavior.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class DispatchFunction2 implements Function2 {
    /**
     * Captured values are passed unchanged to ScopedContent on every invocation, in this order
     * after context, state, factory and gate.
     */
    public final vy $$this$collectAsState;
    public final vy $$this$log;
    public final ModifierChain $context;
    public final Function3 $factory;
    public final Function4 $gate;
    public final Function1 $onEnterScopeContext;
    public final Function1 $onExitScopeContext;
    public final LongCombiner $state;
    public final int id;

    public DispatchFunction2(ModifierChain modifierChain, LongCombiner longCombiner, Function3 function3, Function4 function4, vy vyVar, vy vyVar2, Function1 function1, Function1 function12, int i, int i2) {
        this.id = i2;
        this.$context = modifierChain;
        this.$state = longCombiner;
        this.$factory = function3;
        this.$gate = function4;
        this.$$this$collectAsState = vyVar;
        this.$$this$log = vyVar2;
        this.$onEnterScopeContext = function1;
        this.$onExitScopeContext = function12;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Changed flags come from the constant 1, not from the incoming integer, so every
                // invocation reports the same flags to ScopedContent.
                int iUpdateChangedFlags = ComposeSupport.updateChangedFlags(1);
                ModifierExtensions2.ScopedContent(this.$context, this.$state, this.$factory, this.$gate, this.$$this$collectAsState, this.$$this$log, this.$onEnterScopeContext, this.$onExitScopeContext, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int iUpdateChangedFlags2 = ComposeSupport.updateChangedFlags(1);
                ModifierExtensions2.ScopedContent(this.$context, this.$state, this.$factory, this.$gate, this.$$this$collectAsState, this.$$this$log, this.$onEnterScopeContext, this.$onExitScopeContext, composer2, iUpdateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
