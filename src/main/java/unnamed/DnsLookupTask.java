/*
 * Task named after a host that, when run, resolves the host through the given resolver, discards
 * the addresses and then moves its shared state from a pending value to DONE. A lookup failing
 * with UnknownHostException ends the same way, and each path returns -1.
 */
package unnamed;

import java.net.UnknownHostException;
import java.util.concurrent.atomic.AtomicReference;

public final class DnsLookupTask extends NamedItem {
    public final Dns resolver;
    public final HostConfig hostConfig;
    public final AtomicReference state;

    public DnsLookupTask(EventListener2 eventLoop, Dns resolver, HostConfig hostConfig) {
        super(hostConfig.host.concat(" dns"), false);
        this.resolver = resolver;
        this.hostConfig = hostConfig;
        // The state starts at LookupStatus.INITIAL and is changed only by compare-and-set, so
        // concurrent runs cannot overwrite each other's transition.
        this.state = new AtomicReference(LookupStatus.INITIAL);
    }

    @Override
    public final long durationMillis() {
        LookupStatus done = LookupStatus.DONE;
        AtomicReference ref = this.state;
        String domainName = this.hostConfig.host;
        try {
            // Lets the handler below compile even when the lookup does not declare the exception.
            if (false) {
                throw (UnknownHostException) null;
            }
            this.resolver.lookup(domainName);
            while (true) {
                Object cur = ref.get();
                LookupState finished = (LookupState) cur;
                // Throws a NullPointerException if the reference holds null.
                finished.getClass();
                // Any state other than a PendingLookupState is left untouched.
                if (!(finished instanceof PendingLookupState)) {
                    return -1;
                }
                // The compare-and-set is retried while the reference still holds the value read;
                // once it changes, the outer loop reads and checks it again.
                do {
                    if (ref.compareAndSet(cur, done)) {
                        return -1;
                    }
                } while (ref.get() == cur);
            }
        } catch (UnknownHostException e) {
            // Same transition as the success path.
            while (true) {
                Object cur = ref.get();
                LookupState finished = (LookupState) cur;
                finished.getClass();
                if (!(finished instanceof PendingLookupState)) {
                    return -1;
                }
                do {
                    if (ref.compareAndSet(cur, done)) {
                        return -1;
                    }
                } while (ref.get() == cur);
            }
        }
    }
}
