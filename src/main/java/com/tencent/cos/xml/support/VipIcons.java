package com.tencent.cos.xml.support;

import java.util.HashMap;

/**
 * Icon of each VIP benefit, by the benefit's id; filled by AppInitManager.
 */
public class VipIcons {
    public static final HashMap<Integer, Integer> icons = new HashMap<>();
}
