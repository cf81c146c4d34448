/*
 * Bridges BLE scan callbacks into a coroutine ProducerScope. Each single or batched ScanResult is
 * forwarded through Action.sendResult with the shared config. A scan failure logs an error entry
 * and then closes the scope with an IllegalStateException, so the receiving side ends with that
 * error instead of waiting for more results.
 */
package unnamed;

import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.util.Log;

import java.util.List;

import kotlinx.coroutines.channels.ProducerScope;

public final class ScanChannelCallback extends ScanCallback {
    public final ProducerScope scope;
    public final GestureDispatcher config;

    public ScanChannelCallback(ProducerScope scope, GestureDispatcher config) {
        super();
        this.scope = scope;
        this.config = config;
    }

    @Override
    public final void onBatchScanResults(List results) {
        // getClass forces a NullPointerException on a null list before any result is sent. Results
        // are then forwarded in list order.
        results.getClass();
        for (ScanResult result : (List<ScanResult>) results) {
            Action.sendResult(this.scope, this.config, result);
        }
    }

    @Override
    public final void onScanFailed(int errorCode) {
        String errorName;
        // The logger's sink, source and tag come from config. The entry is built from the sink and
        // source, then written with Log.e under the tag.
        ContextHolder contextManager = (ContextHolder) this.config.logger;
        LogSink sink = (LogSink) contextManager.sink;
        String source = (String) contextManager.source;
        LogEntry entry = new LogEntry(sink, source);
        // Maps the ScanCallback error codes 1 to 6 to their constant names. Any other code becomes
        // UNKNOWN.
        switch(errorCode) {
            case 1: {
                errorName = "SCAN_FAILED_ALREADY_STARTED";
                break;
            }
            case 2: {
                errorName = "SCAN_FAILED_APPLICATION_REGISTRATION_FAILED";
                break;
            }
            case 3: {
                errorName = "SCAN_FAILED_INTERNAL_ERROR";
                break;
            }
            case 4: {
                errorName = "SCAN_FAILED_FEATURE_UNSUPPORTED";
                break;
            }
            case 5: {
                errorName = "SCAN_FAILED_OUT_OF_HARDWARE_RESOURCES";
                break;
            }
            case 6: {
                errorName = "SCAN_FAILED_SCANNING_TOO_FREQUENTLY";
                break;
            }
            default: {
                errorName = "UNKNOWN";
            }
        }
        // For example, errorCode 2 gives SCAN_FAILED_APPLICATION_REGISTRATION_FAILED(2), and
        // errorCode 9 gives UNKNOWN(9).
        entry.put("code", new StringBuilder(errorName).append("(").append(errorCode).append(")").toString());
        entry.message = "Scan could not be started";
        ((LogSink) contextManager.sink).getClass();
        Log.e((String)contextManager.tag, entry.format(), null);
        // Uses the same code mapping as above to build a readable message. An unknown code keeps
        // its number, as in "Unknown scan error code: 9".
        String message = errorCode == 1 ? "Failed to start scan as BLE scan with the same settings is already started by the app" : errorCode == 2 ? "Failed to start scan as app cannot be registered" : errorCode == 3 ? "Failed to start scan due to an internal error" : errorCode == 4 ? "Failed to start power optimized scan as this feature is not supported" : errorCode == 5 ? "Failed to start scan as it is out of hardware resources" : errorCode == 6 ? "Failed to start scan as application tries to scan too frequently" : GeneratedHelpers.concatStringInt("Unknown scan error code: ", errorCode);
        IllegalStateException exception = new IllegalStateException(message);
        // Closing with a cause ends the channel, so a consumer receives the results already sent
        // and then this exception.
        this.scope.close(exception);
    }

    @Override
    public final void onScanResult(int callbackType, ScanResult result) {
        // callbackType is ignored, and each single result is forwarded the same way as batched
        // ones.
        result.getClass();
        Action.sendResult(this.scope, this.config, result);
    }
}
