/*
 * Builds the launcher screen. It reads the topic names and the articles from the database in one
 * open–read–close pass, then shows them in two lists. Tapping a topic opens the topic screen, and
 * startDetail opens an article in DetailActivity.
 */
package com.dallalor.learningkoreangrammar;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.dallalor.learningkoreangrammar.Adapter.ConfusingGrammarAdapter;
import com.dallalor.learningkoreangrammar.DataLocal.Data_Adapter;
import com.dallalor.learningkoreangrammar.Model.ConfusingGrammarArticle;

import java.util.ArrayList;

/**
 * The first screen: the topics of the database and the confusing-grammar articles.
 */
public class MainActivity extends AppCompatActivity {

    ListView lvToppic, lvConfusingGrammar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Data_Adapter mDbHelper = new Data_Adapter(this);
        // The copy has to happen before open, because open needs the database file to exist.
        mDbHelper.createDatabase();
        mDbHelper.open();
        // It is final so the anonymous click listener below can read it.
        final ArrayList<String> toppics = mDbHelper.getToppics();
        ArrayList<ConfusingGrammarArticle> articles = mDbHelper.getConfusingGrammar();
        // The lists are plain Java objects built from the cursors, so they stay usable after the
        // database is closed.
        mDbHelper.close();

        lvToppic = findViewById(R.id.lvToppic);
        // simple_list_item_1 shows each topic string as a single text row.
        lvToppic.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, toppics));
        lvToppic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The topic name is both the database key and the bar title of the topic screen.
                Intent intent = new Intent(MainActivity.this, DetailToppicActivity.class);
                intent.putExtra("txt", toppics.get(position));
                startActivity(intent);
            }
        });

        lvConfusingGrammar = findViewById(R.id.lvConfusingGrammar);
        lvConfusingGrammar.setAdapter(new ConfusingGrammarAdapter(this, articles));
    }

    /**
     * Opens DetailActivity for one article, with the keys DetailToppicActivity.startDetail uses.
     */
    public void startDetail(String title, String content_En) {
        Intent intent = new Intent(MainActivity.this, DetailActivity.class);
        // These keys must match the ones DetailActivity reads, including the spelling "titel".
        intent.putExtra("txt", content_En);
        intent.putExtra("titel", title);
        startActivity(intent);
    }
}
