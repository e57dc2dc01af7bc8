/*
 * Shows a read-only details screen for the recipe currently held in MainViewModel.dataHolder.
 * onCreate inflates the layout, binds every view into the fields and then calls displayData.
 * displayData switches off editing on the text fields, clears the rating bar listeners and fills
 * the views from dBrezeptEintrag, dBrezept and dBrezeptvotes. The eigen and admin flags decide
 * whether the upload/publish rows and the user code/mail rows appear. The options menu shows a
 * single item, and selecting it closes the screen. dataHolder must already be filled when this
 * activity starts.
 */
package de.solvitix;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;

public class Rezeptzusatzdaten extends BaseActivity {
    final String TAG = "Rezeptzusatzdaten";


    /**
     * Each view is bound once in onCreate. displayData dereferences all of them, so every id must
     * exist in the rezept_zusatzinfo layout or a NullPointerException follows.
     */
    EditText zrbezeichnung=null;
    EditText zrid1 = null;
    EditText zrid2 = null;
    EditText zrerstelltam= null;
    EditText zrgeaendertam= null;
    LinearLayout hochgeladenlayout;
    LinearLayout veroeffentlichtlayout;
    EditText zrupload= null;
    EditText zrpublish= null;
    EditText anzahlaufrufe= null;
    /**
     * These five rating bars pair with the rbar1 to rbar5 count fields. This class only clears
     * their listeners and never sets their ratings.
     */
    RatingBar rratingBar5 = null;
    RatingBar rratingBar4 = null;
    RatingBar rratingBar3 = null;
    RatingBar rratingBar2 = null;
    RatingBar rratingBar1 = null;
    EditText rbar5= null;
    EditText rbar4= null;
    EditText rbar3= null;
    EditText rbar2= null;
    EditText rbar1= null;
    LinearLayout usercodelayout;
    EditText usercode = null;
    LinearLayout usermaillayout;
    EditText usermail = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rezept_zusatzinfo);

        zrbezeichnung = (EditText) findViewById(R.id.zrbezeichnung);
        zrid1 = (EditText) findViewById(R.id.zrid1);
        zrid2 = (EditText) findViewById(R.id.zrid2);
        zrerstelltam = (EditText) findViewById(R.id.zrerstelltam);
        zrgeaendertam = (EditText) findViewById(R.id.zrgeaendertam);
        hochgeladenlayout = (LinearLayout) findViewById(R.id.hochgeladenlayout);
        veroeffentlichtlayout = (LinearLayout) findViewById(R.id.veroeffentlichlayout);
        zrupload = (EditText) findViewById(R.id.zrupload);
        zrpublish = (EditText) findViewById(R.id.zrpublished);
        anzahlaufrufe = (EditText) findViewById(R.id.anzahlaufrufe);
        rratingBar5 = (RatingBar) findViewById(R.id.rratingBar5);
        rratingBar4 = (RatingBar) findViewById(R.id.rratingBar4);
        rratingBar3 = (RatingBar) findViewById(R.id.rratingBar3);
        rratingBar2 = (RatingBar) findViewById(R.id.rratingBar2);
        rratingBar1 = (RatingBar) findViewById(R.id.rratingBar1);
        rbar5 = (EditText) findViewById(R.id.rbar5);
        rbar4 = (EditText) findViewById(R.id.rbar4);
        rbar3 = (EditText) findViewById(R.id.rbar3);
        rbar2 = (EditText) findViewById(R.id.rbar2);
        rbar1 = (EditText) findViewById(R.id.rbar1);
        usercodelayout = (LinearLayout) findViewById(R.id.usercodelayout);
        usercode= (EditText) findViewById(R.id.zrusercode);
        usermaillayout = (LinearLayout) findViewById(R.id.usermaillayout);
        usermail = (EditText) findViewById(R.id.zrusermail);

        // This call must come after all the lookups above, because displayData uses every field.
        displayData();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menueditrezept, menu);
        // Every item from the menu resource is hidden first, and then only the item at index 1 is
        // shown again. The resource must therefore hold at least two items, or getItem(1) throws.
        for (int i=0;i<menu.size();i++) {
            menu.getItem(i).setVisible(false);
        }
        menu.getItem(1).setVisible(true);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the item with id rezept_abbruch is handled, and it closes the screen. The method
        // returns false in every case, so a selection is never reported as consumed.
        if(item.getItemId()==R.id.rezept_abbruch) {
            finish();
        }
        return false;
    }

    private void displayData() {
        // Unlike the other fields, the title field stays focusable so that the requestFocus call
        // at the end can land on it. Touch focus and clicks stay off, so the user cannot edit it.
        zrbezeichnung.setFocusable(true);
        zrbezeichnung.setFocusableInTouchMode(false);
        zrbezeichnung.setClickable(false);
        // Every other text field gets focus, touch focus and clicks turned off, so these EditTexts
        // act as display-only labels.
        zrid1.setFocusable(false);
        zrid1.setFocusableInTouchMode(false);
        zrid1.setClickable(false);
        zrid2.setFocusable(false);
        zrid2.setFocusableInTouchMode(false);
        zrid2.setClickable(false);
        zrerstelltam.setFocusable(false);
        zrerstelltam.setFocusableInTouchMode(false);
        zrerstelltam.setClickable(false);
        zrgeaendertam.setFocusable(false);
        zrgeaendertam.setFocusableInTouchMode(false);
        zrgeaendertam.setClickable(false);

        zrupload.setFocusable(false);
        zrupload.setFocusableInTouchMode(false);
        zrupload.setClickable(false);
        zrpublish.setFocusable(false);
        zrpublish.setFocusableInTouchMode(false);
        zrpublish.setClickable(false);
        anzahlaufrufe.setFocusable(false);
        anzahlaufrufe.setFocusableInTouchMode(false);
        anzahlaufrufe.setClickable(false);
        rbar5.setFocusable(false);
        rbar5.setFocusableInTouchMode(false);
        rbar5.setClickable(false);
        rbar4.setFocusable(false);
        rbar4.setFocusableInTouchMode(false);
        rbar4.setClickable(false);
        rbar3.setFocusable(false);
        rbar3.setFocusableInTouchMode(false);
        rbar3.setClickable(false);
        rbar2.setFocusable(false);
        rbar2.setFocusableInTouchMode(false);
        rbar2.setClickable(false);
        rbar1.setFocusable(false);
        rbar1.setFocusableInTouchMode(false);
        rbar1.setClickable(false);

        // With the listeners cleared, a rating change on these bars runs no callback code.
        rratingBar5.setOnRatingBarChangeListener(null);
        rratingBar4.setOnRatingBarChangeListener(null);
        rratingBar3.setOnRatingBarChangeListener(null);
        rratingBar2.setOnRatingBarChangeListener(null);
        rratingBar1.setOnRatingBarChangeListener(null);

        zrbezeichnung.setText(MainViewModel.dataHolder.dBrezeptEintrag.getBezeichnung());
        // The uuid is split into two 16-character halves across two fields. It must be at least 32
        // characters long, otherwise substring throws StringIndexOutOfBoundsException.
        zrid1.setText(MainViewModel.dataHolder.dBrezeptEintrag.getUuid().substring(0,16));
        zrid2.setText(MainViewModel.dataHolder.dBrezeptEintrag.getUuid().substring(16,32));
        zrerstelltam.setText(Helper.getDateWithoutSecondsStringFromDBStringDDMMYYYY(MainViewModel.dataHolder.dBrezeptEintrag.getCreatedat()));
        // The change date is read from dBrezept, while the creation date above is read from
        // dBrezeptEintrag.
        zrgeaendertam.setText(Helper.getDateWithoutSecondsStringFromDBStringDDMMYYYY(MainViewModel.dataHolder.dBrezept.getLastupdate()));

        // Both date fields are emptied first. They stay blank when a date is missing, and also
        // when their rows are hidden.
        zrupload.setText("");
        zrpublish.setText("");
        if (MainViewModel.dataHolder.eigen) {
            hochgeladenlayout.setVisibility(View.VISIBLE);
            veroeffentlichtlayout.setVisibility(View.VISIBLE);
            // A null or empty upload date leaves the field blank.
            if (MainViewModel.dataHolder.dBrezept.getUploaddat()!=null && MainViewModel.dataHolder.dBrezept.getUploaddat().length()>0) {
                zrupload.setText(Helper.getDateWithoutSecondsStringFromDBStringDDMMYYYY(MainViewModel.dataHolder.dBrezept.getUploaddat()));
            }
            // A null or empty value leaves the field blank, and so does the all-zero database
            // timestamp.
            if (MainViewModel.dataHolder.dBrezept.getReleasedat()!=null && MainViewModel.dataHolder.dBrezept.getReleasedat().length()>0 && !MainViewModel.dataHolder.dBrezept.getReleasedat().equals("0000-00-00 00:00:00")) {
                zrpublish.setText(Helper.getDateWithoutSecondsStringFromDBStringDDMMYYYY(MainViewModel.dataHolder.dBrezept.getReleasedat()));
            }
        }
        else
        {
            hochgeladenlayout.setVisibility(View.GONE);
            veroeffentlichtlayout.setVisibility(View.GONE);
        }

        // The displayed call count is the sum of the total and local counters. For example, 120
        // total plus 3 local shows 123.
        int anzaufrufe = MainViewModel.dataHolder.dBrezeptEintrag.getGesamtanzahl() + MainViewModel.dataHolder.dBrezeptEintrag.getLocalanzahl();
        anzahlaufrufe.setText("" + anzaufrufe);
        // Without a vote record, every count shows 0. Otherwise each getVoteN value is shown
        // through toString, which requires all five values to be non-null.
        if (MainViewModel.dataHolder.dBrezeptvotes == null) {
            rbar5.setText("0");
            rbar4.setText("0");
            rbar3.setText("0");
            rbar2.setText("0");
            rbar1.setText("0");
        }
        else
        {
            rbar5.setText(MainViewModel.dataHolder.dBrezeptvotes.getVote5().toString());
            rbar4.setText(MainViewModel.dataHolder.dBrezeptvotes.getVote4().toString());
            rbar3.setText(MainViewModel.dataHolder.dBrezeptvotes.getVote3().toString());
            rbar2.setText(MainViewModel.dataHolder.dBrezeptvotes.getVote2().toString());
            rbar1.setText(MainViewModel.dataHolder.dBrezeptvotes.getVote1().toString());
        }
        // User code and mail are filled and shown only when the admin flag is set. For everyone
        // else both rows are hidden and the fields stay unfilled.
        if (MainViewModel.dataHolder.admin) {
            usercodelayout.setVisibility(View.VISIBLE);
            usercode.setText(MainViewModel.dataHolder.dBrezept.getUsercode());
            usermaillayout.setVisibility(View.VISIBLE);
            usermail.setText(MainViewModel.dataHolder.dBrezept.getUsermail());
        } else {
            usercodelayout.setVisibility(View.GONE);
            usermaillayout.setVisibility(View.GONE);
        }

        zrbezeichnung.requestFocus();
    }

}
