// Stands in for the library worker whose request A.FragmentActionRunnable case 1 cancels (Glide request
// state holder): request.status 2 = running.
package s;

public class ConnectionWorker {
    public RequestState request;
}
