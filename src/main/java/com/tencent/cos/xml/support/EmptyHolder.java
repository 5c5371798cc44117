/*
 * Class with no fields or methods beyond the default constructor.
 */
package com.tencent.cos.xml.support;

public class EmptyHolder {
}
