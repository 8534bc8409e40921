/*
 * Base for the pager's fragments: on attach it takes the shared settings from the hosting
 * MainActivity, inflates the subclass layout once and runs initViews once on it, then serves
 * findView and toast helpers over that cached root view.
 */
package com.dalnoria.translate;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

public abstract class BaseFragment extends Fragment {
    protected ViewGroup rootView;
    protected QuickTranslateSettings settings;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be a MainActivity, since any other activity fails this cast; initSettings
        // builds settings only while they are still null, so every fragment shares the activity's
        // one instance.
        MainActivity mainActivity = (MainActivity) activity;
        mainActivity.initSettings();
        this.settings = mainActivity.settings;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        // The inflated view is kept and returned on later calls, so initViews runs only once per
        // fragment instance.
        if (rootView == null) {
            rootView = (ViewGroup) inflater.inflate(getLayoutId(), container, false);
            initViews(rootView.getContext());
        }
        return rootView;
    }

    protected abstract int getLayoutId();

    protected abstract void initViews(Context context);

    protected final View findView(int id) {
        return rootView.findViewById(id);
    }

    protected final void showToast(String msg) {
        if (rootView != null) {
            Toast.makeText(rootView.getContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }
}
