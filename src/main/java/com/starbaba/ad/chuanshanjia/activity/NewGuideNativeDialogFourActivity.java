/*
 * Starts the shared guide screen under this class, with the same amount and tip extras.
 */
package com.starbaba.ad.chuanshanjia.activity;

import android.content.Context;

public class NewGuideNativeDialogFourActivity extends NewGuideNativeDialogActivity {

    public static void start(Context context, int amount, String tipContent) {
        context.startActivity(intent(context, NewGuideNativeDialogFourActivity.class, amount, tipContent));
    }
}
