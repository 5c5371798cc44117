/*
 * Implements SplashAdUseCase by forwarding every call unchanged to a delegate, which the
 * constructor sets to the given SplashAdService. The field is public, non-final and typed as the
 * interface, so it can be replaced by any other SplashAdUseCase after construction and all later
 * calls go there. No method adds checks or state of its own, so a null delegate throws
 * NullPointerException on the first forwarded call.
 */
package com.tencent.cos.xml.support;

import com.zendeza.med.internal.splash.SplashAdService;
import com.zendeza.med.internal.splash.SplashAdUseCase;
import com.zendeza.mediation.SplashAdResponse;

public class SplashAdServiceWrapper implements SplashAdUseCase {
    public SplashAdUseCase delegate;

    public SplashAdServiceWrapper(SplashAdService splashAdService) {
        // The assignment compiles only because SplashAdService implements SplashAdUseCase.
        this.delegate = splashAdService;
    }

    @Override
    // com.zendeza.med.internal.splash.SplashAdUseCase
    public boolean nextShow() {
        return this.delegate.nextShow();
    }

    @Override
    // com.zendeza.med.internal.splash.SplashAdUseCase
    public SplashAdResponse nextShowAD() {
        return this.delegate.nextShowAD();
    }

    @Override
    // com.zendeza.med.internal.splash.SplashAdUseCase
    public void analyDisPlat(SplashAdService.SplashAdEntity entity) {
        this.delegate.analyDisPlat(entity);
    }

    @Override
    // com.zendeza.med.internal.splash.SplashAdUseCase
    public void saveResponseAd(SplashAdResponse splashAdResponse) {
        this.delegate.saveResponseAd(splashAdResponse);
    }

    @Override
    // com.zendeza.med.internal.splash.SplashAdUseCase
    public void loadADDisPlat(SplashAdService.SplashLifeListener splashLifeListener) {
        this.delegate.loadADDisPlat(splashLifeListener);
    }

    @Override
    // com.zendeza.med.internal.splash.SplashAdUseCase
    public void showDisPlatAD(SplashAdService.SplashAdEntity entity) {
        this.delegate.showDisPlatAD(entity);
    }

    @Override
    // com.zendeza.med.internal.splash.SplashAdUseCase
    public SplashAdService.SplashAdEntity getSplashAdEntity() {
        return this.delegate.getSplashAdEntity();
    }

    @Override
    // com.zendeza.med.internal.splash.SplashAdUseCase
    public void clearALl() {
        this.delegate.clearALl();
    }
}
