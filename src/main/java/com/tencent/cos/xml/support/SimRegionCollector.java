/*
 * Adds the country ISO code of the device's SIM card to the collected JSON under the key
 * "sim_region". It reads the code from TelephonyManager on each parse call. parse always reports
 * success by returning true.
 */
package com.tencent.cos.xml.support;

import android.content.Context;
import android.telephony.TelephonyManager;

import org.json.JSONException;
import org.json.JSONObject;

public class SimRegionCollector extends InfoCollector {
    public final Context context;

    public SimRegionCollector(Context context) {
        super(true, false);
        this.context = context;
    }

    @Override
    public boolean parse(JSONObject json) throws JSONException {
        JsonUtils.put(json, "sim_region",
                ((TelephonyManager) this.context.getSystemService(Context.TELEPHONY_SERVICE)).getSimCountryIso());
        return true;
    }
}
