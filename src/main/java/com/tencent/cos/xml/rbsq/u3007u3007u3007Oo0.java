package com.tencent.cos.xml.rbsq;

public abstract class u3007u3007u3007Oo0 implements OOOoou3007u3007 {

    /**
     * fromType passes straight to O88oo, and context is not used.
     */
    public u3007o08OO8u3007 O8〇oO8〇88(Object context, u3007o08OO8u3007 fromType) {
        return O88oo.O8〇oO8〇88(fromType);
    }

    @Override
    public String toString() {

        String id;

        // O8〇oO8〇88() is called twice, so both calls must return the same value.
        if (O8〇oO8〇88() == null) {
            id = "null";
        } else {

            id = O8〇oO8〇88().getName();
        }

        StringBuilder sb = new StringBuilder();
        sb.append("Converter[").append(id).append("]");
        return sb.toString();
    }

    public long 〇Ooo(Object context, u3007o08OO8u3007 fromType) {
        return O88oo.O8〇oO8〇88();
    }

    public int[] O8〇oO8〇88(u3007080Oooo context, Object object, u3007o08OO8u3007 fromType) {
        return fromType.O8〇oO8〇88(context, this.〇Ooo(object, fromType));
    }

    /**
     * prefs is ignored, and this overload gives the same result as the three-argument form.
     */
    public int[] O8〇oO8〇88(u3007080Oooo context, Object object, u3007o08OO8u3007 fromType, u3007o0Ou30070o prefs) {
        return this.O8〇oO8〇88(context, object, fromType);
    }

}
