/*
 * Maps a long value, at a given density, to a float sample.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

public interface FloatSampler {
    public float sample(long value, Density density);
}
