/*
 * Factory that builds one of three objects from five providers, chosen by an id that the
 * constructor fixes. Id 0 makes a TransportRuntime, id 1 a DefaultScheduler and id 2 an
 * EventDatabase. The id-0 and id-2 constructors take both clocks from TimeModule, and id 2 also
 * takes its store config from StorageModule. Each get() asks the providers again and builds a new
 * object, so any reuse of one instance must come from outside this class.
 */
package transport.runtime;

import app.imaging.ImageHelper;

import backends.BackendRegistry;
import backends.SchemaHelperProvider;

import clocks.UptimeClockProvider;

import inject.ValueProvider;

import java.util.concurrent.Executor;

import jobs.EventStore;
import jobs.EventStoreProvider;
import jobs.WorkInitializer;
import jobs.WorkScheduler;

import scheduling.DefaultScheduler;
import scheduling.Scheduler;
import scheduling.SchedulingProvider;

import storage.EventDatabase;
import storage.EventStorage;
import storage.SchemaHelper;
import storage.StorageModule;
import storage.StoreConfig;

import sync.TransactionGuard;

import time.TimeModule;
import time.TimeSource;

public final class RuntimeFactory implements ValueProvider {
    public final int id;
    public final ValueProvider firstProvider;
    public final ValueProvider secondProvider;
    public final ValueProvider thirdProvider;
    public final ValueProvider fourthProvider;
    public final ValueProvider fifthProvider;

    /**
     * Id 0 puts the runtime argument in the third slot, and get() reads that slot's value as a
     * Scheduler, so this factory must produce one.
     */
    public RuntimeFactory(RuntimeFactory transportRuntime, EventStoreProvider storeProvider, SchedulingProvider initializerProvider) {
        this.id = 0;
        ValueProvider wallClock = TimeModule.wallClockProvider;
        UptimeClockProvider uptimeClock = TimeModule.uptimeClockProvider;
        // The wall clock goes first and uptime second, matching the (wallClock, uptimeClock) order
        // of TransportRuntime's constructor.
        this.firstProvider = wallClock;
        this.secondProvider = uptimeClock;
        this.thirdProvider = transportRuntime;
        this.fourthProvider = storeProvider;
        this.fifthProvider = initializerProvider;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                // Providers are queried in argument order, and a provider that returns the wrong
                // type fails with ClassCastException at its cast.
                return new TransportRuntime((TimeSource) this.firstProvider.get(), (TimeSource) this.secondProvider.get(), (Scheduler) this.thirdProvider.get(), (EventStore) this.fourthProvider.get(), (WorkInitializer) this.fifthProvider.get());
            case 1:
                return new DefaultScheduler((Executor) this.firstProvider.get(), (BackendRegistry) this.secondProvider.get(), (WorkScheduler) this.thirdProvider.get(), (EventStorage) this.fourthProvider.get(), (TransactionGuard) this.fifthProvider.get());
            default:
                // Unlike the other slots, the fifth provider itself is handed to EventDatabase,
                // and it is not called here.
                return new EventDatabase((TimeSource) this.firstProvider.get(), (TimeSource) this.secondProvider.get(), (StoreConfig) this.thirdProvider.get(), (SchemaHelper) this.fourthProvider.get(), this.fifthProvider);
        }
    }

    /**
     * Id 1 takes all five providers from the caller, with no module defaults.
     */
    public RuntimeFactory(ValueProvider executorProvider, ValueProvider registryProvider, SchedulingProvider workSchedulerProvider, ValueProvider storageProvider, ValueProvider guardProvider) {
        this.id = 1;
        this.firstProvider = executorProvider;
        this.secondProvider = registryProvider;
        this.thirdProvider = workSchedulerProvider;
        this.fourthProvider = storageProvider;
        this.fifthProvider = guardProvider;
    }

    /**
     * Id 2 fills only the last two slots from its arguments; the first three come from the
     * modules.
     */
    public RuntimeFactory(SchemaHelperProvider schemaHelperProvider, ValueProvider extraProvider) {
        this.id = 2;
        ValueProvider wallClock = TimeModule.wallClockProvider;
        UptimeClockProvider uptimeClock = TimeModule.uptimeClockProvider;
        ValueProvider storeConfig = StorageModule.storeConfigProvider;
        this.firstProvider = wallClock;
        this.secondProvider = uptimeClock;
        this.thirdProvider = storeConfig;
        this.fourthProvider = schemaHelperProvider;
        this.fifthProvider = extraProvider;
    }
}
