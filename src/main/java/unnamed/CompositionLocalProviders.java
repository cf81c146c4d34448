/*
 * Declares the composition locals used by the UI layer, each with an object that supplies its
 * default value, and binds one group of them for a content block. provideCommonLocals reads eleven
 * values from the owner, pairs each with its local and passes the array to
 * LocalProviderComposables.provideValues. All of this runs inside a restart group, so the composer
 * can skip the work when neither argument changed and call it again later with the same arguments.
 */
package unnamed;

public abstract class CompositionLocalProviders {
    public static final ModalProvidableLocal LocalOwner;
    public static final ProvidableLocal LocalHapticFeedback;
    public static final ProvidableLocal LocalClipboard;
    public static final ProvidableLocal LocalGraphicsContext;
    public static final ProvidableLocal LocalDensity;
    public static final ProvidableLocal LocalFocusOwner;
    public static final ProvidableLocal LocalFontFamilyResolver;
    public static final ProvidableLocal LocalTextInputService;
    public static final ProvidableLocal LocalAutofill;
    public static final ProvidableLocal LocalLayoutDirection;
    public static final ProvidableLocal LocalLocaleList;
    public static final ProvidableLocal LocalTextToolbar;
    public static final ProvidableLocal LocalUriHandler;
    public static final ProvidableLocal LocalInputModeManager;
    public static final ProvidableLocal LocalLifecycleOwner;
    public static final ProvidableLocal LocalViewConfiguration;
    public static final ProvidableLocal LocalWindowInfo;
    public static final ProvidableLocal LocalSavedStateRegistryOwner;
    public static final ProvidableLocal LocalSoftwareKeyboard;
    public static final ModalProvidableLocal LocalMeasurePolicy;
    public static final ProvidableLocal LocalAccessibilityManager;
    public static final ModalProvidableLocal LocalTextMeasurer;

    static {
        LocalOwner = new ModalProvidableLocal(1, new LocalOwnerDefault(25));
        new ProvidableLocal(new LocalDefaultLambdas(6), 1);
        new ProvidableLocal(new LocalDefaultLambdas(7), 1);
        new ProvidableLocal(new LocalFallbackLambdas(27), 1);
        new ProvidableLocal(new LocalDefaultLambdas(8), 1);
        LocalHapticFeedback = new ProvidableLocal(new LocalFallbackLambdas(28), 1);
        LocalClipboard = new ProvidableLocal(new LocalFallbackLambdas(29), 1);
        LocalGraphicsContext = new ProvidableLocal(new LocalDefaultLambdas(0), 1);
        LocalDensity = new ProvidableLocal(new LocalDefaultLambdas(1), 1);
        LocalFocusOwner = new ProvidableLocal(new LocalDefaultLambdas(2), 1);
        new ProvidableLocal(new LocalDefaultLambdas(3), 1);
        LocalFontFamilyResolver = new ProvidableLocal(new LocalDefaultLambdas(4), 1);
        LocalTextInputService = new ProvidableLocal(new LocalDefaultLambdas(5), 1);
        LocalAutofill = new ProvidableLocal(new LocalFallbackLambdas(20), 1);
        LocalLayoutDirection = new ProvidableLocal(new LocalFallbackLambdas(21), 1);
        LocalLocaleList = new ProvidableLocal(new LocalFallbackLambdas(22), 1);
        LocalTextToolbar = new ProvidableLocal(new ScanHelper4(28), 0);
        new ProvidableLocal(new LocalDefaultLambdas(9), 1);
        LocalUriHandler = new ProvidableLocal(new LocalDefaultLambdas(10), 1);
        LocalInputModeManager = new ProvidableLocal(new LocalFallbackLambdas(23), 1);
        LocalLifecycleOwner = new ProvidableLocal(new ScanHelper4(29), 1);
        LocalViewConfiguration = new ProvidableLocal(new LocalFallbackLambdas(24), 1);
        LocalWindowInfo = new ProvidableLocal(new LocalFallbackLambdas(25), 1);
        new ProvidableLocal(new LocalFallbackLambdas(26), 1);
        LocalSavedStateRegistryOwner = new ProvidableLocal(new SavedStateOwnerDefault(0), 1);
        LocalSoftwareKeyboard = new ProvidableLocal(new LocalDefaultLambdas(11), 1);
        LocalMeasurePolicy = new ModalProvidableLocal(0, new IntervalList2(22));
        LocalAccessibilityManager = new ProvidableLocal(new LocalDefaultLambdas(12), 1);
        LocalTextMeasurer = new ModalProvidableLocal(1, new MarkupAdapter(26));
    }

    /**
     * Precondition: composer must be a RestartableComposer, since it is cast without a check.
     */
    public static final void provideCommonLocals(OwnerView owner, ComposableContent2 content, Composer composer, int changed) {
        RestartableComposer composerImpl = (RestartableComposer) composer;
        composerImpl.startRestartGroup(915119540);
        // Bits 0-2 record the owner's state (4 changed, 2 unchanged) and bits 4-6 the content's
        // (32 changed, 16 unchanged), ORed with the caller's bits. When both are unchanged and bit
        // 0 is clear, dirty & 0x13 equals 18, which lets shouldExecute skip the body.
        int dirty = (composerImpl.changed(owner) ? 4 : 2) | changed | (composerImpl.changed(content) ? 32 : 16);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            composerImpl.startGroup(-2126002848);
            ProvidedLocalValue[] values = new ProvidedLocalValue[11];
            // Index 0 binds the owner itself, and index 1 its retained values store through a
            // local declared in RetainedLocals.
            values[0] = LocalOwner.provides(owner);
            values[1] = RetainedLocals.localRetainedValuesStore.provides(owner.getRetainedValuesStore());
            values[2] = LocalDensity.provides(owner.getDensity());
            values[3] = LocalLayoutDirection.provides(owner.getComposeLayoutDirection());
            values[4] = LocalFocusOwner.provides(owner.getFocusOwner());
            values[5] = LocalWindowInfo.provides(owner.getWindowInfo());
            values[6] = LocalViewConfiguration.provides(owner.getViewConfiguration());
            ProvidedLocalValue fontFamilyResolver = LocalFontFamilyResolver.provides(owner.getFontFamilyResolver());
            // Only this entry, out of the eleven, has canOverride cleared.
            fontFamilyResolver.canOverride = false;
            ProvidedLocalValue graphicsContext = LocalGraphicsContext.provides(owner.getGraphicsContext());
            ProvidedLocalValue clipboard = LocalClipboard.provides(owner.getClipboard());
            ProvidedLocalValue localeList = LocalLocaleList.provides(owner.getLocaleList());
            values[7] = fontFamilyResolver;
            values[8] = graphicsContext;
            values[9] = clipboard;
            values[10] = localeList;
            // Only the content's bits (0x70) are forwarded, because content is the one argument
            // provideValues receives from this call.
            LocalProviderComposables.provideValues(values, content, composerImpl, dirty & 0x70);
            composerImpl.endGroup(false);
        } else {
            // Taken when nothing changed: the group's recorded contents are kept as they are.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup can return null. When a scope comes back, its updateBlock captures the
        // same owner, content and original changed bits, so a recomposition reruns this method
        // with identical inputs.
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RestartLambda(owner, content, changed, 16);
        }
    }
}
