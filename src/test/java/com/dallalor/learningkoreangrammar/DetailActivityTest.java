/*
 * Opens DetailActivity the way the app does: it taps the first row of a list and starts the intent
 * that tap produced. It then checks the title and the rendered text for a grammar item and for an
 * article, and checks that the up arrow finishes the screen.
 */
package com.dallalor.learningkoreangrammar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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
public class DetailActivityTest {

    static DetailActivity openFrom(ListView list) {
        View row = list.getAdapter().getView(0, null, list);
        // The click goes to layoutItem, the part of the row that carries the click handler.
        row.findViewById(R.id.layoutItem).performClick();
        // Takes the intent that the list's host activity started, so the extras reach
        // DetailActivity just as they would in the app.
        Intent intent = shadowOf((android.app.Activity) list.getContext()).getNextStartedActivity();
        return Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
    }

    static String content(DetailActivity activity) {
        return ((TextView) activity.findViewById(R.id.tvContent)).getText().toString();
    }

    @Test
    public void showsAGrammarItemAndAnArticleWithoutTheirTagsAndGoesBack() {
        DetailToppicActivity toppic = DetailToppicActivityTest.open("Tenses");
        DetailActivity item = openFrom(toppic.findViewById(R.id.lvGrammar));
        assertEquals("Past tense -았/었-", item.getSupportActionBar().getTitle());
        // The expected text has no tags, which shows the HTML was rendered.
        assertTrue(content(item).startsWith("-았/었- puts a verb in the past.\n\n어제 영화를 봤어요."));

        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        DetailActivity article = openFrom(main.findViewById(R.id.lvConfusingGrammar));
        assertEquals("은/는 or 이/가?", article.getSupportActionBar().getTitle());
        assertTrue(content(article).startsWith("이/가 brings in new information; 은/는 talks about"));

        shadowOf(article).clickMenuItem(android.R.id.home);
        // isFinishing is true only if the up arrow led to finishing the screen.
        assertTrue(article.isFinishing());
    }
}
