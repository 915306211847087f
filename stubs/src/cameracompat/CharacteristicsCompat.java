// Stands in for camera2 compat's CameraCharacteristicsCompat (library internal, not served): get reads
// a characteristic.
package cameracompat;

import android.hardware.camera2.CameraCharacteristics;

public final class CharacteristicsCompat {
    public final CameraCharacteristics characteristics;

    public CharacteristicsCompat(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    public Object get(CameraCharacteristics.Key key) {
        return characteristics.get(key);
    }
}
