/*
 * Sets up an OkHttp-style client builder with default settings. All fields are public, and callers
 * change them directly before building a client. The constructor turns on retry-on-failure, fast
 * fallback and both kinds of redirect. It sets no cookies, system DNS, the default socket factory,
 * certificate-based hostname verification and default pins. The cache, proxy, TLS socket factory,
 * trust manager, chain cleaner, route store and connection pool start as null.
 */
package unnamed;

import java.net.Proxy;
import java.net.ProxySelector;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

public final class OkHttpClientBuilder {
    public RouteStore routeDatabase;
    public HttpCacheStore cache;
    public SharedConnectionPool connectionPool;
    public Proxy proxy;
    public ProxySelector proxySelector;
    public SSLSocketFactory sslSocketFactory;
    public X509TrustManager trustManager;
    public ChainCleaner certificateChainCleaner;
    /**
     * The dispatcher is created with the argument 5.
     */
    public CallDispatcher dispatcher = new CallDispatcher(5);
    public final ArrayList interceptors = new ArrayList<>();

    public final ArrayList networkInterceptors = new ArrayList<>();

    public EventListenerFactory eventListenerFactory;
    public boolean retryOnConnectionFailure;
    public boolean fastFallback;
    public RequestAuthenticator authenticator;
    public boolean followRedirects;
    public boolean followSslRedirects;
    public CookieStore cookieJar;
    public HostResolver dns;
    public RequestAuthenticator proxyAuthenticator;
    public SocketFactory socketFactory;
    public List connectionSpecs;
    public List protocols;
    public HostnameVerifier hostnameVerifier;
    public CertificatePins certificatePinner;

    public int connectTimeout;
    public int readTimeout;
    public int writeTimeout;
    public int pingInterval;
    public long webSocketCompressionThreshold;


    public OkHttpClientBuilder() {
        // Read for its side effect of initializing the time zone holder.
        TimeZone timeZone = UtcTimeZone.TIME_ZONE;
        this.eventListenerFactory = new EventListenerFactory(28);
        this.retryOnConnectionFailure = true;
        this.fastFallback = true;
        // The same NONE authenticator is used for both the server and the proxy.
        RequestAuthenticator none = this.authenticator = RequestAuthenticator.NONE;
        this.followRedirects = true;
        this.followSslRedirects = true;
        this.cookieJar = CookieStore.NO_COOKIES;
        this.dns = HostResolver.SYSTEM;
        this.proxyAuthenticator = none;
        ConnectionSpecDefaults connectionSpecDefaults = ConnectionSpecDefaults.INSTANCE;
        // The value is dereferenced only for its class, which forces the defaults holder to load
        // and fails with an exception if it is null.
        ConnectionSpecDefaults.INSTANCE.getClass();
        SocketFactory factory = SocketFactory.getDefault();
        // This is a null check: if no default socket factory is available, the constructor fails
        // here instead of storing null.
        factory.getClass();
        this.socketFactory = factory;
        this.connectionSpecs = OkHttpClient.F;
        this.protocols = OkHttpClient.E;
        this.hostnameVerifier = CertificateHostnameVerifier.INSTANCE;
        this.certificatePinner = CertificatePins.DEFAULT;
        // Connect, read and write timeouts each default to 10000, and the ping interval defaults
        // to 60000.
        this.connectTimeout = 10000;
        this.readTimeout = 10000;
        this.writeTimeout = 10000;
        this.pingInterval = 60000;
        // The threshold for web socket compression starts at 1024.
        this.webSocketCompressionThreshold = 1024L;
    }
}
