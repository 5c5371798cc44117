package com.tencent.cos.xml.support;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

/**
 * Full-screen notice that a claimed task gave one more draw chance; its button closes it.
 */
public class TaskChanceDialog extends Dialog {
    public TaskChanceDialog(Context context) {
        super(context, StyleIds.ot_n_common_dialog_style);
        View view = LayoutInflater.from(context).inflate(LayoutIds.ot_n_dialog_layout_task_chance, null);
        view.findViewById(ViewIds.voice_dialog_task_chance_ok_tv).setOnClickListener(v -> dismiss());
        setContentView(view);
    }
}
