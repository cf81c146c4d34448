/*
 * Stages of Wi-Fi provisioning, from credentials set through connected or failed.
 */
package com.sollavik.ancode.feature.iot.antong

enum class ProvisioningStatus {
    IDLE,
    SSID_SET,
    PASSWORD_SET,
    PROVISIONING,
    CONNECTED,
    FAILED,
}
