/*
 * Declares an events.Publisher implementation that has no members of its own.
 */
package app.injection;

public final class DefaultListener implements events.Publisher {
}
