package com.tencent.cos.xml.support;

import java.util.TimerTask;

/**
 * One SOS signal per run (three short, three long, three short pulses of the torch); the timer
 * repeats it. It stops early once the controller is no longer flashing.
 */
public class FlashTimerTask extends TimerTask {
    public static final int[] SIGNAL = {0, 0, 0, 1, 1, 1, 0, 0, 0};

    public final FlashlightController controller;

    public FlashTimerTask(FlashlightController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        for (int pulse : SIGNAL) {
            if (!controller.flashing) {
                return;
            }
            FlashlightController.pulse(controller, pulse);
            try {
                // Each pulse is followed by 100 ms of dark before the next.
                Thread.sleep(pulse == 0 ? 400 : 700);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
