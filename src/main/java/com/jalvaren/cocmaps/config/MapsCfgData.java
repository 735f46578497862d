package com.jalvaren.cocmaps.config;

import java.util.ArrayList;

/**
 * The map list: a map's URL is filePath + the thumbnail or original folder + its image.
 */
public class MapsCfgData {
    private String filePath;
    private String thumbnail;
    private String original;
    private ArrayList<MapItemData> imgArray;

    public String getFilePath() {
        return filePath;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getOriginal() {
        return original;
    }

    public ArrayList<MapItemData> getImgArray() {
        return imgArray;
    }
}
