/*
 * Drives the recipe screens end to end under Robolectric. Each test starts MainActivity, writes
 * recipes directly with speichere, and opens the recipe page with rezeptliste. Every startActivity
 * is followed by started, which builds the launched activity from the captured intent. Results
 * from Editzutat are delivered back by hand with receiveResult. Dialogs are found by part of their
 * message and closed through the neutral button. List contents are read from the row text views of
 * the laid-out children. Shared state such as zutaten, dBrezept and dBrezeptEintrag is read from
 * MainViewModel.dataHolder.
 */
package de.solvitix;

import static de.solvitix.TestData.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import de.solvitix.db.PunkteRechnerDB;
import de.solvitix.entity.DBZutat;
import de.solvitix.entity.DBrezept;
import de.solvitix.entity.DBrezeptEintrag;
import de.solvitix.remote.Rezept;
import de.solvitix.remote.Rezeptvotes;
import de.solvitix.remote.Votescontrol;
import de.solvitix.stub.RezeptServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

/** Recipes: the list, viewing, creating and editing, ingredients, rating, details, share and link. */
@RunWith(RobolectricTestRunner.class)
public class RezeptTest {
    /**
     * Started only by the rating test; tearDown stops it when set.
     */
    private RezeptServer server;

    @After
    public void tearDown() throws Exception {
        stopApp();
        if (server != null) server.stop();
    }

    @Test
    public void savedRecipeIsListedSortedPinnedAndFound() throws Exception {
        MainActivity main = startApp().get();
        // The thumbnail is 8 px wide, the width checked on the Bohneneintopf row later.
        byte[] thumbnail = Helper.convertBitmapToBytes(Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888));
        speichere(eintrag("a", "Bohneneintopf", 1, "", 50, 4f, "2024-02-01 10:00:00", thumbnail));
        // Kartoffelsalat gets the latest creation time, 5 views and 2 stars; Bohneneintopf gets 50
        // views and 4 stars.
        speichere(eintrag("c", "Kartoffelsalat", 3, "", 5, 2f, "2099-01-01 10:00:00", null));
        RecyclerView list = rezeptliste(main);
        waitFor(() -> zeilen(list).size() == 2);

        shadowOf(main).clickMenuItem(R.id.neu);
        Editrezept edit = started(main, Editrezept.class);
        ((EditText) edit.findViewById(R.id.rezeptbezeichnung)).setText("Apfelkuchen");
        ((Spinner) edit.findViewById(R.id.kategorie)).setSelection(2);
        ((Spinner) edit.findViewById(R.id.anzahlportionen)).setSelection(3);
        ((EditText) edit.findViewById(R.id.rzubereitung)).setText("Alles verrühren und eine Stunde backen, dann servieren.");
        ((EditText) edit.findViewById(R.id.zubereitungszeit)).setText("20");
        ((EditText) edit.findViewById(R.id.garzeit)).setText("60");
        // Tapping the picture asks for ACTION_PICK; the stream is registered for the returned uri
        // before the result is delivered.
        edit.findViewById(R.id.rezptbild).performClick();
        Intent pick = shadowOf(edit).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        Uri foto = Uri.parse("content://media/external/images/media/1");
        shadowOf(main.getContentResolver()).registerInputStream(foto, new ByteArrayInputStream(
                Helper.convertBitmapToBytes(Bitmap.createBitmap(2048, 1024, Bitmap.Config.ARGB_8888))));
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(foto));
        neueZutat(edit, "4", "Äpfel", "0");
        // The points are typed key by key by neueZutat; "5.5" stays 5.5.
        neueZutat(edit, "200", "Mehl", "5.5");
        waitFor(() -> true);
        // Total time = preparation 20 + cooking 60 = 80.
        assertEquals("80", ((TextView) edit.findViewById(R.id.gesamtzeit)).getText().toString());
        // Spinner position 3 gives 4 portions (checked below), so (0 + 5.5) / 4 = 1.375, which
        // rounds to 1 under the default rounding because its first decimal is 3.
        assertEquals("1", ((TextView) edit.findViewById(R.id.punkte)).getText().toString());
        shadowOf(edit).clickMenuItem(R.id.rezept_speichern);
        waitFor(edit::isFinishing);

        // The new recipe's uuid is only known from the entry the view model holds.
        String uuid = MainViewModel.dataHolder.dBrezeptEintrag.getUuid();
        List<DBZutat> zutaten = new ArrayList<>();
        DBrezept[] rezept = new DBrezept[1];
        onWorker(() -> {
            zutaten.addAll(MainViewModel.dataHolder.dao.readZutatenForRezept(uuid));
            rezept[0] = MainViewModel.dataHolder.dao.readRezept(uuid);
        });
        assertEquals(2, zutaten.size());
        assertEquals("Mehl", zutaten.get(1).getBezeichnung());
        // Ingredient numbers start at 0 in the order added, so Mehl is 1.
        assertEquals(1, (int) zutaten.get(1).getNummer());
        assertEquals(4, (int) rezept[0].getAnzahlportionen());
        assertEquals(80, rezept[0].getZubereitungszeit() + rezept[0].getGarzeit());
        // The picked 2048 x 1024 image is stored 1024 px wide.
        assertEquals(1024, Helper.convertBytesToBitmap(rezept[0].getBild()).getWidth());

        waitFor(() -> zeilen(list).size() == 3);
        // Default order: latest creation time first.
        assertEquals(List.of("Kartoffelsalat", "Apfelkuchen", "Bohneneintopf"), zeilen(list));
        // eigen puts the only own recipe, the new Apfelkuchen, first.
        shadowOf(main).clickMenuItem(R.id.eigen);
        waitFor(() -> zeilen(list).indexOf("Apfelkuchen") == 0);
        assertEquals(List.of("Apfelkuchen", "Kartoffelsalat", "Bohneneintopf"), zeilen(list));
        // anzahl sorts by views, 50, then 5, then 0.
        shadowOf(main).clickMenuItem(R.id.anzahl);
        waitFor(() -> zeilen(list).indexOf("Bohneneintopf") == 0);
        assertEquals(List.of("Bohneneintopf", "Kartoffelsalat", "Apfelkuchen"), zeilen(list));
        // bewertung sorts by stars, 4, then 2, then 0, which gives the same order.
        shadowOf(main).clickMenuItem(R.id.bewertung);
        waitFor(() -> zeilen(list).indexOf("Apfelkuchen") == 2);
        assertEquals(List.of("Bohneneintopf", "Kartoffelsalat", "Apfelkuchen"), zeilen(list));
        assertEquals(8, bildbreite(zeile(list, "Bohneneintopf").findViewById(R.id.rezepticon)));
        // The new recipe's row icon is 80 px wide, and a recipe without a thumbnail shows a 96 px
        // wide image.
        assertEquals(80, bildbreite(zeile(list, "Apfelkuchen").findViewById(R.id.rezepticon)));
        assertEquals(96, bildbreite(zeile(list, "Kartoffelsalat").findViewById(R.id.rezepticon)));

        shadowOf(main).clickMenuItem(R.id.neueste);
        waitFor(() -> zeilen(list).indexOf("Kartoffelsalat") == 0);
        // Pinning moves Bohneneintopf to the top even under the newest-first order.
        zeile(list, "Bohneneintopf").findViewById(R.id.pin).performClick();
        waitFor(() -> zeilen(list).indexOf("Bohneneintopf") == 0);
        assertEquals(List.of("Bohneneintopf", "Kartoffelsalat", "Apfelkuchen"), zeilen(list));

        ((EditText) main.findViewById(R.id.suche)).setText("kuchen");
        waitFor(() -> zeilen(list).size() == 2);
        // Only Apfelkuchen matches "kuchen", yet the pinned row stays listed and first.
        assertEquals(List.of("Bohneneintopf", "Apfelkuchen"), zeilen(list));
        ((Spinner) main.findViewById(R.id.rezeptkategorie)).setSelection(3);
        // After picking category position 3 the list again holds two rows, with Kartoffelsalat
        // second.
        waitFor(() -> zeilen(list).size() == 2 && zeilen(list).indexOf("Kartoffelsalat") == 1);
    }

    @Test
    public void viewingForTwoPortionsDoublesTheIngredientsAndCountsTheView() throws Exception {
        MainActivity main = startApp().get();
        // Stored with 7 views; opening adds one, hence "8 Aufrufe".
        DBrezeptEintrag e = eintrag("p", "Zitronenkuchen", 2, "", 7, 0f, "2024-02-01 10:00:00", null);
        DBZutat mehl = zutat("p", 0, "Mehl", "2.5");
        mehl.setAnzahl("100");
        // Unit 4 shows as "gr".
        mehl.setEinheit(4);
        DBZutat zitrone = zutat("p", 1, "Saft von #1 Zitrone", "0.5");
        // An amount of "0" with unit 0 shows no amount prefix, and the "#1" in the name is shown
        // as the number 1.
        zitrone.setAnzahl("0");
        zitrone.setEinheit(0);
        speichere(e, mehl, zitrone);
        RecyclerView list = rezeptliste(main);
        waitFor(() -> zeilen(list).size() == 1);
        list.getChildAt(0).performClick();
        Editrezept edit = started(main, Editrezept.class);
        RecyclerView zutaten = edit.findViewById(R.id.zutaten);
        waitFor(() -> zeilen(zutaten).size() == 2);
        assertEquals(List.of("100 gr Mehl (2.5)", "Saft von 1 Zitrone (0.5)"), zeilen(zutaten));
        assertEquals("8 Aufrufe", ((TextView) edit.findViewById(R.id.aufrufetotal)).getText().toString());

        ((Spinner) edit.findViewById(R.id.anzahlportionen)).setSelection(1);
        // Position 1 doubles everything: 100 -> 200, 2.5 -> 5, the #1 token -> 2 and 0.5 -> 1.
        waitFor(() -> zeilen(zutaten).contains("200 gr Mehl (5)"));
        assertEquals(List.of("200 gr Mehl (5)", "Saft von 2 Zitrone (1)"), zeilen(zutaten));
        shadowOf(edit).clickMenuItem(R.id.rezept_favorit);
        waitFor(edit::isFinishing);
        DBrezeptEintrag[] gelesen = new DBrezeptEintrag[1];
        onWorker(() -> gelesen[0] = MainViewModel.dataHolder.dao.readRezepteintrag("p"));
        // Viewing and then choosing favourite leaves a local view count of 1 and the favourite
        // flag set.
        assertEquals(1, (int) gelesen[0].getLocalanzahl());
        assertEquals(1, (int) gelesen[0].getFavorit());
    }

    @Test
    public void recipePickedAsTheAppIsLeftOpensNothing() throws Exception {
        ActivityController<MainActivity> app = startApp();
        speichere(eintrag("p", "Zitronenkuchen", 2, "", 7, 0f, "2024-02-01 10:00:00", null));
        RecyclerView list = rezeptliste(app.get());
        waitFor(() -> zeilen(list).size() == 1);
        // the view count waits for the database until the app has been left
        CountDownLatch gesperrt = new CountDownLatch(1), frei = new CountDownLatch(1);
        // Another thread holds a database transaction open until frei is counted down, so the
        // database work triggered by the click waits until after the activity is gone.
        new Thread(() -> PunkteRechnerDB.db.runInTransaction(() -> {
            gesperrt.countDown();
            try {
                frei.await();
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        })).start();
        // Waits until the transaction has actually begun before clicking.
        gesperrt.await();
        AtomicReference<Throwable> fehler = new AtomicReference<>();
        Thread.UncaughtExceptionHandler vorher = Thread.getDefaultUncaughtExceptionHandler();
        // Exceptions from background threads are collected here instead of ending the run; the
        // previous handler is restored in finally.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> fehler.set(e));
        try {
            list.getChildAt(0).performClick();
            // The activity is taken through pause, stop and destroy while the pick is still
            // blocked, then the database is released.
            app.pause().stop().destroy();
            frei.countDown();
            // The pick's work has got as far as setting zutaten on the view model.
            waitFor(() -> MainViewModel.dataHolder.zutaten != null);
            Thread.sleep(200); // the rest of the pick's thread
            waitFor(() -> true);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(vorher);
        }
        assertNull(fehler.get());
        // Every intent left in the queue must lack a component, so no Editrezept was launched
        // after leaving.
        for (Intent i; (i = shadowOf(app.get()).getNextStartedActivity()) != null; ) assertNull(i.getComponent());
    }

    /**
     * Drag under Robolectric: the ItemTouchHelper attached to the ingredient list is taken as a
     * touch would find it (the first one, which intercepts the gesture); its drag starts on the
     * row (startDrag, as after the long press) and its callback gets onMove, as the helper calls
     * it while the row passes over the others.
     */
    @Test
    public void draggingAnIngredientChangesTheStoredOrderAndKeepsDeleteAndEditOnTheirRows() throws Exception {
        // The opened recipe holds Nudeln 3, Käse 4 and Sahne 5 points, numbered 0 to 2.
        Editrezept edit = oeffneEigenenAuflauf();
        shadowOf(edit).clickMenuItem(R.id.rezept_bearbeiten);
        ((Spinner) edit.findViewById(R.id.anzahlportionen)).setSelection(1);
        RecyclerView zutaten = edit.findViewById(R.id.zutaten);
        waitFor(() -> zeilen(zutaten).size() == 3);
        // Position 1 gives 2 portions, so (3 + 4 + 5) / 2 = 6.
        assertEquals("6", ((TextView) edit.findViewById(R.id.punkte)).getText().toString());

        ItemTouchHelper helper = null;
        // Takes the first ItemTouchHelper among the list's item decorations.
        for (int i = 0; i < zutaten.getItemDecorationCount() && helper == null; i++) {
            if (zutaten.getItemDecorationAt(i) instanceof ItemTouchHelper) helper = (ItemTouchHelper) zutaten.getItemDecorationAt(i);
        }
        // mCallback is a private field of the library's ItemTouchHelper, read by reflection; the
        // test depends on that field name.
        Field field = ItemTouchHelper.class.getDeclaredField("mCallback");
        field.setAccessible(true);
        ItemTouchHelper.Callback callback = (ItemTouchHelper.Callback) field.get(helper);
        RecyclerView.ViewHolder nudeln = zutaten.findViewHolderForAdapterPosition(0);
        helper.startDrag(nudeln);
        // onMove returns true when the move is accepted; it swaps Nudeln (position 0) with Käse
        // (position 1).
        assertTrue(callback.onMove(zutaten, nudeln, zutaten.findViewHolderForAdapterPosition(1)));
        waitFor(() -> true);
        assertEquals(List.of("1 Stück Käse (4)", "1 Stück Nudeln (3)", "1 Stück Sahne (5)"), zeilen(zutaten));

        // Delete the dragged row, then edit the one below it: each finds its own row.
        zutaten.getChildAt(1).performClick();
        // After the drag, child 1 is Nudeln.
        Editzutat loeschen = started(edit, Editzutat.class);
        shadowOf(loeschen).clickMenuItem(R.id.lebensmittel__loesch);
        klick(dialog("Soll die Zutat 'Nudeln' wirklich aus dem Rezept gelöscht werden?"));
        // The return to the recipe screen is delivered by hand with RESULT_CANCELED and no data.
        shadowOf(edit).receiveResult(new Intent(edit, Editzutat.class), Activity.RESULT_CANCELED, null);
        waitFor(() -> zeilen(zutaten).size() == 2);
        // After the delete, child 1 is Sahne.
        zutaten.getChildAt(1).performClick();
        Editzutat aendern = started(edit, Editzutat.class);
        shadowOf(aendern).clickMenuItem(R.id.lebensmittel_bearbeiten);
        ((EditText) aendern.findViewById(R.id.zutatanzahl)).setText("2");
        shadowOf(aendern).clickMenuItem(R.id.lebensmittel__speichern);
        shadowOf(edit).receiveResult(new Intent(edit, Editzutat.class), Activity.RESULT_CANCELED, null);
        waitFor(() -> zeilen(zutaten).equals(List.of("1 Stück Käse (4)", "2 Stück Sahne (5)")));

        shadowOf(edit).clickMenuItem(R.id.rezept_speichern);
        waitFor(edit::isFinishing);
        List<DBZutat> gespeichert = new ArrayList<>();
        DBrezept[] rezept = new DBrezept[1];
        onWorker(() -> {
            gespeichert.addAll(MainViewModel.dataHolder.dao.readZutatenForRezept("o"));
            rezept[0] = MainViewModel.dataHolder.dao.readRezept("o");
        });
        assertEquals(2, (int) rezept[0].getAnzahlportionen());
        List<String> reihe = new ArrayList<>();
        for (DBZutat z : gespeichert) reihe.add(z.getNummer() + " " + z.getBezeichnung());
        // The stored numbers follow the list order after the drag and the delete: Käse 0, Sahne 1.
        assertEquals(List.of("0 Käse", "1 Sahne"), reihe);
    }

    @Test
    public void imageComesFromTheServerAndASecondRatingChangesTheDevicesVote() throws Exception {
        server = RezeptServer.start(0, RezeptServer.DEFAULT_USER, RezeptServer.DEFAULT_PASSWORD);
        MainActivity main = startApp().get();
        MainViewModel mvm = MainViewModel.dataHolder;
        mvm.url = server.baseUrl();
        mvm.restClient = null;
        // The wait ends once the preference ltzupdateende exists; restClient is then used
        // directly, so it must have been set again by this point.
        waitFor(() -> prefs().contains("ltzupdateende"));
        byte[] bild = Helper.convertBitmapToBytes(Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888));
        Rezept remote = new Rezept();
        remote.setUuid("r");
        remote.setBild(Base64.encodeToString(bild, Base64.DEFAULT));
        // The server copy of "r" holds only the uuid and a 40 x 30 picture.
        mvm.restClient.service.createRezept(remote).execute();
        speichere(eintrag("r", "Gemüsesuppe", 4, "", 0, 0f, "2024-02-01 10:00:00", Helper.convertBitmapToBytes(Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888))));
        onWorker(() -> {
            // The local recipe loses its picture and is marked not loaded, so opening it must
            // fetch the picture.
            DBrezept r = mvm.dao.readRezept("r");
            r.setBild(null);
            r.setBildgeladen(0);
            mvm.dao.updateRezept(r);
        });

        RecyclerView list = rezeptliste(main);
        waitFor(() -> zeilen(list).size() == 1);
        list.getChildAt(0).performClick();
        Editrezept edit = started(main, Editrezept.class);
        ImageView rbild = edit.findViewById(R.id.rezptbild);
        waitFor(() -> mvm.dBrezept.getBildgeladen() == 1);
        assertEquals(40, bildbreite(rbild));
        DBrezept[] gelesen = new DBrezept[1];
        onWorker(() -> gelesen[0] = mvm.dao.readRezept("r"));
        // The downloaded bytes are stored unchanged.
        assertArrayEquals(bild, gelesen[0].getBild());
        rbild.performClick();
        started(edit, WebViewActivity.class);
        // Tapping the picture writes it to a file named rezept.jpg and opens WebViewActivity.
        assertTrue(mvm.webViewImagePath.endsWith("/rezept.jpg"));
        assertTrue(new File(mvm.webViewImagePath).length() > 0);

        RatingBar rating = edit.findViewById(R.id.ratingBar);
        rating.setRating(4f);
        // Each rating needs the confirmation dialog, then the saved notice.
        klick(dialog("mit 4 Sternen speichern?"));
        klick(dialog("wurde gespeichert"));
        rating.setRating(2f);
        // A second rating from the same device asks to change the earlier one.
        klick(dialog("mit 4 Sternen bewertet. Möchtest Du die Bewertung auf 2 Sterne ändern?"));
        klick(dialog("wurde gespeichert"));
        Votescontrol vote = mvm.restClient.service.readVotescontrol(GERAET, "r").execute().body();
        Rezeptvotes votes = mvm.restClient.service.readRezeptvotes("r").execute().body();
        assertEquals("2", vote.getStars());
        // Only the new 2-star vote is counted; the 4-star vote was replaced.
        assertEquals(List.of("0", "1", "0", "0", "0"), List.of(votes.getVote1(), votes.getVote2(), votes.getVote3(), votes.getVote4(), votes.getVote5()));
        assertEquals(2f, rating.getRating(), 0f);
        // Firing the same rating again as a user change only shows a notice, and the stored stars
        // stay 2.
        rating.getOnRatingBarChangeListener().onRatingChanged(rating, 2f, true);
        klick(dialog("mit 2 Sternen bewertet."));
        assertEquals("2", mvm.restClient.service.readVotescontrol(GERAET, "r").execute().body().getStars());
    }

    @Test
    public void sharedLinkOpensTheRecipeAsNotOwn() throws Exception {
        ActivityController<MainActivity> app = startApp();
        MainActivity main = app.get();
        speichere(eintrag("f0123456789abcdef0123456789abcde", "Fremde Pizza", 5, "", 0, 0f, "2024-02-01 10:00:00", null));
        // Both uuids have 32 characters; only Eigene Pizza has a usercode.
        speichere(eintrag("e0123456789abcdef0123456789abcde", "Eigene Pizza", 5, "code1", 0, 0f, "2024-03-01 10:00:00", null));
        RecyclerView list = rezeptliste(main);
        waitFor(() -> zeilen(list).size() == 2);
        zeile(list, "Eigene Pizza").performClick();
        Editrezept eigene = started(main, Editrezept.class);
        shadowOf(eigene).clickMenuItem(R.id.rezept_teilen);
        // Sharing opens a chooser whose inner intent carries the link text.
        Intent teilen = shadowOf(eigene).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, teilen.getAction());
        String text = ((Intent) teilen.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.endsWith("www.recipe-share.example/wwp?id=e0123456789abcdef0123456789abcde"));
        shadowOf(eigene).clickMenuItem(R.id.rezept_abbruch);

        String link = "https://" + text.substring(text.indexOf("www.")).replace("id=e", "id=f");
        // The ACTION_VIEW intent goes to the running MainActivity, which opens the linked recipe.
        app.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        Editrezept fremde = started(main, Editrezept.class);
        assertEquals("Fremde Pizza", ((EditText) fremde.findViewById(R.id.rezeptbezeichnung)).getText().toString());
        waitFor(() -> true);
        // The rating bar accepts input for the recipe that was opened through the link.
        assertFalse(((RatingBar) fremde.findViewById(R.id.ratingBar)).isIndicator());
        DBrezeptEintrag[] gelesen = new DBrezeptEintrag[1];
        onWorker(() -> gelesen[0] = MainViewModel.dataHolder.dao.readRezepteintrag("f0123456789abcdef0123456789abcde"));
        assertEquals(1, (int) gelesen[0].getFavorit());
        // Opening through the link sets the favourite flag and counts one local view.
        assertEquals(1, (int) gelesen[0].getLocalanzahl());

        shadowOf(fremde).clickMenuItem(R.id.rezept_info);
        Rezeptzusatzdaten details = started(fremde, Rezeptzusatzdaten.class);
        assertEquals("f0123456789abcde", ((EditText) details.findViewById(R.id.zrid1)).getText().toString());
        // zrid1 and zrid2 show the first and second 16 characters of the uuid, which are the same
        // in this uuid.
        assertEquals("f0123456789abcde", ((EditText) details.findViewById(R.id.zrid2)).getText().toString());
        assertEquals("1", ((EditText) details.findViewById(R.id.anzahlaufrufe)).getText().toString());
        // The upload details stay hidden.
        assertEquals(View.GONE, details.findViewById(R.id.hochgeladenlayout).getVisibility());
    }

    @Test
    public void portionRulesScaleNumberTokensAmountsAndPoints() throws Exception {
        MainActivity main = startApp().get();
        DBZutat ei = zutat("q", 0, "Ei", "1");
        ei.setAnzahl("3");
        DBZutat salz = zutat("q", 1, "Salz", "0");
        salz.setAnzahl("0");
        salz.setEinheit(6);
        // Unit 20 shows no unit word, and the name carries the token #2.
        DBZutat zwiebel = zutat("q", 2, "Zwiebeln für #2 Töpfe", "0.5");
        zwiebel.setAnzahl("2");
        zwiebel.setEinheit(20);
        speichere(eintrag("q", "Omelett", 6, "", 0, 0f, "2024-02-01 10:00:00", null), ei, salz, zwiebel);
        onWorker(() -> {
            DBrezept r = MainViewModel.dataHolder.dao.readRezept("q");
            r.setAnzahlportionen(2);
            // The text has tokens with a number, "#x" without one, and "#1" at the very end.
            r.setZubereitung("Für #2 Personen #0,5 Liter Milch, #x Eier und #1");
            MainViewModel.dataHolder.dao.updateRezept(r);
        });
        RecyclerView list = rezeptliste(main);
        waitFor(() -> zeilen(list).size() == 1);
        list.getChildAt(0).performClick();
        Editrezept edit = started(main, Editrezept.class);
        EditText text = edit.findViewById(R.id.rzubereitung);
        // Number tokens lose their "#", "#x" disappears and leaves two spaces, and the trailing
        // "#1" is kept as it is.
        assertEquals("Für 2 Personen 0,5 Liter Milch,  Eier und #1", text.getText().toString());

        ((Spinner) edit.findViewById(R.id.anzahlportionen)).setSelection(2);
        RecyclerView zutaten = edit.findViewById(R.id.zutaten);
        waitFor(() -> zeilen(zutaten).contains("4.5 Stück Ei (1.5)"));
        // Position 2 gives 3 portions, a factor of 3 / 2 = 1.5: 3 -> 4.5, points 1 -> 1.5, 2 -> 3
        // and 0.5 -> 0.75, while Salz stays 0.
        assertEquals(List.of("4.5 Stück Ei (1.5)", "0 Prise Salz (0)", "3 Zwiebeln für 3 Töpfe (0.75)"), zeilen(zutaten));
        // In the text #2 -> 3 and 0,5 * 1.5 = 0.75, shown with one decimal and a comma as 0,8.
        assertEquals("Für 3 Personen 0,8 Liter Milch,  Eier und #1", text.getText().toString());
    }

    @Test
    public void ingredientRulesEditDeleteAndRefuseOutsideEditMode() throws Exception {
        Editrezept edit = oeffneEigenenAuflauf();
        RecyclerView zutaten = edit.findViewById(R.id.zutaten);
        waitFor(() -> zeilen(zutaten).size() == 3);
        zutaten.getChildAt(1).performClick();
        Editzutat ansicht = started(edit, Editzutat.class);
        // Outside edit mode the save item is hidden.
        assertFalse(shadowOf(ansicht).getOptionsMenu().findItem(R.id.lebensmittel__speichern).isVisible());
        shadowOf(ansicht).clickMenuItem(R.id.lebensmittel__loesch);
        klick(dialog("nur möglich, wenn sich auch das Rezept im Änderungsmodus"));
        assertTrue(ansicht.isFinishing());
        // Deleting is refused; the ingredient screen finishes and all three ingredients remain.
        assertEquals(3, MainViewModel.dataHolder.zutaten.size());

        shadowOf(edit).clickMenuItem(R.id.rezept_bearbeiten);
        waitFor(() -> zeilen(zutaten).size() == 3);
        zutaten.getChildAt(1).performClick();
        Editzutat aendern = started(edit, Editzutat.class);
        shadowOf(aendern).clickMenuItem(R.id.lebensmittel_bearbeiten);
        EditText punkte = aendern.findViewById(R.id.zpunkte);
        punkte.setText("");
        // Typing the keys 1 2 3 . 5 5 one at a time leaves 12.5 in the field.
        for (String taste : new String[]{"1", "2", "3", ".", "5", "5"}) punkte.append(taste);
        assertEquals("12.5", punkte.getText().toString());
        ((EditText) aendern.findViewById(R.id.zutatanzahl)).setText("");
        shadowOf(aendern).clickMenuItem(R.id.lebensmittel__speichern);
        shadowOf(edit).receiveResult(new Intent(edit, Editzutat.class), Activity.RESULT_CANCELED, null);
        DBZutat kaese = MainViewModel.dataHolder.zutaten.get(1);
        // An emptied amount is stored as "0".
        assertEquals("Käse 0 12.5", kaese.getBezeichnung() + " " + kaese.getAnzahl() + " " + kaese.getPunkte());
        // Total points 3 + 12.5 + 5 = 20.5.
        assertEquals("20.5", ((TextView) edit.findViewById(R.id.punkte)).getText().toString());
        waitFor(() -> zeilen(zutaten).contains("0 Stück Käse (12.5)"));

        zutaten.getChildAt(0).performClick();
        Editzutat loeschen = started(edit, Editzutat.class);
        shadowOf(loeschen).clickMenuItem(R.id.lebensmittel__loesch);
        klick(dialog("Soll die Zutat 'Nudeln' wirklich aus dem Rezept gelöscht werden?"));
        assertTrue(loeschen.isFinishing());
        List<String> reihe = new ArrayList<>();
        for (DBZutat z : MainViewModel.dataHolder.zutaten) reihe.add(z.getNummer() + " " + z.getBezeichnung());
        assertEquals(List.of("0 Käse", "1 Sahne"), reihe);
        // The remaining ingredients are renumbered from 0, and zutatengeaendert is set.
        assertTrue(MainViewModel.dataHolder.zutatengeaendert);
    }

    @Test
    public void newRecipeIsRefusedWithAMessageForEachMissingInput() throws Exception {
        MainActivity main = startApp().get();
        rezeptliste(main);
        shadowOf(main).clickMenuItem(R.id.neu);
        Editrezept edit = started(main, Editrezept.class);
        // A new recipe gets a 32-character uuid, and a 20-character usercode is written to the
        // preferences.
        assertEquals(32, MainViewModel.dataHolder.dBrezeptEintrag.getUuid().length());
        assertEquals(20, prefs().getString("usercode", "").length());
        shadowOf(edit).clickMenuItem(R.id.rezept_speichern);
        klick(dialog("Der Name des Rezepts muss mindestens 5 Zeichen enthalten."));
        ((EditText) edit.findViewById(R.id.rezeptbezeichnung)).setText("Brot");
        shadowOf(edit).clickMenuItem(R.id.rezept_speichern);
        // "Brot" has 4 characters and is refused; "Brote" with 5 passes this check.
        klick(dialog("Der Name des Rezepts muss mindestens 5 Zeichen enthalten."));
        ((EditText) edit.findViewById(R.id.rezeptbezeichnung)).setText("Brote");
        shadowOf(edit).clickMenuItem(R.id.rezept_speichern);
        // Category position 0 is "alle", which is refused.
        klick(dialog("Die Kategorie \"alle\" ist für ein Rezept nicht zulässig."));
        ((Spinner) edit.findViewById(R.id.kategorie)).setSelection(2);
        shadowOf(edit).clickMenuItem(R.id.rezept_speichern);
        klick(dialog("Rezept ohne Zutaten nicht zulässig."));
        neueZutat(edit, "500", "Mehl", ".5");
        // Typed ".5" is stored as "0.5".
        assertEquals("0.5", MainViewModel.dataHolder.zutaten.get(0).getPunkte());
        ((EditText) edit.findViewById(R.id.rzubereitung)).setText("Kneten und backen.");
        shadowOf(edit).clickMenuItem(R.id.rezept_speichern);
        klick(dialog("Der Zubereitungstext ist zu kurz"));
        ((EditText) edit.findViewById(R.id.rzubereitung)).setText("Kneten, gehen lassen und eine Stunde backen.");
        ((EditText) edit.findViewById(R.id.zubereitungszeit)).setText("200");
        shadowOf(edit).clickMenuItem(R.id.rezept_speichern);
        // A preparation time of 200 is refused, and the screen stays open.
        klick(dialog("Die Zubereitungszeit ist unzulässig."));
        assertFalse(edit.isFinishing());

        shadowOf(edit).clickMenuItem(R.id.rezept_abbruch);
        // Cancelling with changed ingredients asks first, then finishes.
        klick(dialog("Es wurden Zutaten zu diesem Rezept geändert"));
        assertTrue(edit.isFinishing());
        Integer[] anzahl = new Integer[1];
        onWorker(() -> anzahl[0] = MainViewModel.dataHolder.dao.getAnzahlRezepte());
        // Nothing was saved, not even the added ingredient's recipe.
        assertEquals(0, (int) anzahl[0]);
    }

    // ---------------------------------------------------------------- helpers

    private static DBrezeptEintrag eintrag(String uuid, String name, int kategorie, String usercode, int anzahl, float stars, String createdat, byte[] thumbnail) {
        // Extends TestData's entry with the view count, stars, creation time and thumbnail that
        // the sorting and icon checks use.
        DBrezeptEintrag e = TestData.eintrag(uuid, name, kategorie, usercode);
        e.setGesamtanzahl(anzahl);
        e.setStars(stars);
        e.setCreatedat(createdat);
        e.setThumbnail(thumbnail);
        return e;
    }

    private static void speichere(DBrezeptEintrag e, DBZutat... zutaten) throws Exception {
        DBrezept r = rezept(e.getUuid(), e.getUsercode());
        // The recipe's picture is the thumbnail, or an empty array, and Bildgeladen is 1 only when
        // a thumbnail exists.
        r.setBild(e.getThumbnail() == null ? new byte[0] : e.getThumbnail());
        r.setBildgeladen(e.getThumbnail() == null ? 0 : 1);
        // Recipe, entry and ingredients are inserted in one worker job, recipe first.
        onWorker(() -> {
            MainViewModel.dataHolder.dao.insertRezept(r);
            MainViewModel.dataHolder.dao.insertRezepteintrag(e);
            for (DBZutat z : zutaten) MainViewModel.dataHolder.dao.insertZutat(z);
        });
    }

    /** Starts the app with an own recipe of three ingredients and opens it from the list. */
    private static Editrezept oeffneEigenenAuflauf() throws Exception {
        MainActivity main = startApp().get();
        speichere(eintrag("o", "Eigener Auflauf", 1, "code1", 0, 0f, "2024-02-01 10:00:00", null),
                zutat("o", 0, "Nudeln", "3"), zutat("o", 1, "Käse", "4"), zutat("o", 2, "Sahne", "5"));
        RecyclerView list = rezeptliste(main);
        waitFor(() -> zeilen(list).size() == 1);
        list.getChildAt(0).performClick();
        return started(main, Editrezept.class);
    }

    /** The recipe page, opened as the user swipes to it. */
    private static RecyclerView rezeptliste(MainActivity main) {
        MainViewModel.dataHolder.viewPager.setCurrentItem(2);
        waitFor(() -> main.findViewById(R.id.rezeptelist) != null);
        return main.findViewById(R.id.rezeptelist);
    }

    /** The activity of the given type the given one started last (the permission request aside), set up. */
    private static <T extends Activity> T started(Activity from, Class<T> type) {
        Intent[] intent = new Intent[1];
        waitFor(() -> {
            intent[0] = shadowOf(from).getNextStartedActivity();
            // Intents without a component are taken from the queue and skipped.
            return intent[0] != null && intent[0].getComponent() != null;
        });
        // Fails if the launched activity is of another type.
        assertEquals(type.getName(), intent[0].getComponent().getClassName());
        // setup() takes the activity through create, start and resume.
        return Robolectric.buildActivity(type, intent[0]).setup().get();
    }

    private static void neueZutat(Editrezept edit, String anzahl, String name, String punkte) {
        edit.findViewById(R.id.addZutat).performClick();
        Editzutat zutat = started(edit, Editzutat.class);
        ((EditText) zutat.findViewById(R.id.zutatanzahl)).setText(anzahl);
        ((EditText) zutat.findViewById(R.id.zbezeichnung)).setText(name);
        EditText zpunkte = zutat.findViewById(R.id.zpunkte);
        // Points are typed with append, one character at a time, as a user types them.
        for (char taste : punkte.toCharArray()) zpunkte.append(String.valueOf(taste));
        shadowOf(zutat).clickMenuItem(R.id.lebensmittel__speichern);
        // Saving finishes Editzutat; its result is then delivered by hand as RESULT_CANCELED.
        assertTrue(zutat.isFinishing());
        shadowOf(edit).receiveResult(new Intent(edit, Editzutat.class), Activity.RESULT_CANCELED, null);
    }

    /** The names (recipe list) or lines (ingredients) the list shows, top down. */
    private static List<String> zeilen(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Ingredient lists read zutatzeile, and all other lists read ftzutat; only laid-out
            // children are included.
            TextView t = list.getChildAt(i).findViewById(list.getId() == R.id.zutaten ? R.id.zutatzeile : R.id.ftzutat);
            out.add(t.getText().toString());
        }
        return out;
    }

    private static View zeile(RecyclerView list, String name) {
        // For a name that is not shown, indexOf gives -1, and getChildAt returns null for that
        // index.
        return list.getChildAt(zeilen(list).indexOf(name));
    }

    private static int bildbreite(ImageView bild) {
        // Waits until a bitmap is shown; a drawable of another type is not counted.
        waitFor(() -> bild.getDrawable() instanceof BitmapDrawable);
        return ((BitmapDrawable) bild.getDrawable()).getBitmap().getWidth();
    }

    private static AlertDialog dialog(String text) {
        // Matches the latest showing dialog by a substring of its message.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains(text));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static void klick(AlertDialog dialog) {
        // These dialogs are closed through their neutral button; a dialog without one makes
        // getButton return null.
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        waitFor(() -> true);
    }
}
