/*
 * Evaluates a super member access, rejecting it with a runtime error when the scope has no home
 * object.
 */
package unnamed

/**
 * Resolves `super.<member>`: the member is looked up on the scope's `super` binding,
 * or else on the prototype of the [Scope2.homeObject]'s prototype.
 */
class SuperCallResolver(@JvmField val delegate: Step) : Step() {
    override suspend fun resolveSuper(scope: Scope2): JsObject? {
        val homeObject = scope.homeObject()
        if (homeObject == null || homeObject is UndefinedValue) {
            // Climbs parent links to the outermost scope, which is cast to RootScope for its
            // runtime.
            var root = scope
            while (true) {
                root = root.parent ?: break
            }
            throw createError(
                (root as RootScope).runtime(),
                ErrorDescriptor(ValueFactory.wrapString("'super' used outside of class method")),
                scope
            )
        }
        // The delegate is evaluated before either lookup path, and its value is the member key
        // passed to lookupMember.
        val receiver = delegate.evaluate(scope)
        val superProp = scope.resolveProperty(ValueFactory.wrapString("super"))
        // A defined super binding in scope wins over the prototype chain.
        if (superProp != null && superProp !is UndefinedValue) {
            return superProp.lookupMember(receiver, scope)
        }
        val prototype = homeObject.lookupMember(PropertyKeys.proto, scope)
            ?: throw createError(
                rootScopeOf(scope).runtime(),
                ErrorDescriptor(ValueFactory.wrapString("'super' used outside of class method")),
                scope
            )
        val parentPrototype = prototype.lookupMember(PropertyKeys.proto, scope)
        // A missing or undefined parent prototype yields undefined instead of an error.
        if (parentPrototype == null || parentPrototype is UndefinedValue) return UndefinedValue
        return parentPrototype.lookupMember(receiver, scope)
    }
}
