/*
 * Mutable holder of one order's eight string fields, each behind a plain getter and setter pair;
 * toString lists all eight.
 */
package com.sdk.globals.payment.bean;

/**
 * The fields of one order sent to the pay host's order path.
 */
public class CreateOrderParams {
    /**
     * Every field starts null until its setter runs; nothing here checks that any is filled.
     */
    private String appId;
    private String orderNo;
    private String packageName;
    private String productId;
    private String productName;
    private String userId;
    private String remark;
    /**
     * The amount is kept as text, so its format is whatever the caller passes to setTotalAmount.
     */
    private String totalAmount;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    @Override
    public String toString() {
        // Null fields print as "null"; userId and remark appear exactly as set.
        return "CreateOrderParams{appId=" + appId + ", orderNo=" + orderNo + ", packageName=" + packageName
                + ", productId=" + productId + ", productName=" + productName + ", userId=" + userId
                + ", remark=" + remark + ", totalAmount=" + totalAmount + "}";
    }
}
