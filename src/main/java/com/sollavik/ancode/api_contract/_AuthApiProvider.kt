package com.sollavik.ancode.api_contract

import unnamed.py3
import unnamed.ry3

class _AuthApiProvider {
    /**
     * Mirrors py3.createAuthApi; keep both argument lists in step when editing.
     */
    fun create(_ktorfit: py3) : AuthApi {
        return _AuthApiImpl(_ktorfit.a, _ktorfit.b, ry3(_ktorfit))
    }
}
