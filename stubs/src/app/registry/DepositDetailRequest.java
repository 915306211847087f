// Stands in for CameraX's Config.Option (library internal, not served): the option's value class,
// token and id ("camerax.core....").
package app.registry;

public final class DepositDetailRequest {
    public final Class valueClass;
    public final Object token;
    public final String id;

    public DepositDetailRequest(Class valueClass, Object token, String id) {
        this.valueClass = valueClass;
        this.token = token;
        this.id = id;
    }
}
