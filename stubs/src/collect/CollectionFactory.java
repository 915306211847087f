// Stands in for a library collection factory merged into app.imaging.ImageHelper (library internal).
package collect;

public interface CollectionFactory {
    Object create();
}
