/*
 * Groups the five lists that Gson reads from one JSON object under state, district, block, gp and
 * school, each into a list of the matching type. No setters exist, so the lists are filled by
 * deserialization, and a key absent from the JSON leaves its list null rather than empty; callers
 * must check before iterating.
 */
package in.zennezo.middaymeal.Api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EnquiryStep1Data {

    @SerializedName("state")
    @Expose
    private List<State> state;
    @SerializedName("district")
    @Expose
    private List<District> district;
    @SerializedName("block")
    @Expose
    private List<Block> block;
    @SerializedName("gp")
    @Expose
    private List<Gp> gp;
    @SerializedName("school")
    @Expose
    private List<School> school;

    /**
     *
     * @return
     * The state
     */
    public List<State> getState() {
        return state;
    }

    /**
     *
     * @return
     * The district
     */
    public List<District> getDistrict() {
        return district;
    }

    /**
     *
     * @return
     * The block
     */
    public List<Block> getBlock() {
        return block;
    }

    /**
     *
     * @return
     * The gp
     */
    public List<Gp> getGp() {
        return gp;
    }

    /**
     *
     * @return
     * The school
     */
    public List<School> getSchool() {
        return school;
    }
}
