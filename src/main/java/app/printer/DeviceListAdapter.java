/*
 * Row holder that keeps the inflated binding and the list owner. The binding's root view goes to
 * the O0.l0_2 superclass, so a null binding fails in the constructor.
 */
package app.printer;

import app.databinding.ItemDeviceBinding;

/**
 * The row holder of the printer list, as DispatchClickListener kind 6 names it: the row's binding
 * and the list owner a tapped device goes to. DeviceViewHolder is the same holder.
 */
public class DeviceListAdapter extends O0.l0_2 {
    public final ItemDeviceBinding binding;
    public final DeviceClickListener listener;

    public DeviceListAdapter(ItemDeviceBinding binding, DeviceClickListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }
}
