/*
 * Sends statistics events to the cash-statistics service as JSON requests to its /log path through
 * the inherited request queue. One shared instance is made lazily with double-checked locking;
 * each log method builds a body, wraps it in a JsonRequest whose listeners only log the reply or
 * the error, and queues it. The methods differ only in how many fields they add: logWithParams
 * adds param0 to param4 to the ten basic keys, logWithAdInfo adds three ad keys more, and logJson
 * sends a body the caller built.
 */
package app.stat;

import com.starbaba.android.volley.VolleyError;

import app.base.net.BaseNetController;
import app.base.net.JsonRequest;
import app.net.core.NetResponse;
import common.log.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class CashStatistics extends BaseNetController {

    /**
     * volatile lets the unsynchronized first null check in getInstance see a fully built instance.
     */
    public static volatile CashStatistics instance;



    public static CashStatistics getInstance() {
        if (instance == null) {
            synchronized (CashStatistics.class) {
                if (instance == null) {
                    instance = new CashStatistics();
                }
            }
        }

        return instance;
    }

    @Override
    public String getServiceName() {
        return "cash-statistics";
    }

    /**
     * Shared by all log methods and overwritten on each call, so it holds only the most recently
     * queued request.
     */
    public JsonRequest request;


    public void logBasic(String event,String page,String ckModule,String position,String taskCode,String bonusItemId,String spaceId,
                         String adId,String adType,String contentId){

        // Every method computes the same URL from the /log path, so all four kinds of event go to
        // one endpoint.
        String url=getUrl("/log");
        JSONObject jsonObj=new JSONObject();
        try {
            // org.json's put removes the key when the value is null, so in every log method here a
            // null event, page or module is left out of the body entirely.
            jsonObj.put("log_type",event);
            jsonObj.put("page",page);
            jsonObj.put("ck_module",ckModule);
            // Each optional field maps null to an empty string, so its key is always present in
            // the body.
            jsonObj.put("position",position == null ? "" : position);
            jsonObj.put("task_code",taskCode == null ? "" : taskCode);
            jsonObj.put("bonus_item_id",bonusItemId == null ? "" : bonusItemId);
            jsonObj.put("space_id",spaceId == null ? "" : spaceId);
            jsonObj.put("ad_id",adId == null ? "" : adId);
            jsonObj.put("ad_type",adType == null ? "" : adType);
            jsonObj.put("content_id",contentId == null ? "" : contentId);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The request is queued even after a JSONException, carrying whatever fields were added
        // before it.
        request=new JsonRequest(url, jsonObj,new NetResponse.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                // The reply is only logged and nothing reaches the caller, so a failed event is
                // not retried.
                LogUtils.log(jsonObject.toString());
            }
        }, new NetResponse.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtils.logError(error);
            }
        });
        // Adding to the queue starts the request asynchronously; this method returns before any
        // reply.
        requestQueue.add(request);
    }

    public void logWithParams(String event,String page,String ckModule,String position,String taskCode,String bonusItemId,String spaceId,
                         String adId,String adType,String contentId,String param0,String param1,String param2,
                              String param3,String param4){
        // Same body as logBasic plus param0 to param4; for example param2 passed as null is sent
        // as "param2": "".
        String url=getUrl("/log");
        JSONObject jsonObj=new JSONObject();
        try {
            jsonObj.put("log_type",event);
            jsonObj.put("page",page);
            jsonObj.put("ck_module",ckModule);
            jsonObj.put("position",position == null ? "" : position);
            jsonObj.put("task_code",taskCode == null ? "" : taskCode);
            jsonObj.put("bonus_item_id",bonusItemId == null ? "" : bonusItemId);
            jsonObj.put("space_id",spaceId == null ? "" : spaceId);
            jsonObj.put("ad_id",adId == null ? "" : adId);
            jsonObj.put("ad_type",adType == null ? "" : adType);
            jsonObj.put("content_id",contentId == null ? "" : contentId);
            // The five generic params follow the same null-to-empty rule as the optional fields
            // above.
            jsonObj.put("param0",param0 == null ? "" : param0);
            jsonObj.put("param1",param1 == null ? "" : param1);
            jsonObj.put("param2",param2 == null ? "" : param2);
            jsonObj.put("param3",param3 == null ? "" : param3);
            jsonObj.put("param4",param4 == null ? "" : param4);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        request=new JsonRequest(url, jsonObj,new NetResponse.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                LogUtils.log(jsonObject.toString());
            }
        }, new NetResponse.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtils.logError(error);
            }
        });
        requestQueue.add(request);
    }

    public void logWithAdInfo(String event,String page,String ckModule,String position,String taskCode,String bonusItemId,String spaceId,
                              String adId,String adType,String contentId,String param0,String param1,String param2,
                              String param3,String param4,String ownId,String adName,String adSpaceName){
        // Extends the logWithParams body with own_id, ad_name and ad_space_name, giving eighteen
        // keys when event, page and module are non-null.
        String url=getUrl("/log");
        JSONObject jsonObj=new JSONObject();
        try {
            jsonObj.put("log_type",event);
            jsonObj.put("page",page);
            jsonObj.put("ck_module",ckModule);
            jsonObj.put("position",position == null ? "" : position);
            jsonObj.put("task_code",taskCode == null ? "" : taskCode);
            jsonObj.put("bonus_item_id",bonusItemId == null ? "" : bonusItemId);
            jsonObj.put("space_id",spaceId == null ? "" : spaceId);
            jsonObj.put("ad_id",adId == null ? "" : adId);
            jsonObj.put("ad_type",adType == null ? "" : adType);
            jsonObj.put("content_id",contentId == null ? "" : contentId);
            jsonObj.put("param0",param0 == null ? "" : param0);
            jsonObj.put("param1",param1 == null ? "" : param1);
            jsonObj.put("param2",param2 == null ? "" : param2);
            jsonObj.put("param3",param3 == null ? "" : param3);
            jsonObj.put("param4",param4 == null ? "" : param4);
            jsonObj.put("own_id",ownId == null ? "" : ownId);
            jsonObj.put("ad_name",adName == null ? "" : adName);
            jsonObj.put("ad_space_name",adSpaceName == null ? "" : adSpaceName);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        request=new JsonRequest(url, jsonObj,new NetResponse.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                // jsonObject here is the server's reply, not the body that was sent.
                LogUtils.log(jsonObject.toString());
            }
        }, new NetResponse.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtils.logError(error);
            }
        });
        requestQueue.add(request);
    }

    /**
     * The caller's string becomes the whole body. If it fails to parse, jsonObj stays null and
     * the request is still queued with jsonObj left null.
     */
    public void logJson(String jsonStr){
        String url=getUrl("/log");

        JSONObject jsonObj= null;
        try {
            // jsonStr is sent as parsed; none of the null-to-empty defaults of the other methods
            // apply to it.
            jsonObj = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        request=new JsonRequest(url, jsonObj,new NetResponse.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                LogUtils.log(jsonObject.toString());
            }
        }, new NetResponse.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtils.logError(error);
            }
        });
        requestQueue.add(request);
    }

}
