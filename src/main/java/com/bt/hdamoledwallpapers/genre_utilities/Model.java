/*
 * Holds the name, no and image strings one genre row displays.
 */
package com.bt.hdamoledwallpapers.genre_utilities;

public class Model {
    public String name;
    public String no;
    public String image;
}
