/*
 * Adapter that fills a GridView with one cell per MapItemData, each showing a thumbnail loaded by
 * Glide and a 1-based index. setAdapterData has to run before the grid queries the adapter,
 * because getCount and getItem read the list it stores. Each thumbnail URL joins the config's file
 * path, its thumbnail folder and the item's image name.
 */
package com.jalvaren.cocmaps;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jalvaren.cocmaps.common.MyDebug;
import com.jalvaren.cocmaps.config.MapItemData;
import com.jalvaren.cocmaps.config.MapsCfgData;

import java.util.ArrayList;

public class MapsGridAdapter extends BaseAdapter {

    public LayoutInflater mInflater;
    public ArrayList<MapItemData> mapItemDatas;
    public MapsCfgData mapsCfgData;
    public Context context;

    public MapsGridAdapter(Context context) {
        this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
    }

    @Override
    public int getCount() {
        // Throws NullPointerException if setAdapterData has not been called yet.
        return mapItemDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mapItemDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View curView;
        // A recycled view carries its ViewHolder as its tag, which avoids repeated findViewById
        // lookups; a new view is inflated and tagged once.
        if (convertView == null) {
            holder = new ViewHolder();
            curView = mInflater.inflate(R.layout.map_grid_item, null);
            holder.ivMapsThumbnail = curView.findViewById(R.id.maps_thumbnail);
            holder.tvIndex = curView.findViewById(R.id.tvIndex);
            curView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            curView = convertView;
        }

        MapItemData mapItemData = mapItemDatas.get(position);
        // Plain concatenation: path "a/", thumbnail "t/" and image "1.png" give "a/t/1.png", so
        // any separators must already be part of the config values.
        String thumbUrl = mapsCfgData.getFilePath() + mapsCfgData.getThumbnail() + mapItemData.getImage();
        Glide.with(context).load(thumbUrl).centerCrop().placeholder(R.mipmap.loading).crossFade().into(holder.ivMapsThumbnail);
        // Position 0 shows "1"; the empty-string prefix turns the int into text.
        holder.tvIndex.setText("" + (position + 1));
        MyDebug.log("Maps >>>" + thumbUrl);
        return curView;
    }

    public void setAdapterData(MapsCfgData mapsCfgData) {
        this.mapsCfgData = mapsCfgData;
        this.mapItemDatas = mapsCfgData.getImgArray();
    }

    static class ViewHolder {
        public ImageView ivMapsThumbnail;
        public TextView tvIndex;
    }
}
