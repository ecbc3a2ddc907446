/*
 * Turns a screen size, margins and a game canvas's width and height into a Viewport rectangle.
 * computeLayout does the aspect-preserving fit, preferredLayout reads a custom viewport stored in
 * preferences and refits it for canvases other than the current one, and layoutForGame chooses
 * between custom, fitted and full-screen results. The two layoutAll methods repeat this for every
 * registered descriptor, keyed by name.
 */
package fenbetec.frameworkmikupacmania.base;

import android.content.Context;

import emu.core.CanvasDescriptor;
import emu.core.GameEngine;

import java.util.HashMap;

import fenbetec.frameworkmikupacmania.ui.preferences.PreferenceUtil;

/**
 * Computes drawing boundaries.
 * <p/>
 * The framework has to calculate the size of the rendering viewport from the current screen resolution
 * and the game canvas size. The result of these layouting decisions is a {@link Viewport}.
 */
public class LayoutCalculator {


    /**
     * A repeated descriptor name keeps the last viewport computed; custom viewports are not
     * consulted here.
     */
    public static HashMap<String, Viewport> layoutAll(Context context, int screenWidth, int screenHeight, int leftMargin, int topMargin) {
        HashMap<String, Viewport> result = new HashMap<>();
        for(CanvasDescriptor descriptor :  DescriptorRegistry.getInstance().getDescriptors()) {
            Viewport layout = computeLayout(descriptor, screenWidth, screenHeight, leftMargin, topMargin);
            result.put(descriptor.name, layout);
        }
        return result;
    }

    public static Viewport layoutCurrent(Context context, int screenWidth, int screenHeight, int leftMargin, int topMargin) {
        CanvasDescriptor descriptor = DescriptorRegistry.getInstance().getCurrentDescriptor();
        return computeLayout(descriptor, screenWidth, screenHeight, leftMargin, topMargin);
    }

    /**
     * Fills the full width in portrait and the full height in landscape, keeping the canvas's
     * height-to-width ratio. For a 200x300 canvas (ratio 1.5) on 1920x1080 with no margins,
     * landscape gives width 1080/1.5 = 720 and offsetX (1920-720)/2 = 600; on 1080x1920, portrait
     * gives height 1620 and offsetX 0. A null descriptor falls back to the current one.
     */
    public static Viewport computeLayout(CanvasDescriptor descriptor, int screenWidth, int screenHeight, int leftMargin, int topMargin) {
        if (descriptor == null) {
            descriptor = DescriptorRegistry.getInstance().getCurrentDescriptor();
        }
        // Margins come off first, so orientation is judged on the drawable area rather than the
        // whole screen.
        screenWidth -= leftMargin;
        screenHeight -= topMargin;

        int scaledGameWidth = screenWidth;
        int scaledGameHeight = screenHeight;
        float gameAspectRatio = (float)descriptor.height / descriptor.width;

        if (screenWidth < screenHeight) {
            // portrait orientation
            scaledGameHeight = (int) (screenWidth * gameAspectRatio);
        } else {
            // landscape orientation
            scaledGameWidth = (int) (screenHeight / gameAspectRatio);
        }
        Viewport layout = new Viewport();
        // The margin is added back so the offset is in view coordinates, not drawable-area
        // coordinates.
        layout.offsetX = (screenWidth - scaledGameWidth) / 2 + leftMargin;
        layout.offsetY = topMargin;
        layout.height = scaledGameHeight;
        layout.width = scaledGameWidth;
        return layout;
    }

    /**
     * Replaces each fitted layout for which a custom viewport is stored for this screen size.
     */
    public static HashMap<String, Viewport> layoutAllWithOverrides(Context context, int w, int h, int leftMargin, int topMargin) {
        HashMap<String, Viewport> result = layoutAll(context, w, h, leftMargin, topMargin);
        for(CanvasDescriptor descriptor :  DescriptorRegistry.getInstance().getDescriptors()) {
            Viewport overrideLayout = preferredLayout(context, w, h, descriptor);
            if (overrideLayout != null) {
                result.put(descriptor.name, overrideLayout);
            }
        }
        return result;
    }

    /**
     * computes the viewport the game is drawn into.
     *
     * @param screenWidth the screen width
     * @param screenHeight the screen height
     * @param leftMargin the margin left of the drawing area
     * @return the viewport for the game
     */
    public static Viewport layoutForGame(Context context, GameEngine game, int screenWidth, int screenHeight, int leftMargin, int topMargin, boolean useOriginalSize) {
        CanvasDescriptor descriptor;
        if (game != null) {
            descriptor = game.getDescriptor();
        } else {
            descriptor = DescriptorRegistry.getInstance().getCurrentDescriptor();
        }

        Viewport result;
        // The full-screen branch stretches the game over the whole screen, ignoring margins and
        // the canvas's aspect ratio.
        if (useOriginalSize || !PreferenceUtil.isFullScreen(context)) {
            if (preferredLayout(context, screenWidth, screenHeight, descriptor) != null) {
                result = preferredLayout(context, screenWidth, screenHeight, descriptor);
            } else {
                result = computeLayout(descriptor, screenWidth, screenHeight, leftMargin, topMargin);
            }
        } else {
            result = new Viewport();
            result.height = screenHeight;
            result.width = screenWidth;
            result.offsetX = 0;
            result.offsetY = 0;

        }
        return result;
    }

    /**
     * Returns null when no custom viewport is stored for this screen size, and the stored
     * rectangle unchanged for the current descriptor. For another descriptor it keeps the stored
     * width in portrait or height in landscape, recomputes the other side from that canvas's
     * ratio, and in landscape centres the narrower result within the stored width.
     */
    private static Viewport preferredLayout(Context context, int w, int h, CanvasDescriptor descriptor) {
        Viewport result = PreferenceUtil.getCustomViewport(context, w, h);
        CanvasDescriptor currentDescriptor = DescriptorRegistry.getInstance().getCurrentDescriptor();
        if (result != null && descriptor != currentDescriptor) {
            int scaledGameWidth = result.width;
            int scaledGameHeight = result.height;
            float gameAspectRatio = (float)descriptor.height / descriptor.width;

            if (w < h) {
                // portrait orientation
                scaledGameHeight = (int) (scaledGameWidth * gameAspectRatio);
            } else {
                // landscape orientation
                scaledGameWidth = (int) (scaledGameHeight / gameAspectRatio);

                // move the canvas to the center
                result.offsetX += (result.width - scaledGameWidth) / 2;
            }

            result.width = scaledGameWidth;
            result.height = scaledGameHeight;

        }
        return result;
    }
}
