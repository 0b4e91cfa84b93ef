package app.location;

/**
 * Stand-in for the unserved Salesforce Marketing Cloud SDK: a point on the map (the centre of a
 * region or the last known location).
 */
public final class Center {
    public final double latitude;
    public final double longitude;

    public Center(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Center && ((Center) other).latitude == latitude && ((Center) other).longitude == longitude;
    }

    @Override
    public int hashCode() {
        return Double.valueOf(latitude).hashCode() * 31 + Double.valueOf(longitude).hashCode();
    }

    @Override
    public String toString() {
        return "Center(latitude=" + latitude + ", longitude=" + longitude + ")";
    }
}
