/*
 * Pairs a key and value, held by the KeyValuePair superclass, with the TXAct instance given at
 * construction.
 */
package com.tencent.cos.xml.support;

import com.seltalia.coin.wallet.TXAct;

public final class ActivityScopedRequest extends KeyValuePair {
    public final TXAct activity;

    public ActivityScopedRequest(TXAct activity, String key, String value) {
        super(key, value);
        this.activity = activity;
    }

}
