/*
 * Builds RPC proxies for the bug-track and data-report services from one configuration object
 * given the key, and keeps one process-wide instance.
 */
package com.tencent.cos.xml.support;

import android.content.Context;

import com.alipay.android.phone.mrpc.core.aa;
import com.alipay.android.phone.mrpc.core.h;
import com.alipay.android.phone.mrpc.core.w;
import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;
import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

public class ReportServiceClient implements ReportClient {

  public w rpcClient  = null;
  public BugTrackMessageService bugTrackService = null;
  public DataReportService dataReportService = null;
  public static ReportServiceClient instance;
  public static DataReportResult lastReportResult;

  public ReportServiceClient(Context context, String key) {
    aa mRpcConfig = new aa();
    mRpcConfig.a(key);

    // Both service proxies are created from this one client and the same configuration.
    rpcClient = new h(context);
    bugTrackService = rpcClient.a(BugTrackMessageService.class, mRpcConfig);
    dataReportService = rpcClient.a(DataReportService.class, mRpcConfig);
  }


  /**
   * Synchronized lazy singleton: only the first call's context and key are used, and later calls
   * get that instance even with a different key.
   */
  public static synchronized ReportServiceClient getInstance(Context context, String key) {
    if (instance == null) {
      instance = new ReportServiceClient(context, key);
    }
    return instance;
  }

  
}
