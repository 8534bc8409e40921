/*
 * Main screen: installs the crash handler, creates the settings shared with its fragments, and
 * wires a three-page ViewPager holding the translate, note and settings fragments to the tab bar.
 * Its exit item stops QuickService when quick translate is on, and onResume asks SettingsFragment
 * to show any pending notice using the same settings.
 */
package com.dalnoria.translate;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.v13.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;

import com.dalnoria.common.util.UA;
import com.dalnoria.crash.CrashHandler;
import com.dalnoria.support.widget.TabLayout;

public class MainActivity extends UA {

    QuickTranslateSettings settings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // 崩溃处理
        CrashHandler crashHandler = CrashHandler.getInstance();
        crashHandler.context = getApplicationContext();
        // The check keeps the handler from saving itself as its own defaultHandler when the
        // activity is created again.
        if (Thread.getDefaultUncaughtExceptionHandler() != crashHandler) {
            crashHandler.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(crashHandler);
        }
        // Fragments restored during super.onCreate may attach and call initSettings before this
        // point, so creation is lazy: whichever runs first builds the single settings object.
        initSettings();
        ViewPager viewPager = (ViewPager) findViewById(R.id.vp_pager);
        // With three pages, a limit of 3 keeps every page's fragment alive instead of destroying
        // the ones off screen.
        viewPager.setOffscreenPageLimit(3);
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        viewPager.setAdapter(new MyAdapter(getFragmentManager()));
        viewPager.addOnPageChangeListener(new MainPageChangeListener(this, viewPager));
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_exit) {
            // 销毁服务
            if (settings.quickTranslateEnabled) {
                Intent intent = new Intent(MainActivity.this, QuickService.class);
                stopService(intent);
            }
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        SettingsFragment.showNoticeIfNeeded(this, settings);
    }

    void initSettings() {
        if (settings == null) {
            settings = new QuickTranslateSettings(this);
        }
    }

    /**
     * All three fragments are created up front and getItem hands back the same instances; titles,
     * fragments and getCount must stay the same length.
     */
    public static class MyAdapter extends FragmentPagerAdapter {
        private String[] titles = {"翻译", "笔记", "设置"};
        private Fragment[] fragments = new Fragment[3];

        public MyAdapter(FragmentManager fm) {
            super(fm);
            fragments[0] = new TranslateFragment();
            fragments[1] = new NoteFragment();
            fragments[2] = new SettingsFragment();
        }

        @Override
        public int getCount() {
            return 3;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments[position];
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
