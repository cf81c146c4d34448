/*
 * Modifier builder lambda: inside one composer group it fetches or creates a remembered
 * CoroutineOwner, then chains an InspectorValueInfo modifier built from that owner with an ig7
 * built from the click settings.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ModifierFactory implements Function3 {
    public final SettingId owner;
    public final boolean enabled;
    public final boolean showRipple;
    public final ItemSpec shape;
    public final Function0 onClick;

    public ModifierFactory(SettingId owner, boolean enabled, boolean showRipple, ItemSpec shape, Function0 onClick) {
        this.owner = owner;
        this.enabled = enabled;
        this.showRipple = showRipple;
        this.shape = shape;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object modifier, Object composer, Object changed) {
        ModifierChain $this$composed$iv = (ModifierChain) modifier;
        ow2 $composer = (ow2) composer;
        ((Number) changed).intValue();
        // The third argument is only required to be a Number, and its value is ignored.
        $composer.h0(-1525724089);
        Object key1 = $composer.T();
        // ComposerEmpty.a marks an empty slot; only then is a new owner made through
        // LabelledTextFormatter.d, otherwise the slot's value is reused.
        CoroutineOwner remembered = (CoroutineOwner) (key1 == ComposerEmpty.a ? LabelledTextFormatter.d($composer) : key1);
        ModifierChain invoke = InspectorValueInfo.a(ModifierCompanion.a, remembered, this.owner).then(new ig7(this.enabled, remembered, null, false, this.showRipple, this.shape, this.onClick));
        $composer.s(false);
        return invoke;
    }
}
