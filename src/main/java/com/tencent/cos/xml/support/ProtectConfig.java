/*
 * Serializable settings object whose fields Gson maps from the keys named in the SerializedName
 * annotations; uninstall uses its own field name as its key.
 */
package com.tencent.cos.xml.support;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ProtectConfig implements Serializable{

    public int uninstall;

    @SerializedName("i_n_p_e")
    public int isInShopShenHe;

    @SerializedName("is_area_protect")
    public List<String> isAreaProtect;

    @SerializedName("is_ip_protect")
    public List<String> isIpProtect;
}
