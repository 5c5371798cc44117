/*
 * A Runnable that, when run, reports failure to its callback with code -1 and a fixed message.
 */
package com.tencent.cos.xml.support;

/**
 * 获取订单信息 orderInfo  为空的时候 ，返回错误结果
 */
public final class OrderInfoErrorTask implements Runnable{
    public final OrderCallback listener;

    public OrderInfoErrorTask( OrderCallback listener){
        this.listener = listener;
    }
    @Override
    public void run() {
        listener.onResult(-1,"orderInfo is empty");
    }
}
