/*
 * Starts the shared guide screen under this class, adding an is_from_web extra to the amount and
 * tip.
 */
package com.starbaba.ad.chuanshanjia.activity;

import android.content.Context;

public class NewGuideNativeDialogFourPlusActivity extends NewGuideNativeDialogActivity {

    public static void start(Context context, int amount, String tipContent, boolean isFromWeb) {
        context.startActivity(intent(context, NewGuideNativeDialogFourPlusActivity.class, amount, tipContent)
                .putExtra("is_from_web", isFromWeb));
    }
}
