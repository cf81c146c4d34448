/*
 * Handles one resource request in three stages. First it builds a FetchRequest and lets the
 * optional interceptor accept it, which gives a LoadRequest, or else a FetchAction. A LoadRequest
 * becomes a MapResourceLoadRequest that the handler loads, maybe after an intercepting coroutine
 * runs first. A FetchAction is loaded only when its URL has a parseable scheme missing from
 * ResourceSchemes.supported; otherwise a skip response is sent back through the handle. Adapters
 * compare equal by the handler method reference they represent.
 */
package unnamed

import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref
import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/**
 * Wraps a ResourceProvider as a two-argument function and keeps no state besides that handler.
 */
@OptIn(ExperimentalTime::class)
class ResourceRequestAdapter(
    private val handler: ResourceProvider,
) : FunctionAdapter {
    fun invoke(request: SourceInfo, handle: ResourceHandle) {
        // pauseResumeAllowed is a holder whose get() is read only when a load is about to start.
        val pauseResumeAllowed = handler.pauseResumeAllowed
        val interceptorConfig = handler.interceptorConfig
        val supportedSchemes = ResourceSchemes.supported
        val url = request.url
        val requestedUrl = request.name
        val loadingHints = request.placement
        // A missing request name becomes an empty URL, and the loading hints are turned into a
        // kind name.
        val fetchRequest =
            FetchRequest(requestedUrl ?: "", ResourceKindNames.nameOf(loadingHints))
        val interceptor = interceptorConfig.interceptor

        val action = run {
            if (interceptor != null) {
                val logger = interceptorConfig.logger
                // An interceptor that throws counts as declining the request. The error is logged
                // if a logger is configured, and the request falls back to a FetchAction.
                val accepts = try {
                    interceptor.accepts(fetchRequest)
                } catch (e: Exception) {
                    if (logger != null) {
                        ResourceLogger.log(
                            LogSeverity.error,
                            e,
                            RequestLogMessage(1, fetchRequest),
                            LogTag.default,
                            null
                        )
                    }
                    false
                }
                if (accepts) {
                    return@run LoadRequest(fetchRequest, interceptor)
                }
            }
            FetchAction(fetchRequest)
        }

        val callbacks = when (action) {
            is LoadRequest -> {
                val url2 = action.request.url
                val kindName = ResourceKindNames.nameOf(loadingHints)
                // An empty request url makes the interceptor's URL serve as the canonical URL too.
                val canonicalUrl = if (url.isEmpty()) url2 else url
                val loadingMethod = request.loadingMethod
                // Each field is named by its known constants. Any other value is written as its
                // raw value in unsigned decimal, so a raw -1 prints as 4294967295.
                val loadingMethodName = when (loadingMethod) {
                    LoadingMethod.All -> "All"
                    LoadingMethod.CacheOnly -> "CacheOnly"
                    LoadingMethod.NetworkOnly -> "NetworkOnly"
                    else -> Integer.toUnsignedString(loadingMethod.value)
                }
                val priority = request.priority
                val priorityName = when (priority) {
                    RequestPriority.Regular -> "Regular"
                    RequestPriority.Low -> "Low"
                    else -> Integer.toUnsignedString(priority.value)
                }
                val usage = request.usage
                val usageName = when (usage) {
                    RequestUsage.Online -> "Online"
                    RequestUsage.Offline -> "Offline"
                    else -> Integer.toUnsignedString(usage.value)
                }
                val storagePolicy = request.storagePolicy
                val storagePolicyName = when (storagePolicy) {
                    StoragePolicy.Permanent -> "Permanent"
                    StoragePolicy.Volatile -> "Volatile"
                    else -> Integer.toUnsignedString(storagePolicy.value)
                }
                request.range?.let { LongRange(it.start, it.end) }
                request.expiresAt?.let { Instant.fromEpochMilliseconds(it) }
                request.modifiedAt?.let { Instant.fromEpochMilliseconds(it) }
                val loadRequest =
                    MapResourceLoadRequest(
                        url2,
                        kindName,
                        canonicalUrl,
                        loadingMethodName,
                        priorityName,
                        usageName,
                        storagePolicyName
                    )

                ResolvedLoad(action.provider, loadRequest)
            }

            is FetchAction -> {
                val url2 = action.request.url
                val colon = url2.indexOf(':')
                // Only a well-formed scheme (letter first, then letters, digits or "+-.") is taken.
                val scheme: String? = run parse@{
                    // No colon gives indexOf -1, and a colon at index 0 leaves an empty scheme;
                    // both count as having no scheme.
                    if (colon < 1) return@parse null
                    val first = url2[0]
                    if (first !in 'a'..'z' && first !in 'A'..'Z') return@parse null
                    for (i in 1 until colon) {
                        val ch = url2[i]
                        if (ch !in 'a'..'z' && ch !in 'A'..'Z' && ch !in '0'..'9' && ch !in "+-.") {
                            return@parse null
                        }
                    }
                    for (ch in url2) {
                        if (ch.isWhitespace() || ch == '\\') return@parse null
                    }
                    url2.substring(0, colon).lowercase()
                }

                // Only a parsed scheme that is missing from the supported set leads to a direct
                // URL read. No scheme, or a supported one, ends in ResourceSkip.
                if (scheme != null && scheme !in supportedSchemes) {
                    ReadUrlRequest(url2)
                } else {
                    ResourceSkip
                }
            }
        }

        when (callbacks) {
            is ResolvedLoad -> {
                val pipeline = FetchPipeline(handle)
                val loadRequest = callbacks.loadRequest
                val provider = callbacks.provider
                val url2 = loadRequest.url
                val canonicalUrl = loadRequest.canonicalUrl
                // Without pause/resume the load starts at once. Otherwise the intercepting
                // coroutine starts UNDISPATCHED, so it runs on this thread until it first
                // suspends. The handler loads directly only if resumeCalled is still false right
                // after that.
                if (!pauseResumeAllowed.get()) {
                    handler.load(pipeline, url2, canonicalUrl)
                } else {
                    val resumeCalled = Ref.BooleanRef()
                    handler.requestScope.launch(
                        start = CoroutineStart.UNDISPATCHED,
                        block = InterceptedLoadBlock(resumeCalled, handler, pipeline, provider, loadRequest, null)
                    )
                    if (!resumeCalled.element) {
                        handler.load(pipeline, url2, canonicalUrl)
                    }
                }
            }

            ResourceSkip -> {
                // Sends the skip answer through the handle. A CacheException with the cancelled
                // code is swallowed, and any other is rethrown.
                try {
                    NativeCalls.respond(
                        handle,
                        handle.pointer as NativeHandle,
                        IndexedNativeCallback(17),
                    )
                } catch (e: CacheException) {
                    if (e.code != ErrorCode.cancelled) {
                        throw e
                    }
                }
            }

            is ReadUrlRequest -> {
                val pipeline = FetchPipeline(handle)
                val url2 = callbacks.url
                // As in the load branch, an empty request url means the fetched URL is also the
                // canonical one.
                val canonicalUrl = url.ifEmpty { url2 }

                // With pause/resume allowed, the load is launched on fallbackScope instead of
                // running within this call.
                if (!pauseResumeAllowed.get()) {
                    handler.load(pipeline, url2, canonicalUrl)
                } else {
                    handler.fallbackScope.launch(
                        block = ProviderLoadBlock(handler, pipeline, url2, canonicalUrl, null, 2)
                    )
                }
            }
        }
    }

    /**
     * Equality is delegated to freshly built references to the handler's handle method. Function
     * references compare by receiver, owner, name and signature, so adapters wrapping the same
     * handler are equal and hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (other is ResourceRequestAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun getFunctionDelegate(): Function<*> {
        return FunctionReferenceImpl(
            2,
            handler,
            ResourceProvider::class.java,
            "handle",
            "handle(Lorg/maplibre/nativeffi/ResourceRequestInfo;Lorg/maplibre/nativeffi/ResourceRequestHandle;)V",
            0
        )
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
