/*
 * Three named caching options; the constants carry no fields or behavior of their own.
 */
package com.tencent.cos.xml.support;

public enum CacheStrategy {
  SOURCE,
  TRANSFORMED,
  NONE
}
