// Stands in for Firebase components' events Subscriber as the app/injection/EventBus copy implements
// it (it declares none of its methods).
package events;

public interface Subscriber {
}
