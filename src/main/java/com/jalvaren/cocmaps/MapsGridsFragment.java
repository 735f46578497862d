/*
 * Fragment that fetches a map list over HTTPS, parses it from JSON into MapsCfgData and shows its
 * entries in a grid through MapsGridAdapter. Once the view exists, initData creates the adapter
 * and starts the request. The adapter is attached to the grid only in the response callback, so
 * the grid stays empty until data arrives. Tapping a cell builds the full-size image URL from the
 * same config, posts a sticky BigMapMessageEvent with the config and position, and opens
 * FavoritesMapActivity with that URL as the "imageUrl" extra.
 */
package com.jalvaren.cocmaps;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.jalvaren.cocmaps.common.GoogleAdmobBannerAd;
import com.jalvaren.cocmaps.common.JsonUtils;
import com.jalvaren.cocmaps.common.MyDebug;
import com.jalvaren.cocmaps.config.MapItemData;
import com.jalvaren.cocmaps.config.MapsCfgData;
import com.jalvaren.cocmaps.volley.VolleyDataRequester;

import org.greenrobot.eventbus.EventBus;

public class MapsGridsFragment extends Fragment implements AdapterView.OnItemClickListener {
    public MapsCfgData mapsCfgData;
    public MapsGridAdapter adapter;
    public GoogleAdmobBannerAd gAd;
    public GridView gvMaps;

    private void initData() {
        adapter = new MapsGridAdapter(getActivity());
        requestMapsConfigData();
    }

    private void requestMapsConfigData() {
        VolleyDataRequester.withDefaultHttps(getActivity())
                .setMethod(VolleyDataRequester.Method.GET)
                .setUrl("https://raw.githubusercontent.com/example-user/CoC/master/map_list.txt")
                .setStringResponseListener(new VolleyDataRequester.StringResponseListener() {
                    @Override
                    public void onResponse(String response, String hint) {
                        MyDebug.log("map_list.txt >>>>" + response);
                        // The parsed config is kept in a field because onItemClick reads it again
                        // to build full-size URLs.
                        mapsCfgData = JsonUtils.objectFromJson(response, MapsCfgData.class);
                        // Data is set before the adapter is attached, because the grid calls
                        // getCount, which needs the list.
                        adapter.setAdapterData(mapsCfgData);
                        gvMaps.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    }
                }).requestString();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragView = inflater.inflate(R.layout.maps_gridview_fragment, container, false);
        gvMaps = fragView.findViewById(R.id.gridview);
        gvMaps.setOnItemClickListener(this);
        return fragView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // This runs after onCreateView, so gvMaps is already set by the time the response callback
        // uses it.
        initData();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        MapItemData mapItemData = (MapItemData)adapter.getItem(position);
        // Uses the config's original folder where the adapter uses the thumbnail folder, so the
        // same image name points at the full-size file.
        String imageUrl = mapsCfgData.getFilePath() + mapsCfgData.getOriginal() + mapItemData.getImage();
        Intent intent = new Intent(getActivity(), FavoritesMapActivity.class);
        intent.putExtra("imageUrl", imageUrl);
        // A sticky post keeps the event stored, so a subscriber that registers after the activity
        // starts still receives it.
        EventBus.getDefault().postSticky(new BigMapMessageEvent(mapsCfgData, position));
        startActivity(intent);
    }
}
