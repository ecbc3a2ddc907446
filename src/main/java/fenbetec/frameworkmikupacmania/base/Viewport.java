/*
 * Placement and size of the game's drawing rectangle, in view pixels.
 */
package fenbetec.frameworkmikupacmania.base;

public class Viewport {
    public int offsetX;
    public int offsetY;
    public int width;
    public int height;
}
