/*
 * Shows an amount and a tip read from intent extras, and finishes when close is clicked. The
 * subclasses differ only in the class their start method names; they share this layout and code
 * through intent().
 */
package com.starbaba.ad.chuanshanjia.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.dialog.queue.QueuedActivity;
import app.main.R;

/**
 * Shows the amount and the tip, with a close button. The other guide screens extend it.
 */
public class NewGuideNativeDialogActivity extends QueuedActivity {

    public static void start(Context context, int amount, String tipContent) {
        context.startActivity(intent(context, NewGuideNativeDialogActivity.class, amount, tipContent));
    }

    /**
     * Shared intent builder, so each subclass supplies only its own class: amount 88 and tip "tip"
     * become the extras amount and tip_content.
     */
    protected static Intent intent(Context context, Class<?> screen, int amount, String tipContent) {
        return new Intent(context, screen).putExtra("amount", amount).putExtra("tip_content", tipContent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_guide_native);
        ((TextView) findViewById(R.id.amount)).setText(String.valueOf(getIntent().getIntExtra("amount", 0)));
        ((TextView) findViewById(R.id.tip_content)).setText(getIntent().getStringExtra("tip_content"));
        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing hands control back to the dialog queue.
                finish();
            }
        });
    }
}
