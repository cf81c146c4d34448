/*
 * Chooses the proxies to try for a connection target and fixes the list once, in the constructor.
 * A proxy set on the target wins, and a URI with no host gets only a direct connection. Otherwise
 * the target's proxy selector decides, with a direct connection as the fallback when it throws
 * IllegalArgumentException or returns nothing. hasNext is true while nextProxyIndex is below the
 * list size or any postponed route is waiting.
 */
package unnamed;

import java.net.Proxy;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class RouteSelector {
   public final ConnectionTarget target;
   public final MultiTypeHolder routeStore;
   public final CallContext callContext;
   public final boolean fastFallback;
   public List proxies;
   public int nextProxyIndex;
   public final ArrayList postponedRoutes;

   public RouteSelector(ConnectionTarget target, MultiTypeHolder routeStore, CallContext callContext, boolean fastFallback) {
      // These getClass calls act as null checks: a null routeStore or listener throws
      // NullPointerException in the constructor.
      routeStore.getClass();
      this.target = target;
      this.routeStore = routeStore;
      this.callContext = callContext;
      this.fastFallback = fastFallback;
      this.proxies = CollectionsKt.emptyList();
      this.postponedRoutes = new ArrayList<>();
      SourceSettings url = target.url;
      Proxy proxy = target.proxy;
      callContext.listener.getClass();
      List selectedProxies;
      if (proxy != null) {
         selectedProxies = CollectionsKt.listOf(proxy);
      } else {
         URI uri = url.toUri();
         if (uri.getHost() == null) {
            selectedProxies = UtcTimeZone.immutableListOf(new Proxy[]{Proxy.NO_PROXY});
         } else {
            List<Proxy> proxyList = null;

            try {
               proxyList = target.proxySelector.select(uri);
            } catch (IllegalArgumentException e) {
            }

            // Example: a selector returning null or an empty list gives [Proxy.NO_PROXY], while
            // one returning two proxies gives an immutable list of both, in order.
            if (proxyList != null && !proxyList.isEmpty()) {
               selectedProxies = UtcTimeZone.toImmutableList(proxyList);
            } else {
               selectedProxies = UtcTimeZone.immutableListOf(new Proxy[]{Proxy.NO_PROXY});
            }
         }
      }

      this.proxies = selectedProxies;
      this.nextProxyIndex = 0;
      this.callContext.listener.getClass();
      this.proxies.getClass();
   }

   public final boolean hasNext() {
      return this.nextProxyIndex < this.proxies.size() || !this.postponedRoutes.isEmpty();
   }
}
