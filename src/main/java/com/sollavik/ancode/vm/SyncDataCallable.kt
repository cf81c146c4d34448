/*
 * Wraps one deferred message builder from the device sync flow. Kind 0 builds the upload-succeeded
 * message from the text and two lists. Any other kind builds the sync-failed message from the
 * text, a reference holder and the exception. If first or second has the wrong type for the kind,
 * invoking it throws ClassCastException.
 */
package com.sollavik.ancode.vm

import kotlin.jvm.internal.Ref

/** Runs one of the sync-data callbacks, chosen by [kind]. */
class SyncDataCallable : Function0<Any> {
  @JvmField
  final val first: Any;

  @JvmField
  final val kind: Int;

  @JvmField
  final val second: Any;

  @JvmField
  final val text: String?;

  public constructor(text: String?, first: Any, second: Any, kind: Int) : super() {
    this.text = text
    this.first = first
    this.second = second
    this.kind = kind
  }

  public override operator fun invoke(): Any {
    if(this.kind == 0) {
      return DeviceViewModelSyncData2.messageUploadSucceeded(this.text, this.first as List<*>, this.second as List<*>)
    }
    return DeviceViewModelSyncData2.messageSyncFailed(this.text, this.first as Ref.ObjectRef<*>, this.second as Exception)
  }
}
