package com.tencent.cos.xml.support;

/**
 * Told by a ServiceBinder whether its bind gave a DeviceIdService: onServiceAvailable with it, or
 * onServiceUnavailable when there is none.
 */
public interface ServiceHelper {
    void onServiceAvailable(DeviceIdService service);

    void onServiceUnavailable();
}
