/*
 * Asks the user to accept the agreement and returns the choice as the activity result to whichever
 * activity started it for a result, then finishes.
 */
package com.starbaba.ad.chuanshanjia.activity;

import android.os.Bundle;
import android.view.View;

import app.dialog.queue.QueuedActivity;
import app.main.R;

/**
 * The user agreement: agree gives RESULT_OK, disagree RESULT_CANCELED.
 */
public class UserPrivateActivity extends QueuedActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_private);
        findViewById(R.id.agree).setOnClickListener(this);
        findViewById(R.id.disagree).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Any click that is not on agree, which here can only be disagree, counts as refusal.
        setResult(v.getId() == R.id.agree ? RESULT_OK : RESULT_CANCELED);
        finish();
    }
}
