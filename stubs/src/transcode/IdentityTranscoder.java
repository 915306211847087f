// Stands in for Glide's UnitTranscoder (the transcoder used when no conversion is needed).
package transcode;

public final class IdentityTranscoder implements Transcoder {
    public static final IdentityTranscoder instance = new IdentityTranscoder();

    private IdentityTranscoder() {
    }
}
