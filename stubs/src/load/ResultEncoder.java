// Stands in for Glide's ResourceEncoder as the entry type of the app/registry/ComponentRegistry copy.
package load;

public interface ResultEncoder {
}
