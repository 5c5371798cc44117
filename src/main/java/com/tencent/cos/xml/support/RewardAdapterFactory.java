/*
 * Extends the mediation base factory for reward-ad adapters. A single shared instance is created
 * through the nested holder class the first time SingletonHolder.INSTANCE is read.
 */
package com.tencent.cos.xml.support;

import com.zendeza.mediation.base.BaseAdAdapterFactory;
import com.zendeza.mediation.reward.BaseRewardAdapter;

public class RewardAdapterFactory extends BaseAdAdapterFactory<BaseRewardAdapter> {

    public static final class SingletonHolder {
        public static final RewardAdapterFactory INSTANCE = new RewardAdapterFactory();

    }


}
