/*
 * Maps weather codes or descriptive weather text to an icon resource drawn from two resource
 * classes. The code path is an exact string switch. The text path is an ordered substring search
 * where the first hit wins. Both fall back to the same sunny icon.
 */
package com.tencent.cos.xml.support;

import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;

/**
 * 天气类型工具类
 * 用于将天气类型映射到对应的资源ID
 */
public final class WeatherTypeMapper {

    /**
     * 根据天气类型代码获取天气图标资源ID
     * 
     * @param type 天气类型代码
     * @return 对应的天气图标资源ID
     */
    public static int mapCodeToResId(@NotNull String type) {
        // Matching is exact and case-sensitive, so e.g. "Qing" or " yu" falls to the default. A
        // null argument would make the string switch throw.
        return switch (type) {
            case "qing" -> BackgroundRes.app_weather_type_qing;
            case "bingbao" -> DrawableResources.ot_lock_weather_type_bingbao;
            case "yun" -> BackgroundRes.app_weather_type_duoyun;
            case "wu" -> DrawableResources.ot_lock_weather_type_wu;
            case "lei" -> DrawableResources.ot_lock_weather_type_leidian;
            case "shachen" -> DrawableResources.ot_lock_weather_type_longjuanfeng;
            case "xue" -> DrawableResources.ot_lock_weather_type_xue;
            case "yu" -> BackgroundRes.app_weather_type_yu;
            case "yin" -> BackgroundRes.app_weather_type_yin;
            default -> BackgroundRes.app_weather_type_qing;
        };
    }

    /**
     * 根据天气描述文字获取天气图标资源ID
     * 
     * @param type 天气描述文字
     * @return 对应的天气图标资源ID
     */
    public static int mapDescriptionToResId(@NotNull String type) {
        // Checks run in this order and return on the first match, so mixed text takes the earlier
        // term. For example, "阴转多云" yields the overcast icon rather than cloudy, and "雨夹雪" yields
        // rain rather than snow.
        if (StringsKt.contains(type, "雾", false)) {
            return DrawableResources.ot_lock_weather_type_wu;
        }

        if (StringsKt.contains(type, "冰", false)) {
            return DrawableResources.ot_lock_weather_type_bingbao;
        }

        if (StringsKt.contains(type, "阴", false)) {
            return BackgroundRes.app_weather_type_yin;
        }

        if (StringsKt.contains(type, "沙", false)) {
            return DrawableResources.ot_lock_weather_type_longjuanfeng;
        }

        if (StringsKt.contains(type, "多云", false)) {
            return BackgroundRes.app_weather_type_duoyun;
        }

        // 结果未被使用，晴天落到末尾的默认值
        StringsKt.contains(type, "晴", false);

        // Must stay ahead of the "雨" check, since any text containing "雷阵雨" also contains "雨".
        if (StringsKt.contains(type, "雷阵雨", false)) {
            return DrawableResources.ot_lock_weather_type_leidian;
        }

        if (StringsKt.contains(type, "雨", false)) {
            return BackgroundRes.app_weather_type_yu;
        }

        if (StringsKt.contains(type, "雪", false)) {
            return DrawableResources.ot_lock_weather_type_xue;
        }

        // Text containing none of the searched terms, such as a description written in another
        // language, also gets this icon.
        return BackgroundRes.app_weather_type_qing;
    }
}
