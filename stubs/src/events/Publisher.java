// Stands in for Firebase components' events Publisher as the app/injection copies implement it (they
// declare none of its methods).
package events;

public interface Publisher {
}
