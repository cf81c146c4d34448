package com.sollavik.ancode.api_contract

import unnamed.py3
import unnamed.ry3

/**
 * Builds a fresh instance per call, matching _ChatApiProvider.create argument for argument.
 */
fun py3.createChatApi(): ChatApi {
    return _ChatApiImpl(a, b, ry3(this))
}
