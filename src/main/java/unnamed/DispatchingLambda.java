/*
 * Two-argument callback whose behavior depends on kind, which the chosen constructor sets. Kinds 0
 * to 4 treat the arguments as a Composer and an integer, and call a composable (card, text style
 * provider, group member row, location row or dashboard entry) with the stored first, second, key
 * and flags. Any other kind, such as the one set by the constructor that takes the family API
 * implementation, treats the arguments as two URLBuilder objects and delegates to buildGroupUrl.
 */
package unnamed;

import com.sollavik.ancode.api_contract._FamilyApiImpl;
import com.sollavik.ancode.screen.family.FamilyGroupDetailScreenKt;
import com.sollavik.ancode.screen.family.FamilyLocationsScreenKt;
import com.sollavik.ancode.screen.healthreport.HealthDashboardKt;

import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.http.URLBuilder;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DispatchingLambda implements Function2 {
    public final int kind;
    public final long key;
    public final Object first;
    public final Object second;
    public final int flags;


    /**
     * General constructor and the only one that yields kinds 1, 2 and 3; it accepts any kind
     * value.
     */
    public DispatchingLambda(long key, Object first, Function second, int flags, int kind) {
        this.kind = kind;
        this.key = key;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    /**
     * Sets kind 5, which reaches the default branch; groupId is stored in flags and the request
     * builder in second.
     */
    public DispatchingLambda(_FamilyApiImpl self, long userId, int groupId, HttpRequestBuilder builder) {
        this.kind = 5;
        this.first = self;
        this.key = userId;
        this.flags = groupId;
        this.second = builder;
    }

    /**
     * Kind 4: the name is stored in first, the record in second, settings in key and fallback in
     * flags.
     */
    public DispatchingLambda(String deviceName, HealthRecord2 deviceId, long settings, int fallback) {
        this.kind = 4;
        this.first = deviceName;
        this.second = deviceId;
        this.key = settings;
        this.flags = fallback;
    }

    /**
     * Kind 0: measureResult is stored in key and placementScope in flags.
     */
    public DispatchingLambda (TimestampProvider timestampProvider, ModifierChain view, long measureResult, int clock, int placementScope) {
        this.kind = 0;
        this.first = timestampProvider;
        this.second = view;
        this.key = measureResult;
        this.flags = placementScope;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        switch(this.kind){
            case 0: {
                Composer composer = (Composer)firstArg;
                ((Number)secondArg).intValue();

                // Case 0 builds changed from the constant 1 and passes flags separately as the
                // last argument, whereas case 1 ORs flags into changed.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                CardHelper.renderCard((TimestampProvider)this.first,
                        (ModifierChain)this.second,
                        this.key,
                        composer, changed, this.flags);

                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer)firstArg;
                ((Number)secondArg).intValue();

                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ComposableLambdas.provideTextStyle(this.key,
                        (TextStyle)this.first,
                        (ComposableContent2)this.second,
                        composer,
                        changed);

                return Unit.INSTANCE;
            }

            case 2: {
                Long groupKey = (Long)this.first;
                Function0 callback = (Function0)this.second;

                 // Cases 2 to 4 pass the boxed second argument through as an Integer and return
                 // whatever the callee returns, rather than Unit.
                 return FamilyGroupDetailScreenKt.groupMemberRow(
                         this.key,
                        groupKey,
                        callback,
                         this.flags,
                        (Composer)firstArg,
                         (Integer)secondArg);

            }

            case 3: {
                Function0 callback = (Function0)this.first;
                Function2 content = (Function2)this.second;

                return FamilyLocationsScreenKt.locationRow(
                        this.key,
                        callback,
                        content,
                        this.flags,
                        (Composer)firstArg,
                        (Integer)secondArg);
            }

            case 4: {
                return HealthDashboardKt.dashboardEntry(
                        (String)first,
                        (HealthRecord2)second,
                        key,
                        flags,
                        (Composer)firstArg,
                        (Integer)secondArg);

            }

            default: {
                // Both arguments must be URLBuilder instances, or these casts throw
                // ClassCastException.
                URLBuilder urlBuilder = (URLBuilder)firstArg;
                URLBuilder otherUrlBuilder = (URLBuilder)secondArg;

                return _FamilyApiImpl.buildGroupUrl(
                        (_FamilyApiImpl)this.first,
                        this.key,
                        this.flags,
                        (HttpRequestBuilder)second,
                        urlBuilder,
                        otherUrlBuilder);
            }
        }

    }

}
