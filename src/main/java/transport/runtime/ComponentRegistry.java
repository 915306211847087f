/*
 * Builds, once when the class loads, a shared DepositViewModel. It holds a map from seven message
 * classes to their encoder singletons, a value-encoder map, the ProtoDefaults fallback encoder, 22
 * and false. Each put is paired with removing the same class from the value map, so a class never
 * stays registered in both maps.
 */
package transport.runtime;

import encoding.FallbackEncoder;

import java.util.HashMap;

import messages.DropMessage;
import messages.PeriodMessage;
import messages.ReportMessage;
import messages.SourceMessage;
import messages.StorageMessage;
import messages.SummaryMessage;

import protoencoding.ProtoDefaults;

public abstract class ComponentRegistry {
    public static final DepositViewModel registry;

    // One encoder per message type; the value map ends up empty.
    static {
        HashMap objectEncoders = new HashMap();
        HashMap valueEncoders = new HashMap();
        FallbackEncoder fallbackEncoder = ProtoDefaults.fallbackEncoder;
        // A HashMap keeps one value per key, so registering a class a second time would replace
        // its earlier encoder.
        objectEncoders.put(ComponentRegistry.class, DepositSubmitRequest.INSTANCE);
        valueEncoders.remove(ComponentRegistry.class);
        objectEncoders.put(ReportMessage.class, ReportMessageEncoder.INSTANCE);
        valueEncoders.remove(ReportMessage.class);
        objectEncoders.put(PeriodMessage.class, BankListRequest.INSTANCE);
        valueEncoders.remove(PeriodMessage.class);
        objectEncoders.put(SourceMessage.class, SourceMessageEncoder.INSTANCE);
        valueEncoders.remove(SourceMessage.class);
        objectEncoders.put(DropMessage.class, DropMessageEncoder.INSTANCE);
        valueEncoders.remove(DropMessage.class);
        objectEncoders.put(SummaryMessage.class, SummaryMessageEncoder.INSTANCE);
        valueEncoders.remove(SummaryMessage.class);
        objectEncoders.put(StorageMessage.class, StorageMessageEncoder.INSTANCE);
        valueEncoders.remove(StorageMessage.class);

        // Fresh HashMap copies are passed, so the registry does not share the local maps built
        // above.
        registry = new DepositViewModel(
                new HashMap(objectEncoders),
                new HashMap(valueEncoders),
                fallbackEncoder, 22, false);
    }
}
