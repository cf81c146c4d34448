/*
 * Holds the state of a sheet. This includes holders for progress, current value, drag mode, two
 * sizes and a set of boolean flags. It also keeps a fling controller, three StateHandlers bound to
 * this instance and an edit applier seeded with empty text. The getters read those holders by
 * casting them to SnapshotStateImpl, so each holder must be of that type. The two sizes are kept
 * as packed longs wrapped in TextStyleHolder and replaced through the setters.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SheetState implements FloatProvider2 {
    public final MutableState2 currentValueState;
    
    public final FlingController flingController;
    
    public final StateHandler anchorDragHandler;
    
    public final StateHandler flingHandler;
    
    public final StateHandler settleHandler;
    
    public final RecomposeScope textMeasurer;
    
    public final StateHolder9 animationSpec;

    public final EditCommandApplier density;
    
    public final MutableState2 isAnimating;
    
    public final MutableState2 progressState;
    
    public final MutableState2 dragStateHolder;
    
    public boolean isInitialized;
    
    public final MutableState2 isReady;

    public LayoutCoordinatesLike pendingAnimation;

    public AnimationInfo currentAnimation;

    public Function1 onStateChange;

    public final Paint2 decayAnimation;

    public long lastTimestamp;


    /**
     * Every flag holder is created through the same factory call with initialFlag, except isReady,
     * which starts TRUE; both sizes start from TextStyleHolder.ZERO and progress starts at 0.0.
     */
    public SheetState(SheetConfig initialSheetValue, RecomposeScope density, StateHolder9 animationSpec) {
        super();
        this.config = initialSheetValue;
        this.textMeasurer = density;
        this.animationSpec = animationSpec;
        EditCommandApplier val = new EditCommandApplier();
        AnnotatedText animationTarget = TextSources.EMPTY;
        long initialRange = TextStyleHolder.ZERO;
        // The selection is built first so that editBuffer can reuse its range; both start from the
        // same empty text and zero range.
        Selection2 selection = val.editState = new Selection2(animationTarget, initialRange, null);
        val.editBuffer = new ProtoReader(animationTarget, selection.range);
        this.density = val;
        Boolean initialFlag = Boolean.FALSE;
        this.isAnimating = androidx.compose.runtime.c.i(initialFlag);
        this.progressState = androidx.compose.runtime.c.i(new Dimens(0.0F));
        this.currentValueState = androidx.compose.runtime.c.i(null);
        this.dragStateHolder = androidx.compose.runtime.c.i(EditorMode.None);
        this.isExpanded = androidx.compose.runtime.c.i(initialFlag);
        this.isVisible = androidx.compose.runtime.c.i(initialFlag);
        this.isEnabled = androidx.compose.runtime.c.i(initialFlag);
        this.isLoading = androidx.compose.runtime.c.i(initialFlag);
        this.isInitialized = true;
        this.isReady = androidx.compose.runtime.c.i(Boolean.TRUE);
        this.flingController = new FlingController(animationSpec);
        this.isSettling = androidx.compose.runtime.c.i(initialFlag);
        this.isPressed = androidx.compose.runtime.c.i(initialFlag);
        this.onStateChange = new MiscLambda(11);
        // Each handler receives this instance and a distinct index: 1 for anchor drag, 2 for
        // fling, 3 for settle.
        this.anchorDragHandler = new StateHandler(this, 1);
        this.flingHandler = new StateHandler(this, 2);
        this.settleHandler = new StateHandler(this, 3);
        this.decayAnimation = PaintFactory.create();
        this.lastTimestamp = ColorKt.colorOf(0.0F, 0.0F, 0.0F, 0.0F, ColorKt2.Unspecified);
        this.anchorSize = androidx.compose.runtime.c.i(new TextStyleHolder(initialRange));
        this.containerSize = androidx.compose.runtime.c.i(new TextStyleHolder(initialRange));
    }

    @Override
    public final float getFraction() {
        // Progress is wrapped in Dimens, so a freshly built sheet returns 0.0.
        return ((Dimens) ((SnapshotStateImpl) this.progressState).getValue()).value;
    }

    public final EditorMode getDragState() {
        return (EditorMode) ((SnapshotStateImpl) this.dragStateHolder).getValue();
    }

    /**
     * Whether the sheet is currently animating between states.
     */
    public final boolean isAnimating() {
        return (Boolean) ((SnapshotStateImpl) this.isAnimating).getValue();
    }

    public final LayoutCoordinatesLike getActiveAnimation() {
        LayoutCoordinatesLike pending = this.pendingAnimation;
        // Returns the pending animation only while it is attached; a detached or absent one yields
        // null, and pendingAnimation itself is left unchanged.
        if (pending != null && pending.isAttached()) {
            return pending;
        }
        return null;
    }

    public final MutableState2 isExpanded;
    public final MutableState2 isVisible;
    public final MutableState2 isEnabled;
    public final MutableState2 isLoading;
    public final MutableState2 isSettling;
    public final MutableState2 isPressed;

    public SheetConfig config;

    public AnnotatedText scrollSpec;

    public final MutableState2 anchorSize;

    public final MutableState2 containerSize;


    public final CoordinateMapper getCurrentValue() {
        return (CoordinateMapper) ((SnapshotStateImpl) this.currentValueState).getValue();
    }

    /**
     * Each call stores a new TextStyleHolder wrapping the packed long; containerSize starts at
     * TextStyleHolder.ZERO.
     */
    public final void setContainerSize(long j) {
        TextStyleHolder size = new TextStyleHolder(j);
        ((SnapshotStateImpl) this.containerSize).setValue(size);
    }

    public final void setAnchorSize(long j) {
        TextStyleHolder size = new TextStyleHolder(j);
        ((SnapshotStateImpl) this.anchorSize).setValue(size);
    }
}
