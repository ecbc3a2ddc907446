/*
 * Ids of the views in the Time travel dialog: its snapshot image, time label, seek bar, and the
 * cancel and OK buttons, which the tests find by these ids.
 */
package emu.core;

import fenbetec.frameworkmikupacmania.R;

/**
 * View ids of the app package, each the id that aapt gives the view of the same name.
 */
public final class ViewIds {
    public static final int dialog_time_img = R.id.dialog_time_img;
    public static final int dialog_time_label = R.id.dialog_time_label;
    public static final int dialog_time_seek = R.id.dialog_time_seek;
    public static final int dialog_time_btn_cancel = R.id.dialog_time_btn_cancel;
    public static final int dialog_time_wheel_btn_ok = R.id.dialog_time_wheel_btn_ok;
}
