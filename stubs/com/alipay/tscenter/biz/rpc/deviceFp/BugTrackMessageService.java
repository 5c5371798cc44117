// Stand-in for the Alipay security SDK's bug-track RPC service (not served); its calls go through
// the mrpc stand-in, which has no server.
package com.alipay.tscenter.biz.rpc.deviceFp;

public interface BugTrackMessageService {
}
