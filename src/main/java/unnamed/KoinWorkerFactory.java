/*
 * Worker factory that resolves workers through Koin. The static instance uses variant 0, which
 * always answers null. Any other variant looks up a WorkerInstance in the Koin root scope,
 * qualified by the requested worker class name and given the WorkerParameters as its injection
 * parameter. A closed scope or a missing definition is logged at DEBUG level and also yields null.
 */
package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class KoinWorkerFactory extends BaseWorkerFactory implements KoinComponent {
    /**
     * 0 means no worker is ever created; any other value enables the Koin lookup.
     */
    public final int variant;
    public static final KoinWorkerFactory instance;

    static {
        instance = new KoinWorkerFactory(0);
    }

    public KoinWorkerFactory(int variant) {
        this.variant = variant;
        super();
    }

    @Override
    public final WorkerInstance createWorker(Context context, String workerClassName, WorkerParameters params) {
        switch(this.variant) {
            case 0: {
                return null;
            }
            default: {
                Koin koin = this.getKoin();
                // Definitions must be registered under a text qualifier equal to the worker class
                // name; otherwise the lookup ends in the NoInstanceException path and returns
                // null.
                TextQualifier qualifier = new TextQualifier(workerClassName);
                Scope scope = koin.scopeRegistry.rootScope;
                KClass workerClass = Reflection.getOrCreateKotlinClass(WorkerInstance.class);
                Koin scopeKoin = scope.koin;
                try {
                    if (false) {
                        throw (ClosedScopeException) null;
                    }
                    if (false) {
                        throw (NoInstanceException) null;
                    }
                    // The parameters travel as a one-element mutable list holding the
                    // WorkerParameters.
                    return (WorkerInstance)scope.resolve(new ParametersFactory(ArraysKt.toMutableList(new Object[]{params}), 2), qualifier, workerClass);
                }
                catch(ClosedScopeException e) {
                    ScopeLogger logger = scopeKoin.logger;
                    String s = "* Scope closed - no instance found for " + ClassNameCache.getClassName(workerClass) + " on scope " + scope;
                    logger.log(LogLevel.DEBUG, s);
                }
                catch(NoInstanceException e) {
                    ScopeLogger logger = scopeKoin.logger;
                    String s1 = "* No instance found for type '" + ClassNameCache.getClassName(workerClass) + "' on scope '" + scope + "'";
                    logger.log(LogLevel.DEBUG, s1);
                }
                return null;
            }
        }
    }
}
