// Stand-in for the MSA device id service app (package com.mdid.msa), an outside program on a
// device: bound, it answers one random OAID for as long as it runs.
package com.mdid.msa.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.tencent.cos.xml.support.IRemoteService;

import java.util.UUID;

public class MsaIdService extends Service {
    public final IdBinder binder = new IdBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public static final class IdBinder extends Binder implements IRemoteService {
        public final String oaid = UUID.randomUUID().toString();
        public boolean connected = true;

        public IdBinder() {
            attachInterface(this, "com.bun.lib.MsaIdInterface");
        }

        @Override
        public void disconnect() {
            connected = false;
        }

        @Override
        public boolean isConnected() {
            return connected;
        }

        @Override
        public String getServiceName() {
            return "com.bun.lib.MsaIdInterface";
        }

        @Override
        public String getOaid() {
            return connected ? oaid : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
