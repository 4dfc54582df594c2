/*
 * Holds one enquiry as a Room entity, one row per object, made up of a generated id, school and
 * inspector details, coordinates, audit dates, a progress status and many answers kept as text.
 * Room reads and writes each private field through its matching getter and setter, and each column
 * takes the field's name exactly as it is spelled. Dates are stored through DateConverter and the
 * status through EnquiryStatusConverter, both registered on MDMDatabase. Adding, removing or
 * renaming a field changes the table, so it needs a matching migration and a version bump in
 * MDMDatabase, or opening an existing database fails Room's schema check.
 */
package in.zennezo.middaymeal.BO;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import java.util.Date;

@Entity
public class Enquiry {
    /**
     * When this is still 0 at insert time, Room lets SQLite assign the next row id, and
     * EnquiryDAO.addEnquiry returns that id. A nonzero value is inserted as given, and a clash
     * with an existing row fails the insert.
     */
    @PrimaryKey(autoGenerate = true) private int EnquiryId;
    private String CurrentDate;
    /**
     * The place and school identifiers are held as strings and stored as TEXT, so nothing here
     * checks that they are numeric or that they exist.
     */
    private String StateId;
    private String DistrictId;
    private String BlockMunicipalityId;
    private String GramPanchayetId;
    private String SchoolId;
    private String SchoolName;
    private String InspectorName;
    private String InspectorDesignation;
    private String OrderNo;
    private String OrderBy;
    /**
     * These are primitives, so an enquiry that never had a position set stores 0.0 for both rather
     * than NULL.
     */
    private double Latitude;
    private double Longitude;

    private String CreatedBy;
    /**
     * Date fields have no built-in SQLite type and are persisted through the DateConverter
     * registered on MDMDatabase.
     */
    private Date CreatedDate;
    /**
     * This is a plain int, so unlike the Date fields it needs no converter and is stored directly
     * as an integer column.
     */
    private int ModifiedDate;
    private Date LastSyncTriedDate;
    /**
     * This is stored as the enum's ordinal through EnquiryStatusConverter, so the row holds a
     * number such as 2 rather than a name.
     */
    private EnquiryStatus EnquiryStatus;


    /**
     * None of the fields from here through ExplainWhyWaterNotAvailable is added by either
     * migration, so an upgraded database must already hold these columns from version 1.
     */
    private String MdmIsRunningToday;
    private String IsKichenShedAvailable;
    private String ConditionKichenShed;
    private String CleanlinessKichen;
    private String FireSafetyAvailable;
    private String ConditionFireSafety;

    private String DailyDisplyBoardAvailable;
    private String TicOrHMMaintained;
    private String WeeklyDisplayBoardAvailable;
    private String StudentNoShowingDailyDisplay;
    private String IsMenuChartDispay;
    private String LogoOfMdmPresent;
    /**
     * Counts such as this one are Strings and stored as TEXT, so any digits check or parsing has
     * to happen wherever the value is set or read.
     */
    private String NoOfSHG;
    private String WhetherApronIsUsed;
    private String DrinkingWaterAvailable;
    private String SeparateToiletAvailable;
    private String ConditionToilet;
    private String EnrollmentOfSchoolClassVIII;

    private String WhyNotMdmRunning;
    private String NoOfStudentTakingMDMToday;
    private String SHGCookName;
    private String ExplainWhyApronNotUsed;
    private String ExplainWhyWaterNotAvailable;

    /**
     * Each field from here through LastHealthCheckUp is added as a nullable TEXT column by
     * MIGRATION_1_2, so rows saved before that upgrade read back null for all of them.
     */
    private String WashStatus;
    private String SufficientNoOfUtensils;
    private String HMTeacherTasteMDM;
    private String HMSatisfiedMDMCooked;

    private String DoesOffcerTasteMDM;
    private String DoesOfficerSatisfiedCookedMDM;
    private String KitchenGardenIsAvailable;
    private String DiningShedAvailable;
    private String FoodGrainRegister;
    private String CookingCost;
    private String MdmInspectionBook;
    private String HMWhyNotSatisfiedMDMCooked;
    private String NoOfReferralCase;
    private String MentionTheStockOfRice;
    private String FundOfCookingCost;
    private String MmeFund;
    private String HmTicComplied;
    private String MdmImprovement;
    private String LastHealthCheckUp;

    /**
     * These five columns are added by MIGRATION_2_3, so rows from version 2 or earlier read them
     * back as null.
     */
    private String MdmLogoUrl;
    private String KitchenShedUrl;
    private String MDMTakerUrl;
    private String KITCHENGardenUrl;
    private String DrinkingWaterUrl;

    /**
     * Every column needs a public getter and setter with the field's name, because Room reaches
     * private fields only through these accessors when it builds and reads rows.
     */
    public String getMdmLogoUrl() { return MdmLogoUrl; }
    public void setMdmLogoUrl(String value) { MdmLogoUrl = value; }

    public String getKitchenShedUrl() { return KitchenShedUrl; }
    public void setKitchenShedUrl(String  value) { KitchenShedUrl = value; }

    public String getMDMTakerUrl() { return MDMTakerUrl; }
    public void setMDMTakerUrl(String  value) { MDMTakerUrl = value; }

    public String getKITCHENGardenUrl() { return KITCHENGardenUrl; }
    public void setKITCHENGardenUrl(String  value) { KITCHENGardenUrl = value; }

    public String getDrinkingWaterUrl() { return DrinkingWaterUrl; }
    public void setDrinkingWaterUrl(String  value) { DrinkingWaterUrl = value; }

    public int getEnquiryId() { return EnquiryId; }
    /**
     * Setting an id and then calling updateEnquiry or removeEnquiries targets the row with that
     * primary key. An id with no matching row changes nothing.
     */
    public void setEnquiryId(int value) { EnquiryId = value; }

    public String getCurrentDate() { return CurrentDate; }
    public void setCurrentDate(String value) { CurrentDate = value; }

    public String getStateId() { return StateId; }
    public void setStateId(String value) { StateId = value; }

    public String getDistrictId() { return DistrictId; }
    public void setDistrictId(String value) { DistrictId = value; }

    public String getBlockMunicipalityId() { return BlockMunicipalityId; }
    public void setBlockMunicipalityId(String value) { BlockMunicipalityId = value; }

    public String getGramPanchayetId() { return GramPanchayetId; }
    public void setGramPanchayetId(String value) { GramPanchayetId = value; }

    public String getSchoolId() { return SchoolId; }
    public void setSchoolId(String value) { SchoolId = value; }

    public String getSchoolName() { return SchoolName; }
    public void setSchoolName(String value) { SchoolName = value; }

    public String getInspectorName() { return InspectorName; }
    public void setInspectorName(String value) { InspectorName = value; }

    public String getInspectorDesignation() { return InspectorDesignation; }
    public void setInspectorDesignation(String value) { InspectorDesignation = value; }

    public String getOrderNo() { return OrderNo; }
    public void setOrderNo(String value) { OrderNo = value; }

    public String getOrderBy() { return OrderBy; }
    public void setOrderBy(String value) { OrderBy = value; }

    public double getLatitude() { return Latitude; }
    public void setLatitude(double value) { Latitude = value; }

    public double getLongitude() { return Longitude; }
    public void setLongitude(double value) { Longitude = value; }



    public String getCreatedBy() { return CreatedBy; }
    public void setCreatedBy(String value) { CreatedBy = value; }

    public Date getCreatedDate() { return CreatedDate; }
    public void setCreatedDate(Date value) { CreatedDate = value; }

    public int getModifiedDate() { return ModifiedDate; }
    public void setModifiedDate(int value) { ModifiedDate = value; }

    public Date getLastSyncTriedDate() { return LastSyncTriedDate; }
    public void setLastSyncTriedDate(Date value) { LastSyncTriedDate = value; }

    public EnquiryStatus getEnquiryStatus() { return EnquiryStatus; }
    /**
     * A null status leaves nothing for the converter's ordinal call to work on, so a status is
     * normally set before saving.
     */
    public void setEnquiryStatus(EnquiryStatus value) { EnquiryStatus = value; }

    /**
     * No field backs this value, so it never becomes a column. It joins the id and school name
     * with a colon, so id 7 with name A gives "7:A", and a null name gives "7:null".
     */
    public String getDisplay() {
        return EnquiryId + ":" + SchoolName;
    }



    /**
     * The remaining getters and setters pass values straight through with no checks, so empty or
     * null answers are saved exactly as given.
     */
    public String getMdmIsRunningToday() { return MdmIsRunningToday; }
    public void setMdmIsRunningToday(String value) { MdmIsRunningToday = value; }

    public String getIsKichenShedAvailable() { return IsKichenShedAvailable; }
    public void setIsKichenShedAvailable(String value) { IsKichenShedAvailable = value; }

    public String getConditionKichenShed() { return ConditionKichenShed; }
    public void setConditionKichenShed(String value) { ConditionKichenShed = value; }

    public String getCleanlinessKichen() { return CleanlinessKichen; }
    public void setCleanlinessKichen(String value) { CleanlinessKichen = value; }

    public String getFireSafetyAvailable() { return FireSafetyAvailable; }
    public void setFireSafetyAvailable(String value) { FireSafetyAvailable = value; }

    public String getConditionFireSafety() { return ConditionFireSafety; }
    public void setConditionFireSafety(String value) { ConditionFireSafety = value; }

    public String getDailyDisplyBoardAvailable() { return DailyDisplyBoardAvailable; }
    public void setDailyDisplyBoardAvailable(String value) { DailyDisplyBoardAvailable = value; }

    public String getTicOrHMMaintained() { return TicOrHMMaintained; }
    public void setTicOrHMMaintained(String value) { TicOrHMMaintained = value; }

    public String getWeeklyDisplayBoardAvailable() { return WeeklyDisplayBoardAvailable; }
    public void setWeeklyDisplayBoardAvailable(String value) { WeeklyDisplayBoardAvailable = value; }

    public String getStudentNoShowingDailyDisplay() { return StudentNoShowingDailyDisplay; }
    public void setStudentNoShowingDailyDisplay(String value) { StudentNoShowingDailyDisplay = value; }

    public String getIsMenuChartDispay() { return IsMenuChartDispay; }
    public void setIsMenuChartDispay(String value) { IsMenuChartDispay = value; }

    public String getLogoOfMdmPresent() { return LogoOfMdmPresent; }
    public void setLogoOfMdmPresent(String value) { LogoOfMdmPresent = value; }

    public String getNoOfSHG() { return NoOfSHG; }
    public void setNoOfSHG(String value) { NoOfSHG = value; }

    public String getWhetherApronIsUsed() { return WhetherApronIsUsed; }
    public void setWhetherApronIsUsed(String value) { WhetherApronIsUsed = value; }

    public String getDrinkingWaterAvailable() { return DrinkingWaterAvailable; }
    public void setDrinkingWaterAvailable(String value) { DrinkingWaterAvailable = value; }

    public String getSeparateToiletAvailable() { return SeparateToiletAvailable; }
    public void setSeparateToiletAvailable(String value) { SeparateToiletAvailable = value; }

    public String getConditionToilet() { return ConditionToilet; }
    public void setConditionToilet(String value) { ConditionToilet = value; }

    public String getEnrollmentOfSchoolClassVIII() { return EnrollmentOfSchoolClassVIII; }
    public void setEnrollmentOfSchoolClassVIII(String value) { EnrollmentOfSchoolClassVIII = value; }



    public String getWhyNotMdmRunning() { return WhyNotMdmRunning; }
    public void setWhyNotMdmRunning(String value) { WhyNotMdmRunning = value; }

    /**
     * Like the other counts, this is text, so a value such as "45" is neither checked nor turned
     * into a number here.
     */
    public String getNoOfStudentTakingMDMToday() { return NoOfStudentTakingMDMToday; }
    public void setNoOfStudentTakingMDMToday(String value) { NoOfStudentTakingMDMToday = value; }

    public String getSHGCookName() { return SHGCookName; }
    public void setSHGCookName(String value) { SHGCookName = value; }

    public String getExplainWhyApronNotUsed() { return ExplainWhyApronNotUsed; }
    public void setExplainWhyApronNotUsed(String value) { ExplainWhyApronNotUsed = value; }

    public String getExplainWhyWaterNotAvailable() { return ExplainWhyWaterNotAvailable; }
    public void setExplainWhyWaterNotAvailable(String value) { ExplainWhyWaterNotAvailable = value; }



    /**
     * Getters and setters from here on serve the columns that came in with MIGRATION_1_2.
     */
    public String getWashStatus() { return WashStatus; }
    public void setWashStatus(String value) { WashStatus = value; }

    public String getSufficientNoOfUtensils() { return SufficientNoOfUtensils; }
    public void setSufficientNoOfUtensils(String value) { SufficientNoOfUtensils = value; }

    public String getHMTeacherTasteMDM() { return HMTeacherTasteMDM; }
    public void setHMTeacherTasteMDM(String value) { HMTeacherTasteMDM = value; }

    public String getHMSatisfiedMDMCooked() { return HMSatisfiedMDMCooked; }
    public void setHMSatisfiedMDMCooked(String value) { HMSatisfiedMDMCooked = value; }

    public String getDoesOffcerTasteMDM() { return DoesOffcerTasteMDM; }
    public void setDoesOffcerTasteMDM(String value) { DoesOffcerTasteMDM = value; }

    public String getDoesOfficerSatisfiedCookedMDM() { return DoesOfficerSatisfiedCookedMDM; }
    public void setDoesOfficerSatisfiedCookedMDM(String value) { DoesOfficerSatisfiedCookedMDM = value; }

    public String getKitchenGardenIsAvailable() { return KitchenGardenIsAvailable; }
    public void setKitchenGardenIsAvailable(String value) { KitchenGardenIsAvailable = value; }

    public String getDiningShedAvailable() { return DiningShedAvailable; }
    public void setDiningShedAvailable(String value) { DiningShedAvailable = value; }

    public String getFoodGrainRegister() { return FoodGrainRegister; }
    public void setFoodGrainRegister(String value) { FoodGrainRegister = value; }

    public String getCookingCost() { return CookingCost; }
    public void setCookingCost(String value) { CookingCost = value; }

    public String getMdmInspectionBook() { return MdmInspectionBook; }
    public void setMdmInspectionBook(String value) { MdmInspectionBook = value; }

    public String getHMWhyNotSatisfiedMDMCooked() { return HMWhyNotSatisfiedMDMCooked; }
    public void setHMWhyNotSatisfiedMDMCooked(String value) { HMWhyNotSatisfiedMDMCooked = value; }

    /**
     * This is text like the other counts, so any non-numeric input is stored unchanged.
     */
    public String getNoOfReferralCase() { return NoOfReferralCase; }
    public void setNoOfReferralCase(String value) { NoOfReferralCase = value; }

    public String getMentionTheStockOfRice() { return MentionTheStockOfRice; }
    public void setMentionTheStockOfRice(String value) { MentionTheStockOfRice = value; }

    public String getFundOfCookingCost() { return FundOfCookingCost; }
    public void setFundOfCookingCost(String value) { FundOfCookingCost = value; }

    public String getMmeFund() { return MmeFund; }
    public void setMmeFund(String value) { MmeFund = value; }

    public String getHmTicComplied() { return HmTicComplied; }
    public void setHmTicComplied(String value) { HmTicComplied = value; }

    public String getMdmImprovement() { return MdmImprovement; }
    public void setMdmImprovement(String value) { MdmImprovement = value; }

    /**
     * This is the last column added by MIGRATION_1_2. Its name must match the ALTER TABLE
     * statement exactly.
     */
    public String getLastHealthCheckUp() { return LastHealthCheckUp; }
    public void setLastHealthCheckUp(String value) { LastHealthCheckUp = value; }

}
