package com.tencent.cos.xml.support;

/**
 * The step a permission explanation leads to once the user agrees.
 */
public class PermissionGuide {
    public interface Callback {
        void onRequestPermission();
    }
}
