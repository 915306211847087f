/*
 * Each constructor fixes a type code and either builds the delegate or stores the one it is given.
 * The type field steers behaviour in only three places: the Context constructor,
 * onMenuItemSelected and onMenuModeChange. Every other method ignores type and casts delegate
 * directly. Calling a method whose role the instance was not built for therefore fails with a cast
 * or null-reference exception. Several methods read or write private fields of library objects
 * through the reflection helpers at the end; these yield null, or do nothing, when a field is
 * absent.
 */
package app.ui.transform;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.TotalCaptureResult;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

import androidx.activity.result.ActivityResultRegistryOwner;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.L_2;
import androidx.fragment.app.P_2;
import androidx.fragment.app.U_2;
import androidx.fragment.app.y_2;
import androidx.viewpager2.widget.ViewPager2;

import accessibility.ViewCommand;

import actionbar.ToolbarMenuBridge;

import cameracompat.CaptureSessionImpl28;
import cameracompat.CharacteristicsCompat;
import cameracompat.DeviceImpl23;
import cameracompat.DeviceImpl24;
import cameracompat.DeviceImpl28;
import cameracompat.HandlerExecutor;
import cameracompat.SessionCallbackExecutor;

import cameraoptions.OptionsBuilder;

import compat.CompatImpl;

import contentinfo.ContentInfoBuilders;

import coordinator.ChildLayoutParams;

import events.StateListener;

import font.ProviderClient;

import function.ValueFunction;

import inject.Provider;

import inputcontent.InputContentInfoImpl;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import menu.CascadingPopup;
import menu.DelayedMenuRunnable;
import menu.MenuCallback;
import menu.MenuInfo;
import menu.MenuItemModel;
import menu.MenuModel;
import menu.PresenterCallback;
import menu.SubMenuModel;

import result.ResultCallback;
import result.ResultData;

import runtime.RuntimeRef;

import storage.ContextDirs;

import store.SharedStore;

import support.Assembly;
import support.AssemblyOptions;
import support.AssemblyPart;
import support.TypedHolder;

import v1.ProviderRef;

import viewcompat.ContentInfoBuilder;
import viewcompat.ContentInfoWrapper;
import viewcompat.InsetsControllerImpl;
import viewcompat.InsetsImpl;
import viewcompat.InsetsListener;
import viewcompat.MenuContributor;
import viewcompat.ViewHelpers;
import viewcompat.WindowInsetsState;

import widget.ComponentSlots;
import widget.MenuHostCallback;
import widget.MenuItemHoverListener;
import widget.MenuPresenter;

import zoom.ZoomRange;

/**
 * Multi-purpose delegate: {@link #type} selects the behaviour, and each interface
 * method casts {@link #delegate} to the object it works with.
 */
public class TypedDelegate implements ViewCommand, ValueFunction, ResultCallback, InsetsListener, MenuCallback, MenuItemHoverListener, PresenterCallback, MenuHostCallback, ProviderClient, ContentInfoBuilder, ZoomRange, Provider, StateListener {

    /**
     * Defines the type of this {@link TypedDelegate}.
     */
    public final int type;

    /**
     * The wrapped object; its class depends on {@link #type}.
     */
    public Object delegate;

    /**
     * Type 10 leaves delegate null, so a caller must assign it before any method that dereferences
     * it is used.
     */
    public TypedDelegate() {
        this.type = 10;
    }

    /**
     * Creates a delegate of the given type around the given object.
     *
     * @param type     the type
     * @param delegate the delegate
     */
    public TypedDelegate(int type, Object delegate) {
        // Nothing checks that the type code matches the delegate's class; the caller must pair
        // them as the casting methods expect.
        this.type = type;
        this.delegate = delegate;
    }

    /**
     * Type 0x10 (16). The build, setExtras, setFlags and setLinkUri methods all cast delegate to
     * ContentInfo.Builder, so they rely on what the helper creates here.
     */
    public TypedDelegate(ClipData clip, int source) {
        this.type = 0x10;
        this.delegate = ContentInfoBuilders.create(clip, source);
    }

    /**
     * Type 0x1c (28) wraps the context in a CompatImpl. Any other code stores fixed-name private
     * preferences and then runs the restore check below.
     */
    public TypedDelegate(Context context, int type) {

        this.type = type;
        switch (this.type) {
            case 0x1c:
                CompatImpl w = new CompatImpl(context);
                this.delegate = w;
                return;
            default:
                // Mode 0 is Context.MODE_PRIVATE.
                SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
                this.delegate = sharedPreferences;
                File parent = ContextDirs.noBackupDir(context);
                File dir = new File(parent, "com.google.android.gms.appid-no-backup");
                // createNewFile returns true only for the call that actually creates the file, so
                // the emptiness check runs at most once per missing marker; if the file appears in
                // between, the check is skipped.
                if (!dir.exists()) {
                    try {
                        if (dir.createNewFile()) {
                            boolean isEmpty;
                            // Taking the lock on this matches the lock that the synchronized
                            // clearPreferences method uses on the same instance.
                            synchronized (this) {
                                isEmpty = sharedPreferences.getAll().isEmpty();
                            }
                            // A new marker file next to existing preferences means the state was restored.
                            if (!isEmpty) {
                                Log.i("FirebaseMessaging", "App restored, clearing state");
                                clearPreferences();
                            }
                        }
                    } catch (IOException e) {
                        // Level 3 is Log.DEBUG, so the failure is logged only when debug logging
                        // is enabled for the tag; either way, the constructor finishes with the
                        // preferences stored.
                        if (Log.isLoggable("FirebaseMessaging", 3)) {
                            Log.d(
                                    "FirebaseMessaging",
                                    "Error creating file in no backup dir: " + e.getMessage());
                        }
                    }
                }
                return;
        }
    }

    /**
     * Type 0xF (15). The acquired client is null when no provider serves the URI, which is why
     * close and query both check for null.
     */
    public TypedDelegate(Context context, Uri uri) {
        this.type = 0xF;
        this.delegate = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    /**
     * Type 0x18 (24). On API 28 and above, the handler is not used at all. Older levels get a
     * CompatImpl with an executor built from the handler.
     */
    public TypedDelegate(CameraCaptureSession session, Handler handler) {
        this.type = 0x18;
        if (Build.VERSION.SDK_INT >= 28) {
            this.delegate = new CaptureSessionImpl28(session, null);
        } else {
            this.delegate = new CompatImpl(session, new SessionCallbackExecutor(handler));
        }
    }

    /**
     * Type 0x19 (25). API levels are checked from newest down: 28+, 24–27, 23, then older. Only
     * the 28+ branch rejects a null device up front and ignores the handler.
     */
    public TypedDelegate(CameraDevice cameraDevice, Handler handler) {
        this.type = 0x19;
        if (Build.VERSION.SDK_INT >= 28) {
            this.delegate = new DeviceImpl28(Objects.requireNonNull(cameraDevice), null);
        } else if (Build.VERSION.SDK_INT >= 24) {
            this.delegate = new DeviceImpl24(cameraDevice, new HandlerExecutor(handler));
        } else if (Build.VERSION.SDK_INT >= 23) {
            this.delegate = new DeviceImpl23(cameraDevice, new HandlerExecutor(handler));
        } else {
            this.delegate = new CompatImpl(cameraDevice, new HandlerExecutor(handler));
        }
    }

    /**
     * Type 18 (0x12), shared with the WindowInsetsController constructor. On API 30 and above, the
     * impl is also given root as its view field.
     */
    public TypedDelegate(final View root) {
        this.type = 18;
        com.bumptech.glide.g controller;
        if (Build.VERSION.SDK_INT >= 30) {
            InsetsControllerImpl impl = new InsetsControllerImpl(10, root);
            controller = impl;
            impl.view = root;
        } else {
            controller = new com.bumptech.glide.g(10, root);
        }
        this.delegate = controller;
    }

    /**
     * Wraps an existing platform controller: the impl is created with a null view and then given
     * the controller.
     */
    public TypedDelegate(WindowInsetsController original) {
        this.type = 0x12;
        InsetsControllerImpl impl = new InsetsControllerImpl(10, null);
        impl.controller = original;
        this.delegate = impl;
    }

    /**
     * Type 0x1B (27). Below API 25, the three arguments are stored in a TypedHolder together with
     * the value 5.
     */
    public TypedDelegate(final Uri contentUri, final ClipDescription clipDescription, final Uri linkUri) {
        this.type = 0x1B;
        this.delegate = Build.VERSION.SDK_INT >= 25 ? new InputContentInfoImpl(contentUri, clipDescription, linkUri) : new TypedHolder(contentUri, clipDescription, linkUri, 5);
    }

    /**
     * Ignores its argument. Returns the host's own activity-result registry when the host provides
     * one; otherwise it uses the registry of whatever fragment.I() returns.
     */
    @Override
    public Object apply(Object value) {
        y_2 fragment = (y_2) this.delegate;
        Object host = fragment.getHost();
        return host instanceof ActivityResultRegistryOwner ? ((ActivityResultRegistryOwner) host).getActivityResultRegistry() : fragment.I().getActivityResultRegistry();
    }

    /**
     * Closing a submenu first closes its whole menu tree from the root, with close(false). The
     * event is then forwarded to the presenter's callback, if one is set.
     */
    @Override
    public void onCloseMenu(MenuModel menu, boolean allMenusAreClosing) {
        if (menu instanceof SubMenuModel) {
            ((SubMenuModel) menu).parentMenu.getRootMenu().close(false);
        }
        PresenterCallback callback = ((MenuPresenter) this.delegate).callback;
        if (callback != null) {
            callback.onCloseMenu(menu, allMenusAreClosing);
        }
    }

    /**
     * Releases the provider client acquired at construction, if one was acquired.
     */
    @Override
    public void close() {
        ContentProviderClient client = (ContentProviderClient) this.delegate;
        if (client != null) {
            client.release();
        }
    }

    /**
     * Schedules the hover action for the menu after the hovered one, 200 ms from now,
     * keyed by the hovered menu so that leaving it cancels the action.
     */
    @Override
    public void onItemHoverEnter(final MenuModel menu, final MenuItemModel item) {
        final CascadingPopup popup = (CascadingPopup) this.delegate;
        // A null token matches every pending callback on the handler, so only the most recent
        // hover can fire.
        popup.handler.removeCallbacksAndMessages(null);
        final ArrayList items = popup.showingMenus;
        // The hovered menu is found among the showing menus by identity; a menu that is not
        // currently shown schedules nothing.
        int index = -1;
        for (int i = 0, size = items.size(); i < size; i++) {
            if (menu == ((MenuInfo) items.get(i)).menu) {
                index = i;
                break;
            }
        }
        if (index == -1) return;
        final int nextMenuIndex = index + 1;
        // Example: hovering the menu at index 1 when 2 menus are showing gives nextMenuIndex 2,
        // which is out of range, so nextInfo is null.
        final MenuInfo nextInfo = (nextMenuIndex < items.size()) ? (MenuInfo) items.get(nextMenuIndex) : null;
        final DelayedMenuRunnable messageInsert = new DelayedMenuRunnable(this, nextInfo, item, menu);
        // Handler.postAtTime measures against SystemClock.uptimeMillis, so the 200 ms delay is
        // counted from uptime, not from wall-clock time.
        popup.handler.postAtTime(messageInsert, menu, SystemClock.uptimeMillis() + 200L);
    }

    /**
     * Removes only callbacks posted with this menu as their token; pending actions for other menus
     * stay queued.
     */
    @Override
    public void onItemHoverExit(MenuModel menu, MenuItemModel item) {
        ((CascadingPopup) this.delegate).handler.removeCallbacksAndMessages(menu);
    }

    /**
     * Type 8 never claims a selection. Other types forward the selection to the delegate's private
     * mMenuBuilderCallback and return false when that field is missing or unset.
     */
    @Override
    public boolean onMenuItemSelected(MenuModel menu, MenuItem item) {
        switch (this.type) {
            case 8:
                return false;
            default:
                MenuCallback callback = internal(this.delegate, "mMenuBuilderCallback", MenuCallback.class);
                return callback != null && callback.onMenuItemSelected(menu, item);
        }
    }

    /**
     * Type 8 reads delegate as a ToolbarMenuBridge and notifies the window callback for feature id
     * 108. If the decor menu is showing, it reports the panel closed. Otherwise it reports the
     * panel opened, but only when onPreparePanel(0, null, menu) returns true.
     */
    @Override
    public void onMenuModeChange(MenuModel menu) {
        switch (this.type) {
            case 8:
                ToolbarMenuBridge bridge = (ToolbarMenuBridge) this.delegate;
                boolean showing = bridge.actionBar.decor.isMenuShowing();
                Window.Callback windowCallback = bridge.windowCallback;
                if (showing) {
                    windowCallback.onPanelClosed(108, menu);
                } else if (windowCallback.onPreparePanel(0, null, menu)) {
                    windowCallback.onMenuOpened(108, menu);
                }
                return;
            default:
                Toolbar toolbar = (Toolbar) this.delegate;
                // If either private field in the chain is missing, p is null and the contributors
                // are still invoked, just as when the overflow is not showing.
                MenuPresenter p = internal(internal(toolbar, "mMenuView", Object.class), "mPresenter", MenuPresenter.class);
                if (p == null || !p.isOverflowShowing()) {
                    for (MenuContributor contributor : menuContributors(toolbar)) {
                        ((L_2) contributor).a.s();
                    }
                }
                // The toolbar's own menu-builder callback hears the mode change after the
                // contributors, whether or not they ran.
                MenuCallback p2 = internal(toolbar, "mMenuBuilderCallback", MenuCallback.class);
                if (p2 != null) {
                    p2.onMenuModeChange(menu);
                }
        }
    }

    /**
     * Capture results are ignored.
     */
    @Override
    public void onCaptureResult(TotalCaptureResult partialResult) {

    }

    /**
     * Reproduces the coordinator's own insets handling through its private fields. The work runs
     * only when the insets differ from the stored last insets; unchanged insets skip it entirely,
     * including the relayout.
     */
    @Override
    public WindowInsetsState onApplyInsets(View view, WindowInsetsState insets) {
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.delegate;
        if (!Objects.equals(internal(coordinatorLayout, "mLastInsets", Object.class), insets)) {
            setInternal(coordinatorLayout, "mLastInsets", insets);
            // Example: a top inset of 24 sets the status-bar background flag to true, while 0 sets
            // it to false.
            boolean z = insets.topInset() > 0;
            // z is autoboxed here; Field.set unwraps it when the field is a primitive boolean.
            setInternal(coordinatorLayout, "mDrawStatusBarBackground", z);
            // The view skips drawing only when there is neither a status-bar background nor a
            // background drawable to draw.
            coordinatorLayout.setWillNotDraw(!z && coordinatorLayout.getBackground() == null);
            InsetsImpl impl = insets.impl;
            // Insets that were already consumed when they arrived are not offered to any child.
            if (!impl.isConsumed()) {
                int childCount = coordinatorLayout.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childAt = coordinatorLayout.getChildAt(i);
                    WeakHashMap weakHashMap = ViewHelpers.viewMap;
                    // Only children that fit system windows are offered the insets.
                    if (childAt.getFitsSystemWindows()) {
                        // A child's behaviour gets the insets first; the loop stops once one
                        // consumes them.
                        ChildLayoutParams.Behavior behavior = ((ChildLayoutParams) childAt.getLayoutParams()).behavior;
                        if (behavior != null) {
                            insets = behavior.onApplyWindowInsets(coordinatorLayout, childAt, insets);
                            if (insets.impl.isConsumed()) {
                                break;
                            }
                        }
                    }
                }
            }
            // Layout is requested after every change to the insets, whether or not a behaviour
            // consumed them.
            coordinatorLayout.requestLayout();
        }
        // The insets are returned as the behaviours left them.
        return insets;
    }

    /**
     * Takes the current item from the view passed in, but moves the delegate's target pager.
     * Example: current item 3 makes the target scroll, animated, to 2. When the target has user
     * input disabled, nothing moves, yet true is still returned.
     */
    @Override
    public boolean perform(View v) {
        int item = ((ViewPager2) v).getCurrentItem() - 1;
        ViewPager2 pager = (ViewPager2) ((SharedStore) this.delegate).target;
        if (pager.isUserInputEnabled()) {
            pager.setCurrentItem(item, true);
        }
        return true;
    }

    /**
     * Each call builds a fresh ContentInfo from the held builder and wraps it twice.
     */
    @Override
    public ContentInfoWrapper build() {
        return new ContentInfoWrapper(new com.bumptech.glide.g(((ContentInfo.Builder) this.delegate).build()));
    }

    /**
     * The caller owns the returned cursor and must close it.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String[] selectionArgs) {
        ContentProviderClient client = (ContentProviderClient) this.delegate;
        if (client == null) return null;
        try {
            // Uses the fixed selection "query = ?", so selectionArgs must supply exactly the value
            // for that placeholder. No sort order or cancellation signal is passed.
            return client.query(uri, projection, "query = ?", selectionArgs, null, null);
        } catch (RemoteException e) {
            Log.w("FontsProvider", "Unable to query the content provider", e);
            return null;
        }
    }

    /**
     * Passes the located object's onActivityResult three values: p_2.N, the result code and the
     * result data. When no pending entry exists, or no fragment is found under p_2.M in u_2.c, the
     * result is only logged and then dropped.
     */
    @Override
    public void onResult(Object value) {
        ResultData result = (ResultData) value;
        U_2 u_2 = (U_2) this.delegate;
        // Takes the oldest pending launch, so results are matched in the order the launches started.
        P_2 p_2 = (P_2) u_2.D.pollFirst();
        if (p_2 == null) {
            Log.w("FragmentManager", "No Activities were started for result for " + this);
        } else {
            SharedStore store = u_2.c;
            String str = p_2.M;
            y_2 q = store.findFragment(str);
            if (q == null) {
                Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + str);
            } else {
                int resultCode = result.resultCode;
                q.onActivityResult(p_2.N, resultCode, result.data);
            }
        }
    }

    @Override
    public void setExtras(Bundle bundle) {
        ContentInfoBuilders.setExtras((ContentInfo.Builder) this.delegate, bundle);
    }

    /**
     * Opening the presenter's own root menu is refused. Any other menu is treated as a
     * SubMenuModel.
     */
    @Override
    public boolean onOpenSubMenu(MenuModel menu) {
        MenuPresenter presenter = (MenuPresenter) this.delegate;
        if (menu == presenter.menu) {
            return false;
        } else {
            // The submenu's item id is recorded before the callback is consulted. It stays set
            // even when no callback exists and false is returned.
            presenter.openSubMenuId = ((SubMenuModel) menu).item.itemId;
            PresenterCallback callback = presenter.callback;
            if (callback != null) {
                return callback.onOpenSubMenu(menu);
            }
            return false;
        }
    }

    /**
     * This and the next two page-change notifications do nothing.
     */
    @Override
    public void onPositionScrolled(int whereHovered, float positionOffset) {

    }

    @Override
    public void onPositionSelected(int position) {

    }

    @Override
    public void onStateChanged(int position) {

    }

    /**
     * Builds a new Assembly on every call from the seven slots of a ComponentSlots delegate. A
     * slot holding the wrong type throws ClassCastException here.
     */
    @Override
    public Object get() {
        ComponentSlots slots = (ComponentSlots) this.delegate;
        ProviderRef a = (ProviderRef) slots.primaryRef;
        ProviderRef b = (ProviderRef) slots.secondaryRef;
        ProviderRef c = (ProviderRef) slots.tertiaryRef;
        ProviderRef d = (ProviderRef) slots.quaternaryRef;
        AssemblyPart e = (AssemblyPart) slots.part;
        AssemblyOptions f = (AssemblyOptions) slots.options;
        RuntimeRef g = (RuntimeRef) slots.runtime;
        return new Assembly(a, b, c, d, e, f, g);
    }

    @Override
    public void setFlags(int flags) {
        ContentInfoBuilders.setFlags((ContentInfo.Builder) this.delegate, flags);
    }

    @Override
    public void setLinkUri(Uri linkUri) {
        ContentInfoBuilders.setLinkUri((ContentInfo.Builder) delegate, linkUri);
    }

    @Override
    public void reset() {
    }

    /**
     * commit writes synchronously and reports success, unlike apply. The method shares the
     * instance lock with the emptiness check in the constructor.
     */
    public synchronized void clearPreferences() {
        ((SharedPreferences) this.delegate).edit().clear().commit();
    }

    /**
     * The maximum is floored at 1.0. Example: a missing value or 0.8 gives 1.0, while 4.0 is
     * returned as is.
     */
    @Override
    public float getMaxZoom() {
        Float f = (Float) ((CharacteristicsCompat) this.delegate).get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
        if (f == null) {
            return 1.0f;
        }
        if (f.floatValue() < 1.0f) {
            return 1.0f;
        }
        return f.floatValue();
    }

    /**
     * Fixed at 1.0, the same floor getMaxZoom applies, so the minimum never exceeds the maximum.
     */
    @Override
    public float getMinZoom() {
        return 1.0f;
    }

    @Override
    public void addOptions(OptionsBuilder options) {
    }
    /**
     * A private field of a library object (Toolbar, ActionMenuView, CoordinatorLayout keep these
     * members to themselves): its value when it exists and has the given type, else null.
     */
    private static <T> T internal(Object owner, String name, Class<T> type) {
        // The loop climbs through superclasses because getDeclaredField sees only fields declared
        // by that exact class. A null owner skips the loop and yields null, which lets calls be
        // chained safely.
        for (Class<?> c = owner != null ? owner.getClass() : null; c != null; c = c.getSuperclass()) {
            try {
                java.lang.reflect.Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                Object value = field.get(owner);
                // A null field value gives null, and so does a value of the wrong type. Callers
                // therefore cannot tell a missing field from an unset one.
                return type.isInstance(value) ? type.cast(value) : null;
            } catch (NoSuchFieldException e) {
                // Declared further up, or not in this library version.
            } catch (IllegalAccessException e) {
                // An access failure ends the search instead of trying further superclasses.
                return null;
            }
        }
        return null;
    }

    /** Sets a private field of a library object when it exists and takes the value. */
    private static void setInternal(Object owner, String name, Object value) {
        // Same superclass walk as internal: the first class in the chain that declares the name
        // receives the value.
        for (Class<?> c = owner != null ? owner.getClass() : null; c != null; c = c.getSuperclass()) {
            try {
                java.lang.reflect.Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                field.set(owner, value);
                return;
            } catch (NoSuchFieldException e) {
                // Declared further up, or not in this library version.
            } catch (IllegalAccessException | IllegalArgumentException e) {
                return;
            }
        }
    }

    /** The toolbar's menu providers (its menu host helper's list); empty when the library has none. */
    private static CopyOnWriteArrayList<MenuContributor> menuContributors(Toolbar toolbar) {
        // A missing mMenuHostHelper makes the outer lookup null, which the inner lookup returns as
        // null at once, so the result is the fresh empty list.
        CopyOnWriteArrayList list = internal(internal(toolbar, "mMenuHostHelper", Object.class), "mMenuProviders", CopyOnWriteArrayList.class);
        return list != null ? list : new CopyOnWriteArrayList<>();
    }
}
