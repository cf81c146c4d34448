/*
 * Renders a navigation back stack as a set of composed entries and animates pushes, pops, replaces
 * and back gestures between them. NavDisplay turns the entry DSL into a key-to-Entry factory, and
 * renderBackStack checks that the stack is not empty. renderEntries then keeps an
 * AnimatedListState in step with the stack: on each change it classifies the change against the
 * keys from the previous sync, keeps departing entries rendered while they animate out, and
 * releases them once they are finished. renderEntry composes one entry with its own lifecycle
 * owner, child back dispatcher, transition layer and input modifiers, all driven by a flag word
 * from the list state. updatePredictiveBack moves the list state toward the top index whenever
 * that index changes.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.key
import androidx.compose.runtime.movableContentOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.util.fastForEach
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigationevent.NavigationEventDispatcher
import androidx.navigationevent.NavigationEventDispatcherOwner
import androidx.navigationevent.compose.LocalNavigationEventDispatcherOwner
import java.util.UUID
import kotlin.math.max
import kotlin.math.min

/**
 * A display that renders the current navigation backstack and handles transitions, back
 * gestures, and lifecycle management.
 *
 * @param backStack The current list of navigation keys. The last element is the top of the stack.
 * @param modifier Modifier for the container.
 * @param onBack Callback invoked when a back navigation is completed.
 * @param transition Default transition used for content rendering.
 * @param predictiveBack Display options for back gestures and the background.
 * @param entryProvider Builder that registers the entries for the navigation keys.
 */
@Composable
public fun NavDisplay(
    backStack: SnapshotStateList<Any>,
    modifier: Modifier = Modifier,
    onBack: () -> Unit,
    transition: NavTransition = DefaultNavTransition,
    predictiveBack: PredictiveBackState = PredictiveBackState(),
    entryProvider: EntryProviderBuilder.() -> Unit,
): Unit {
    // The builder runs the DSL once per entryProvider lambda instance, and later lookups go
    // through entryFor. A new lambda instance on a recomposition rebuilds the whole factory.
    val entryFactory: (Any) -> Entry = remember(entryProvider) {
        val builder = EntryProviderBuilder()
        builder.entryProvider()
        val factory: (Any) -> Entry = { key -> builder.entryFor(key) }
        factory
    }

    renderBackStack(backStack, entryFactory, modifier, onBack, transition, predictiveBack)
}

@Composable
public fun renderBackStack(
    backStack: SnapshotStateList<Any>,
    entryProvider: (Any) -> Entry,
    modifier: Modifier,
    onBack: () -> Unit,
    transition: NavTransition,
    predictiveBack: PredictiveBackState,
): Unit {
    // Precondition: an empty stack throws IllegalArgumentException here, before any state is
    // created. Later code calls backStackSnapshot.last(), which needs at least one element.
    require(backStack.isNotEmpty()) { "NavDisplay back stack cannot be empty" }

    renderEntries(backStack, modifier, onBack, transition, predictiveBack, entryProvider)
}

@Composable
public fun renderEntries(
    backStack: SnapshotStateList<Any>,
    modifier: Modifier,
    onBack: () -> Unit,
    transition: NavTransition,
    predictiveBack: PredictiveBackState,
    entryProvider: (Any) -> Entry,
): Unit {
    val currentItem = backStack.lastIndex
    // The list state is created once, from the index at first composition. Later stack changes do
    // not recreate it; updatePredictiveBack animates it instead.
    val listState = remember { AnimatedListState(currentItem) }

    val stateHolder = rememberSaveableStateHolder()
    val saveableHolder = remember(stateHolder) { SaveableHolder(stateHolder) }
    val viewModelStoreOwner = LocalViewModelStoreOwner.current
    // With an owner, the store lives in a ViewModel keyed by a saved random UUID, so the same
    // store is found again after recreation. Without an owner, it lives only as long as this
    // composition.
    val viewModelStore = if (viewModelStoreOwner != null) {
        val storeKey = rememberSaveable { UUID.randomUUID().toString() }
        remember(viewModelStoreOwner, storeKey) {
            ViewModelProvider.create(
                viewModelStoreOwner.viewModelStore,
                viewModelStore2Factory,
                defaultCreationExtras(viewModelStoreOwner),
            )[storeKey, ViewModelStore2::class]
        }
    } else {
        remember { ViewModelStore2Holder() }.store
    }

    val lastIndex = backStack.lastIndex
    val coroutineScope = rememberCoroutineScope()
    val currentOnBack = rememberUpdatedState(onBack)
    // Copying to a plain List lets the sync below key on the stack's contents through structural
    // equality. A stack with unchanged contents skips the sync.
    val backStackSnapshot = backStack.toList()
    // Keys of the back stack at the previous sync, used to classify the next change.
    val lastKeys = remember { arrayOfNulls<List<Any>>(1) }
    // Maps each contentKey to its position in the back stack. Entries that leave keep their last
    // index here until disposal.
    val indices = remember { mutableStateMapOf<Any, Int>() }

    // Syncs the rendered entries with the back stack whenever it or the provider changes.
    remember(backStackSnapshot, entryProvider) {
        val newEntries = backStackSnapshot.map { entryProvider(it) }
        val keys = newEntries.map { it.contentKey }
        val seen = HashSet<Any>(keys.size)
        val byStateKey = HashMap<String, Any>(keys.size)
        for (key in keys) {
            // add returns false for a key already seen. For example, the stack [A, B, A] throws on
            // the third key.
            require(seen.add(key)) {
                "Duplicate contentKey on the back stack: " + key +
                    ". Every entry needs a unique contentKey \u2014 derive a per-instance key via entry(contentKey = { route -> ... }) or keep the route values distinct."
            }
            val stateKey = key.toString()
            // Keys that are unequal but print the same collide here. For example, Int 1 and String
            // "1" both map to "1" and raise an error.
            val previous = byStateKey.put(stateKey, key)
            if (previous != null) {
                error(
                    "Distinct contentKeys collapse to the same saveable-state key \"" + stateKey + "\": " +
                        previous + " (" + previous::class.simpleName + ") and " + key + " (" +
                        key::class.simpleName +
                        ") are not equal, yet rememberSaveable state is namespaced by contentKey.toString(), so these entries would corrupt each other's saved state. Derive distinguishing keys via entry(contentKey = { route -> ... })."
                )
            }
        }

        val rendered = listState.items
        // Entries that are still animating out keep their saveable slot, so a new key whose
        // toString matches a departing key is also rejected.
        rendered.fastForEach { renderedEntry ->
            val renderedKey = renderedEntry.contentKey
            if (!seen.contains(renderedKey)) {
                val stateKey = renderedKey.toString()
                val clash = byStateKey[stateKey]
                if (clash != null) {
                    error(
                        "contentKey " + clash + " (" + clash::class.simpleName +
                            ") collapses to the same saveable-state key \"" + stateKey + "\" as " +
                            renderedKey + " (" + renderedKey::class.simpleName +
                            "), which left the back stack but is still animating out and holds a live rememberSaveable slot. Derive distinguishing keys via entry(contentKey = { route -> ... })."
                    )
                }
            }
        }

        // Worked examples of the common-prefix diff. [A,B,C]→[A,B,D] gives prefix 2, one removed
        // and one added, so Replace. [A,B]→[A,B,C,D] gives PushMultiple(2). [A,B,C]→[A] gives
        // PopMultiple(2). [A,B]→[C] gives prefix 0, so Reset. On the first sync previousKeys is
        // empty, so a stack of 3 gives PushMultiple(3).
        val previousKeys = lastKeys[0] ?: emptyList()
        val common = min(previousKeys.size, keys.size)
        var prefix = 0
        while (prefix < common && previousKeys[prefix] == keys[prefix]) {
            prefix++
        }
        val removedCount = previousKeys.size - prefix
        val addedCount = keys.size - prefix
        val change: OverlayState = when {
            removedCount == 0 && addedCount == 0 -> OverlayNone
            removedCount == 0 -> if (addedCount == 1) OverlayPush else OverlayPushMultiple(addedCount)
            addedCount == 0 -> if (removedCount == 1) OverlayPop else OverlayPopMultiple(removedCount)
            prefix == keys.size - 1 && removedCount == 1 && addedCount == 1 -> OverlayReplace
            else -> OverlayReset
        }
        // OverlayNone arises when only the provider changed. In that case the previous transition
        // type stays in place.
        if (change != OverlayNone) {
            listState.transitionType = change
        }

        // Entries that left the back stack stay rendered, marked as removed.
        val newKeys = newEntries.mapTo(HashSet(newEntries.size)) { it.contentKey }
        // Entries missing from the new stack are marked rather than dropped, so they can keep
        // animating out until finishedEntries reports them.
        for (renderedEntry in rendered) {
            if (renderedEntry.contentKey !in newKeys) {
                renderedEntry.state = renderedEntry.state.copy(isRemoved = true)
            }
        }

        val renderedKeys = rendered.mapTo(HashSet(rendered.size)) { it.contentKey }
        // New entries are appended to the end of the rendered list. An entry already rendered
        // keeps its object and state, and is revived if it had been marked removed. For example, a
        // screen that is popped and then pushed again while still animating out is revived.
        for (entry in newEntries) {
            if (entry.contentKey !in renderedKeys) {
                entry.state = entry.state.copy(isRemoved = false)
                rendered.add(entry)
            } else {
                val existing = rendered.first { it.contentKey == entry.contentKey }
                existing.state = existing.state.copy(isRemoved = false)
                val newDefinition = entry.definition
                val oldDefinition = existing.definition
                // Content is compared by reference. The definition is written only on a real
                // difference, which avoids state writes when the provider returns an equal
                // definition.
                if (oldDefinition.key != newDefinition.key ||
                    oldDefinition.content !== newDefinition.content ||
                    oldDefinition.metadata != newDefinition.metadata
                ) {
                    existing.definition = newDefinition
                }
            }
        }

        lastKeys[0] = keys
        // Writing only changed indices avoids invalidating every reader of the state map on each
        // sync.
        newEntries.forEachIndexed { index, entry ->
            if (indices[entry.contentKey] != index) {
                indices[entry.contentKey] = index
            }
        }
    }

    // derivedStateOf recomputes the spec whenever the list state or the indices it reads change.
    val stackSpec = remember(listState, transition) {
        derivedStateOf { listState.animationSpec(indices, transition) }
    }
    val gestureTracker = remember { BackGestureTracker() }
    val gestureJobs = remember { mutableMapOf<Any, Any>() }
    // These callbacks are remembered with lastIndex as a key, so they capture the current top
    // index. onBackCompleted reads currentOnBack at call time, so it always invokes the newest
    // onBack.
    val onBackCancelled: (Any?) -> Unit = remember(gestureJobs, listState, coroutineScope, lastIndex, stackSpec) {
        { _ -> gestureTracker.cancel(gestureJobs, listState, coroutineScope, lastIndex, stackSpec.value) }
    }
    val onBackProgress: suspend (Any?, Any?) -> Unit = remember(gestureJobs, listState, lastIndex) {
        { _, events -> gestureTracker.track(events, gestureJobs, listState, lastIndex) }
    }
    val onBackCompleted: (Any?) -> Unit = remember(currentOnBack, gestureJobs, listState, onBackCancelled) {
        { _ -> gestureTracker.complete(gestureJobs, listState, currentOnBack.value, onBackCancelled) }
    }
    // Back events are handled only when there is an entry to return to, that is, when the stack
    // has two or more entries.
    NavBackHandler(backStack.size > 1, onBackProgress, onBackCompleted, onBackCancelled)

    // Entries that finished leaving get their saved state and stores released.
    val finishedEntries = remember(listState) {
        derivedStateOf { listState.finishedEntries(backStack, indices) }
    }
    if (finishedEntries.value.isNotEmpty()) {
        // SideEffect runs after this composition is applied, so disposal never happens
        // mid-composition. The effect is only scheduled when something has finished.
        SideEffect {
            listState.disposeEntries(finishedEntries.value, saveableHolder, viewModelStore, indices)
        }
    }

    // The target is the top index as a float. A push from 1 to 2 entries restarts the animation
    // toward 1f.
    updatePredictiveBack(listState, backStack.lastIndex.toFloat(), stackSpec.value)

    // Swipe-dismiss metadata on the top entry takes precedence. Otherwise the setting comes from
    // the entry's own transition, or from the display default. That transition must be a
    // NavTransitionImpl, because the cast is unchecked.
    val swipeDismiss = remember(backStackSnapshot, transition, entryProvider) {
        val topEntry = entryProvider(backStackSnapshot.last())
        topEntry.definition.metadata["com.example.nav.swipeDismiss"] as? SwipeDismissSpec
            ?: ((getTransition(topEntry) ?: transition) as NavTransitionImpl).swipeDismiss
    }
    // The size stays at zero until the first measure, and transition scopes built before then see
    // IntSize.Zero.
    val containerSize = remember { mutableStateOf(IntSize.Zero) }
    val layoutDirection = LocalLayoutDirection.current
    val density = LocalDensity.current
    // Swiping is enabled only when lastIndex > 0, that is, when there is an entry beneath the top
    // one.
    val container = modifier
        .onSizeChanged { containerSize.value = it }
        .then(
            SwipeDismissElement(
                lastIndex > 0,
                swipeDismiss,
                stackSpec.value,
                { gestureTracker.reset() },
                currentOnBack.value,
                {},
                { offset: Float -> listState.onSwipe(offset) },
                lastIndex,
                listState.position,
                listState,
            )
        )

    Box(container) {
        // An Unspecified colour draws no background layer beneath the entries.
        if (predictiveBack.backgroundColor != Color.Unspecified) {
            Box(Modifier.fillMaxSize().background(predictiveBack.backgroundColor, RectangleShape))
        }
        val visibleEntries = remember(listState, transition) {
            derivedStateOf { listState.visibleEntries(transition, indices) }
        }
        // Highest stack index among the entries on screen.
        var topIndex = -1
        for (entry in visibleEntries.value) {
            topIndex = max(topIndex, indices[entry.contentKey] ?: -1)
        }
        visibleEntries.value.fastForEach { entry ->
            key(entry.contentKey) {
                val index = indices[entry.contentKey]
                // Entries with no recorded index are not composed at all.
                if (index != null) {
                    val entryTransition = getTransition(entry) ?: transition
                    // The entry directly above this one supplies the transition that a non-front
                    // entry follows, falling back to the display default.
                    val nextEntry = listState.items.firstOrNull { indices[it.contentKey] == index + 1 }
                    val nextTransition = nextEntry?.let { getTransition(it) } ?: transition
                    // Dims the entry below the topmost one.
                    if (predictiveBack.dimAmount > 0f && index == topIndex && index > 0) {
                        val previousEntry = listState.items.firstOrNull { indices[it.contentKey] == index - 1 }
                        previousEntry?.state
                        val scrimScope = EntryTransitionScope(
                            listState,
                            index - 1,
                            listState.transitionType,
                            containerSize.value,
                            layoutDirection,
                            density,
                        )
                        Box(
                            Modifier.fillMaxSize()
                                .graphicsLayer { applyScrim(predictiveBack, entryTransition, scrimScope) }
                                .background(Color(0xFF000000), RectangleShape)
                        )
                    }
                    renderEntry(
                        entry,
                        index,
                        listState,
                        saveableHolder,
                        viewModelStore,
                        entryTransition,
                        nextTransition,
                        listState.transitionType,
                        predictiveBack,
                        containerSize.value,
                        layoutDirection,
                        density,
                    )
                }
            }
        }
    }
}

@Composable
public fun renderEntry(
    entry: Entry,
    index: Int,
    listState: AnimatedListState,
    saveableHolder: SaveableHolder,
    viewModelStore: ViewModelStore2,
    transition: NavTransition,
    default: NavTransition,
    overlay: OverlayState,
    progress: PredictiveBackState,
    containerSize: IntSize,
    layoutDirection: LayoutDirection,
    density: Density,
): Unit {
    // One movable wrapper is kept per entry composition and handed to EntryContent.
    val movableContent = remember {
        movableContentOf<@Composable () -> Unit> { content -> content() }
    }
    // Bits 0-2: maximum lifecycle state; 8: front entry; 0x10: edge modifier; 0x20: input blocked.
    val flags = remember(progress, listState, index, entry) {
        derivedStateOf { listState.entryFlags(index, entry, progress) }
    }
    // The low three bits index Lifecycle.State.entries, whose order runs DESTROYED, INITIALIZED,
    // CREATED, STARTED, RESUMED. A value of 4 therefore caps the entry at RESUMED. entryFlags must
    // keep the value within 0..4, or the lookup throws.
    val maxLifecycleState = Lifecycle.State.entries[flags.value and 7]
    val parentLifecycleOwner = LocalLifecycleOwner.current
    val lifecycleOwner = remember(parentLifecycleOwner) { EntryLifecycleOwner() }
    // The owner is attached to the parent while composed and detached on dispose. A new parent
    // owner restarts the pairing.
    DisposableEffect(lifecycleOwner, parentLifecycleOwner) {
        lifecycleOwner.attach(parentLifecycleOwner)
        onDispose { lifecycleOwner.detach() }
    }
    // Restarts on every change of the cap, so each new maximum state is applied once.
    LaunchedEffect(lifecycleOwner, maxLifecycleState) {
        lifecycleOwner.setMaxState(maxLifecycleState)
    }

    val navigationOwner = LocalNavigationEventDispatcherOwner.current
    val navigationEventOwner = if (navigationOwner != null) {
        // Only the front entry that is not leaving receives back events.
        val backEnabled = (flags.value and 8) != 0 && !entry.state.isRemoved
        // The dispatcher is a child of the surrounding one. Its enabled flag is set at creation,
        // then refreshed by the SideEffect after every composition.
        val dispatcher = remember(navigationOwner) {
            val created = NavigationEventDispatcher(navigationOwner.navigationEventDispatcher, null)
            created.isEnabled = backEnabled
            created
        }
        SideEffect { dispatcher.isEnabled = backEnabled }
        DisposableEffect(dispatcher) {
            onDispose { dispatcher.dispose() }
        }
        remember(dispatcher) { EntryNavigationEventOwner(dispatcher) }
    } else {
        null
    }

    // The front entry animates with its own transition, while a covered entry follows the
    // transition of the entry above it.
    val transition = if ((flags.value and 8) != 0) transition else default
    val isRemoved = entry.state.isRemoved
    // A new scope is built whenever any of these inputs changes, including when the entry starts
    // or stops leaving.
    val transitionScope = remember(isRemoved, listState, index, overlay, containerSize, layoutDirection, density) {
        entry.state.isRemoved
        EntryTransitionScope(listState, index, overlay, containerSize, layoutDirection, density)
    }
    val layerBlock = (transition as NavTransitionImpl).layerBlock
    // layerBlock runs inside the graphicsLayer block, so the values it reads are applied at layer
    // time.
    val transitionModifier = Modifier.graphicsLayer { layerBlock(this, transitionScope) }
    // The shadow goes on the leading edge, which is the left edge in LTR and the right in RTL.
    // Vertical swipes use the top edge.
    val edgeModifier = if ((flags.value and 0x10) != 0) {
        when (progress.swipeEdge) {
            SwipeEdge.Horizontal -> if (layoutDirection == LayoutDirection.Ltr) {
                edgeShadow(ShadowSide.Left)
            } else {
                edgeShadow(ShadowSide.Right)
            }
            SwipeEdge.Vertical -> edgeShadow(ShadowSide.Top)
        }
    } else {
        Modifier
    }
    val blockInputModifier = if ((flags.value and 0x20) != 0) {
        // The constant key keeps the handler running across recompositions while the flag stays
        // set. It consumes every change of each event it receives.
        Modifier.pointerInput("com.example.nav.blockInput") {
            awaitPointerEventScope {
                while (true) {
                    awaitPointerEvent().changes.forEach { it.consume() }
                }
            }
        }
    } else {
        Modifier
    }
    // Awaits events without consuming them, which gives every entry's Box a pointer-input node of
    // its own.
    val opaqueInputModifier = Modifier.pointerInput("com.example.nav.opaqueInput") {
        awaitPointerEventScope {
            while (true) {
                awaitPointerEvent()
            }
        }
    }

    Box(transitionModifier.then(edgeModifier).then(blockInputModifier).then(opaqueInputModifier)) {
        provideNavigationOwner(navigationEventOwner) {
            EntryContent(saveableHolder, entry, viewModelStore, lifecycleOwner, movableContent, transitionScope)
        }
    }
}

@Composable
public fun provideNavigationOwner(
    owner: NavigationEventDispatcherOwner?,
    content: @Composable () -> Unit,
): Unit {
    // The entry's own dispatcher owner is provided when one exists. Otherwise the content sees the
    // surrounding owner unchanged.
    if (owner != null) {
        CompositionLocalProvider(LocalNavigationEventDispatcherOwner provides owner, content = content)
        return
    }
    content()
}

@Composable
public fun updatePredictiveBack(
    listState: AnimatedListState,
    backProgress: Float,
    spec: StackAnimationSpec,
): Unit {
    // Only backProgress restarts the effect. A new spec reaches the running animation through
    // rememberUpdatedState.
    val currentSpec = rememberUpdatedState(spec)
    LaunchedEffect(backProgress) {
        listState.animateTo(backProgress, currentSpec.value)
    }
}

/**
 * Returns null when the metadata has no value under this key or the value is not a NavTransition,
 * and callers then fall back to a default.
 */
public fun getTransition(entry: Entry): NavTransition? {
    val candidate = (entry.definition.metadata["com.example.nav.transition"])
    val cast = candidate as? NavTransition
    return cast
}
