/*
 * Starts the shared guide screen under this class, passing only the amount and tip extras.
 */
package com.starbaba.ad.chuanshanjia.activity;

import android.content.Context;

public class NewGuideNativeDialogSevenActivity extends NewGuideNativeDialogActivity {

    public static void start(Context context, int amount, String tipContent) {
        context.startActivity(intent(context, NewGuideNativeDialogSevenActivity.class, amount, tipContent));
    }
}
