/*
 * Shows a translation full screen: start() passes the text as the EXTRA_TRANS extra, and onCreate
 * reads it back into the result TextView and attaches a click listener to that view.
 */
package com.dalnoria.translate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import com.dalnoria.common.util.UA;

public class FullScreenActivity extends UA {

    public static void start(Context context, String translated) {
        // Empty or null text starts nothing, and onCreate also finishes at once when the extra is
        // missing, so the screen never opens blank.
        if (TextUtils.isEmpty(translated)) {
            return;
        }
        Intent intent = new Intent(context, FullScreenActivity.class);
        intent.putExtra("EXTRA_TRANS", translated);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_screen);
        Intent intent = getIntent();
        String trans = intent.getStringExtra("EXTRA_TRANS");
        if (TextUtils.isEmpty(trans)) {
            finish();
        } else {
            TextView textV = (TextView) findViewById(R.id.result);
            textV.setText(trans);
            textV.setOnClickListener(new FullScreenCloseListener(this));
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true without inflating anything leaves the options menu empty.
        return true;// 不显示菜单
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_close) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
