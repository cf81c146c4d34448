/*
 * Each overridden method forwards to the current delegate and returns its result unchanged, so any
 * Timeout it returns comes from the delegate rather than this wrapper.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

/** [Timeout] which delegates all operations to another timeout instance. */
public final class ForwardingTimeout extends Timeout {
    /**
     * The field is public and not final, so reassigning it redirects every later call to the new
     * timeout.
     */
    public Timeout delegate;

    public ForwardingTimeout(Timeout timeout) {
        // A null timeout is rejected with NullPointerException.
        if (timeout != null) {
            this.delegate = timeout;
        } else {
            throw null;
        }
    }

    @Override
    public final Timeout a() {
        return this.delegate.a();
    }

    @Override
    public final Timeout b() {
        return this.delegate.b();
    }

    @Override
    public final long c() {
        return this.delegate.c();
    }

    @Override
    public final Timeout d(long j) {
        return this.delegate.d(j);
    }

    @Override
    public final boolean e() {
        return this.delegate.e();
    }

    @Override
    public final void f() throws InterruptedIOException {
        this.delegate.f();
    }

    @Override
    public final Timeout g(long j, TimeUnit timeUnit) {
        // A null unit throws NullPointerException here, before the call reaches the delegate.
        if (timeUnit != null) {
            return this.delegate.g(j, timeUnit);
        }
        throw null;
    }

    @Override
    public final long h() {
        return this.delegate.h();
    }
}
