// Stands in for Glide's ResourceTranscoder as the app/registry/ComponentRegistry copy returns it.
package transcode;

public interface Transcoder {
}
