/*
 * Binds a list of Model entries to recycler_genres rows, setting each row's name and no text and
 * loading its image with Glide, centre-cropped over a placeholder. The constructor stores the list
 * and context and at once requests an interstitial ad. Tapping a row shows that ad and opens
 * Category_Detail with the entry's name as the "category" extra.
 */
package com.bt.hdamoledwallpapers.genre_utilities;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bt.hdamoledwallpapers.Category_Detail;
import com.bt.hdamoledwallpapers.R;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.List;

public class Adapter extends RecyclerView.Adapter<Adapter.MyHoder> {
    /**
     * Created once in ads() and shared by every row's click listener, so all rows show the same
     * interstitial.
     */
    private InterstitialAd ad;
    private final List<Model> list;
    private final Context context;

    public Adapter(List<Model> list, Context context) {
        this.list = list;
        this.context = context;
        ads();
    }

    private void ads() {
        ad = new InterstitialAd(context);
        ad.setAdUnitId(context.getString(R.string.Categories_Interstitial));
        // The first request goes out at construction, before any row is tapped, so an ad may be
        // ready by the first click.
        ad.loadAd(new AdRequest.Builder().build());
        ad.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {

            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdLeftApplication() {

            }

            // An interstitial is shown once per load, so a new request is made after each close to
            // have one for the next tap.
            @Override
            public void onAdClosed() {
                ad.loadAd(new AdRequest.Builder().build());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyHoder holder, int position) {
        // Captured as final so the click listener set below uses the entry bound at this time.
        final Model model = list.get(position);

        holder.textName.setText(model.name);
        holder.textNo.setText(model.no);

        // Any exception from starting the Glide load is caught and dropped, leaving the texts
        // already set.
        try {
            Glide
                    .with(context)
                    .load(model.image)
                    .centerCrop()
                    .placeholder(ContextCompat.getDrawable(context,R.drawable.placeholder))
                    .into(holder.image);
        }catch (Exception ignored){}

        holder
                .layout
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ad.show();
                        // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the stored context
                        // is not an Activity.
                        context
                                .startActivity(new Intent(context, Category_Detail.class)
                                        .putExtra("category",model.name)
                                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    }
                });
    }

    @NonNull
    @Override
    public MyHoder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_genres,parent,false);
        return new MyHoder(view);
    }

    static class MyHoder extends RecyclerView.ViewHolder{

        final TextView textNo,textName;
        final ImageView image;
        final RelativeLayout layout;

        MyHoder(@NonNull View view) {
            super(view);
            textNo = view.findViewById(R.id.no);
            textName = view.findViewById(R.id.name);
            image = view.findViewById(R.id.image);
            layout = view.findViewById(R.id.layout);
        }
    }
}
