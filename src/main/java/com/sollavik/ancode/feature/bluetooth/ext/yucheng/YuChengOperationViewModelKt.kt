package com.sollavik.ancode.feature.bluetooth.ext.yucheng

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/** 最大重连次数 */
private const val maxReconnectAttempts = 5

/** 最大订阅尝试次数 */
private const val maxSubscribeAttempts = 3

/** 信号监测轮询间隔 */
internal val rssiInterval: Duration = 5.seconds

/** 读取 RSSI 失败后的退避间隔 */
internal val rssiFailureBackoff: Duration = 5.seconds

/** 单次读取 RSSI 的超时 */
internal val rssiReadTimeout: Duration = 10.seconds

/** CCC 描述符 UUID（蓝牙规范常量） */
private const val cccDescriptorUuid = "00002902-0000-1000-8000-00805F9B34FB"

/** 开启通知最长等待时间 */
internal val subscribeTimeout: Duration = 15.seconds

/** 开启通知失败重试间隔 */
internal val subscribeRetryBackoff: Duration = 1.seconds
