/*
 * Holds a scope's variable bindings as name to (kind, value) pairs and enforces the redeclaration,
 * constant and strict-mode rules on every write through declareBinding. Deletion, lookup and bulk
 * definition through a BindingCollector use the same map, and nested scopes share their topmost
 * ancestor's node list.
 */
package unnamed

abstract class DeclarationScope : Scope2 {

    @Suppress("PropertyName")
    val declarations = StringKeyMap<Pair<ArgumentKind?, JsObject>>(LinkedHashMap())

    val nodes = ArrayList<Any?>()

    final override val rootNodes: List<Any?>
        get() {
            // A nested scope follows parent links to the top scope and returns that scope's root
            // nodes, so only the top scope's own nodes list is used.
            if (parent != null) {
                var scope: Scope2 = this
                while (true) {
                    scope = scope.parent ?: return scope.rootNodes
                }
            }
            return nodes
        }

    override suspend fun declareVariable(name: JsObject, value: JsObject, kind: ArgumentKind?) {
        declareBinding(name, value, kind, declarations[name])
    }

    suspend fun declareBinding(
        name: JsObject,
        value: JsObject,
        kind: ArgumentKind?,
        existing: Pair<ArgumentKind?, JsObject>?
    ) {
        // Const or Local clashes with any binding that already has a kind, while Global clashes
        // only with Local or Const, so a binding with a null kind can be redeclared with any kind.
        if ((kind == ArgumentKind.Const || kind == ArgumentKind.Local) && existing?.first != null || (kind == ArgumentKind.Global && (existing?.first == ArgumentKind.Local || existing?.first == ArgumentKind.Const))) {
            throw RuntimeError("Identifier '$name' ($kind) is already declared", null)
        }

        // Only a null kind reaches this point against a Const binding, because any explicit kind
        // has already thrown above.
        if (existing?.first == ArgumentKind.Const) {
            var root: Scope2 = this
            while (true) {
                root = root.parent ?: break
            }
            throw ContextAccess.raiseError((root as RootScope).runtimeContext(), ErrorValue(ValueFactory.wrapString("Assignment to constant variable ('$name')")), this)
        }

        // Without an explicit kind, strict mode only assigns bindings that already exist
        if (kind == null && strict && !containsBinding(name)) {
            throw ContextAccess.raiseError(ScopeUtils.root(this).context(), ErrorValue(ValueFactory.wrapString("Unresolved reference $name")), this)
        }

        // A null kind keeps the existing kind, so assigning 2 to a binding stored as (Local, 1)
        // stores (Local, 2).
        val finalKind = kind ?: existing?.first
        declarations[name] = Pair(finalKind, value)
    }

    override suspend fun deleteBinding(name: JsObject, trapless: Boolean): Boolean? {
        val existing = declarations.get(name)
        // Forced deletes and bindings with a null kind are removed, and a missing name still
        // reports true.
        return if (trapless || existing != null && existing.first == null) {
            declarations.remove(name)
            true
        } else if (existing == null) {
            true
        } else {
            if (strict) {
                Unreachable.fail("Delete of an unqualified identifier in strict mode.")
                null
            } else false
        }
    }

    final override suspend fun defineAll(
        properties: JsObject,
        props: Map<String, Pair<ArgumentKind?, JsObject>>,
        immutable: Boolean,
        asMutableBindings: Boolean,
        nullPrototype: Boolean,
        block: suspend (BindingCollector) -> Any?
    ): Any? {
        // The immutable flag takes effect only when this scope supports immutable bindings.
        val result = BindingCollector(this, asMutableBindings, nullPrototype, properties, supportsImmutable() && immutable)

        props.forEach {
            result.declareVariable(ValueFactory.wrapString(it.key), it.value.second, it.value.first)
        }

        return block(result)
    }

    override suspend fun containsBinding(name: JsObject): Boolean = declarations.containsKey(name)
    final override fun runInScope(ref: ScriptRuntimeFunctionRef, context: DeferredInvokeContinuation): Any =
        if (strict) ref(this, context) else ref(DelegatingJobScope(this), context)

    companion object {
        suspend fun resolveDeclaration(scope: DeclarationScope, name: JsObject): Any? =
            if (scope.containsBinding(name))
                scope.declarations[name]?.second
            else UndefinedValue
    }
}
