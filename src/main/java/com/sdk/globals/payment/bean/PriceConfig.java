/*
 * Seven prices come in through the constructor and all fields but constPrice are final. constPrice
 * starts at the constructor value, which is also kept in originalConstPrice, so setConstPrice can
 * swap in another price while the first stays readable.
 */
package com.sdk.globals.payment.bean;

/**
 * Prices of the three plans: the permanent price (the original one, or the limited offer's), each
 * plan's crossed-out price, and the year and month prices.
 */
public class PriceConfig {
    private float constPrice;
    private final float originalConstPrice;
    private final float preConstPrice;
    private final float oneYearPrice;
    private final float preOneYearPrice;
    private final float oneMonthPrice;
    private final float preOneMonthPrice;
    private final float limitOffersPrices;

    /**
     * Parameters run const, preConst, month, preMonth, year, preYear, limit, unlike the field
     * order with year before month; since all are float, swapped month and year arguments still
     * compile.
     */
    public PriceConfig(float constPrice, float preConstPrice, float oneMonthPrice, float preOneMonthPrice,
                       float oneYearPrice, float preOneYearPrice, float limitOffersPrices) {
        this.constPrice = constPrice;
        this.originalConstPrice = constPrice;
        this.preConstPrice = preConstPrice;
        this.oneYearPrice = oneYearPrice;
        this.preOneYearPrice = preOneYearPrice;
        this.oneMonthPrice = oneMonthPrice;
        this.preOneMonthPrice = preOneMonthPrice;
        this.limitOffersPrices = limitOffersPrices;
    }

    public float getConstPrice() {
        return constPrice;
    }

    /**
     * Only constPrice changes after construction: built with 68 and then set to 38, getConstPrice
     * gives 38 while getOriginalConstPrice still gives 68.
     */
    public void setConstPrice(float constPrice) {
        this.constPrice = constPrice;
    }

    public float getOriginalConstPrice() {
        return originalConstPrice;
    }

    public float getPreConstPrice() {
        return preConstPrice;
    }

    public float getOneYearPrice() {
        return oneYearPrice;
    }

    public float getPreOneYearPrice() {
        return preOneYearPrice;
    }

    public float getOneMonthPrice() {
        return oneMonthPrice;
    }

    public float getPreOneMonthPrice() {
        return preOneMonthPrice;
    }

    public float getLimitOffersPrices() {
        return limitOffersPrices;
    }
}
