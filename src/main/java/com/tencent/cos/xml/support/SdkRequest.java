package com.tencent.cos.xml.support;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A request to the SDK's config service: the JSON it sends and the SDK version it reports.
 */
public abstract class SdkRequest {

    public abstract JSONObject getConfig() throws JSONException;

    public abstract String getVersion();

    /** The payload that names a module and the action asked of it. */
    public static JSONObject buildPayload(String module, String action) throws JSONException {
        JSONObject payload = new JSONObject();
        payload.put("module", module);
        payload.put("action", action);
        return payload;
    }
}
