/*
 * Android IInterface callback that hands a DataBuffer to its single method, call.
 */
package unnamed;

import android.os.IInterface;

import cn.asus.push.DataBuffer;

public interface IPushCallback extends IInterface {
    void call(DataBuffer buffer);
}
