package com.tencent.cos.xml.support;

import android.media.MediaPlayer;

/**
 * Loops the draw screen's background music: a finished track starts again while the screen is
 * there.
 */
public class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final LuckyPhonePresenter presenter;

    public PlaybackCompletionListener(LuckyPhonePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (presenter.isActive() && presenter.mediaPlayer == mp) {
            mp.start();
        }
    }
}
