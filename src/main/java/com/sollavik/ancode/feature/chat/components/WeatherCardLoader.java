/*
 * Zero-argument function that returns the daily forecast serializer from WeatherCardResult each
 * call.
 */
package com.sollavik.ancode.feature.chat.components;

import kotlin.jvm.functions.Function0;

public final class WeatherCardLoader implements Function0 {
    @Override
    public final Object invoke() {
        return WeatherCardResult.dailyForecastSerializer();
    }
}
