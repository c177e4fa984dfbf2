/*
 * Renders one kind of advert row in a RecyclerView list of Diffable items. Each instance is fixed
 * to one ad type and claims only Ad items of that type. It inflates the matching container layout
 * and, on bind, asks the fragment's advert helper to place the ad into the row's root view. Type 0
 * uses the banner container from AdvertUtils and type 1 the MPU layout. Any other value throws
 * when a holder is created or bound, so the constructor must receive 0 or 1.
 */
package bbc.mobile.news.v3.ui.adapters.ad;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.common.ads.AdvertUtils;
import bbc.mobile.news.v3.common.ads.FragmentAdvertHelperInterface;
import bbc.mobile.news.v3.ui.adapters.common.delegate.WithInflaterAdapterDelegate;

import java.util.List;

import uk.co.quarator.cubit.adapter.Diffable;

public class AdDelegate extends WithInflaterAdapterDelegate<Ad, Diffable, AdDelegate.AdViewHolder> {

    private final FragmentAdvertHelperInterface advertHelper;

    /**
     * Picks both the layout and the helper call, and is compared with Ad.getType() in
     * isForViewType, so an Ad whose type differs is left for another delegate.
     */
    private final int adType;

    public AdDelegate(FragmentAdvertHelperInterface advertHelper, int adType) {
        this.advertHelper = advertHelper;
        this.adType = adType;
    }

    @Override
    protected AdViewHolder inflateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        switch (adType) {
            case 0: // banner
                return new AdViewHolder(inflater.inflate(AdvertUtils.getAdContainerLayout(), parent, false));
            case 1: // MPU
                return new AdViewHolder(inflater.inflate(R.layout.gnl_article_mpu_container, parent, false));
            default:
                throw new RuntimeException("Unrecognised ad type");
        }
    }

    @Override
    protected boolean isForViewType(@NonNull Diffable item, @NonNull List<Diffable> items, int position) {
        return item instanceof Ad && ((Ad) item).getType() == adType;
    }

    @Override
    protected void onBindViewHolder(@NonNull Ad item, @NonNull AdViewHolder holder, @NonNull List<Object> payloads) {
        switch (adType) {
            case 0: // banner
                // The cast requires both container layouts to have a ViewGroup root, because the
                // helper adds the ad view to that root.
                advertHelper.addBannerAdToViewGroup((ViewGroup) holder.itemView);
                break;
            case 1: // MPU
                advertHelper.addMpuAdToViewGroup((ViewGroup) holder.itemView);
                break;
            default:
                throw new RuntimeException("Unrecognised ad type");
        }
    }

    static class AdViewHolder extends RecyclerView.ViewHolder {

        AdViewHolder(View itemView) {
            super(itemView);
        }
    }
}
