/*
 * Single-method callback that receives a Result2 describing a finished operation.
 */
package unnamed;

public interface CompletionListener {
    void onComplete(Result2 completion);
}
