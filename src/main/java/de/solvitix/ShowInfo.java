/*
 * Fills an information screen with the app name, version, hardware id, database counts and stored
 * timestamps. Static values and SharedPreferences timestamps are written directly in onCreate. The
 * database counts are queried on a background thread into the activity's long fields, and a
 * Runnable posted to the main looper then shows them. The rezeptonly flag and productState decide
 * whether the ad-free row and several count rows are visible.
 */
package de.solvitix;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import de.solvitix.entity.DBconnections;

public class ShowInfo extends BaseActivity {
    /**
     * The background thread writes these results. They are read only in the Runnable it posts to
     * the main thread, after all of them are set.
     */
    long ianzahllebensmittel;
    long ieigene;
    long ianzrezepte;
    long ieigenerezepte;

    long ioffline;
    long ianztage;
    long ianzeintraege;
    /**
     * Stays "-" when no usable reservation date is found. It becomes empty when the ad-free row is
     * hidden anyway.
     */
    String werbefreibis = "-";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.showinfo);

        TextView iapp = (TextView) findViewById(R.id.iappname);
        iapp.setText(R.string.app_name);

        TextView iversion = (TextView) findViewById(R.id.iversion);
        String versionname = "";
        versionname = Helper.getVersion(this);
        iversion.setText(versionname);

        TextView ihardwareid = (TextView) findViewById(R.id.hardwareid);
        ihardwareid.setText(MainViewModel.dataHolder.hardwareId);

        // The dao queries run off the main thread. View updates are left to the posted Runnable
        // because views may only be touched on the main thread.
        new Thread(() -> {

            ianzahllebensmittel = MainViewModel.dataHolder.dao.getAnzahlLebensmittel();
            ieigene = MainViewModel.dataHolder.dao.getAnzahlEigeneLebensmittel();
            ianzrezepte = MainViewModel.dataHolder.dao.getAnzahlRezepte();
            ieigenerezepte = MainViewModel.dataHolder.dao.getAnzahlEigeneRezepte();
            ioffline = MainViewModel.dataHolder.dao.getAnzahlOfflineRezepte();
            // Both bounds are YYYYMMDD integers spanning a wide fixed range, so this count is not
            // limited to a recent period.
            ianztage = MainViewModel.dataHolder.dao.getAnzahlErfassungen(20000101,29990101);
            ianzeintraege = MainViewModel.dataHolder.dao.getAnzahlTotalErfassungen();
            if (!MainViewModel.dataHolder.rezeptonly && MainViewModel.dataHolder.productState<=1) {
                DBconnections dBconnections = MainViewModel.dataHolder.dao.readConnections(MainViewModel.dataHolder.hardwareId);
                String reservedat = dBconnections == null ? "" : dBconnections.getReservedatum1();
                // An empty value or the all-zero database timestamp counts as no reservation,
                // which keeps the default "-".
                if (reservedat.length() > 0 && !reservedat.equals("0000-00-00 00:00:00")) {
                    werbefreibis = Helper.getSDateStringFromDBStringDDMMYY(dBconnections.getReservedatum1());
                }
            }
            else
            {
                werbefreibis = "";
            }

            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // The same condition as in the background part is checked again here. The row
                    // is therefore either filled or hidden, never both.
                    if (!MainViewModel.dataHolder.rezeptonly && MainViewModel.dataHolder.productState<=1) {
                        TextView iwerbefrei=(TextView)findViewById(R.id.werbefreibis);
                        iwerbefrei.setText(werbefreibis);
                    }
                    else
                    {
                        findViewById(R.id.layoutwerbefrei).setVisibility(View.GONE);
                    }
                    TextView tv = (TextView) findViewById(R.id.ianzahllebensmittel);
                    tv.setText(ianzahllebensmittel+"");

                    TextView te = (TextView) findViewById(R.id.ieigene);
                    te.setText(""+ieigene);

                    TextView tr = (TextView) findViewById(R.id.ianzrezepte);
                    tr.setText(ianzrezepte+"");

                    TextView tr2 = (TextView) findViewById(R.id.ieigenerezepte);
                    tr2.setText(ieigenerezepte+"");

                    TextView tr3 = (TextView) findViewById(R.id.ioffline);
                    tr3.setText(ioffline+"");


                    // In rezeptonly mode the counts above are still set, but their rows and
                    // several others are hidden. The day and entry counts below are set in every
                    // mode.
                    if (MainViewModel.dataHolder.rezeptonly) {
                        findViewById(R.id.layoutanzlebensmittel).setVisibility(View.GONE);
                        findViewById(R.id.layoutanzlebensmittel2).setVisibility(View.GONE);
                        findViewById(R.id.layoutanzrezepte).setVisibility(View.GONE);
                        findViewById(R.id.layoutanzrezepte2).setVisibility(View.GONE);
                        findViewById(R.id.layouttagesplaner1).setVisibility(View.GONE);
                        findViewById(R.id.layouttagesplaner2).setVisibility(View.GONE);
                        findViewById(R.id.layoutsicherung).setVisibility(View.GONE);
                        findViewById(R.id.wiegecheck).setVisibility(View.GONE);

                    }

                    TextView itage = (TextView) findViewById(R.id.ianztage);
                    itage.setText("" + ianztage);

                    TextView ieintr = (TextView) findViewById(R.id.ianzeintraege);
                    ieintr.setText("" + ianzeintraege);


                }
        });
        }).
            start();

        // These reads run at once on the main thread, usually before the background counts arrive.
        // A key that was never stored shows "-".
        TextView iul1 = (TextView) findViewById(R.id.ltzupdatestart);
        iul1.setText(MainViewModel.dataHolder.sharedPreferences.getString("ltzupdatestart","-"));

        TextView iul2 = (TextView) findViewById(R.id.ltzupdateende);
        iul2.setText(MainViewModel.dataHolder.sharedPreferences.getString("ltzupdateende","-"));

        TextView isl = (TextView) findViewById(R.id.ltzbackup);
        isl.setText(MainViewModel.dataHolder.sharedPreferences.getString("ltzbackup","-"));

        TextView itz = (TextView) findViewById(R.id.ltzwiegecheck);
        itz.setText(MainViewModel.dataHolder.ltzWiegeAlarmCheck);

    }
}
