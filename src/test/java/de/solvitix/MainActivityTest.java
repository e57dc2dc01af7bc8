/*
 * Starts MainActivity under Robolectric and checks what a user sees on launch. The first test
 * starts the app through startApp. It then walks the view pager: page markers, the food list with
 * its category spinner, and the end of the first sync. The second test writes DBINIT and
 * STARTSEITE into the preferences before building the activity. It then recreates the activity and
 * checks that MainViewModel.dataHolder, its sync thread and its activity reference all carry over.
 * Both tests read app state through the static MainViewModel.dataHolder, and tearDown calls
 * stopApp after each one.
 */
package de.solvitix;

import static de.solvitix.TestData.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The app's start: database set up, the four pages, the start page setting, a rotation. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @After
    public void tearDown() throws Exception {
        stopApp();
    }

    @Test
    public void firstStartCopiesTheDatabaseAndShowsTheFourPages() {
        ActivityController<MainActivity> app = startApp();
        // dataHolder is a static field, so it is read only after startApp has created the
        // activity.
        MainViewModel mvm = MainViewModel.dataHolder;
        Class<?>[] pages = {RechnerFragment.class, LebensmittellisteFragment.class, RezeptlisteFragment.class, TagesplanerFragment.class};
        assertEquals(4, mvm.viewPagerAdapter.getItemCount());
        // Page indexes are fixed as 0 Rechner, 1 Lebensmittelliste, 2 Rezeptliste, 3 Tagesplaner;
        // the other tests rely on 2 being the recipe page.
        for (int i = 0; i < 4; i++) assertEquals(pages[i], mvm.viewPagerAdapter.createFragment(i).getClass());
        // With no STARTSEITE preference written, a first start shows page 0.
        assertEquals(0, mvm.viewPager.getCurrentItem());

        mvm.viewPager.setCurrentItem(2);
        waitFor(() -> true);
        ImageView marker = app.get().findViewById(R.id.page2);
        // The markers are told apart by the drawable resource they were created from: after
        // selecting page 2, page2 shows activefragment and page0 shows inactivefragment.
        assertEquals(R.drawable.activefragment, shadowOf(marker.getDrawable()).getCreatedFromResId());
        ImageView rechner = app.get().findViewById(R.id.page0);
        assertEquals(R.drawable.inactivefragment, shadowOf(rechner.getDrawable()).getCreatedFromResId());

        // The starter foods and their categories are there at once.
        mvm.viewPager.setCurrentItem(1);
        // The list and its adapter exist only once the page's fragment has been created, hence the
        // null checks before comparing the count with STARTLEBENSMITTEL.
        waitFor(() -> {
            RecyclerView list = app.get().findViewById(R.id.lebensmittellist);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == STARTLEBENSMITTEL;
        });
        Spinner kategorie = app.get().findViewById(R.id.lebensmittelkategorie);
        List<String> kategorien = new ArrayList<>();
        for (int i = 0; i < kategorie.getCount(); i++) kategorien.add(kategorie.getItemAtPosition(i).toString());
        // The spinner's first entry is the catch-all "alles", followed by the categories of the
        // starter foods in this order.
        assertEquals(List.of("alles", "Brot & Getreide", "Fleisch & Fisch", "Gemüse", "Milchprodukte", "Obst"), kategorien);
        // The first sync ends: online with the server stand-in at the app's setting, else offline.
        waitFor(RezeptSyncTest::syncDone);
    }

    @Test
    public void laterStartOpensTheStartPageAndKeepsOneViewModelOnRotation() {
        // commit() writes the preferences synchronously, so they are in place before the activity
        // below runs onCreate; "Rezepte" as STARTSEITE corresponds to page 2.
        prefs().edit().putBoolean("DBINIT", true).putString("STARTSEITE", "Rezepte").commit();
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> true);
        MainViewModel mvm = MainViewModel.dataHolder;
        // With DBINIT already true, no fragment tagged ProgressFragment is added.
        assertNull(app.get().getSupportFragmentManager().findFragmentByTag("ProgressFragment"));
        assertNotNull(mvm.dao);
        assertEquals(2, mvm.viewPager.getCurrentItem());
        DataBaseUpdateThread sync = mvm.databaseUpdateThread;
        // The sync thread is still running right after start; its reference is kept to compare
        // after the recreate.
        assertTrue(sync.isAlive());

        // recreate() destroys and rebuilds the activity as a rotation does.
        app.recreate();
        waitFor(() -> true);
        assertSame(mvm, MainViewModel.dataHolder);
        assertSame(sync, mvm.databaseUpdateThread);
        // The view model keeps its identity but points at the new activity instance.
        assertSame(app.get(), mvm.mainActivity);
    }
}
