/*
 * Holds one school record from a JSON object, with its id, name, gp_muni_id and the lat and long
 * coordinates, all kept as strings that callers must parse before using them as numbers.
 */
package in.zennezo.middaymeal.Api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class School {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("gp_muni_id")
    @Expose
    private String gpMuniId;
    @SerializedName("lat")
    @Expose
    private String lat;
    /**
     * The JSON key long is a Java keyword, so the field is named _long and read through getLong.
     */
    @SerializedName("long")
    @Expose
    private String _long;

    /**
     *
     * @return
     * The id
     */
    public String getId() {
        return id;
    }

    /**
     *
     * @param id
     * The id
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     *
     * @return
     * The name
     */
    public String getName() {
        return name;
    }

    /**
     *
     * @param name
     * The name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     *
     * @return
     * The gpMuniId
     */
    public String getGpMuniId() {
        return gpMuniId;
    }

    /**
     *
     * @return
     * The lat
     */
    public String getLat() {
        return lat;
    }

    /**
     *
     * @return
     * The _long
     */
    public String getLong() {
        return _long;
    }

    /**
     * Returns the name, which an ArrayAdapter of schools shows as the item text.
     */
    @Override
    public String toString() {
        return name;
    }
}
