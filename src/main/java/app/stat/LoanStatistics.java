/*
 * Sends function-usage events to the loan-statistics service's /stat path. A lazily made shared
 * instance starts each body from getBaseParams, adds page, position, action type, module and
 * function name, and queues it after wrapParams; replies and errors are only logged.
 */
package app.stat;

import com.starbaba.android.volley.VolleyError;
import com.starbaba.carlife.bean.ServiceItemInfo;

import app.base.net.BaseNetController;
import app.base.net.JsonRequest;
import app.net.core.NetResponse;
import common.log.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class LoanStatistics extends BaseNetController {
    public static volatile LoanStatistics instance;

    public static LoanStatistics getInstance() {
        if (instance == null) {
            synchronized (LoanStatistics.class) {
                if (instance == null) {
                    instance = new LoanStatistics();
                }
            }
        }

        return instance;
    }

    @Override
    public String getServiceName() {
        return "loan-statistics";
    }

    public void logFunction(ServiceItemInfo serviceItemInfo,
                            String page, String module, String actionType, int index) {
        // Without a request queue the event is dropped silently rather than queued.
        if (requestQueue == null) {
            return;
        }
        try {
            JSONObject params = getBaseParams();
            params.put("page", page);
            // An index of -1 means no position and sends an empty string; any other index is sent
            // as a number, for example 3 as 3 rather than "3".
            params.put("position", index == -1 ? "" : index);
            params.put("log_type", actionType);
            params.put("ck_module", module);
            // A null item sends an empty function id instead of calling getName on null.
            params.put("functionid", serviceItemInfo == null ? "" : serviceItemInfo.getName());

            JsonRequest request = new JsonRequest(getServiceUrl("loan-statistics", "/stat"), wrapParams(params), new NetResponse.Listener<JSONObject>() {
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
        } catch (JSONException e) {
            // A JSONException skips queuing, so that event is lost.
            e.printStackTrace();
        }
    }

    public void logPlaceholder(String page, String module,
                               String actionType, int index, String ownId){

    }
}
