// Stands in for the Material text-field end-icon controller opened by A.FragmentActionRunnable case 14.
package P3;

public interface SlideController {
    void setOpen(boolean open);
}
