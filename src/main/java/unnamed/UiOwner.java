/*
 * The owner at the root of a UI tree, exposing shared services: accessibility, autofill,
 * clipboard, focus, fonts, input, the text toolbar, semantics, snapshot observation, the root
 * node, density, layout direction and the coroutine context. Only showLayoutBounds is writable;
 * every other member is a getter.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface UiOwner {
    AccessibilityManagerAdapter getAccessibilityManager();

    AutofillAdapter getAutofill();

    AutofillManagerAdapter getAutofillManager();

    AutofillTreeAdapter getAutofillTree();

    ClipboardAdapter getClipboard();

    ClipboardManagerAdapter getClipboardManager();

    CoroutineContext getCoroutineContext();

    Density getDensity();

    DragAndDropManager getDragAndDropManager();

    FocusOwner getFocusOwner();

    FontFamilyResolver getFontFamilyResolver();

    FontLoader getFontLoader();

    GraphicsContext getGraphicsContext();

    /**
     * The method name is spelled getHapticFeedBack with a capital B, and implementations must use
     * that exact spelling to override it.
     */
    HapticHost getHapticFeedBack();

    InputModeManager getInputModeManager();

    LayoutDirection getLayoutDirection();

    LocaleListHolder getLocaleList();

    ModifierLocalManager getModifierLocalManager();

    OutOfFrameExecutor getOutOfFrameExecutor();

    PlacementScope getPlacementScope();

    PointerIconService getPointerIconService();

    RectManager getRectManager();

    RetainedValuesStore getRetainedValuesStore();

    ComposeNode getRoot();

    SemanticsOwner getSemanticsOwner();

    LayoutInput getSharedDrawScope();

    boolean getShowLayoutBounds();

    SnapshotObserver getSnapshotObserver();

    Listener getSoftwareKeyboardController();

    Subscription getTextInputService();

    TextToolbar getTextToolbar();

    Holder getViewConfiguration();

    ConditionHolder getWindowInfo();

    void setShowLayoutBounds(boolean z);
}
