/*
 * Pairs a va3 request with an r93 image, each read through its own getter.
 */
package unnamed;

public interface ImageRequestState {
   va3 getRequest();

   r93 getImage();
}
