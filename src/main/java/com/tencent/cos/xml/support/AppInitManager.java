/*
 * Gates the start-up of third-party SDKs (ad mediation, payment, task wall, analytics and crash
 * reporting) behind a run-time counter kept in preferences under "a_b_c". startHeartbeat either
 * starts everything at once or, in the main process, posts the first message to heartbeatHandler.
 * Each message adds its arg1 seconds to the stored count, writes it back, and then either flips
 * autoInitEnabled and calls initSdk or posts the next message. initSdk runs its body at most once
 * per process, guarded by the static initStarted flag. setApplication must be called before either
 * entry point, since every step reads the application field.
 */
package com.tencent.cos.xml.support;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;

import com.taldera.earn.main.bean.NetConfig;
import com.sdk.globals.payment.bean.PaymentConfig;
import com.sdk.globals.payment.bean.PriceConfig;
import com.tencent.bugly.crashreport.CrashReport;
import com.tendcloud.tenddata.TCAgent;

import java.lang.reflect.Method;
import java.util.UUID;

import mobi.android.ZYTMediationSDK;

public class AppInitManager {

    /**
     * Distribution channel names; nothing in this class reads them.
     */
    public static final String[] channelNames = {"xiaomi", "oppo", "yyb", "vivo", "huawei", "samsung", "douyin", "sogou", "shop360", "baidu", "wandoujia", "meizu"};

    public String channelId;

    public Application application;

    /**
     * Static, so the flag is shared by all users of the class in the process; the heartbeat sets
     * it to true and also persists it as a boolean preference.
     */
    public static boolean autoInitEnabled = true;

    /**
     * Set by the first initSdk call that gets past the autoInitEnabled check, so later calls
     * return at once.
     */
    public static boolean initStarted = false;

    /**
     * Lazy holder for the singleton instance; the instance keeps an Application, hence the lint
     * suppression.
     */
    public static class Holder {
        @SuppressLint("StaticFieldLeak")
        public static final AppInitManager INSTANCE = new AppInitManager();
    }

    /**
     * Decides between initializing now and counting run time first; seconds counted in earlier
     * runs still apply because the count lives in preferences.
     */
    public void startHeartbeat() {
        //先获取上次心跳时间
        int lastHeartTime = SettingsManager.SettingsHolder.instance.getValue(application,
                "", "a_b_c", 0);

        // A stored count of 280 or more starts at once, so a run that ended close to the
        // 300-second goal does not wait for another full tick.
        if (autoInitEnabled || lastHeartTime >= 280) {
            initSdk();
        } else if (AppUtils.isMainProcess(application)) {
            Message msg = Message.obtain();
            // arg1 is the number of seconds this message adds to the count, and it matches the
            // 5-second delay used to post it.
            msg.arg1 = 5;
            heartbeatHandler.sendMessageDelayed(msg, 5 * 1000);//延迟5秒发送
        }
    }

    // Adds up the heartbeat seconds, stores them and schedules the next beat
    public final Handler heartbeatHandler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int delayTime = msg.arg1; //间隔多少秒尝试心跳一次
            //读取上次心跳时间和本次叠加
            int lastHeartTime = SettingsManager.SettingsHolder.instance.getValue(application,
                    "", "a_b_c", 0);
            // Worked example from an empty store: the first message gives 5, then each 30-second
            // message adds 30 (35, 65, …, 275), and the tenth one reaches 305, which starts
            // initialization.
            lastHeartTime += delayTime;

            //存储心跳时间
            SettingsManager settingsManager = SettingsManager.SettingsHolder.instance;
            PrefsCodec codec = settingsManager.codec;
            SharedPreferences.Editor editor = settingsManager.getPreferences(application, "").edit();
            Integer value = lastHeartTime;
            // Both the key and the value go through the settings codec, so the count is stored as
            // an encoded string rather than a plain int; getValue above is expected to decode it.
            String key = codec.encodeKey("a_b_c");
            String encodedValue;
            if ((Object) value instanceof Long) {
                encodedValue = codec.encodeValue(Long.toString(((Long) (Object) value).longValue()));
            } else if ((Object) value instanceof String) {
                encodedValue = codec.encodeValue((String) (Object) value);
            } else if (value instanceof Integer) {
                encodedValue = codec.encodeValue(Integer.toString(value.intValue()));
            } else if ((Object) value instanceof Boolean) {
                encodedValue = codec.encodeValue(Boolean.toString(((Boolean) (Object) value).booleanValue()));
            } else if ((Object) value instanceof Float) {
                encodedValue = codec.encodeValue(Float.toString(((Float) (Object) value).floatValue()));
            } else {
                encodedValue = null;
            }
            if (encodedValue != null) {
                editor.putString(key, encodedValue);
            }
            // apply() writes in the background, so the count survives process death only once that
            // write completes.
            editor.apply();

            AppLogger.log("------>>> 当前心跳时间 " + lastHeartTime + ",heartTime = " + delayTime);

            AppLogger.logInfo("--------------->>>> 自动初始化 lastHeartTime = " + lastHeartTime);
            // Five minutes of counted run time is the point where initialization is allowed.
            if (lastHeartTime >= 5 * 60) {
                AppLogger.logInfo("--------------->>>> 自动初始化");
                //已到达初始化时间，开始初始化
                autoInitEnabled = true;
                // Persisting the flag lets other code read the enabled state from preferences.
                AdUtils.putBooleanPref("u_r_a_g_s_p_ri", autoInitEnabled);
                initSdk();
            } else {
                Message message = Message.obtain();
                // Later messages add 30 seconds each, replacing the 5 used for the first tick.
                message.arg1 = 30;
                heartbeatHandler.sendMessageDelayed(message, (lastHeartTime >= 3 * 60 * 60 ? 10 * 60 : 30) * 1000);
            }
        }
    };

    /**
     * Runs the banner, mediation, payment and task-wall setup only in the main process, while
     * analytics and crash reporting are set up in every process on a background thread.
     */
    public final void initSdk() {
        // Returns before initStarted is set, so a call made while auto-init is off does not block
        // a later call after the heartbeat enables it.
        if (!autoInitEnabled) return;
        if (initStarted) return;
        initStarted = true;
        if (AppUtils.isMainProcess(this.application)) {
            Application bannerApp = this.application;
            // A separate static flag keeps the banner task's shared statics from being assigned
            // twice.
            if (!BannerTaskFlag.started) {
                BannerTaskFlag.started = true;
                SwitchConfig switchConfig = new SwitchConfig(true);
                GlobalConfig globalConfig = new GlobalConfig();
                ActivityState activityState = new ActivityState(bannerApp);
                BannerTask.application = bannerApp;
                Handler handler = new Handler(Looper.getMainLooper());
                BannerTask.mainHandler = handler;
                BannerTask.globalConfig = globalConfig;
                BannerTask.activityState = activityState;
                BannerTask.switchConfig = switchConfig;
                // The loader thread starts only when no id is cached yet.
                if (TextUtils.isEmpty(BannerTask.cachedId)) {
                    new Thread(CachedIdLoader.INSTANCE).start();
                }
            }
            Application mediationApp = this.application;
            final String channelId = this.channelId;
            // Report, event, config, value and state callbacks are registered before the mediation
            // SDK is initialized.
            CallbackRegistry.registerReportCallback(new ReportCallback());
            CallbackRegistry.registerEventSink(AdUtils::onEvent);
            CallbackRegistry.registerConfigCallback(new ConfigCallback());
            CallbackRegistry.registerValueProvider(AdUtils::provideValue);
            CallbackRegistry.registerStateCallback(new StateCallback());
            AdAnalytics.appKey = "123";
            ZYTMediationSDK.setReport(false);
            ZYTMediationSDK.setChannelId(channelId);
            ZYTMediationSDK.setConfigDefaultPath("local_a_common.json");
            ZYTMediationSDK.initSdk(mediationApp, "YOUR_ZYT_APP_ID", "", new SdkInitListener(), new SdkCallback());
            AdLoaders.init();
            //// 打开支付
            Application paymentApp = this.application;
            if (!TextUtils.isEmpty("YOUR_PAY_APP_ID")) {
                PayAppContext.application = paymentApp;
                VipIcons.icons.put(10001, DrawableIds.vip_quanyi_shoudian);
                VipIcons.icons.put(10002, DrawableIds.vip_quanyi_light_limit);
                VipIcons.icons.put(10003, DrawableIds.vip_quanyi_sos);
                VipIcons.icons.put(10004, DrawableIds.vip_quanyi_jingbao);
                VipIcons.icons.put(10005, DrawableIds.vip_quanyi_wuhui);
                VipIcons.icons.put(10006, DrawableIds.vip_quanyi_yingguangbang);
                VipIcons.icons.put(10007, DrawableIds.vip_quanyi_danmu);
                VipIcons.icons.put(10008, DrawableIds.vip_quanyi_weather);
                String userId = "";
                String advertisingId = "";
                // The Google advertising-id client is reached by reflection, and any Throwable is
                // swallowed, so the app still runs when that library is absent or the call fails.
                try {
                    Class<?> clazz = Class.forName("com.google.android.gms.ads.identifier.AdvertisingIdClient");
                    Method method = clazz.getMethod("getAdvertisingIdInfo", Context.class);
                    Object obj = method.invoke(clazz, paymentApp);
                    Method getId = obj.getClass().getMethod("getId");
                    advertisingId = (String) getId.invoke(obj);
                } catch (Throwable t) {

                }
                if (advertisingId != null && advertisingId.length() > 0) {
                    userId = advertisingId;
                } else {
                    try {
                        userId = AdUtils.getAdvertisingInfo(paymentApp).advertisingId;
                    } catch (Exception ignored) {
                    }
                }

                // Last resort when both advertising-id lookups fail: derive an id from device
                // build properties plus ANDROID_ID.
                if (TextUtils.isEmpty(userId)) {
                    StringBuilder stringBuilder = new StringBuilder();
                    StringBuilder tagBuilder = MessageBuilder.create("35");
                    MessageBuilder.appendLengthMod(Build.BOARD, 10, tagBuilder);
                    MessageBuilder.appendLengthMod(Build.BRAND, 10, tagBuilder);
                    MessageBuilder.appendLengthMod(Build.CPU_ABI, 10, tagBuilder);
                    MessageBuilder.appendLengthMod(Build.DEVICE, 10, tagBuilder);
                    MessageBuilder.appendLengthMod(Build.DISPLAY, 10, tagBuilder);
                    MessageBuilder.appendLengthMod(Build.HOST, 10, tagBuilder);
                    MessageBuilder.appendLengthMod(Build.HARDWARE, 10, tagBuilder);
                    MessageBuilder.appendLengthMod(Build.MANUFACTURER, 10, tagBuilder);
                    MessageBuilder.appendLengthMod(Build.MODEL, 10, tagBuilder);
                    MessageBuilder.appendLengthMod(Build.PRODUCT, 10, tagBuilder);
                    MessageBuilder.appendLengthMod(Build.TAGS, 10, tagBuilder);
                    MessageBuilder.appendLengthMod(Build.TYPE, 10, tagBuilder);
                    // The tag ends with the length of Build.USER modulo 10; for example, a user
                    // string of length 7 appends "7".
                    String tag = tagBuilder.append(Build.USER.length() % 10).toString();
                    try {
                        String sn = Build.class.getField("SERIAL").get(null).toString();
                        // The UUID packs the tag's hash into the high 64 bits and the serial's
                        // hash into the low 64 bits.
                        tag = new UUID(tag.hashCode(), sn.hashCode()).toString();
                    } catch (Exception e) {
                        // If the SERIAL field cannot be read, a fixed constant takes the place of
                        // the serial hash, so the result depends only on the build tag.
                        tag = new UUID(tag.hashCode(), -905839116).toString();
                    }
                    // Result has the form "<uuid>_<ANDROID_ID>".
                    userId = stringBuilder.append(tag).append("_").append(Settings.Secure.getString(paymentApp.getContentResolver(), Settings.Secure.ANDROID_ID)).toString();
                }
                PaymentConfig paymentConfig = new PaymentConfig.Builder()
                        .setHost("http://pay.example")
                        .setCosHost(" https://cos.example")
                        .setCosBucketName("example-bucket")
                        .setAppId("YOUR_PAY_APP_ID")
                        .setServerConfig("https://cos.example/json/vip/config/vip_server_config")
                        .setChannel(ChannelHelper.getChannel())
                        .setUserId(userId)
                        .setWxAppId("")
                        .setPriceConfig(new PriceConfig(59.9F, 299.9F, 19.9F, 69.9F, 29.9F, 129.9F, 19.9F))
                        .setVipItemIconIds(VipIcons.icons)
                        .setEventListener(new PaymentEventListener(paymentApp))
                        .build();
                // Config and context go into the shared holder before the register task is queued
                // with that holder.
                PayContextHolder payContextHolder = PayContextHolder.Holder.instance;
                payContextHolder.config = paymentConfig;
                payContextHolder.context = paymentApp;
                FieldUtils.prefs = paymentApp.getSharedPreferences("py_coon", Context.MODE_PRIVATE);
                TaskExecutor taskExecutor = TaskExecutor.Holder.instance;
                WxRegisterTask wxRegisterTask = new WxRegisterTask(payContextHolder);
                taskExecutor.executor.execute(wxRegisterTask);
                payContextHolder.userInfo = FieldUtils.getUserInfo();
                PayStarter.start("");
            }

            //// 任务墙SDK ////
            Application taskWallApp = this.application;
            AppLogger.log("初始化网赚sdk");
            TaskRewards.initSdk(taskWallApp, new NetConfig(), new EmptyObserver());

            ForegroundAdTrigger.init(this.application);
        }

        // This part runs outside the main-process check, so every process sets up TalkingData and
        // Bugly, off the calling thread.
        BackgroundExecutor backgroundExecutor = BackgroundExecutor.Holder.instance;
        Runnable runnable = () -> {
            TCAgent.LOG_ON = AppLogger.debug;
            TCAgent.init(this.application, "", ChannelHelper.getChannel());
            Application crashApp = this.application;
            CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(crashApp);
            strategy.setAppChannel(ChannelHelper.getChannel());
            // Only the main process uploads crash reports.
            strategy.setUploadProcess(AppUtils.isMainProcess(crashApp));
            CrashReport.initCrashReport(crashApp, "", false, strategy);
        };
        backgroundExecutor.executor.execute(runnable);
    }

    public Context getContext() {
        return this.application;
    }

    /**
     * Also publishes the application through the static AppContext.application for code that has
     * no reference to this manager.
     */
    public void setApplication(Application application) {
        this.application = application;
        AppContext.application = application;
    }

}
