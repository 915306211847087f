package app.injection;

/**
 * Marker used as the qualifier of keys created without an explicit qualifier.
 */
public @interface Qualifier {
}
