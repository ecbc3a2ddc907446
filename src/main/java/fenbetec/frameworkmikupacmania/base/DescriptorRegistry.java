/*
 * One process-wide instance, created eagerly, holds every descriptor passed to registerCurrent;
 * the last one passed is current, and current is null before any call.
 */
package fenbetec.frameworkmikupacmania.base;

import emu.core.CanvasDescriptor;

import java.util.ArrayList;
import java.util.List;

/**
 * The game canvases known to the app, in the order registered, and the one currently played.
 */
public class DescriptorRegistry {
    private static final DescriptorRegistry instance = new DescriptorRegistry();

    private final List<CanvasDescriptor> descriptors = new ArrayList<>();
    private CanvasDescriptor currentDescriptor;

    public static DescriptorRegistry getInstance() {
        return instance;
    }

    /**
     * Adds the descriptor and makes it the current one.
     */
    public void registerCurrent(CanvasDescriptor descriptor) {
        // Each call appends without checking for duplicates, so registering the same descriptor
        // twice lists it twice.
        descriptors.add(descriptor);
        currentDescriptor = descriptor;
    }

    public List<CanvasDescriptor> getDescriptors() {
        // This is the live list, not a copy.
        return descriptors;
    }

    public CanvasDescriptor getCurrentDescriptor() {
        return currentDescriptor;
    }
}
