/*
 * Selects one of seven _DeviceApiImpl request configurators by mode and applies it to an
 * HttpRequestBuilder. Every configurator receives the same captured method object, path and
 * from/to strings, followed by the builder passed to invoke. Mode 0 goes to the heart-rate
 * configurator, 1 to sleep, 2 to glucose, 3 to blood pressure, 4 to steps and 5 to SpO2. Any other
 * value, including negatives, goes to temperature.
 */
package unnamed;

import com.sollavik.ancode.api_contract._DeviceApiImpl;

import io.ktor.client.request.HttpRequestBuilder;

import kotlin.jvm.functions.Function1;

public final class DeviceRequestLambda implements Function1 {
    public final int mode;
    public final _DeviceApiImpl method;
    public final String path;
    public final String from;
    public final String to;

    public DeviceRequestLambda(_DeviceApiImpl method, String path, String from, String to, int mode) {
        this.mode = mode;
        this.method = method;
        this.path = path;
        this.from = from;
        this.to = to;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.mode) {
            case 0: {
                return _DeviceApiImpl.configureHeartRateDetail(this.method, this.path, this.from, this.to, (HttpRequestBuilder)object);
            }
            case 1: {
                return _DeviceApiImpl.configureSleepDetail(this.method, this.path, this.from, this.to, (HttpRequestBuilder)object);
            }
            case 2: {
                return _DeviceApiImpl.configureGlucoseDetail(this.method, this.path, this.from, this.to, (HttpRequestBuilder)object);
            }
            case 3: {
                return _DeviceApiImpl.configureBloodPressureDetail(this.method, this.path, this.from, this.to, (HttpRequestBuilder)object);
            }
            case 4: {
                return _DeviceApiImpl.configureStepDetail(this.method, this.path, this.from, this.to, (HttpRequestBuilder)object);
            }
            case 5: {
                return _DeviceApiImpl.configureSpo2Detail(this.method, this.path, this.from, this.to, (HttpRequestBuilder)object);
            }
        }
        return _DeviceApiImpl.configureTemperatureDetail(this.method, this.path, this.from, this.to, (HttpRequestBuilder)object);
    }
}
