package com.jalvaren.cocmaps;

import com.jalvaren.cocmaps.config.MapsCfgData;

/**
 * The sticky event posted when a map is opened: the map list and the position of the tapped map.
 */
public class BigMapMessageEvent {
    public final MapsCfgData mapsCfgData;
    public final int position;

    public BigMapMessageEvent(MapsCfgData mapsCfgData, int position) {
        this.mapsCfgData = mapsCfgData;
        this.position = position;
    }
}
