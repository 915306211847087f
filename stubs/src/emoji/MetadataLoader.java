// Stands in for emoji2's MetadataRepoLoader (load with a callback).
package emoji;

public interface MetadataLoader {
    void load(LoadCallbackAdapter callback);
}
