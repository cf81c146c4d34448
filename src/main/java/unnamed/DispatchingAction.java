/*
 * Shared Function0 that holds five untyped slots and, by kind, runs one of six unrelated actions:
 * updating a dialog's parameters, resolving a style source's type, tearing down removed navigation
 * screens, confirming a region picker selection, formatting a tile manager log message, or
 * building a MomentumController. Each branch casts the slots to the types it expects, so a kind
 * paired with the wrong slot layout fails with ClassCastException at invoke time. Branches 0 and 2
 * return Unit; the others return the value they compute or delegate for.
 */
package unnamed;

import com.sollavik.ancode.common.ui_components.picker.RegionPickerSheetKt;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DispatchingAction implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * kind is the last parameter; what each slot means depends entirely on it.
     */
    public DispatchingAction(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                ((DialogHolder2) first).updateParameters((Function0) second, (DialogPosition) third, (LayoutDirection) fourth, (DensityScope2) fifth);
                return Unit.INSTANCE;
            case 1:
                StyleTarget styleTarget = (StyleTarget) first;
                String name = (String) second;
                LoadedSourceMetadata query = (LoadedSourceMetadata) third;
                StyleDescriptor json = (StyleDescriptor) fourth;
                String fallback = (String) fifth;
                // Reads the live registry through the controller's lifecycle, so the check below
                // sees the current registration.
                SourceRegistry sourceRegistry = ((StyleController) styleTarget).lifecycle.registry;
                Object expected = query.identity;
                name.getClass();
                // Identity comparison: if the name now maps to a different source object than the
                // one recorded in query, the result is null.
                if (sourceRegistry.sources.get(name) == expected) {
                    // For a current query the source type string from json is returned when
                    // composed is set and a type is found, otherwise fallback; for example
                    // composed true with no source for name gives fallback.
                    if (query.composed) {
                        SourceState source = json.getSource(name);
                        if (source != null) {
                            String indexed = ComposeHelpers.getSourceType((TailorHelper2) null, source);
                            if (indexed != null) {
                                return indexed;
                            }
                        }
                        return fallback;
                    }
                    return fallback;
                }
                return null;
            case 2:
                AnimatedListState animatedListState = (AnimatedListState) first;
                AngleState angleState = (AngleState) second;
                TextRenderer textRenderer = (TextRenderer) third;
                ViewModelStore2 viewModelStore2 = (ViewModelStore2) fourth;
                BackingSet backingSet = (BackingSet) fifth;
                // Each removed screen's key is cleaned from four places in turn: saved UI state
                // under key.toString(), its ViewModelStore, which is also cleared, backingSet and
                // finally entries.
                List screens = (List) angleState.getValue();
                int size = screens.size();
                for (int i = 0; i < size; i++) {
                    RouteHost screen = (RouteHost) screens.get(i);
                    Object key = screen.key;
                    // These getClass calls act as null checks; a null key or renderer throws
                    // before that screen is cleaned up.
                    textRenderer.getClass();
                    key.getClass();
                    textRenderer.stateHolder.removeState(key.toString());
                    viewModelStore2.getClass();
                    ViewModelStore viewModelStore = (ViewModelStore) viewModelStore2.stores.remove(key);
                    if (viewModelStore != null) {
                        viewModelStore.clear();
                    }
                    backingSet.remove(key);
                    animatedListState.getClass();
                    animatedListState.entries.remove(screen);
                }
                ((ParcelableSnapshotMutableState) animatedListState.removingState).setValue(null);
                return Unit.INSTANCE;
            case 3:
                return RegionPickerSheetKt.onConfirmSelection((Function1) first, (MutableState2) second, (MutableState2) third, (MutableState2) fourth, (MutableState2) fifth);
            case 4:
                // Builds a diagnostic string only; nothing is refreshed here.
                String refreshTiles = (String) first;
                TileRect oldImageLoadRect = (TileRect) second;
                TileRect newImageLoadRect = (TileRect) third;
                TileManagerState tileManagerState = (TileManagerState) fourth;
                TileRect contentVisibleRect = (TileRect) fifth;
                String oldRectText = AnimatableFactory.rectToString(oldImageLoadRect);
                String newRectText = AnimatableFactory.rectToString(newImageLoadRect);
                String imageSizeText = ValueFactory.sizeToString(tileManagerState.imageSize.size);
                String contentSizeText = ValueFactory.sizeToString(tileManagerState.contentSize);
                String tileSizeText = ValueFactory.sizeToString(tileManagerState.preferredTileSize);
                String visibleRectText = AnimatableFactory.rectToString(contentVisibleRect);
                String nameText = tileManagerState.name.asString();
                // The result reads TileManager. refreshTiles:<first>. interrupted, imageLoadRect
                // is empty. imageLoadRect=<old> -> <new>, followed by the three sizes, the visible
                // rect and the quoted name.
                StringBuilder builder = HashUtils.startBuilder("TileManager. refreshTiles:", refreshTiles, ". interrupted, imageLoadRect is empty. imageLoadRect=", oldRectText, " -> ");
                HashUtils.appendAll(builder, newRectText, ", imageSize=", imageSizeText, ", contentSize=");
                HashUtils.appendAll(builder, contentSizeText, ", preferredTileSize=", tileSizeText, ", contentVisibleRect=");
                return MessageFormatter.appendAndFinish(builder, visibleRectText, ", '", nameText, "'");
            default:
                // The first three slots must be non-null; the two callbacks may be null. The
                // controller starts at 0.0f with its flag false.
                return new MomentumController(Objects.requireNonNull((MomentumInput) first), Objects.requireNonNull((MomentumInput) second), Objects.requireNonNull((ThrowUtils) third), (MomentumCallback) fourth, (MomentumCallback) fifth, 0.0f, false);
        }
    }
}
