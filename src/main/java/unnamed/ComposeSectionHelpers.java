/*
 * Renders a content section in Compose: renderSection compares its arguments with the last
 * composition and skips when nothing changed. Otherwise it provides a SectionState, a surface
 * config and remembered selection colors as composition locals around the caller's content.
 * renderSectionWithDefaults fills omitted colors, plus shapes and spacing, from the SectionState
 * held by sectionLocal, then calls renderSection. Both open a restart group, and when a scope
 * comes back they register a lambda that replays the call with the same arguments.
 */
package unnamed;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * Compose 组件辅助类
 * 提供组件渲染和样式管理功能
 */
public abstract class ComposeSectionHelpers {
	/**
	 * Carries the SectionState that renderSection provides and that renderSectionWithDefaults
	 * reads back for its defaults.
	 */
	public static final ProvidableLocal sectionLocal;

	static {
		LocalDefaultFactory lazyFactory = new LocalDefaultFactory(22);
		LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, lazyFactory);
		LocalDefaultFactory defaultFactory = new LocalDefaultFactory(23);
		sectionLocal = new ProvidableLocal(1, defaultFactory);
	}

	public static final void renderSection(final ContentColor colors, final ContentTypography typography,
	                                       final Shapes shapes, final ContentSpacing spacing,
	                                       final ComposableContent2 sectionContent, Composer composer, final int flags) {
		int count;
		ComposerImpl composerImpl = (ComposerImpl) composer;
		composerImpl.startRestartGroup(904511636);
		// Each argument owns a three-bit slot in the flags word; when the caller left a slot's low
		// bits empty, the composer is asked whether the value changed, e.g. changed colors sets 4
		// and unchanged colors sets 2.
		if ((flags & 6) == 0) {
			count = flags | (composerImpl.changed(colors) ? 4 : 2);
		} else {
			count = flags;
		}
		if ((flags & 48) == 0) {
			count |= composerImpl.changed(typography) ? 32 : 16;
		}
		if ((flags & 384) == 0) {
			count |= composerImpl.changed(shapes) ? 256 : 128;
		}
		if ((flags & 3072) == 0) {
			count |= composerImpl.changed(spacing) ? 2048 : 1024;
		}
		if ((flags & 24576) == 0) {
			count |= composerImpl.changedInstance(sectionContent) ? 16384 : 8192;
		}
		// 9363 selects bit 0 plus the unchanged bit of every slot (2, 16, 128, 1024, 8192); the
		// masked value equals 9362 only when all five arguments report unchanged and bit 0 is
		// clear, the one case that allows a skip.
		if (composerImpl.shouldExecute(count & 1, ((count & 9363) != 9362))) {
			composerImpl.startDefaults();
			if ((flags & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
				composerImpl.skipToGroupEnd();
			}
			composerImpl.endDefaults();
			SectionState state = new SectionState(colors, spacing, shapes, typography);
			final SurfaceConfig surfaceConfig = SurfaceDefaults.create(0L, null, 255);
			long primary = colors.value;
			// Keyed on the primary color, so the selection colors are rebuilt only when it
			// changes; the background is the primary at 0.4 alpha.
			boolean changed = composerImpl.changed(primary);
			Object selectionColorsNullable = composerImpl.rememberedValue();
			if (changed || selectionColorsNullable == ComposerEmpty.EMPTY) {
				SelectionColors selectionColorsNew = new SelectionColors(primary, Color2.withAlpha(0.4F, primary));
				composerImpl.updateRememberedValue(selectionColorsNew);
				selectionColorsNullable = selectionColorsNew;
			}
			final SelectionColors localSelectionColors = (SelectionColors) selectionColorsNullable;

			// 第一个 providers 参数
			ModifierNode2 modifierNode2Param1 = sectionLocal.provides(state);
			// 第二个 providers 参数
			ModifierNode2 modifierNode2Param2 = BorderLocal.companion.provides(surfaceConfig);
			// 第三个 providers 参数
			ModifierNode2 modifierNode2Param3 = SelectionLocal.companion.provides(localSelectionColors);

			ComposableLambda content = ComposableLambdas.rememberLambda(-1750539308,
					new SectionContentLambda(spacing, sectionContent, 0), composerImpl);

			BitmapUtils.provideLocals(new ModifierNode2[]{modifierNode2Param1, modifierNode2Param2, modifierNode2Param3}, content, composerImpl, 48);
		} else {
			composerImpl.skipToGroupEnd();
		}
		// A scope comes back only when this group can be recomposed, and its update block re-runs
		// renderSection with the captured arguments.
		RecomposeScopeImpl scope = composerImpl.endRestartGroup();
		if (scope != null) {
			scope.updateBlock = new SectionComposableLambda(colors, typography, shapes, spacing, sectionContent, flags, 8);
		}
	}

	public static final void renderSectionWithDefaults(ContentColor colors, Shapes shapes, ContentSpacing spacing,
	                                                   ComposableContent2 sectionContent, Composer composer, final int flags, final int defaults) {
		ComposerImpl composerImpl = (ComposerImpl) composer;
		composerImpl.startRestartGroup(-449719819);
		int useDefaultColors = defaults & 1;
		// 0x90 presets the unchanged bits for shapes (16) and spacing (128), so only colors is
		// compared here, and only when the caller supplied it.
		final int count = flags | (useDefaultColors == 0 && composerImpl.changed(colors) ? 4 : 2) | 0x90;

		ContentColor resolvedColors = colors;
		Shapes resolvedShapes = shapes;
		ContentSpacing resolvedSpacing = spacing;
		if (!composerImpl.shouldExecute(count & 1, (count & 1171) != 1170)) {
			composerImpl.skipToGroupEnd();
		} else {
			composerImpl.startDefaults();
			int forwardedFlags = count;
			if ((flags & 1) == 0 || composerImpl.getDefaultsInvalid()) {
				if (useDefaultColors != 0) {
					resolvedColors = ((SectionState) composerImpl.consume(sectionLocal)).color;
					// -15 clears the colors slot (bits 1 to 3) and -1009 clears the shapes and
					// spacing slots (bits 4 to 9), so no change state for the substituted values
					// is forwarded.
					forwardedFlags &= -15;
				}
				resolvedShapes = ((SectionState) composerImpl.consume(sectionLocal)).shapes;
				resolvedSpacing = ((SectionState) composerImpl.consume(sectionLocal)).spacing;
				forwardedFlags &= -1009;
			} else {
				composerImpl.skipToGroupEnd();
				if (useDefaultColors != 0) {
					forwardedFlags &= -15;
				}
				forwardedFlags &= -1009;
			}
			composerImpl.endDefaults();
			ContentTypography resolvedTypography = ((SectionState) composerImpl.consume(sectionLocal)).typography;
			// Only the colors slot (mask 14) is forwarded; 24576 fills the content slot so
			// renderSection does not compare sectionContent, while typography, shapes and spacing
			// arrive with empty slots and are compared there.
			renderSection(resolvedColors, resolvedTypography, resolvedShapes, resolvedSpacing, sectionContent, composerImpl, (forwardedFlags & 14) | 24576);
		}

		RecomposeScopeImpl scope = composerImpl.endRestartGroup();
		if (scope != null) {
			scope.updateBlock = new ScreenComposableLambda(resolvedColors, resolvedShapes, resolvedSpacing, sectionContent, flags, defaults, 9);
		}
	}
}
