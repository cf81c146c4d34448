/*
 * Creates threads for executors, with the index set at construction choosing the kind. Index 0
 * gives a daemon thread named kscan-image-scan, and index 1 delegates to Ktor's NonceKt.b. Any
 * other index gives a thread named kscan-analysis, whose daemon status follows the creating
 * thread.
 */
package unnamed;

import io.ktor.util.NonceKt;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final int _buffer_index;

    public NamedThreadFactory(int index) {
        this._buffer_index = index;
    }

    @Override
    public final Thread newThread(Runnable runnable) {

        Thread result = null;

        switch(this._buffer_index){
            case 0:
                Thread thread = new Thread(runnable,"kscan-image-scan");
                thread.setDaemon(true);
                result = thread;
                return result;
            case 1:
                return NonceKt.b(runnable);

            default:
                result = new Thread(runnable, "kscan-analysis");
                return result;
        }
    }
}
