/*
 * Immutable holder for a single int id set by its constructor.
 */
package app.registry;

public final class IdHolder
{
    public final int id;

    public IdHolder(int id) {
        this.id = id;
    }
}
