/*
 * Hosts five fragments in a swipeable pager with a scrollable, centred row of tabs above it, one
 * titled tab per fragment, and opens on the third tab. back_list takes a View so it can serve as a
 * click handler that closes the screen.
 */
package com.app.cimacloud.Server_MO.Activity;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.app.cimacloud.R;
import com.google.android.material.tabs.TabLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.history.TabPagerAdapter;

import app.search.FavoriteFragment;
import app.search.HistoryFragment;
import app.search.AuthFragment;
import app.search.FavoriteFragment2;
import app.search.FavoritesFragment;

public class Tab_Layout extends AppCompatActivity {
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public TabPagerAdapter pagerAdapter;

    public Tab_Layout() {
    }

    /**
     * Only finishes the activity; the View argument is unused.
     */
    public void back_list(View v) {
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab_layout);
        setSupportActionBar(findViewById(R.id.toolbar_list));
        getSupportActionBar().setTitle("");



        // Initializing the ViewPager Object
        viewPager = findViewById(R.id.view_pager_list);

        // Initializing the pagerAdapter
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());

        // Adding the Fragment to the adapter which will then display in the TabLayout
        pagerAdapter.addFragment(new FavoriteFragment2(), "لا ارغب بمشاهدتها");
        // Tab order follows the order of addFragment calls, so index 2 is HistoryFragment.
        pagerAdapter.addFragment(new AuthFragment(), "تم مشاهدتها");
        pagerAdapter.addFragment(new HistoryFragment(), "اشاهدها حاليا");
        pagerAdapter.addFragment(new FavoritesFragment(), "ارغب بمشاهدتها");
        pagerAdapter.addFragment(new FavoriteFragment(), "اكملها لاحقا");





        // Adding the pagerAdapter to pager
        viewPager.setAdapter(pagerAdapter);



        tabLayout =  findViewById(R.id.tab_layout_list);

        // Load ViewPager
        tabLayout.setupWithViewPager(viewPager);

        // Must follow setupWithViewPager, which builds the tabs from the adapter's titles;
        // getTabAt returns null if fewer than three tabs exist.
        tabLayout.getTabAt(2).select();

        tabLayout.setTabGravity(tabLayout.GRAVITY_CENTER);
        tabLayout.setTabMode(tabLayout.MODE_SCROLLABLE);

    }



}
