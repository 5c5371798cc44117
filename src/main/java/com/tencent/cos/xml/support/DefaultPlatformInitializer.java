/*
 * Platform initializer that does nothing on init and always reports success, so the platform
 * counts as ready at once.
 */
package com.tencent.cos.xml.support;

import com.zendeza.mediation.base.PlatfromInitialized;
import com.zendeza.mediation.bean.AdConfigBean;

public class DefaultPlatformInitializer implements PlatfromInitialized {
    @Override
    public void init(AdConfigBean.InitInfo initInfo) {

    }

    @Override
    public boolean isInitSuccess() {
        return true;
    }
}
