/*
 * Adds OAID data to a JSON payload. parse gets a map from OaidHelper using the provider's
 * SharedPreferences and stores it under "oaid". It returns whether anything was added.
 */
package com.tencent.cos.xml.support;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class OaidInfoCollector extends InfoCollector {

    public final Context context;
    public final PreferenceProvider provider;

    public OaidInfoCollector(Context context, PreferenceProvider provider) {
        super(true, false);
        this.context = context;
        this.provider = provider;
    }

    @Override
    public boolean parse(JSONObject json) throws JSONException {
        SharedPreferences opPref = this.provider.preferences;
        Map<String, String> initOaid = OaidHelper.getOaid(this.context, opPref);
        // With no OAID map the JSON is left untouched and false is returned.
        if (initOaid != null) {
            json.put("oaid", new JSONObject(initOaid));
            return true;
        }
        return false;
    }
}
