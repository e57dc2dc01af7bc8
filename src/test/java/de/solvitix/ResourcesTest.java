/*
 * Checks resources, assets and manifest entries without starting the app. Each layout file name is
 * turned into its generated binding class, and that class's static inflate is called through
 * reflection. Menus are inflated into an empty Menu taken from a PopupMenu and checked for exact
 * item order or for single items. The preferences XML is inflated into a PreferenceScreen, and the
 * list preferences are checked for the entry values the code compares.
 */
package de.solvitix;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.PopupMenu;

import androidx.core.content.FileProvider;
import androidx.preference.EditTextPreference;
import androidx.preference.ListPreference;
import androidx.preference.PreferenceManager;
import androidx.preference.PreferenceScreen;
import androidx.preference.SwitchPreferenceCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Arrays;
import java.util.List;

/** The resources and manifest entries that the screens, dialogs, rows and settings rely on. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Inflation goes through this themed wrapper so that layouts, drawables and menus can resolve
     * attributes from MyAppTheme.
     */
    private final Context ctx = new ContextThemeWrapper(app, R.style.MyAppTheme);

    @Test
    public void everyLayoutInflatesThroughItsBinding() throws Exception {
        // The path is relative to the test's working directory; if the directory is missing,
        // list() returns null and the next line fails.
        String[] layouts = new File("src/main/res/layout").list();
        // The count is fixed, so adding or removing a layout file means changing this number.
        assertEquals(33, layouts.length);
        for (String file : layouts) {
            String name = file.replace(".xml", "");
            StringBuilder cls = new StringBuilder("de.solvitix.databinding.");
            // Each underscore-separated part gets an upper-case first letter; for example
            // "list_item.xml" becomes ListItem and then de.solvitix.databinding.ListItemBinding.
            for (String part : name.split("_")) cls.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            // inflate is static on generated bindings, so it is invoked with a null receiver.
            Object binding = Class.forName(cls + "Binding").getMethod("inflate", LayoutInflater.class)
                    .invoke(null, LayoutInflater.from(ctx));
            assertNotNull(name, binding.getClass().getMethod("getRoot").invoke(binding));
        }
        for (int d : new int[]{R.drawable.activefragment, R.drawable.inactivefragment, R.drawable.pin, R.drawable.pingrey, R.drawable.waage}) {
            assertNotNull(ctx.getDrawable(d));
        }
        assertNotNull(AnimationUtils.loadAnimation(app, R.anim.slide));
        // open throws if an asset is missing; each stream is closed at once.
        for (String asset : new String[]{"keinphoto.png", "bildladen.png", "urheber.html"}) app.getAssets().open(asset).close();
        // getUriForFile throws unless a FileProvider with this authority is declared in the
        // manifest and its paths cover the files directory.
        assertNotNull(FileProvider.getUriForFile(app, app.getPackageName() + ".fileprovider", new File(app.getFilesDir(), "Lebensmittel.wwp")));
    }

    @Test
    public void menusHoldTheItemsInTheOrderTheCodeIndexes() {
        // assertOrder requires the same item count and each id at the same position, so inserting
        // or reordering items here breaks it.
        assertOrder(R.menu.menueditrezept, R.id.rezept_bearbeiten, R.id.rezept_abbruch, R.id.rezept_speichern, R.id.rezept_loesch,
                R.id.rezept_info, R.id.rezept_teilen, R.id.rezept_bild_loeschen, R.id.rezept_veroeffaufheben,
                R.id.rezept_veroeffentlichen, R.id.rezept_favorit);
        assertOrder(R.menu.menueditlebensmittel, R.id.lebensmittel_bearbeiten, R.id.lebensmittel__abbruch,
                R.id.lebensmittel__speichern, R.id.lebensmittel__loesch);
        assertOrder(R.menu.tagesplaneingabe, R.id.tagesplan_abbruch, R.id.tagesplan_bonus, R.id.tagesplan_heute, R.id.tagesplan_speichern);
        assertOrder(R.menu.profil, R.id.profil_abbruch, R.id.profil_speichern);
        // Only the first item of the export menu is pinned.
        assertEquals(R.id.export_abbruch, inflate(R.menu.exportdata).getItem(0).getItemId());
        for (int m : new int[]{R.menu.rechner, R.menu.lebensmittelliste, R.menu.rezeptliste, R.menu.tagesplaner}) {
            assertNotNull(inflate(m).findItem(R.id.noads));
        }
        Menu rezepte = inflate(R.menu.rezeptliste);
        for (int id : new int[]{R.id.neueste, R.id.eigen, R.id.anzahl, R.id.bewertung}) assertNotNull(rezepte.findItem(id));
        Menu rezeptonly = inflate(R.menu.rezeptlisterezeptonly);
        // The recipe-only variant must have items but carry neither noads nor eigen.
        assertTrue(rezeptonly.size() > 0 && rezeptonly.findItem(R.id.noads) == null && rezeptonly.findItem(R.id.eigen) == null);
        Menu admin = inflate(R.menu.menueditrezeptadmin);
        assertTrue(admin.findItem(R.id.rezept_freigeben) != null && admin.findItem(R.id.rezept_ablehnen) != null);
    }

    @Test
    public void preferencesStoreTheValuesTheCodeCompares() {
        // A null root makes inflateFromResource build a new PreferenceScreen.
        PreferenceScreen screen = new PreferenceManager(ctx).inflateFromResource(ctx, R.xml.preferences, null);
        for (String key : new String[]{"mailadress", "usercode", "signatur"}) {
            assertTrue(key, screen.findPreference(key) instanceof EditTextPreference);
        }
        for (String key : new String[]{"DOUBLEBACK", "BACKUPWARNING"}) {
            assertTrue(key, screen.findPreference(key) instanceof SwitchPreferenceCompat);
        }
        // Each value must be among the entry values of the list preference; neither order nor
        // extra entries are checked.
        assertValues(screen, "STARTSEITE", "Rechner", "Lebensmittel-Liste", "Rezepte", "Tagesplaner Startseite",
                "Tagesplaner Statistik", "Tagesplaner Kalender");
        assertValues(screen, "SUCHLOGIK", "Suchwort unabhängig zur Kategorie");
        assertValues(screen, "REZEPTSORTIERUNG", "Eigene Rezepte zuerst", "Rezepte mit höchster Bewertung zuerst",
                "Meistaufgerufene Rezepte zuerst", "Neueste Rezepte zuerst");
        assertValues(screen, "RUNDUNG", "Auf 0,5 Punkte progressiv auf-/abrunden", "Auf 0,5 Punkte abrunden");
        assertValues(screen, "ZEITRAUM", "seit Start-Datum", "seit 1 Monat", "seit 3 Monaten", "seit 6 Monaten", "seit 1 Jahr");
        ListPreference cache = screen.findPreference("MAXCACHE");
        // MAXCACHE values are descriptive strings, with index 5 the unlimited one.
        assertEquals("unbegrenzt (sehr hoher Speicherbedarf)", cache.getEntryValues()[5]);
        String[] starts = {"20", "50", "100", "400", "600"};
        // Indexes 0 to 4 must begin with their number followed by a space, e.g. "20 ".
        for (int i = 0; i < starts.length; i++) assertTrue(cache.getEntryValues()[i].toString().startsWith(starts[i] + " "));
    }

    private Menu inflate(int menuRes) {
        // The PopupMenu serves only as a source of an empty Menu to inflate into.
        Menu menu = new PopupMenu(ctx, new View(ctx)).getMenu();
        new MenuInflater(ctx).inflate(menuRes, menu);
        return menu;
    }

    /**
     * Fails with the position in the message when an id is at the wrong index.
     */
    private void assertOrder(int menuRes, int... ids) {
        Menu menu = inflate(menuRes);
        assertEquals(ids.length, menu.size());
        for (int i = 0; i < ids.length; i++) assertEquals("item " + i, ids[i], menu.getItem(i).getItemId());
    }

    private static void assertValues(PreferenceScreen screen, String key, String... values) {
        ListPreference list = screen.findPreference(key);
        // findIndexOfValue returns -1 for a value that is not in the entry values.
        for (String value : values) assertTrue(key + ": " + value, list.findIndexOfValue(value) >= 0);
    }
}
