/*
 * Adapts one object to many unrelated callback interfaces: target holds a role object, and most
 * methods cast it to the type they need, so calling an instance through another role's interface
 * throws ClassCastException. The roles cover camera frame encoding to JPEG, list layout and
 * adapter callbacks, Retrofit callbacks that resume a coroutine continuation, and payment screens
 * that show a loading sheet before launching a background job. They also cover mapper serializer
 * registration and a lock-guarded set of entries. The kind field picks the branch in the two
 * methods that switch on it and, in the single-int constructor, which set is created; no method
 * reassigns kind or target.
 */
package app.version;

import accessibility.ViewCommand;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Size;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.p_2;
import androidx.fragment.app.y_2;
import androidx.lifecycle.P_2;
import androidx.lifecycle.V_2;
import androidx.lifecycle.ViewModelStore;
import androidx.viewpager2.widget.ViewPager2;

import arrays.ArrayUtil;

import C4.AlertHelper;
import C4.BaseAccountActivity;

import capture.EncodeRequest;
import A.FragmentActionRunnable;
import capture.ImageTaskRunnable;

import checks.NullChecks;

import classnames.ClassNames;

import com.bumptech.glide.l_2;
import com.bumptech.glide.n_2;

import common.Helpers;

import concurrent.Completer;
import concurrent.CompleterResolver;

import kotlinx.coroutines.CancellableContinuation;
import coroutines.Launcher;

import deserialization.DeserializationState;
import deserialization.DeserializerLookup;
import deserialization.DeserializerSet;
import deserialization.DeserializerSource;

import exifio.ExifReader;

import extraction.JpegExtractor;

import extras.ExtrasBundle;

import futures.FutureChain;
import futures.ListFuture;
import futures.ResultCallback;

import helpers.AmountUtils;
import helpers.Endpoints;

import holder.SharedHolder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import id.lanmerio.whitelabel.MainActivity;
import id.lanmerio.whitelabel.R;
import id.lanmerio.whitelabel.component.CpPrabayarSelector;
import id.lanmerio.whitelabel.modelnetwork.Operator;
import id.lanmerio.whitelabel.modelnetwork.Product;
import id.lanmerio.whitelabel.view.purchase.PurchasePrabayarFragment;
import id.lanmerio.whitelabel.view.transfer.TransferBankFragment;
import id.lanmerio.whitelabel.view.transfer.TransferSesamaFragment;

import imagecore.CaptureException;
import imagecore.FrameImage;

import imageoptions.LoadOptions;

import imaging.ExifData;
import imaging.TransformUtil;

import inject.InstanceProvider;

import insets.InsetsHelper;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

import jpeg.EncodeException;

import jpegutil.JpegEncoder;

import kotlin.reflect.KClass;

import lazyvalue.ValueHolder;

import app.listener.OnItemActionListener;
import app.listener.OperatorSelectListener;

import mapperconfig.DeserializerSettings;
import mapperconfig.SerializerSettings;

import menu.MenuCallback;
import menu.MenuHost;

import navbar.ItemSelectedListener;
import navbar.NavBarView;

import androidx.navigation.NavDestination;
import androidx.navigation.NavController;

import objectmapping.MapperBuilder;

import pager.PagerAccessibility;

import androidx.core.util.Preconditions;

import printing.InfoDialogListener;
import app.printer.PrintActivityBase;

import processing.ImagePacket;
import processing.OutputImage;
import processing.ProcessorNode;

import app.purchase.PrepaidPurchaseJob;

import quirks.JpegQuirk;

import recycler.BoundsCallback;
import recycler.ItemAdapter;
import recycler.ItemParams;
import recycler.ListLayout;
import recycler.RangeUpdateCallback;

import registry.ComponentEntry;
import app.registry.ComponentRegistry;

import kotlin.ResultKt;

import routing.RouteInfo;

import app.sendmoney.BankTransferSender;
import app.sendmoney.TransferSesamaSubmit;

import serialization.SerializerLookup;
import serialization.SerializerSet;

import textview.TextViewHelper;

import app.model.BankTransferRequest;

import windowinsets.InsetsListener;
import windowinsets.InsetsSnapshot;

public final class DispatchAdapter
        implements ValueHolder, OperatorSelectListener, CompleterResolver, MenuCallback, InstanceProvider, ResultCallback,
        InsetsListener, BoundsCallback, RangeUpdateCallback, OnItemActionListener, Callback, ViewCommand {
    /**
     * Set once by each constructor; read by setFutureResult (7 picks FutureChain), submitTransfer
     * (25 picks the bank transfer) and the single-int constructor (12 picks an insertion-ordered
     * set).
     */
    public final int kind;
    /**
     * Role object that each method casts to its own expected type; the (int, boolean) constructor
     * leaves it null, so methods that read it then fail with NullPointerException.
     */
    public Object target;
    public static volatile DispatchAdapter instance;

    @Override
    public Object get() {
        // The target must provide a Context; its package name is returned, and a null name raises
        // NullPointerException instead of reaching a caller that expects a non-null value.
        Context context = (Context) ((InstanceProvider) this.target).get();
        String packageName = context.getPackageName();
        if (packageName == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
        return packageName;
    }

    @Override
    public Object getValue() {
        ValueHolder producerScope = (ValueHolder) target;
        return producerScope.getValue();
    }

    @Override
    public void onDownstreamFailure(Throwable th2) {
        // Only logs the failure; nothing is rethrown, so the caller carries on as if it were
        // handled.
        Helpers.logError("SurfaceProcessorNode", "Downstream node failed to provide Surface.", th2);
    }

    @Override
    public void acceptImage(Object result) {
        // The target's shared value must be a ProcessorNode. Once the node is released the image
        // is closed here instead of being passed on; otherwise it goes to node.execute together
        // with two runnables that both hold the same image.
        OutputImage image = (OutputImage) result;
        ProcessorNode node = (ProcessorNode) ((SharedHolder) this.target).value;
        if (node.released.get()) {
            image.close();
        } else {
            node.execute(new ImageTaskRunnable(node, 11, image), new FragmentActionRunnable(7, image));
        }
    }

    /**
     * Picks the conversion by pixel format, then closes the input frame exactly once: the catch
     * closes it before rethrowing, and the line after the try closes it on success.
     */
    public Object processImageFrame(Object request) throws Exception {
        EncodeRequest input = (EncodeRequest) request;
        ImagePacket image = input.packet;
        ImagePacket jpegImage;
        try {
            int imageFormat = image.format;
            if (imageFormat == ImageFormat.YUV_420_888) {
                jpegImage = encodeYuvToJpeg(input);
            } else if (imageFormat == ImageFormat.JPEG) {
                jpegImage = extractJpegFrame(input);
            } else {
                throw new IllegalArgumentException("Unexpected format: " + imageFormat);
            }
        } catch (Throwable th) {
            ((FrameImage) image.data).close();
            throw th;
        }
        ((FrameImage) image.data).close();
        return jpegImage;
    }

    /**
     * Encodes only the crop region at the requested quality and rotation, then reads Exif back out
     * of the encoded bytes so the packet's Exif matches the JPEG actually produced. Encoder and
     * Exif errors are both rethrown as CaptureException with the cause kept.
     */
    public static ImagePacket encodeYuvToJpeg(EncodeRequest input) throws CaptureException {
        ImagePacket image = input.packet;
        FrameImage proxy = (FrameImage) image.data;
        Rect cropRect = image.cropRect;
        byte[] jpeg;
        try {
            jpeg = JpegEncoder.encode(proxy, cropRect, input.jpegQuality, image.rotationDegrees);
        } catch (EncodeException e) {
            throw new CaptureException("Failed to encode the image to JPEG.", e);
        }
        ExifData exifData;
        try {
            exifData = new ExifData(new ExifReader(new ByteArrayInputStream(jpeg)));
        } catch (IOException e) {
            throw new CaptureException("Failed to extract Exif from YUV-generated JPEG", e);
        }
        // The JPEG holds only the cropped area, so the new size and crop rect use the crop's width
        // and height with origin (0, 0): a crop of (100, 50, 740, 530) gives size 640x480 and rect
        // (0, 0, 640, 480).
        Size size = new Size(cropRect.width(), cropRect.height());
        Rect miscRect = new Rect(0, 0, cropRect.width(), cropRect.height());
        RectF normalizedRect = TransformUtil.normalizedRect;
        // Copied so postTranslate leaves the input packet's matrix untouched; shifting by (-left,
        // -top), here (-100, -50), moves coordinates from the full frame into the cropped image.
        Matrix newMatrix = new Matrix(image.transform);
        newMatrix.postTranslate(-cropRect.left, -cropRect.top);
        return new ImagePacket(
                jpeg,
                exifData,
                ImageFormat.JPEG,
                size,
                miscRect,
                image.rotationDegrees,
                newMatrix,
                image.metadata);
    }

    /**
     * Needs a JpegExtractor target. When its quirk is set, the bytes are scanned so that anything
     * before the real image can be dropped; when it is null, the whole buffer is copied unchanged.
     * Exif, transform, size, crop and rotation are then passed through from the input.
     */
    public ImagePacket extractJpegFrame(EncodeRequest input) {
        ImagePacket image = input.packet;
        FrameImage planeProxy = (FrameImage) image.data;
        JpegQuirk quirk = (JpegQuirk) ((JpegExtractor) this.target).quirk;
        byte[] jpegBytes;
        if (quirk != null) {
            // Copies the whole buffer capacity; rewind resets the position to 0 so the read starts
            // at the first byte even if the buffer was read before.
            ByteBuffer buffer = planeProxy.planes()[0].buffer();
            int size = buffer.capacity();
            byte[] allBytes = new byte[size];
            buffer.rewind();
            buffer.get(allBytes);
            // Scanning begins at offset 2, so a marker at the very start of the buffer is never
            // the one matched.
            int startSearch = 2;
            int searchPos;
            int jpegStart = 0;
            while (true) {
                // A step needs four bytes: the 255 marker byte, its type byte and a two-byte
                // length; if the buffer ends first or the byte is not 255, the walk drops into the
                // fallback search.
                if (startSearch + 4 <= size && (allBytes[startSearch] & 255) == 255) {
                    // Skip marker segments until the start-of-scan marker is reached.
                    if ((allBytes[startSearch + 1] & 255) == 218) {
                        // Reaching the scan marker leaves jpegStart at 0, so the result is bytes 0
                        // up to the buffer's limit.
                        break;
                    }
                    // The big-endian length counts its own two bytes but not the marker pair,
                    // hence the +2: bytes 255, 224, 0, 16 at offset 2 move the scan to 2 + 16 + 2
                    // = 20.
                    startSearch += (((allBytes[startSearch + 2] & 255) << 8) | (allBytes[startSearch + 3] & 255)) + 2;
                } else {
                    // Segment chain is broken: look for a later start-of-image marker.
                    jpegStart = -1;
                    searchPos = 2;
                    while (searchPos + 1 <= size) {
                        if ((allBytes[searchPos] & 255) == 255 && (allBytes[searchPos + 1] & 255) == 216) {
                            // The first match wins and the bytes before it are dropped: a match at
                            // offset 600 yields bytes 600 up to the buffer's limit.
                            jpegStart = searchPos;
                            break;
                        }
                        searchPos += 1;
                    }
                    break;
                }
            }

            // -1 means the fallback found no marker, so the full copied array is used without
            // trimming to the limit.
            if (jpegStart == -1) {
                jpegBytes = allBytes;
            } else {
                jpegBytes = Arrays.copyOfRange(allBytes, jpegStart, buffer.limit());
            }
        } else {
            ByteBuffer buffer = planeProxy.planes()[0].buffer();
            jpegBytes = new byte[buffer.capacity()];
            buffer.rewind();
            buffer.get(jpegBytes);
        }
        ExifData exifData = image.exif;
        // Unlike the YUV path, Exif is not rebuilt here, so the input packet must already carry
        // it; a null value throws NullPointerException.
        Objects.requireNonNull(exifData);
        Matrix transform = image.transform;
        ComponentEntry metadata = image.metadata;
        Size size2 = image.size;
        Rect cropRect2 = image.cropRect;
        int rotation2 = image.rotationDegrees;
        // Size, crop rect and transform are kept as they were, since these bytes are copied rather
        // than re-encoded or cropped.
        return new ImagePacket(jpegBytes, exifData, ImageFormat.JPEG, size2, cropRect2, rotation2, transform, metadata);
    }

    @Override
    public InsetsSnapshot applyWindowInsets(View v, InsetsSnapshot insets) {
        // Stores only the left, right and bottom insets on the helper, and does so before
        // applyInsets is called; the top inset is not read. The same insets object is returned
        // unchanged.
        InsetsHelper helper = (InsetsHelper) this.target;
        int systemWindowInsetLeft = insets.leftInset();
        helper.leftInset = systemWindowInsetLeft;
        int systemWindowInsetRight = insets.rightInset();
        helper.rightInset = systemWindowInsetRight;
        int systemWindowInsetBottom = insets.bottomInset();
        helper.bottomInset = systemWindowInsetBottom;
        helper.applyInsets();
        return insets;
    }

    @Override
    public void onProductSelected(String str, Product product, String str2, String str3) {
        if (str != null) {
            PurchasePrabayarFragment fragment = (PurchasePrabayarFragment) target;
            AlertHelper sheet = fragment.dialogFactory;
            if (sheet != null && !sheet.m()) {
                AlertHelper alertHelper = fragment.dialogFactory;
                if (alertHelper != null) {
                    alertHelper.prepare();
                }
                p_2 dialogFragment = fragment.dialogFactory;
                if (dialogFragment != null) {
                    dialogFragment.T(fragment.I().getSupportFragmentManager(), "sheet_loading");
                }
                String authorization = fragment.viewModel().authorization();
                Launcher.launch(
                        P_2.g(fragment),
                        null,
                        new PrepaidPurchaseJob((PurchasePrabayarFragment) target, authorization, str, str3, str2, product, null),
                        3);
            }
        }
    }

    @Override
    public int getStartInset() {
        ListLayout layoutManager = (ListLayout) this.target;
        return layoutManager.paddingTop();
    }

    @Override
    public void onFailure(Call call, Throwable th2) {
        NullChecks.checkValue("call", call);
        // Wraps the throwable as a failed Kotlin Result, so the suspended caller resumes by
        // throwing it.
        Object exceptionToResult = ResultKt.createFailure(th2);
        ((CancellableContinuation) this.target).resumeWith(exceptionToResult);
    }

    @Override
    public void onItemRangeInserted(int i6, int i7) {
        // Insertions and removals are forwarded through the adapter's observable, while moves and
        // changes below go to adapter methods; both ints are passed on unchanged.
        ItemAdapter adapter = (ItemAdapter) this.target;
        adapter.observable.notifyInserted(i6, i7);
    }

    @Override
    public void onResponse(Call call, Response apiResult) {
        NullChecks.checkValue("call", call);
        // Resumes with the Response itself; Retrofit also delivers HTTP error statuses here, so
        // the resumed caller must check the status.
        Response result = apiResult;
        ((CancellableContinuation) this.target).resumeWith(result);
    }

    @Override
    public void onItemRangeMoved(int i6, int i7) {
        ItemAdapter adapter = (ItemAdapter) this.target;
        adapter.notifyMoved(i6, i7);
    }

    @Override
    public int getDecoratedBottom(View view) {
        // Bottom edge including item decoration and margin: bottom 300 with decoration bottom 8
        // and bottom margin 4 gives 312.
        ItemParams params = (ItemParams) view.getLayoutParams();
        ListLayout layoutManager = (ListLayout) this.target;
        return view.getBottom() + (((ItemParams) view.getLayoutParams()).decorInsets).bottom + params.bottomMargin;
    }

    @Override
    public void onItemRangeRemoved(int i6, int i7) {
        ItemAdapter adapter = (ItemAdapter) this.target;
        adapter.observable.notifyRemoved(i6, i7);
    }

    @Override
    public void onItemRangeChanged(int i6, int i7) {
        ItemAdapter adapter = (ItemAdapter) this.target;
        adapter.notifyRangeChanged(i6, i7);
    }

    @Override
    public int getDecoratedTop(View view) {
        ItemParams params = (ItemParams) view.getLayoutParams();
        ListLayout layoutManager = (ListLayout) this.target;
        // Top edge minus decoration and margin, the mirror of getDecoratedBottom: top 100 with
        // decoration top 8 and top margin 4 gives 88.
        return view.getTop() - (((ItemParams) view.getLayoutParams()).decorInsets).top - params.topMargin;
    }

    @Override
    public Object setFutureResult(Completer inputItem) {
        // Kind 7 stores the completer on a FutureChain target, any other kind on a ListFuture.
        // Each future accepts one completer: a second call fails checkState with
        // IllegalStateException and keeps the first. The returned string is a label naming the
        // future type.
        switch (kind) {
            case 7: {
                FutureChain currentFuture = (FutureChain) target;
                Preconditions.checkState(currentFuture.completer == null, "The result can only set once!");
                currentFuture.completer = inputItem;
                return "FutureChain[" + currentFuture + "]";
            }
            default: {
                ListFuture latestFuture = (ListFuture) target;
                Preconditions.checkState(latestFuture.completer == null, "The result can only set once!");
                latestFuture.completer = inputItem;
                return "ListFuture[" + this + "]";
            }
        }
    }

    @Override
    public boolean goToNextPage(View view) {
        ViewPager2 viewPager2 = (ViewPager2) view;
        // The index comes from the view argument, but the move is applied to the target's pager:
        // with the current item at 2, the target pager is smoothly scrolled to 3.
        int nextPage = viewPager2.getCurrentItem() + 1;
        PagerAccessibility provider = (PagerAccessibility) target;
        ViewPager2 viewPager = (ViewPager2) provider.viewPager;
        // The page moves only when user input is enabled; true is returned either way.
        if (viewPager.isUserInputEnabled()) {
            viewPager.setCurrentItem(nextPage, true);
        }
        return true;
    }

    @Override
    public View getChildView(int index) {
        ListLayout layoutManager = (ListLayout) this.target;
        return layoutManager.childAt(index);
    }

    @Override
    public int getRemainingSpace() {
        ListLayout layoutManager = (ListLayout) this.target;
        // End boundary of the list content, counted from the top: a height of 800 with bottom
        // padding 16 gives 784.
        return layoutManager.height - layoutManager.paddingBottom();
    }

    @Override
    public void onOperatorChosen(Operator operator) {
        // A null operator is rejected first. For a missing listener NullChecks.throwUninitialized
        // is called, and the throw null after it stops the method even if that call returns. The
        // listener is told before Q(false, false) is called on the adapter and the views are
        // updated.
        NullChecks.checkParameter("operator", operator);
        CpPrabayarSelector selector = (CpPrabayarSelector) target;
        OperatorSelectListener listener = selector.onItemClickListener;
        if (listener == null) {
            NullChecks.throwUninitialized("onItemClickListener");
            throw null;
        }
        listener.onOperatorChosen(operator);
        p_2 selectorDialog = selector.adapter;
        if (selectorDialog != null) {
            selectorDialog.Q(false, false);
        }
        // Each view is looked up by id and skipped when absent, so a layout without it does not
        // throw.
        ImageView iconView = (ImageView) selector.findViewById(R.id.logoIv);
        if (iconView != null) {
            // The icon URL is the base URL, the fixed path img/icon/operator/ and the operator's
            // icon name, with no separator added before the path, so the base URL needs its
            // trailing slash.
            n_2 requestManager = com.bumptech.glide.b_2.d(iconView.getContext());
            requestManager.l(Endpoints.defaultOptions);
            Object options = Endpoints.defaultOptions;
            Context context = iconView.getContext();
            NullChecks.checkExpression("getContext(...)", context);
            ((l_2) requestManager.q(Endpoints.baseUrl(context) + "img/icon/operator/" + operator.getIcon()).k(R.drawable.img_logo_placeholder)).G(iconView);
        }
        TextView titleView = (TextView) selector.findViewById(R.id.productTitleTv);
        TextView nameView = (TextView) selector.findViewById(R.id.operatorNameTv);
        if (nameView != null) {
            nameView.setText(operator.getProduct_name());
            LoadOptions options = Endpoints.defaultOptions;
            Context context = nameView.getContext();
            NullChecks.checkExpression("getContext(...)", context);
            nameView.setTextColor(AmountUtils.getColor(context, R.color.black));
        }
    }

    public V_2 createViewModel(KClass type) {
        // Local and anonymous classes have no qualified name and are rejected. The key depends
        // only on that name, so repeated requests for the same class in the same store use the
        // same key.
        NullChecks.checkParameter("modelClass", type);
        String name = ClassNames.qualifiedName(type);
        if (name == null) {
            throw new IllegalArgumentException(
                    "Local and anonymous classes can not be ViewModels".toString());
        } else {
            String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(name);
            return ((SharedHolder) target).getViewModel(type, key);
        }
    }

    public void addDeserializer(DeserializerSet deserializer) {
        MapperBuilder root = (MapperBuilder) target;
        // Reads the current settings, rejects null, then builds new settings with the deserializer
        // appended and the other four arrays carried over. The settings object is not changed in
        // place; a new lookup and a new DeserializationState wrapping the old state replace the
        // builder's field.
        DeserializerSource wrapped = (DeserializerSource) root.deserializationState.source;
        DeserializerSettings mapper = wrapped.settings;
        if (deserializer == null) {
            throw new IllegalArgumentException("Cannot pass null Deserializers");
        }
        DeserializerSet[] deserializers = (DeserializerSet[]) ArrayUtil.append(mapper.deserializers, deserializer);
        DeserializerSettings newMapper = new DeserializerSettings(
                deserializers,
                mapper.keyDeserializers,
                mapper.modifiers,
                mapper.typeResolvers,
                mapper.instantiators
        );
        DeserializerLookup adaptedWrapped = wrapped.withSettings(newMapper);
        DeserializationState registry = root.deserializationState;
        DeserializationState newRegistry = new DeserializationState(registry, adaptedWrapped);
        root.deserializationState = newRegistry;
    }

    public void addSerializer(SerializerSet serializer) {
        MapperBuilder root = (MapperBuilder) target;
        SerializerLookup wrapped = root.serializerLookup;
        SerializerSettings mapper = wrapped.settings;
        // Same pattern as addDeserializer: new settings hold the appended serializer plus the
        // existing key serializers and modifiers, and the builder's lookup is replaced by one
        // built over them.
        SerializerSet[] serializers = (SerializerSet[]) ArrayUtil.append(mapper.serializers, serializer);
        SerializerSettings newMapper = new SerializerSettings(
                serializers,
                mapper.keySerializers,
                mapper.modifiers
        );
        SerializerLookup resolverWrapped = (wrapped.settings != newMapper) ? new SerializerLookup(newMapper) : wrapped;
        root.serializerLookup = resolverWrapped;
    }

    @Override
    public boolean onMenuItemSelected(MenuHost parent, MenuItem item) {
        NavBarView navBar = (NavBarView) target;
        ItemSelectedListener wrapped = navBar.selectedListener;
        if (wrapped != null) {
            BaseAccountActivity activity = (MainActivity) wrapped;
            NullChecks.checkParameter("item", item);
            if (!item.isChecked()) {
                NavController navController = activity.messenger;
                if (navController != null) {
                    NavDestination currentEntry = navController.getCurrentDestination();
                    if (currentEntry != null &&
                            (currentEntry).getId() == item.getItemId()) {
                        return false;
                    }
                }
                if (item.getItemId() == R.id.menuAccount) {
                    NavController messenger = activity.messenger;
                    if (messenger != null) {
                        messenger.popBackStack(R.id.menuAccount, false);
                    }
                } else {
                    NavController messenger = activity.messenger;
                    if (messenger != null) {
                        int id = item.getItemId();
                        messenger.navigate(id, null);
                    }
                }
            }
        }
        return false;
    }

    @Override
    public void onMenuModeChange(MenuHost menuHost) {

    }

    public Set snapshotSet() {
        // Locks the target set only while wrapping it; the result is a read-only view backed by
        // the live set, not a copy, so later additions are visible through it. Either set from the
        // single-int constructor fits the cast, since LinkedHashSet extends HashSet.
        synchronized (((HashSet) target)) {
            return Collections.unmodifiableSet((HashSet) target);
        }
    }

    public void requestBluetoothEnable(boolean enableBle) {
        // true launches the system request to enable Bluetooth through the activity's result
        // launcher; false builds an info dialog asking to enable GPS, stores it on the activity,
        // and shows it only when the helper returned one.
        PrintActivityBase activity = (PrintActivityBase) target;
        if (enableBle) {
            activity.getResultLauncher().launch(new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"));
        } else {
            Dialog dialog = AmountUtils.showInfoDialog(activity,
                    "Aktifkan GPS",
                    "Mohon aktifkan GPS untuk mencari perangkat bluetooth terdekat",
                    new InfoDialogListener(activity, 1));
            activity.infoDialog = dialog;
            if (dialog != null) {
                dialog.show();
            }
        }
    }

    @Override
    public void onDetailsEntered(String param1, String param2, String param3) {
    }

    public void submitTransfer(BankTransferRequest request) {
        // Kind 25 uses TransferBankFragment, every other kind TransferSesamaFragment. Both
        // branches run the same steps. They go on only when the loading sheet exists and its m()
        // is false. Then they prepare the sheet, make its S0 dialog non-cancelable when present,
        // show the sheet under sheet_loading and launch the submit job.
        switch (kind) {
            default: {
                TransferSesamaFragment fragment = (TransferSesamaFragment) target;
                AlertHelper sheet = fragment.loadingSheet;
                if (sheet != null && !sheet.m()) {
                    AlertHelper alertHelper2 = fragment.loadingSheet;
                    if (alertHelper2 != null) {
                        alertHelper2.prepare();
                    }
                    p_2 alertHelper3 = fragment.loadingSheet;
                    if (alertHelper3 != null) {
                        Dialog dialog = alertHelper3.S0;
                        if (dialog != null) {
                            dialog.setCancelable(false);
                        }
                    }
                    p_2 alertHelper4 = fragment.loadingSheet;
                    if (alertHelper4 != null) {
                        alertHelper4.T(fragment.I().getSupportFragmentManager(), "sheet_loading");
                    }
                    Launcher.launch(P_2.g(fragment), null, new TransferSesamaSubmit(fragment, request, null), 3);
                }
                break;
            }
            case 25: {
                TransferBankFragment fragment = (TransferBankFragment) target;
                AlertHelper sheet = fragment.loadingSheet;
                if (sheet != null && !sheet.m()) {
                    AlertHelper alertHelper2 = fragment.loadingSheet;
                    if (alertHelper2 != null) {
                        alertHelper2.prepare();
                    }
                    p_2 alertHelper3 = fragment.loadingSheet;
                    if (alertHelper3 != null) {
                        Dialog dialog = alertHelper3.S0;
                        if (dialog != null) {
                            dialog.setCancelable(false);
                        }
                    }
                    p_2 alertHelper4 = fragment.loadingSheet;
                    if (alertHelper4 != null) {
                        alertHelper4.T(fragment.I().getSupportFragmentManager(), "sheet_loading");
                    }
                    Launcher.launch(
                            P_2.g(fragment),
                            null,
                            new BankTransferSender(fragment, request, null),
                            3);
                }
                break;
            }
        }
    }

    public synchronized void addRoute(RouteInfo route) {
        // Needs the insertion-ordered set from the kind 12 constructor: the other kinds create a
        // plain HashSet, which fails the LinkedHashSet cast. An equal route already present leaves
        // the set unchanged.
        NullChecks.checkParameter("route", route);
        ((LinkedHashSet) target).add(route);
    }

    // Kind 12 keeps insertion order; every other kind uses a plain hash set.
    public DispatchAdapter(int i) {
        this.kind = i;
        if (i != 12) {
            this.target = new HashSet<>();
        } else {
            this.target = new LinkedHashSet<>();
        }
    }

    public DispatchAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public DispatchAdapter(int kind, boolean withoutTarget) {
        this.kind = kind;
    }

    /**
     * Kind 1 with a JpegExtractor target, the form extractJpegFrame expects.
     */
    public DispatchAdapter(ComponentRegistry componentRegistry) {
        this.kind = 1;
        this.target = new JpegExtractor(componentRegistry);
    }

    public DispatchAdapter(TextView textView) {
        this.kind = 3;
        // A null TextView fails with NullPointerException before the helper is created.
        Preconditions.checkNotNull((Object) textView, "textView cannot be null");
        this.target = new TextViewHelper(textView);
    }

    public DispatchAdapter(ViewModelStore viewModelStore, androidx.lifecycle.ViewModelProvider.Factory factory, ExtrasBundle defaultCreationExtras) {
        this.kind = 29;
        // Kind 29 with a SharedHolder over the store, factory and extras, the target that
        // createViewModel expects; the store and extras are null-checked first.
        NullChecks.checkParameter("store", viewModelStore);
        NullChecks.checkParameter("defaultCreationExtras", defaultCreationExtras);
        this.target = new SharedHolder(viewModelStore, factory, defaultCreationExtras);
    }

}
