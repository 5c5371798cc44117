/*
 * Declares no members and serves only as a type tag.
 */
package com.tencent.cos.xml.support;

public interface MarkerInterface {

}
