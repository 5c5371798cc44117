/*
 * A NullPointerException subtype that adds no members of its own.
 */
package com.tencent.cos.xml.support;

public class NullCheckException extends NullPointerException {
}
