/*
 * Handles a service-discovery event by writing only a debug log tagged with the device; the event
 * itself is never read.
 */
package com.sollavik.ancode.feature.iot.antong

import unnamed.ServiceDiscoveryEvent

/**
 * 处理服务发现事件：此处仅输出调试日志。
 */
private class ServicesDiscoveredHandler(private val model: AnTongOperationViewModel) {

    suspend operator fun invoke(event: ServiceDiscoveryEvent) {
        model.log.debug { describeServicesFound(model) }
    }

    companion object {
        /**
         * 描述"服务发现完成、准备订阅配网特征"的调试日志。
         */
        internal fun describeServicesFound(model: AnTongOperationViewModel): String =
            "${model.deviceTag()} 服务发现完成，准备订阅配网特征"
    }
}
