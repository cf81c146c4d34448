/*
 * ViewModel factory that builds instances from their Java class alone, through
 * CoroutineLauncher.createInstance. The owner-aware entry point and the KClass entry point both
 * lead into that path; the KClass one first converts to the Java class.
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public class ClassProviderFactory implements ViewModelProviderFactory {

    public static ClassProviderFactory instance;

    @Override
    public CloseableViewModel fromJavaClass(Class javaClass) {
        CloseableViewModel vm = CoroutineLauncher.createInstance(javaClass);
        return vm;
    }

    @Override
    public CloseableViewModel fromJavaClassWithOwner(Class javaClass, ViewModelExtras viewModelOwner) {
        // The extras argument is not passed on, so construction depends only on the class.
        CloseableViewModel vm = fromJavaClass(javaClass);

        return vm;
    }

    @Override
    public final CloseableViewModel fromKClass(KClass kClass, ViewModelExtras viewModelOwner) {
        Class javaClass = JvmClassMappingKt.getJavaClass(kClass);
        return fromJavaClassWithOwner(javaClass, viewModelOwner);
    }
}
