/*
 * Runs a lucky-draw wheel. startLuckyDraw picks the winning cell from stored counters and
 * RewardPool, spends one stored chance, animates a highlight around eight cells by posting timed
 * messages and runnables to handler, then records the reward and shows a dialog. rewardItems,
 * filled by initRewardList, is shared by handler, the selection logic and the end-of-draw block,
 * so it must be built before any draw. The drawing flag allows one draw at a time, and
 * lastDrawIndex moves the last result into the next animation's starting point. With no chances
 * left, loadAndShowAd plays a reward video, and onVideoRewardResult adds a chance and starts a
 * draw.
 */
package com.tencent.cos.xml.support

import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Message
import android.view.Gravity
import android.view.WindowManager
import com.obrozo.active.base.draw.LuckCatDrawItemBean
import com.module.weather.bean.BaseItemBean

/**
 * The view, getActivity() and isActive() come from BaseLuckyPhonePresenter; the delayed blocks in
 * startLuckyDraw check isActive() before calling the view.
 */
class LuckyPhonePresenter(view: LuckyPhoneView) :
    BaseLuckyPhonePresenter<LuckyPhoneView>(view) {
    @JvmField var mediaPlayer: MediaPlayer? = null
    @JvmField var audioManager: AudioManager? = null
    @JvmField var originalVolume = 0
    /**
     * Nine cells in display order, rebuilt from scratch by initRewardList. Every reader casts
     * entries to LuckCatDrawItemBean, so only such beans may be stored here.
     */
    val rewardItems: MutableList<BaseItemBean> = mutableListOf()
    /**
     * Guard set at the start of startLuckyDraw. It is reset on each early return and 100 ms after
     * a draw finishes.
     */
    @JvmField var drawing = false
    /**
     * Grid index of the previous result. While it stays -1 the animation starts with a 1500 ms lap
     * from cell 0 instead of a partial lap from the cell after it.
     */
    var lastDrawIndex = -1 // 上次抽奖的index，默认为-1
    @JvmField var isEnabled = false

    @SuppressLint("HandlerLeak")
    @JvmField var handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val from = msg.arg1
            val to = msg.arg2
            // arg1 == -1 only lights cell arg2. Otherwise the scroll flag and the view highlight
            // move from arg1 to arg2.
            if (from == -1) {
                (rewardItems[to] as LuckCatDrawItemBean).scroll = true
                this@LuckyPhonePresenter.view.highlightItem(to)
            } else {
                (rewardItems[from] as LuckCatDrawItemBean).scroll = false
                (rewardItems[to] as LuckCatDrawItemBean).scroll = true

                this@LuckyPhonePresenter.view.moveHighlight(from, to)
            }
        }
    }

    fun loadRewardAd() {
        // Requests an ad for the same slot that loadAndShowAd checks. All five listener callbacks
        // have empty bodies, so this presenter does not react to the outcome.
        AdLoaderFacade.loadRewardAd(getActivity(), "940001", object : RewardAdLoadListener {
            override fun onLoaded(event: RewardAdHandle) {

            }

            override fun onShow() {

            }

            override fun onClick() {

            }

            override fun onError(error: String) {

            }

            override fun onFinish(rewarded: Boolean) {

            }

        })
    }

    fun checkAdReady(): Boolean {
        val centerConfig = UserManager.getInstance().centerConfig
        // The function returns false on every path. When the limit check is true and centerConfig
        // is null, the !! throws a NullPointerException into startLuckyDraw.
        if (TaskRewards.isLimitExceeded(100)) {
            centerConfig!!
        }
        return false
    }

    fun startLuckyDraw() {
        // A second tap during a draw only shows a toast. The flag is set before any check, so
        // every return path below has to clear it.
        if (drawing) {
            ToastUtil.show("正在抽奖哦~")
            return
        }
        drawing = true

        // 检查网络
        val hasNetwork = try {
            // Any exception from this lookup counts as no network, and so does a null
            // activeNetworkInfo.
            val connectivityManager =
                AdConfig.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            connectivityManager.activeNetworkInfo?.isAvailable == true
        } catch (e: Exception) {
            false
        }
        if (!hasNetwork) {
            Logger.info("startLuckyDraw net work error")
            ToastUtil.show("网络错误，请检查网络连接")
            drawing = false
            return
        }

        // Remaining chances. The same store and keys are read again as restCount before one chance
        // is spent.
        val preferredNumber = PrefHelper.getPreferredNumber(
            0,
            PrefStore.AdCacheStore.INSTANCE,
            AdConfig.getAppContext(),
            "e_r_a_c_l_d_r_w_s_p_n_e",
            "e_r_a_c_l_d_r_w_c_h_n_e",
            "EncryptSharedPref.getIns\u2026ME, LUCKY_DRAW_CHANCE, 0)"
        ) as Number
        val spotCount = preferredNumber.toInt()
        // With no chance left, drawing is cleared first, then loadAndShowAd(2, true) tries to show
        // a video that can earn one.
        if (spotCount <= 0) {
            drawing = false
            loadAndShowAd(2, true)
            return
        }
        // A stored fractional count; a value of 9.9 or more sends every draw to the default cell.
        val partCount: Double = PrefStore.AdCacheStore.INSTANCE.getDouble(
            AdConfig.getAppContext(), "e_r_a_c_l_d_r_w_s_p_n_e", "e_r_a_c_l_d_r_w_p_a_r_t", 0.0
        )
        Logger.debug("getPhonePartCount partCount = $partCount")

        val otherCount = (PrefHelper.getPreferredNumber(
            0,
            PrefStore.AdCacheStore.INSTANCE,
            AdConfig.getAppContext(),
            "e_r_a_c_l_d_r_w_s_p_n_e",
            "e_r_a_c_l_d_o_t_g_r_c_u_n_t",
            "EncryptSharedPref.getIns\u2026UCKY_DRAW_OTHER_COUNT, 0)"
        ) as Number).toInt()
        val rewardCount = (PrefHelper.getPreferredNumber(
            0,
            PrefStore.AdCacheStore.INSTANCE,
            AdConfig.getAppContext(),
            "e_r_a_c_l_d_r_w_s_p_n_e",
            "e_r_a_c_l_d_r_w_r_e_d_c_u_t",
            "EncryptSharedPref.getIns\u2026CKY_DRAW_REWARD_COUNT, 0)"
        ) as Number).toInt()
        // Together these counters index RewardPool.items, so the n-th recorded draw reads entry n.
        // For example, otherCount 2 plus rewardCount 1 reads items[3].
        val currentCount = otherCount + rewardCount

        Logger.info(
            "LuckyPhoneDrawLog",
            "获取当前抽奖索引，当前总次数= $currentCount" + ",抽奖普通礼物 = " + otherCount + ",中碎片得次数 = " + rewardCount
        )

        // The chosen index is the cell whose rewardId is 102 (index 0 in initRewardList) unless
        // the pool entry names another drawPartType and isHit returns false. getCurrentRewardIndex
        // and the search below throw IllegalStateException if rewardItems holds no matching cell.
        val drawIndex: Int = if (partCount >= 9.9) {
            // 已集齐10片，不会命中，直接到默认奖励
            checkAdReady()
            getCurrentRewardIndex(102)
        } else if (currentCount >= RewardPool.items.size) {
            // 默认奖励
            checkAdReady()
            getCurrentRewardIndex(102)
        } else {
            val item = RewardPool.items[currentCount]
            // Odds passed to RewardPool.isHit depend on the entry's drawPartType: 2001→2.0,
            // 2002→1.0, 2003→0.5, 2004→0.1, any other→0.0. A true result picks the rewardId 102
            // cell.
            if (item.rewardId == 104 && when (item.drawPartType) {
                    2001 -> RewardPool.isHit(2.0)
                    2002 -> RewardPool.isHit(1.0)
                    2003 -> RewardPool.isHit(0.5)
                    2004 -> RewardPool.isHit(0.1)
                    else -> RewardPool.isHit(0.0)
                }
            ) {
                checkAdReady()
                getCurrentRewardIndex(102)
            } else {
                checkAdReady()
                // 概率抽奖失败
                if (item.rewardId == 102) { // 默认奖励
                    getCurrentRewardIndex(102)
                } else { // 查找 drawPartType 相同的奖励
                    // This takes the first cell with the same drawPartType. With initRewardList's
                    // layout, 2001→1, 2002→3, 2003→5, 2004→7. The other cells carry drawPartType
                    // 0, so type 0 matches index 0.
                    val drawPartType = item.drawPartType
                    var partRewardIndex = -1
                    for (i in 0 until rewardItems.size) {
                        val rewardItem = rewardItems[i] as LuckCatDrawItemBean
                        if (rewardItem.drawPartType == drawPartType) {
                            partRewardIndex = i
                            break
                        }
                    }
                    if (partRewardIndex == -1) {
                        throw IllegalStateException("getCurrentRewardIndex error")
                    }
                    partRewardIndex
                }
            }
        }

        Logger.info("startLuckyDraw drawIndex= $drawIndex")
        // On this return the chance has not been spent yet, because the decrement comes after it.
        if (drawIndex == -1) {
            drawing = false
            return
        }

        // The count is re-read and lowered by one, never below zero. It is spent before the
        // animation, so a draw cut short by an inactive view still uses up the chance.
        val restCount = (PrefHelper.getPreferredNumber(
            0,
            PrefStore.AdCacheStore.INSTANCE,
            AdConfig.getAppContext(),
            "e_r_a_c_l_d_r_w_s_p_n_e",
            "e_r_a_c_l_d_r_w_c_h_n_e",
            "EncryptSharedPref.getIns\u2026ME, LUCKY_DRAW_CHANCE, 0)"
        ) as Number).toInt()
        if (restCount >= 1) {
            PrefStore.AdCacheStore.INSTANCE.putPreferredNumber(
                AdConfig.getAppContext(),
                "e_r_a_c_l_d_r_w_s_p_n_e",
                "e_r_a_c_l_d_r_w_c_h_n_e",
                restCount - 1
            )
        }
        // Clears all flags so that only the animation sets one, then the view redraws the cells.
        for (item in rewardItems) {
            val drawItem = item as LuckCatDrawItemBean
            drawItem.scroll = false
        }

        view.refreshRewards()

        // Everything from here runs 100 ms later on handler's thread. The returns inside only
        // clear drawing and skip the rest.
        handler.postDelayed(
            {
                if (!isActive()) {
                    drawing = false
                    return@postDelayed
                }
                view.onDrawStart()

                // Full-lap durations in ms. With a previous result the first lap is 1000 because a
                // partial lap runs before it.
                var durations = intArrayOf(1000, 500, 500, 500, 500, 1000)
                var delayTime: Int
                if (lastDrawIndex != -1) {
                    // Ring position after the last result; % 8 turns 8 (last result at cell 3)
                    // into 0, which makes a full lap.
                    var initDrawIndex = nextRingIndex(lastDrawIndex)
                    initDrawIndex %= 8
                    // Worked example: lastDrawIndex 0 gives initDrawIndex 1 and initDelayTime
                    // (7/8×1500)=1312. Steps 1..7 then fire at 164×step ms (164..1148), because
                    // scheduleScrollStep multiplies by the absolute step.
                    val initDelayTime = ((8 - initDrawIndex) * 1.0f / 8 * 1500).toInt()
                    for (index in initDrawIndex until 8) {
                        if (index == 0) {
                            scheduleScrollStep(3, index, index, initDelayTime)
                        } else if (index <= 2) {
                            scheduleScrollStep(index - 1, index, index, initDelayTime)
                        } else if (index == 3) {
                            scheduleScrollStep(2, 5, index, initDelayTime)
                        } else if (index == 4) {
                            scheduleScrollStep(5, 8, index, initDelayTime)
                        } else if (index == 5) {
                            scheduleScrollStep(8, 7, index, initDelayTime)
                        } else if (index == 6) {
                            scheduleScrollStep(7, 6, index, initDelayTime)
                        } else {
                            scheduleScrollStep(6, 3, index, initDelayTime)
                        }
                    }
                    delayTime = initDelayTime
                } else {
                    durations = intArrayOf(1500, 500, 500, 500, 500, 1000)
                    delayTime = 0
                }

                // Each lap is posted at the running offset. For example, 1312 + 1000 + 4×500 +
                // 1000 = 5312 ms, or 4500 ms for a first draw.
                for (duration in durations) {
                    handler.postDelayed({ scrollFullLap(duration) }, delayTime.toLong())
                    delayTime += duration
                }

                Logger.info(
                    "LuckyPhoneDrawLog", "startLuckyDraw delayTime = $delayTime,drawIndex = $drawIndex"
                )
                // Positions above 4 get a last lap of position×200 ms, e.g. cell 3 → position 8 →
                // 1600 ms. Otherwise one extra 1600 ms lap runs first, and the last lap is
                // (drawIndex+1)×200 ms.
                val lastCircleTime = if (nextRingIndex(drawIndex) > 4) {
                    (nextRingIndex(drawIndex) * 1.0f * 200).toInt()
                        .apply {
                            Logger.info("LuckyPhoneDrawLog", "最后一圈耗时1 ： $this")
                        }
                } else {
                    handler.postDelayed({ scrollFullLap(1600) }, delayTime.toLong())
                    ((drawIndex + 1) * 200)
                        .also {
                            delayTime += 1600
                            Logger.info("LuckyPhoneDrawLog", "最后一圈耗时2 ： $it")
                        }
                }
                // The last lap stops the highlight on drawIndex. For a first draw landing on cell
                // 1: extra lap at 4500, last lap at 6100 with 400 ms (steps at 0 and 50), result
                // at 6500.
                handler.postDelayed({ scrollLastLap(drawIndex, lastCircleTime) }, delayTime.toLong())
                delayTime += lastCircleTime
                handler.postDelayed(
                    {
                        // Reward bookkeeping below runs before the isActive check, so it happens
                        // even if the view has gone away.
                        lastDrawIndex = drawIndex
                        val itemBean = rewardItems[drawIndex] as LuckCatDrawItemBean
                        val rewardId = itemBean.rewardId
                        if (rewardId == 104) {
                            // 手机碎片
                            RewardPool.collectPart(itemBean.drawPartType)
                        } else if (rewardId == 102) {
                            // A rewardId 102 result claims through TaskRewards and raises the
                            // stored other-gift count by one, which advances the RewardPool index
                            // of the next draw.
                            TaskRewards.RewardClaimer.claimReward("30001", ClaimListener(this))

                            val otherCountAfterDraw = (PrefHelper.getPreferredNumber(
                                0,
                                PrefStore.AdCacheStore.INSTANCE,
                                AdConfig.getAppContext(),
                                "e_r_a_c_l_d_r_w_s_p_n_e",
                                "e_r_a_c_l_d_o_t_g_r_c_u_n_t",
                                "EncryptSharedPref.getIns\u2026UCKY_DRAW_OTHER_COUNT, 0)"
                            ) as Number).toInt() + 1
                            PrefStore.AdCacheStore.INSTANCE.putPreferredNumber(
                                AdConfig.getAppContext(),
                                "e_r_a_c_l_d_r_w_s_p_n_e",
                                "e_r_a_c_l_d_o_t_g_r_c_u_n_t",
                                otherCountAfterDraw
                            )
                        }
                        Logger.info(
                            "LuckyPhoneDrawLog",
                            "luckyDrawEnd itemBean = $itemBean,drawIndex = $drawIndex"
                        )
                        if (!isActive()) {
                            drawing = false
                            return@postDelayed
                        }
                        view.onDrawEnd()
                        // The dialog depends on the rewardId: 101 shows ThanksDialog, 102 shows
                        // LuckyCatRewardDialog, and every other cell shows LuckyDrawRewardDialog.
                        if (itemBean.rewardId == 101) {
                            val dialog = ThanksDialog(getActivity())
                            dialog.setCancelable(false)
                            dialog.setCanceledOnTouchOutside(false)
                            dialog.show()

                            val window = dialog.window
                            if (window != null) {
                                val attributes = window.attributes
                                window.setBackgroundDrawableResource(android.R.color.transparent)
                                if (attributes != null) {
                                    attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
                                    attributes.width = WindowManager.LayoutParams.WRAP_CONTENT
                                    attributes.gravity = Gravity.CENTER
                                }
                            }
                            // Closing chains the flow. With no chance left, loadAndShowAd(1,
                            // false) plays an ad only if one is ready; otherwise another draw
                            // starts. drawing is cleared 100 ms after this block, so a chained
                            // call before that is refused by the guard.
                            dialog.onCloseCallback = {
                                val restCountAfterSet = (PrefHelper.getPreferredNumber(
                                    0,
                                    PrefStore.AdCacheStore.INSTANCE,
                                    AdConfig.getAppContext(),
                                    "e_r_a_c_l_d_r_w_s_p_n_e",
                                    "e_r_a_c_l_d_r_w_c_h_n_e",
                                    "EncryptSharedPref.getIns\u2026ME, LUCKY_DRAW_CHANCE, 0)"
                                ) as Number).toInt()
                                if (restCountAfterSet <= 0) {
                                    loadAndShowAd(1, false)
                                } else {
                                    startLuckyDraw()
                                }
                            }
                        } else if (itemBean.rewardId == 102) {
                            // Same chaining as above, attached to this dialog's own dismiss
                            // callback.
                            val dialog = LuckyCatRewardDialog(getActivity(), itemBean)
                            dialog.showCentered()
                            dialog.setCancelable(false)
                            dialog.setCanceledOnTouchOutside(false)
                            dialog.dismissCallback = LuckyCatRewardDialog.DismissListener {
                                val restCountAfterSet = (PrefHelper.getPreferredNumber(
                                    0,
                                    PrefStore.AdCacheStore.INSTANCE,
                                    AdConfig.getAppContext(),
                                    "e_r_a_c_l_d_r_w_s_p_n_e",
                                    "e_r_a_c_l_d_r_w_c_h_n_e",
                                    "EncryptSharedPref.getIns\u2026ME, LUCKY_DRAW_CHANCE, 0)"
                                ) as Number).toInt()
                                if (restCountAfterSet <= 0) {
                                    loadAndShowAd(1, false)
                                } else {
                                    startLuckyDraw()
                                }
                            }
                            // The dismiss listener only forwards to the view when the bean's
                            // rewardId is 104.
                            dialog.setOnDismissListener {
                                if (itemBean.rewardId == 104) {
                                    view.onPartRewardDismissed(drawIndex, itemBean.drawPartType)
                                }
                            }
                        } else {
                            // Piece and other cells get a "获得"-prefixed tip and scene type 1003
                            // before the generic reward dialog is shown. Its dismissal reports
                            // drawIndex and drawPartType to the view.
                            itemBean.tipDesc = "获得" + itemBean.desc
                            itemBean.sceneType = 1003
                            val dialog = LuckyDrawRewardDialog.showDialog(getActivity(), itemBean)
                            dialog.rewardListener = LuckyRewardListener(this)
                            dialog.setOnDismissListener {
                                view.onPartRewardDismissed(drawIndex, itemBean.drawPartType)
                            }
                        }

                        (rewardItems[lastDrawIndex] as LuckCatDrawItemBean).scroll = false
                        // The view ends with the winning cell highlighted. initRewardList then
                        // replaces every bean, so no scroll flag carries into the next draw.
                        view.highlightItem(lastDrawIndex)

                        initRewardList()

                        // Released after 100 ms rather than at once, so the guard still blocks
                        // taps that arrive while the dialog appears.
                        handler.postDelayed({ drawing = false }, 100)
                    }, delayTime.toLong()
                )
            }, 100
        )
    }

    /**
     * One lap over all eight ring steps in the order 0,1,2,5,8,7,6,3, which walks the border of a
     * row-major 3×3 layout and skips index 4. Steps are spaced times/8 ms apart (integer
     * division).
     */
    fun scrollFullLap(times: Int) {
        for (i in 0 until 8) {
            when {
                i == 0 -> {
                    scheduleScrollStep(3, i, i, times)
                }

                i <= 2 -> {
                    scheduleScrollStep(i - 1, i, i, times)
                }

                i == 3 -> {
                    scheduleScrollStep(2, 5, i, times)
                }

                i == 4 -> {
                    scheduleScrollStep(5, 8, i, times)
                }

                i == 5 -> {
                    scheduleScrollStep(8, 7, i, times)
                }

                i == 6 -> {
                    scheduleScrollStep(7, 6, i, times)
                }

                i == 7 -> {
                    scheduleScrollStep(6, 3, i, times)
                }
            }
        }
    }

    /**
     * Index of the first cell with this rewardId. It throws instead of returning -1, so
     * rewardItems must be filled first.
     */
    fun getCurrentRewardIndex(rewardId: Int): Int {
        for (i in 0 until rewardItems.size) {
            val itemBean = rewardItems[i] as LuckCatDrawItemBean
            if (itemBean.rewardId == rewardId) {
                return i
            }
        }
        throw IllegalStateException("getCurrentRewardIndex error")
    }

    /**
     * Runs only the first nextRingIndex(drawIndex) steps of a lap, so the highlight stops on
     * drawIndex. For example, cell 5 → position 4 → steps 0..3, ending 2→5.
     */
    fun scrollLastLap(drawIndex: Int, lapTime: Int) {
        val position = nextRingIndex(drawIndex)
        Logger.info("startLastCircle position = $position")
        for (i in 0 until position) {
            when {
                i == 0 -> {
                    scheduleScrollStep(3, i, i, lapTime)
                }

                i <= 2 -> {
                    scheduleScrollStep(i - 1, i, i, lapTime)
                }

                i == 3 -> {
                    scheduleScrollStep(2, 5, i, lapTime)
                }

                i == 4 -> {
                    scheduleScrollStep(5, 8, i, lapTime)
                }

                i == 5 -> {
                    scheduleScrollStep(8, 7, i, lapTime)
                }

                i == 6 -> {
                    scheduleScrollStep(7, 6, i, lapTime)
                }

                i == 7 -> {
                    scheduleScrollStep(6, 3, i, lapTime)
                }
            }
        }
    }

    /**
     * Builds fresh bean instances on each call, which drops all scroll flags and any tipDesc or
     * sceneType set at the end of a draw.
     */
    fun initRewardList() {
        rewardItems.clear()

        val pieceList = ArrayList<LuckCatDrawItemBean>()
        val phonePiece1 =
            LuckCatDrawItemBean(
                104,
                2001,
                LuckyDrawRes.ot_n_lucky_draw_phone_debris,
                "iphone12碎片*2",
                2
            )
        val phonePiece2 =
            LuckCatDrawItemBean(
                104,
                2002,
                LuckyDrawRes.ot_n_lucky_draw_phone_debris,
                "iphone12碎片*1",
                2
            )
        val phonePiece3 =
            LuckCatDrawItemBean(
                104,
                2003,
                LuckyDrawRes.ot_n_lucky_draw_phone_debris,
                "iphone12碎片*0.5",
                2
            )
        val phonePiece4 =
            LuckCatDrawItemBean(
                104,
                2004,
                LuckyDrawRes.ot_n_lucky_draw_phone_debris,
                "iphone12碎片*0.1",
                2
            )
        // The four piece beans differ only in drawPartType 2001..2004, which are the values the
        // selection logic matches on.
        pieceList.add(phonePiece1)
        pieceList.add(phonePiece2)
        pieceList.add(phonePiece3)
        pieceList.add(phonePiece4)

        val defaultAward =
            LuckCatDrawItemBean(102, 0, -1, "大奖1元(可提现)", 1)
        val jumpCashPage = LuckCatDrawItemBean(-1, 0, -1, "立即抽奖", 3)
        val thanksItem = LuckCatDrawItemBean(101, 0, -1, "谢谢参与", 4)
        val iphone = LuckCatDrawItemBean(
            105, 0,
            LuckyDrawRes.ot_n_lucky_cat_icon_mw_all_table,
            LuckyDrawRes.ot_n_lucky_cat_icon_mw_all_table, "iphone12手机", 2
        )
        val cashAward =
            LuckCatDrawItemBean(103, 0, -1, "现金最高100元(可提现)", 1)

        // Alternating order puts the pieces at 1, 3, 5 and 7, the rewardId 102 cell at 0, and the
        // rewardId -1 cell at 4, which the ring never visits.
        rewardItems.add(defaultAward)
        // 碎片奖励
        rewardItems.add(pieceList[0])
        rewardItems.add(iphone)
        // 碎片奖励
        rewardItems.add(pieceList[1])
        rewardItems.add(jumpCashPage)
        // 碎片奖励
        rewardItems.add(pieceList[2])
        rewardItems.add(thanksItem)
        // 碎片奖励
        rewardItems.add(pieceList[3])
        rewardItems.add(cashAward)
        // The list is rebuilt even when inactive; only the view update is skipped.
        if (!isActive()) {
            return
        }
        view.showRewards(rewardItems)
    }

    /**
     * A ready ad plays at once. With reallyLoad, pending ShowLoadingDialogTask work is cancelled, a new one
     * is posted after 100 ms, and a load starts with RewardVideoCallback. Otherwise only a
     * preload runs and the user sees a failure toast.
     */
    fun loadAndShowAd(eventType: Int, reallyLoad: Boolean) {
        // Only the ready flag for this slot decides the branch; eventType is passed on to the
        // listener or callback.
        val ready = AdLoaderFacade.isRewardReady("940001")
        Logger.info(
            "eventType " + eventType + ",realLoad = " + reallyLoad + ",ready = " + ready
        )
        if (ready) {
            AdLoaderFacade.loadRewardAd(
                getActivity(),
                "940001",
                AdPlayListener(this, eventType)
            )
        } else if (reallyLoad) {
            val adMgr: LoadingDialogHelper = AdLoadingHelper.Instance.Current
            val activity = getActivity()
            try {
                // This clears pending work on the loading helper's handler, not on this
                // presenter's. Any exception is swallowed, so the load below still starts.
                adMgr.handler.removeCallbacksAndMessages(null)
                adMgr.handler.postDelayed(ShowLoadingDialogTask(adMgr, activity, false, ""), 100L)
            } catch (e: Exception) {
            }
            AdLoaderFacade.loadRewardAd(
                getActivity(),
                "940001",
                RewardVideoCallback(this, eventType)
            )
        } else {
            // Here the load is only requested through loadRewardAd, with no playback, and the user
            // sees a failure toast.
            loadRewardAd()
            ToastUtil.show("非常抱歉，加载广告失败了,请稍后再试")
        }
    }

    // 第 step 步在 lapTime / 8 * step 毫秒后把高亮从 from 移到 to
    fun scheduleScrollStep(from: Int, to: Int, step: Int, lapTime: Int) {
        // lapTime / 8 is integer division. For example, 1500 gives 187 ms per step, so step 7
        // fires at 1309 ms.
        val message = Message.obtain()
        message.arg1 = from
        message.arg2 = to
        handler.sendMessageDelayed(message, (lapTime / 8 * step).toLong())
    }

    /**
     * Maps a grid index to its ring position plus one, which is the number of lap steps needed to
     * land on it: 0→1, 1→2, 2→3, 5→4, 8→5, 7→6, 6→7, 3→8. Index 4 falls through unchanged.
     */
    fun nextRingIndex(index: Int): Int {
        var initDrawIndex = index
        when {
            initDrawIndex <= 2 -> {
                initDrawIndex += 1
            }

            initDrawIndex == 3 -> {
                initDrawIndex = 8
            }

            initDrawIndex == 5 -> {
                initDrawIndex = 4
            }

            initDrawIndex == 6 -> {
                initDrawIndex = 7
            }

            initDrawIndex == 7 -> {
                initDrawIndex = 6
            }

            initDrawIndex == 8 -> {
                initDrawIndex = 5
            }
        }
        return initDrawIndex
    }

    companion object {
        /**
         * Static entry for a finished reward video. A reward records the event, adds one chance
         * through RewardPool and starts a draw, which still passes through the drawing, network
         * and stored-chance checks.
         */
        @JvmStatic
        fun onVideoRewardResult(
            presenter: LuckyPhonePresenter,
            rewarded: Boolean,
            eventType: Int
        ) {
            Logger.info(
                "videoReward isReward = $rewarded,eventType = $eventType"
            )
            // A video without a reward grants nothing and only shows a failure toast.
            if (rewarded) {
                VoiceTaskStore.record("videoReward")
                RewardPool.addChance(1)
                presenter.startLuckyDraw()
            } else {
                ToastUtil.show("非常抱歉，广告播放失败了,请稍后再试")
            }
        }
    }

}
