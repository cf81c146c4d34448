/*
 * Composes an overlay window and keeps it in step with its arguments. DialogHost creates an
 * OverlayView once per call site and stores it with the composer. It rebuilds the view's update,
 * positioning, launch, placement and measure lambdas only when the inputs they capture change,
 * then emits a layout node driven by that view. ShowDialogContent turns an alignment into a
 * remembered AlignmentPositionProvider and forwards to DialogHost with its change bits realigned.
 * isWindowSecure reads the root view's window flags.
 */
package unnamed;

import android.os.IBinder;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.util.UUID;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class ComposeDialogUtils {
    /**
     * Read in DialogHost as the String tag handed to the OverlayView.
     */
    public static final LocalKey dialogPropertiesLocal;
    /**
     * Read in DialogHost as a Boolean and passed to the OverlayView constructor as its last
     * argument.
     */
    public static final LocalKey dialogInsetsLocal;

    static {
        IntProvider tagDefault = new IntProvider(29);
        dialogPropertiesLocal = new LocalKey(0, tagDefault);
        LocalSupplierHolder insetsDefault = new LocalSupplierHolder(22);
        dialogInsetsLocal = new LocalKey(0, insetsDefault);
    }

    /**
     * changed carries a 3-bit slot per parameter: mask 0xe for positionResolver, 0x70 for
     * onDismissRequest, 0x380 for properties and 0xc00 for content. In defaults, bit 2 marks
     * onDismissRequest as defaulted and bit 4 marks properties.
     */
    public static final void DialogHost(PositionResolver positionResolver, Function0 onDismissRequest, OverlayProperties properties,
            ComposableContent2 content, UiComposer composer, int changed, int defaults) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartScope(-1772091631);
        int dirty;
        // Zero in the low two bits of a slot means the caller gave no change information, so the
        // composer compares the argument itself and records 4 for changed or 2 for unchanged.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(positionResolver) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dismissDefault = defaults & 2;
        Function0 dismissRequest;
        if (dismissDefault != 0) {
            // A defaulted argument gets 0x30, so later checks of the form dismissBits == 32 stay
            // false and it never triggers a rebuild.
            dirty |= 0x30;
            dismissRequest = onDismissRequest;
        } else if ((changed & 0x30) == 0) {
            dismissRequest = onDismissRequest;
            dirty |= composerImpl.changedInstance(onDismissRequest) ? 32 : 16;
        } else {
            dismissRequest = onDismissRequest;
        }
        int propertiesDefault = defaults & 4;
        OverlayProperties overlayProperties;
        if (propertiesDefault != 0) {
            dirty |= 0x180;
            overlayProperties = properties;
        } else if ((changed & 0x180) == 0) {
            overlayProperties = properties;
            dirty |= composerImpl.changed(properties) ? 256 : 128;
        } else {
            overlayProperties = properties;
        }
        int flags = (changed & 0xc00) == 0 ? dirty | (composerImpl.changedInstance(content) ? 2048 : 1024) : dirty;
        // The body is skipped only when bit 0 is clear and every slot holds its unchanged code,
        // since 2 + 16 + 128 + 1024 equals 1170.
        if (composerImpl.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
            // Default values are applied only when the body runs; a skipped pass keeps the
            // arguments as passed.
            if (dismissDefault != 0) {
                dismissRequest = null;
            }
            if (propertiesDefault != 0) {
                overlayProperties = new OverlayProperties(false, 31);
            }
            View view = (View) composerImpl.consume(ConfigurationKeys.localView);
            DensityScope2 density = (DensityScope2) composerImpl.consume(CompositionLocalProviders.localDensity);
            String testTag = (String) composerImpl.consume(ComposeDialogUtils.dialogPropertiesLocal);
            LayoutDirectionKind layoutDirection = (LayoutDirectionKind) composerImpl.consume(CompositionLocalProviders.localLayoutDirection);
            PlatformHost parentContext = composerImpl.buildContext();
            MutableState2 currentContent = androidx.compose.runtime.c.j(content, composerImpl);
            Object[] inputs = new Object[0];
            Object uuidFactory = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            // The UUID factory is stored once; rememberSaveable with no inputs then supplies the
            // UUID given to the OverlayView.
            if (uuidFactory == empty) {
                uuidFactory = new DefaultValueFactory(0);
                composerImpl.updateRememberedValue(uuidFactory);
            }
            UUID uuid = (UUID) ComposeHelpers.rememberSaveable(inputs, (Function0) uuidFactory, composerImpl, 48);
            boolean insetsEnabled = (Boolean) composerImpl.consume(ComposeDialogUtils.dialogInsetsLocal);
            Object rememberedLayout = composerImpl.rememberedValue();
            String tag;
            DensityScope2 layoutDensity;
            // The OverlayView and its content are created only when nothing is remembered yet. On
            // later passes the stored view is reused, and new tag or density values reach it only
            // through the update effect below.
            if (rememberedLayout == empty) {
                OverlayView created = new OverlayView(dismissRequest, overlayProperties, tag = testTag, view, layoutDensity = density, positionResolver, uuid, insetsEnabled);
                OverlayContentLambda contentLambda = new OverlayContentLambda(created, currentContent, 0);
                created.setContent(parentContext, new ComposableContent2(-297523940, true, contentLambda));
                composerImpl.updateRememberedValue(created);
                rememberedLayout = created;
            } else {
                tag = testTag;
                layoutDensity = density;
            }
            OverlayView overlayView = (OverlayView) rememberedLayout;
            boolean layoutChanged = composerImpl.changedInstance(overlayView);
            int dismissBits = flags & 0x70;
            int propertiesBits = flags & 0x380;
            // The non-short-circuit | runs every changed() call on every pass, so the sequence of
            // comparisons the composer sees does not depend on earlier results; 32 and 256 are the
            // changed codes of the dismiss and properties slots.
            boolean updateNeeded = layoutChanged | dismissBits == 32 | propertiesBits == 256 | composerImpl.changed(tag)
                    | composerImpl.changedInt(layoutDirection.ordinal()) | composerImpl.changed(layoutDensity);
            Object updateEffect = composerImpl.rememberedValue();
            // Rebuilt on the first pass or whenever a captured input changes, then run as a
            // disposable effect keyed by the view.
            if (updateNeeded || updateEffect == empty) {
                updateEffect = new MultiplexedLambda(overlayView, dismissRequest, overlayProperties, tag, layoutDirection, layoutDensity, 0);
                composerImpl.updateRememberedValue(updateEffect);
            }
            TextFieldDialogEffect.disposableEffect(overlayView, (Function1) updateEffect, composerImpl);
            // The same conditions are checked again because each changed() call compares against
            // its own stored slot.
            boolean sideEffectNeeded = composerImpl.changedInstance(overlayView) | dismissBits == 32 | propertiesBits == 256
                    | composerImpl.changed(tag) | composerImpl.changedInt(layoutDirection.ordinal()) | composerImpl.changed(layoutDensity);
            Object sideEffect = composerImpl.rememberedValue();
            if (sideEffectNeeded || sideEffect == empty) {
                sideEffect = new DialogEffectTwo(overlayView, dismissRequest, overlayProperties, tag, layoutDirection, layoutDensity, 0);
                composerImpl.updateRememberedValue(sideEffect);
            }
            TextFieldDialogEffect.sideEffect((Function0) sideEffect, composerImpl);
            // Slot value 4 means positionResolver changed, so the effect keyed by the resolver
            // gets a lambda holding the new one.
            boolean positionNeeded = composerImpl.changedInstance(overlayView) | (flags & 0xe) == 4;
            Object positionEffect = composerImpl.rememberedValue();
            if (positionNeeded || positionEffect == empty) {
                positionEffect = new LambdaDispatcher6(6, overlayView, positionResolver);
                composerImpl.updateRememberedValue(positionEffect);
            }
            TextFieldDialogEffect.disposableEffect(positionResolver, (Function1) positionEffect, composerImpl);
            // Recreated only when the view instance changes; the launched effect is keyed by that
            // same view.
            boolean launchNeeded = composerImpl.changedInstance(overlayView);
            Object launchBlock = composerImpl.rememberedValue();
            if (launchNeeded || launchBlock == empty) {
                launchBlock = new CoroutineBuiltinRegistrar(overlayView, null, 5);
                composerImpl.updateRememberedValue(launchBlock);
            }
            TextFieldDialogEffect.launchedEffect(composerImpl, overlayView, (Function2) launchBlock);
            boolean callbackNeeded = composerImpl.changedInstance(overlayView);
            Object positionedCallback = composerImpl.rememberedValue();
            if (callbackNeeded || positionedCallback == empty) {
                positionedCallback = new ValueLambda(overlayView, 1);
                composerImpl.updateRememberedValue(positionedCallback);
            }
            Function1 onPositioned = (Function1) positionedCallback;
            // The positioning callback is the only element of this modifier, which starts from an
            // empty chain.
            ModifierChain modifier = AnimatableFactory.withCallback(Modifier8.EMPTY, onPositioned);
            boolean policyNeeded = composerImpl.changedInstance(overlayView) | composerImpl.changedInt(layoutDirection.ordinal());
            Object policy = composerImpl.rememberedValue();
            // The measure policy captures the layout direction, so a direction change rebuilds it.
            if (policyNeeded || policy == empty) {
                policy = new MeasurePolicyImpl(0, overlayView, layoutDirection);
                composerImpl.updateRememberedValue(policy);
            }
            LayoutPolicy measurePolicy = (LayoutPolicy) policy;
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            ComposeCompositionContext localMap = composerImpl.currentLocalMap();
            ModifierChain materialized = AnimatedVector2DefaultsKt.materialize(composerImpl, modifier);
            composerImpl.startReusableNode();
            // While inserting, a new node is created from the factory; otherwise the existing node
            // is reused. The setters below then apply policy, locals, key hash and modifier in
            // this order.
            if (composerImpl.inserting) {
                composerImpl.createNode(ComposeNodeConstructors.FACTORY);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeEmitter.setValue(composerImpl, measurePolicy, ComposeNodeSetters.SET_MEASURE_POLICY);
            ComposeNodeEmitter.setValue(composerImpl, localMap, ComposeNodeSetters.SET_LOCAL_MAP);
            ComposeNodeEmitter.setValue(composerImpl, keyHash, ComposeNodeSetters.SET_KEY_HASH);
            ComposeNodeEmitter.flush(composerImpl);
            ComposeNodeEmitter.setValue(composerImpl, materialized, ComposeNodeSetters.SET_MODIFIER);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope scope = composerImpl.endRestartScope();
        if (scope != null) {
            // The restart block captures the current arguments with the original changed and
            // defaults, so a later pass re-enters DialogHost with the same bit encoding.
            scope.updateBlock = new DialogHostRestart(positionResolver, dismissRequest, overlayProperties, content, changed, defaults, 0);
        }
    }

    public static final void ShowDialogContent(LongCombiner alignment, OverlayProperties properties, ComposableContent2 content, UiComposer composer, int changed) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartScope(71005054);
        // Slots 0x70 and 0x380 are preset to 0x30 and 0x180 (0x1b0 together); properties uses slot
        // 0xc00 and content uses slot 0x6000.
        int dirty = ((changed & 6) == 0 ? (composerImpl.changed(alignment) ? 4 : 2) | changed : changed) | 0x1b0;
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(properties) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 16384 : 8192;
        }
        boolean noChange = false;
        // 9362 is 2 + 16 + 128 + 1024 + 8192, the unchanged code of each of five slots; any other
        // pattern, or bit 0 set, runs the body.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            int windowFlags = properties.flags;
            IBinder windowToken = properties.windowToken;
            boolean providerChanged = (dirty & 0xe) == 4 | ((dirty & 0x70) == 32 ? true : noChange) | composerImpl.changedInt(windowFlags)
                    | composerImpl.changed(windowToken);
            Object provider = composerImpl.rememberedValue();
            // A new provider is made on first composition, when alignment changed (slot code 4),
            // or when the window flags or window token differ from the last pass.
            if (providerChanged || provider == ComposerEmpty.EMPTY) {
                provider = new AlignmentPositionProvider(alignment);
                composerImpl.updateRememberedValue(provider);
            }
            // Shifting right by 3 moves each slot down one position to match DialogHost's
            // parameter order. For example, a properties changed code of 0x800 becomes 0x100
            // (256), DialogHost's properties changed code. The mask clears the position slot, so
            // DialogHost compares the provider itself.
            DialogHost((AlignmentPositionProvider) provider, null, properties, content, composerImpl, dirty >> 3 & 0x1ff0, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope scope = composerImpl.endRestartScope();
        if (scope != null) {
            scope.updateBlock = new RecomposeAdapter(changed, 0, alignment, properties, content);
        }
    }

    /**
     * Returns false when the root view's layout params are absent or are not
     * WindowManager.LayoutParams.
     */
    public static final boolean isWindowSecure(View view) {
        ViewGroup.LayoutParams rootParams = view.getRootView().getLayoutParams();
        WindowManager.LayoutParams layoutParams;
        if (rootParams instanceof WindowManager.LayoutParams) {
            layoutParams = (WindowManager.LayoutParams) rootParams;
        } else {
            layoutParams = null;
        }
        // 0x2000 is WindowManager.LayoutParams.FLAG_SECURE
        return layoutParams != null && (layoutParams.flags & 0x2000) != 0;
    }
}
