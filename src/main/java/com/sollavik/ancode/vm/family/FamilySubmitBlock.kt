/*
 * Reasons a family submit is blocked: notice, name or device problems.
 */
package com.sollavik.ancode.vm.family

enum class FamilySubmitBlock {
    NOTICE_LOADING,
    NOTICE_FAILED,
    NOTICE_NOT_AGREED,
    NAME_MISSING,
    NAME_INVALID,
    DEVICE_MISSING,
}
