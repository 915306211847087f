package app.registry;

import java.util.ArrayList;
import java.util.List;

/** Implementation of miscellaneous util methods for config. */
public abstract class ConfigUtil {
  /**
   * Fallback for the integer options below when they are not set.
   */
  public static final int defaultValue;

  static {
    defaultValue = 0;
    // Reading the option makes sure OutputConfig is initialized.
    DepositDetailRequest option = OutputConfig.PRIMARY_OPTION;
  }

  /** Returns the target rotation option, or -1 when it is not set. */
  public static int getTargetRotation(OutputConfig config) {
    // Unboxing expects an Integer. A value stored with another type throws ClassCastException.
    return (Integer) config.retrieveOption(OutputConfig.TARGET_ROTATION, -1);
  }

  /** Returns a copy of the custom resolution list, or null when it is not set. */
  public static ArrayList getCustomResolutions(OutputConfig config) {
    List resolutionList = (List) config.retrieveOption(OutputConfig.CUSTOM_RESOLUTIONS, null);
    // Returns a copy, so callers can change the list without touching the config.
    return resolutionList != null ? new ArrayList<>(resolutionList) : null;
  }

  /** Returns the image queue depth option, or 0 when it is not set. */
  public static int getImageQueueDepth(OutputConfig config) {
    return (Integer) config.retrieveOption(OutputConfig.IMAGE_QUEUE_DEPTH, defaultValue);
  }

  /** Returns the buffer format option, or 0 when it is not set. */
  public static int getBufferFormat(OutputConfig config) {
    return (Integer) config.retrieveOption(OutputConfig.BUFFER_FORMAT, defaultValue);
  }

  /**
   * Require that targetResolution and targetAspectRatio are not both set, and that neither is
   * combined with a resolution selector.
   *
   * @throws IllegalArgumentException if both are set, or if either is set together with a
   *     resolution selector.
   */
  public static void validateResolutionConfig(OutputConfig config) {
    boolean hasTargetResolution = config.hasTargetResolution();
    boolean hasTargetAspectRatio = config.getTargetAspectRatio() != null;
    if (hasTargetResolution && hasTargetAspectRatio) {
      throw new IllegalArgumentException(
          "Cannot use both setTargetResolution and setTargetAspectRatio on the same config.");
    }
    // Checked after the first rule. A config with both targets and a selector gets the first
    // message.
    if (config.getResolutionSelector() != null) {
      if (hasTargetResolution || hasTargetAspectRatio) {
        throw new IllegalArgumentException(
            "Cannot use setTargetResolution or setTargetAspectRatio with"
                + " setResolutionSelector on the same config.");
      }
    }
  }
}
