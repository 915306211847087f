package app.printer;

/**
 * The owner of a device list (the printer dialog): the rows hand a tapped device to it
 * (DispatchClickListener kind 6).
 */
public interface DeviceClickListener {
}
