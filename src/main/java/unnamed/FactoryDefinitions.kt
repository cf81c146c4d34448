package unnamed

import kotlin.reflect.KClass
import org.koin.core.definition.Definition
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.Module

/** Factory definitions (view models) of the generated app module. */
object FactoryDefinitions {
    inline fun <reified T : Any> factory(module: Module, type: KClass<T>, noinline definition: Definition<T>): KoinDefinition<T> =
        module.factory(definition = definition)
}
