/*
 * Holds one block record that Gson fills from a JSON object, mapping the keys id, block_muni_name
 * and district_id onto three string fields; a key missing from the JSON leaves its field null.
 */
package in.zennezo.middaymeal.Api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Block {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("block_muni_name")
    @Expose
    private String blockMuniName;
    @SerializedName("district_id")
    @Expose
    private String districtId;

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
     * The blockMuniName
     */
    public String getBlockMuniName() {
        return blockMuniName;
    }

    /**
     *
     * @param blockMuniName
     * The block_muni_name
     */
    public void setBlockMuniName(String blockMuniName) {
        this.blockMuniName = blockMuniName;
    }

    /**
     *
     * @return
     * The districtId
     */
    public String getDistrictId() {
        return districtId;
    }

    /**
     * Gives the block_muni_name text alone, so an ArrayAdapter of blocks shows that text and a
     * spinner item is matched by it.
     */
    @Override
    public String toString() {
        return blockMuniName;
    }
}
