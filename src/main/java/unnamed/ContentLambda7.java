/*
 * Holds the captured values for one of two composable bodies and runs the one picked by variant
 * when invoked with a composer and a changed-bits integer. Variant 0 builds a
 * SelectionLayoutPolicy from the captured selection objects and emits a node with it. It then
 * works out from the drag state, the active animation and showFlag what to pass to
 * ContextAccess.h, and calls ContextAccess.i only in the Cursor drag state. Variant 1 builds a
 * modifier from showFlag and flagC, emits a column node, runs the optional content slot and then
 * hands a BoardContentLambda to ColorTokens.h. The generic Object fields mean different things per
 * variant and are cast back in invoke.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

import kotlinx.coroutines.CoroutineScope;

public final class ContentLambda7 implements Function2 {
    /**
     * Set to 0 by the first constructor and 1 by the second; any value other than 0 takes the
     * default branch of invoke.
     */
    public final int variant;
    /**
     * Holds a Handle in variant 0 and an ItemScope in variant 1. Like the other Object fields, it
     * is only meaningful together with variant, because invoke casts it by branch.
     */
    public final Object contentA;
    public final Object contentB;
    /**
     * In variant 0 a false value makes inputAvailable false and blocks the cursor call. In variant
     * 1 it chooses SizeModifiers calls over ItemScope modifiers.
     */
    public final boolean showFlag;
    /**
     * In variant 0 a true value suppresses the ContextAccess.i call. In variant 1 it selects the
     * tail modifier and is passed on to BoardContentLambda.
     */
    public final boolean flagC;
    public final Object stateG;
    public final Object scopeH;
    public final Object lambdaI;
    public final Object stateJ;
    public final Object lambdaK;
    public final Object stateL;
    public final Object lambdaM;
    /**
     * Passed into SelectionLayoutPolicy in variant 0 and into BoardContentLambda in variant 1. It
     * is never combined with the invocation integer.
     */
    public final int paramBits;

    /**
     * Variant 0 constructor. Parameters land in fields by position, not by name: sheetState goes
     * to contentB, source to stateG, anchors to lambdaI, content to stateJ, mapper to lambdaK,
     * shape to stateL and onDismissRequest to lambdaM.
     */
    public ContentLambda7(Handle handle, SelectionState sheetState, boolean showFlag, boolean flagC, LayoutDirectionSource source, CoroutineScope coroutineScope, Function1 anchors, Selection2 content, IndexMapper mapper, DensityScope2 shape, ScrollHost onDismissRequest, int changed) {
        this.variant = 0;
        this.contentA = handle;
        this.contentB = sheetState;
        this.showFlag = showFlag;
        this.flagC = flagC;
        this.stateG = source;
        this.scopeH = coroutineScope;
        this.lambdaI = anchors;
        this.stateJ = content;
        this.lambdaK = mapper;
        this.stateL = shape;
        this.lambdaM = onDismissRequest;
        this.paramBits = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer c = (Composer) obj;
        // Unboxing obj2 throws NullPointerException if the caller passes null.
        int i = (Integer) obj2;
        ProviderFactory2 pa = ComposeNodeConstructors.S;
        ModifierCompanion modifierCompanion = ModifierCompanion.a;

        switch (this.variant) {
            case 0: {
                Handle inputState = (Handle) this.contentA;
                SelectionState sheetState = (SelectionState) this.contentB;
                LayoutDirectionSource layoutManager = (LayoutDirectionSource) this.stateG;
                CoroutineScope scope = (CoroutineScope) this.scopeH;
                Function1 onDragAnimFinished = (Function1) this.lambdaI;
                Selection2 onDismissRequest = (Selection2) this.stateJ;
                IndexMapper callbacks = (IndexMapper) this.lambdaK;
                DensityScope2 density = (DensityScope2) this.stateL;
                ScrollHost onRevertRequest = (ScrollHost) this.lambdaM;

                // True unless the low two bits are exactly 2. For example i = 2 gives false, while
                // i = 0, 1 or 3 give true. Both this and i & 1 go to impl.Y.
                boolean shouldComposePin = ((i & 3) != 2);
                ComposerImpl impl = (ComposerImpl) c;

                // When impl.Y returns false, only impl.b0 runs: no policy is built and no node is
                // emitted.
                if (impl.Y((i & 1), shouldComposePin)) {
                    // The argument order differs from the field order: sheetState comes before
                    // inputState here.
                    SelectionLayoutPolicy layoutPolicy = new SelectionLayoutPolicy(
                            sheetState,
                            inputState,
                            layoutManager,
                            scope,
                            onDragAnimFinished,
                            onDismissRequest,
                            callbacks,
                            density,
                            onRevertRequest,
                            this.paramBits
                    );

                    // The composer's U value is folded to an int and attached through setter o a
                    // few lines below.
                    int id = Long.hashCode(impl.U);
                    ComposeCompositionContext cc = impl.n();
                    ModifierChain mc = AnimatedVector2DefaultsKt.x(impl, modifierCompanion);

                    // The branch on impl.T picks impl.m with the factory pa or impl.t0. The
                    // default branch repeats the same sequence.
                    ComposeCompanion.b0.getClass();
                    impl.k0();
                    boolean isNewCompose = impl.T;
                    if (isNewCompose) {
                        impl.m(pa);
                    } else {
                        impl.t0();
                    }

                    // Setters n, m and o receive the policy, the context and the id,
                    // ComposeNodeEmitter.D runs, and setter l then receives the modifier. The
                    // default branch keeps this order, with configureWithIndex in place of the
                    // context and id calls.
                    ComposeNodeEmitter.F(impl, layoutPolicy, ComposeNodeSetters.n);
                    ComposeNodeEmitter.F(impl, cc, ComposeNodeSetters.m);
                    ComposeNodeEmitter.F(impl, id, ComposeNodeSetters.o);
                    ComposeNodeEmitter.D(impl);
                    ComposeNodeEmitter.F(impl, mc, ComposeNodeSetters.l);
                    boolean inputAvailable = true;
                    impl.s(true);

                    // inputAvailable stays true only when the drag state is not None, an active
                    // animation exists, it is attached and showFlag is true. For example, Cursor
                    // with an attached animation but showFlag false yields false.
                    if (sheetState.getDragState() != EditorMode.None &&
                            sheetState.getActiveAnimation() != null) {
                        LayoutCoordinatesLike activeAnim = sheetState.getActiveAnimation();

                        // getClass() on the second getActiveAnimation result throws
                        // NullPointerException if that read returned null.
                        activeAnim.getClass();
                        if (!activeAnim.isAttached() || !this.showFlag) {
                            inputAvailable = false;
                        }
                    } else {
                        inputAvailable = false;
                    }

                    ContextAccess.h(inputState, inputAvailable, impl, 8);

                    // The cursor path needs the Cursor drag state, flagC false and showFlag true.
                    // Both paths call h0 with their own constant key and end with s(false), so the
                    // group calls pair the same way on either path.
                    if (sheetState.getDragState() != EditorMode.Cursor || this.flagC || !this.showFlag) {
                        impl.h0(-713401894);
                        impl.s(false);
                    } else {
                        impl.h0(-713478774);
                        ContextAccess.i(inputState, impl, 8);
                        impl.s(false);
                    }
                } else {
                    impl.b0();
                }

                // Variant 0 returns here; the default branch breaks out to the shared return
                // instead.
                return Unit.INSTANCE;
            }
            default: {
                // The default branch serves variant 1 and any variant other than 0.
                boolean pa2 = this.showFlag;
                ItemScope self = (ItemScope) this.contentA;
                Function4 content4 = (Function4) this.contentB;
                ResultHolder4 resultHolder = (ResultHolder4) this.stateG;
                ScaleProvider provider = (ScaleProvider) this.scopeH;
                List board = (List) this.lambdaI;
                BoardCell cell = (BoardCell) this.stateJ;
                Function5 callback = (Function5) this.lambdaK;
                BoardStates states = (BoardStates) this.stateL;
                Function4 actions = (Function4) this.lambdaM;

                // Passed as the last argument to content4.invoke.
                Integer intValue = 6;
                boolean shouldCompose = (i & 3) != 2;
                ComposerImpl impl = (ComposerImpl) c;
                // Same changed-bits test as variant 0: a false result calls only impl.b0 and skips
                // all emission.
                if (!(impl.Y((i & 1), shouldCompose))) {
                    impl.b0();
                    break;
                }

                // showFlag true gives SizeModifiers.d with 1.0F; otherwise ItemScope.a(self) is
                // used.
                ModifierChain chain = pa2 ? SizeModifiers.d(modifierCompanion, 1.0F) : ItemScope.a(self);
                boolean flagC = this.flagC;
                ModifierChain tail;
                // The tail depends first on flagC. When flagC is false, SizeModifiers.r is used
                // whatever showFlag is. When flagC is true, showFlag picks SizeModifiers.c with
                // 1.0F or ItemScope.b(self).
                if (flagC) {
                    if (pa2) {
                        tail = SizeModifiers.c(modifierCompanion, 1.0F);
                    } else {
                        tail = ItemScope.b(self);
                    }
                } else {
                    tail = SizeModifiers.r(modifierCompanion);
                }
                // The showFlag-based chain comes first and the tail is appended after it.
                ModifierChain combined = chain.then(tail);

                ColumnPolicy columnPolicy = ComposeStateHolder.a(LayoutArrangement.c, ComposeUiHelper.n, impl, 0);
                int hash = Long.hashCode(impl.U);
                ComposeCompositionContext context = impl.n();
                ModifierChain materialized = AnimatedVector2DefaultsKt.x(impl, combined);

                ComposeCompanion.b0.getClass();
                impl.k0();
                if (impl.T) {
                    impl.m(pa);
                } else {
                    impl.t0();
                }

                ComposeNodeEmitter.F(impl, columnPolicy, ComposeNodeSetters.n);
                // configureWithIndex receives both the context and the hash, replacing the
                // separate m and o setter calls of variant 0.
                ResourceUtils.configureWithIndex(impl, context, ComposeNodeSetters.m, hash, impl);
                ComposeNodeEmitter.D(impl);
                ComposeNodeEmitter.F(impl, materialized, ComposeNodeSetters.l);
                DefaultColumnScope columnScope = DefaultColumnScope.a;
                // A null slot opens a group with one key and invokes nothing. A non-null slot uses
                // a different key and runs with the column scope, resultHolder and 6. Both paths
                // are closed by the following s(false).
                if (content4 == null) {
                    impl.h0(-341395353);
                } else {
                    impl.h0(-703749414);
                    content4.invoke(columnScope, resultHolder, impl, intValue);
                }
                impl.s(false);
                // The board body is wrapped by ComposableLambdas.J under a fixed key with a new
                // BoardContentLambda capturing flagC, provider, board, cell, paramBits, callback,
                // states and actions. It runs inside ColorTokens.h together with the column scope
                // and resultHolder.
                ColorTokens.h.invoke(columnScope, resultHolder, ComposableLambdas.J(1590649345,
                        new BoardContentLambda(flagC, provider, board, cell, paramBits, callback, states, actions), impl),
                        impl, Integer.valueOf(390));
                impl.h0(-336426425);
                impl.s(false);
                impl.s(true);
                break;
            }
        }
        // The shared return for the default branch; every path of invoke returns Unit.INSTANCE.
        return Unit.INSTANCE;
    }

    /**
     * Variant 1 constructor. Fields are filled by position: content goes to contentB, resultHolder
     * to stateG, provider to scopeH, board to lambdaI, cell to stateJ, callback to lambdaK, states
     * to stateL and actions to lambdaM.
     */
    public ContentLambda7(boolean showFlag, ItemScope self, boolean flagC, Function4 content, ResultHolder4 resultHolder, ScaleProvider provider, List board, BoardCell cell, int changed, Function5 callback, BoardStates states, Function4 actions) {
        this.variant = 1;
        this.showFlag = showFlag;
        this.contentA = self;
        this.flagC = flagC;
        this.contentB = content;
        this.stateG = resultHolder;
        this.scopeH = provider;
        this.lambdaI = board;
        this.stateJ = cell;
        this.paramBits = changed;
        this.lambdaK = callback;
        this.stateL = states;
        this.lambdaM = actions;
    }
}
