// Stands in for CameraX's DeviceQuirks (library internal, not served): the stand-in device has no quirks.
package quirks;

public final class DeviceQuirks {
    public static final DeviceQuirks instance = new DeviceQuirks();

    private DeviceQuirks() {
    }

    /**
     * Always null here, whereas CameraX returns the quirk the device has.
     */
    public Object get(Class quirkClass) {
        return null;
    }
}
