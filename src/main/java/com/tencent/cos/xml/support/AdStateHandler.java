/*
 * Queries and hooks for an ad's load, expiry, show, attach and dismiss state.
 */
package com.tencent.cos.xml.support;

public interface AdStateHandler
{
    boolean isAttached();
    boolean canLoad(AdData ad);
    boolean isExpired(AdData ad);
    boolean canShow(AdData ad);
    void onAttach(AdData ad);
    void onDismiss(AdData ad);
}
