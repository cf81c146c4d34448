/*
 * Location listener that delivers at most one result to its callback adapter. The first
 * onLocationChanged call, or a disabled provider, which delivers a null location, runs the
 * callback on the executor and clears it. The same call also stops updates and cancels any pending
 * timeout task on the main-thread handler. Every later call returns at once.
 */
package unnamed;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class SingleLocationListener implements LocationListener {
    public final LocationManager locationManager;
    public final Executor executor;
    public LocationCallbackAdapter callback;
    public DispatchRunnable timeoutTask;
    public final Handler handler;
    public boolean hasFired;

    public SingleLocationListener(LocationManager locationManager, Executor executor, LocationCallbackAdapter callbackAdapter) {
        this.locationManager = locationManager;
        this.executor = executor;
        // The handler is bound to the main looper no matter which thread creates the listener.
        this.handler = new Handler(Looper.getMainLooper());
        this.callback = callbackAdapter;
    }

    @Override
    public final void onLocationChanged(Location location) {
        // Checking and setting hasFired under the lock means two concurrent calls deliver only
        // once; the rest of the method runs outside the lock.
        synchronized (this) {
            if (this.hasFired) {
                return;
            }
            this.hasFired = true;
        }
        // The adapter is read before the field is cleared, so the runnable still holds it.
        LocationCallbackAdapter callbackAdapter = this.callback;
        this.executor.execute(new LocationRunnable(9, callbackAdapter, location));
        this.callback = null;
        this.locationManager.removeUpdates((LocationListener)this);
        DispatchRunnable dispatchRunnable = this.timeoutTask;
        if (dispatchRunnable != null) {
            this.handler.removeCallbacks((Runnable)dispatchRunnable);
            this.timeoutTask = null;
        }
    }

    @Override
    public final void onProviderEnabled(String provider) {
    }

    @Override
    public final void onProviderDisabled(String provider) {
        // Forwarding null makes a disabled provider end the request, with a null location passed
        // to the callback.
        this.onLocationChanged((Location) null);
    }

    @Override
    public final void onStatusChanged(String provider, int status, Bundle extras) {
    }
}
