/*
 * Checked exception that carries only a message, passed straight to Exception.
 */
package com.tencent.cos.xml.support;

public class AdException extends Exception
{
    public AdException(String message) {
        super(message);
    }
}
