/*
 * Exposes a composition local holding a StateHolder3, a helper that appends a FocusWrapModifier to
 * a modifier chain, and a helper that remembers the value the holder creates, rebuilding it only
 * when the holder changes.
 */
package unnamed;

public abstract class ComposeStateHelpers {
	public static final CompositionLocalKey localStateHolder;

	static {
		localStateHolder = new CompositionLocalKey(new StateLocalDefaults(29), 0);
	}

	public static final Modifier wrapWithFocusModifier(Modifier modifier) {
		return modifier.then(new FocusWrapModifier());
	}

	public static final TimeAdjuster rememberStateValue(Composer $composer) {
		ComposerImpl composerImpl = (ComposerImpl) $composer;
		composerImpl.startReplaceableGroup(282942128);
		StateHolder3 holder = (StateHolder3) composerImpl.consume(localStateHolder);
		// With no holder the group is still ended before returning null, which keeps groups
		// balanced.
		if (holder == null) {
			composerImpl.endReplaceableGroup(false);
			return null;
		} else {
			boolean changed = composerImpl.changed(holder);
			Object value = composerImpl.rememberedValue();
			if (changed || value == ComposerEmpty.EMPTY) {
				value = holder.createValue();
				composerImpl.updateRememberedValue(value);
			}
			TimeAdjuster state = (TimeAdjuster) value;
			composerImpl.endReplaceableGroup(false);
			return state;
		}
	}
}
