// Stands in for Shimmer's Shimmer settings (its fields are package-private in the served AAR) as
// app.registry.ConfigWrapper fills them.
package effects;

public final class GradientSpec {
    public final int[] colors = new int[4];
    public final float[] positions = new float[4];
    public int direction;
    public int highlightColor = 0xffffffff;
    public int baseColor = 0x4cffffff;
    public int shape;
    public int fixedWidth;
    public int fixedHeight;
    public float widthRatio = 1.0f;
    public float heightRatio = 1.0f;
    public float intensity;
    public float dropoff = 0.5f;
    public float tilt = 20.0f;
    public boolean clipToChildren = true;
    public boolean autoStart = true;
    public int repeatCount = -1;
    public int repeatMode = 1;
    public long duration = 1000L;
    public long repeatDelay;
}
