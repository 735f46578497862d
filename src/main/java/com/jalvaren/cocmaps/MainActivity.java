/*
 * Sets the main layout and gives its pager an adapter. The adapter builds a new MapsGridsFragment
 * for position 0 and a GuideFragment for any other position, and its titles come from string
 * resources.
 */
package com.jalvaren.cocmaps;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

/**
 * The launcher: a pager whose page 0 is the maps grid and page 1 the guide.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ViewPager pager = findViewById(R.id.pager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // FragmentPagerAdapter calls getItem only when its fragment manager holds no
                // fragment yet for that position, so a new fragment is not built on every swipe.
                return position == 0 ? new MapsGridsFragment() : new GuideFragment();
            }

            @Override
            public int getCount() {
                // This count limits positions to 0 and 1, so any position other than 0 here means
                // the guide.
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(position == 0 ? R.string.maps : R.string.guide);
            }
        });
    }
}
