package app.ui.scissor;

/**
 * What a screen carries as its context (see app.events.screen.ScreenEventHooks).
 */
public interface ScreenContext {

}
