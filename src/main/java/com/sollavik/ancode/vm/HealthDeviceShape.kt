/*
 * Two device shapes; UserDeviceVO.shape picks Band when a marker appears in the name or model,
 * else Watch.
 */
package com.sollavik.ancode.vm

enum class HealthDeviceShape {
    Band,
    Watch,
}
