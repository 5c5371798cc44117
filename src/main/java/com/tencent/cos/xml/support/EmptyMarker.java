/*
 * Declares no members, so it can only serve as a type marker.
 */
package com.tencent.cos.xml.support;

public interface EmptyMarker {
}
