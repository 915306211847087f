/*
 * Holds one shared DefaultInstance, created when the class loads.
 */
package net.zalmerix;

public final class DefaultInstance {
    public static final DefaultInstance instance = new DefaultInstance();
}
