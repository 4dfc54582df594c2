/*
 * Declares the Enquiry table operations, and Room generates their code. It offers a list of all
 * rows, a single lookup by id and an insert that returns the new row id, plus update and delete
 * matched by primary key.
 */
package in.zennezo.middaymeal.BO;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import java.util.List;

@Dao
public interface EnquiryDAO {

    @Query("select * from Enquiry")
    public List<Enquiry> getAllEnquiries();

    /**
     * Returns null when no row has the given id.
     */
    @Query("SELECT * FROM Enquiry WHERE EnquiryId =:EnquiryId LIMIT 1")
    public Enquiry getEnquiryById(int EnquiryId);

    @Insert
    public long addEnquiry(Enquiry enquiry);

    @Update
    public void updateEnquiry(Enquiry enquiry);

    @Delete
    public void removeEnquiries(Enquiry enquiry);

}
