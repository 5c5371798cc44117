/*
 * Shows a membership purchase page with three price cards (permanent, year, month) and two pay-way
 * rows, and builds and sends an order for the chosen option. onCreate either fetches a server
 * config behind a loading dialog or calls initViews at once. initViews binds the views, picks
 * which permanent price applies, fills the perk grid and the comment list from an asset, and may
 * start a 24-hour countdown. startPayment checks login, repeated taps and the current VIP type,
 * works out the amount owed, then posts a create-order request whose callback chain carries a
 * PayListener that updates the user's VIP data. All prices come from the shared PriceConfig held
 * by PayContextHolder, which initViews changes before anything on this page reads it.
 */
package com.sdk.globals.payment.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sdk.globals.payment.adapter.VipUserCommentAdapter;
import com.sdk.globals.payment.adapter.VoiceVipOpenItemAdapter;
import com.sdk.globals.payment.bean.CreateOrderParams;
import com.sdk.globals.payment.bean.PaymentConfig;
import com.sdk.globals.payment.bean.PriceConfig;
import com.sdk.globals.payment.bean.ServerConfigInfo;
import com.sdk.globals.payment.bean.TriggerPayParams;
import com.sdk.globals.payment.bean.UserInfo;
import com.sdk.globals.payment.bean.VipCommentDetailBean;
import com.sdk.globals.payment.bean.VipOpenPageConfig;
import com.tencent.cos.xml.support.AdUtils;
import com.tencent.cos.xml.support.ToastUtil;
import com.tencent.cos.xml.support.PayContextHolder;
import com.tencent.cos.xml.support.PayCountdownTimer;
import com.tencent.cos.xml.support.HttpClient;
import com.tencent.cos.xml.support.PayColorIds;
import com.tencent.cos.xml.support.PayDateFormat;
import com.tencent.cos.xml.support.PayListener;
import com.tencent.cos.xml.support.PayRequest;
import com.tencent.cos.xml.support.StreamUtils;
import com.tencent.cos.xml.support.ExitDialogOpenListener;
import com.tencent.cos.xml.support.CommentListLayoutManager;
import com.tencent.cos.xml.support.PayViewIds;
import com.tencent.cos.xml.support.PayUtils;
import com.tencent.cos.xml.support.PayDrawableIds;
import com.tencent.cos.xml.support.PayPageLayoutIds;
import com.tencent.cos.xml.support.SharedLoadingDialog;
import com.tencent.cos.xml.support.AppLogger;
import com.tencent.cos.xml.support.CreateOrderCallback;
import com.tencent.cos.xml.support.oou3007O800;
import com.tencent.cos.xml.support.PayProcessor;
import com.tencent.cos.xml.support.HttpClientUtils;
import com.tencent.cos.xml.support.PayStyleIds;
import com.tencent.cos.xml.support.ExitDialogCallback;
import com.tencent.cos.xml.support.ConcurrentStringStore;
import com.tencent.cos.xml.support.ResponseCallback;
import com.tencent.cos.xml.support.PostRequestBuilder;
import com.tencent.cos.xml.support.VipUploadCallback;
import com.tencent.cos.xml.support.ApiUrls;
import com.tencent.cos.xml.support.ServerConfigCallback;
import com.tencent.cos.xml.support.TargetHolder;
import com.tencent.cos.xml.support.ExitDialogCancelListener;
import com.tencent.cos.xml.support.PrefStore;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.io.InputStream;
import java.security.SecureRandom;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class PayActivity extends Activity {
    public TextView openButton;

    /**
     * The permanent card's five labels; setConstPriceSelected recolors all five together, so a
     * label added to this card needs adding there too.
     */
    public TextView constPriceText;
    public TextView constPrePriceText;
    public TextView constCurrPriceText;
    public TextView constSymbolText;
    public TextView constAverageText;

    /**
     * Year card labels, recolored as a group by setYearPriceSelected; the month trio below works
     * the same way through setMonthPriceSelected.
     */
    public TextView yearDateText;
    public TextView yearSymbolText;
    public TextView yearPriceText;

    public TextView monthDateText;
    public TextView monthSymbolText;
    public TextView monthPriceText;

    /**
     * Summary line under the cards, rewritten by selectPriceType with the chosen option's original
     * and current price.
     */
    public TextView selectPrePriceText;
    public TextView selectCurrPriceText;

    public TextView countDownText;

    /**
     * Pay-way rows; the selected one carries the highlight background and the other has none.
     */
    public RelativeLayout wxPayLayout;
    public RelativeLayout aliPayLayout;

    public RelativeLayout constPriceRoot;
    public RelativeLayout yearPriceRoot;
    public RelativeLayout monthPriceRoot;
    /**
     * Second price area, hidden by initViews when the stored flag is true and shown otherwise.
     */
    public LinearLayout secondPriceRoot;

    /**
     * Created only when the VIP type is not 1, and cancelled in onDestroy; it stays null
     * otherwise, hence the null check there.
     */
    public CountDownTimer countDownTimer;
    /**
     * 1, 2 or 3, matching the permanent, year and month cards' click handlers; it is also sent as
     * the product id, so 2 becomes "2".
     */
    public int selectedPriceType = 1;//选择的是永久，年，月
    /**
     * 1 or 2, set by the pay-way rows and passed as the pay way to PayProcessor.
     */
    public int selectedPayWay = 1;//选择的支付方式 1微信  2支付宝
    /**
     * Shown in the exit dialog as the number of perks; replaced by the size of the asset's perk
     * list once initViews parses it.
     */
    public int superFunctionCount = 10; // 默认10项，解析权益配置后更新
    /**
     * Set first thing in initViews; while false, showExitDialog finishes the page instead of
     * touching view fields that are still null.
     */
    public boolean priceViewsReady = false; // 价格区域view是否已初始化完成
    /**
     * 标记是否正在发起支付，支付回调后重置。
     */
    public boolean paymentInProgress = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(PayPageLayoutIds.pay_layout_pay_page);
        // A null or empty server config URL skips the network step and builds the page at once.
        final String serverConfigApi = PayContextHolder.Holder.instance.config.getServerConfig();
        if (!TextUtils.isEmpty(serverConfigApi)) {
            // On this branch control passes to ServerConfigCallback, which is given this activity;
            // initViews is not called here, so the view fields stay null and priceViewsReady stays
            // false until initViews runs.
            SharedLoadingDialog.Holder.instance.show(this, "正在加载...");
            HttpClient.instance.request(serverConfigApi, null, new ServerConfigCallback(this),
                ServerConfigInfo.class, true);
        } else {
            initViews();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer exists only if initViews started it; cancelling stops its ticks from reaching
        // a destroyed page.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so Back never closes the page by itself; showExitDialog decides
        // whether to finish or to show the dialog.
        showExitDialog();
    }

    /**
     * Static way to run initViews for code that holds only the activity reference.
     */
    public static void callInitViews(PayActivity activity) {
        activity.initViews();
    }

    /**
     * Must run after setContentView on the main thread. It binds every view field and wires the
     * click handlers, fixes the permanent price, then fills the texts, the perk grid, the comments
     * and the countdown, in that order.
     */
    public final void initViews() {
        priceViewsReady = true;

        // The back icon takes the same route as the hardware Back key.
        findViewById(PayViewIds.pay_activity_back_iv).setOnClickListener(v->showExitDialog());
        openButton = findViewById(PayViewIds.pay_activity_open_btn);
        constPriceText = findViewById(PayViewIds.pay_activity_const_price_tv);
        constPrePriceText = findViewById(PayViewIds.pay_activity_const_pre_price_tv);
        constCurrPriceText = findViewById(PayViewIds.pay_activity_const_curr_price_tv);
        constSymbolText = findViewById(PayViewIds.pay_activity_const_symbol_tv);
        constAverageText = findViewById(PayViewIds.pay_activity_const_average_tv);

        yearDateText = findViewById(PayViewIds.pay_activity_year_date_tv);
        yearSymbolText = findViewById(PayViewIds.pay_activity_year_symbol_tv);
        yearPriceText = findViewById(PayViewIds.pay_activity_year_price_tv);

        monthDateText = findViewById(PayViewIds.pay_activity_month_date_tv);
        monthSymbolText = findViewById(PayViewIds.pay_activity_month_symbol_tv);
        monthPriceText = findViewById(PayViewIds.pay_activity_month_price_tv);

        selectPrePriceText = findViewById(PayViewIds.pay_activity_select_pre_price_tv);
        selectCurrPriceText = findViewById(PayViewIds.pay_activity_select_curr_price_tv);
        countDownText = findViewById(PayViewIds.pay_activity_count_down_tv);

        wxPayLayout = findViewById(PayViewIds.pay_activity_way_wx_rl);
        aliPayLayout = findViewById(PayViewIds.pay_activity_way_ali_rl);

        constPriceRoot = findViewById(PayViewIds.pay_activity_const_price_root);
        yearPriceRoot = findViewById(PayViewIds.pay_activity_year_price_root);
        monthPriceRoot = findViewById(PayViewIds.pay_activity_month_price_root);
        secondPriceRoot = findViewById(PayViewIds.pay_activity_second_price_root);

        openButton.setOnClickListener(v->startPayment());

        wxPayLayout.setOnClickListener(v->{
            selectPayWay(1);
        });

        aliPayLayout.setOnClickListener(v->{
           selectPayWay(2);
        });

        constPriceRoot.setOnClickListener(v->{
            selectPriceType(1);
        });

        yearPriceRoot.setOnClickListener(v->{
            selectPriceType(2);
        });

        monthPriceRoot.setOnClickListener(v->{
            selectPriceType(3);
        });

        // A Boolean flag read from PrefStore through the holder's context; it is false when
        // nothing is stored.
        Context context = PayContextHolder.Holder.instance.getContext();
        Boolean lastPayShowStatus = PrefStore.Holder.INSTANCE.getValue(context,
            "p_y_m_d_s_n_e",
            "v_p_l_m_t_o_f_r_s_s_k", Boolean.valueOf(false));
        // The flag decides which permanent price goes into the shared PriceConfig: the
        // limited-offer price with the second area hidden, or the original price with it shown.
        // This must come before selectPriceType and the texts below, which all read getConstPrice.
        if (lastPayShowStatus.booleanValue()) {
            secondPriceRoot.setVisibility(View.GONE);
            PriceConfig priceConfig = PayContextHolder.Holder.instance.config.getPriceConfig();
            priceConfig.setConstPrice(priceConfig.getLimitOffersPrices());
        } else {
            // 显示第二套价格区域
            secondPriceRoot.setVisibility(View.VISIBLE);
            PriceConfig priceConfig = PayContextHolder.Holder.instance.config.getPriceConfig();
            priceConfig.setConstPrice(priceConfig.getOriginalConstPrice());
        }

        // 初始化选择状态
        selectPayWay(1);
        // Default selection is WeChat and the permanent card. It runs after the permanent price is
        // fixed, so the summary already shows the chosen price.
        selectPriceType(1);

        // "##0.0" always prints one decimal: 98 shows as 98.0 and 9.9 as 9.9. With an original
        // price of 198 and a current price of 98, the cut line reads 现立减100.0元.
        DecimalFormat df = new DecimalFormat("##0.0");
        PriceConfig priceConfig = PayContextHolder.Holder.instance.config.getPriceConfig();
        constPrePriceText.setText(String.format("永久原价%s元", df.format(priceConfig.getPreConstPrice())));
        constCurrPriceText.setText(String.format("现立减%s元", df.format(priceConfig.getPreConstPrice() - priceConfig.getConstPrice())));
        constPriceText.setText(String.format("%s/永久", df.format(priceConfig.getConstPrice())));
        yearPriceText.setText(String.format("%s", df.format(priceConfig.getOneYearPrice())));
        monthPriceText.setText(String.format("%s", df.format(priceConfig.getOneMonthPrice())));
        //初始化权益
        VipOpenPageConfig vipOpenPageConfig = null;
        try {
            // The perk config is an app asset read as UTF-8 text and run through
            // PayUtils.decodeText before JSON parsing; an IOException is only logged and leaves
            // the config null.
            InputStream inputStream = getAssets().open("p_y_function");
            String p_y_function = StreamUtils.readText(inputStream, "utf-8");
            AppLogger.log("权益json1 = " + p_y_function);
            String json = PayUtils.decodeText(p_y_function);
            AppLogger.log("权益json2 = " + json);
            vipOpenPageConfig = PayUtils.fromJson(json, VipOpenPageConfig.class);
        } catch (IOException e) {
            AppLogger.log("权益json error = " + e.getMessage());
            e.printStackTrace();
        }
        // A null config, or a config missing either list, throws, so the page cannot finish
        // building without a valid asset.
        if (vipOpenPageConfig == null
                || vipOpenPageConfig.getSuperFunctionList() == null
                || vipOpenPageConfig.getVipCommentList() == null) {
            throw new RuntimeException("配置vip权益错误");
        }

        // 更新权益项数量，用于返回弹窗
        superFunctionCount = vipOpenPageConfig.getSuperFunctionList().size();

        // The perk list is copied into a new ArrayList for the adapter and laid out four items per
        // row.
        List superFunctionList = vipOpenPageConfig.getSuperFunctionList();
        RecyclerView pay_activity_quanyi_rl = findViewById(PayViewIds.pay_activity_quanyi_rl);
        ArrayList voiceVipOpenItemList = new ArrayList<>(superFunctionList);
        VoiceVipOpenItemAdapter itemAdapter = new VoiceVipOpenItemAdapter(this,
                voiceVipOpenItemList, 4);
        pay_activity_quanyi_rl.setLayoutManager(new GridLayoutManager(this,  4));
        pay_activity_quanyi_rl.setAdapter(itemAdapter);

        // 设置用户评论
        List<VipCommentDetailBean> voiceCommentBeans = vipOpenPageConfig.getVipCommentList();
        // User comments go into a vertical list driven by the custom CommentListLayoutManager.
        RecyclerView userCommentRecyclerView = findViewById(PayViewIds.pay_activity_vip_user_comment_rl);
        VipUserCommentAdapter adapter2 = new VipUserCommentAdapter(voiceCommentBeans);
        userCommentRecyclerView.setLayoutManager(new CommentListLayoutManager(this, this, RecyclerView.VERTICAL, false));
        userCommentRecyclerView.setAdapter(adapter2);

        // Type 1 hides the countdown. Any other value starts a PayCountdownTimer of 86,400,000 ms
        // (24 × 60 × 60 × 1000) that ticks every 1000 ms.
        if (oou3007O800.〇Ooo() == 1) {
            // 已开通永久会员 → 隐藏倒计时
            countDownText.setVisibility(View.GONE);
        } else {
            // 非永久用户 → 启动倒计时（24小时）
            countDownTimer = new PayCountdownTimer(this, 24 * 60 * 60 * 1000L, 1000L);
            countDownTimer.start();
        }

    }

    /**
     * Static way to run startPayment for code that holds only the activity reference.
     */
    public static void callStartPayment(PayActivity activity) {
        activity.startPayment();
    }

    /**
     * Runs on the open button. It returns after a toast when the user is not logged in, while a
     * payment is pending, for type 1, or when nothing is owed. Otherwise it sets paymentInProgress
     * and sends the create-order request. In this class only the PayListener built below clears
     * paymentInProgress.
     */
    public final void startPayment() {
        // 检查是否已登录（使用 userInfo 是否为空判断登录状态）
        if (PayContextHolder.Holder.instance.userInfo == null) {
            // A null userInfo counts as logged out; the login screen is started from the holder's
            // context, not from this activity.
            ToastUtil.showToast("请先登录");
            PayContextHolder global = PayContextHolder.Holder.instance;
            Intrinsics.checkNotNullExpressionValue(global, "PaymentGlobal.getInstance()");
            if (global.userInfo == null) {
                PayContextHolder payGlobal = PayContextHolder.Holder.instance;
                Intrinsics.checkNotNullExpressionValue(payGlobal, "PaymentGlobal.getInstance()");
                LoginActivity.launch(payGlobal.getContext());
            }
            return;
        }

        // 检查是否正在支付
        if (paymentInProgress) {
            // A second tap while the order request is pending stops here.
            ToastUtil.showToast("正在发起支付哦，请勿重复点击...");
            return;
        }

        // Current VIP type: 1 stops here, and 2 or 3 turns the year or month price into a credit
        // that is subtracted below.
        int vipType = oou3007O800.〇Ooo();
        if (vipType == 1) {
            ToastUtil.showToast("您已经是尊贵的永久vip啦");
            return;
        }

        // 计算需支付的差价
        float originPrice = 0f;
        // Any other type leaves the credit at 0, so the full price of the chosen option is owed.
        PriceConfig priceConfig = PayContextHolder.Holder.instance.config.getPriceConfig();
        if (vipType == 2) {
            originPrice = priceConfig.getOneYearPrice();
        } else if (vipType == 3) {
            originPrice = priceConfig.getOneMonthPrice();
        }
        // The amount owed is the chosen price minus the credit. For example, with a permanent
        // price of 98 a year member whose year price is 38 owes 60. A year member who picks year
        // again gets 38 > 38 false, so payPrice stays 0.
        float payPrice = 0F;
        if (selectedPriceType == 1) {
            payPrice = priceConfig.getConstPrice() - originPrice;
        } else if (selectedPriceType == 2) {
            if (priceConfig.getOneYearPrice() > originPrice) {
                payPrice = priceConfig.getOneYearPrice() - originPrice;
            }
        } else if (selectedPriceType == 3) {
            if (priceConfig.getOneMonthPrice() > originPrice) {
                payPrice = priceConfig.getOneMonthPrice() - originPrice;
            }
        }

        // When nothing is owed, year and month members get a hint about upgrading; other types
        // return without a toast.
        if (payPrice <= 0F) {
            if (vipType == 2) {
                ToastUtil.showToast("你已经是年度会员了哦,可以补差价升级永久尊贵会员~");
            } else if (vipType == 3) {
                ToastUtil.showToast("你已经是月度会员了哦,可以补差价升级永久尊贵会员~");
            }
            return;
        }

        // 标记开始支付
        paymentInProgress = true;
        // The flag is set before the request starts, so repeated taps hit the guard above until a
        // listener callback clears it.
        SharedLoadingDialog.Holder.instance.show(this, "正在支付...");

        // The product id is the price type as text ("1" to "3"), and the price is the float as
        // text, so 60.0f becomes "60.0".
        TriggerPayParams params = new TriggerPayParams(selectedPayWay, String.valueOf(selectedPriceType), String.valueOf(payPrice));
        final PayActivity act = this;
        // Both callbacks hide the loading dialog and clear paymentInProgress, so the open button
        // works again.
        PayListener listener = new PayListener() {
            @Override
            public void onPaySuccess(String amount, String productId) {
                SharedLoadingDialog.Holder.instance.hide();
                paymentInProgress = false; // 支付成功，重置支付状态
                ToastUtil.showToast("vip开通成功");

                oou3007O800.O8〇oO8〇88(selectedPriceType);

                // The cached user's VIP type becomes the purchased type. The VipInfo is turned
                // into JSON, wrapped by AdUtils.buildContent, and handed with the path
                // user/vip/<userId> to oou3007O800.O8〇oO8〇88 along with a VipUploadCallback.
                int newVipType = selectedPriceType;
                UserInfo userInfo = PayContextHolder.Holder.instance.userInfo;
                UserInfo.VipInfo vipInfo = userInfo.getVipInfo();
                vipInfo.setVipType(newVipType);
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(AdUtils.toJson(vipInfo));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                String s = AdUtils.buildContent(jsonObject.toString());
                String url = String.format("user/vip/%s", userInfo.getUserId());
                oou3007O800.O8〇oO8〇88(url, s, new VipUploadCallback());

                // 发送刷新权益广播
                Intent it = new Intent("user_open_vip_success");
                // setPackage limits the broadcast to receivers in this app's own package.
                it.setPackage(getPackageName());
                sendBroadcast(it);
            }

            @Override
            public void onPayFailure(int code, String message) {
                SharedLoadingDialog.Holder.instance.hide();
                paymentInProgress = false; // 支付失败，重置支付状态并关闭加载弹窗
                ToastUtil.showToast("支付失败：" + message);
            }
        };

        // Kotlin's checkNotNullParameter throws if any of the three values is null.
        Intrinsics.checkNotNullParameter(act, "act");
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(listener, "payListener");
        String productId = params.getProductId();
        String price = params.getPrice();
        int payWay = params.getPayWay();
        oou3007O800.〇Ooo = null;
        oou3007O800.O8〇oO8〇88 = null;
        // The listener travels inside PayRequest to PayProcessor, which also gets the pay way and
        // this activity. CreateOrderCallback wraps the processor and is what the order response is
        // routed to, through ResponseCallback and TargetHolder.
        PayRequest payRequest = new PayRequest(productId, listener);
        PayProcessor payProcessor = new PayProcessor(payWay, payRequest, act);
        CreateOrderParams orderParams = new CreateOrderParams();
        PaymentConfig config = PayContextHolder.Holder.instance.config;
        String channel = config.getChannel();
        Context context = PayContextHolder.Holder.instance.getContext();
        Intrinsics.checkNotNullParameter(context, "context");
        PackageManager packageManager = context.getPackageManager();
        // versionName stays empty if the package lookup fails, so the package tag then ends with
        // an underscore.
        String versionName = "";
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        orderParams.setAppId(config.getAppId());
        // Each of the 16 characters first picks digit, upper case or lower case with equal chance
        // from SecureRandom, then a value in that set: 0 to 9, A to Z or a to z.
        StringBuilder orderNumber = new StringBuilder();
        Random random = new SecureRandom();
        for (int j = 0; j < 16; j++) {
            int charType = random.nextInt(3);
            switch (charType) {
                case 0:
                    orderNumber.append(random.nextInt(10));
                    break;
                case 1:
                    orderNumber.append((char) (random.nextInt(26) + 'A'));
                    break;
                case 2:
                    orderNumber.append((char) (random.nextInt(26) + 'a'));
                    break;
            }
        }
        orderParams.setOrderNo(orderNumber.toString());

        // Tag sent as package_name: the package, the channel ("nature" when the channel is empty)
        // and the version, joined by underscores, for example pkg_nature_2.0.
        StringBuilder append = new StringBuilder().append(PayContextHolder.Holder.instance.getContext().getPackageName()
                + "_")
                .append(TextUtils.isEmpty(channel) ? "nature" : channel)
                .append("_")
                .append(versionName);
        String packageName = append.toString();

        orderParams.setPackageName(packageName);
        orderParams.setProductId(productId);
        orderParams.setUserId(PayContextHolder.Holder.instance.userInfo.getUserId());
        orderParams.setRemark("开通会员");
        orderParams.setTotalAmount(price);
        // The product name is this prefix plus the app's first install time in yyyy-MM-dd
        // HH:mm:ss. Any exception keeps 未知 in its place.
        String productNamePrefix = "注册时间:";
        String installTime = "未知";
        try {
            Context pmgContext = PayContextHolder.Holder.instance.getContext();
            PackageManager packageManager2 = pmgContext.getPackageManager();
            PackageInfo packageInfo = packageManager2.getPackageInfo(pmgContext.getPackageName(), 0);
            long firstInstallTime = packageInfo.firstInstallTime;
            // SimpleDateFormat is not thread-safe, so one instance is created lazily and cached
            // per thread in PayDateFormat.THREAD_LOCAL.
            SimpleDateFormat simpleDateFormat = PayDateFormat.THREAD_LOCAL.get();
            if (simpleDateFormat == null) {
                SimpleDateFormat newDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                PayDateFormat.THREAD_LOCAL.set(newDateFormat);
                simpleDateFormat = newDateFormat;
            }
            installTime = simpleDateFormat.format(new Date(firstInstallTime));
        } catch (Exception e) {
        }
        orderParams.setProductName(productNamePrefix + installTime);
        AppLogger.log("createOrderId params " + orderParams);
        CreateOrderCallback orderWrapper = new CreateOrderCallback(payProcessor);
        // The form fields mirror orderParams, and title carries the product name. The notEncrypt
        // entry is sent as an ordinary field like the rest.
        ConcurrentStringStore params2 = new ConcurrentStringStore();
        params2.put("user_id", orderParams.getUserId());
        params2.put("total_amount", orderParams.getTotalAmount());
        params2.put("remark", orderParams.getRemark());
        params2.put("order_no", orderParams.getOrderNo());
        params2.put("app_id", orderParams.getAppId());
        params2.put("product_id", orderParams.getProductId());
        params2.put("title", orderParams.getProductName());
        params2.put("package_name", orderParams.getPackageName());
        String createOrderUrl = ApiUrls.CREATE_ORDER_URL;
        params2.put("notEncrypt", "notEncrypt");
        // startPayment ends once the request is handed on; the loading dialog and
        // paymentInProgress stay set, and only the listener above clears them.
        HttpClientUtils.enqueue(PostRequestBuilder.build(createOrderUrl, params2),
                new ResponseCallback(new TargetHolder(orderWrapper, null)));
    }

    /**
     * Stores the way and moves the highlight. Values other than 1 and 2 change the field but leave
     * both rows as they were.
     */
    public final void selectPayWay(int way) {
        selectedPayWay = way;
        // 根据支付方式更新UI
        if (way == 1) {
            wxPayLayout.setBackgroundResource(PayDrawableIds.pay_way_item_select_bg);
            aliPayLayout.setBackground(null);
        } else if (way == 2) {
            wxPayLayout.setBackground(null);
            aliPayLayout.setBackgroundResource(PayDrawableIds.pay_way_item_select_bg);
        }
    }

    @SuppressLint("SetTextI18n")
    public final void selectPriceType(int type) {
        selectedPriceType = type;
        PriceConfig priceConfig = PayContextHolder.Holder.instance.config.getPriceConfig();

        float preValue = 0f;
        float nowValue = 0F;
        // 根据价格类型更新UI
        if (selectedPriceType == 1) {
            // 永久会员
            setConstPriceSelected(true);
            setYearPriceSelected(false);
            setMonthPriceSelected(false);
            preValue = priceConfig.getPreConstPrice();
            nowValue = priceConfig.getConstPrice();
        } else if (selectedPriceType == 2) {
            // 年会员
            setConstPriceSelected(false);
            setYearPriceSelected(true);
            setMonthPriceSelected(false);
            preValue = priceConfig.getPreOneYearPrice();
            nowValue = priceConfig.getOneYearPrice();
        } else if (selectedPriceType == 3) {
            // 月会员
            setConstPriceSelected(false);
            setYearPriceSelected(false);
            setMonthPriceSelected(true);
            preValue = priceConfig.getPreOneMonthPrice();
            nowValue = priceConfig.getOneMonthPrice();
        }
        selectPrePriceText.setText("原价: " + preValue);
        selectCurrPriceText.setText("现价: " + nowValue);
    }

    /**
     * The colors are resolved on every call; a selection change swaps the card background and all
     * five label colors.
     */
    public final void setConstPriceSelected(boolean selected) {
        int selectTextColor = getResources().getColor(PayColorIds.pay_select_text_color);
        int unSelectedTextColor = getResources().getColor(PayColorIds.pay_unselected_text_color);
        if (selected) {
            constPriceRoot.setBackgroundResource(PayDrawableIds.pay_const_item_bg_select);
            constPriceText.setTextColor(selectTextColor);
            constPrePriceText.setTextColor(selectTextColor);
            constCurrPriceText.setTextColor(selectTextColor);
            constSymbolText.setTextColor(selectTextColor);
            constAverageText.setTextColor(selectTextColor);
        } else {
            constPriceRoot.setBackgroundResource(PayDrawableIds.pay_const_item_bg_un_select);
            constPriceText.setTextColor(unSelectedTextColor);
            constPrePriceText.setTextColor(unSelectedTextColor);
            constCurrPriceText.setTextColor(unSelectedTextColor);
            constSymbolText.setTextColor(unSelectedTextColor);
            constAverageText.setTextColor(unSelectedTextColor);
        }
    }

    /**
     * The year and month cards share the common backgrounds; only the permanent card has its own
     * pair.
     */
    public final void setYearPriceSelected(boolean selected) {
        int selectTextColor = getResources().getColor(PayColorIds.pay_select_text_color);
        int unSelectedTextColor = getResources().getColor(PayColorIds.pay_unselected_text_color);
        if (selected) {
            yearPriceRoot.setBackgroundResource(PayDrawableIds.pay_common_item_bg_select);
            yearDateText.setTextColor(selectTextColor);
            yearSymbolText.setTextColor(selectTextColor);
            yearPriceText.setTextColor(selectTextColor);
        } else {
            yearPriceRoot.setBackgroundResource(PayDrawableIds.pay_common_item_bg_un_select);
            yearDateText.setTextColor(unSelectedTextColor);
            yearSymbolText.setTextColor(unSelectedTextColor);
            yearPriceText.setTextColor(unSelectedTextColor);
        }
    }

    /**
     * Same scheme as the year card, applied to the month views.
     */
    public final void setMonthPriceSelected(boolean selected) {
        int selectTextColor = getResources().getColor(PayColorIds.pay_select_text_color);
        int unSelectedTextColor = getResources().getColor(PayColorIds.pay_unselected_text_color);
        if (selected) {
            monthPriceRoot.setBackgroundResource(PayDrawableIds.pay_common_item_bg_select);
            monthDateText.setTextColor(selectTextColor);
            monthSymbolText.setTextColor(selectTextColor);
            monthPriceText.setTextColor(selectTextColor);
        } else {
            monthPriceRoot.setBackgroundResource(PayDrawableIds.pay_common_item_bg_un_select);
            monthDateText.setTextColor(unSelectedTextColor);
            monthSymbolText.setTextColor(unSelectedTextColor);
            monthPriceText.setTextColor(unSelectedTextColor);
        }
    }


    /**
     * Launch PayActivity
     * @param context 上下文
     */
    public static void launch(Context context) {
        // FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an Activity, such as
        // the holder's context; NO_ANIMATION skips the transition.
        Intent intent = new Intent(context, PayActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
    }

    public final void showExitDialog() {
        // When oou3007O800.〇o0〇o0() returns true, the page closes without a dialog, before the
        // ready check.
        if (oou3007O800.〇o0〇o0()) {
            finish();
            return;
        }

        // 价格区域未初始化，直接关闭
        if (!priceViewsReady) {
            // This is the path taken while the server config is still loading, because initViews
            // has not run yet.
            finish();
            return;
        }

        // 显示挽留弹窗
        final ExitDialogCallback dialogCallback = new ExitDialogCallback() {
        };

        // 创建Dialog
        Dialog dialog = new Dialog(this, PayStyleIds.pau_dialog_re_back);
        // A full-screen dialog that neither Back nor outside taps dismiss, so its two buttons are
        // the way out. Both button listeners get the dialog and the same empty ExitDialogCallback.
        dialog.setContentView(PayPageLayoutIds.pay_dialog_re_pay_back_dialog);

        // 设置Dialog属性
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        //获取窗口
        Window window = dialog.getWindow();

        // With no window the dialog is never shown and the page stays open.
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

            // 取消按钮
            TextView cancelBtn = dialog.findViewById(PayViewIds.pay_dialog_re_back_cancel_btn);
            // 开通按钮
            TextView openBtn = dialog.findViewById(PayViewIds.pay_dialog_re_back_open_btn);

            // 动态设置权益项数量
            TextView countQuanyiTv = dialog.findViewById(PayViewIds.pay_dialog_re_back_count_quanyi_tv);
            // %d takes superFunctionCount, so twelve parsed perks reads 12项高级特权. Because
            // priceViewsReady must be true to get here, the count has already been replaced by the
            // asset's list size.
            countQuanyiTv.setText(String.format("%d项高级特权", superFunctionCount));

            cancelBtn.setOnClickListener(new ExitDialogCancelListener(dialog, dialogCallback));
            openBtn.setOnClickListener(new ExitDialogOpenListener(dialog, dialogCallback));

            // 展示弹窗
            dialog.show();
        }
    }
}
