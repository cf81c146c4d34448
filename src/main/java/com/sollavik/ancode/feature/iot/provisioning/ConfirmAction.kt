/*
 * Two-value enum, private to this file: a WiFi reset and a factory reset.
 */
package com.sollavik.ancode.feature.iot.provisioning

private enum class ConfirmAction { ResetWifi, FactoryReset }
