// Stands in for CameraX's Config as app.imaging names addInteropConfig's argument (library internal, not served).
package app.registry;

public interface DepositStatusHolder {
}
