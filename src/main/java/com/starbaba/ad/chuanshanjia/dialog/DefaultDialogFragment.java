/*
 * Sign dialog subtype made through the shared withArguments helper; it adds no behavior of its
 * own.
 */
package com.starbaba.ad.chuanshanjia.dialog;

public class DefaultDialogFragment extends BaseSignDialogFragment {

    public static DefaultDialogFragment create(String data, String aDuuid, String showType, String taskCode,
            String styleType, String slot) {
        return withArguments(new DefaultDialogFragment(), data, aDuuid, showType, taskCode, styleType, slot);
    }
}
