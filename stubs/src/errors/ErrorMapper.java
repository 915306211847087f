// Stands in for com.google.firebase.DataCollectionDefaultChange (final), the event type the Firebase
// components EventBus copy in app/injection keys its listeners by; that copy only uses the class as a key.
package errors;

public final class ErrorMapper {
    public final boolean enabled;

    public ErrorMapper(boolean enabled) {
        this.enabled = enabled;
    }
}
