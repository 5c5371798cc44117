package com.tencent.cos.xml.support;

import android.util.Xml;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import java.io.IOException;
import java.io.InputStream;
/** Checks shared by the date-time fields. */
public final class FieldUtils {
    private FieldUtils() {
    }

    /** The payment prefs "py_coon" (AppInitManager sets them). */
    public static android.content.SharedPreferences prefs;

    /** The user's VIP type: 0 none, 1 permanent, 2 year, 3 month. */
    public static int getVipType() {
        return prefs.getInt("vip_type", 0);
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
