/*
 * Checked, so callers of GameEngine.loadState, such as ReplaySession.reloadGame, must catch or
 * declare it.
 */
package emu.core;

/**
 * Thrown where the engine cannot do what it is asked, such as loading a saved state.
 */
public class EngineException extends Exception {
    public EngineException(String message) {
        super(message);
    }
}
