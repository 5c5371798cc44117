/*
 * Holds one resource id for the load-more view as a literal constant.
 */
package com.tencent.cos.xml.support;

public final class LoadMoreResources {
    public static final int brvah_quick_view_load_more = 2131427365;
}
