/*
 * The two sex options stored in PersonInfoSettings.
 */
package com.sollavik.ancode.feature.bluetooth.ext.veepoo.model

enum class PersonSex {
    MAN,
    WOMEN,
}
