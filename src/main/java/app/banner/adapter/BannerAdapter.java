/*
 * Shows banner images from the view model in a RecyclerView and passes taps on a banner to the
 * home dialog action. The constructor subscribes to the view model's banner LiveData, and each
 * published list replaces the adapter's copy and rebinds every row.
 */
package app.banner.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.mainmenu.actions.BannerViewModel;
import app.mainmenu.actions.HomeDialogAction;

import com.bumptech.glide.Glide;

import id.lanmerio.whitelabel.R;
import id.lanmerio.whitelabel.modelnetwork.DataBanner;
import id.lanmerio.whitelabel.util.AmountFormatter;
import network.ApiFactory;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class BannerAdapter extends RecyclerView.Adapter<BannerViewHolder> {
  public final BannerViewModel viewModel;
  public final Function1<? super DataBanner, ?> host;
  /** host, as the banner click names it. */
  public final Function1<? super DataBanner, ?> onItemClick;
  public final ArrayList<DataBanner> banners;
  public final Observer<List<DataBanner>> bannerObserver;

  public BannerAdapter(BannerViewModel viewModel, HomeDialogAction host) {
    this.viewModel = viewModel;
    this.host = host;
    this.onItemClick = host;
    banners = new ArrayList<>();
    // Replaces the shown banners whenever the view model publishes a new list
    bannerObserver = banners -> {
      this.banners.clear();
      this.banners.addAll(banners);
      this.notifyDataSetChanged();
    };
    // observeForever has no lifecycle owner, so lists keep arriving until this same observer
    // instance is removed.
    viewModel.bannersLiveData.observeForever(bannerObserver);
  }

  @Override
  public int getItemCount() {
    return banners.size();
  }

  @Override
  public void onBindViewHolder(BannerViewHolder holder, int position) {
    // Position indexes the local copy, whose size is also the count reported to RecyclerView.
    DataBanner banner = banners.get(position);
    Glide.with(holder.itemView.getContext())
        .setDefaultRequestOptions(AmountFormatter.placeholder)
        .load(ApiFactory.buildUrl(
            AmountFormatter.baseUrl(holder.itemView.getContext()),
            "img/banner/",
            banner.getBanner()
        )).into((ImageView) holder.itemView.findViewById(R.id.ime_banner));
    // The listener captures this row's banner, so a tap hands the bound item to host, the same
    // action onItemClick holds.
    holder.itemView.setOnClickListener(v -> host.invoke(banner));
  }

  @Override
  public BannerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // viewType is ignored, so every row uses item_banner_v2.
    return new BannerViewHolder(
        ApiFactory.inflate(parent, R.layout.item_banner_v2, parent, false, "inflate(...)")
    );
  }
}
