/*
 * Binds a list of Model entries to recycler_trending rows, setting the name text and loading the
 * image string with Glide, centre-cropped over a placeholder. The constructor stores the list and
 * context and at once requests an interstitial ad. Tapping a row shows that ad and opens
 * Image_Detail with the entry's two image strings as extras.
 */
package com.bt.hdamoledwallpapers.trending_utilities;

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

import com.bt.hdamoledwallpapers.Image_Detail;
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
        ad.setAdUnitId(context.getString(R.string.Image_Interstitial));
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
        // Captured as final so the click listener set below reads this entry's main_image and
        // image.
        final Model model = list.get(position);

        holder.textName.setText(model.name);

        // Any exception from starting the Glide load is caught and dropped, leaving the name text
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
                        // main_image goes as "url" and image, the value Glide loads into the row,
                        // as "thumbUrl"; the new-task flag lets a non-Activity context start it.
                        context
                                .startActivity(new Intent(context, Image_Detail.class)
                                        .putExtra("url",model.main_image)
                                        .putExtra("thumbUrl",model.image)
                                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    }
                });
    }

    @NonNull
    @Override
    public MyHoder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_trending,parent,false);
        return new MyHoder(view);
    }

    static class MyHoder extends RecyclerView.ViewHolder{

        final TextView textName;
        final ImageView image;
        final RelativeLayout layout;

        MyHoder(@NonNull View view) {
            super(view);
            textName = view.findViewById(R.id.name);
            image = view.findViewById(R.id.image);
            layout = view.findViewById(R.id.layout);
        }
    }
}
