/*
 * Dialog fragment that inflates its layout in onCreateView, then attaches click listeners to the
 * confirm and cancel buttons once the view exists. Each listener is given this fragment. The
 * public callback field holds a RewardListener, an interface with no methods. onCreate and
 * onCreateDialog only defer to the superclass.
 */
package com.tencent.cos.xml.support;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

public class RewardDialogFragment extends DialogFragment {

    public RewardListener callback;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs after onCreateView, so getView() returns that method's result. If either id is
        // absent, findViewById yields null and setOnClickListener throws.
        View confirmButton = getView().findViewById(DialogViewIds.confirm);
        confirmButton.setOnClickListener(new ConfirmClickListener(this));
        View cancelButton = getView().findViewById(DialogViewIds.cancel);
        cancelButton.setOnClickListener(new CancelClickListener(this));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is true, so when container is non-null the layout is added to it, and
        // inflate returns the container rather than the layout's own root.
        return inflater.inflate(DialogLayoutIds.dialot_url_reward, container, true);
    }

    public interface RewardListener {

    }
}
