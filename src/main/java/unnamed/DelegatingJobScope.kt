/*
 * Wraps a DeclarationScope and forwards nearly every Scope2 call to it unchanged, and takes the
 * delegate's coroutine context so it can also act as a CoroutineScope. A few calls differ.
 * validateAndRun first checks the reference when no ArgumentKind is given, and deleteUnqualified
 * always throws. applyTransform forces its third flag on, isActive always reports true, and
 * runWith runs blocks against this wrapper instead of the delegate. getParent returns the
 * delegate, so callers can step out of the wrapper.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

class DelegatingJobScope(private val delegate: DeclarationScope) : Scope2, CoroutineScope {
    override suspend fun fetchPair(bs: JsObject, bs2: JsObject): Any? {
        return delegate.fetchPair(bs, bs2)
    }

    override suspend fun fetchOne(bs: JsObject): Any? {
        return delegate.fetchOne(bs)
    }

    override suspend fun prepare(bs: JsObject): Any? {
        return delegate.prepare(bs)
    }

    override suspend fun execute(bs: JsObject, bs2: JsObject): Any? {
        return delegate.execute(bs, bs2)
    }

    override suspend fun open(bs: JsObject): Any? {
        return delegate.open(bs)
    }

    override suspend fun close(bs: JsObject): Any? {
        return delegate.close(bs)
    }

    override suspend fun handleResult(o: Any?): Any? {
        return delegate.handleResult(o)
    }

    override fun getItems(): List<*> {
        return delegate.getItems()
    }

    override suspend fun validateAndRun(a: JsObject, b: JsObject, c: ArgumentKind?) {
        // Without an ArgumentKind, the reference must already resolve in the delegate. If check
        // returns false, a CompileError is thrown and the delegate is never asked to run it.
        if (c == null) {
            val result = delegate.check(a)
            if (!result) {
                throw CompileError("Unresolved reference $a")
            }
        }
        delegate.validateAndRun(a, b, c)
    }

    override suspend fun prepareOne(bs: JsObject): Any? {
        return delegate.prepareOne(bs)
    }

    override fun isActive(): Boolean {
        return true
    }

    /**
     * Shares the delegate's context, so coroutines launched from this scope use whatever job and
     * dispatcher that context holds.
     */
    override val coroutineContext: CoroutineContext
        get() = delegate.coroutineContext
    override fun getParent(): Scope2 {
        return delegate
    }

    override suspend fun deleteUnqualified(bs: JsObject, z: Boolean): Any? {
        // Always rejected here, whatever z is, and the delegate is never consulted.
        throw ModuleNotFoundException("Delete of an unqualified identifier in strict mode.", null)
    }

    override suspend fun loadPair(bs: JsObject, bs2: JsObject): Any? {
        return delegate.loadPair(bs, bs2)
    }

    override suspend fun storePair(bs: JsObject, bs2: JsObject): Any? {
        return delegate.storePair(bs, bs2)
    }

    override suspend fun reset(bs: JsObject): Any? {
        return delegate.reset(bs)
    }

    override suspend fun moveTo(bs: JsObject, bs2: JsObject): Any? {
        return delegate.moveTo(bs, bs2)
    }

    override fun toKey(o: Any): JsObject {
        return delegate.toKey(o)
    }

    override suspend fun applyTransform(
        bs: JsObject,
        map: Map<*, *>,
        z: Boolean,
        z2: Boolean,
        z3: Boolean,
        function: Function2<*, *, *>,
    ): Any? {
        // The caller's z3 is ignored and true is passed instead, while the other arguments go
        // through as given.
        return delegate.applyTransform(bs, map, z, z2, true, function)
    }

    override suspend fun check(bs: JsObject): Boolean {
        return delegate.check(bs)
    }

    override fun getKey(): JsObject {
        return delegate.getKey()
    }

    override suspend fun remove(bs: JsObject): Any? {
        return delegate.remove(bs)
    }

    override suspend fun update(bs: JsObject): Any? {
        return delegate.update(bs)
    }

    override suspend fun runWith(ad: suspend Scope2.() -> Any?): Any? {
        // The block's receiver is this wrapper, so the calls it makes keep the checks above
        // instead of reaching the delegate directly.
        return ad(this)
    }

    override suspend fun resolve(bs: JsObject): Any? {
        return delegate.resolve(bs)
    }

    override suspend fun visit(bs: JsObject, bs2: JsObject): Any? {
        return delegate.visit(bs, bs2)
    }

    override fun isEmpty(): Boolean {
        return delegate.isEmpty()
    }

    override fun toSnapshot(map: Map<*, *>): ItemSource {
        return delegate.toSnapshot(map)
    }
}
