/*
 * The gallery action names the intent that opens the game; time_travel is the title of the game
 * menu's item.
 */
package emu.core;

import fenbetec.frameworkmikupacmania.R;

/**
 * String resource ids of the app package, each the id that aapt gives the string of the same name.
 */
public final class Texts {
    public static final int action_gallery_page = R.string.action_gallery_page;
    public static final int time_travel = R.string.time_travel;
}
