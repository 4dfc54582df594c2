/*
 * Gson model for one server record holding an id, a gp_muni_name and the block_muni_id it belongs
 * to. @SerializedName maps each JSON key onto its field, and @Expose only takes effect with a Gson
 * built to skip fields that lack it.
 */
package in.zennezo.middaymeal.Api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Gp {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("gp_muni_name")
    @Expose
    private String gpMuniName;
    @SerializedName("block_muni_id")
    @Expose
    private String blockMuniId;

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
     * The gpMuniName
     */
    public String getGpMuniName() {
        return gpMuniName;
    }

    /**
     *
     * @param gpMuniName
     * The gp_muni_name
     */
    public void setGpMuniName(String gpMuniName) {
        this.gpMuniName = gpMuniName;
    }

    /**
     *
     * @return
     * The blockMuniId
     */
    public String getBlockMuniId() {
        return blockMuniId;
    }

    /**
     *
     * @param blockMuniId
     * The block_muni_id
     */
    public void setBlockMuniId(String blockMuniId) {
        this.blockMuniId = blockMuniId;
    }

    @Override
    public String toString() {
        return gpMuniName;
    }
}
