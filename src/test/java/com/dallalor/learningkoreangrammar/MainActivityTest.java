/*
 * Starts MainActivity against the shipped database. It checks the topic list's order and size,
 * that tapping a topic opens that topic's screen, and the first article row's title and
 * description.
 */
package com.dallalor.learningkoreangrammar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void listsTopicsAndArticlesFromTheDatabaseAndOpensATopic() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ListView lvToppic = activity.findViewById(R.id.lvToppic);
        assertEquals(3, lvToppic.getCount());
        assertEquals("Particles", lvToppic.getItemAtPosition(0));
        assertEquals("Tenses", lvToppic.getItemAtPosition(2));
        // A null view is enough because the listener reads only the position, here 1, which is
        // Connectives.
        lvToppic.performItemClick(null, 1, 0);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailToppicActivity.class.getName(), intent.getComponent().getClassName());
        // The topic screen shows as its title the topic name carried in "txt".
        assertEquals("Connectives", Robolectric.buildActivity(DetailToppicActivity.class, intent).setup().get()
                .getSupportActionBar().getTitle());

        ListView lvConfusingGrammar = activity.findViewById(R.id.lvConfusingGrammar);
        assertEquals(3, lvConfusingGrammar.getCount());
        // Row 0 is built directly from ConfusingGrammarAdapter.
        View row = lvConfusingGrammar.getAdapter().getView(0, null, lvConfusingGrammar);
        assertEquals("은/는 or 이/가?", ((TextView) row.findViewById(R.id.tvName)).getText().toString());
        // tvDesc holds the article's short description.
        assertEquals("New information or the topic?",
                ((TextView) row.findViewById(R.id.tvDesc)).getText().toString());
    }
}
