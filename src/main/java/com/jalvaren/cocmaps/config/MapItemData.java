package com.jalvaren.cocmaps.config;

/**
 * One entry of the map list's "imgArray": the image's file name.
 */
public class MapItemData {
    private String image;

    public String getImage() {
        return image;
    }
}
