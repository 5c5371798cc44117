/*
 * Declares an empty class with no fields or methods.
 */
package com.tencent.cos.xml.support;

public class Placeholder {
}
