// Stands in for a Firebase components event handler (app/injection copies: an empty listener and the
// listeners kept by EventBus).
package listener;

public class EventListener {
}
