// Stand-in for the Alipay security SDK's data-report RPC service (not served); its calls go through
// the mrpc stand-in, which has no server.
package com.alipay.tscenter.biz.rpc.report.general;

public interface DataReportService {
}
