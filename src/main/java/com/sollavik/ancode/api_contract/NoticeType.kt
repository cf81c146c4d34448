/*
 * Notice type codes as Char constants: MESSAGE is '1' and ANNOUNCEMENT is '2'.
 */
package com.sollavik.ancode.api_contract

object NoticeType {
    const val MESSAGE = '1'
    const val ANNOUNCEMENT = '2'
}
