/*
 * RecyclerView adapter that lists purchasable products from SkuDetails, showing the title,
 * description and price in each row. Tapping a row stores the chosen SkuDetails and its title in
 * MainViewModel.dataHolder, then calls startBillingFlow. Both fields are always set before that
 * call.
 */
package de.solvitix;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;

public class InAppBuyAdapter  extends RecyclerView.Adapter<InAppBuyAdapter.InAppProductViewHolder> {
    private static final String TAG = "InAppBuyAdapter";
    ArrayList<SkuDetails> skuDetails = new ArrayList<>();

    public InAppBuyAdapter (ArrayList<SkuDetails> skuDetails) {
        this.skuDetails = skuDetails;
    }

    @NonNull
    @Override
    public InAppProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.product_info, parent, false);
        return new InAppProductViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull InAppProductViewHolder holder, final int position) {
        // Rows are never recycled. Together with getItemViewType returning the position, each row
        // keeps its own view.
        holder.setIsRecyclable(false);

        SkuDetails skuDetail = skuDetails.get(position);
        holder.titel.setText(skuDetail.getTitle());
        holder.beschreibung.setText(skuDetail.getDescription());
        holder.preis.setText(skuDetail.getPrice());
    }

    @Override
    public int getItemCount() {
        return skuDetails.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public int getItemViewType(int position) {
        // Every position is a distinct view type, so RecyclerView never shares a holder between
        // rows.
        return position;
    }

    /**
     * Inner, non-static class, so the click handler can read the adapter's skuDetails list.
     */
    class InAppProductViewHolder extends RecyclerView.ViewHolder {
        TextView titel;
        TextView beschreibung;
        TextView preis;

        public InAppProductViewHolder(@NonNull View itemView) {
            super(itemView);
            titel = (TextView) itemView.findViewById(R.id.titel);
            beschreibung = (TextView) itemView.findViewById(R.id.beschreibung);
            preis = (TextView) itemView.findViewById(R.id.preis);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // ausgewähltes Produkt merken und den Kaufvorgang starten
                    MainViewModel.dataHolder.selectedSKU = skuDetails.get(getBindingAdapterPosition());
                    MainViewModel.dataHolder.skuTitle = MainViewModel.dataHolder.selectedSKU.getTitle();
                    Log.d(TAG, "SKU " + MainViewModel.dataHolder.skuTitle + " angeklickt");
                    MainViewModel.dataHolder.startBillingFlow();
                }
            });
        }
    }

}
