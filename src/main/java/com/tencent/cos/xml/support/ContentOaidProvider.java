package com.tencent.cos.xml.support;

import android.content.Context;

/**
 * A vendor OAID provider read from a content provider: supported when the vendor's provider is
 * installed, and its answer is at hand at once.
 */
public abstract class ContentOaidProvider implements OaidProvider {
    public final Context context;
    public final String authority;

    protected ContentOaidProvider(Context context, String authority) {
        this.context = context;
        this.authority = authority;
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public boolean isSupported() {
        return context.getPackageManager().resolveContentProvider(authority, 0) != null;
    }
}
