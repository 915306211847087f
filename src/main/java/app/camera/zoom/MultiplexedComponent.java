/*
 * Bundles many unrelated small callbacks into one class: the int kind fixed at construction picks
 * which branch each interface method runs. Branches provide a detached texture-backed surface,
 * read transport contexts from a database, map values to Booleans, forward lifecycle events, check
 * capture results, describe the app and device, build registrar components and map a task to an
 * error code. Instances hold no state beyond kind.
 */
package app.camera.zoom;

import mapping.Mapper;

import events.ActionClickListener;
import events.ListenerNotifier;
import events.StateListener;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Build;
import android.util.Base64;
import android.view.Surface;

import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.android.datatransport.TransportFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import container.TransferClickListener;
import container.RegistrarComponents;

import pipeline.CaptureStep;
import pipeline.CaptureResultChecker;

import core.ConfigOption;
import core.CoreConfig;
import core.SurfaceProvider;
import core.SurfaceRequest;

import functions.Function;
import components.ComponentFactory;
import components.LazyValue;
import tasks.Continuation;
import tasks.Task;
import arch.Converter;

import callback.SurfaceResultListener;

import app.concurrent2.MainThreadExecutor;
import app.version.LibraryVersion;
import app.version.VersionReport;
import app.version.DispatchAdapter;

import runtime.TransportContext;
import runtime.TransportContextBuilder;

import priority.PriorityMapping;

public final class MultiplexedComponent implements SurfaceProvider, Function, Mapper, ListenerNotifier, ComponentFactory, Continuation, Converter {
   /**
    * Values a method does not match fall to that method's default, so kind 4 passed to apply runs
    * the list branch and returns null.
    */
   public final int kind;

   public MultiplexedComponent(int kind) {
      this.kind = kind;
   }

   @Override
   public void configureSurface(SurfaceRequest useCaseConfig) {
      // Runs for every kind. The texture is sized to the requested resolution and detached from
      // its GL context before the surface is wrapped around it; the listener receives both surface
      // and texture.
      SurfaceTexture surfaceTexture = new SurfaceTexture(0);
      surfaceTexture.setDefaultBufferSize(useCaseConfig.resolution.getWidth(), useCaseConfig.resolution.getHeight());
      surfaceTexture.detachFromGLContext();
      Surface surface = new Surface(surfaceTexture);
      useCaseConfig.provideSurface(
         surface,
         android.support.v4.media.session.a_2.e(),
         new SurfaceResultListener(surface, 1, surfaceTexture)
      );
   }

   @Override
   public Object apply(Object obj) {
      switch (kind) {
         case 1:
            SQLiteDatabase db = (SQLiteDatabase) obj;
            ArrayList<TransportContext> records = new ArrayList<TransportContext>();
            // Joining with events keeps only contexts that have at least one event, and DISTINCT
            // drops the repeats that a context with many events would produce.
            String sql = "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id";

            Cursor cursor = db.rawQuery(sql, new String[0]);
            // The finally block closes the cursor even when a column read or build throws.
            try {
               while (cursor.moveToNext()) {
                  TransportContextBuilder builder = TransportContext.builder();
                  builder.setBackendName(cursor.getString(1));
                  builder.priority = PriorityMapping.fromValue(cursor.getInt(2));

                  String extras = cursor.getString(3);
                  // Extras are stored as Base64 text and decoded with default flags; a null column
                  // stays null rather than becoming an empty array.
                  builder.extras = extras == null ? null : Base64.decode(extras, 0);
                  records.add(builder.build());
               }
            } finally {
               cursor.close();
            }
            return records;

         case 2:
            Cursor c = (Cursor) obj;
            // True when the cursor holds at least one row, false for an empty result.
            return c.getCount() > 0;

         case 24:
            Void unused = (Void) obj;
            return Boolean.TRUE;

         case 26:
            List<Boolean> flags = (List<Boolean>) obj;
            // True if any element is TRUE; an empty list, or one holding only FALSE or null, gives
            // false.
            return flags.contains(Boolean.TRUE);

         case 28:
            TotalCaptureResult result = (TotalCaptureResult) obj;
            int stepValue = CaptureStep.defaultValue;
            return Boolean.FALSE;

         default:
            List<Object> items = (List<Object>) obj;
            ConfigOption option = CoreConfig.defaultOption;
            return null;
      }
   }

   @Override
   public void dispatchCallback(StateListener session, ActionClickListener listener) {
      // Kinds 4 to 6 pass the click listener on; 7 and every other kind call the no-argument pause
      // or resume, so the listener is not used there.
      switch (kind) {
         case 4:
            session.onStart(listener);
            break;
         case 5:
            session.onEnd(listener);
            break;
         case 6:
            session.onCancel(listener);
            break;
         case 7:
            session.onPause();
            break;
         default:
            session.onResume();
            break;
      }
   }

   public boolean isFlashRequired(TotalCaptureResult result) {
      // Only the flag passed to the checker differs: kind 25 passes false, every other kind true.
      switch (kind) {
         case 25:
            return CaptureResultChecker.isConverged(result, false);

         default:
            boolean postCallback = true;
            return CaptureResultChecker.isConverged(result, postCallback);
      }
   }

   public String getInstallerTag(Context ctx) {
      int value;
      ApplicationInfo appInfo;
      String installer;

      switch (kind) {
         case 9:
            appInfo = ctx.getApplicationInfo();
            return appInfo != null ? String.valueOf(appInfo.targetSdkVersion) : "";

         case 10:
            appInfo = ctx.getApplicationInfo();
            value = Build.VERSION.SDK_INT;
            // ApplicationInfo.minSdkVersion exists only from API 24, so older devices and missing
            // info both yield an empty string.
            return appInfo != null && value >= 24 ? String.valueOf(appInfo.minSdkVersion) : "";

         case 11:
            // The first matching feature wins, so a device reporting both television and watch
            // reads as tv; automotive is checked only from API 23 and embedded only from API 26.
            value = Build.VERSION.SDK_INT;

            /* TV check */
            if (ctx.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
               return "tv";
            }
            if (ctx.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
               return "watch";
            }
            if (value >= 23 && ctx.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
               return "auto";
            }
            if (value >= 26 && ctx.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
               return "embedded";
            }
            return "";

         default:
            // With no installer recorded the result is an empty string; otherwise the name goes
            // through safeValue.
            installer = ctx.getPackageManager().getInstallerPackageName(ctx.getPackageName());
            return installer != null ? RegistrarComponents.safeValue(installer) : "";
      }
   }

   @Override
   public Object createComponent(TransferClickListener options) {
      Set set;
      DispatchAdapter adapter;

      // Kinds 13 to 15 read three different lazy executor values, 16 returns the main-thread
      // executor, 17 to 19 all build the same transport factory and 20 builds the installations
      // API.
      switch (kind) {
         case 13:
            return ExecutorsRegistrar.a.get();

         case 14:
            return ExecutorsRegistrar.c.get();

         case 15:
            return ExecutorsRegistrar.b.get();

         case 16:
            LazyValue lazy = ExecutorsRegistrar.a;
            return MainThreadExecutor.INSTANCE;

         case 17:
            return RegistrarComponents.create(new TransportRegistrar(), TransportFactory.class, options);

         case 18:
            return RegistrarComponents.create(new TransportRegistrar(), TransportFactory.class, options);

         case 19:
            return RegistrarComponents.create(new TransportRegistrar(), TransportFactory.class, options);

         case 20:
            return RegistrarComponents.create(new FirebaseInstallationsRegistrar(), FirebaseInstallationsApi.class, options);

         default:
            set = options.setOf(LibraryVersion.class);
            adapter = DispatchAdapter.instance;
            // Double-checked creation: the unlocked read skips the lock once an adapter exists,
            // and the second read inside the lock stops two threads from each creating one.
            if (adapter == null) {
               synchronized (DispatchAdapter.class) {
                  adapter = DispatchAdapter.instance;
                  if (adapter == null) {
                     adapter = new DispatchAdapter(0);
                     DispatchAdapter.instance = adapter;
                  }
               }
            }
            return new VersionReport(set, adapter);
      }
   }

   @Override
   public Object getErrorCode(Task req) {
      // Kind 21 maps to 403 and every other kind to -1; the task is not read.
      switch (kind) {
         case 21:
            return 403;
         default:
            return -1;
      }
   }
}
