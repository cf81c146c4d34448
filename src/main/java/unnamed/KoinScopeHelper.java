/*
 * Looks up the current Koin scope from a composition local and recovers when that scope is closed
 * or the lookup fails. The static block builds four providers but keeps only the one made with 8
 * as ScopeKey. getKoinScope consumes that key from the composer and falls back to resetValue when
 * the scope is closed or the lookup throws.
 */
package unnamed;

import org.koin.compose.ComposeContextWrapper;

public abstract class KoinScopeHelper {

    public static final CompositionLocal ScopeKey;

    static {
        // The locals made from 6, 7 and 9 are built and discarded; only ScopeKey is stored.
        BitmapUtils.createLocal(new ProviderFactory2(6));
        BitmapUtils.createLocal(new ProviderFactory2(7));
        ProviderFactory2 scopeFactory = new ProviderFactory2(8);
        ScopeKey = new CompositionLocal(0, scopeFactory);
        BitmapUtils.createLocal(new ProviderFactory2(9));
    }

    public static final KoinScope getKoinScope(Composer composer) {
        try {
            CompositionLocal scopeKey = KoinScopeHelper.ScopeKey;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            KoinScope scope = (KoinScope) ((ComposeContextWrapper) composerImpl.consume(scopeKey)).getValue();
            if (scope.isClosed) {
                KoinScope resetScope = (KoinScope) ((ComposeContextWrapper) composerImpl.consume(scopeKey)).resetValue();
                if (resetScope == null) {
                    String str = "Can't get Koin scope. Scope '" + scope + "' is closed";
                    // This throw lands in the catch block below, where resetValue is tried a
                    // second time before the error is rethrown with the prefix.
                    throw new IllegalStateException(str.toString());
                }
                return resetScope;
            }
            return scope;
        } catch (Exception e) {
            // Any failure above, including a closed scope, falls back to a reset value.
            CompositionLocal scopeKey = KoinScopeHelper.ScopeKey;
            KoinScope resetScope = (KoinScope) ((ComposeContextWrapper) ((ComposerImpl) composer).consume(scopeKey)).resetValue();
            if (resetScope != null) {
                return resetScope;
            }
            ErrorThrower2.throwIllegalStateSuffixed(e, "Can't get Koin scope due to error: ");
            return null;
        }
    }
}
