/*
 * Holds one trending row's name, Glide-loaded image and main_image sent on tap.
 */
package com.bt.hdamoledwallpapers.trending_utilities;

public class Model {
    public String name;
    public String image;
    public String main_image;
}
