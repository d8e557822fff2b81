/*
 * Starts the app under Robolectric as the launcher would and dumps the first screen as text. It
 * walks the view tree and prints the id name and the row texts of every ListView it finds.
 */
package com.dallalor.learningkoreangrammar;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: Robolectric is the app's host here. Starts the manifest's launcher activity as
 * Android does and prints the rows of each list on its screen. Run by the README's start command,
 * not by the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launch intent comes from the manifest, so the activity that starts is whichever one
        // is declared as the launcher.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass throws if the named class is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class);
        // setup carries the activity through create, start and resume, so the lists are filled
        // before printing.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        System.out.println("== " + activity.getTitle());
        print(activity.getWindow().getDecorView());
    }

    /**
     * Walks the tree depth first. It does not descend into a ListView's children, since it builds
     * that list's rows from the adapter instead.
     */
    static void print(View view) {
        if (view instanceof ListView) {
            ListView list = (ListView) view;
            System.out.println("-- " + list.getResources().getResourceEntryName(list.getId()));
            for (int i = 0; i < list.getCount(); i++) {
                // With a null convertView the adapter builds a new row for each position, so rows
                // that would be off screen are printed too.
                System.out.println(text(list.getAdapter().getView(i, null, list)));
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /**
     * A view that is not a TextView must be a ViewGroup. Its children's texts are joined with " |
     * ", so a row with a name and a description prints as "name | description". An empty group
     * prints as "".
     */
    static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        String text = "";
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            text += (i > 0 ? " | " : "") + text(((ViewGroup) view).getChildAt(i));
        }
        return text;
    }
}
