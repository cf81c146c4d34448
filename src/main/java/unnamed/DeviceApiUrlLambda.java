/*
 * Function2 that picks one of seven URL builders on _DeviceApiImpl by variant. It passes the
 * stored api, device id, date range and request builder, followed by both call arguments cast to
 * URLBuilder. Variants 0 through 5 select temperature, SpO2, heart rate, glucose, blood pressure
 * and sleep detail; every other value, including negatives, selects step detail.
 */
package unnamed;

import com.sollavik.ancode.api_contract._DeviceApiImpl;

import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.http.URLBuilder;

import kotlin.jvm.functions.Function2;

public final class DeviceApiUrlLambda implements Function2 {
    public final int variant;
    public final _DeviceApiImpl api;
    public final String deviceId;
    public final String startDate;
    public final String endDate;
    public final HttpRequestBuilder requestBuilder;

    /**
     * Arguments are stored unchanged; variant is read only in invoke, so one class serves all
     * seven endpoints.
     */
    public DeviceApiUrlLambda(_DeviceApiImpl api, String deviceId, String startDate, String endDate, HttpRequestBuilder requestBuilder, int variant) {
        this.variant = variant;
        this.api = api;
        this.deviceId = deviceId;
        this.startDate = startDate;
        this.endDate = endDate;
        this.requestBuilder = requestBuilder;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.variant) {
            case 0:
                // Both call arguments are cast to URLBuilder; passing anything else throws
                // ClassCastException before the builder runs.
                return _DeviceApiImpl.buildTemperatureDetailUrl(this.api, this.deviceId, this.startDate, this.endDate, this.requestBuilder, (URLBuilder) first, (URLBuilder) second);
            case 1:
                return _DeviceApiImpl.buildSpo2DetailUrl(this.api, this.deviceId, this.startDate, this.endDate, this.requestBuilder, (URLBuilder) first, (URLBuilder) second);
            case 2:
                return _DeviceApiImpl.buildHeartRateDetailUrl(this.api, this.deviceId, this.startDate, this.endDate, this.requestBuilder, (URLBuilder) first, (URLBuilder) second);
            case 3:
                return _DeviceApiImpl.buildGlucoseDetailUrl(this.api, this.deviceId, this.startDate, this.endDate, this.requestBuilder, (URLBuilder) first, (URLBuilder) second);
            case 4:
                return _DeviceApiImpl.buildBloodPressureDetailUrl(this.api, this.deviceId, this.startDate, this.endDate, this.requestBuilder, (URLBuilder) first, (URLBuilder) second);
            case 5:
                return _DeviceApiImpl.buildSleepDetailUrl(this.api, this.deviceId, this.startDate, this.endDate, this.requestBuilder, (URLBuilder) first, (URLBuilder) second);
            // The default branch also catches any variant above 5, e.g. 9 builds a step detail
            // URL.
            default:
                return _DeviceApiImpl.buildStepDetailUrl(this.api, this.deviceId, this.startDate, this.endDate, this.requestBuilder, (URLBuilder) first, (URLBuilder) second);
        }
    }
}
