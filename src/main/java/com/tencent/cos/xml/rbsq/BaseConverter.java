package com.tencent.cos.xml.rbsq;

import com.tencent.cos.xml.support.Chronology;
import com.tencent.cos.xml.support.CommonUtils;
import com.tencent.cos.xml.support.DateFormatter;
import com.tencent.cos.xml.support.Partial;

public abstract class BaseConverter implements Converter {

    /**
     * chronology passes straight to CommonUtils.orDefaultChronology, and object is not used.
     */
    public Chronology getChronology(Object object, Chronology chronology) {
        return CommonUtils.orDefaultChronology(chronology);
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

    public long getInstantMillis(Object object, Chronology chronology) {
        return CommonUtils.now();
    }

    public int[] getPartialValues(Partial fieldSource, Object object, Chronology chronology) {
        return chronology.get(fieldSource, this.getInstantMillis(object, chronology));
    }

    /**
     * parser is ignored, and this overload gives the same result as the three-argument form.
     */
    public int[] getPartialValues(Partial fieldSource, Object object, Chronology chronology, DateFormatter parser) {
        return this.getPartialValues(fieldSource, object, chronology);
    }

}
