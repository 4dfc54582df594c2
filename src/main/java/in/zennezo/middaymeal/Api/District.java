/*
 * Holds one district record that Gson fills from a JSON object under the keys id, district and
 * state_id; a missing key leaves its field null, and state_id can be read but not set.
 */
package in.zennezo.middaymeal.Api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class District {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("district")
    @Expose
    private String district;
    @SerializedName("state_id")
    @Expose
    private String stateId;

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
     * The district
     */
    public String getDistrict() {
        return district;
    }

    /**
     *
     * @param district
     * The district
     */
    public void setDistrict(String district) {
        this.district = district;
    }

    /**
     *
     * @return
     * The stateId
     */
    public String getStateId() {
        return stateId;
    }

    /**
     * Returns the district text, which an ArrayAdapter of districts shows as each item's label.
     */
    @Override
    public String toString() {
        return district;
    }
}
