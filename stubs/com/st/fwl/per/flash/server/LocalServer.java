// Stand-in for the app's outside servers: the weather API (v0.yiketianqi.com/api, version v9), the
// 40-day weather service, the static host of the privacy pages, the COS host of the VIP server config
// and the pay host (order creation, user/vip records). It runs on this machine's loopback address and
// computes every answer from the request; HttpClient reaches it through the "app.server" property.
package com.st.fwl.per.flash.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Answers by path:
 * <ul>
 * <li>/api?appid=&amp;appsecret=&amp;version=v9[&amp;city=NAME]: seven days of weather from today for the
 * city (the server's default city when the parameter is absent). Without appid or version, with
 * another version, or with a city it cannot place: {"errcode":100,"errmsg":...} and no data. It
 * places a name made of 2 to 10 Chinese characters and nothing else.</li>
 * <li>/weather/weather?city=CN&lt;cityid&gt;_cache_40_weather: {"result":[40 days]} from today, the same
 * weather as /api gives that cityid for its seven days.</li>
 * <li>/web/privacy/user_privacy/{user_privacy|app_privacy}.html: the two agreement pages.</li>
 * <li>/json/vip/config/vip_server_config and /user/vip/{id}, encoded as the app reads them (URL-safe
 * Base64 of gzip'd JSON): the config, and the user's VIP record (POST: the body, encoded the same way,
 * is stored; GET: the stored record, or 404 and "null" when there is none).</li>
 * <li>/order/create (user_id, order_no, total_amount, product_id, ... in the query or a form body): the
 * new order as {"code":200,"data":{...}}; an order_no seen before or a missing field: an error object.</li>
 * </ul>
 * The weather of a day follows only from (cityid, date): the cityid from the city name, the
 * temperatures from the season and the city, the sky from a generator seeded by both.
 */
public final class LocalServer {

    public static final String PROPERTY = "app.server";
    public static final String DEFAULT_CITY = "北京";

    static final String[] CODES = {"qing", "yun", "yin", "yu", "lei", "xue", "bingbao", "wu", "shachen"};
    static final String[] TEXTS = {"晴", "多云", "阴", "小雨", "雷阵雨", "小雪", "冰雹", "雾", "沙尘"};
    /** Cumulative chances in percent of the codes above. */
    static final int[] CHANCES = {30, 55, 69, 81, 87, 91, 94, 96, 100};
    static final String[] WINDS = {"北风", "东北风", "东风", "东南风", "南风", "西南风", "西风", "西北风"};
    static final String[] WEEK = {"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};
    static final Pattern CITY_NAME = Pattern.compile("[\\u4e00-\\u9fa5]{2,10}");
    static final Pattern FORTY_CITY = Pattern.compile("CN(\\d+)_cache_40_weather");
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private static HttpServer server;
    private static final Map<String, String> VIP_RECORDS = new ConcurrentHashMap<>();
    private static final Map<String, JsonObject> ORDERS = new ConcurrentHashMap<>();

    /** Starts the server once, on a free loopback port; returns its base URL. */
    public static String start() throws IOException {
        return start(0);
    }

    /** Starts the server once on the port (0: a free one) and points HttpClient at it. */
    public static synchronized String start(int port) throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            server.createContext("/", LocalServer::handle);
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread thread = new Thread(r, "local-server");
                thread.setDaemon(true);
                return thread;
            }));
            server.start();
        }
        String url = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.getAddress().getPort();
        System.setProperty(PROPERTY, url);
        return url;
    }

    /** Runs the server alone: {@code java ... LocalServer [port]}; the port defaults to 8080. */
    public static void main(String[] args) throws Exception {
        System.out.println("local server at " + start(args.length > 0 ? Integer.parseInt(args[0]) : 8080));
        Thread.currentThread().join();
    }

    static void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            String method = exchange.getRequestMethod();
            Matcher vip = Pattern.compile("/user/vip/([^/]+)").matcher(path);
            if (path.equals("/api")) {
                send(exchange, 200, "application/json", weather(query).toString());
            } else if (path.equals("/weather/weather")) {
                send(exchange, 200, "application/json", fortyDays(query).toString());
            } else if (path.matches("/web/privacy/user_privacy/(user_privacy|app_privacy)\\.html")) {
                send(exchange, 200, "text/html", page(path.contains("/app_privacy")));
            } else if (path.equals("/json/vip/config/vip_server_config")) {
                JsonObject config = new JsonObject();
                config.addProperty("serverTime", System.currentTimeMillis());
                send(exchange, 200, "text/plain", encode(config.toString()));
            } else if (vip.matches() && method.equals("POST")) {
                String body = readBody(exchange);
                String json = decode(body);
                JsonParser.parseString(json).getAsJsonObject();
                VIP_RECORDS.put(vip.group(1), json);
                send(exchange, 200, "text/plain", encode(json));
            } else if (vip.matches()) {
                String record = VIP_RECORDS.get(vip.group(1));
                send(exchange, record == null ? 404 : 200, "text/plain", encode(record == null ? "null" : record));
            } else if (path.equals("/order/create")) {
                query.putAll(parseQuery(readBody(exchange)));
                send(exchange, 200, "application/json", createOrder(query).toString());
            } else {
                send(exchange, 404, "text/plain", "not found: " + path);
            }
        } catch (RuntimeException | IOException e) {
            send(exchange, 400, "text/plain", "bad request: " + e.getMessage());
        }
    }

    // ---- weather ----

    static JsonObject error(String message) {
        JsonObject error = new JsonObject();
        error.addProperty("errcode", 100);
        error.addProperty("errmsg", message);
        return error;
    }

    /** The cityid of a name: "101" and six digits from the name. */
    static String cityId(String city) {
        // Real cityids come from a fixed table of places (Beijing's is 101010100), but this one is
        // a hash of the name. Any name of two to ten Chinese characters gets an id here, and it
        // matches the real id only by chance.
        return String.format("101%06d", Math.floorMod(city.hashCode(), 1000000));
    }

    static JsonObject weather(Map<String, String> query) {
        if (isBlank(query.get("appid")) || isBlank(query.get("version"))) {
            return error("appid and version are required");
        }
        if (!"v9".equals(query.get("version"))) {
            return error("unknown version " + query.get("version"));
        }
        String city = query.containsKey("city") ? query.get("city").trim() : DEFAULT_CITY;
        if (!CITY_NAME.matcher(city).matches()) {
            return error(city.isEmpty() ? "city is blank" : "no such city: " + city);
        }
        String cityId = cityId(city);
        LocalDateTime now = LocalDateTime.now();
        JsonObject root = new JsonObject();
        root.addProperty("cityid", cityId);
        root.addProperty("city", city);
        root.addProperty("country", "中国");
        root.addProperty("countryEn", "China");
        root.addProperty("update_time", now.format(TIME));
        JsonArray days = new JsonArray();
        for (int i = 0; i < 7; i++) {
            days.add(new Day(cityId, now.toLocalDate().plusDays(i)).v9(city, i == 0 ? now.getHour() : -1));
        }
        Day today = new Day(cityId, now.toLocalDate());
        JsonObject aqi = new JsonObject();
        aqi.addProperty("cityid", cityId);
        aqi.addProperty("city", city);
        aqi.addProperty("country", "中国");
        aqi.addProperty("update_time", now.format(TIME));
        aqi.addProperty("air", String.valueOf(today.aqi));
        aqi.addProperty("air_level", today.airLevel());
        aqi.addProperty("air_tips", today.aqi <= 100 ? "空气质量可以接受，可正常户外活动。" : "空气有污染，减少户外活动。");
        String[] pollutants = {"pm25", "pm10", "o3", "no2", "so2", "co"};
        int[] share = {60, 90, 50, 30, 8, 1};
        for (int i = 0; i < pollutants.length; i++) {
            // Each pollutant here is a fixed share of the day's AQI, not a measured value. An AQI
            // of 120 gives pm25 72, pm10 108, o3 60, no2 36, so2 9 and co 1, since integer
            // division drops the fractions 9.6 and 1.2.
            aqi.addProperty(pollutants[i], String.valueOf(today.aqi * share[i] / 100));
            // Every pollutant's description repeats the overall AQI level, so all six always match
            // air_level.
            aqi.addProperty(pollutants[i] + "_desc", today.airLevel());
        }
        boolean clean = today.aqi <= 100;
        aqi.addProperty("kouzhao", clean ? "无需戴口罩" : "建议戴口罩");
        aqi.addProperty("yundong", clean ? "适宜运动" : "减少户外运动");
        aqi.addProperty("waichu", clean ? "适宜外出" : "减少外出");
        aqi.addProperty("kaichuang", clean ? "适宜开窗" : "不宜开窗");
        aqi.addProperty("jinghuaqi", clean ? "不必开启" : "建议开启");
        root.add("aqi", aqi);
        root.add("data", days);
        return root;
    }

    static JsonObject fortyDays(Map<String, String> query) {
        Matcher matcher = FORTY_CITY.matcher(query.getOrDefault("city", ""));
        if (!matcher.matches()) {
            return error("city must be CN<cityid>_cache_40_weather");
        }
        JsonArray result = new JsonArray();
        LocalDate today = LocalDate.now();
        for (int i = 0; i < 40; i++) {
            Day day = new Day(matcher.group(1), today.plusDays(i));
            JsonObject row = new JsonObject();
            row.addProperty("date", day.date.format(DAY));
            row.addProperty("dayText", TEXTS[day.dayCode]);
            row.addProperty("dayCode", CODES[day.dayCode]);
            row.addProperty("nightText", TEXTS[day.nightCode]);
            row.addProperty("nightCode", CODES[day.nightCode]);
            row.addProperty("highTemp", String.valueOf(day.high));
            row.addProperty("lowTemp", String.valueOf(day.low));
            row.addProperty("aqi", String.valueOf(day.aqi));
            result.add(row);
        }
        JsonObject root = new JsonObject();
        root.add("result", result);
        return root;
    }

    /** One day's weather of one city. */
    static final class Day {
        final LocalDate date;
        final Random random;
        final int high;
        final int low;
        final int dayCode;
        final int nightCode;
        final int aqi;
        final int humidity;
        final int wind;
        final int windLevel;

        Day(String cityId, LocalDate date) {
            this.date = date;
            this.random = new Random(cityId.hashCode() * 31L + date.toEpochDay());
            // Season: coldest mid-January, warmest mid-July; the city shifts it by up to 6 degrees.
            double season = 14 - 13 * Math.cos(2 * Math.PI * (date.getDayOfYear() - 15) / 365.0);
            int mean = (int) Math.round(season) + Math.floorMod(cityId.hashCode(), 13) - 6 + random.nextInt(5) - 2;
            high = mean + 3 + random.nextInt(5);
            low = mean - 3 - random.nextInt(5);
            dayCode = sky(random.nextInt(100));
            nightCode = sky(random.nextInt(100));
            aqi = 20 + random.nextInt(160);
            humidity = 30 + random.nextInt(60);
            wind = random.nextInt(WINDS.length);
            windLevel = 1 + random.nextInt(5);
        }

        /** Snow only below 3 degrees, rain and thunder only above it. */
        int sky(int roll) {
            int code = 0;
            while (roll >= CHANCES[code]) {
                code++;
            }
            String name = CODES[code];
            if (low < 3 && (name.equals("yu") || name.equals("lei"))) {
                return 5;
            }
            if (low >= 3 && name.equals("xue")) {
                return 3;
            }
            return code;
        }

        String airLevel() {
            return aqi <= 50 ? "优" : aqi <= 100 ? "良" : aqi <= 150 ? "轻度" : aqi <= 200 ? "中度" : "重度";
        }

        /** Temperature at the hour: lowest at 5, highest at 14. */
        int temAt(int hour) {
            double f = hour < 5 ? (5 - hour) / 15.0 : hour <= 14 ? (hour - 5) / 9.0 : (29 - hour) / 15.0;
            return (int) Math.round(low + (high - low) * f);
        }

        JsonObject v9(String city, int hourNow) {
            JsonObject day = new JsonObject();
            day.addProperty("day", date.getDayOfMonth() + "日（" + WEEK[date.getDayOfWeek().getValue() - 1] + "）");
            day.addProperty("date", date.format(DAY));
            day.addProperty("week", WEEK[date.getDayOfWeek().getValue() - 1]);
            day.addProperty("wea", TEXTS[dayCode]);
            day.addProperty("wea_img", CODES[dayCode]);
            day.addProperty("wea_day", TEXTS[dayCode]);
            day.addProperty("wea_day_img", CODES[dayCode]);
            day.addProperty("wea_night", TEXTS[nightCode]);
            day.addProperty("wea_night_img", CODES[nightCode]);
            // Today's tem is read off the server's daily curve at its current hour, not observed.
            // The other days give the mean of high and low, so 30 and 21 give 25.
            day.addProperty("tem", String.valueOf(hourNow >= 0 ? temAt(hourNow) : (high + low) / 2));
            day.addProperty("tem1", String.valueOf(high));
            day.addProperty("tem2", String.valueOf(low));
            day.addProperty("humidity", humidity + "%");
            // Visibility follows from humidity alone: humidity 80 gives 5 + 20 / 5 = 9km.
            day.addProperty("visibility", (5 + (100 - humidity) / 5) + "km");
            // Pressure is computed, not measured: a high of 30 on a rain or thunder day gives 1030
            // - 15 - 12 = 1003.
            day.addProperty("pressure", String.valueOf(1030 - high / 2 - (dayCode == 3 || dayCode == 4 ? 12 : 0)));
            JsonArray win = new JsonArray();
            win.add(WINDS[wind]);
            win.add(WINDS[(wind + 1) % WINDS.length]);
            day.add("win", win);
            day.addProperty("win_speed", windLevel + "-" + (windLevel + 1) + "级");
            day.addProperty("win_meter", (windLevel * 5) + "km/h");
            day.addProperty("air", String.valueOf(aqi));
            day.addProperty("air_level", airLevel());
            day.addProperty("air_tips", aqi <= 100 ? "空气质量可以接受。" : "空气有污染，敏感人群减少外出。");
            // Day length depends only on the day of the year and is centred on 12:00. So every
            // city gets the same sunrise and sunset, unlike real times, which shift with a place's
            // position. On day 172 the cosine is about -1, so daylight is 860 minutes, giving
            // sunrise 04:50 and sunset 19:10.
            int daylight = (int) Math.round(12 * 60 - 140 * Math.cos(2 * Math.PI * (date.getDayOfYear() + 10) / 365.0));
            day.addProperty("sunrise", String.format("%02d:%02d", (12 * 60 - daylight / 2) / 60, (12 * 60 - daylight / 2) % 60));
            day.addProperty("sunset", String.format("%02d:%02d", (12 * 60 + daylight / 2) / 60, (12 * 60 + daylight / 2) % 60));
            day.add("alarm", alarm(city));
            JsonArray hours = new JsonArray();
            for (int hour = 2; hour < 24; hour += 3) {
                int sky = hour >= 6 && hour <= 18 ? dayCode : nightCode;
                JsonObject slot = new JsonObject();
                slot.addProperty("hours", String.format("%02d时", hour));
                slot.addProperty("wea", TEXTS[sky]);
                slot.addProperty("wea_img", CODES[sky]);
                slot.addProperty("tem", String.valueOf(temAt(hour)));
                slot.addProperty("win", WINDS[wind]);
                slot.addProperty("win_speed", windLevel + "级");
                hours.add(slot);
            }
            day.add("hours", hours);
            return day;
        }

        /** A warning on days of thunder, hail, fog, dust, heat or frost; empty fields otherwise. */
        JsonObject alarm(String city) {
            String type = "";
            String level = "";
            if (dayCode == 4) {
                type = "雷电";
                level = "黄色";
            } else if (dayCode == 6) {
                type = "冰雹";
                level = "橙色";
            } else if (dayCode == 7) {
                type = "大雾";
                level = "黄色";
            } else if (dayCode == 8) {
                type = "沙尘暴";
                level = "黄色";
            } else if (high >= 35) {
                type = "高温";
                level = "橙色";
            } else if (low <= -10) {
                type = "寒潮";
                level = "蓝色";
            }
            JsonObject alarm = new JsonObject();
            alarm.addProperty("alarm_type", type);
            alarm.addProperty("alarm_level", level);
            alarm.addProperty("alarm_content", type.isEmpty() ? "" : city + "气象台" + date.getMonthValue() + "月"
                    + date.getDayOfMonth() + "日发布" + type + level + "预警，请注意防范。");
            return alarm;
        }
    }

    // ---- pages and pay ----

    static String page(boolean app) {
        String title = app ? "隐私政策" : "用户协议";
        String body = app
                ? "本应用仅在您使用相关功能时收集必要的信息，不会向第三方出售您的个人信息。"
                : "使用本应用即表示您同意遵守本协议的各项条款。";
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1><p>" + body + "</p></body></html>";
    }

    static JsonObject createOrder(Map<String, String> params) {
        for (String key : new String[]{"user_id", "order_no", "total_amount", "product_id"}) {
            if (isBlank(params.get(key))) {
                return error(key + " is required");
            }
        }
        if (ORDERS.containsKey(params.get("order_no"))) {
            return error("order " + params.get("order_no") + " exists");
        }
        JsonObject order = new JsonObject();
        params.forEach(order::addProperty);
        order.remove("notEncrypt");
        order.addProperty("status", "created");
        order.addProperty("create_time", LocalDateTime.now().format(TIME));
        ORDERS.put(params.get("order_no"), order);
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 200);
        reply.add("data", order);
        return reply;
    }

    // ---- plumbing ----

    static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return query;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            query.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return query;
    }

    static String readBody(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    static void send(HttpExchange exchange, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** URL-safe Base64 of the gzip'd UTF-8 text: the form AdUtils.decodeGzipUrl reads. */
    static String encode(String text) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (GZIPOutputStream out = new GZIPOutputStream(bytes)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
        return Base64.getUrlEncoder().encodeToString(bytes.toByteArray());
    }

    static String decode(String text) throws IOException {
        try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(Base64.getUrlDecoder().decode(text.trim())))) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
