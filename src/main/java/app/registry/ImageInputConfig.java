package app.registry;

/** Config for input image format and dynamic range. */
public interface ImageInputConfig extends ConfigSource {
    /** Option: camerax.core.imageInput.inputFormat */
    DepositDetailRequest INPUT_FORMAT =
            new DepositDetailRequest(int.class, null, "camerax.core.imageInput.inputFormat");

    /** Option: camerax.core.imageInput.inputDynamicRange */
    DepositDetailRequest INPUT_DYNAMIC_RANGE =
            new DepositDetailRequest(
                    media.ColorRange.class,
                    null,
                    "camerax.core.imageInput.inputDynamicRange");

    /** Returns the input image format set by ImageInput configuration. */
    int getInputFormat();

    /** Returns the input dynamic range set by ImageInput configuration. */
    media.ColorRange getInputDynamicRange();
}
