package com.tencent.cos.xml.support;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Xml;

import com.google.gson.Gson;
import com.sdk.globals.payment.bean.UserInfo;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import java.io.IOException;
import java.io.InputStream;
/** Checks shared by the date-time fields; the pay module's store (prefs "py_coon"): VIP type and user. */
public class FieldUtils {
    /** The "py_coon" prefs; set by AppInitManager, else taken from AppContext.application. */
    public static SharedPreferences prefs;

    protected FieldUtils() {
    }

    static SharedPreferences payPrefs() {
        if (prefs != null) {
            return prefs;
        }
        return AppContext.application == null ? null
                : AppContext.application.getSharedPreferences("py_coon", Context.MODE_PRIVATE);
    }

    /** The stored VIP type: 0 none, 1 permanent, 2 year, 3 month. */
    public static int getVipType() {
        SharedPreferences sp = payPrefs();
        return sp == null ? 0 : sp.getInt("vip_type", 0);
    }

    public static void setVipType(int vipType) {
        payPrefs().edit().putInt("vip_type", vipType).apply();
    }

    public static UserInfo getUserInfo() {
        SharedPreferences sp = payPrefs();
        String json = sp == null ? null : sp.getString("user_info", null);
        return json == null ? null : new Gson().fromJson(json, UserInfo.class);
    }

    /** Stores the signed-in user, his sign-in key and his record's VIP type, and makes him PayContext's user. */
    public static void saveUserInfo(UserInfo userInfo, String huid) {
        payPrefs().edit().putString("user_info", new Gson().toJson(userInfo)).putString("huid", huid)
                .putInt("vip_type", userInfo.getVipInfo().getVipType()).apply();
        PayContextHolder.Holder.instance.userInfo = userInfo;
    }

    /** POSTs the content to the path on the pay host; the callback gets the reply's text. */
    public static void post(String path, String content, HttpCallback callback) {
        Request request = new Request.Builder().url(ApiUrls.PAY_HOST + "/" + path)
                .post(RequestBody.create(content, MediaType.parse("text/plain; charset=utf-8"))).build();
        HttpClientUtils.enqueue(request, new ResponseCallback(new TargetHolder(callback, null)));
    }

    /** Throws IllegalFieldException when value lies outside lower..upper. */
    public static void verifyValueBounds(AbstractDateTimeField field, int value, int lower, int upper) {
        if (value < lower || value > upper) {
            throw new IllegalFieldException(field.getType(), value, lower, upper);
        }
    }

    public static int safeToInt(long value) {
        if (value < Integer.MIN_VALUE || value > Integer.MAX_VALUE) {
            throw new ArithmeticException("Value cannot fit in an int: " + value);
        }
        return (int) value;
    }

    public static boolean equals(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }


    /**
     * Reads an XML body into the result: the text of each leaf element under its name.
     */
    public static void parseXml(InputStream in, XmlResult result) throws XmlPullParserException, IOException {
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(in, "UTF-8");
        String tag = null;
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG) {
                tag = parser.getName();
            } else if (event == XmlPullParser.TEXT && tag != null && !parser.isWhitespace()) {
                result.values.put(tag, parser.getText());
            } else if (event == XmlPullParser.END_TAG) {
                tag = null;
            }
        }
    }

    /**
     * Reads a COS error body (Code, Message, RequestId, ServiceName, Resource) into the error.
     */
    public static void parseError(InputStream in, ErrorBody error) throws XmlPullParserException, IOException {
        XmlResult result = new XmlResult();
        parseXml(in, result);
        error.code = result.values.get("Code");
        error.message = result.values.get("Message");
        error.requestId = result.values.get("RequestId");
        error.serviceName = result.values.get("ServiceName");
        error.resource = result.values.get("Resource");
    }
}
