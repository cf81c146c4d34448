/*
 * A single-argument callback that multiplexes many unrelated behaviours by kind. Each constructor
 * stores two captured objects and a boolean, and invoke casts them and its argument to the types
 * the chosen kind expects. Kinds include configuring a TextureView, mapping a value to progress,
 * scaling or sliding a drawer, computing a sheet offset, drawing a popup arrow and registering
 * page-scroll accessibility actions; the others forward to screen-level functions. A mismatch
 * between kind and captured types surfaces as a ClassCastException inside invoke.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

import com.sollavik.ancode.common.ui_components.stepper.CompactHorizontalStepperKt;
import com.sollavik.ancode.common.ui_components.stepper.model.StepperConfig;
import com.sollavik.ancode.data.enums.ArchiveMedical;
import com.sollavik.ancode.feature.auth.screen.ArchiveEditScreenKt;
import com.sollavik.ancode.feature.auth.screen.EditUiState;
import com.sollavik.ancode.feature.chat.components.MessageRowKt;
import com.sollavik.ancode.screen.HomeScreenKt;
import com.sollavik.ancode.screen.family.FamilyInviteScreenKt;

import io.ktor.openapi.KotlinxSerializerJsonSchemaInference;

import java.util.List;
import java.util.Set;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineScope;

public final class MultiplexFunction1 implements Function1 {
    public final int kind;
    public final Object first;
    public final boolean flag;
    public final Object second;

    /**
     * Fixes kind 5, storing the callback in second and the int state in first, as case 5 reads
     * them.
     */
    public MultiplexFunction1(boolean flag, Function1 onSelect, ObservableIntValue selection) {
        this.kind = 5;
        this.flag = flag;
        this.second = onSelect;
        this.first = selection;
    }

    /**
     * The remaining constructors take kind explicitly and differ only in argument order; callers
     * must pass objects matching that kind's casts.
     */
    public MultiplexFunction1(Object annotator, boolean z, Object function17VarargsMapper, int i) {
        this.kind = i;
        this.first = annotator;
        this.flag = z;
        this.second = function17VarargsMapper;
    }

    public MultiplexFunction1(boolean z, Object aiChatVoiceViewModelAudioState, Object function17VarargsMapper, int i) {
        this.kind = i;
        this.flag = z;
        this.first = aiChatVoiceViewModelAudioState;
        this.second = function17VarargsMapper;
    }

    public MultiplexFunction1(Object obj, Function function17VarargsMapper, boolean obj2, int i) {
        this.kind = i;
        this.first = obj;
        this.second = function17VarargsMapper;
        this.flag = obj2;
    }

    public final Object invoke(Object it) {
        int kind = this.kind;
        float maxValue;
        float progress;
        switch (kind) {
            case 0:
                SurfaceTextureCallbacks listener = (SurfaceTextureCallbacks) this.first;
                Function1 function1 = (Function1) this.second;
                TextureView textureView = (TextureView) it;
                if (!PackedSizes.areEqual(0L, 0L)) {
                    SurfaceTexture surfaceTexture = textureView.getSurfaceTexture();
                    if (surfaceTexture != null) {
                        surfaceTexture.setDefaultBufferSize((int) (0 & 4294967295L), (int) (0 >> 32));
                    }
                }
                listener.getClass();
                // The listener is passed to function1 and installed only when it is not already
                // the view's listener, so repeated invocations do not reinstall it.
                if (textureView.getSurfaceTextureListener() != listener) {
                    function1.invoke(listener);
                    textureView.setSurfaceTextureListener(listener);
                }
                // flag controls opacity, and the transform is reset to identity on every call.
                textureView.setOpaque(this.flag);
                textureView.setTransform(null);
                return Unit.INSTANCE;
            case 1:
                return ArchiveEditScreenKt.applyMedicalEdit(this.flag, (ArchiveMedical) this.first, (String) this.second, (EditUiState) it);
            case 2:
                ObservableIntValue observableIntValue = (ObservableIntValue) this.first;
                FloatAnimatable floatAnimatable = (FloatAnimatable) this.second;
                float floatValue = (Float) it;
                IntStateHolder intStateHolder = (IntStateHolder) observableIntValue;
                // A nonpositive stored value falls back to a divisor of 500, avoiding division by
                // zero.
                if (intStateHolder.getIntValue() <= 0) {
                    maxValue = 500.0f;
                } else {
                    maxValue = intStateHolder.getIntValue();
                }
                // Progress falls from 1 to 0 as the value grows, e.g. 250 with divisor 500 gives
                // 0.5 and 600 clamps to 0; a negative value or a false flag pins it at 1.
                if (floatValue >= 0.0f && this.flag) {
                    progress = 1.0f - RangesKt.coerceIn(floatValue / maxValue, 0.0f, 1.0f);
                } else {
                    progress = 1.0f;
                }
                ((SnapshotFloatState) floatAnimatable).setFloatValue(progress);
                return Unit.INSTANCE;
            case 3:
                return CompactHorizontalStepperKt.drawStepperTrack(this.flag, (StepperConfig) this.first, (AngleState) this.second, (DrawScope3) it);
            case 4:
                Animatable2 animatable2 = (Animatable2) this.first;
                LayoutDirectionSource layoutDirectionSource = (LayoutDirectionSource) this.second;
                LottieDrawerState lottieDrawerState = (LottieDrawerState) it;
                lottieDrawerState.getClass();
                float f = ((Number) animatable2.getCurrentValue()).floatValue();
                // With flag set, the drawer scales from 0.8 to 1 and fades in with the animation
                // value, e.g. 0.5 gives scale 0.9 and alpha 0.5.
                if (this.flag) {
                    float f4 = 0.8f + (0.2f * f);
                    lottieDrawerState.setScaleX(f4);
                    lottieDrawerState.setScaleY(f4);
                    lottieDrawerState.setAlpha(f);
                } else {
                    // Otherwise it slides vertically by the height times density times the
                    // remaining fraction, e.g. height 100 at density 2 with value 0.25 gives 150.
                    float f5 = DpMath.toFloat(((HeightState) layoutDirectionSource).getHeight());
                    float f6 = f5 * lottieDrawerState.getDensity() * (1.0f - f);
                    lottieDrawerState.setTranslationY(f6);
                    lottieDrawerState.setAlpha(1.0f);
                }
                return Unit.INSTANCE;
            case 5:
                return FamilyInviteScreenKt.onValidityDaySelected(this.flag, (Function1) this.second, (ObservableIntValue) this.first, (Integer) it);
            case 6:
                SheetState2 sheetState2 = (SheetState2) this.first;
                MutableState2 mutableState2 = (MutableState2) this.second;
                ((DensityScope2) it).getClass();
                int anchorOffset = (int) sheetState2.anchorState.currentOffset();
                int offset;
                // The anchor offset is kept when partial expansion is skipped, the state is true
                // or flag is set; otherwise it is 0.
                if (sheetState2.skipPartiallyExpanded || ((Boolean) mutableState2.getValue()).booleanValue() || this.flag) {
                    offset = anchorOffset;
                } else {
                    offset = 0;
                }
                // Masking places the int offset in the low 32 bits with the high 32 bits zero, so
                // a negative offset is kept as its unsigned bit pattern.
                return new Offsets(offset & 0xFFFFFFFFL);
            case 7:
                return HomeScreenKt.launchRevealTask((CoroutineScope) this.first, this.flag, (MutexOwner) this.second, it);
            case 8:
                return KotlinxSerializerJsonSchemaInference.a((KotlinxSerializerJsonSchemaInference) this.first, this.flag, (Set) this.second, (KClass) it);
            case 9:
                PopupLayoutPosition popupLayoutPosition = (PopupLayoutPosition) this.first;
                Function0 function0 = (Function0) this.second;
                DrawCacheScope cacheScope = (DrawCacheScope) it;
                cacheScope.getClass();
                Path2 path2 = PathUtils2.createPath();
                // The arrow drawer captures a fresh path and the position's above and below flags
                // when the cache is built.
                boolean showBelow = popupLayoutPosition.showBelow;
                boolean showAbove = popupLayoutPosition.showAbove;
                return cacheScope.onDrawContent(new PopupArrowDrawer(function0, showBelow, showAbove, path2, this.flag));
            case 10:
                return MessageRowKt.buildImageGrid((List) this.first, this.flag, (Function2) this.second, (ImageGridScope) it);
            default:
                LazyIntState lazyIntState = (LazyIntState) this.first;
                CoroutineScope coroutineScope = (CoroutineScope) this.second;
                EventDispatcher eventDispatcher = (EventDispatcher) it;
                // A true flag registers page up and down using scroll variants 0 and 1; a false
                // flag registers page left and right with variants 2 and 3.
                if (this.flag) {
                    LazyScrollAction scrollAction = new LazyScrollAction(lazyIntState, coroutineScope, 0);
                    KProperty[] kProperties = PropertyTable.properties;
                    LabeledAction labeledAction = new LabeledAction(null, scrollAction);
                    eventDispatcher.set(SemanticsKeys.pageUp, labeledAction);
                    scrollAction = new LazyScrollAction(lazyIntState, coroutineScope, 1);
                    labeledAction = new LabeledAction(null, scrollAction);
                    eventDispatcher.set(SemanticsKeys.pageDown, labeledAction);
                } else {
                    LazyScrollAction scrollAction = new LazyScrollAction(lazyIntState, coroutineScope, 2);
                    KProperty[] kProperties = PropertyTable.properties;
                    LabeledAction labeledAction = new LabeledAction(null, scrollAction);
                    eventDispatcher.set(SemanticsKeys.pageLeft, labeledAction);
                    labeledAction = new LabeledAction(
                            null,
                            new LazyScrollAction(lazyIntState, coroutineScope, 3));
                    eventDispatcher.set(SemanticsKeys.pageRight, labeledAction);
                }
                return Unit.INSTANCE;
        }
    }
}
