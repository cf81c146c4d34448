/*
 * Supplies location fixes, permission state and an update stream on top of the Android
 * LocationManager held in a LocationClientHolder. fetchLocation tries a cached result first and
 * otherwise requests a fresh fix. requestCurrentLocation, getLastKnownLocation and startMonitoring
 * each call checkPermission first, which may throw. startMonitoring starts at most one
 * LocationSession, stores it in the holder and always returns the single LocationUpdatesFlow built
 * at construction.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.CancellationSignal
import android.os.Looper
import android.os.SystemClock
import androidx.core.content.ContextCompat
import kotlinx.coroutines.suspendCancellableCoroutine

internal class LocationRepository(
    val Context: Context,
    private val settings: IdProvider,
) : LocationSource {
    private val locationClient = LocationClientHolder(Context)
    private val locationUpdates = LocationUpdatesFlow(locationClient.sharedFlow, this, 0)

    suspend fun fetchLocation(request: LocationRequest): LocationResult {
        // A non-null cached result for this request returns early, and no fresh fix is requested.
        val cached = findCachedLocation(this, request, CurrentTimeMillisRef)
        if (cached != null) return cached

        return requestCurrentLocation(request.priority)
    }

    suspend fun requestCurrentLocation(priority: LocationProviderRequest): LocationResult {
        checkPermission(priority)

        // Without a provider for this priority no fix can be asked for, so the request fails
        // before suspending.
        val androidProvider = locationClient.getProvider(priority) ?: throw ResultNotFoundException()
        val frameworkLocation = suspendCancellableCoroutine<Location> {
            val signal = CancellationSignal()
            it.invokeOnCancellation(ArrowDef(10, signal))

            val lm = locationClient.locationManager
            val exec = locationClient.executor
            val callback = LocationCallbackAdapter(2, it)

            // API 30 and newer pass the whole request, with signal, executor and callback, to
            // CutoutInsetsHelper.getCurrentLocation. Older versions use a recent last fix or a
            // listener fed by main-looper updates.
            if (Build.VERSION.SDK_INT >= 30) {
                CutoutInsetsHelper.getCurrentLocation(lm, androidProvider, signal, exec, callback)
            } else {
                signal.throwIfCanceled()

                // A last known fix younger than 10 seconds is used as is
                val last = lm.getLastKnownLocation(androidProvider)
                // Nanoseconds become milliseconds to match elapsedRealtime: a fix from 100,000 ms
                // checked at 108,000 ms is 8,000 ms old and counts as recent.
                val recent =
                    last != null &&
                        SystemClock.elapsedRealtime() - last.elapsedRealtimeNanos / 1_000_000L <
                            10_000L

                if (recent) {
                    exec.execute(LocationRunnable(8, callback, last))
                } else {
                    val single = SingleLocationListener(lm, exec, callback)

                    @Suppress("DEPRECATION")
                    lm.requestLocationUpdates(
                        androidProvider,
                        0L,
                        0f,
                        single,
                        Looper.getMainLooper()
                    )
                    signal.setOnCancelListener(CancelListener(3, single))
                    // Give up after 30 seconds unless the listener has already finished
                    synchronized(single) {
                        // The finished check and the posting of the timeout happen under the
                        // listener's lock, so a listener that finished first gets no timeout.
                        if (!single.isFinished) {
                            val timeout = SwitchRunnable(24, single)
                            single.timeout = timeout
                            single.handler.postDelayed(timeout, 30_000L)
                        }
                    }
                }
            }
        }
        return fetchLocation(frameworkLocation, Context)
    }

    /**
     * Unknown when neither coarse nor fine is granted, Full when fine is granted, Reduced when
     * only coarse is.
     */
    override fun getPermissionState(): PermissionLevel {
        val ctx = settings.context
        val permissions =
            listOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        val granted = permissions.any {
            checkSelfPermission(ctx, it) ==
                PackageManager.PERMISSION_GRANTED
        }
        return when {
            !granted -> PermissionLevel.Unknown
            checkSelfPermission(
                ctx,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED ->
                PermissionLevel.Full

            else -> PermissionLevel.Reduced
        }
    }

    override suspend fun getLastKnownLocation(priority: LocationProviderRequest): LocationResult? {
        checkPermission(priority)

        val lm = locationClient.locationManager
        val providers = lm.getProviders(true)
        val candidates = MessageFormatter.newArrayList(providers)
        for (provider in providers) {
            lm.getLastKnownLocation(provider)?.let { candidates.add(it) }
        }

        // The fix with the newest elapsed realtime wins across the enabled providers; with no
        // fixes the result is null.
        val best = candidates.maxByOrNull {
            it.elapsedRealtimeNanos
        } ?: return null
        return fetchLocation(best, Context)
    }

    suspend fun checkPermission(priority: LocationProviderRequest) {
        val result = settings.requestPermission(priority)
        if (result != PermissionResult.Granted) {
            // Only the first two results let the request go on
            when (result.ordinal) {
                0, 1 -> {}
                // Ordinals 2 and 3 throw separate exceptions for denied and permanently denied.
                2 -> throw PermissionDeniedException("Permission Location was denied")
                3 -> throw NamedTextHolder("Permission Location was denied permanently")
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }

    suspend fun startMonitoring(request: LocationRequest): LocationUpdatesFlow {
        checkPermission(request.priority)

        if (locationClient.session == null) {
            val session = LocationSession(locationClient, request)
            // A failed start throws before any receiver is registered or session stored, so the
            // next call tries again.
            if (!session.startLocationUpdates()) throw ResultNotFoundException()

            // session.state hears location mode and provider changes through a non-exported
            // receiver.
            registerReceiver(
                locationClient.context,
                session.state,
                IntentFilter().apply {
                    addAction(LocationManager.MODE_CHANGED_ACTION)
                    addAction(LocationManager.PROVIDERS_CHANGED_ACTION)
                },
                ContextCompat.RECEIVER_NOT_EXPORTED,
            )

            locationClient.session = session
        }

        return locationUpdates
    }
}
