/*
 * Immutable once built; the name keys per-canvas layouts, and width and height set the snapshot
 * size and aspect ratio.
 */
package emu.core;

/**
 * A game canvas: its name and its size in game pixels.
 */
public class CanvasDescriptor {
    public final String name;
    public final int width;
    public final int height;

    public CanvasDescriptor(String name, int width, int height) {
        this.name = name;
        this.width = width;
        this.height = height;
    }
}
