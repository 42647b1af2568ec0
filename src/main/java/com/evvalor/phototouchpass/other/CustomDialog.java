package com.evvalor.phototouchpass.other;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.evvalor.phototouchpass.R;

/**
 * Update notice shown over the gallery. Its OK button dismisses it, which hands on to the
 * caller's dismiss listener.
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Activity activity) {
        super(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because requesting a window feature after content is
        // set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_update_info);
        ((TextView) findViewById(R.id.tvBody)).setText(R.string.update_app_info);
        // dismiss also fires any OnDismissListener the caller set, so follow-up work can go there.
        findViewById(R.id.btn_ok).setOnClickListener(view -> dismiss());
    }
}
