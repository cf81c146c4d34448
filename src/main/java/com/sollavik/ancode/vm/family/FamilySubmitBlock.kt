package com.sollavik.ancode.vm.family

/**
 * Internal: these values cannot be referenced from outside this module.
 */
internal enum class FamilySubmitBlock {
    NOTICE_LOADING,
    NOTICE_FAILED,
    NOTICE_NOT_AGREED,
    NAME_MISSING,
    NAME_INVALID,
    DEVICE_MISSING,
}
