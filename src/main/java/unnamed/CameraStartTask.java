/*
 * Packs the arguments for one of two static CameraX routines so they can run later as a Runnable.
 * The constructor that is used sets kind. run then passes the same six stored values to c for kind
 * 0 or to d for kind 1.
 */
package unnamed;

import android.content.Context;

import androidx.camera.core.CameraX;

import java.util.concurrent.Executor;

public final class CameraStartTask implements Runnable {

    public final CameraX camera;
    public final Context context;
    public final Executor executor;
    public final int retries;
    public final FutureCompleter callback;
    public final long timeoutMillis;
    public final int kind;

    public CameraStartTask(CameraX camera, Executor executor, long timeoutMillis, int i, Context context, FutureCompleter completer) {
        this.camera = camera;
        this.executor = executor;
        this.timeoutMillis = timeoutMillis;
        // The unnamed int argument is stored as retries and passed fourth to CameraX.
        this.retries = i;
        this.context = context;
        this.callback = completer;
        kind = 0;
    }
    /**
     * Takes context before executor and the long last, yet fills the same fields, so both kinds
     * reach CameraX with the arguments in one order.
     */
    public CameraStartTask(CameraX camera, Context appContext, Executor executor, int retries, FutureCompleter result, long retryIntervalMillis){
        this.camera = camera;
        this.context = appContext;
        this.executor = executor;
        this.retries = retries;
        this.callback = result;
        this.timeoutMillis = retryIntervalMillis;
        kind = 1;
    }

    @Override
    public void run() {
        // kind is fixed at construction, so a given task always calls the same routine.
        switch (kind) {
            case 0:
                CameraX.c(camera, context, executor, retries, callback, timeoutMillis);
                break;
            case 1:
                CameraX.d(camera, context, executor, retries, callback, timeoutMillis);
                break;
        }
    }

}
