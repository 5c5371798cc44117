/*
 * Adds the device's cdid, read through CdidUtils with the device info's context, to a JSON object,
 * and reports whether it added one.
 */
package com.tencent.cos.xml.support;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class CdidParam extends InfoCollector{
    public final DeviceInfo deviceInfo;

    public CdidParam(DeviceInfo deviceInfo) {
        super(true, false);
        this.deviceInfo = deviceInfo;
    }

    @Override
    public boolean parse(JSONObject json) throws JSONException {
        String cdid = CdidUtils.getCdid(deviceInfo.context);
        if (!TextUtils.isEmpty(cdid)) {
            json.put("cdid", cdid);
            return true;
        }
        return false;
    }
}
