/*
 * An immutable latitude and longitude pair, checked on construction, with value equality and
 * hashing.
 */
package unnamed;

public final class LatLngPoint implements Point {
    public final float latitude;
    public final float longitude;

    public LatLngPoint(float latitude, float longitude) {
        // Latitude must lie in [-90, 90] and longitude in [-180, 180], bounds included. NaN fails
        // every comparison and is rejected.
        AppContextHolder.checkArgument("Invalid latitude or longitude", ((latitude >= -90.0f && latitude <= 90.0f) && longitude >= -180.0f) && longitude <= 180.0f);
        this.latitude = latitude;
        this.longitude = longitude;
    }


    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o == null || LatLngPoint.class != o.getClass())) {
            LatLngPoint LatLngPoint = (LatLngPoint) o;
            if (this.latitude != LatLngPoint.latitude || this.longitude != LatLngPoint.longitude) {
                return false;
            }
            return true;
        }
        return false;
    }


    @Override
    public final int hashCode() {
        // Adding 0.0f turns -0.0 into 0.0, so points that equals treats as equal (-0.0 == 0.0)
        // also hash alike. The seed is 17 * 31 = 527.
        return (((17 * 31) + Float.valueOf(this.latitude + 0.0f).hashCode()) * 31) + Float.valueOf(this.longitude + 0.0f).hashCode();
    }

    @Override
    public final String toString() {
        return "xyz: latitude=" + this.latitude + ", longitude=" + this.longitude;
    }
}
