package com.tencent.cos.xml.support;

/**
 * AppContext under the name the payment module uses.
 */
public class PayAppContext extends AppContext {
}
