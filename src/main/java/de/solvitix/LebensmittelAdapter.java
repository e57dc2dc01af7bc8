/*
 * Feeds paged food rows from the database into a RecyclerView, colours each row by its type, and
 * routes taps on rows. The fragment submits PagedLists, and the diff callback lets the adapter
 * update only the rows that changed. Each bound holder attaches a click listener to its row. With
 * internalSearch set, a tap copies the food into the shared temporary day plan and switches the
 * ViewPager through the listener. Otherwise it hands the item to the fragment stored by
 * setCallFragment, which therefore must be set before the first click.
 */
package de.solvitix;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import de.solvitix.entity.DBWochenplan;
import de.solvitix.entity.DBlebensmittel;

import java.text.DecimalFormat;

public class LebensmittelAdapter extends PagedListAdapter<DBlebensmittel, LebensmittelAdapter.LebensmittelViewHolder> {

    private static final String TAG = "LebensmittelAdapter";

    /**
     * Holds the fragment last passed to setCallFragment on this adapter instance.
     */
    public LebensmittellisteFragment lebensmittelListeFragment = null;         // für das Verarbeiten der Klicks

    ViewPagerListener mListener;            // Interface, um den ViewPager umzuschalten

    /**
     * Formats points with exactly one decimal, so 3 becomes 3.0. The separator follows the default
     * locale, so a German device shows 3,0.
     */
    static DecimalFormat formater = new DecimalFormat("0.0");

    public LebensmittelAdapter(ViewPagerListener viewPagerListener) {
        super(DBlebensmittel.DIFF_CALLBACK_Lebensmittel);
        mListener = viewPagerListener;
    }

    @NonNull
    @Override
    public LebensmittelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType){
        Context context = parent.getContext();
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // RecyclerView adds the row itself. With true, inflate would return the parent instead of
        // the row and attach the row too early.
        boolean shouldAttachToParentImmediately = false;

        View view  = layoutInflater.inflate(R.layout.lebensmittel_info, parent, shouldAttachToParentImmediately);
        LebensmittelViewHolder viewHolder = new LebensmittelViewHolder(view);
        return viewHolder;
    }

    public class LebensmittelViewHolder extends RecyclerView.ViewHolder {
        TextView bezeichnung, punkte;

        /**
         * findet die Felder der View und setzt die Hintergrundfarbe.
         */
        public LebensmittelViewHolder(View itemView) {
            super(itemView);
            // Only an initial colour; bindTo sets the colour again for every bound item.
            itemView.setBackgroundColor(ContextCompat.getColor(MainViewModel.context, R.color.colorIndividuell));
            bezeichnung = itemView.findViewById(R.id.food);
            punkte =itemView.findViewById(R.id.points);
        }

        public void bindTo(DBlebensmittel dBlebensmittel){
            bezeichnung.setText(dBlebensmittel.getBezeichnung());
            punkte.setText(formater.format(Helper.getDoubleFromPunkte(dBlebensmittel.getPunkte())));

            // The colour is set on every bind because holders are recycled, and skipping a branch
            // would leave the previous item's colour. getEigen wins over getSchweiz when both are
            // 1.
            if (dBlebensmittel.getEigen() == 1)
               itemView.setBackgroundColor(ContextCompat.getColor(MainViewModel.context, R.color.colorIndividuell));
            else if (dBlebensmittel.getSchweiz() == 1)
                itemView.setBackgroundColor(ContextCompat.getColor(MainViewModel.context, R.color.colorCH));
            else
                itemView.setBackgroundColor(MainViewModel.dataHolder.normColor);


            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d(TAG,"Lebensmittel "+dBlebensmittel.getBezeichnung()+" angeklickt");
                    if (MainViewModel.dataHolder.internalSearch){
                        // wenn komme von Wochenplan, dann eintragen
                        DBWochenplan dbWochenplan = new DBWochenplan();
                        dbWochenplan.setId(null);
                        dbWochenplan.setEintrag(dBlebensmittel.getBezeichnung());
                        // Points are stored as tenths in an int: the value's text is parsed as a
                        // float, multiplied by 10 and truncated, so 2.5 becomes 25.
                        dbWochenplan.setPunkte((int) (Float.valueOf(dBlebensmittel.getPunkte().toString()) * 10));
                        dbWochenplan.setDatum(99999999);
                        dbWochenplan.setDaypos(MainViewModel.dataHolder.clickedDayPos);
                        dbWochenplan.setBlockpos(MainViewModel.dataHolder.clickedBlockPos);
                        // Day and block come from clickedDayPos and clickedBlockPos in the
                        // dataHolder, and the entry is inserted together with tempTagesplanList.
                        MainViewModel.dataHolder.insertDBWochenplanInternal(dbWochenplan,MainViewModel.dataHolder.tempTagesplanList);

                        // Switches the pager to page index 4 after the entry is inserted.
                        mListener.setViewPager(4);

                    }else {
                        lebensmittelListeFragment.startEditActivity(dBlebensmittel);
                    }
                }
            });


        }


    }

    /**
     * wird verwendet um einen Click auf einen Eintrag zu behandeln und das dann einen Aufruf eines
     * Editlebensmittel-Activits zu machen. Das Callfragment wird vom Fragment gesetzt und hier
     * dann benutzt
     **/
    public void setCallFragment(LebensmittellisteFragment callFragemnet) {
        this.lebensmittelListeFragment = callFragemnet;
    }

    @Override
    public void onBindViewHolder(LebensmittelViewHolder holder, int position) {
        // With placeholders enabled, getItem returns null for rows not loaded yet. Such holders
        // stay unbound until their page arrives.
        DBlebensmittel dBlebensmittel = getItem(position);
        if(dBlebensmittel != null ){
            holder.bindTo(dBlebensmittel);
        }
    }
}
