// Stands in for a CameraX session-state callback registered with an executor (library internal, not
// served); no member is used.
package app.registry;

public final class DepositViewModel {
}
