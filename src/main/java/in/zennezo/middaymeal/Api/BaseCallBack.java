/*
 * Single callback for every BaseApi call: success flag, parsed result or null.
 */
package in.zennezo.middaymeal.Api;

public interface BaseCallBack {

    public  void onComplete(boolean isSuccess, Object result);
}
