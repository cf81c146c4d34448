/*
 * Records each HTTP call as an HttpEventEntry keyed by the call's identity hash, then logs it as
 * an HttpDataRecord when the call ends or fails. onCallStart creates the entry only while enabled
 * is true and the URL matches no exclusion pattern. The header, connect and response callbacks
 * then fill in headers, status code and error details on that entry if it exists. onCallEnd,
 * onCallFailed and onResponseFailed hand the entry to finish, which logs it through
 * AnalyticsLogger and removes it from the shared synchronized map.
 */
package unnamed;

import android.os.SystemClock;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.ranges.RangesKt;
import kotlin.text.Regex;

public final class HttpEventRecorder
extends CallEventListener
implements HttpClientWrapper {
    /**
     * Supplies the URL pattern lists and the per-header capture check.
     */
    public final ConfigStore2 config;
    public final EditCallback storage;
    /**
     * Gives the timestamp attached to each logged event; the entry's own start and end times come
     * from SystemClock.elapsedRealtime instead.
     */
    public final TimeAnchor clock;
    /**
     * Starts false, so nothing is recorded until cancel() sets it to true.
     */
    public final AtomicBoolean enabled;
    public final Lazy eventMap;

    public HttpEventRecorder(Logger4 logger4, EditCallback editCallback, TimeAnchor timeAnchor, ConfigStore2 configStore2) {
        this.storage = editCallback;
        this.clock = timeAnchor;
        this.config = configStore2;
        this.enabled = new AtomicBoolean(false);
        // The map is created once on first use with LazyThreadSafetyMode.SYNCHRONIZED and wrapped
        // as a synchronized map. After that, entries() returns the same map.
        this.eventMap = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> Collections.synchronizedMap((Map)ProbeFactory.linkedMapFactory.invoke()));
    }

    /**
     * The id comes from the call object's identity, not its contents, so every callback must
     * receive the same call instance to find its entry.
     */
    public static String idOf(NetworkCall call) {
        String id = Integer.toHexString(System.identityHashCode(call));
        id.getClass();
        return id;
    }

    @Override
    public final void onCallEnd(RealNetworkCall call) {
        String id = HttpEventRecorder.idOf(call);
        HttpEventEntry entry = (HttpEventEntry)this.entries().get(id);
        if (entry != null) {
            // A successful end sets only the end time; the error fields keep their defaults.
            entry.endTime = SystemClock.elapsedRealtime();
        }
        this.finish(call, entry);
    }

    @Override
    public final void onCallFailed(RealNetworkCall call, IOException iOException) {
        iOException.getClass();
        String id = HttpEventRecorder.idOf(call);
        HttpEventEntry entry = (HttpEventEntry)this.entries().get(id);
        if (entry != null) {
            entry.errorType = iOException.getClass().getName();
            entry.errorMessage = iOException.getMessage();
            entry.endTime = SystemClock.elapsedRealtime();
        }
        this.finish(call, entry);
    }

    @Override
    public final void onCallStart(RealNetworkCall call) {
        if (!this.enabled.get()) {
            return;
        }
        String id = HttpEventRecorder.idOf(call);
        NetworkRequest request = call.request;
        String url = request.url.text;
        List excluded = this.config.urlFilters.excludedUrls;
        // calls whose URL matches an exclusion pattern are not recorded
        if (excluded == null || !excluded.isEmpty()) {
            Iterator iterator = excluded.iterator();
            while (iterator.hasNext()) {
                if (((Regex)iterator.next()).matches(url)) {
                    return;
                }
            }
        }
        Map map = this.entries();
        // Every field gets a non-null default first; url, method and source are then overwritten,
        // and the code and error fields wait for later callbacks.
        HttpEventEntry entry = new HttpEventEntry();
        entry.url = "";
        entry.method = "";
        entry.requestHeaders = MapsKt.emptyMap();
        entry.responseHeaders = MapsKt.emptyMap();
        entry.source = "";
        entry.url = url;
        entry.startTime = SystemClock.elapsedRealtime();
        // The method is lowercased with Locale.ROOT, so "GET" becomes "get" whatever the device
        // locale is.
        String method = request.method.toLowerCase(Locale.ROOT);
        method.getClass();
        entry.method = method;
        entry.source = "okhttp";
        // A second start for the same id replaces the earlier entry.
        map.put(id, entry);
    }

    @Override
    public final void onConnectFailed(NetworkCall call, IOException iOException) {
        iOException.getClass();
        String id = HttpEventRecorder.idOf(call);
        HttpEventEntry entry = (HttpEventEntry)this.entries().get(id);
        if (entry != null) {
            entry.errorType = iOException.getClass().getName();
            entry.errorMessage = iOException.getMessage();
            entry.endTime = SystemClock.elapsedRealtime();
        }
    }

    @Override
    public final void cancel() {
        // compareAndSet only moves the flag from false to true; later calls leave it as it is, and
        // nothing here sets it back to false.
        this.enabled.compareAndSet(false, true);
    }

    @Override
    public final void onRequestHeaders(NetworkCall call, NetworkRequest request) {
        String id = HttpEventRecorder.idOf(call);
        ConfigStore2 config = this.config;
        String url = request.url.text;
        List patterns = config.urlFilters.requestHeaderUrls;
        // request headers are only captured for URLs matching one of the patterns
        if (patterns == null || !patterns.isEmpty()) {
            Iterator iterator = patterns.iterator();
            // The loop returns as soon as the list runs out without a match; an empty list skips
            // the whole block, so no request headers are captured.
            do {
                if (!iterator.hasNext()) {
                    return;
                }
            } while (!((Regex)iterator.next()).matches(url));
            Iterable names = (Iterable)request.headers.headerNames();
            ArrayList list = new ArrayList<>();
            for (Object name : names) {
                // From a matching URL, only header names accepted by isHeaderCaptured are kept, in
                // the order headerNames yields them.
                if (this.config.isHeaderCaptured((String)name)) {
                    list.add(name);
                }
            }
            // The capacity is derived from the number of kept names but is never below 16.
            Map map = new LinkedHashMap<>(RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.m(list)), 16));
            for (Object name : list) {
                // The value stored for each kept name is built from all of that name's
                // headerValues.
                map.put(name, CollectionsKt.p(request.headers.headerValues((String)name), null, null, null, 0, null, 63));
            }
            HttpEventEntry entry = (HttpEventEntry)this.entries().get(id);
            if (entry != null) {
                // The headers are still computed when no entry exists, and are then discarded.
                entry.requestHeaders = map;
            }
        }
    }

    @Override
    public final void onResponseFailed(NetworkCall call, IOException iOException) {
        iOException.getClass();
        String id = HttpEventRecorder.idOf(call);
        HttpEventEntry entry = (HttpEventEntry)this.entries().get(id);
        if (entry != null) {
            entry.errorType = iOException.getClass().getName();
            entry.errorMessage = iOException.getMessage();
            entry.endTime = SystemClock.elapsedRealtime();
        }
        this.finish(call, entry);
    }

    @Override
    public final void onResponseHeaders(NetworkCall call, NetworkResponse response) {
        String id = HttpEventRecorder.idOf(call);
        ConfigStore2 config = this.config;
        String url = ((RealNetworkCall)call).request.url.text;
        List patterns = config.urlFilters.responseHeaderUrls;
        // Breaking out of this block skips header capture but still reaches the status-code step
        // below, so the code is recorded for every tracked call whether or not its URL matches.
        capture: {
            // response headers are only captured for URLs matching one of the patterns
            if (patterns == null || !patterns.isEmpty()) {
                Iterator iterator = patterns.iterator();
                do {
                    if (!iterator.hasNext()) {
                        break capture;
                    }
                } while (!((Regex)iterator.next()).matches(url));
                Iterable names = (Iterable)response.headers.headerNames();
                ArrayList list = new ArrayList<>();
                for (Object name : names) {
                    if (this.config.isHeaderCaptured((String)name)) {
                        list.add(name);
                    }
                }
                Map map = new LinkedHashMap<>(RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.m(list)), 16));
                for (Object name : list) {
                    map.put(name, CollectionsKt.p(response.headers.headerValues((String)name), null, null, null, 0, null, 63));
                }
                HttpEventEntry entry = (HttpEventEntry)this.entries().get(id);
                if (entry != null) {
                    entry.responseHeaders = map;
                }
            }
        }
        HttpEventEntry entry = (HttpEventEntry)this.entries().get(id);
        if (entry != null) {
            entry.code = response.code;
        }
    }

    /**
     * The first lookup creates the map, even if no call has ever started.
     */
    public final Map entries() {
        return (Map)this.eventMap.getValue();
    }

    public final void finish(NetworkCall call, HttpEventEntry entry) {
        String id = HttpEventRecorder.idOf(call);
        // Calls that were never started, or were already finished, return here, so a second end or
        // failure for the same call logs nothing more.
        if (!this.entries().containsKey(id)) {
            return;
        }
        if (entry != null) {
            // The record is built from the entry's fields as they stand now and is logged with the
            // clock's current time and EventSource.HTTP.
            HttpDataRecord httpDataRecord = new HttpDataRecord(entry.url, entry.method, entry.code, entry.startTime, entry.endTime, entry.errorType, entry.errorMessage, entry.requestHeaders, entry.responseHeaders, entry.source);
            EventSource source = EventSource.HTTP;
            long now = this.clock.nowMillis();
            AnalyticsLogger.logEvent(this.storage, httpDataRecord, now, source, null, null, null, null, null, false, 1016);
        }
        // The id is removed even when the entry is null, so finished calls do not stay in the map.
        this.entries().remove(id);
    }
}
