package com.obrozo.active.base.draw;

import com.module.weather.bean.BaseItemBean;

/**
 * The 14-day sign-in rows: day is 1-based, signState 1 signed and 0 not.
 */
public class PhoneSignListBean {

    public static class PhoneSignDetailBean implements BaseItemBean {
        public int day;
        public int signState;

        @Override
        public int getItemType() {
            return 1;
        }
    }
}
