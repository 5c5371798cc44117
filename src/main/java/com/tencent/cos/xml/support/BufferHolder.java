/*
 * Holds a byte array and an int offset for subclasses to share.
 */
package com.tencent.cos.xml.support;

public abstract class BufferHolder {
  public byte[] data;
  public int offset;
}
