/*
 * Composable body that picks a wrapper and renders the stored content inside it. When the composer
 * says the group must run, the wrapper is topAppBarState or, if that is null, a shared default.
 * Every other field is bundled into a SearchFieldContent, turned into a composable lambda and
 * passed to the wrapper's wrap. Otherwise the composer skips to the end of the group and nothing
 * new is emitted.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLayoutFunction implements Function2 {
    public final ContentWrapper topAppBarState;
    public final CoroutineOwner drawerState;
    public final DefaultsHolder3 snackbarHostState;
    public final TextStyle coroutineScope;
    public final MeasureScope2 floatingActionButton;
    public final boolean gesturesEnabled;
    public final ContainerColorSet containerColors;
    public final CardSession shapes;
    public final EditingState typography;
    public final ShapeDrawer contentPadding;
    public final boolean reducedMotion;
    public final InsetsSpec windowInsets;
    public final Orientation2 lazyListState;
    public final FocusHandle focusRequester;
    public final StorageRepository keyboardActions;
    public final Function2 content;
    public final DismissHandler onDismiss;

    public ContentLayoutFunction(final ContentWrapper topAppBarState, final CoroutineOwner drawerState, final DefaultsHolder3 snackbarHostState, final TextStyle coroutineScope, final MeasureScope2 floatingActionButton, final boolean gesturesEnabled, final ContainerColorSet containerColors, final CardSession shapes, final EditingState typography, final ShapeDrawer contentPadding, final boolean reducedMotion, final InsetsSpec windowInsets, final Orientation2 lazyListState, final FocusHandle focusRequester, final StorageRepository keyboardActions, final Function2 content, final DismissHandler onDismiss) {
        super();
        this.topAppBarState = topAppBarState;
        this.drawerState = drawerState;
        this.snackbarHostState = snackbarHostState;
        this.coroutineScope = coroutineScope;
        this.floatingActionButton = floatingActionButton;
        this.gesturesEnabled = gesturesEnabled;
        this.containerColors = containerColors;
        this.shapes = shapes;
        this.typography = typography;
        this.contentPadding = contentPadding;
        this.reducedMotion = reducedMotion;
        this.windowInsets = windowInsets;
        this.lazyListState = lazyListState;
        this.focusRequester = focusRequester;
        this.keyboardActions = keyboardActions;
        this.content = content;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(final Object p, final Object p2) {
        ContentWrapper g;
        final Composer obj = (Composer)p;
        final int n = (int)p2;
        // The second parameter is an int flag set, and low two bits equal to 2 make b2 false: n =
        // 2 gives false, while n = 0 or 3 gives true; shouldExecute decides from that value and
        // from bit 0.
        final boolean b2 = (n & 0x3) != 0x2;
        ComposerImpl composerImpl;
        boolean b3 = b2;
        if ((composerImpl = (ComposerImpl)obj).shouldExecute(n & 0x1, b3)) {
            g = this.topAppBarState;
            if (g == null) {
                g = ComposeNodeSetters.defaultWrapper;
            }
            // The SearchFieldContent is rebuilt on each run from the current field values, and
            // topAppBarState is the only field left out of it.
            final SearchFieldContent surfaceColor = new SearchFieldContent(this.drawerState, this.snackbarHostState, this.coroutineScope, this.floatingActionButton, this.gesturesEnabled, this.containerColors, this.shapes, this.typography, this.contentPadding, this.reducedMotion, this.windowInsets, this.lazyListState, this.focusRequester, this.keyboardActions, this.content, this.onDismiss);
            // 1969169726 and 6 are passed through unchanged to composableLambda and wrap.
            g.wrap(ComposableLambdas.composableLambda(1969169726, surfaceColor, composerImpl), composerImpl, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
