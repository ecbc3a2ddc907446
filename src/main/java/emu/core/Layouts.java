/*
 * Lets code outside the app package name its layouts through emu.core without importing the app's
 * generated R class.
 */
package emu.core;

import fenbetec.frameworkmikupacmania.R;

/**
 * Layout resource ids of the app package, each the id that aapt gives the layout of the same name.
 */
public final class Layouts {
    public static final int activity_splash = R.layout.activity_splash;
    public static final int activity_splash_second = R.layout.activity_splash_second;
    public static final int dialog_time_travel = R.layout.dialog_time_travel;
}
