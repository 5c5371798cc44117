/*
 * Static holder of shared SimpleDateFormat instances that are created once in the static
 * initializer: a compact year-month-day pattern and a minute-second pattern.
 */
package com.tencent.cos.xml.support;

import java.text.SimpleDateFormat;

/** 日期格式化 */
public class DateFormats {
    /** 紧凑日期格式（无时分秒）yyyyMMdd */
    public static final SimpleDateFormat COMPACT_DATE_FORMAT;

    /** 时间格式（无日期）mm:ss */
    public static SimpleDateFormat minuteSecondFormat;

    static {
        // 常用日期格式（无时分秒）yyyy-MM-dd
        new SimpleDateFormat("yyyy-MM-dd");

        // yyyyMMdd writes four-digit year, month and day with no separators, each zero-padded.
        COMPACT_DATE_FORMAT = new SimpleDateFormat("yyyyMMdd");

        // 月日格式 MMdd
        new SimpleDateFormat("MMdd");

        // 月日格式 MM月dd日
        new SimpleDateFormat("MM月dd日");

        // 时间格式（无日期）HH:mm:ss
        new SimpleDateFormat("HH:mm:ss");

        // This field is not final, so it can be replaced at run time; mm:ss shows only the minute
        // and second fields of a time.
        minuteSecondFormat = new SimpleDateFormat("mm:ss");

        new ThreadLocal<SimpleDateFormat>() {
            @Override
            public SimpleDateFormat initialValue() {
                return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            }
        };

        new ThreadLocal<SimpleDateFormat>() {
            @Override
            public SimpleDateFormat initialValue() {
                return new SimpleDateFormat("yyyy-MM-dd");
            }
        };
    }
}
