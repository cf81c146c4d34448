/*
 * Function3 that builds a modifier inside composition. It remembers a CoroutineOwner across
 * recompositions, combines it with the stored setting onto an empty modifier, and appends a
 * TriStateToggleElement made from the stored toggle state, enabled flag, item spec and click
 * callback. The incoming modifier and changed flags are cast, but they do not shape the result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class SegmentComposable implements Function3 {
    public final SettingId setting;
    public final ToggleState state;
    public final boolean enabled;
    public final ItemSpec itemSpec;
    public final Function0 onClick;

    public SegmentComposable(SettingId setting, ToggleState state, boolean enabled, ItemSpec itemSpec, Function0 onClick) {
        this.setting = setting;
        this.state = state;
        this.enabled = enabled;
        this.itemSpec = itemSpec;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        ModifierChain modifierChain = (ModifierChain) modifierArg;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Opens a replace group that end(false) closes just before the return; the two calls must
        // stay paired.
        composerImpl.startReplaceGroup(-1525724089);
        Object remembered = composerImpl.rememberedValue();
        // On first composition rememberedValue gives ComposerEmpty.INSTANCE and
        // LabelledTextFormatter.createAndRemember is called; after that, the value stored earlier
        // is reused.
        CoroutineOwner coroutineOwner = (CoroutineOwner) (remembered == ComposerEmpty.INSTANCE
                ? LabelledTextFormatter.createAndRemember(composerImpl)
                : remembered);
        ModifierChain combined = ModifierFactory.combine(EmptyModifier.INSTANCE, coroutineOwner, this.setting);
        ItemSpec itemSpec = this.itemSpec;
        Function0 function0 = this.onClick;
        ToggleState state = this.state;
        boolean z = this.enabled;
        ModifierChain result = combined.then(new TriStateToggleElement(state, coroutineOwner, null, false, z, itemSpec, function0));
        composerImpl.end(false);
        return result;
    }
}
