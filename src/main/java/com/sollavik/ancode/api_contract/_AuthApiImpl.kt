package com.sollavik.ancode.api_contract

import unnamed.py3
import unnamed.ry3

/**
 * Builds a fresh instance per call, matching _AuthApiProvider.create argument for argument.
 */
fun py3.createAuthApi(): AuthApi {
    return _AuthApiImpl(a, b, ry3(this))
}
