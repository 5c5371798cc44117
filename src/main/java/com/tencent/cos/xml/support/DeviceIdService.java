/*
 * Binder-style interface, through IInterface, that returns one identifier string.
 */
package com.tencent.cos.xml.support;

import android.os.IInterface;

public interface DeviceIdService extends IInterface {
	public String getIdentifier();
}
