/*
 * Gson type token that keeps the ArrayList<HistoryWeInfoBean> generic type for deserialization.
 */
package com.tencent.cos.xml.support;

import com.google.gson.reflect.TypeToken;
import com.module.weather.bean.HistoryWeInfoBean;

import java.util.ArrayList;

public final class HistoryWeatherType extends TypeToken<ArrayList<HistoryWeInfoBean>> {
}
