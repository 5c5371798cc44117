/*
 * Gson mapping of a weather response in which a status code and message wrap a DataBean payload.
 * The payload holds city strings, update times, an AqiBean air-quality snapshot and a list of
 * per-day entries. Each day bean nests an optional alarm, a list of hourly entries and a list of
 * index entries. The day, hourly and index beans implement BaseItemBean with item type 1, so those
 * lists can feed a multi-item adapter directly, while AlarmBean and AqiBean are plain nested
 * objects. Nothing is parsed or checked here: most values stay as raw JSON strings, and absent
 * keys leave fields null, or 0 for the int fields.
 */
package com.module.weather.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Fields are public and also have getters and setters; both paths read and write the same storage.
 * Gson fills the fields directly.
 */
public class WeatherListBean {

    /**
     * Parsed as an int, so a missing key leaves 0, and a non-numeric value under this key makes
     * Gson fail the whole parse.
     */
    @SerializedName("code")
    public int code;
    /**
     * The JSON nests a second "data" key inside this object that holds the day list. The two are
     * distinct levels: DataBean here, and the ArrayList inside DataBean.
     */
    @SerializedName("data")
    public DataBean data;
    /**
     * Kept as text alongside code; nothing here ties a message to a particular code value.
     */
    @SerializedName("message")
    public String message;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Payload object holding the city, cityEn, cityid, country and countryEn strings, two update
     * stamps, one AqiBean and the day list.
     */
    public static class DataBean {

        @SerializedName("aqi")
        public AqiBean aqi;
        /**
         * Element order follows the JSON array. The getter and setter hand out and store this same
         * reference rather than a copy.
         */
        @SerializedName("data")
        public ArrayList<SingleDayWeatherInfoBean> data;
        /**
         * update_time and update_time2 are two independent strings; nothing here orders or
         * compares them.
         */
        @SerializedName("update_time")
        public String update_time;
        /**
         * Has no getter or setter, so code must use the public field; toString still prints it.
         */
        @SerializedName("update_time2")
        public String update_time2;
        @SerializedName("city")
        public String city;
        @SerializedName("cityEn")
        public String cityEn;
        /**
         * The city, cityEn and cityid keys also appear inside AqiBean. The two copies are parsed
         * separately, and nothing here checks that they agree.
         */
        @SerializedName("cityid")
        public String cityid;
        @SerializedName("country")
        public String country;
        @SerializedName("countryEn")
        public String countryEn;

        public AqiBean getAqi() {
            return aqi;
        }

        public String getCity() {
            return city;
        }

        public String getCityEn() {
            return cityEn;
        }

        public String getCityid() {
            return cityid;
        }

        public String getCountry() {
            return country;
        }

        public String getCountryEn() {
            return countryEn;
        }

        /**
         * Returns the stored list itself, so adding or removing days through it changes this bean.
         */
        public ArrayList<SingleDayWeatherInfoBean> getData() {
            return data;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setAqi(AqiBean aqi) {
            this.aqi = aqi;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCityEn(String cityEn) {
            this.cityEn = cityEn;
        }

        public void setCityid(String cityid) {
            this.cityid = cityid;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public void setCountryEn(String countryEn) {
            this.countryEn = countryEn;
        }

        /**
         * The parameter name differs from the field, but the call only stores the given list;
         * passing null clears the day list.
         */
        public void setData(ArrayList<SingleDayWeatherInfoBean> weatherInfoBeans) {
            this.data = weatherInfoBeans;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        /**
         * The nested aqi and each day are printed with their own toString. AqiBean and
         * SingleDayWeatherInfoBean don't override it, so those parts show Object's
         * class-name-and-hash form rather than their values.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "aqi=" + aqi +
                    ", city='" + city + '\'' +
                    ", cityEn='" + cityEn + '\'' +
                    ", cityid='" + cityid + '\'' +
                    ", country='" + country + '\'' +
                    ", countryEn='" + countryEn + '\'' +
                    ", data=" + data +
                    ", update_time='" + update_time + '\'' +
                    ", update_time2='" + update_time2 + '\'' +
                    '}';
        }

        /**
         * One entry of the day list. It mixes flat strings such as date, week, wea and tem with
         * three nested structures: an AlarmBean, a list of HoursBean and a list of IndexBean.
         */
        public static class SingleDayWeatherInfoBean implements BaseItemBean{

            @SerializedName("air")
            public String air;
            @SerializedName("air_level")
            public String air_level;
            @SerializedName("air_tips")
            public String air_tips;
            /**
             * A single object, not a list, so one day carries at most one alarm; it is null when
             * the key is absent.
             */
            @SerializedName("alarm")
            public AlarmBean alarm;
            @SerializedName("date")
            public String date;
            @SerializedName("day")
            public String day;
            /**
             * Hourly entries for this day, in JSON order. HoursBean is itself a BaseItemBean, so
             * this list can be passed to an adapter as it is.
             */
            @SerializedName("hours")
            public ArrayList<HoursBean> hours;
            @SerializedName("humidity")
            public String humidity;
            /**
             * Read from the JSON key "index". Each element carries level, title and desc, while
             * imageId is set only by local code.
             */
            @SerializedName("index")
            public ArrayList<IndexBean> index;
            @SerializedName("pressure")
            public String pressure;
            @SerializedName("sunrise")
            public String sunrise;
            @SerializedName("sunset")
            public String sunset;
            /**
             * tem, tem1 and tem2 are three separate strings with no relation enforced between
             * them, so any numeric use needs parsing by the caller.
             */
            @SerializedName("tem")
            public String tem;
            @SerializedName("tem1")
            public String tem1;
            @SerializedName("tem2")
            public String tem2;
            @SerializedName("visibility")
            public String visibility;
            @SerializedName("wea")
            public String wea;
            /**
             * The wea_day, wea_night and related image fields hold strings taken as-is from the
             * JSON; nothing here maps them to resources or checks them.
             */
            @SerializedName("wea_day")
            public String wea_day;
            @SerializedName("wea_day_img")
            public String wea_day_img;
            @SerializedName("wea_img")
            public String wea_img;
            @SerializedName("wea_night")
            public String wea_night;
            @SerializedName("wea_night_img")
            public String wea_night_img;
            @SerializedName("week")
            public String week;
            /**
             * At the day level win is a list of strings, while HoursBean.win is a single string.
             * The JSON must match each shape, or Gson rejects the parse.
             */
            @SerializedName("win")
            public List<String> win;
            @SerializedName("win_meter")
            public String win_meter;
            @SerializedName("win_speed")
            public String win_speed;

            public String getAir() {
                return air;
            }

            public String getAir_level() {
                return air_level;
            }

            public String getAir_tips() {
                return air_tips;
            }

            public AlarmBean getAlarm() {
                return alarm;
            }

            public String getDate() {
                return date;
            }

            public String getDay() {
                return day;
            }

            public ArrayList<HoursBean> getHours() {
                return hours;
            }

            public String getHumidity() {
                return humidity;
            }

            public ArrayList<IndexBean> getIndex() {
                return index;
            }

            public String getPressure() {
                return pressure;
            }

            public String getSunrise() {
                return sunrise;
            }

            public String getSunset() {
                return sunset;
            }

            public String getTem() {
                return tem;
            }

            public String getTem1() {
                return tem1;
            }

            public String getTem2() {
                return tem2;
            }

            public String getVisibility() {
                return visibility;
            }

            public String getWea() {
                return wea;
            }

            public String getWea_day() {
                return wea_day;
            }

            public String getWea_day_img() {
                return wea_day_img;
            }

            public String getWea_img() {
                return wea_img;
            }

            public String getWea_night() {
                return wea_night;
            }

            public String getWea_night_img() {
                return wea_night_img;
            }

            public String getWeek() {
                return week;
            }

            public List<String> getWin() {
                return win;
            }

            public String getWin_meter() {
                return win_meter;
            }

            public String getWin_speed() {
                return win_speed;
            }

            public void setAir(String air) {
                this.air = air;
            }

            public void setAir_level(String air_level) {
                this.air_level = air_level;
            }

            public void setAir_tips(String air_tips) {
                this.air_tips = air_tips;
            }

            public void setAlarm(AlarmBean alarm) {
                this.alarm = alarm;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public void setDay(String day) {
                this.day = day;
            }

            public void setHours(ArrayList<HoursBean> hours) {
                this.hours = hours;
            }

            public void setHumidity(String humidity) {
                this.humidity = humidity;
            }

            public void setIndex(ArrayList<IndexBean> index) {
                this.index = index;
            }

            public void setPressure(String pressure) {
                this.pressure = pressure;
            }

            public void setSunrise(String sunrise) {
                this.sunrise = sunrise;
            }

            public void setSunset(String sunset) {
                this.sunset = sunset;
            }

            public void setTem(String tem) {
                this.tem = tem;
            }

            public void setTem1(String tem1) {
                this.tem1 = tem1;
            }

            public void setTem2(String tem2) {
                this.tem2 = tem2;
            }

            public void setVisibility(String visibility) {
                this.visibility = visibility;
            }

            public void setWea(String wea) {
                this.wea = wea;
            }

            public void setWea_day(String wea_day) {
                this.wea_day = wea_day;
            }

            public void setWea_day_img(String wea_day_img) {
                this.wea_day_img = wea_day_img;
            }

            public void setWea_img(String wea_img) {
                this.wea_img = wea_img;
            }

            public void setWea_night(String wea_night) {
                this.wea_night = wea_night;
            }

            public void setWea_night_img(String wea_night_img) {
                this.wea_night_img = wea_night_img;
            }

            public void setWeek(String week) {
                this.week = week;
            }

            public void setWin(List<String> win) {
                this.win = win;
            }

            public void setWin_meter(String win_meter) {
                this.win_meter = win_meter;
            }

            public void setWin_speed(String win_speed) {
                this.win_speed = win_speed;
            }

            /**
             * Uses the same constant type 1 as the other item beans, so days, hours and index
             * entries can't be told apart by type if they are mixed in one adapter.
             */
            @Override
            public int getItemType() {
                return 1;
            }

            /**
             * Does not implement BaseItemBean, so it is not itself an adapter item. Its three
             * strings are read from the alarm_type, alarm_level and alarm_content keys.
             */
            public static class AlarmBean {

                @SerializedName("alarm_type")
                public String alarm_type;
                @SerializedName("alarm_level")
                public String alarm_level;
                @SerializedName("alarm_content")
                public String alarm_content;

                public String getAlarm_content() {
                    return alarm_content;
                }

                public String getAlarm_level() {
                    return alarm_level;
                }

                public String getAlarm_type() {
                    return alarm_type;
                }

                public void setAlarm_content(String alarm_content) {
                    this.alarm_content = alarm_content;
                }

                public void setAlarm_level(String alarm_level) {
                    this.alarm_level = alarm_level;
                }

                public void setAlarm_type(String alarm_type) {
                    this.alarm_type = alarm_type;
                }

                /**
                 * Lists the fields in content, level, type order, the reverse of their declaration
                 * order.
                 */
                @Override
                public String toString() {
                    return "AlarmBean{" +
                            "alarm_content='" + alarm_content + '\'' +
                            ", alarm_level='" + alarm_level + '\'' +
                            ", alarm_type='" + alarm_type + '\'' +
                            '}';
                }
            }

            /**
             * Index entry in which level, title and desc come from annotated JSON keys and imageId
             * has no annotation.
             */
            public static class IndexBean implements BaseItemBean {

                @SerializedName("level")
                public String level;
                @SerializedName("title")
                public String title;
                @SerializedName("desc")
                public String desc;
                public int imageId;

                public String getDesc() {
                    return desc;
                }

                public int getImageId() {
                    return imageId;
                }

                public String getLevel() {
                    return level;
                }

                public String getTitle() {
                    return title;
                }

                public void setDesc(String desc) {
                    this.desc = desc;
                }

                public void setImageId(int imageId) {
                    this.imageId = imageId;
                }

                public void setLevel(String level) {
                    this.level = level;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                /**
                 * Returns 1 regardless of content, matching the other item beans.
                 */
                @Override
                public int getItemType() {
                    return 1;
                }
            }

            /**
             * One hourly entry whose six values, hours through win_speed, are all strings.
             */
            public static class HoursBean implements BaseItemBean{

                /**
                 * Despite the plural name, this is one string per entry, not a list, and it shares
                 * its name with the parent's hours list.
                 */
                @SerializedName("hours")
                public String hours;
                @SerializedName("tem")
                public String tem;
                @SerializedName("wea")
                public String wea;
                @SerializedName("wea_img")
                public String wea_img;
                @SerializedName("win")
                public String win;
                @SerializedName("win_speed")
                public String win_speed;

                public String getHours() {
                    return hours;
                }

                public String getTem() {
                    return tem;
                }

                public String getWea() {
                    return wea;
                }

                public String getWea_img() {
                    return wea_img;
                }

                public String getWin() {
                    return win;
                }

                public String getWin_speed() {
                    return win_speed;
                }

                public void setHours(String hours) {
                    this.hours = hours;
                }

                public void setTem(String tem) {
                    this.tem = tem;
                }

                public void setWea(String wea) {
                    this.wea = wea;
                }

                public void setWea_img(String wea_img) {
                    this.wea_img = wea_img;
                }

                public void setWin(String win) {
                    this.win = win;
                }

                public void setWin_speed(String win_speed) {
                    this.win_speed = win_speed;
                }

                /**
                 * Prints all six fields in declaration order, so hourly entries log their values,
                 * unlike the parent day bean.
                 */
                @Override
                public String toString() {
                    return "HoursBean{" +
                            "hours='" + hours + '\'' +
                            ", tem='" + tem + '\'' +
                            ", wea='" + wea + '\'' +
                            ", wea_img='" + wea_img + '\'' +
                            ", win='" + win + '\'' +
                            ", win_speed='" + win_speed + '\'' +
                            '}';
                }

                @Override
                public int getItemType() {
                    return 1;
                }
            }
        }

        /**
         * Air-quality snapshot with only public fields and no accessors or toString. Code reads
         * the fields directly, and logging it shows only Object's default form.
         */
        public static class AqiBean {

            @SerializedName("air")
            public String air;
            @SerializedName("city")
            public String city;
            @SerializedName("cityEn")
            public String cityEn;
            @SerializedName("cityid")
            public String cityid;
            /**
             * Each pollutant value (co, no2, o3, pm10, pm25, so2) is paired with a _desc string.
             * Both are free text from the JSON, and nothing checks that they match.
             */
            @SerializedName("co")
            public String co;
            @SerializedName("co_desc")
            public String co_desc;
            @SerializedName("country")
            public String country;
            @SerializedName("countryEn")
            public String countryEn;
            @SerializedName("no2")
            public String no2;
            @SerializedName("no2_desc")
            public String no2_desc;
            @SerializedName("o3")
            public String o3;
            @SerializedName("o3_desc")
            public String o3_desc;
            @SerializedName("pm10")
            public String pm10;
            @SerializedName("pm10_desc")
            public String pm10_desc;
            @SerializedName("pm25")
            public String pm25;
            @SerializedName("pm25_desc")
            public String pm25_desc;
            @SerializedName("so2")
            public String so2;
            @SerializedName("so2_desc")
            public String so2_desc;
            /**
             * This update_time is separate from DataBean.update_time, and the two are parsed
             * independently.
             */
            @SerializedName("update_time")
            public String update_time;
            /**
             * kouzhao, jinghuaqi, kaichuang, waichu and yundong are stored under exactly their
             * JSON key names as plain strings, with no further parsing.
             */
            @SerializedName("kouzhao")
            public String kouzhao;
            @SerializedName("jinghuaqi")
            public String jinghuaqi;
            @SerializedName("kaichuang")
            public String kaichuang;
            /**
             * air_level and air_tips also exist on each SingleDayWeatherInfoBean; this copy
             * belongs to the snapshot, not to any day.
             */
            @SerializedName("air_level")
            public String air_level;
            @SerializedName("waichu")
            public String waichu;
            @SerializedName("air_tips")
            public String air_tips;
            @SerializedName("yundong")
            public String yundong;

        }
    }
}
