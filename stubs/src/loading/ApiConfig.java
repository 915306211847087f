// Stands in for emoji2's MetadataRepoLoaderCallback as app.registry.DispatchTask's default case calls it.
package loading;

public interface ApiConfig {
    /**
     * Has no onLoaded, which emoji2's MetadataRepoLoaderCallback also declares.
     */
    void fail(Throwable error);
}
