/*
 * Composable callback for the picker container. It captures the enabled flag, display mode,
 * config, select and dismiss callbacks, content and two flag ints. When the runtime invokes it
 * with a composer and a changed mask, it re-enters one of two picker functions chosen by mode.
 */
package unnamed;

import com.sollavik.ancode.common.ui_components.picker.components.PickerContainerKt;
import com.sollavik.ancode.common.ui_components.picker.config.PickerContainerConfig;
import com.sollavik.ancode.common.ui_components.picker.model.PickerDisplayMode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PickerContainerLambda implements Function2 {
    /**
     * 0 recomposes the container; every other value recomposes the layout.
     */
    public final int mode;

    public final boolean enabled;
    public final PickerDisplayMode displayMode;
    public final PickerContainerConfig config;
    public final Function2 onSelect;
    public final Function0 onDismiss;
    public final Function2 content;
    /**
     * flags and extraFlags are the masks captured at creation, and they are passed back unchanged
     * on each recomposition.
     */
    public final int flags;
    public final int extraFlags;

    public PickerContainerLambda(boolean enabled,
                                 PickerDisplayMode displayMode,
                                 PickerContainerConfig config,
                                 Function2 onSelect,
                                 Function0 onDismiss,
                                 Function2 content,
                                 int flags,
                                 int extraFlags,
                                 int mode) {
        this.mode = mode;
        this.enabled = enabled;
        this.displayMode = displayMode;
        this.config = config;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.content = content;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return switch (mode) {
            // changed is unboxed from an Integer, so a null or non-Integer argument fails with an
            // exception before any call.
            case 0 -> PickerContainerKt.recomposePickerContainer(enabled, displayMode, config, onSelect, onDismiss, content, flags, extraFlags, (ComposeContext) composer, (int) changed);
            default -> PickerContainerKt.recomposePickerLayout(enabled, displayMode, config, onSelect, onDismiss, content, flags, extraFlags, (ComposeContext) composer, (int) changed);
        };
    }
}
