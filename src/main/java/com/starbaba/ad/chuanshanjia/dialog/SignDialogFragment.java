/*
 * Sign dialog subtype built by create through withArguments, with the base dialog unchanged.
 */
package com.starbaba.ad.chuanshanjia.dialog;

public class SignDialogFragment extends BaseSignDialogFragment {

    public static SignDialogFragment create(String data, String aDuuid, String showType, String taskCode,
            String styleType, String slot) {
        return withArguments(new SignDialogFragment(), data, aDuuid, showType, taskCode, styleType, slot);
    }
}
