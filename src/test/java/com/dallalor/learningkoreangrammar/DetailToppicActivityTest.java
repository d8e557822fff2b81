/*
 * Tests the topic screen. Each test starts it with a topic name in "txt" and checks the title, the
 * up arrow, the numbered rows, an empty topic, and what a tap on an item does.
 */
package com.dallalor.learningkoreangrammar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.app.ActionBar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dallalor.learningkoreangrammar.Util.Funtions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DetailToppicActivityTest {

    static DetailToppicActivity open(String toppic) {
        // No component is set here because buildActivity fills in the activity class itself.
        Intent intent = new Intent().putExtra("txt", toppic);
        return Robolectric.buildActivity(DetailToppicActivity.class, intent).setup().get();
    }

    static View row(DetailToppicActivity activity, int position) {
        ListView lvGrammar = activity.findViewById(R.id.lvGrammar);
        // Builds the row fresh from the adapter, so it works whether or not the row is on screen.
        return lvGrammar.getAdapter().getView(position, null, lvGrammar);
    }

    @Test
    public void listsTheTopicsItemsNumberedUnderItsTitleAndGoesBack() {
        DetailToppicActivity activity = open("Particles");
        ActionBar actionBar = activity.getSupportActionBar();
        assertEquals("Particles", actionBar.getTitle());
        assertTrue((actionBar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        assertEquals(3, ((ListView) activity.findViewById(R.id.lvGrammar)).getCount());
        // Row text is expected as the position plus one, a dot, and the label, so row 0 reads "1.
        // …" and row 2 reads "3. …".
        assertEquals("1. Topic marker 은/는", ((TextView) row(activity, 0).findViewById(R.id.tvName)).getText());
        assertEquals("3. Object marker 을/를", ((TextView) row(activity, 2).findViewById(R.id.tvName)).getText());

        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aTopicWithNoItemsShowsAnEmptyList() {
        // Honorifics is expected to have no rows in Grammar, so the list is empty.
        assertEquals(0, ((ListView) open("Honorifics").findViewById(R.id.lvGrammar)).getCount());
    }

    @Test
    public void everyTapOpensTheItemWhileTheAdsNoteCycles() {
        DetailToppicActivity activity = open("Connectives");
        // The "Ads" note is expected to step 1, 2, 0 and then wrap to 1 across four taps.
        String[] notes = {"1", "2", "0", "1"};
        for (String note : notes) {
            row(activity, 1).findViewById(R.id.layoutItem).performClick();
            assertEquals(note, Funtions.getDataNote(activity, "Ads"));
            // Whatever the note's value, every tap must still start DetailActivity.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(DetailActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals("So, because -아서/어서", intent.getStringExtra("titel"));
            // The extra carries the raw HTML; only DetailActivity turns it into text.
            assertTrue(intent.getStringExtra("txt").startsWith("<p><b>-아서/어서</b> gives a reason"));
        }
    }
}
