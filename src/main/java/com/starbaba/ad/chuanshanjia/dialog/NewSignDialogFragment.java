/*
 * Sign dialog subtype whose create fills the arguments through withArguments; showing is
 * inherited.
 */
package com.starbaba.ad.chuanshanjia.dialog;

public class NewSignDialogFragment extends BaseSignDialogFragment {

    public static NewSignDialogFragment create(String data, String aDuuid, String showType, String taskCode,
            String styleType, String slot) {
        return withArguments(new NewSignDialogFragment(), data, aDuuid, showType, taskCode, styleType, slot);
    }
}
