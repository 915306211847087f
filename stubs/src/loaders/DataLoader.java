// Stands in for Glide's ModelLoader.LoadData (library internal) as app.registry.ConfigWrapper names it.
package loaders;

public interface DataLoader {
}
