/*
 * Static wrappers around Volley call the portal's endpoints for login, password recovery, the
 * server's current date, inspection step data, notifications and the submission of an inspection
 * report. Each method builds a StringRequest and adds it to the one shared queue from
 * getRequestQueue; it is a GET when no method is given and a POST with form fields otherwise. On a
 * response the body is parsed by a fresh Gson into that call's response type and passed to
 * BaseCallBack.onComplete(true, result). A parse exception or a Volley error instead shows the
 * same short toast and calls onComplete(false, null), so callers test the flag before casting the
 * result.
 */
package in.zennezo.middaymeal.Api;

import android.content.Context;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import in.zennezo.middaymeal.BO.Enquiry;
import in.zennezo.middaymeal.Constants;
import in.zennezo.middaymeal.Core.KSUtility;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds no instance state; the only shared state is the static URL constants and the lazily
 * created request queue.
 */
public class BaseApi {


    /**
     * Only LogInUrl, CurrentDateUrl, EnquiryDataSubmitUrl and ImageUploadUrl are built from
     * BaseUrl; ForgetUrl, NotificationsUrl and EnquiryStep0DataUrl spell out the host in full, so
     * changing the host means editing them as well.
     */
    public static final String BaseUrl = "http://meal-portal.example/" ;

    public static final String LogInUrl = BaseUrl+"api/officer_login";
    public static final String ForgetUrl = "http://meal-portal.example/admin/recover";
    public static final String NotificationsUrl = "http://meal-portal.example/api/get_all_notification";
    public static final String EnquiryStep0DataUrl = "http://meal-portal.example/api/get_inspection_report_step_1_data";
    public static final String CurrentDateUrl = BaseUrl+"api/get_date_time";
    public static final String EnquiryDataSubmitUrl = BaseUrl+"api/save_inspection_report_step_1_data";
    public static final String ImageUploadUrl = BaseUrl+"api/image_upload";

    /**
     * Created on first use and reused for the life of the process; being static, it outlives any
     * activity that started a call.
     */
    private static RequestQueue requestQueue;

    // One queue for the app: every call is added to it, so no call starts dispatcher threads of its own.
    private static RequestQueue getRequestQueue(Context context) {
        if (requestQueue == null) {
            // The application context is used so that the static queue does not hold on to the
            // activity or other short-lived context passed in by the caller.
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return requestQueue;
    }



    /**
     * Issues a GET through the two-argument StringRequest constructor to EnquiryStep0DataUrl and
     * reports an EnquiryStep1Data on success.
     */
    public static final void GetStep0EnquiryDataObject(final Context context , final BaseCallBack callBack){

        StringRequest request = new StringRequest(EnquiryStep0DataUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                // Volley delivers this listener on the main thread by default, which is why the
                // toast in the catch block can be shown directly from here.
                try {
                    GsonBuilder gsonBuilder = new GsonBuilder();
                    Gson gson = gsonBuilder.create();
                    // Malformed JSON makes fromJson throw, which lands in the catch below and
                    // turns the call into a failure.
                    EnquiryStep1Data enquiryStep1Data = gson.fromJson(response, EnquiryStep1Data.class);

                    callBack.onComplete(true,enquiryStep1Data);

                }catch (Exception e){

                    Toast.makeText(context,Constants.strDataConnectionOrServerProblem,Toast.LENGTH_SHORT).show();
                    callBack.onComplete(false,null);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network error, a timeout or a non-2xx status reaches this listener; no body is
                // parsed and the caller gets the same false/null pair as after a parse failure.
                callBack.onComplete(false,null);
                Toast.makeText(context,Constants.strDataConnectionOrServerProblem,Toast.LENGTH_SHORT).show();
            }
        });

        RequestQueue rq = getRequestQueue(context);
        // Adding the request starts it asynchronously; this method returns at once, before the
        // callback has run.
        rq.add(request);
    }




    /**
     * Posts the entered email as a single form field to ForgetUrl and reports a
     * ForgetPasswordResponse.
     */
    public static final void SendForgetPassword(final Context context, final String email, final BaseCallBack callBack){

        StringRequest request = new StringRequest(Request.Method.POST, ForgetUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                try {
                    GsonBuilder gsonBuilder = new GsonBuilder();
                    Gson gson = gsonBuilder.create();
                    ForgetPasswordResponse forgetPasswordResponse = gson.fromJson(response, ForgetPasswordResponse.class);

                    callBack.onComplete(true,forgetPasswordResponse);

                }catch (Exception e){

                    Toast.makeText(context,Constants.strDataConnectionOrServerProblem,Toast.LENGTH_SHORT).show();
                    callBack.onComplete(false,null);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                callBack.onComplete(false,null);
                Toast.makeText(context,Constants.strDataConnectionOrServerProblem,Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("email", email);
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // Only Content-Type is set here, and it matches the form-encoded body that Volley
                // builds from getParams.
                Map<String, String> params = new HashMap<String, String>();
                params.put("Content-Type", "application/x-www-form-urlencoded");
                return params;
            }
        };


        RequestQueue rq = getRequestQueue(context);
        rq.add(request);
    }




    /**
     * Posts user_name and password as form fields to LogInUrl; isSuccess true only means the reply
     * parsed into a LogInResponse, not that the credentials were accepted.
     */
    public static final void Login(final Context context, final String user_name, final String password, final BaseCallBack callBack){

        StringRequest request = new StringRequest(Request.Method.POST, LogInUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                try {
                    GsonBuilder gsonBuilder = new GsonBuilder();
                    Gson gson = gsonBuilder.create();
                    // Gson ignores JSON keys that have no matching field and leaves fields absent
                    // from the JSON at null or their default.
                    LogInResponse logInResponse = gson.fromJson(response, LogInResponse.class);

                    callBack.onComplete(true,logInResponse);

                }catch (Exception e){

                    Toast.makeText(context,Constants.strDataConnectionOrServerProblem,Toast.LENGTH_SHORT).show();
                    callBack.onComplete(false,null);
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The toast is the same for a bad URL, no connection or a server error, because
                // the VolleyError is not inspected.
                callBack.onComplete(false,null);
                Toast.makeText(context,Constants.strDataConnectionOrServerProblem,Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("user_name", user_name);
                params.put("password", password);
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("Content-Type", "application/x-www-form-urlencoded");
                return params;
            }
        };


        RequestQueue rq = getRequestQueue(context);
        rq.add(request);
    }





    /**
     * GETs CurrentDateUrl and reports a CurrentDateResponse; like the other GETs it sends no
     * parameters and no custom headers.
     */
    public static final void GetCurrentDate(final Context context , final BaseCallBack callBack){

        StringRequest request = new StringRequest(CurrentDateUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                try {
                    GsonBuilder gsonBuilder = new GsonBuilder();
                    Gson gson = gsonBuilder.create();
                    CurrentDateResponse currentDateResponse = gson.fromJson(response, CurrentDateResponse.class);

                    callBack.onComplete(true,currentDateResponse);

                }catch (Exception e){

                    Toast.makeText(context,Constants.strDataConnectionOrServerProblem,Toast.LENGTH_SHORT).show();
                    callBack.onComplete(false,null);
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                callBack.onComplete(false,null);
                Toast.makeText(context,Constants.strDataConnectionOrServerProblem,Toast.LENGTH_SHORT).show();
            }
        });

        RequestQueue rq = getRequestQueue(context);
        rq.add(request);
    }

    /**
     * Posts every answer of one inspection report as form fields to EnquiryDataSubmitUrl and
     * reports a SubmitEnquiryResponse. The map is built inside getParams, so the Enquiry is read
     * when Volley sends the request, not when this method is called, and changes made to it in
     * between are sent.
     */
    public static final void SubmmitEnquiryData(final Context context, final Enquiry editEnquiry, final BaseCallBack callBack){

        StringRequest request = new StringRequest(Request.Method.POST, EnquiryDataSubmitUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {


                try {
                    GsonBuilder gsonBuilder = new GsonBuilder();
                    Gson gson = gsonBuilder.create();
                    SubmitEnquiryResponse submitEnquiryResponse = gson.fromJson(response, SubmitEnquiryResponse.class);

                    callBack.onComplete(true,submitEnquiryResponse);

                }catch (Exception e){

                    Toast.makeText(context,Constants.strDataConnectionOrServerProblem,Toast.LENGTH_SHORT).show();
                    callBack.onComplete(false,null);
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                callBack.onComplete(false,null);

                Toast.makeText(context,Constants.strDataConnectionOrServerProblem,Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // Keys are the server's field names and differ from the getter names, e.g.
                // getEnrollmentOfSchoolClassVIII goes out as tot_enrolement; the key, not the
                // getter, is what the server receives.
                Map<String, String> params = new HashMap<String, String>();
                params.put("tot_enrolement",editEnquiry.getEnrollmentOfSchoolClassVIII());
                params.put("whether_mdm_running",editEnquiry.getMdmIsRunningToday());
                params.put("not_running_why",editEnquiry.getWhyNotMdmRunning());
                params.put("tot_mdm_taking",editEnquiry.getNoOfStudentTakingMDMToday());
                params.put("kitchen_shed",editEnquiry.getIsKichenShedAvailable());
                params.put("kitchen_shed_condi",editEnquiry.getConditionKichenShed());
                params.put("cleanliness",editEnquiry.getCleanlinessKichen());
                params.put("fire_safety",editEnquiry.getFireSafetyAvailable());
                params.put("fire_safety_condi",editEnquiry.getConditionFireSafety());
                params.put("daily_disp_board",editEnquiry.getDailyDisplyBoardAvailable());
                params.put("disp_boad_maintained",editEnquiry.getTicOrHMMaintained());
                params.put("weekly_disp_board",editEnquiry.getWeeklyDisplayBoardAvailable());
                params.put("std_show_disp_board",editEnquiry.getStudentNoShowingDailyDisplay());
                params.put("menu_chart",editEnquiry.getIsMenuChartDispay());
                // Only the logo and the four photo URLs pass through KSUtility.getEmptyIfNull;
                // every other value goes into the map exactly as its getter returns it.
                params.put("logo_of_mdm", KSUtility.getEmptyIfNull(editEnquiry.getMdmLogoUrl()));
                params.put("shg_no",editEnquiry.getNoOfSHG());
                params.put("shg_name",editEnquiry.getSHGCookName());
                params.put("apron_used",editEnquiry.getWhetherApronIsUsed());
                params.put("exp_no_apron",editEnquiry.getExplainWhyApronNotUsed());
                params.put("water_available",editEnquiry.getDrinkingWaterAvailable());
                params.put("exp_no_water",editEnquiry.getExplainWhyWaterNotAvailable());
                params.put("toilet_separate",editEnquiry.getSeparateToiletAvailable());
                params.put("toilet_condition",editEnquiry.getConditionToilet());
                params.put("soap_used",editEnquiry.getWashStatus());
                params.put("utensils_num",editEnquiry.getSufficientNoOfUtensils());
                params.put("mdm_taste_hm",editEnquiry.getHMTeacherTasteMDM());
                params.put("mdm_taste_hm_satisfied",editEnquiry.getHMSatisfiedMDMCooked());
                params.put("mdm_taste_hm_satisfied_no_exp",editEnquiry.getHMWhyNotSatisfiedMDMCooked());
                params.put("whether_taste",editEnquiry.getDoesOffcerTasteMDM());
                params.put("satisfied_cooked_mdm",editEnquiry.getDoesOfficerSatisfiedCookedMDM());
                params.put("health_checkup_date",editEnquiry.getLastHealthCheckUp());
                params.put("referral_case",editEnquiry.getNoOfReferralCase());
                params.put("kitchen_garden",editEnquiry.getKitchenGardenIsAvailable());
                params.put("dining_shed",editEnquiry.getDiningShedAvailable());
                params.put("maintain_food_register",editEnquiry.getFoodGrainRegister());
                params.put("stock_of_rice",editEnquiry.getMentionTheStockOfRice());
                params.put("cooking_cost_register",editEnquiry.getCookingCost());
                params.put("cooking_cost_register_mention",editEnquiry.getFundOfCookingCost());
                params.put("mme_fund_position",editEnquiry.getMmeFund());
                params.put("prv_complain_mdm",editEnquiry.getMdmInspectionBook());
                params.put("compiled_prv_complain_mdm",editEnquiry.getHmTicComplied());
                params.put("inspector_suggestion",editEnquiry.getMdmImprovement());
                params.put("inspection_date_time",editEnquiry.getCurrentDate());
                // Unlike the survey answers above, these fields come from the Enquiry's location,
                // school, creator and order values.
                params.put("state_id",editEnquiry.getStateId());
                params.put("district_id",editEnquiry.getDistrictId());
                params.put("block_muni_id",editEnquiry.getBlockMunicipalityId());
                params.put("gp_muni_id",editEnquiry.getGramPanchayetId());
                params.put("institution_id",editEnquiry.getSchoolId());
                params.put("user_id",editEnquiry.getCreatedBy());
                params.put("order_by",editEnquiry.getOrderBy());
                params.put("order_no",editEnquiry.getOrderNo());
                params.put("kitchen_shed_photo", KSUtility.getEmptyIfNull(editEnquiry.getKitchenShedUrl()));
                params.put("mdm_taker_photo",KSUtility.getEmptyIfNull(editEnquiry.getMDMTakerUrl()));
                params.put("kitchen_garden_photo",KSUtility.getEmptyIfNull(editEnquiry.getKITCHENGardenUrl()));
                params.put("drinking_water_photo",KSUtility.getEmptyIfNull(editEnquiry.getDrinkingWaterUrl()));

                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("Content-Type", "application/x-www-form-urlencoded");
                return params;
            }
        };

        RequestQueue rq = getRequestQueue(context);
        rq.add(request);
    }


    /**
     * GETs NotificationsUrl and reports a NotificationResponse; unlike the other error listeners,
     * this one shows the toast before calling back.
     */
    public static final void GetNotificationResponse(final Context context, final BaseCallBack callBack){

        StringRequest request = new StringRequest(NotificationsUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                try {
                    GsonBuilder gsonBuilder = new GsonBuilder();
                    Gson gson = gsonBuilder.create();
                    NotificationResponse notificationResponse = gson.fromJson(response, NotificationResponse.class);

                    callBack.onComplete(true,notificationResponse);

                }catch (Exception e){

                    Toast.makeText(context,Constants.strDataConnectionOrServerProblem,Toast.LENGTH_SHORT).show();
                    callBack.onComplete(false,null);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                Toast.makeText(context,Constants.strDataConnectionOrServerProblem,Toast.LENGTH_SHORT).show();
                callBack.onComplete(false,null);
            }
        });

        RequestQueue rq = getRequestQueue(context);
        rq.add(request);
    }


}
