package fenbetec.frameworkmikupacmania.ui.gamegallery;

/**
 * The game that the game screen runs. The app has one game, so it carries nothing more.
 */
public class GameDescription {
}
