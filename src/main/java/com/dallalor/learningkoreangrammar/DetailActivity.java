/*
 * Shows one grammar item or article. It takes its title and its HTML text from the starting intent
 * and adds an up arrow that acts as back.
 */
package com.dallalor.learningkoreangrammar;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.MenuItem;
import android.widget.TextView;

/**
 * Shows one grammar item or article: the "titel" extra in the bar and the "txt" extra as HTML.
 */
public class DetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(getIntent().getStringExtra("titel"));

        TextView tvContent = findViewById(R.id.tvContent);
        // fromHtml turns the tags into styled text, so the reader never sees the markup.
        tvContent.setText(Html.fromHtml(getIntent().getStringExtra("txt")));
        // This lets the TextView scroll long content by itself.
        tvContent.setMovementMethod(new ScrollingMovementMethod());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow finishes this screen just as the back key does.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
