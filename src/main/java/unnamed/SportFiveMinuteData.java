/*
 * Immutable value type holding six int readings for one five-minute sample. It has field-by-field
 * equality, a 31-based hash and a readable toString.
 */
package unnamed;

public final class SportFiveMinuteData {
    public final int calories;
    public final int distance;
    public final int pose;
    public final int sport;
    public final int step;
    public final int wear;

    /**
     * Parameters arrive as step, sport, dis, kal, pose, wear. dis is stored in distance and kal in
     * calories, and toString keeps the dis and kal labels.
     */
    public SportFiveMinuteData(int step, int sport, int dis, int kal, int pose, int wear) {
        super();
        this.step = step;
        this.sport = sport;
        this.distance = dis;
        this.calories = kal;
        this.pose = pose;
        this.wear = wear;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof SportFiveMinuteData)) {
            return false;
        }
        SportFiveMinuteData data = (SportFiveMinuteData) other;
        // All six fields must match, and the comparison stops at the first difference.
        if(this.step != data.step) {
            return false;
        }
        if(this.sport != data.sport) {
            return false;
        }
        if(this.distance != data.distance) {
            return false;
        }
        if(this.calories != data.calories) {
            return false;
        }
        if(this.pose != data.pose) {
            return false;
        }
        return this.wear == data.wear;
    }

    @Override
    public final int hashCode() {
        // Each step adds the next field and multiplies by 31. With step 1 and all other fields 0,
        // the chain gives 31, 961, 29791, 923521 and finally 28629151.
        int result = Integer.hashCode(this.step) * 31;
        int withSport = (result + Integer.hashCode(this.sport)) * 31;
        int withDistance = (withSport + Integer.hashCode(this.distance)) * 31;
        int withCalories = (withDistance + Integer.hashCode(this.calories)) * 31;
        int withPose = (withCalories + Integer.hashCode(this.pose)) * 31;
        // The multiplications wrap silently on int overflow, and equal objects still get equal
        // hashes.
        return Integer.hashCode(this.wear) + withPose;
    }

    @Override
    public final String toString() {
        return "SportFiveMinuteData(step=" + this.step + ", sport=" + this.sport + ", dis=" + this.distance
            + ", kal=" + this.calories + ", pose=" + this.pose + ", wear=" + this.wear + ")";
    }
}
