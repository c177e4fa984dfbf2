package bbc.mobile.news.v3.model.app;

/**
 * A local news region found for a location: its name, the id of its index, and the co-ordinates
 * it was found for (cached in the location table).
 */
public class LocalNewsModel {

    public final String name;
    public final String id;
    public final double lat;
    public final double longi;

    public LocalNewsModel(String name, String id, double lat, double longi) {
        this.name = name;
        this.id = id;
        this.lat = lat;
        this.longi = longi;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LocalNewsModel)) {
            return false;
        }
        LocalNewsModel other = (LocalNewsModel) o;
        return id == null ? other.id == null : id.equals(other.id);
    }

    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    @Override
    public String toString() {
        return name + " (" + id + ") at " + lat + "," + longi;
    }
}
