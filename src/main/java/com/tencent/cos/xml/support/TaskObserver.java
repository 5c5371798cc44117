/*
 * An observer type that extends BaseObserver and declares no members.
 */
package com.tencent.cos.xml.support;

public interface TaskObserver extends BaseObserver {
}
