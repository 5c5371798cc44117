/*
 * A class with no state or behaviour, used only as a type.
 */
package com.tencent.cos.xml.support;

public class PlaceholderMarker {
    public PlaceholderMarker() {
    }
}
