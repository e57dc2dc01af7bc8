/*
 * Hosts the day planner start screen. Three image buttons lead to the profile editor, the calendar
 * page in the pager and the statistics screen. The options menu opens settings, import, export,
 * info, help and the in-app purchase popup. initGui wires the buttons from the profile preferences
 * and runs again when the profile editor returns, so the statistics button becomes active once all
 * four profile values exist. Jump requests left in dataHolder.subseite are carried out via the
 * main looper and cleared by the jump methods.
 */
package de.solvitix;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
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
import android.widget.ImageButton;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import java.util.Calendar;

public class TagesplanerFragment extends Fragment {

        private final String TAG="TagesplanerFragment";
        ImageButton bProfil=null;
        ImageButton bDaten=null;
        ImageButton bStatistik=null;

        View rootView;
        /**
         * True only when all four profile preferences are non-empty; it gates the statistics
         * button and the Statistik jump.
         */
        boolean profildatenvorhanden=false;

        /**
         * Request code passed when starting Editprofil and matched in onActivityResult.
         */
        private static final int REQUESTCODE = 2855;  // Code für calling Editprofil

        public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstancestate) {
            super.onCreateView(inflater, viewGroup, savedInstancestate);

            // Needed so that onCreateOptionsMenu is called for this fragment.
            setHasOptionsMenu(true);

            rootView = inflater.inflate(R.layout.tagesplaner, viewGroup, false);

            Log.d(TAG, "onCreateView");

            initGui();

            // When started from a notification, the profile editor opens at once, for result, so
            // initGui runs again on return.
            if (MainViewModel.dataHolder.startfromNotification) {
                Intent dataIntent = new Intent(getActivity(), Editprofil.class);
                startActivityForResult(dataIntent, REQUESTCODE);
            }

            return rootView;
        }

        @Override
        public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
            super.onCreateOptionsMenu(menu, inflater);

            // Clears existing items before inflating this screen's menu.
            menu.clear();
            inflater.inflate(R.menu.tagesplaner, menu);

            // The no-ads entry is hidden once productState is above 1.
            if (MainViewModel.dataHolder.productState > 1) {
                MenuItem m = menu.findItem(R.id.noads);
                m.setVisible(false);
            }
        }

       @Override
        public boolean onOptionsItemSelected(MenuItem item) {
            Intent dataIntent;

            switch (item.getItemId()) {
                case R.id.einstellungen:
                    // These activities are started from the application context, which is not an
                    // Activity and therefore needs FLAG_ACTIVITY_NEW_TASK.
                    dataIntent = new Intent(MainViewModel.dataHolder.getApplication(), SettingActivity.class);
                    dataIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    MainViewModel.dataHolder.getApplication().startActivity(dataIntent);
                    return true;

                case R.id.importdata:
                    dataIntent = new Intent(MainViewModel.dataHolder.getApplication(), ImportData.class);
                    dataIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    MainViewModel.dataHolder.getApplication().startActivity(dataIntent);
                    return true;

                case R.id.exportdata:
                    dataIntent= new Intent(MainViewModel.dataHolder.getApplication(), ExportData.class);
                    dataIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    MainViewModel.dataHolder.getApplication().startActivity(dataIntent);
                    return true;

                case R.id.info:
                    dataIntent= new Intent(MainViewModel.dataHolder.getApplication(), ShowInfo.class);
                    dataIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    MainViewModel.dataHolder.getApplication().startActivity(dataIntent);
                    return true;

                case R.id.hilfe:
                    Helper.showWebView(getActivity(), MainViewModel.dataHolder.hilfeURL, "");
                    return true;

                case R.id.noads:

                    // The purchase popup opens only when product details are present; otherwise
                    // the item does nothing but still counts as handled.
                    if (MainViewModel.dataHolder.skuDetails.size() > 0) {
                        // The fragment manager is stored in the data holder before the popup is
                        // shown.
                        MainViewModel.dataHolder.billingFragmentManager = getParentFragmentManager();
                        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(),R.style.InAppBuyTheme_Theme);
                        MainViewModel.dataHolder.showInAppBuyPopUp(getLayoutInflater(), builder );
                    }
                    return true;

            }
            // Unhandled items return false.
            return false;
        }

        @Override
        public void onResume() {
            super.onResume();
        }

        public void initGui() {

            // A normColor below zero means it has not yet been captured. It is then taken once
            // from the root background and kept in the data holder, where the adapter uses it for
            // entry rows.
            if (MainViewModel.dataHolder.normColor < 0) {
                Drawable bg = rootView.getBackground();
                if (bg instanceof ColorDrawable) {
                    // alpha value may be present in this color.
                    MainViewModel.dataHolder.normColor = ((ColorDrawable) bg).getColor();

                } else {
                    // fallback color
                    MainViewModel.dataHolder.normColor = Color.parseColor("#FFFFFF");
                }
            }

            bProfil = (ImageButton)rootView.findViewById(R.id.buttonProfil);
            bDaten = (ImageButton)rootView.findViewById(R.id.buttonDaten);
            bStatistik = (ImageButton)rootView.findViewById(R.id.buttonStatistik);

            profildatenvorhanden = true;
            // Any of the four profile preferences that is missing or empty clears the flag.
            if (MainViewModel.dataHolder.sharedPreferences.getString("profilstartgewichtam","").length()<1) {
                profildatenvorhanden = false;
            }
            if (MainViewModel.dataHolder.sharedPreferences.getString("profilstartgewicht","").length()<1) {
                profildatenvorhanden = false;
            }
            if (MainViewModel.dataHolder.sharedPreferences.getString("profilzielgewichtam","").length()<1) {
                profildatenvorhanden = false;
            }
            if (MainViewModel.dataHolder.sharedPreferences.getString("profilzielgewicht","").length()<1) {
                profildatenvorhanden = false;
            }

            bProfil.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent dataIntent = new Intent(getActivity(), Editprofil.class);
                            startActivityForResult(dataIntent, REQUESTCODE);
                        }
                    });

            bDaten.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            jumpToKalender();
                        }
                    });

            // Without profile data the statistics button is dimmed to 0.2 alpha and gets no click
            // listener.
            if (profildatenvorhanden) {
                bStatistik.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                jumpToStatistik();
                            }
                        });
                 bStatistik.setAlpha(1.0f);
            } else {
                bStatistik.setOnClickListener(null);
                bStatistik.setAlpha(0.2f);
            }

            // Jumps from Main Menu ***************
            if (MainViewModel.dataHolder.subseite.equals("Kalender")) {
                // Posting defers the jump until the current main-thread work, including this view
                // creation, has finished.
                new Handler(Looper.getMainLooper())
                        .post(new Runnable() {
                            @Override
                            public void run() {
                                jumpToKalender();
                            }
                        });
            }

            // A Statistik jump request is honoured only when profile data exists; otherwise it
            // stays set in subseite.
            if (profildatenvorhanden) {
                if (MainViewModel.dataHolder.subseite.equals("Statistik")) {
                    new Handler(Looper.getMainLooper())
                            .post(new Runnable() {
                                @Override
                                public void run() {
                                    jumpToStatistik();
                                }
                            });
                }
            }
        }

        public void onActivityResult(int requestCode, int resultCode, Intent data ) {

            super.onActivityResult(requestCode, resultCode, data);

            if (requestCode == REQUESTCODE) {  // = 2855
                Log.d(TAG, "return from EDITPROFIL avtivity");
                // Any return from Editprofil, including a cancel, reruns initGui so the profile
                // flag and buttons reflect the edited preferences.
                initGui();
            }
        }

        private void jumpToKalender() {
            // Clearing subseite stops initGui from repeating the jump.
            MainViewModel.dataHolder.subseite = "";
            // The plan date is set to the current time.
            MainViewModel.dataHolder.wpDate = Calendar.getInstance();
            MainViewModel.dataHolder.viewPagerAdapter.add(new TagesplanErfassungFragment());
            // After adding the new page, the pager is moved to the position given by the item
            // count, and swiping is then disabled.
            MainViewModel.dataHolder.viewPager.setCurrentItem(MainViewModel.dataHolder.viewPagerAdapter.getItemCount());
            MainViewModel.dataHolder.viewPager.setUserInputEnabled(false);
        }


        private void jumpToStatistik() {
            // wird von mehreren stellen gerufen
            MainViewModel.dataHolder.subseite = "";
            // Called from the button and from the subseite jump, both of which require profile
            // data.
            Intent dataIntent = new Intent(getActivity(), Statistik.class);
            startActivity(dataIntent);
        }

    }
