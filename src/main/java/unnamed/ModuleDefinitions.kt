package unnamed

import kotlin.reflect.KClass
import org.koin.core.definition.Definition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier
import org.koin.dsl.bind

/** The Koin DSL calls that the generated app module (ComSollavikAncodeMyAppModuleKt) makes. */
object ModuleDefinitions {
    fun include(module: Module, other: Module) = module.includes(other)

    inline fun <reified T : Any> single(module: Module, type: KClass<T>, noinline definition: Definition<T>): KoinDefinition<T> =
        module.single(definition = definition)

    /** A definition of the given kind under a qualifier (workers: their class name). */
    inline fun <reified T : Any> declare(
        type: KClass<T>,
        noinline definition: Definition<T>,
        qualifier: Qualifier,
        kind: Kind,
        module: Module,
        flags: Int,
    ): KoinDefinition<T> =
        if (kind == Kind.Singleton) module.single(qualifier, definition = definition) else module.factory(qualifier, definition)

    fun <S : Any> bind(definition: KoinDefinition<out S>, type: KClass<S>) = definition.bind(type)
}
