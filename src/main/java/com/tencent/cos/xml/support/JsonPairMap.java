/*
 * Keeps string pairs in insertion order and converts them to and from a JSON array of two-element
 * arrays. A parse or build error is logged through VoiceTaskStore.logError, not thrown.
 */
package com.tencent.cos.xml.support;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;

/** 保存这些键值对的插入顺序.支持与Json字符串之间的转换. */
public final class JsonPairMap {
    public final LinkedHashMap<String, String> pairs = new LinkedHashMap<String, String>();

    /** 构造一个空的 */
    public JsonPairMap() {}

    /** 返回一个Json字符串 */
    public String toJson() {
        try {
            JSONArray array = new JSONArray();
            for (Map.Entry<String, String> entry : pairs.entrySet()) {
                // Example: pairs {a=1, b=2} serialize to [["a","1"],["b","2"]].
                JSONArray kv_array = new JSONArray();
                kv_array
                    .put(entry.getKey())
                    .put(entry.getValue());
                array.put(kv_array);
            }
            return array.toString();
        } catch (Throwable e) {
            VoiceTaskStore.logError(e);
        }
        // Reached only after an error, and yields the text "[]".
        return new JSONArray().toString();
    }

    /** 从JSON字符串创建map. input:[["key1", "value1"],...] */
    public JsonPairMap(String json) {
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONArray kv_array = array.getJSONArray(i);
                // Elements after index 1 are ignored. A repeated key keeps the later value but its
                // first position. On a malformed entry, the pairs read before it are kept.
                pairs.put(kv_array.getString(0), kv_array.getString(1));
            }
        } catch (Throwable e) {
            VoiceTaskStore.logError(e);
        }
    }
}
