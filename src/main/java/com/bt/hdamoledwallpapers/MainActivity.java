/*
 * Reads the bundled JSON file into Data with Gson, then binds the genre list and the trending list
 * to two RecyclerViews, each with its own adapter and a LinearLayoutManager. Category_Detail calls
 * Data.read again and takes one genre's list out of categories.
 */
package com.bt.hdamoledwallpapers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bt.hdamoledwallpapers.trending_utilities.Adapter;
import com.bt.hdamoledwallpapers.trending_utilities.Model;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;
import java.util.Map;

/**
 * Launcher screen: the genre list above the trending list, both read from the data file in assets.
 */
public class MainActivity extends Activity {

    /** assets/wallpapers.json; "categories" holds each genre's wallpapers under its name. */
    static class Data {
        /**
         * Gson fills these fields by reflection, so their names must match the JSON keys; a key
         * missing from the file leaves its field null.
         */
        List<com.bt.hdamoledwallpapers.genre_utilities.Model> genres;
        List<Model> trending;
        Map<String, List<Model>> categories;

        static Data read(Context context) {
            // try-with-resources closes the reader, and the asset stream under it, even when
            // parsing throws.
            try (InputStreamReader reader = new InputStreamReader(context.getAssets().open("wallpapers.json"), "UTF-8")) {
                return new Gson().fromJson(reader, Data.class);
            } catch (IOException e) {
                // An unreadable asset becomes an unchecked exception, so onCreate fails instead of
                // showing empty lists.
                throw new IllegalStateException(e);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The file is parsed once here, and both lists share the result.
        Data data = Data.read(this);

        RecyclerView genres = findViewById(R.id.genres);
        genres.setLayoutManager(new LinearLayoutManager(this));
        genres.setAdapter(new com.bt.hdamoledwallpapers.genre_utilities.Adapter(data.genres, this));

        RecyclerView trending = findViewById(R.id.trending);
        trending.setLayoutManager(new LinearLayoutManager(this));
        trending.setAdapter(new Adapter(data.trending, this));
    }
}
