/*
 * The screen callbacks the lucky phone draw presenter drives: view setup, draw setup, the reward
 * list, highlight moves, and the start and end of a draw.
 */
package com.tencent.cos.xml.support;

import com.module.weather.bean.BaseItemBean;

import java.util.List;

/**
 * What the lucky phone draw presenter asks of its screen.
 */
public interface LuckyPhoneView extends ContextProvider {

    void initView();

    void onDrawSetup(DrawSetupInfo drawSetupInfo);

    void showRewards(List<BaseItemBean> items);

    void refreshRewards();

    void highlightItem(int index);

    void moveHighlight(int from, int to);

    void onDrawStart();

    void onDrawEnd();

    void onPartRewardDismissed(int drawIndex, int drawPartType);
}
