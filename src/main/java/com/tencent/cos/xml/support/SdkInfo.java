/*
 * Request whose config payload is built by buildPayload from a fixed section and action, with a
 * fixed version string.
 */
package com.tencent.cos.xml.support;

import org.json.JSONException;
import org.json.JSONObject;

public class SdkInfo extends SdkRequest {

    @Override
    public JSONObject getConfig() throws JSONException {
        return SdkRequest.buildPayload("sdkConfig", "obtain");
    }

    @Override
    public String getVersion() {
        return "5.0.0";
    }
}
