package com.sollavik.ancode.feature.bluetooth.ext.yucheng.protocol

/**
 * 宇成协议层异常。
 */
class YuChengProtocolException(message: String) : IllegalStateException(message)
