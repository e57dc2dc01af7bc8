/*
 * Drives the screen for entering one day's plan: it loads a date's rows from the DAO into the
 * shared list `MainViewModel.dataHolder.tempTagesplanList`, shows them in a RecyclerView together
 * with the remaining points, and saves the list back. Saving and loading run in
 * `saveLoadDisplayFinishInternal`, which `saveLoadDisplayFinish` wraps in a Thread handed to
 * `ProgressFragment`; view updates are posted back to the main looper. Every way of changing the
 * date (previous, next, today, date picker) first calls `checkForChangedData` and, if
 * `datachanged` is set, shows a dialog to go back, discard or save. The current date lives in
 * `dataHolder.wpDate`, and a static reference to the fragment lets the nested date picker reach
 * it.
 */
package de.solvitix;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import de.solvitix.entity.DBWochenplan;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TagesplanErfassungFragment extends Fragment
{
    /**
     * Date picker dialog for jumping to any day. It is static and has no link to the fragment, so
     * it uses the static `myFragmentInstance` to start the load.
     */
    public static class DatePickerFragmentWP extends DialogFragment
        implements DatePickerDialog.OnDateSetListener
    {
        @Override
        public Dialog onCreateDialog (Bundle savedInstanceState)
        {
            // The picker opens on the day being edited. `Calendar.MONTH` is zero-based, as
            // `DatePickerDialog` expects, so the month is passed through unchanged.
            int year = MainViewModel.dataHolder.wpDate.get ( Calendar.YEAR );
            int month = MainViewModel.dataHolder.wpDate.get ( Calendar.MONTH );
            int day = MainViewModel.dataHolder.wpDate.get ( Calendar.DAY_OF_MONTH );
            DatePickerDialog datePickerDialog = new DatePickerDialog ( getActivity (), this, year, month, day );
            // Seven days in milliseconds is 7*24*60*60*1000 = 604,800,000. Days later than one
            // week from now cannot be picked, and past days are not limited.
            long max = System.currentTimeMillis () + ( 7L * 24 * 60 * 60 * 1000 );           // nur 7 Tage in der Zukunft
            datePickerDialog.getDatePicker ().setMaxDate ( max );
            return datePickerDialog;
        }
        
        @Override
        public void onDateSet ( DatePicker view, int year, int month, int day )
        {
            // A fresh Calendar is used, so `wpDate` keeps the current time of day and only year,
            // month and day come from the picker. Then the chosen date is loaded without saving,
            // because any unsaved changes were already handled before the picker opened.
            MainViewModel.dataHolder.wpDate = Calendar.getInstance ();
            MainViewModel.dataHolder.wpDate.set ( Calendar.YEAR, year );
            MainViewModel.dataHolder.wpDate.set ( Calendar.MONTH, month );
            MainViewModel.dataHolder.wpDate.set ( Calendar.DAY_OF_MONTH, day );
            myFragmentInstance.saveLoadDisplayFinish ( "Daten werden geladen. Bitte warten.", false, null, true, MainViewModel.dataHolder.wpDate, false );
        }
    }
    
    /**
     * Set in `onCreateView` and read by the static picker, by `initGui`'s date button and by the
     * dialogs to get the parent FragmentManager. It holds the most recently created view of this
     * fragment.
     */
    static TagesplanErfassungFragment myFragmentInstance;
    final String TAG = "Tagesplan";
    LinearLayoutManager linearLayoutManager;
    View rootView;
    ImageButton prevDay, nextDay, selectDay;
    TextView wpDate;
    RecyclerView zeilenView;
    AlertDialog copyDialog;
    AlertDialog verwerfenDialog;
    AlertDialog bonusDialog;
    DBWochenplan dbBonus;
    TextView punkterest, uebertrag;
    ColorStateList defaultColor;
    /**
     * Written as true at the end of every load.
     */
    boolean loadDataFinished = true;
    boolean reload = false;
    
    @Override
    public View onCreateView ( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState )
    {
        super.onCreateView ( inflater, container, savedInstanceState );
        setHasOptionsMenu ( true );
        rootView = inflater.inflate ( R.layout.tagesplanertag, container, false );
        rootView.setOnClickListener ( new View.OnClickListener ()
        { // click on main scrollview -> to top
            @Override
            public void onClick ( View view )
            {
                Log.d ( TAG, "now scrolling to top" );
                // Tapping the empty background scrolls the list back to its first row.
                linearLayoutManager.scrollToPositionWithOffset ( 0, 0 );
            }
            
        } );
        // These must be set before `initGui`, because `initGui` ends by calling
        // `saveLoadDisplayFinish`, which reads `myFragmentInstance`.
        myFragmentInstance = this;
        MainViewModel.dataHolder.tagesplan = this;
        Log.d ( TAG, "onCreateView" );
        initGui ( rootView );
        MainViewModel.dataHolder.withChangeCheck = true;
        
        LinearLayout bannerLayout = rootView.findViewById ( R.id.bannerlayout );
        bannerLayout.setVisibility ( View.VISIBLE );
        // The banner is hidden for any `productState` above 0. Only otherwise is an ad request
        // loaded into the banner view.
        if ( MainViewModel.dataHolder.productState > 0 )                            // nur bei product state 0 (kostenlos) Werbung anzeigen
        {
            bannerLayout.setVisibility ( View.GONE );
        }
        else
        {
            AdView mAdView = rootView.findViewById ( R.id.adBannerTagesplaner );
            MainViewModel.dataHolder.setTestDevices ();
            AdRequest adRequest = new AdRequest.Builder ().build ();
            mAdView.loadAd ( adRequest );
        }
        return rootView;
    }
    
    @Override
    public void onPause ()
    {
        super.onPause ();
        Log.d ( TAG, "jump in onPause" );
    }
    
    @Override
    public void onCreateOptionsMenu ( Menu menu, MenuInflater inflater )
    {
        super.onCreateOptionsMenu ( menu, inflater );
        // Clearing first keeps items that another fragment put into the shared menu from showing
        // up next to this screen's items.
        menu.clear ();
        inflater.inflate ( R.menu.tagesplaneingabe, menu );
        // All inflated items are hidden first, and then only the first four positions are shown
        // again. This depends on the order of items in the menu resource.
        for ( int i = 0 ; i < menu.size () ; i++ )
        {
            menu.getItem ( i ).setVisible ( false );
        }
        menu.getItem ( 0 ).setVisible ( true );
        menu.getItem ( 1 ).setVisible ( true );
        menu.getItem ( 2 ).setVisible ( true );
        menu.getItem ( 3 ).setVisible ( true );
    }
    
    // -------------------------------------- OnOptionsItemSelected Main
    @Override
    public boolean onOptionsItemSelected ( MenuItem item )
    {
        // Focus goes to the first input field, so that a pending edit in another field loses focus
        // and is stored before the action runs.
        Helper.hideKeyboard ( getActivity () );
        if ( MainViewModel.dataHolder.firstInsertEditText != null )
        {
            MainViewModel.dataHolder.firstInsertEditText.requestFocus ();           // To trigger the a possible focus lost and save before changing the current fragment
        }
        switch ( item.getItemId () )
        {
            case R.id.tagesplan_abbruch:
                abbruch ();
                break;
            case R.id.tagesplan_bonus:
                bonus ();
                break;
            case R.id.tagesplan_heute:
                punkterest.requestFocus ();                            // trigger focus lost
                MainViewModel.dataHolder.checkForChangedData ();
                // If today is already shown, `break` leads to `super.onOptionsItemSelected`, and
                // nothing is reloaded.
                if ( MainViewModel.dataHolder.wpDate.get ( Calendar.YEAR ) == Calendar.getInstance ().get ( Calendar.YEAR ) &&
                    MainViewModel.dataHolder.wpDate.get ( Calendar.MONTH ) == Calendar.getInstance ().get ( Calendar.MONTH ) &&
                    MainViewModel.dataHolder.wpDate.get ( Calendar.DAY_OF_MONTH ) == Calendar.getInstance ().get ( Calendar.DAY_OF_MONTH ) )
                {
                    break;
                }
                
                if ( MainViewModel.dataHolder.datachanged )
                {
                    // An offset of 0 with `showtoday` set makes the dialog go to today rather than
                    // move `wpDate`.
                    showPopUpVerwerfenAndNewDate ( false, false, 0, true );
                }
                else
                {
                    MainViewModel.dataHolder.wpDate = Calendar.getInstance ();
                    saveLoadDisplayFinish ( "Daten werden geladen. Bitte warten.", false, null, true, MainViewModel.dataHolder.wpDate, false );
                }
                // The today case returns true directly. The other cases fall through to the
                // superclass result.
                return (true);
            case R.id.tagesplan_speichern:
                // Saves the current date only: no reload, and the fragment stays open.
                saveLoadDisplayFinish ( "Daten werden gespeichert. Bitte warten.", true, MainViewModel.dataHolder.wpDate, false, null, false );
                break;
        }
        return (super.onOptionsItemSelected ( item ));
    }
    
    // ++++++++++++++++++++++++++++++++++++++++++ Init Gui
    private void initGui ( View rootView )
    {
        wpDate = rootView.findViewById ( R.id.wpDate );
        prevDay = rootView.findViewById ( R.id.prevDay );
        prevDay.setOnClickListener ( new View.OnClickListener ()
        {
            @Override
            public void onClick ( View v )
            {
                if ( MainViewModel.dataHolder.firstInsertEditText != null )
                {
                    MainViewModel.dataHolder.firstInsertEditText.requestFocus ();           // To trigger the a possible focus lost and save before changing the current fragment
                }
                Helper.hideKeyboard ( getActivity () );
                // Same order in all three navigation buttons: push focus to commit edits, hide the
                // keyboard, re-run change detection, then either ask about unsaved changes or move
                // at once.
                MainViewModel.dataHolder.checkForChangedData ();
                if ( MainViewModel.dataHolder.datachanged )
                {
                    // An offset of -1 tells the dialog to step one day back once the user discards
                    // or saves.
                    showPopUpVerwerfenAndNewDate ( false, false, -1, false );
                }
                else
                {
                    // `wpDate` is changed in place, and the same Calendar object is passed on as
                    // `loadDate`.
                    MainViewModel.dataHolder.wpDate.add ( Calendar.DAY_OF_YEAR, -1 );
                    saveLoadDisplayFinish ( "Daten werden geladen. Bitte warten.", false, null, true, MainViewModel.dataHolder.wpDate, false );
                }
            }
        } );
        nextDay = rootView.findViewById ( R.id.nextDay );
        nextDay.setOnClickListener ( new View.OnClickListener ()
        {
            @Override
            public void onClick ( View v )
            {
                nextDay.requestFocus ();
                if ( MainViewModel.dataHolder.firstInsertEditText != null )
                {
                    MainViewModel.dataHolder.firstInsertEditText.requestFocus ();           // To trigger the a possible focus lost and save before changing the current fragment
                }
                Helper.hideKeyboard ( getActivity () );
                MainViewModel.dataHolder.checkForChangedData ();
                if ( MainViewModel.dataHolder.datachanged )
                {
                    showPopUpVerwerfenAndNewDate ( false, false, 1, false );
                }
                else
                {
                    MainViewModel.dataHolder.wpDate.add ( Calendar.DAY_OF_YEAR, 1 );
                    saveLoadDisplayFinish ( "Daten werden geladen. Bitte warten.", false, null, true, MainViewModel.dataHolder.wpDate, false );
                }
            }
        } );
        selectDay = rootView.findViewById ( R.id.selectDate );
        selectDay.setOnClickListener ( new View.OnClickListener ()
        {
            @Override
            public void onClick ( View v )
            {
                if ( MainViewModel.dataHolder.firstInsertEditText != null )
                {
                    MainViewModel.dataHolder.firstInsertEditText.requestFocus ();           // To trigger the a possible focus lost and save before changing the current fragment
                }
                Helper.hideKeyboard ( getActivity () );
                MainViewModel.dataHolder.checkForChangedData ();
                if ( MainViewModel.dataHolder.datachanged )
                {
                    // With `dateselect` set, the offset is ignored and the dialog opens the date
                    // picker after the user's choice.
                    showPopUpVerwerfenAndNewDate ( false, true, 0, false );                         // daypos unimportance if datepicker
                }
                else
                {
                    DialogFragment newFragment = new DatePickerFragmentWP ();
                    // Uses `myFragmentInstance` instead of `this`, the same way as the static
                    // picker and the dialogs.
                    newFragment.show ( myFragmentInstance.getParentFragmentManager (), "datePicker" );
                }
            }
        } );
        zeilenView = rootView.findViewById ( R.id.datalist );
        linearLayoutManager = new LinearLayoutManager ( getActivity ().getApplicationContext (), LinearLayoutManager.VERTICAL, false );
        zeilenView.setLayoutManager ( linearLayoutManager );
        punkterest = rootView.findViewById ( R.id.punkterest );
        // The label's starting colour is saved so `updatePunktesummeFromTempList` can restore it
        // after showing a negative balance in red.
        defaultColor = punkterest.getTextColors ();
        uebertrag = rootView.findViewById ( R.id.uebertrag );
        // First load of the screen, for whatever date `dataHolder.wpDate` already holds.
        saveLoadDisplayFinish ( "Daten werden geladen. Bitte warten.", false, null, true, MainViewModel.dataHolder.wpDate, false );
    }
    // ++++++++++++++++++++++++++++++++++++++++++ Init Gui
    
    // ###################################### saveLoadStart
    public void saveLoadDisplayFinish ( String msg, boolean saveData, Calendar saveDate, boolean loadData, Calendar loadDate, boolean finishapp )
    {
        ProgressFragment.getTheInstance ( myFragmentInstance.getParentFragmentManager (), msg,
            new Thread ( () -> saveLoadDisplayFinishInternal ( saveData, saveDate, loadData, loadDate, finishapp ) ) );
    }
    
    /**
     * Steps run in a fixed order: save, then load, then leave. So one call can store the old day
     * and open a new one, as the discard dialog's save button does.
     */
    private void saveLoadDisplayFinishInternal ( boolean saveData, Calendar saveDate, boolean loadData, Calendar loadDate, boolean finishapp )
    {
        DBWochenplan DBWochenplan = null;
        if ( saveData )
        {
            int datum = Helper.getYYYYMMDDAsIntFromCalendar ( saveDate );
            Log.d ( TAG, "speichern der aktuellen Daten..." );
            // Change checking is switched off during the save. The loop then polls every 1.5 s
            // until a running update such as `insertBonus` clears `internalUpdateRunning`, so the
            // list is not rewritten while it is being changed.
            MainViewModel.dataHolder.withChangeCheck = false;
            while ( MainViewModel.dataHolder.internalUpdateRunning )
            {
                Log.d ( TAG, "speichern is waiting for update running after focus lost..." );
                delay ();
            }
            MainViewModel.dataHolder.origTagesplanList = new ArrayList <> ();
            // A save replaces the whole day: all rows for that date are deleted and the current
            // rows are inserted again, so removed rows disappear too.
            MainViewModel.dataHolder.dao.deleteCompleteWochentag ( datum );
            for ( DBWochenplan w : MainViewModel.dataHolder.tempTagesplanList )
            {
                // The baseline for change detection is copied from every row, headers and empty
                // rows included, before id and date are overwritten below. So it matches the list
                // as it stands at save time.
                MainViewModel.dataHolder.origTagesplanList.add ( Helper.deepCopyDBWochenplan ( w ) );
                // Kopfzeilen (Blockpos 0) und leere Einträge werden nicht gespeichert
                if ( w.getBlockpos () == 0 || w.getEintrag ().length () <= 0 )
                {
                    continue;
                }
                // Clearing the id makes each insert a new row instead of an update of the deleted
                // one.
                w.setId ( null );
                w.setDatum ( datum );
                MainViewModel.dataHolder.dao.insertWochenplan ( w );
            }
            MainViewModel.dataHolder.datachanged = false;
        }
        if ( loadData )
        {
            // Points are stored in tenths. A profile value of "25" becomes 250. An empty setting
            // leaves 0, which the display later shows as "n.v.". A non-numeric value makes
            // `Integer.valueOf` throw NumberFormatException.
            MainViewModel.dataHolder.tagesPunkte = 0;         // ,00 Punkte/Tag -> 10*(XX,X)
            String stagePkt = MainViewModel.dataHolder.sharedPreferences.getString ( "profiltagespunkte", "" );
            if ( stagePkt.length () > 0 )
            {
                MainViewModel.dataHolder.tagesPunkte = Integer.valueOf ( stagePkt ) * 10;
            }
            MainViewModel.dataHolder.mitUebertrag = MainViewModel.dataHolder.sharedPreferences.getBoolean ( "profiluebertragjn", false );
            MainViewModel.dataHolder.datachanged = false;
            final int datum = Helper.getYYYYMMDDAsIntFromCalendar ( loadDate );
            
            // Daten nur lesen, wenn keine interne Suche läuft
            if ( MainViewModel.dataHolder.internalSearch == false )
            {
                MainViewModel.dataHolder.tempTagesplanList = new ArrayList <> ();
                
                List <DBWochenplan> daten = MainViewModel.dataHolder.dao.readWochenplan ( datum );
                int lastBlockPos;
                // Builds five sections, daypos 0 to 4. Each has a header row at blockpos 0, then
                // that section's stored rows in the order the DAO returns them, then an empty row
                // for new input. Example: stored rows (2,1) and (2,2) give (2,0) header, (2,1),
                // (2,2), then empty (2,3). A section with no rows gives header (2,0) and empty
                // (2,1). The list always holds 10 rows more than were stored.
                for ( int tagzeile = 0 ; tagzeile < 5 ; tagzeile++ )
                {
                    lastBlockPos = 0;
                    DBWochenplan = new DBWochenplan ();                 // je Tag 1. Zeile attr zuweisen und füllen
                    DBWochenplan.setDatum ( 99999999 );                 // Datum für noch nicht gespeicherte Sätze
                    DBWochenplan.setDaypos ( tagzeile );
                    DBWochenplan.setBlockpos ( 0 );
                    DBWochenplan.setEintrag ( "" );
                    DBWochenplan.setPunkte ( 0 );
                    MainViewModel.dataHolder.tempTagesplanList.add ( DBWochenplan );
                    for ( DBWochenplan daten_value : daten )
                    {
                        if ( daten_value.getDaypos () == tagzeile )     // in richtiger Reihenfolge -> nach daypos, die Daten übertragen und auf neues Datum setzen
                        {
                            lastBlockPos = daten_value.getBlockpos ();
                            daten_value.setId ( null );
                            // Stored rows lose their id and get the placeholder date. So they look
                            // like unsaved rows, and a later save inserts them as new rows under
                            // the date being saved.
                            daten_value.setDatum ( 99999999 );
                            MainViewModel.dataHolder.tempTagesplanList.add ( daten_value );
                        }
                    }
                    DBWochenplan = new DBWochenplan ();
                    DBWochenplan.setDatum ( 99999999 );
                    DBWochenplan.setDaypos ( tagzeile );
                    // The empty row's blockpos is one past the last stored row, or 1 when the
                    // section is empty, because `lastBlockPos` is reset to 0 for every section.
                    DBWochenplan.setBlockpos ( lastBlockPos + 1 );
                    DBWochenplan.setEintrag ( "" );
                    DBWochenplan.setPunkte ( 0 );
                    MainViewModel.dataHolder.tempTagesplanList.add ( DBWochenplan );
                }
                
                // datachange erkennung habe nun arraylisten
                MainViewModel.dataHolder.origTagesplanList = Helper.deepCopyDBWochenplanList ( MainViewModel.dataHolder.tempTagesplanList );
            }
            MainViewModel.dataHolder.internalSearch = false;
            MainViewModel.dataHolder.checkForChangedData ();
            // Set before the carry-over is worked out from it. For the navigation buttons
            // `loadDate` is already `wpDate` itself.
            MainViewModel.dataHolder.wpDate = loadDate;
            // The carry-over is reset before `updatePunktesummeFromTempList(true)` works it out
            // again, so the value from the previous day never stays.
            MainViewModel.dataHolder.uebertragwert = 0;
            updatePunktesummeFromTempList ( true );
            loadDataFinished = true;
            
            // The snapshot is taken on the worker thread. The posted runnable clears the shared
            // list and refills it from this copy, so the view gets one removal and then one
            // insertion of all rows.
            List <DBWochenplan> tempTagesList = Helper.deepCopyDBWochenplanList ( MainViewModel.dataHolder.tempTagesplanList );
            android.os.Handler handler = new android.os.Handler ( Looper.getMainLooper () );
            handler.post ( new Runnable ()
            {
                @Override
                public void run ()
                {
                    // A new adapter is made on every load, and a new layout manager is set on the
                    // list.
                    MainViewModel.dataHolder.tagesplanAdapter = new TagesplanAdapter ();
                    zeilenView.setAdapter ( MainViewModel.dataHolder.tagesplanAdapter );
                    zeilenView.setLayoutManager ( new LinearLayoutManager ( getActivity (), LinearLayoutManager.VERTICAL, false ) );
                    MainViewModel.dataHolder.tempTagesplanList.clear ();
                    MainViewModel.dataHolder.tagesplanAdapter.notifyDataSetChanged ();
                    MainViewModel.dataHolder.tempTagesplanList.addAll ( tempTagesList );
                    MainViewModel.dataHolder.tagesplanAdapter.notifyItemRangeInserted ( 0, tempTagesList.size () );
                    
                    final String outp = Helper.getDDMMYYYYFromCalendar ( loadDate );
                    wpDate.setText ( outp );
                    wpDate.setOnLongClickListener ( new View.OnLongClickListener ()
                    {
                        @Override
                        public boolean onLongClick ( View v )
                        {
                            // Long-pressing the date offers actions for the whole day. `dayPos`
                            // and `blockPos` of -1, together with the text "Alle Einträge vom
                            // ...", mark that no single row was chosen.
                            headertext = "Aktion für den Tag";
                            MainViewModel.dataHolder.clickedDate = loadDate;
                            MainViewModel.dataHolder.clickedDayPos = -1;
                            MainViewModel.dataHolder.clickedBlockPos = -1;
                            MainViewModel.dataHolder.clickedText = "Alle Einträge vom " + outp;
                            showPopUpcopy ();
                            return (false);
                        }
                    } );
                    // This re-enables the controls that the discard dialog turns off before
                    // loading.
                    wpDate.setEnabled ( true );
                    prevDay.setEnabled ( true );
                    nextDay.setEnabled ( true );
                    nextDay.setAlpha ( 1.0f );
                    // Next-day is turned off when the loaded date is more than six days after now.
                    // Example: today is the 10th, so loading the 17th disables it. Stepping
                    // forward therefore stops near the picker's 7-day limit.
                    java.util.Date dateTo = loadDate.getTime ();
                    Calendar c = Calendar.getInstance ();
                    c.add ( Calendar.DATE, 6 );
                    java.util.Date minus7 = c.getTime ();
                    if ( dateTo.getTime () > minus7.getTime () )
                    {
                        nextDay.setEnabled ( false );
                        nextDay.setAlpha ( 0.5f );
                    }
                    selectDay.setEnabled ( true );
                }
            } );
        }
        if ( finishapp )
        {
            // Only the save button of `showPopUpVerwerfen` sets `finishapp`. The screen is left
            // only after the save above has finished.
            MainViewModel.dataHolder.mainActivity.onBackPressed ();
        }
    }
    
    /**
     * Sleeps 1.5 s for the wait loop in `saveLoadDisplayFinishInternal`. An interruption is only
     * printed, so the loop just checks its flag again.
     */
    private void delay ()
    {
        try
        {
            Thread.sleep ( 1500 );
        }
        catch ( InterruptedException e )
        {
            e.printStackTrace ();
        }
    }
    
    private void abbruch ()
    {
        // Cancel leaves at once if nothing changed. Otherwise it offers to discard or save, and
        // saving also leaves the screen.
        MainViewModel.dataHolder.checkForChangedData ();
        if ( MainViewModel.dataHolder.datachanged )
        {
            showPopUpVerwerfen ( true );
        }
        else
        {
            getActivity ().onBackPressed ();
        }
    }
    
    // Bonus anzeigen
    private void bonus ()
    {
        MainViewModel.dataHolder.showBonusVollbildWerbung ();
        showPopUpBonus ();
    }
    
    /**
     * Remaining points = daily points minus the sum of all row points plus carry-over. Bonus rows
     * hold negative points, so they raise the rest. Example: 250 - 120 - 80 - (-30) = 80, and with
     * a carry-over of 150 the result is 230. With `false`, the last computed `uebertragwert` is
     * reused, which is how `insertBonus` avoids database access on the UI thread.
     */
    public void updatePunktesummeFromTempList ( boolean withReadUebertragFromDB )
    {
        MainViewModel.dataHolder.punkteRestDB = MainViewModel.dataHolder.tagesPunkte;
        for ( final DBWochenplan w : MainViewModel.dataHolder.tempTagesplanList )
        {
            MainViewModel.dataHolder.punkteRestDB -= w.getPunkte ();
        }
        
        // Übertrag aus DB lesen
        if ( MainViewModel.dataHolder.mitUebertrag && withReadUebertragFromDB )
        {
            calcUebertrag ();
        }
        MainViewModel.dataHolder.punkteRestDB += MainViewModel.dataHolder.uebertragwert;
        android.os.Handler handler = new android.os.Handler ( Looper.getMainLooper () );
        handler.post ( new Runnable ()
        {
            @Override
            public void run ()
            {
                // Daily points of 0 mean no profile value, so "n.v." is shown in red instead of a
                // number.
                if ( MainViewModel.dataHolder.tagesPunkte == 0 )
                {
                    punkterest.setText ( "n.v." );
                    punkterest.setTextColor ( Color.RED );
                }
                else
                {
                    punkterest.setText ( Helper.formatPunkteFromDB ( MainViewModel.dataHolder.punkteRestDB ) );
                    // A negative balance is shown in red. Otherwise the colour saved in `initGui`
                    // is restored.
                    if ( MainViewModel.dataHolder.punkteRestDB < 0 )
                    {
                        punkterest.setTextColor ( Color.RED );
                    }
                    else
                    {
                        punkterest.setTextColor ( defaultColor );
                    }
                    punkterest.setText ( Helper.formatPunkteFromDB ( MainViewModel.dataHolder.punkteRestDB ) );
                }
                if ( MainViewModel.dataHolder.mitUebertrag == true )
                {
                    uebertrag.setText ( "(inkl. Übertrag " + Helper.formatPunkteFromDB ( MainViewModel.dataHolder.uebertragwert ) + ")" );
                }
                else
                {
                    uebertrag.setText ( "" );
                }
            }
        } );
    }
    
    // uebertragwert ist vom aktuellen Tag zu berechnen (ab Übertragbeginn bis aktuell limitiert)
    private void calcUebertrag ()
    {
        // nach profilwochentaguebertrag den ersten Start herausfinden
        int uebertragstarttag = MainViewModel.dataHolder.sharedPreferences.getInt ( "profilwochentaguebertrag", 0 );
        // Steps back one day at a time from `wpDate` until the weekday matches
        // `Parameter.dayOfWeek` at the profile index. If `wpDate` itself matches, the period
        // starts today.
        final Calendar calstart = Calendar.getInstance ();
        calstart.setTime ( MainViewModel.dataHolder.wpDate.getTime () );
        int day = Parameter.dayOfWeek[uebertragstarttag];
        while ( calstart.get ( Calendar.DAY_OF_WEEK ) != day )
        {
            calstart.add ( Calendar.DAY_OF_YEAR, -1 );
        }
        int uebertragdatumstart = Helper.getYYYYMMDDAsIntFromCalendar ( calstart );
        
        // von bis bestimmen (von: start bzw. aktuelles datum, bis: aktuelles datum -1
        final Calendar calbis = Calendar.getInstance ();
        calbis.setTime ( MainViewModel.dataHolder.wpDate.getTime () );
        // The period ends the day before `wpDate`, so the day being edited never counts toward its
        // own carry-over. When the period starts today, the end lies before the start.
        calbis.add ( Calendar.DAY_OF_YEAR, -1 );
        int uebertragdatumbis = Helper.getYYYYMMDDAsIntFromCalendar ( calbis );
        
        // Erfassungstage ermitteln
        Integer anzahlerfassungdb = MainViewModel.dataHolder.dao.getAnzahlErfassungen ( uebertragdatumstart, uebertragdatumbis );
        // Target = number of recorded days times daily points, and carry-over = target minus
        // points used. Example: 3 days at 250 with 600 used gives 750 - 600 = 150. If nothing was
        // used, a null sum counts as 0.
        double sollpunkte = anzahlerfassungdb * MainViewModel.dataHolder.tagesPunkte;
        // aus db Liste punkte ermitteln und aufsummieren
        Integer istpunktedb = MainViewModel.dataHolder.dao.getPunkteSummeVonBis ( uebertragdatumstart, uebertragdatumbis );
        if ( istpunktedb == null )
        {
            istpunktedb = 0;
        }
        MainViewModel.dataHolder.uebertragwert = (int) ( sollpunkte - istpunktedb );
    }
    
    /**
     * With `withChangeCheck` set, unsaved changes open the discard dialog and the screen stays
     * open. Otherwise the posted runnable empties the working list, goes to pager page 3, turns
     * swiping back on and removes page 4 from the pager adapter.
     */
    public void onBackPressed ( boolean withChangeCheck )
    {
        if ( withChangeCheck )
        {
            MainViewModel.dataHolder.checkForChangedData ();
            if ( MainViewModel.dataHolder.datachanged )
            {
                showPopUpVerwerfen ( true );
                return;
            }
        }
        android.os.Handler handler = new Handler ( Looper.getMainLooper () );
        handler.post ( new Runnable ()
        {
            @Override
            public void run ()
            {
                MainViewModel.dataHolder.tempTagesplanList = new ArrayList <> ();
                MainViewModel.dataHolder.viewPager.setCurrentItem ( 3 );
                MainViewModel.dataHolder.viewPager.setUserInputEnabled ( true );
                MainViewModel.dataHolder.viewPagerAdapter.remove ( 4 );
            }
        } );
    }
    
    // Bonus Eintragen ############################################
    private void insertBonus ()
    {
        // The flag makes a save on the worker thread wait until this change is done.
        MainViewModel.dataHolder.internalUpdateRunning = true;
        // The last row is always the empty input row of section 4, since the load builds daypos 4
        // last and this method keeps it last. The bonus takes that row's position, and the empty
        // row moves one blockpos down and is appended again. Example: empty (4,3) becomes bonus
        // (4,3) followed by empty (4,4).
        final int selidx = MainViewModel.dataHolder.tempTagesplanList.size () - 1;                  // letzter
        final DBWochenplan BonusSatz = MainViewModel.dataHolder.tempTagesplanList.get ( selidx );
        final DBWochenplan neuBonusSatz = new DBWochenplan ();
        neuBonusSatz.setId ( null );
        neuBonusSatz.setEintrag ( dbBonus.getEintrag () );
        // Bonus values are stored as negative tenths. A bonus value of 3 becomes -30, which raises
        // the remaining points.
        neuBonusSatz.setPunkte ( -dbBonus.getPunkte () * 10 );                                      // positiv in negativ wandeln
        neuBonusSatz.setDatum ( 99999999 );
        neuBonusSatz.setDaypos ( 4 );
        neuBonusSatz.setBlockpos ( BonusSatz.getBlockpos () );
        MainViewModel.dataHolder.tempTagesplanList.set ( selidx, neuBonusSatz );
        BonusSatz.setBlockpos ( BonusSatz.getBlockpos () + 1 );
        MainViewModel.dataHolder.tempTagesplanList.add ( BonusSatz );
        MainViewModel.dataHolder.tagesplanAdapter.notifyDataSetChanged ();
        // The carry-over is not read again, because the database has not changed; only the row sum
        // has.
        MainViewModel.dataHolder.tagesplan.updatePunktesummeFromTempList ( false );
        MainViewModel.dataHolder.checkForChangedData ();
        if ( MainViewModel.dataHolder.datachanged )
        {
            Log.d ( TAG, "Daten wurden verändert nach focus lost" );
        }
        else
        {
            Log.d ( TAG, "Daten wurden nicht verändert nach focus lost" );
        }
        MainViewModel.dataHolder.internalUpdateRunning = false;
        // The dialog is closed here rather than by the builder, matching the cancel button.
        bonusDialog.dismiss ();
    }
    // Ende Bonus Eintragen ############################################
    
    // ***************************************** PopUp Bonus
    public void showPopUpBonus ()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder ( getActivity () );
        builder.setMessage ( "Bonusaktivität wählen \n (jeweils für 30 Minuten)" )
            .setCancelable ( false )
            .setPositiveButton ( "übernehmen", new DialogInterface.OnClickListener ()
            {
                @Override
                public void onClick ( DialogInterface dialogInterface, int i )
                {
                    Log.d ( TAG, "ok gewählt" );
                    insertBonus ();
                }
            } )
            .setNegativeButton ( "Abbruch", new DialogInterface.OnClickListener ()
            {
                @Override
                public void onClick ( final DialogInterface dialog, final int id )
                {
                    Log.d ( TAG, "abbruch gewählt" );
                    bonusDialog.dismiss ();
                }
            } );
        LayoutInflater layoutinflater = getLayoutInflater ();
        View dialogView = layoutinflater.inflate ( R.layout.bonus, null );
        builder.setView ( dialogView );
        Spinner spinner = dialogView.findViewById ( R.id.bonusauswahl );
        // One spinner line per bonus text, with its value in brackets. Texts and values are
        // matched by index.
        String[] spinnerarray = new String[Parameter.bonustext.length];
        int im = 0;
        for ( String txt : Parameter.bonustext )
        {
            // The left side `im++` runs first, so `im - 1` on the right is the index of the
            // current text. For the first text, im goes from 0 to 1 and reads `bonuswert[0]`.
            spinnerarray[im++] = txt + " (" + Parameter.bonuswert[im - 1] + ")";
        }
        ArrayAdapter <String> adapter = new ArrayAdapter <String> ( getActivity (), android.R.layout.simple_spinner_item, spinnerarray );
        adapter.setDropDownViewResource ( android.R.layout.simple_spinner_dropdown_item );
        spinner.setAdapter ( adapter );
        spinner.setOnItemSelectedListener ( new AdapterView.OnItemSelectedListener ()
        {
            @Override
            public void onItemSelected ( AdapterView <?> parentView, View selectedItemView, int position, long id )
            {
                // `dbBonus` holds the most recent spinner choice and is what `insertBonus` copies
                // from.
                dbBonus = new DBWochenplan ();
                dbBonus.setEintrag ( Parameter.bonustext[position] );
                dbBonus.setPunkte ( Integer.valueOf ( Parameter.bonuswert[position] ) );
            }
            
            @Override
            public void onNothingSelected ( AdapterView <?> parentView )
            {
            }
        } );
        bonusDialog = builder.create ();
        bonusDialog.show ();
    }
    
    /**
     * Dialog message for the copy popup, set by the long click on the date before `showPopUpcopy`
     * is called.
     */
    String headertext;
    
    // ***************************************** PopUp Item kopieren
    public void showPopUpcopy ()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder ( getActivity () );
        builder.setCancelable ( false );
        builder.setMessage ( headertext );
        LayoutInflater layoutinflater = getLayoutInflater ();
        View dialogView = layoutinflater.inflate ( R.layout.popupcopy, null );
        builder.setView ( dialogView );
        // Building and showing the dialog is left to `handleCopyAction`, which gets the inflated
        // view and the prepared builder.
        MainViewModel.dataHolder.handleCopyAction ( dialogView, copyDialog, builder );
    }
    
    // *****************************************PopUp Verwerfen
    public void showPopUpVerwerfen ( final boolean appende )
    {
        AlertDialog.Builder verwerfenDialogBuilder = new AlertDialog.Builder ( getActivity () );
        verwerfenDialogBuilder.setCancelable ( false );
        LayoutInflater layoutinflater = getLayoutInflater ();
        View dialogView = layoutinflater.inflate ( R.layout.popupverwerfen, null );
        verwerfenDialogBuilder.setView ( dialogView );
        TextView zurueck = dialogView.findViewById ( R.id.zurueck );
        TextView verwerfen = dialogView.findViewById ( R.id.verwerfen );
        TextView speichern = dialogView.findViewById ( R.id.speichern );
        // Change checking is turned back on each time the dialog opens. The discard button below
        // turns it off again before leaving.
        MainViewModel.dataHolder.withChangeCheck = true;
        zurueck.setOnClickListener ( new View.OnClickListener ()
        {
            @Override
            public void onClick ( View v )
            {
                verwerfenDialog.dismiss ();
            }
        } );
        verwerfen.setOnClickListener ( new View.OnClickListener ()
        {
            @Override
            public void onClick ( View v )
            {
                verwerfenDialog.dismiss ();
                // Turned off so that leaving through the activity does not report the unsaved
                // changes a second time.
                MainViewModel.dataHolder.withChangeCheck = false;
                MainViewModel.dataHolder.mainActivity.onBackPressed ();
            }
        } );
        speichern.setOnClickListener ( new View.OnClickListener ()
        {
            @Override
            public void onClick ( View v )
            {
                verwerfenDialog.dismiss ();
                // Saves the current date and leaves afterwards (`finishapp` true), so the screen
                // closes only once the rows are written.
                saveLoadDisplayFinish ( "Daten werden gespeichert. Bitte warten.", true, MainViewModel.dataHolder.wpDate, false, null, true );
            }
        } );
        verwerfenDialog = verwerfenDialogBuilder.create ();
        verwerfenDialog.show ();
    }
    
    /**
     * `daypos` is a day offset (-1, +1, or 0 for today or the picker). `showtoday` chooses today
     * instead of the offset, and `dateselect` chooses the date picker.
     */
    public void showPopUpVerwerfenAndNewDate ( final boolean appende, final boolean dateselect, final int daypos, final boolean showtoday )
    {
        AlertDialog.Builder verwerfenDialogBuilder = new AlertDialog.Builder ( getActivity () );
        verwerfenDialogBuilder.setCancelable ( false );
        LayoutInflater layoutinflater = getLayoutInflater ();
        View dialogView = layoutinflater.inflate ( R.layout.popupverwerfen, null );
        verwerfenDialogBuilder.setView ( dialogView );
        TextView zurueck = dialogView.findViewById ( R.id.zurueck );
        TextView verwerfen = dialogView.findViewById ( R.id.verwerfen );
        TextView speichern = dialogView.findViewById ( R.id.speichern );
        MainViewModel.dataHolder.withChangeCheck = true;
        zurueck.setOnClickListener ( new View.OnClickListener ()
        {
            @Override
            public void onClick ( View v )
            {
                verwerfenDialog.dismiss ();
            }
        } );
        verwerfen.setOnClickListener ( new View.OnClickListener ()
        {
            @Override
            public void onClick ( View v )
            {
                verwerfenDialog.dismiss ();
                if ( dateselect )
                {
                    DialogFragment newFragment = new DatePickerFragmentWP ();                   // daypos unimportance if datepicker
                    newFragment.show ( myFragmentInstance.getParentFragmentManager (), "datePicker" );
                }
                else
                {
                    // Navigation stays off until the posted load runnable turns it back on, so no
                    // second date change can start while the load is running.
                    wpDate.setEnabled ( false );
                    prevDay.setEnabled ( false );
                    nextDay.setEnabled ( false );
                    nextDay.setAlpha ( 0.5f );
                    selectDay.setEnabled ( false );
                    if ( showtoday )
                    {
                        MainViewModel.dataHolder.wpDate = Calendar.getInstance ();
                    }
                    else
                    {
                        MainViewModel.dataHolder.wpDate.add ( Calendar.DAY_OF_YEAR, daypos );
                    }
                    saveLoadDisplayFinish ( "Daten werden geladen. Bitte warten.", false, null, true, MainViewModel.dataHolder.wpDate, false );
                }
            }
        } );
        speichern.setOnClickListener ( new View.OnClickListener ()
        {
            @Override
            public void onClick ( View v )
            {
                verwerfenDialog.dismiss ();
                if ( dateselect )
                {
                    // Saves the current date without loading, then opens the picker. The picker's
                    // own `onDateSet` loads the chosen day.
                    saveLoadDisplayFinish ( "Daten werden gespeichert. Bitte warten.", true, MainViewModel.dataHolder.wpDate, false, null, false );
                    DialogFragment newFragment = new DatePickerFragmentWP ();                   // daypos unimportance if datepicker
                    newFragment.show ( myFragmentInstance.getParentFragmentManager (), "datePicker" );
                }
                else
                {
                    if ( showtoday )
                    {
                        Calendar today = Calendar.getInstance ();
                        saveLoadDisplayFinish ( "Daten werden gespeichert. Bitte warten.", true, MainViewModel.dataHolder.wpDate, true, Calendar.getInstance (), false );
                    }
                    else
                    {
                        // The new day is a clone because `wpDate` is also passed as the save date.
                        // Moving `wpDate` itself would make the save write the rows under the new
                        // day. Example: wpDate is the 10th with an offset of +1, so the rows are
                        // saved for the 10th and the 11th is loaded.
                        Calendar neuTag = (Calendar) MainViewModel.dataHolder.wpDate.clone ();
                        neuTag.add ( Calendar.DAY_OF_YEAR, daypos );
                        saveLoadDisplayFinish ( "Daten werden gespeichert. Bitte warten.", true, MainViewModel.dataHolder.wpDate, true, neuTag, false );
                    }
                }
            }
        } );
        verwerfenDialog = verwerfenDialogBuilder.create ();
        verwerfenDialog.show ();
    }
}
