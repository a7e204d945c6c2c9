/*
 * Builds a single 500 millisecond vibration at the device's default strength for callers to play.
 */
package sa.gov.lanlelin.sauditourism.utils;

import android.os.VibrationEffect;

public final class VibrationHelper {

    public static VibrationEffect createShortVibration() {
        return VibrationEffect.createOneShot(500L, VibrationEffect.DEFAULT_AMPLITUDE);
    }
}
