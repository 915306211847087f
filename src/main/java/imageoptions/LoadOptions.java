// Stands for com.bumptech.glide.request.RequestOptions (the type the app declares the shared image options under).
package imageoptions;

/**
 * An empty marker interface: it declares no members, so implementing it adds nothing.
 */
public interface LoadOptions {
}
