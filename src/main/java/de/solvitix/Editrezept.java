/*
 * Shows and edits a single recipe stored in the shared dataHolder: its name, category, image,
 * portion count, ingredient list, preparation text, times, points, view count and star rating. The
 * flag dataHolder.rezeptEditmodus switches between two modes. In display mode the ingredients and
 * text are rescaled to the chosen portion count. In edit mode the owner can change the fields,
 * pick or rotate the image and drag ingredients into a new order. Saving checks the input and then
 * writes the entry, the recipe and the renumbered ingredients through dataHolder.dao on a worker
 * thread, while menu actions start publishing, unpublishing, deleting, approval, rejection,
 * sharing and favourite toggling. Star votes go through the REST client: a per-device vote record
 * is read and then created or updated, the recipe's five vote tallies are adjusted, and the
 * resulting average is stored locally.
 */
package de.solvitix;

import static de.solvitix.MainViewModel.dataHolder;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.JavascriptInterface;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import de.solvitix.entity.DBZutat;
import de.solvitix.entity.DBrezept;
import de.solvitix.entity.DBrezeptEintrag;
import de.solvitix.remote.RestClient;
import de.solvitix.remote.RestClientException;
import de.solvitix.remote.Rezeptvotes;
import de.solvitix.remote.Votescontrol;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.UUID;

import retrofit2.Call;

public class Editrezept extends BaseActivity {
    /**
     * Reference to this activity, used by the save thread to finish the screen once the database
     * writes are done.
     */
    Editrezept myActivity;
    ImageView rbild;
    /**
     * Full-size bitmap currently shown in rbild. It is the source for rotation, for the thumbnail
     * built on save and for the zoom view, and it is replaced by a placeholder asset when no image
     * exists.
     */
    Bitmap rezeptBitmap;

    TextView punkte;
    TextView aufrufetotal;

    RecyclerView recyclerView;
    ItemTouchHelper itemTouchHelper;
    LinearLayout addZutatLayout;
    LinearLayout bannerrezepteonly;
    LinearLayoutManager linearLayoutManager;
    ArrayList<String> zutatArray;

    EditText bezeichnung;
    EditText zubereitung;
    EditText zubereitungszeit;
    EditText garzeit;
    EditText gesamtzeit;
    RatingBar ratingBar;
    Spinner rezeptKatagorie;
    Spinner portionen;


    private final String TAG = "Editrezept";
    boolean finish = true;
    /**
     * Reset to 1 at the start of displayData and then set from the recipe's stored portion count.
     */
    int portionsanzahl = 1;

    NestedScrollView nestedScrollView;


    /**
     * Formats with at most two decimals and no grouping, so 12.5 prints as "12.5" and 3.0 as "3".
     */
    DecimalFormat nk2 = new DecimalFormat("###0.##");
    /**
     * Formats with one optional decimal and is used for points, e.g. 2.06 prints as "2.1" and 5.0
     * as "5".
     */
    DecimalFormat nk1 = new DecimalFormat("#0.#");

    /**
     * These request codes let onActivityResult tell apart results from the ingredient editor, the
     * rejection screen and the gallery picker.
     */
    int requestCodeEditActivity = 4712;
    int requestCodeAblehnenActivity = 4713;
    private final int GALLERY_REQUEST = 815;

    Votescontrol votescontrol;
    /**
     * voteValue holds the whole-star vote just chosen. oldValue holds this device's previous vote,
     * or 0 when there is none. Both are shared between the rating threads and updateVotes.
     */
    int voteValue = 0;
    int oldValue = 0;

    /**
     * These flags choose which title and message uploadResult shows after a background worker
     * finishes, and uploadResult clears both of them.
     */
    boolean unpublishAction = false;
    boolean freigabeAction = false;

    File filesDir = null;

    /**
     * Builds the whole screen: it waits for the shared state, decides new versus existing recipe,
     * wires the listeners, then calls setModus before displayData so fields are locked or unlocked
     * before they are filled.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        myActivity = this;

        // Polls every 100 ms until the shared dataHolder exists, because every step below reads
        // from it.
        while (dataHolder==null){
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        setContentView(R.layout.editrezept);
        getSupportActionBar().setTitle("");

        nestedScrollView = findViewById(R.id.nestedscroll);

        // Without a loaded recipe the screen starts a new one, which is by definition the user's
        // own and editable. An existing recipe is marked as own only when its entry carries a
        // non-empty user code; otherwise eigen keeps whatever value it already had.
        if (dataHolder.dBrezept ==null){
            Log.d(TAG,"EditRezept ohne eingestelltes Rezept gestartet --> Modus 'NEU'");
            dataHolder.eigen=true;
            dataHolder.rezeptEditmodus=true;
        } else {
            Log.d(TAG,"EditRezept für Rezept "+ dataHolder.dBrezeptEintrag.getBezeichnung()+" UUID="+ dataHolder.dBrezeptEintrag.getUuid()+" gestartet. --> Modus 'ANZ'");
            if (dataHolder.dBrezeptEintrag.getUsercode().length()>0 ) {
                dataHolder.eigen=true;
            }
        }

        bezeichnung=findViewById(R.id.rezeptbezeichnung);
        rezeptKatagorie=findViewById(R.id.kategorie);
        // Returning true consumes the touch, so the category spinner cannot open while the screen
        // is in display mode.
        rezeptKatagorie.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return !dataHolder.rezeptEditmodus;
            }
        });

        rezeptKatagorie.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                Helper.hideKeyboard(Editrezept.this);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }

        });

        ArrayAdapter<String> adapter;
        // In landscape the action bar is hidden and the spinner uses the spinner_left item layout;
        // in portrait it uses spinner_right.
        if (Helper.isLandscape(this)) {
            ActionBar actionBar = getSupportActionBar();
            if (actionBar!=null) {
                actionBar.hide();
            }
            adapter = new ArrayAdapter<String>(dataHolder.context, R.layout.spinner_left, Parameter.rezeptKategorien);
        } else {
            adapter = new ArrayAdapter<String>(dataHolder.context, R.layout.spinner_right, Parameter.rezeptKategorien);
        }
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        rezeptKatagorie.setAdapter(adapter);

        rbild = (ImageView) findViewById(R.id.rezptbild) ;
        // One tap on the image opens the gallery picker when editing and the zoom view when
        // displaying.
        rbild.setOnClickListener(new View.OnClickListener() {
            public void onClick (View v) {
                if (dataHolder.rezeptEditmodus) {
                    getImageFromGallery();
                } else {
                    openImageZoom();
                }
            }
        });
        // A long press while editing turns the image 90 degrees counterclockwise (negative degrees
        // in Matrix.postRotate). It only does this when a thumbnail exists, meaning a real image
        // is set. The rotated bytes are written straight into the recipe, so the next save keeps
        // them.
        rbild.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (dataHolder.rezeptEditmodus) {
                    if (dataHolder.dBrezeptEintrag.getThumbnail().length>0) {
                        rezeptBitmap=rotate(rezeptBitmap,-90);
                        dataHolder.dBrezept.setBild(Helper.convertBitmapToBytes(rezeptBitmap));
                        rbild.setImageBitmap(rezeptBitmap);
                    }
                }
                return true;
            }
        });

        // Rating-Bar
        ratingBar = (RatingBar) findViewById(R.id.ratingBar);

        // Aufrufe Total
        aufrufetotal = findViewById(R.id.aufrufetotal);

        //Punkte
        punkte = findViewById(R.id.punkte);

        // Portionen
        portionen = (Spinner) findViewById(R.id.anzahlportionen);

        // Reacts to a new portion count, including the selection made by displayData. In display
        // mode it rescales the text and the ingredient amounts relative to the stored count. In
        // edit mode it changes the stored count itself.
        portionen.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                if (!dataHolder.rezeptEditmodus) {
                    int anzahlportionenAlt = dataHolder.dBrezept.getAnzahlportionen();
                    // Spinner positions are zero-based, so position + 1 is treated as the portion
                    // count throughout this class.
                    int anzahlportionenNeu = portionen.getSelectedItemPosition() + 1;

                    zubereitung.setText(Helper.berechneaufPortion(dataHolder.dBrezept.getZubereitung() + "", anzahlportionenNeu));

                    // Scaling factor for ingredient amounts: a recipe stored for 4 portions shown
                    // at position 1 (2 portions) gives 2 / 4 = 0.5. The float cast avoids integer
                    // division, which would give 0.
                    float faktor = (float) anzahlportionenNeu / anzahlportionenAlt;

                    createZutatadapter(faktor);
                } else {
                    // In edit mode the selection becomes the stored count, so the per-portion
                    // points are recalculated and the list is rebuilt unscaled with a factor of 1.
                    if (dataHolder.dBrezept !=null) {
                        dataHolder.dBrezept.setAnzahlportionen(portionen.getSelectedItemPosition() + 1);
                        recalcPunkte();
                        createZutatadapter(1);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        adapter = new ArrayAdapter<String>(dataHolder.context, R.layout.spinner_right, Parameter.portion);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        portionen.setAdapter(adapter);

        // Zutat-List
        recyclerView = (RecyclerView) findViewById(R.id.zutaten);
        linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setClickable(true);

        addZutatLayout = (LinearLayout) findViewById(R.id.addZutat);
        addZutatLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startEditActivity(null);
            }
        });

        bannerrezepteonly = (LinearLayout) findViewById(R.id.bannerrezepteonly);

        zubereitung = (EditText) findViewById(R.id.rzubereitung);

        zubereitungszeit=findViewById(R.id.zubereitungszeit);
        // A tap whose x position lies within the width of the right compound drawable (index 2)
        // clears the field, sets the stored preparation time to 0 and empties the total. This only
        // happens while editing. Returning true stops the tap from also moving the cursor.
        zubereitungszeit.setOnTouchListener((v,event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (dataHolder.rezeptEditmodus) {
                    if (event.getRawX() >= zubereitungszeit.getRight() - zubereitungszeit.getCompoundDrawables()[2].getBounds().width()) {
                        zubereitungszeit.setText("");
                        dataHolder.dBrezept.setZubereitungszeit(0);
                        gesamtzeit.setText("");
                        zubereitungszeit.requestFocus();
                        return true;
                    }
                }
            }
            return false;
        });
        zubereitungszeit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An emptied field is skipped here, because checkZubereitungszeit would otherwise
                // put "0" back into it while the user is still typing.
                if (zubereitungszeit.getText().toString().length()==0){
                    return;
                }
                // Stores the value when it is 180 or less. The total is refreshed only when the
                // cooking field also has text, and it is built from the stored values, e.g. 20 +
                // 35 shows 55.
                checkZubereitungszeit();
                if (garzeit.getText().toString().length()>0) {
                    gesamtzeit.setText(""+(dataHolder.dBrezept.getZubereitungszeit() + dataHolder.dBrezept.getGarzeit()));
                }
            }
        });

        garzeit=findViewById(R.id.garzeit);
        // Same clear-on-right-icon behaviour as the preparation time field, applied to the cooking
        // time.
        garzeit.setOnTouchListener((v,event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (dataHolder.rezeptEditmodus) {
                    if (event.getRawX() >= garzeit.getRight() - garzeit.getCompoundDrawables()[2].getBounds().width()) {
                        garzeit.setText("");
                        dataHolder.dBrezept.setGarzeit(0);
                        gesamtzeit.setText("");
                        garzeit.requestFocus();
                        return true;
                    }
                }
            }
            return false;
        });
        garzeit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Mirrors the preparation time watcher: an empty field is ignored, otherwise the
                // value is checked and stored, and the total is updated when both fields hold
                // text.
                if (garzeit.getText().toString().length()==0){
                    return;
                }
                checkGarzeit();
                if (zubereitungszeit.getText().toString().length()>0) {
                    gesamtzeit.setText(""+(dataHolder.dBrezept.getZubereitungszeit() + dataHolder.dBrezept.getGarzeit()));
                }
            }
        });

        gesamtzeit=findViewById(R.id.gesamtzeit);

        setModus();
        displayData();

        // Nicht-Admins: an den Anfang scrollen
        if (!dataHolder.admin) {
            nestedScrollView.post(new Runnable() {
                public void run() {
                    nestedScrollView.fullScroll(NestedScrollView.FOCUS_UP);
                }
            });
        }

        // Admins cannot rate from this screen, and focus goes to the recipe name.
        if (dataHolder.admin) {
            ratingBar.setEnabled(false);
            bezeichnung.requestFocus();
        }
    }

    /**
     * Admins get their own menu resource and return early, so none of the index-based visibility
     * below applies to them. For other users every item is hidden first and then enabled by
     * position. The indices depend on the item order in the menueditrezept resource, so reordering
     * that resource changes which actions appear.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);

        MenuInflater menuInflater = getMenuInflater();

        if (dataHolder.admin) {
            menuInflater.inflate(R.menu.menueditrezeptadmin, menu);

            return super.onCreateOptionsMenu(menu);
        } else {
            menuInflater.inflate(R.menu.menueditrezept, menu);
        }

        // Zunächst alles ausschalten
        for (int i = 0; i < menu.size(); i++) {
            menu.getItem(i).setVisible(false);
        }

        // Einschalten was der Nutzer immer benötigt
        menu.getItem(1).setVisible(true);
        menu.getItem(4).setVisible(true);


        // In edit mode item 2 is added, plus item 6 for the user's own recipe.
        if (dataHolder.rezeptEditmodus) {
            menu.getItem(2).setVisible(true);

            if (dataHolder.eigen) {
                menu.getItem(6).setVisible(true);
            }
        } else {
            // Favorit-Schalter
            if (dataHolder.dBrezeptEintrag.getFavorit() == 0) {
                menu.getItem(9).setVisible(true);
            } else {
                menu.getItem(9).setVisible(false);
            }
            // Items 0, 3, 5 and 8 are shown only for the user's own recipes in portrait
            // orientation. Item 7 is added only when the recipe has a non-empty release date.
            if (dataHolder.eigen && !Helper.isLandscape(this)) {
                menu.getItem(0).setVisible(true);
                menu.getItem(3).setVisible(true);
                menu.getItem(5).setVisible(true);
                menu.getItem(8).setVisible(true);
                if (dataHolder.dBrezept.getReleasedat() != null && dataHolder.dBrezept.getReleasedat().length() > 0) {
                    menu.getItem(7).setVisible(true);
                }
            }
        }

        // A status of 2 or higher hides item 8 again, even if it was enabled above.
        if (dataHolder.dBrezept.getStatus() >= 2) {
            menu.getItem(8).setVisible(false);
        }

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Dispatches menu actions by id. invalidateOptionsMenu afterwards rebuilds the menu, so a mode
     * or favourite change shows at once.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.rezept_bild_loeschen:
                loescheBild();
                break;
            case R.id.rezept_teilen:
                shareReceipt();
                break;
            case R.id.rezept_info:
                rezeptInfo();
                break;
            case R.id.rezept_speichern:
                speicherRezept();
                break;
            case R.id.rezept_loesch:
                loescheRezept();
                break;
            case R.id.rezept_abbruch:
                // Unsaved ingredient changes require confirmation; only the JA button finishes the
                // screen.
                if (dataHolder.zutatengeaendert) {
                    AlertDialogFragment alertDialogFragment = showAlertDialog(
                            "Rezept bearbeiten",
                            "Es wurden Zutaten zu diesem Rezept geändert, welche bei 'ABBRECHEN' verloren gehen. Soll trotzdem abgebrochen werden?",
                            "JA",
                            "NEIN",
                            null
                    );
                    alertDialogFragment.possibleButtons(new AlertDialogFragment.buttonClickInterface() {
                        @Override
                        public void button1Clicked() {
                            finish();
                        }

                        @Override
                        public void button2Clicked() {

                        }

                        @Override
                        public void button3Clicked() {

                        }
                    });
                } else {
                    finish();
                }
                break;
            case R.id.rezept_bearbeiten:
                // Switching to edit mode is allowed only for the user's own recipe. setModus
                // unlocks the fields and displayData refills them, including scaled text. The
                // preparation text is then set back to the stored raw text, so edits start from
                // the unscaled version. The points and ingredient list are rebuilt for the current
                // portion count with a factor of 1.
                if (dataHolder.eigen) {
                    dataHolder.rezeptEditmodus = true;
                    setModus();
                    displayData();
                    dataHolder.dBrezept.setAnzahlportionen(portionen.getSelectedItemPosition() + 1);
                    zubereitung.setText(dataHolder.dBrezept.getZubereitung());
                    recalcPunkte();
                    createZutatadapter(1);
                    zubereitung.setText(dataHolder.dBrezept.getZubereitung());
                }
                break;
            case R.id.rezept_veroeffentlichen:
                publish();
                break;
            case R.id.rezept_veroeffaufheben:
                unpublish();
                break;
            case R.id.rezept_ablehnen:
                ablehnen();
                break;
            case R.id.rezept_freigeben:
                freigabe();
                break;
            case R.id.rezept_favorit:
                switchFavorit();
                break;
        }
        invalidateOptionsMenu();
        return false;
    }

    @Override
    protected void onPause() {
        // Each time the screen is paused, dataHolder is asked to show its standard full-screen ad.
        super.onPause();
        dataHolder.showStandardVollbildWerbung();
    }

    @Override
    public void onBackPressed() {
        // Uses the same confirmation as the abort menu item, so back navigation cannot silently
        // drop changed ingredients.
        if (dataHolder.zutatengeaendert) {
            AlertDialogFragment alertDialogFragment = showAlertDialog(
                    "Rezept bearbeiten",
                    "Es wurden Zutaten zu diesem Rezept geändert, welche bei 'ABBRECHEN' verloren gehen. Soll trotzdem abgebrochen werden?",
                    "JA",
                    "NEIN",
                    null
            );
            alertDialogFragment.possibleButtons(new AlertDialogFragment.buttonClickInterface() {
                @Override
                public void button1Clicked() {
                    finish();
                }

                @Override
                public void button2Clicked() {

                }

                @Override
                public void button3Clicked() {

                }
            });
        } else {
            finish();
        }
    }

    /**
     * Marked as a JavascriptInterface so it can also be called from web content. It shares a link
     * built from the recipe's UUID. Html.fromHtml(...).toString() strips the anchor tags, leaving
     * plain text, which matches the text/plain type.
     */
    @JavascriptInterface
    public void shareReceipt() {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        String deepLinkUrl = "www.recipe-share.example/wwp?id="+ dataHolder.dBrezeptEintrag.getUuid();
        String htmlText = "Hier ein Rezept aus der WW Punkterechner-App. Bitte klicken:  <a href=\"" + deepLinkUrl + "\">"+deepLinkUrl+"</a>";
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Rezept aus der WW-Punkterechner-App");
        sendIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(htmlText).toString());
        sendIntent.setType("text/plain");
        Intent shareIntent = Intent.createChooser(sendIntent, "Teile ein Rezept");
        startActivity(shareIntent);
    }

    private void freigabe() {
        Log.d(TAG,"Rezept freigeben");
        // The flag is set before the dialog is shown and is cleared only in uploadResult, which
        // then uses the approval texts.
        freigabeAction = true;
        AlertDialogFragment alertDialogFragment = showAlertDialog(
                "Rezept freigeben",
                "Soll das Rezept " + dataHolder.dBrezeptEintrag.getBezeichnung() + " jetzt freigegeben werden?",
                "JA",
                "NEIN",
                null
        );
        alertDialogFragment.possibleButtons(new AlertDialogFragment.buttonClickInterface() {
            @Override
            public void button1Clicked() {
                ProgressFragment.getTheInstance(getSupportFragmentManager(),"Das Rezept wird freigegeben. Bitte warten.", new VeroeffentlichungThread(dataHolder, null,Editrezept.this));
            }

            @Override
            public void button2Clicked() {

            }

            @Override
            public void button3Clicked() {

            }
        });
    }

    /**
     * Toggles the favourite flag and records the current timestamp when a recipe is marked as a
     * favourite. The database update runs off the main thread. The recipe list refresh and finish
     * are posted back to the main looper, because view work must happen there.
     */
    private void switchFavorit () {
        if (dataHolder.dBrezeptEintrag!=null) {
            if (dataHolder.dBrezeptEintrag.getFavorit()==0) {
                dataHolder.dBrezeptEintrag.setFavorit(1);
                dataHolder.dBrezeptEintrag.setLastwatched(Helper.getCurrentTimestampYYYYMMDD());
            } else {
                dataHolder.dBrezeptEintrag.setFavorit(0);
            }
            new Thread(() -> {
                dataHolder.dao.updateRezepteintrag(dataHolder.dBrezeptEintrag);
                Handler mainHandler = new Handler(Looper.getMainLooper());
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        dataHolder.rezeptViewModel.rezeptlisteFragment.updateLiveData();
                        finish();
                    }
                });
            }).start();
        }
    }

    /**
     * The result of the rejection screen is handled in onActivityResult, which closes this screen
     * whatever result code comes back.
     */
    private void ablehnen() {
        Log.d(TAG,"Rezept ablehnen");
        Intent intent = new Intent(this, Ablehnen.class);
        startActivityForResult(intent, requestCodeAblehnenActivity);
    }

    /**
     * Builds a new adapter that scales amounts by faktor for the selected portion count.
     * Drag-to-reorder is attached only to the user's own recipe in edit mode. Any earlier helper
     * is detached first, so only one touch helper is bound to the list. Nested scrolling is turned
     * off so the list scrolls together with the outer NestedScrollView.
     */
    public void createZutatadapter(float faktor) {
        dataHolder.zutatAdapter = new ZutatAdapter(this, faktor, portionen.getSelectedItemPosition() + 1,this);
        if (dataHolder.eigen && dataHolder.rezeptEditmodus) {
            ItemTouchHelper.Callback callback = new ZutatItemMoveCallback(dataHolder.zutatAdapter);
            if (itemTouchHelper != null) itemTouchHelper.attachToRecyclerView(null);
            itemTouchHelper = new ItemTouchHelper(callback);
            itemTouchHelper.attachToRecyclerView(recyclerView);
        }
        recyclerView.setAdapter(dataHolder.zutatAdapter);
        ViewCompat.setNestedScrollingEnabled(recyclerView, false);
    }

    private void getImageFromGallery()
    {
        // The picked image comes back to onActivityResult under GALLERY_REQUEST.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, GALLERY_REQUEST);
    }

    /**
     * Does nothing without image bytes. Otherwise it decodes the stored image, writes it as a PNG
     * to a fixed file in app storage, overwriting the previous copy, and opens that file through
     * Helper.showWebView. The quality argument 100 has no effect for lossless PNG.
     */
    private void openImageZoom() {
        if (dataHolder.dBrezept.getBild()==null || dataHolder.dBrezept.getBild().length==0) {
            return;
        }
        filesDir = getFilesDir();
        rezeptBitmap = Helper.convertBytesToBitmap(dataHolder.dBrezept.getBild());
        String imagePath = filesDir.getAbsolutePath() + "/rezept.jpg";
        FileOutputStream out=null;
        try{
            out=new FileOutputStream(imagePath);
            rezeptBitmap.compress(Bitmap.CompressFormat.PNG,100,out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally{
            try
            {
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        Helper.showWebView(this,"", imagePath);

        return;
    }



    /**
     * Returns the input bitmap unchanged for 0 degrees. Otherwise it returns a new bitmap rotated
     * by the matrix, with filtering on. Width and height swap for 90-degree turns.
     */
    private Bitmap rotate (Bitmap bm, int degree) {
        if (!(degree==0)) {
            Matrix m = new Matrix();
            m.postRotate(degree);
            bm = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), m, true);
        }
        return bm;
    }

    private void rezeptInfo() {
        Intent intent = new Intent(this, Rezeptzusatzdaten.class);
        startActivity(intent);
    }

    /**
     * unpublishAction is set only when the user confirms. RezeptLoescheThread is started with
     * true, and its completion reaches uploadResult, which then shows the unpublish texts.
     */
    private void unpublish() {
        AlertDialogFragment alertDialogFragment = showAlertDialog(
                "Veröffentlichung aufheben",
                "Soll die Veröffentlichung des Rezepts aufgehoben werden (Das Rezept bleibt weiterhin auf dem Gerät gespeichert)?",
                "JA",
                "NEIN",
                null
        );
        alertDialogFragment.possibleButtons(new AlertDialogFragment.buttonClickInterface() {
            @Override
            public void button1Clicked() {
                unpublishAction = true;
                ProgressFragment.getTheInstance(getSupportFragmentManager(),"Veröffentlichung wird aufgehoben. Bitte warten.", new RezeptLoescheThread(dataHolder, Editrezept.this, true));
            }

            @Override
            public void button2Clicked() {

            }

            @Override
            public void button3Clicked() {

            }
        });
    }


    /**
     * Publishing needs a stored mail address of at least 3 characters. It is refused when the
     * current version was already uploaded. The dialog cannot be cancelled and is retained across
     * configuration changes.
     */
    private void publish() {
        dataHolder.urheberakzeptiert = false;

        String usermail = dataHolder.sharedPreferences.getString("mailadress", "");

        if (usermail.length() < 3) {
            showPlausiError("Bevor Du ein Rezept veröffentlichen kannst, muss in den Einstellungen eine Mailadresse hinterlegt werden.");
            return;
        }

        // -1 marks a missing timestamp, so the comparison below only applies when both dates
        // exist. For example, a last update at 1000 ms and an upload at 2000 ms means nothing
        // changed since the upload.
        long dbs = -1;
        long las = -1;
        if (dataHolder.dBrezept.getUploaddat() != null) {
            dbs = Helper.getDateFromDBString(dataHolder.dBrezept.getUploaddat()).getTime();
        }
        if (dataHolder.dBrezept.getLastupdate() != null) {
            las = Helper.getDateFromDBString(dataHolder.dBrezept.getLastupdate()).getTime();
        }

        if (dbs > 0 && las > 0 && las < dbs) {
            //die neueste Version des Rezepts wurde schon hochgeladen
            showPlausiError("Diese Version Deines Rezepts hast Du bereits hochgeladen.");
            return;
        }

        dataHolder.dBrezept.setUsermail(usermail);


        Veroeffentlichung veroeffentlichung = new Veroeffentlichung();

        veroeffentlichung.show(getSupportFragmentManager(), "dialogFragment");
        veroeffentlichung.setCancelable(false);
        veroeffentlichung.setRetainInstance(true);
    }

    /**
     * Clears both the thumbnail and the full image and shows the placeholder. The database changes
     * only when the recipe is saved afterwards.
     */
    private void loescheBild() {
        AlertDialogFragment alertDialogFragment = showAlertDialog(
                "Rezeptbild löschen",
                "Soll das Rezeptbild wirklich aus dem Rezept gelöscht werden?",
                "JA",
                "NEIN",
                null
        );
        alertDialogFragment.possibleButtons(new AlertDialogFragment.buttonClickInterface() {
            @Override
            public void button1Clicked() {
                dataHolder.dBrezeptEintrag.setThumbnail(new byte[0]);
                dataHolder.dBrezept.setBild(new byte[0]);
                rezeptBitmap = Helper.getBitmapFromAssets(dataHolder.context,"keinphoto.png");
                rbild.setImageBitmap(rezeptBitmap);
            }

            @Override
            public void button2Clicked() {

            }

            @Override
            public void button3Clicked() {

            }
        });
    }

    private void loescheRezept() {
        AlertDialogFragment alertDialogFragment = showAlertDialog(
                "Rezept löschen",
                "Soll das Rezept " + dataHolder.dBrezeptEintrag.getBezeichnung() + " wirklich gelöscht werden?",
                "JA",
                "NEIN",
                null
        );
        alertDialogFragment.possibleButtons(new AlertDialogFragment.buttonClickInterface() {
            @Override
            public void button1Clicked() {
                // Cleared so that uploadResult reports a deletion rather than an unpublish.
                // RezeptLoescheThread receives false for the same reason.
                unpublishAction = false;
                ProgressFragment.getTheInstance(getSupportFragmentManager(),"Rezept wird gelsöcht. Bitte warten.", new RezeptLoescheThread(dataHolder, Editrezept.this, false));
            }

            @Override
            public void button2Clicked() {

            }

            @Override
            public void button3Clicked() {

            }
        });
    }

    /**
     * Called when a background worker finishes, possibly off the main thread. For that reason the
     * list refresh is posted to the main looper, and it runs only after a successful delete or
     * approval, not after an unpublish. The texts are chosen with approval first, then unpublish,
     * then delete. Both flags are reset before the dialog, whose OK button closes the screen.
     */
    public void uploadResult(boolean error) {
        if (!error && !unpublishAction) {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    dataHolder.rezeptAdapter.notifyDataSetChanged();
                }
            });
        }
        String title;
        String message;
        if (freigabeAction) {
            title = "Rezept Freigabe/Ablehnung";
            if (error) {
                message = "Bei der Freigabe/Ablehnung des Rezepts gab es einen Fehler (code " + dataHolder.remoteHandlingError + "). Eventuell hast Du keine Internetverbindung. Versuche es später nocheinmal.";
            } else {
                message = "Die Freigabe/Ablehnung des Rezepts wurde erfolgreich durchgeführt.";
            }
        } else if (unpublishAction) {
            title = "Veröffentlichung aufheben";
            if (error) {
                message = "Beim Aufheben der Veröffentlichung Deines Rezepts gab es einen Fehler (code " + dataHolder.remoteHandlingError + "). Eventuell hast Du keine Internetverbindung. Versuche es später nocheinmal.";
            } else {
                message = "Die Veröffentlichung Deines Rezepts wurde aufgebhoben.";
            }
        } else {
            title = "Rezept löschen";
            if (error) {
                message = "Beim Löschen Deines Rezepts gab es einen Fehler (code " + dataHolder.remoteHandlingError + "). Eventuell hast Du keine Internetverbindung. Versuche es später nocheinmal.";
            } else {
                message = "Dein Rezept wurde gelöscht.";
            }
        }
        unpublishAction = false;
        freigabeAction = false;
        AlertDialogFragment alertDialogFragment = showAlertDialog(
                title,
                message,
                "OK",
                null,
                null
        );
        alertDialogFragment.possibleButtons(new AlertDialogFragment.buttonClickInterface() {
            @Override
            public void button1Clicked() {
                finish();
            }

            @Override
            public void button2Clicked() {

            }

            @Override
            public void button3Clicked() {

            }
        });
    }

    /**
     * Checks the input in a fixed order and stops at the first failure: name of at least 5
     * characters, a category other than position 0, at least one ingredient, preparation text of
     * at least 30 characters, and both times no more than 180. Name and category are written into
     * the entry before their checks, so a failed save still leaves them changed in dataHolder.
     */
    private void speicherRezept() {
        Bitmap bitmap;

        if (bezeichnung.getText().toString().length() < 5) {
            bezeichnung.requestFocus();
            showPlausiError("Der Name des Rezepts muss mindestens 5 Zeichen enthalten.");
            return;
        }

        dataHolder.dBrezeptEintrag.setBezeichnung(bezeichnung.getText().toString());
        dataHolder.dBrezeptEintrag.setKategorie1(rezeptKatagorie.getSelectedItemPosition());

        if (dataHolder.dBrezeptEintrag.getKategorie1()==0) {
            rezeptKatagorie.requestFocus();
            showPlausiError("Die Kategorie \"alle\" ist für ein Rezept nicht zulässig.");
            return;
        }

        // An empty image gives an empty thumbnail. Otherwise a mutable copy of the shown bitmap is
        // scaled to dataHolder.scalesize and stored as the thumbnail.
        if (dataHolder.dBrezept.getBild().length==0) {
            dataHolder.dBrezeptEintrag.setThumbnail(new byte[0]);
        } else {
            bitmap = rezeptBitmap.copy(rezeptBitmap.getConfig(), true);
            dataHolder.dBrezeptEintrag.setThumbnail(Helper.convertBitmapToBytes(Helper.scale(bitmap, dataHolder.scalesize, true)));
        }


        dataHolder.dBrezept.setAnzahlportionen(portionen.getSelectedItemPosition() + 1);

        if (dataHolder.zutaten.size()==0) {
            showPlausiError("Rezept ohne Zutaten nicht zulässig.");
            return;
        }

        if (zubereitung.getText().toString().length() < 30) {
            zubereitung.requestFocus();
            showPlausiError("Der Zubereitungstext ist zu kurz");
            return;
        }

        dataHolder.dBrezept.setZubereitung(zubereitung.getText().toString());

        // checkZubereitungszeit only shows the error and skips storing the value. This second
        // comparison is what actually aborts the save, e.g. for "200". The same pattern follows
        // for the cooking time.
        checkZubereitungszeit();
        if (Integer.valueOf(zubereitungszeit.getText().toString())>180) {
            return;
        }
        checkGarzeit();
        if (Integer.valueOf(garzeit.getText().toString())>180) {
            return;
        }


        // Database writes run on a new thread and finish the activity when done.
        new Thread(() -> {

            Helper.hideKeyboard(this);

            // For a new recipe the ingredients are numbered 0, 1, 2 and so on in list order, so a
            // drag order is kept. The recipe takes the entry's UUID so both rows share one key,
            // and the insert flag is cleared so that a later save updates instead of inserting.
            if (dataHolder.insertRezept) {
                int nummer = 0;
                for (DBZutat dbZutat : dataHolder.zutaten ) {
                    dbZutat.setRezeptuuid(dataHolder.dBrezeptEintrag.getUuid());
                    dbZutat.setNummer(nummer);
                    nummer++;
                    dataHolder.dao.insertZutat(dbZutat);
                }

                dataHolder.dBrezept.setUuid(dataHolder.dBrezeptEintrag.getUuid());
                dataHolder.dBrezept.setKategorie2(0);
                dataHolder.dBrezept.setBildgeladen(1);
                dataHolder.dao.insertRezept(dataHolder.dBrezept);
                dataHolder.dao.insertRezepteintrag(dataHolder.dBrezeptEintrag);

                dataHolder.insertRezept=false;
                myActivity.finish();
            } else {
                // For an existing recipe the ingredients are replaced rather than merged: all rows
                // for the UUID are deleted and the current list is reinserted with fresh numbers.
                // Only this path stamps lastupdate, which publish later compares against the
                // upload date.
                dataHolder.dao.updateRezepteintrag(dataHolder.dBrezeptEintrag);
                dataHolder.dao.deleteAllZutatForUUID(dataHolder.dBrezeptEintrag.getUuid());

                int nummer = 0;
                for (DBZutat dbZutat : dataHolder.zutaten ) {
                    dbZutat.setRezeptuuid(dataHolder.dBrezeptEintrag.getUuid());
                    dbZutat.setNummer(nummer);
                    nummer++;
                    dataHolder.dao.insertZutat(dbZutat);
                }

                dataHolder.dBrezept.setLastupdate(Helper.getCurrentTimestampYYYYMMDD());
                dataHolder.dao.updateRezept(dataHolder.dBrezept);
                myActivity.finish();
            }
        }).start();
    }

    /**
     * An empty field becomes "0". A value above 180 shows an error and is not stored. Any other
     * value is stored on the recipe.
     */
    private void checkZubereitungszeit (){
        if (zubereitungszeit.getText().toString().length()<1){
            zubereitungszeit.setText("0");
        }
        if (Integer.valueOf(zubereitungszeit.getText().toString())>180) {
            zubereitungszeit.requestFocus();
            showPlausiError("Die Zubereitungszeit ist unzulässig.");
            return;
        }
        dataHolder.dBrezept.setZubereitungszeit(Integer.valueOf(zubereitungszeit.getText().toString()));
    }

    /**
     * Same rule as the preparation time: empty becomes 0, values above 180 are rejected, and
     * everything else is stored as the cooking time.
     */
    private void checkGarzeit () {
        if (garzeit.getText().toString().length()<1){
            garzeit.setText("0");
        }

        if (Integer.valueOf(garzeit.getText().toString())>180) {
            garzeit.requestFocus();
            showPlausiError("Die Garzeit ist unzulässig.");
            return;
        }

        dataHolder.dBrezept.setGarzeit(Integer.valueOf(garzeit.getText().toString()));
    }

    private void editLebensmittel() {
        dataHolder.rezeptEditmodus = true;
        setModus();
    }

    private void displayZutaten() {
        if (dataHolder.zutatAdapter != null) {
            dataHolder.zutatAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Fills every view from dataHolder. When no entry exists it first creates a new, empty recipe
     * with default values and an empty ingredient list.
     */
    private void displayData () {
         portionsanzahl = 1;

        if (dataHolder.dBrezeptEintrag ==null) {
            dataHolder.dBrezeptEintrag = new DBrezeptEintrag();
            dataHolder.dBrezeptEintrag.setBezeichnung("");
            dataHolder.dBrezeptEintrag.setKategorie1(0);
            // The UUID with its dashes removed is a 32-character hex string.
            dataHolder.dBrezeptEintrag.setUuid(UUID.randomUUID().toString().replaceAll("-", ""));
            dataHolder.dBrezeptEintrag.setLastwatched(Helper.getCurrentTimestampYYYYMMDD());
            dataHolder.dBrezeptEintrag.setLocalanzahl(0);
            dataHolder.dBrezeptEintrag.setGesamtanzahl(0);
            dataHolder.dBrezeptEintrag.setFavorit(0);
            dataHolder.dBrezeptEintrag.setPunkte((float) 0);
            dataHolder.dBrezeptEintrag.setStars((float) 0);
            dataHolder.dBrezeptEintrag.setThumbnail(new byte[0]);
            // A user code is generated once and saved with commit, which writes synchronously, so
            // the next start reuses the same code.
            if (dataHolder.usercode.equals("")) {
                dataHolder.usercode = Helper.genUserCode();
                SharedPreferences.Editor editor = dataHolder.sharedPreferences.edit();
                editor.putString("usercode", dataHolder.usercode);
                editor.commit();
            }
            dataHolder.dBrezeptEintrag.setUsercode(dataHolder.usercode);
            dataHolder.dBrezeptEintrag.setCreatedat(Helper.getCurrentTimestampYYYYMMDD());


            dataHolder.dBrezept = new DBrezept();
            dataHolder.dBrezept.setAnzahlportionen(1);
            dataHolder.dBrezept.setBild(new byte[0]);
            dataHolder.dBrezept.setBildgeladen(1);
            dataHolder.dBrezept.setGarzeit(0);
            dataHolder.dBrezept.setGesamtanzahl(0);
            dataHolder.dBrezept.setLastupdate(Helper.getCurrentTimestampYYYYMMDD());
            dataHolder.dBrezept.setSignatur(dataHolder.sharedPreferences.getString("signatur", ""));
            dataHolder.dBrezept.setStatus(0);
            dataHolder.dBrezept.setZubereitung("");
            dataHolder.dBrezept.setZubereitungszeit(0);

            dataHolder.zutaten = new ArrayList<>();
        }


        bezeichnung.setText(dataHolder.dBrezeptEintrag.getBezeichnung());

        rezeptKatagorie.setSelection(dataHolder.dBrezeptEintrag.getKategorie1());

        // No thumbnail means the placeholder is shown. With a thumbnail, a downloaded image is
        // decoded and slid in. Otherwise a loading placeholder is shown while LoadRezeptBildThread
        // fetches the image for rbild in the background.
        if (dataHolder.dBrezeptEintrag == null || dataHolder.dBrezeptEintrag.getThumbnail() == null || dataHolder.dBrezeptEintrag.getThumbnail().length==0) {
            rezeptBitmap = Helper.getBitmapFromAssets(dataHolder.context,"keinphoto.png");
            rbild.setImageBitmap(rezeptBitmap);
        } else {
            if (dataHolder.dBrezept.getBild() != null && dataHolder.dBrezept.getBildgeladen()!=0) {
                rezeptBitmap = Helper.convertBytesToBitmap(dataHolder.dBrezept.getBild());
                rbild.setImageBitmap(rezeptBitmap);
                Animation animationSlide = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide);
                rbild.startAnimation(animationSlide);
            } else {
                rezeptBitmap = Helper.getBitmapFromAssets(dataHolder.context,"bildladen.png");
                rbild.setImageBitmap(rezeptBitmap);

                Log.d(TAG,"Rezept " + dataHolder.dBrezeptEintrag.getBezeichnung() + " wird im Hintergrund nachgeladen (update)");
                LoadRezeptBildThread loadRezeptBildThread = new LoadRezeptBildThread(dataHolder, rbild, dataHolder.dBrezeptEintrag.getUuid());
                loadRezeptBildThread.start();
            }
        }

        updateRatingBar(dataHolder.dBrezeptEintrag.getStars());

        //Ladezähler Rezepteintrag
        if (dataHolder.dBrezeptEintrag.getGesamtanzahl()==null) {dataHolder.dBrezeptEintrag.setGesamtanzahl(0);}
        int aufrufe = dataHolder.dBrezeptEintrag.getGesamtanzahl()+dataHolder.dBrezeptEintrag.getLocalanzahl();
        String aufrufetotal_txt = dataHolder.nk0.format(aufrufe);
        aufrufetotal.setText(aufrufetotal_txt + " Aufrufe");

        // Punkte Rezept
        double pkt;
        pkt= Helper.runden(dataHolder.dBrezeptEintrag.getPunkte());
        String txt = nk1.format(pkt);
        punkte.setText(txt+" Punkte");


        // Portionen
        portionsanzahl = dataHolder.dBrezept.getAnzahlportionen();
        // Selecting position count - 1 triggers the portion listener, which then runs the
        // mode-specific scaling.
        portionen.setSelection(portionsanzahl-1);

        // Zubereitung
        zubereitung.setText(Helper.berechneaufPortion(dataHolder.dBrezept.getZubereitung()+"",portionen.getSelectedItemPosition()+1));
        zubereitungszeit.setText(dataHolder.dBrezept.getZubereitungszeit()+"");
        garzeit.setText(dataHolder.dBrezept.getGarzeit()+"");
        // The total time is always recomputed here from the two stored parts and is never stored
        // itself.
        gesamtzeit.setText((dataHolder.dBrezept.getZubereitungszeit() + dataHolder.dBrezept.getGarzeit())+"");

        displayZutaten();

        dataHolder.showStandardVollbildWerbung();
    }

    /**
     * Locks or unlocks the editable text fields according to the edit flag. The total time always
     * stays read-only because it is derived. The portion spinner stays usable in both modes, since
     * display mode uses it to rescale.
     */
    private void setModus() {
        bezeichnung.setFocusable(dataHolder.rezeptEditmodus);
        bezeichnung.setFocusableInTouchMode(dataHolder.rezeptEditmodus);
        bezeichnung.setClickable(dataHolder.rezeptEditmodus);

        zubereitung.setFocusable(dataHolder.rezeptEditmodus);
        zubereitung.setFocusableInTouchMode(dataHolder.rezeptEditmodus);
        zubereitung.setClickable(dataHolder.rezeptEditmodus);

        zubereitungszeit.setFocusable(dataHolder.rezeptEditmodus);
        zubereitungszeit.setFocusableInTouchMode(dataHolder.rezeptEditmodus);
        zubereitungszeit.setClickable(dataHolder.rezeptEditmodus);

        garzeit.setFocusable(dataHolder.rezeptEditmodus);
        garzeit.setFocusableInTouchMode(dataHolder.rezeptEditmodus);
        garzeit.setClickable(dataHolder.rezeptEditmodus);

        gesamtzeit.setFocusable(false);
        gesamtzeit.setFocusableInTouchMode(false);
        gesamtzeit.setClickable(false);

        portionen.setFocusable(true);
        portionen.setClickable(true);
        portionen.requestFocusFromTouch();

        if (dataHolder.rezeptEditmodus) {
            addZutatLayout.setVisibility(View.VISIBLE);
        } else {
            addZutatLayout.setVisibility(View.GONE);
        }

        //Banner-Werbung Rezept only
        if (dataHolder.productState >0) {
            bannerrezepteonly.setVisibility(View.GONE);
        } else {
            bannerrezepteonly.setVisibility(View.VISIBLE);
            AdView banner2 = (AdView) findViewById(R.id.adBannerrezepteonly);
            dataHolder.setTestDevices();
            AdRequest adRequest = new AdRequest.Builder().build();
            banner2.loadAd(adRequest);
        }
    }

    /**
     * Posted to the main looper because the rating threads call it from worker threads. The
     * listener is removed before setRating so that setting the value in code does not start
     * saveRating again. Own recipes stay as an indicator only; other recipes get an active
     * listener again.
     */
    private void updateRatingBar(float myRating) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                ratingBar.setOnRatingBarChangeListener(null);
                ratingBar.setIsIndicator(true);
                ratingBar.setRating(myRating);

                // keine eigene Bewertung für eigene Rezepte
                if (dataHolder.eigen) {
                    return;
                }

                ratingBar.setIsIndicator(false);
                ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                    @Override
                    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                        saveRating(rating);
                    }
                });
            }
        });
    }

    private void showPlausiError (String message) {
        showError("Eingabefehler",message);

    }

    private void showError (String title, String message) {
        AlertDialogFragment alertDialogFragment = showAlertDialog(
                title,
                message,
                "OK",
                null,
                null
        );
        alertDialogFragment.possibleButtons(new AlertDialogFragment.buttonClickInterface() {
            @Override
            public void button1Clicked() {

            }

            @Override
            public void button2Clicked() {

            }

            @Override
            public void button3Clicked() {

            }
        });

    }

    /**
     * All dialogs on this screen go through Helper with this activity's fragment manager. The
     * returned fragment receives the button callbacks.
     */
    public AlertDialogFragment showAlertDialog (String title,String message, String button1Text, String button2Text, String button3Text) {
        return Helper.showAlertDialog(getSupportFragmentManager(), title, message, button1Text, button2Text, button3Text);
    }

    /**
     * Points per portion are the sum of the ingredients' points, parsed from strings, divided by
     * the stored portion count. For example, 6.0 + 4.5 over 2 portions gives 5.25 before
     * Helper.runden. The result is stored on the entry and shown with one decimal.
     */
    private void recalcPunkte() {
        float tpkt = 0;

        for (DBZutat dbZutat : dataHolder.zutaten) {
            tpkt += Float.parseFloat(dbZutat.getPunkte());
        }

        double punkte = Helper.runden(tpkt / dataHolder.dBrezept.getAnzahlportionen());
        dataHolder.dBrezeptEintrag.setPunkte((float) punkte);
        this.punkte.setText(nk1.format(punkte)+"");
    }

    /**
     * Passing null opens the ingredient editor for a new ingredient. zutatengeaendert is cleared
     * before launching, and the abort and back dialogs read it later.
     */
    public void startEditActivity(DBZutat dbZutat) {
        dataHolder.showStandardVollbildWerbung();
        dataHolder.dbZutat=dbZutat;
        dataHolder.zutatengeaendert = false;
        Intent intent = new Intent(this, Editzutat.class);
        startActivityForResult(intent, requestCodeEditActivity);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The ingredient editor's result is handled whatever the result code: the list is
        // refreshed and the points recalculated.
        if (requestCode==requestCodeEditActivity) {
            displayZutaten();
            recalcPunkte();
            return;

        }

        if (requestCode==requestCodeAblehnenActivity) {
            finish();
        }

        if(resultCode == RESULT_OK){
            if (requestCode == GALLERY_REQUEST) {
                // The picked image is scaled to 1024 and stored as the recipe image. A copy is
                // scaled to 80 and then to dataHolder.scalesize for the thumbnail, so the shown
                // bitmap is left untouched.
                Uri selectedImage = data.getData();
                try {
                    rezeptBitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), selectedImage);
                    Log.d(TAG,"start scale bitmap for width = 1024");
                    rezeptBitmap = Helper.scale(rezeptBitmap,1024,true);
                    Log.d(TAG,"finish scale bitmap for width = 1024");
                    rbild.setImageBitmap(rezeptBitmap);
                    dataHolder.dBrezept.setBild(Helper.convertBitmapToBytes(rezeptBitmap));
                    Bitmap bitmap = rezeptBitmap.copy(rezeptBitmap.getConfig(), true);
                    Log.d(TAG,"start scale bitmap for width = 80");
                    bitmap = Helper.scale(bitmap,80,true);
                    Log.d(TAG,"finisch scale bitmap for width = 80");
                    dataHolder.dBrezeptEintrag.setThumbnail(Helper.convertBitmapToBytes(Helper.scale(bitmap, dataHolder.scalesize, true)));
                }
                catch (IOException e) {
                    Log.e(TAG,"Exception:"+e);
                }
            }
        }

    }

    /**
     * Rounds the bar value to the nearest whole star using integer arithmetic: 3.5 gives (int)(5 +
     * 35) / 10 = 4, 3.4 gives 39 / 10 = 3, and 0 gives 0, which is raised to 1. The bar shows this
     * value at once. The server work runs on a new thread.
     */
    private void saveRating (float rating) {
        voteValue = (int) (5 + rating*10) / 10;
        if (voteValue < 1) {voteValue=1;}

        updateRatingBar(voteValue);
        new Thread(() -> {

            try {
                dataHolder.initRestClient();
            } catch (RestClientException e) {
                Log.e(TAG,"RestClient konnte nicht initialisiert werden.");
                e.printStackTrace();
                showError("Bewertungs-Fehler","Keine Verbindung zum Server. Eine Bewertung kann nur online vorgenommen werden");
                updateRatingBar(dataHolder.dBrezeptEintrag.getStars());
                return;
            }

            // Looks up this device's existing vote for the recipe. A record with a hardware id
            // means the device has voted before.
            Call<Votescontrol> callvc = dataHolder.restClient.service.readVotescontrol(dataHolder.hardwareId, dataHolder.dBrezept.getUuid());
            try {
                votescontrol = RestClient.executeChecked(callvc, true);
                if (votescontrol.getHardwareid() != null) {
                    String last = Helper.getDateWithoutSecondsStringFromDBStringDDMMYYYY(votescontrol.getLastupdate());
                    String stars = votescontrol.getStars();
                    oldValue = Integer.valueOf(stars);
                    String msg = "Dieses Rezept hast Du bereits am "+last+" mit " + stars + " Sternen bewertet.";
                    // Casting the same vote again is refused and the bar is reset to the stored
                    // average. A different vote is confirmed first and then updates the record,
                    // passing the old value so updateVotes can move the vote between tallies.
                    if (voteValue == oldValue) {
                        showError("Bewertungs-Fehler", msg);
                        updateRatingBar(dataHolder.dBrezeptEintrag.getStars());
                        return;
                    }
                    AlertDialogFragment alertDialogFragment = showAlertDialog(
                            "Rezept-Bewertung",
                            msg + " Möchtest Du die Bewertung auf " + voteValue + " Sterne ändern?",
                            "JA",
                            "NEIN",
                            null
                    );
                    alertDialogFragment.possibleButtons(new AlertDialogFragment.buttonClickInterface() {
                        @Override
                        public void button1Clicked() {
                            new Thread(() -> {
                                votescontrol.setLastupdate(Helper.getCurrentTimestampYYYYMMDD());
                                votescontrol.setStars(""+voteValue);

                                Call<Votescontrol> updateVotescontrolCall = dataHolder.restClient.service.updateVotescontrol(votescontrol);
                                try {
                                    votescontrol = updateVotescontrolCall.execute().body();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    showError("Bewertungs-Fehler","Keine Verbindung zum Server. Eine Bewertung kann nur online vorgenommen werden");
                                    return;
                                }
                                updateVotes(voteValue, oldValue);
                            }).start();
                        }

                        @Override
                        public void button2Clicked() {
                            updateRatingBar(dataHolder.dBrezeptEintrag.getStars());
                        }

                        @Override
                        public void button3Clicked() {
                        }
                    });
                    return;
                } else {
                    // With no earlier vote, confirming creates a new vote record. oldValue is set
                    // to 0 so that updateVotes only adds a vote and removes nothing.
                    AlertDialogFragment alertDialogFragment = showAlertDialog(
                            "Rezept-Bewertung",
                            "Möchtest Du Deine Bewertung mit " + voteValue + " Sternen speichern?",
                            "JA",
                            "NEIN",
                            null
                    );
                    alertDialogFragment.possibleButtons(new AlertDialogFragment.buttonClickInterface() {
                        @Override
                        public void button1Clicked() {
                            new Thread(() -> {
                                oldValue = 0;
                                votescontrol = new Votescontrol();
                                votescontrol.setHardwareid(dataHolder.hardwareId);
                                votescontrol.setRezeptuuid(dataHolder.dBrezept.getUuid());
                                votescontrol.setLastupdate(Helper.getCurrentTimestampYYYYMMDD());
                                votescontrol.setStars(""+voteValue);

                                Call<Votescontrol> createVotescontrolCall = dataHolder.restClient.service.createVotescontrol(votescontrol);
                                try {
                                    createVotescontrolCall.execute().body();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    showError("Bewertungs-Fehler","Keine Verbindung zum Server. Eine Bewertung kann nur online vorgenommen werden");
                                    return;
                                }
                                updateVotes(voteValue, oldValue);
                            }).start();
                        }

                        @Override
                        public void button2Clicked() {
                            updateRatingBar(dataHolder.dBrezeptEintrag.getStars());
                        }

                        @Override
                        public void button3Clicked() {

                        }
                    });
                }
            } catch (IOException e) {
                e.printStackTrace();
                showError("Bewertungs-Fehler","Keine Verbindung zum Server. Eine Bewertung kann nur online vorgenommen werden");
                updateRatingBar(dataHolder.dBrezeptEintrag.getStars());
                return;
            }
        }).start();

    }

    /**
     * Runs on a worker thread. It reads the recipe's five vote tallies, adds the new vote and
     * removes the previous one, writes the tallies back, then stores the new average locally and
     * on the entry.
     */
    private void updateVotes (int val, int oldValue) {
        Call<Rezeptvotes> callrv = dataHolder.restClient.service.readRezeptvotes(dataHolder.dBrezept.getUuid());
        try {
            Rezeptvotes rezeptvotes = RestClient.executeChecked(callrv, true);
            // A null lastupdate means no tally record exists yet. One is created with every count
            // at "0" except a single vote for val.
            if (rezeptvotes.getLastupdate() == null) {
                rezeptvotes.setLastupdate(Helper.getCurrentTimestampYYYYMMDD());
                rezeptvotes.setRezeptuuid(dataHolder.dBrezept.getUuid());
                rezeptvotes.setVote1("0");
                rezeptvotes.setVote2("0");
                rezeptvotes.setVote3("0");
                rezeptvotes.setVote4("0");
                rezeptvotes.setVote5("0");

                switch (val) {
                    case 1:
                        rezeptvotes.setVote1("1");
                        break;
                    case 2:
                        rezeptvotes.setVote2("1");
                        break;
                    case 3:
                        rezeptvotes.setVote3("1");
                        break;
                    case 4:
                        rezeptvotes.setVote4("1");
                        break;
                    case 5:
                        rezeptvotes.setVote5("1");
                        break;
                }
                Call<Rezeptvotes> createRezeptvotesCall = dataHolder.restClient.service.createRezeptvotes(rezeptvotes);
                createRezeptvotesCall.execute().body();
            } else {
                rezeptvotes.setLastupdate(Helper.getCurrentTimestampYYYYMMDD());
                switch (val) {
                    case 1:
                        rezeptvotes.setVote1("" + (Integer.valueOf(rezeptvotes.getVote1())+1)); break;
                    case 2:
                        rezeptvotes.setVote2("" + (Integer.valueOf(rezeptvotes.getVote2())+1)); break;
                    case 3:
                        rezeptvotes.setVote3("" + (Integer.valueOf(rezeptvotes.getVote3())+1)); break;
                    case 4:
                        rezeptvotes.setVote4("" + (Integer.valueOf(rezeptvotes.getVote4())+1)); break;
                    case 5:
                        rezeptvotes.setVote5("" + (Integer.valueOf(rezeptvotes.getVote5())+1)); break;
                }

                // When the device changes its vote, the old star bucket is lowered by one, so each
                // device is counted once.
                if (oldValue > 0) {
                    switch (oldValue) {
                        case 1:
                            rezeptvotes.setVote1("" + (Integer.valueOf(rezeptvotes.getVote1()) - 1));
                            break;
                        case 2:
                            rezeptvotes.setVote2("" + (Integer.valueOf(rezeptvotes.getVote2()) - 1));
                            break;
                        case 3:
                            rezeptvotes.setVote3("" + (Integer.valueOf(rezeptvotes.getVote3()) - 1));
                            break;
                        case 4:
                            rezeptvotes.setVote4("" + (Integer.valueOf(rezeptvotes.getVote4()) - 1));
                            break;
                        case 5:
                            rezeptvotes.setVote5("" + (Integer.valueOf(rezeptvotes.getVote5()) - 1));
                            break;
                    }
                }
                Call<Rezeptvotes> updateRezeptvotesCall = dataHolder.restClient.service.updateRezeptvotes(rezeptvotes);
                updateRezeptvotesCall.execute().body();
            }

            // The weighted average is sum / count. For example, tallies of 0, 0, 1, 2, 1 give (3 +
            // 8 + 5) / 4 = 4.0. With no votes the count is 0 and the sum of 0 is stored unchanged.
            float sum = Integer.valueOf(rezeptvotes.getVote1()) + 2*Integer.valueOf(rezeptvotes.getVote2()) + 3*Integer.valueOf(rezeptvotes.getVote3()) + 4*Integer.valueOf(rezeptvotes.getVote4()) + 5*Integer.valueOf(rezeptvotes.getVote5());
            float count = Integer.valueOf(rezeptvotes.getVote1()) + Integer.valueOf(rezeptvotes.getVote2()) + Integer.valueOf(rezeptvotes.getVote3()) + Integer.valueOf(rezeptvotes.getVote4()) + Integer.valueOf(rezeptvotes.getVote5());

            if (count > 0) {
                sum = sum / count;
            }
            dataHolder.dao.setStars(dataHolder.dBrezept.getUuid(), sum);
            dataHolder.dBrezeptEintrag.setStars(sum);
            updateRatingBar(dataHolder.dBrezeptEintrag.getStars());
        } catch (IOException e) {
            e.printStackTrace();
            showError("Bewertungs-Fehler","Keine Verbindung zum Server. Eine Bewertung kann nur online vorgenommen werden");
            updateRatingBar(dataHolder.dBrezeptEintrag.getStars());
            return;
        }
        showError("Rezept-Bewertung","Deine Rezeptbewertung wurde gespeichert.");

    }
    /**
     * Orders ingredients by ascending nummer, the list position written when the recipe is saved.
     */
    public static class ZutatPositionComparator implements Comparator<DBZutat> {
        @Override
        public int compare(DBZutat zutat1, DBZutat zutat2) {

            return zutat1.getNummer() - zutat2.getNummer();
        }
    }
}
