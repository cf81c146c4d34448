/*
 * Declares no members of its own, so an implementer only has to provide the five package callbacks
 * inherited from IDeviceFunctionDataListener.
 */
package com.sollavik.ancode.feature.bluetooth.ext.veepoo.listener

interface IPwdConfirmListener : IDeviceFunctionDataListener {


}
