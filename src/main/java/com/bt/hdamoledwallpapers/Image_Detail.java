package com.bt.hdamoledwallpapers;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Shows the full image from "url"; the thumbnail from "thumbUrl" stands in while it loads.
 */
public class Image_Detail extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_detail);
        ImageView image = findViewById(R.id.image);

        // Both requests start together. The thumbnail shows only if it arrives first, and the full
        // image replaces it when done.
        Glide
                .with(this)
                .load(getIntent().getStringExtra("url"))
                .thumbnail(Glide.with(this).load(getIntent().getStringExtra("thumbUrl")))
                .into(image);
    }
}
