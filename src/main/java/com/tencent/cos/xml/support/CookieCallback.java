package com.tencent.cos.xml.support;

import java.util.ArrayList;

/**
 * An HttpCallback that also wants the reply's Set-Cookie values.
 */
public interface CookieCallback {

    void setCookies(ArrayList<String> cookies);
}
