/*
 * Final, empty implementation of Callback that declares no members of its own.
 */
package com.tencent.cos.xml.support;

public final class NoOpCallback implements Callback {
}
