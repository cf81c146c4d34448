/*
 * Two-argument composable body for a toggleable list item. When the change flags allow it to run,
 * it remembers toggle and dismiss callbacks and registers them with a navigation state. It then
 * launches a remembered task, draws an optional divider in the palette tint, and builds a
 * properties modifier from background, checked and colors. Finally it renders the item through
 * VerticalSafeDrawing.item using the stored fields. Each remembered object is rebuilt only when
 * the composer reports that one of its keys changed or that its slot is still empty.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ToggleItemContent implements Function2 {
    public final boolean enabled;
    public final CoroutineScope scope;
    public final Function1 onChange;
    public final ExecutionScope shape;
    public final boolean showDivider;
    public final ExecutionScope border;
    public final ExecutionScope background;
    public final boolean checked;
    public final ConditionHolder colors;
    public final ComposeModifier modifier;
    public final String title;
    public final long titleColor;
    public final String subtitle;
    public final long subtitleColor;
    public final long iconTint;
    public final long trackColor;
    public final long thumbColor;
    public final boolean selected;
    public final MutableIntStateValue textStyle;
    public final Function0 onClick;
    public final Dimension elevation;
    public final float labelStyle;
    public final FloatStateHolder typography;
    public final ComposableBlock content;

    public ToggleItemContent(boolean enabled, CoroutineScope scope, Function1 onChange, ExecutionScope shape, boolean showDivider, ExecutionScope border, ExecutionScope background, boolean checked, ConditionHolder colors, ComposeModifier modifier, String title,
            long titleColor, String subtitle, long subtitleColor, long iconTint, long trackColor, long thumbColor, boolean selected, MutableIntStateValue textStyle, Function0 onClick, Dimension elevation, float labelStyle,
            FloatStateHolder typography, ComposableBlock content) {
        this.enabled = enabled;
        this.scope = scope;
        this.onChange = onChange;
        this.shape = shape;
        this.showDivider = showDivider;
        this.border = border;
        this.background = background;
        this.checked = checked;
        this.colors = colors;
        this.modifier = modifier;
        this.title = title;
        this.titleColor = titleColor;
        this.subtitle = subtitle;
        this.subtitleColor = subtitleColor;
        this.iconTint = iconTint;
        this.trackColor = trackColor;
        this.thumbColor = thumbColor;
        this.selected = selected;
        this.textStyle = textStyle;
        this.onClick = onClick;
        this.elevation = elevation;
        this.labelStyle = labelStyle;
        this.typography = typography;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposeScope composeScope = (ComposeScope) composerArg;
        int changed = (Integer) changedArg;
        // The low two bits decide skipping: changed = 2 gives shouldRun false, while 0, 1 or 3
        // give true. Bit 0 is passed as the forced flag.
        boolean shouldRun = (changed & 3) != 2;
        int forced = changed & 1;
        ComposeComposer composer = (ComposeComposer) composeScope;
        if (composer.shouldExecute(forced, shouldRun)) {
            // The navigation state comes first; it feeds both the handler registration and the key
            // of the launched task.
            NavigationEventState navigationState = NetworkStatusUtils.rememberNavigationState(composer);
            CoroutineScope scope = this.scope;
            boolean scopeChanged = composer.changedInstance(scope);
            Function1 onChange = this.onChange;
            boolean toggleChanged = scopeChanged | composer.changedInstance(onChange);
            Object toggleValue = composer.rememberedValue();
            EmptyMarker empty = ComposeEmpty.EMPTY;
            // The toggle launcher captures the coroutine scope and onChange, so a change to either
            // instance replaces it.
            if (toggleChanged || toggleValue == empty) {
                toggleValue = new LaunchToggle(scope, onChange, 1);
                composer.updateRememberedValue(toggleValue);
            }
            Function0 onToggle = (Function0) toggleValue;
            Function0 onClick = this.onClick;
            boolean clickChanged = composer.changedInstance(onClick);
            Object dismissValue = composer.rememberedValue();
            // The dismiss callback is recreated only when the onClick instance changes.
            if (clickChanged || dismissValue == empty) {
                dismissValue = new ActionLambda(9, onClick);
                composer.updateRememberedValue(dismissValue);
            }
            Function0 onDismiss = (Function0) dismissValue;
            // Both remembered callbacks and the enabled flag are passed to the navigation state on
            // every run, not only when they change.
            NavigationHandlers.register(navigationState, this.enabled, onToggle, onDismiss, composer, 3072, 0);
            Unit unit = Unit.INSTANCE;
            boolean navigationChanged = composer.changed(navigationState);
            ExecutionScope shape = this.shape;
            boolean effectChanged = navigationChanged | composer.changedInstance(shape);
            Object effectValue = composer.rememberedValue();
            FloatStateHolder typography = this.typography;
            // The task is keyed on the navigation state and shape. Typography is captured but is
            // not a key, so a new typography instance on its own keeps the earlier task.
            if (effectChanged || effectValue == empty) {
                LaunchedTask task = new LaunchedTask(navigationState, shape, typography, null, 22);
                composer.updateRememberedValue(task);
                effectValue = task;
            }
            // Unit is passed as the launch key, and that value never changes between compositions.
            Effects.launched(composer, unit, (Function2) effectValue);
            // The divider is drawn only when showDivider is set; the empty group in the else
            // branch keeps the group structure parallel.
            if (showDivider) {
                composer.startGroup(-407381838);
                // The tint is read from the palette provided by PaletteLocals.LOCAL_PALETTE on
                // each run, and a new tint value rebuilds the draw block.
                long color = ((ColorPalette) composer.consume(PaletteLocals.LOCAL_PALETTE)).tint();
                BaseModifier fill = SizeModifiers.FILL;
                boolean colorChanged = composer.changedLong(color);
                ExecutionScope border = this.border;
                boolean drawChanged = colorChanged | composer.changedInstance(border);
                Object drawValue = composer.rememberedValue();
                if (drawChanged || drawValue == empty) {
                    // The draw block is keyed on the tint and border; typography is captured
                    // without being a key.
                    DrawBlock drawBlock = new DrawBlock(color, typography, border, 1);
                    composer.updateRememberedValue(drawBlock);
                    drawValue = drawBlock;
                }
                FunctionTypeAdapter0.layout(AtlasRequestKt.withDraw(fill, (Function1) drawValue), composer, 0);
                composer.endGroup(false);
            } else {
                composer.startGroup(-407044527);
                composer.endGroup(false);
            }
            ExecutionScope background = this.background;
            boolean backgroundChanged = composer.changedInstance(background);
            boolean checked = this.checked;
            boolean checkedChanged = backgroundChanged | composer.changedBoolean(checked);
            ConditionHolder colors = this.colors;
            boolean propertiesChanged = checkedChanged | composer.changed(colors);
            Object propertiesValue = composer.rememberedValue();
            // colors is checked with changed, while background is compared by instance.
            if (propertiesChanged || propertiesValue == empty) {
                propertiesValue = new StateCallback(background, checked, colors, 4);
                composer.updateRememberedValue(propertiesValue);
            }
            Function1 applyProperties = (Function1) propertiesValue;
            // The properties modifier comes first, and the caller's modifier is appended after it.
            ComposeModifier itemModifier = ModifierExtensions.withProperties(EmptyModifier.INSTANCE, applyProperties).then(modifier);
            // The trailing slot is a keyed composable lambda that wraps onClick and content.
            ComposableBlock trailing = ChannelUtils.lambda(-1433734822, new ContentBlock(onClick, content, 1), composer);
            // checked, shape and onClick are passed again here, in addition to their use in the
            // remembered objects above.
            VerticalSafeDrawing.item(title, this.titleColor, this.subtitle, subtitleColor, iconTint, trackColor, thumbColor, selected, shape, textStyle, onClick, checked, itemModifier, elevation, labelStyle, trailing, composer, 939524096);
        } else {
            // On skip, nothing is rebuilt or registered, and the previous output of this group is
            // kept.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
