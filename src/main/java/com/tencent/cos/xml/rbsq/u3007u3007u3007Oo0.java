package com.tencent.cos.xml.rbsq;

import com.tencent.cos.xml.support.Chronology;
import com.tencent.cos.xml.support.CommonUtils;
import com.tencent.cos.xml.support.DateFormatter;
import com.tencent.cos.xml.support.Partial;

public abstract class u3007u3007u3007Oo0 implements OOOoou3007u3007 {

    /**
     * fromType passes straight to CommonUtils.orDefaultChronology, and context is not used.
     */
    public Chronology getChronology(Object context, Chronology fromType) {
        return CommonUtils.orDefaultChronology(fromType);
    }

    @Override
    public String toString() {

        String id;

        // getValueClass() is called twice, so both calls must return the same value.
        if (getValueClass() == null) {
            id = "null";
        } else {

            id = getValueClass().getName();
        }

        StringBuilder sb = new StringBuilder();
        sb.append("Converter[").append(id).append("]");
        return sb.toString();
    }

    public long getInstantMillis(Object context, Chronology fromType) {
        return CommonUtils.now();
    }

    public int[] O8〇oO8〇88(Partial context, Object object, Chronology fromType) {
        return fromType.get(context, this.getInstantMillis(object, fromType));
    }

    /**
     * prefs is ignored, and this overload gives the same result as the three-argument form.
     */
    public int[] O8〇oO8〇88(Partial context, Object object, Chronology fromType, DateFormatter prefs) {
        return this.O8〇oO8〇88(context, object, fromType);
    }

}
