/*
 * Abstract callback that receives an IOException through its single onError method.
 */
package unnamed;

import java.io.IOException;

public abstract class IoErrorCallback {

    public abstract void onError(IOException exception);
}
