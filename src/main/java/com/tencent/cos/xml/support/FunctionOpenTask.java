/*
 * Runs a feature picked by the item's functionType string. Four of the names stop the flashlight
 * and open a full-screen activity. "sos" and "jingbao" instead toggle the shared
 * FlashlightController singleton in place, by writing its timer, media player and flag fields
 * directly. Those two branches call release before assigning a new timer or player.
 */
package com.tencent.cos.xml.support;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;

import com.st.few.flash.ui.act.DanMuSelectActivity;
import com.st.few.flash.ui.act.GuZhangActivity;
import com.st.few.flash.ui.act.KtvActivity2;
import com.st.few.flash.ui.act.YingGuangActivity;
import com.st.few.flash.ui.view.FunItemView;

import java.util.Timer;

/**
 * Runs the feature named by the item's functionType once it is unlocked; null or unknown names do
 * nothing.
 */
public final class FunctionOpenTask implements VipGuideDialog.UnlockListener {
    public final FunItemView view;

    public FunctionOpenTask(FunItemView view) {
        this.view = view;
    }

    @Override
    public void onUnlocked() {
        // The type is read when unlocking happens, not when the task was built, so it follows the
        // view's current item.
        String functionType = this.view.getFunctionType();
        if (functionType != null) {
            switch (functionType) {
                case "guzhangdeng": {          //故障灯
                    // The flashlight is stopped first so it is not left running behind the new
                    // screen.
                    FlashlightController.getInstance().stop();
                    Context context = AppContext.get();
                    Intent intent = new Intent(context, GuZhangActivity.class);
                    // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called on a
                    // context that is not an Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    break;
                }
                case "wuhui": {                //舞灯炫酷
                    FlashlightController.getInstance().stop();
                    Context context = AppContext.get();
                    Intent intent = new Intent(context, KtvActivity2.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    break;
                }
                // sos is a toggle on flashing. If it is already on, release stops it and turnOff
                // switches the torch off.
                // Otherwise a timer fires from 0 ms at every FlashlightController.sosPeriodMillis,
                // and the sos sound loops.
                case "sos": {
                    FlashlightController flashControl = FlashlightController.getInstance();
                    // Logs the flashing state before the toggle, to show which branch runs.
                    StringBuilder builder = MessageBuilder.of("------------>> 打开sos = ");
                    builder.append(flashControl.flashing);
                    AppLogger.log(builder.toString());
                    if (flashControl.flashing) {
                        flashControl.release();
                        flashControl.turnOff(true);
                    } else {
                        flashControl.release();
                        // Setting flashing makes the next "sos" unlock take the stop branch above.
                        flashControl.flashing = true;
                        flashControl.timerTask = new FlashTimerTask(flashControl);
                        flashControl.timer = new Timer();
                        flashControl.timer.schedule(flashControl.timerTask, 0L, FlashlightController.sosPeriodMillis);
                        // R.voice_sos is the looping sound played alongside the flash timer.
                        flashControl.mediaPlayer = MediaPlayer.create(flashControl.context, R.voice_sos);
                        flashControl.mediaPlayer.setLooping(true);
                        flashControl.mediaPlayer.start();
                    }
                    break;
                }
                // Alarm toggle keyed on lightOn, not on flashing, so it is independent of the sos
                // state. It starts only a looping warning sound, with no timer.
                case "jingbao": {
                    FlashlightController flashControl = FlashlightController.getInstance();
                    if (flashControl.lightOn) {
                        // stop is the only teardown here, unlike the sos branch, which also calls
                        // turnOff.
                        flashControl.stop();
                    } else {
                        // release runs before the new player is assigned, so a sound left from sos
                        // is replaced rather than layered.
                        flashControl.release();
                        flashControl.lightOn = true;
                        flashControl.mediaPlayer = MediaPlayer.create(flashControl.context, R.voice_warn);
                        flashControl.mediaPlayer.setLooping(true);
                        flashControl.mediaPlayer.start();
                    }
                    break;
                }
                case "yingguangbang": {        //荧光棒
                    FlashlightController.getInstance().stop();
                    Context context = AppContext.get();
                    Intent intent = new Intent(context, YingGuangActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    break;
                }
                case "danmu": {                //弹幕
                    FlashlightController.getInstance().stop();
                    Context context = AppContext.get();
                    Intent intent = new Intent(context, DanMuSelectActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    break;
                }
                default:
                    break;
            }
        }
    }
}
