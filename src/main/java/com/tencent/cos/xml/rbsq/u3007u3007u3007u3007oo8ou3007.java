/*
 * Declares an empty interface with no methods in this package.
 */
package com.tencent.cos.xml.rbsq;

public interface u3007u3007u3007u3007oo8ou3007 {
}
