/*
 * Mutable pair of use-case configs, primary and secondary, both null until assigned.
 */
package app.camera.zoom;

import app.registry.UseCaseConfig;

public final class UseCaseBinding {
    public UseCaseConfig primary;
    public UseCaseConfig secondary;
}
