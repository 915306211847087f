/*
 * A single-method callback that receives any observed value as a plain Object.
 */
package app.transfer;

/**
 * A receiver of one observed value (DataObserver hands its value on to it when its kind names no
 * screen of its own).
 */
public interface TransferClickListener {
    void onClick(Object obj);
}
