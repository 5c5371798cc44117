// Stand-in for the Alipay security SDK's data-report result (not served).
package com.alipay.tscenter.biz.rpc.report.general.model;

public class DataReportResult {
}
