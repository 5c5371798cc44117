/*
 * Gson-mapped holder for a list of daily forecast entries, each carrying day and night weather
 * text and codes, high and low temperatures, a date and an air-quality value, all kept as strings.
 * The outer class only wraps the list. Each ResultBean reports item type 1, so the entries can be
 * handed straight to a multi-item list adapter as one uniform kind.
 */
package com.module.weather.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FortyDayInfoBean {
    /**
     * Stays null when the JSON has no "result" key, so callers must check before iterating. The
     * getter returns this same list, so changes made through it alter the bean.
     */
    public ArrayList<ResultBean> result;

    public ArrayList<ResultBean> getResult() {
        return result;
    }

    public void setResult(ArrayList<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean implements BaseItemBean{

        /**
         * The annotations tie each field to its JSON key, so a field can be renamed in Java
         * without breaking parsing.
         */
        @SerializedName("dayText")
        public String dayText;
        @SerializedName("dayCode")
        public String dayCode;
        @SerializedName("nightText")
        public String nightText;
        @SerializedName("nightCode")
        public String nightCode;
        @SerializedName("highTemp")
        public String highTemp;
        @SerializedName("lowTemp")
        public String lowTemp;
        @SerializedName("date")
        public String date;
        @SerializedName("aqi")
        public String aqi;

        public String getAqi() {
            return aqi;
        }

        public String getDate() {
            return date;
        }

        public String getDayCode() {
            return dayCode;
        }

        public String getDayText() {
            return dayText;
        }

        public String getHighTemp() {
            return highTemp;
        }

        public String getLowTemp() {
            return lowTemp;
        }

        public String getNightCode() {
            return nightCode;
        }

        public String getNightText() {
            return nightText;
        }

        public void setAqi(String aqi) {
            this.aqi = aqi;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setDayCode(String dayCode) {
            this.dayCode = dayCode;
        }

        public void setDayText(String dayText) {
            this.dayText = dayText;
        }

        public void setHighTemp(String highTemp) {
            this.highTemp = highTemp;
        }

        public void setLowTemp(String lowTemp) {
            this.lowTemp = lowTemp;
        }

        public void setNightCode(String nightCode) {
            this.nightCode = nightCode;
        }

        public void setNightText(String nightText) {
            this.nightText = nightText;
        }

        @Override
        public String toString() {
            return "ResultBean{" +
                    "dayText='" + dayText + '\'' +
                    ", dayCode='" + dayCode + '\'' +
                    ", nightText='" + nightText + '\'' +
                    ", nightCode='" + nightCode + '\'' +
                    ", highTemp='" + highTemp + '\'' +
                    ", lowTemp='" + lowTemp + '\'' +
                    ", date='" + date + '\'' +
                    ", aqi='" + aqi + '\'' +
                    '}';
        }

        /**
         * Every entry returns the same type, 1, so an adapter that switches on item type maps all
         * of them to one layout.
         */
        @Override
        public int getItemType() {
            return 1;
        }
    }

    /**
     * Prints each entry through ResultBean.toString via the list's own toString, or prints
     * "result=null" when the list is absent.
     */
    @Override
    public String toString() {
        return "FortyDayInfoBean{" +
                "result=" + result +
                '}';
    }
}
