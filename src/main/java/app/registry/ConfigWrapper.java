/*
 * Wraps one delegate object chosen by an int kind and uses it in one of several ways. It may be a
 * Processor that the interface methods forward to, a GradientSpec that applyAttributes fills from
 * a TypedArray and computeGradient turns into four color and position stops, an ArrayDeque filled
 * by enqueue, a List of FrameStop values read by getItems and isEmpty, or a LoaderSource wrapped
 * by createRequest. Each method casts delegate to the type it needs. Calling a method that does
 * not match the delegate's runtime type throws ClassCastException. The caller therefore has to
 * know which kind of wrapper it holds.
 */
package app.registry;

import android.content.res.TypedArray;
import android.graphics.Rect;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import animatable.AnimatedValue;
import concurrent.futures.ExecutableFuture;
import effects.GradientSpec;
import keyframes.FrameStop;
import loaders.DataLoader;
import loaders.LoaderFactory;
import loaders.LoaderHub;
import loaders.LoaderSource;
import loaders.WrappingLoader;
import pool.PoolEntry;
import util.CharTables;

public abstract class ConfigWrapper implements Processor, AnimatedValue, LoaderFactory {

    /**
     * Set once in a constructor. Its runtime type decides which of the methods below can be
     * called.
     */
    public final Object delegate;
    /**
     * Picks the delegate type in the one-argument constructor and the toString format; only kind 2
     * prints the list contents.
     */
    public final int kind;

    /**
     * Kind 3 gets an empty ArrayDeque with initial capacity 20 and every other kind a new
     * GradientSpec. Each branch assigns the final delegate exactly once.
     */
    public ConfigWrapper(int kind) {
        this.kind = kind;
        switch (kind) {
            case 3:
                // Reading the table makes sure CharTables is initialized first.
                char[] chars = CharTables.CHARS;
                delegate = new ArrayDeque(20);
                break;
            default:
                delegate = new GradientSpec();
                break;
        }
    }

    @Override
    public void attach(InteropConfig pair) {
        ((Processor) delegate).attach(pair);
    }

    /**
     * Writes the stops into the spec's own colors and positions arrays, which need at least four
     * slots, and returns the same spec rather than a copy.
     */
    public GradientSpec computeGradient() {
        GradientSpec gradientDrawable = (GradientSpec) this.delegate;
        int shape = gradientDrawable.shape;
        int[] colors = gradientDrawable.colors;
        int baseColor = gradientDrawable.baseColor;
        // For shapes other than 1 the colors run base, highlight, highlight, base, putting the
        // highlight in the middle. For shape 1 they run highlight, highlight, base, base, putting
        // it at the start.
        if (shape != 1) {
            colors[0] = baseColor;
            int highlight = gradientDrawable.highlightColor;
            colors[2] = highlight;
            colors[1] = highlight;
            colors[3] = baseColor;
        } else {
            int highlight = gradientDrawable.highlightColor;
            colors[1] = highlight;
            colors[0] = highlight;
            colors[3] = baseColor;
            colors[2] = baseColor;
        }
        float[] positions = gradientDrawable.positions;
        // For shapes other than 1 the band is centered on 0.5. With intensity 0.2 and dropoff 0.5
        // the stops are 0.15, 0.3995, 0.6005 and 0.85, each clamped to the range 0 to 1. For shape
        // 1 the same values give 0, 0.2, 0.7 and 1.
        if (shape != 1) {
            float intensity = gradientDrawable.intensity;
            float dropoff = gradientDrawable.dropoff;
            positions[0] = Math.max((1.0f - intensity - dropoff) / 2.0f, 0.0f);
            positions[1] = Math.max((1.0f - intensity - 0.001f) / 2.0f, 0.0f);
            positions[2] = Math.min((1.0f + intensity + 0.001f) / 2.0f, 1.0f);
            positions[3] = Math.min((intensity + 1.0f + dropoff) / 2.0f, 1.0f);
        } else {
            float intensity = gradientDrawable.intensity;
            positions[0] = 0.0f;
            positions[1] = Math.min(intensity, 1.0f);
            positions[2] = Math.min(intensity + gradientDrawable.dropoff, 1.0f);
            positions[3] = 1.0f;
        }
        return gradientDrawable;
    }

    @Override
    public State getState() {
        return ((Processor) this.delegate).getState();
    }

    public abstract ConfigWrapper build();

    /**
     * Each index is read only when hasValue reports it, so absent attributes keep the spec's
     * current values. A negative value throws IllegalArgumentException partway through, and fields
     * set before that point stay changed.
     */
    public ConfigWrapper applyAttributes(TypedArray typedArray) {
        boolean hasValue = typedArray.hasValue(3);
        GradientSpec spec = (GradientSpec) this.delegate;
        if (hasValue) {
            spec.clipToChildren = typedArray.getBoolean(3, spec.clipToChildren);
        }
        if (typedArray.hasValue(0)) {
            spec.autoStart = typedArray.getBoolean(0, spec.autoStart);
        }
        if (typedArray.hasValue(1)) {
            // The float is clamped to the range 0 to 1, scaled by 255 and truncated into the top
            // byte, while the mask keeps the low 24 bits. For example, 0.3 gives 76.5, which
            // becomes alpha 76.
            float baseAlpha = Math.min(1.0f, Math.max(0.0f, typedArray.getFloat(1, 0.3f)));
            spec.baseColor = (spec.baseColor & 16777215) | (((int) (baseAlpha * 255.0f)) << 24);
        }
        if (typedArray.hasValue(11)) {
            float highlightAlpha = Math.min(1.0f, Math.max(0.0f, typedArray.getFloat(11, 1.0f)));
            spec.highlightColor = (spec.highlightColor & 16777215) | (((int) (highlightAlpha * 255.0f)) << 24);
        }
        if (typedArray.hasValue(7)) {
            // The duration is read as an int, with the current long value narrowed as the default,
            // then widened back to long. Only negative values are rejected.
            long duration = typedArray.getInt(7, (int) spec.duration);
            if (duration < 0) {
                throw new IllegalArgumentException("Given a negative duration: " + duration);
            }
            spec.duration = duration;
        }
        if (typedArray.hasValue(14)) {
            spec.repeatCount = typedArray.getInt(14, spec.repeatCount);
        }
        if (typedArray.hasValue(15)) {
            long delay = typedArray.getInt(15, (int) spec.repeatDelay);
            if (delay < 0) {
                throw new IllegalArgumentException("Given a negative repeat delay: " + delay);
            }
            spec.repeatDelay = delay;
        }
        if (typedArray.hasValue(16)) {
            spec.repeatMode = typedArray.getInt(16, spec.repeatMode);
        }
        if (typedArray.hasValue(5)) {
            // Values 1, 2 and 3 are kept, and any other value, including negatives, becomes 0.
            int direction = typedArray.getInt(5, spec.direction);
            if (direction != 1) {
                if (direction != 2) {
                    if (direction != 3) {
                        spec.direction = 0;
                    } else {
                        spec.direction = 3;
                    }
                } else {
                    spec.direction = 2;
                }
            } else {
                spec.direction = 1;
            }
        }
        if (typedArray.hasValue(17)) {
            // Only 1 is kept as 1; every other value becomes shape 0.
            if (typedArray.getInt(17, spec.shape) != 1) {
                spec.shape = 0;
            } else {
                spec.shape = 1;
            }
        }
        if (typedArray.hasValue(6)) {
            float dropoff = typedArray.getFloat(6, spec.dropoff);
            if (dropoff < 0) {
                throw new IllegalArgumentException("Given invalid dropoff value: " + dropoff);
            }
            spec.dropoff = dropoff;
        }
        if (typedArray.hasValue(9)) {
            int dimensionPixelSize = typedArray.getDimensionPixelSize(9, spec.fixedWidth);
            if (dimensionPixelSize < 0) {
                throw new IllegalArgumentException("Given invalid width: " + dimensionPixelSize);
            }
            spec.fixedWidth = dimensionPixelSize;
        }
        if (typedArray.hasValue(8)) {
            int dimensionPixelSize2 = typedArray.getDimensionPixelSize(8, spec.fixedHeight);
            if (dimensionPixelSize2 < 0) {
                throw new IllegalArgumentException("Given invalid height: " + dimensionPixelSize2);
            }
            spec.fixedHeight = dimensionPixelSize2;
        }
        if (typedArray.hasValue(13)) {
            float intensity = typedArray.getFloat(13, spec.intensity);
            if (intensity < 0) {
                throw new IllegalArgumentException("Given invalid intensity value: " + intensity);
            }
            spec.intensity = intensity;
        }
        if (typedArray.hasValue(19)) {
            float widthRatio = typedArray.getFloat(19, spec.widthRatio);
            if (widthRatio < 0) {
                throw new IllegalArgumentException("Given invalid width ratio: " + widthRatio);
            }
            spec.widthRatio = widthRatio;
        }
        if (typedArray.hasValue(10)) {
            float heightRatio = typedArray.getFloat(10, spec.heightRatio);
            if (heightRatio < 0) {
                throw new IllegalArgumentException("Given invalid height ratio: " + heightRatio);
            }
            spec.heightRatio = heightRatio;
        }
        if (typedArray.hasValue(18)) {
            spec.tilt = typedArray.getFloat(18, spec.tilt);
        }
        // The spec is mutated in place, and the result comes from the subclass's build.
        return build();
    }

    @Override
    public Rect getBounds() {
        return ((Processor) this.delegate).getBounds();
    }

    /**
     * The cap of 20 comes from this check, not from the deque's capacity, which can grow. When 20
     * or more entries are queued, the new entry is dropped without any signal.
     */
    public void enqueue(PoolEntry runnable) {
        ArrayDeque deque = (ArrayDeque) this.delegate;
        if (deque.size() < 20) {
            deque.offer(runnable);
        }
    }

    @Override
    public void setRotation(int rotation) {
        ((Processor) this.delegate).setRotation(rotation);
    }

    @Override
    public void setState(State state) {
        ((Processor) this.delegate).setState(state);
    }

    @Override
    public ExecutableFuture createFuture(ArrayList items, int mode, int type) {
        return ((Processor) this.delegate).createFuture(items, mode, type);
    }

    @Override
    public List getItems() {
        return (List) this.delegate;
    }

    @Override
    public boolean isEmpty() {
        List list = (List) this.delegate;
        // A list holding a single FrameStop whose isStatic is true also counts as empty. With two
        // or more stops it is never empty.
        return list.isEmpty() || (list.size() == 1 && ((FrameStop) list.get(0)).isStatic());
    }

    @Override
    public ExecutableFuture prepare(boolean enabled) {
        return ((Processor) this.delegate).prepare(enabled);
    }

    @Override
    public void reset() {
        ((Processor) this.delegate).reset();
    }

    @Override
    public String toString() {
        // Kind 2 prints values= followed by the list, or an empty string when the list is empty.
        // Other kinds use Object's default form.
        switch (this.kind) {
            case 2:
                StringBuilder builder = new StringBuilder();
                List list = (List) this.delegate;
                if (!list.isEmpty()) {
                    builder.append("values=");
                    builder.append(Arrays.toString(list.toArray()));
                }
                return builder.toString();
            default:
                return super.toString();
        }
    }

    @Override
    public DataLoader createRequest(LoaderHub hub) {
        // The hub argument is not used; each call returns a new WrappingLoader of kind 2 over the
        // delegate.
        return new WrappingLoader(2, (LoaderSource) this.delegate);
    }

    /**
     * Accepts any delegate without checks, so kind and delegate type must agree for the other
     * methods to work.
     */
    public ConfigWrapper(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }
}
