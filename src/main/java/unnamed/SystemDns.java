/*
 * Resolves host names through the platform's InetAddress lookup and returns all addresses found,
 * in the resolver's order. It also creates lookup tasks from fixed defaults, and its text form is
 * Dns.SYSTEM.
 */
package unnamed;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

import kotlin.collections.ArraysKt;

public final class SystemDns implements Dns {
    @Override
    public final List lookup(String str) {
        try {
            // A null host throws NullPointerException here, before any lookup, and the outer catch
            // rethrows it unchanged.
            str.getClass();
            ConnectionSpecDefaults connectionSpecDefaults = ConnectionSpecDefaults.a;
            ConnectionSpecDefaults.a.getClass();
            str.getClass();
            try {
                InetAddress[] allByName = InetAddress.getAllByName(str);
                allByName.getClass();
                return ArraysKt.toList(allByName);
            } catch (NullPointerException e) {
                Throwable unknownHostException = new UnknownHostException(LabelledTextFormatter.l("Broken system behaviour for dns lookup of ", str));
                unknownHostException.initCause(e);
                throw unknownHostException;
            }
        } catch (Throwable thrown) {
            // Passes on any throwable unchanged, checked ones included, even though lookup
            // declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final DnsLookupTask resolveRequest(DnsRequest request) {
        ConnectionSpecDefaults connectionSpecDefaults = ConnectionSpecDefaults.a;
        ConnectionSpecDefaults.a.getClass();
        LookupOptions lookupOptions = LookupOptions.b;
        // Builds a new task for each request, always with EventListener2.l and LookupOptions.b.
        return new DnsLookupTask(EventListener2.l, lookupOptions, request);
    }

    @Override
    public final String toString() {
        return "Dns.SYSTEM";
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable propagates as it is; the
        // RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }
}
