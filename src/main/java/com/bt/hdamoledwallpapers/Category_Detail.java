package com.bt.hdamoledwallpapers;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bt.hdamoledwallpapers.trending_utilities.Adapter;

/**
 * Lists the wallpapers of the genre named under "category", in the same rows as the trending list.
 */
public class Category_Detail extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_detail);
        String category = getIntent().getStringExtra("category");

        RecyclerView wallpapers = findViewById(R.id.wallpapers);
        wallpapers.setLayoutManager(new LinearLayoutManager(this));
        // The data file is parsed again here. A missing or unknown "category" extra makes get
        // return null, and that null goes to Adapter as it is.
        wallpapers.setAdapter(new Adapter(MainActivity.Data.read(this).categories.get(category), this));
    }
}
