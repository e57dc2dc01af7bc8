/*
 * Shows the day plan held in MainViewModel.dataHolder.tempTagesplanList as a list in which rows
 * with block position 0 are block headers and all other rows are editable entry and points pairs.
 * Edits go straight back into that shared list. Entry text is stored, filling the last row of a
 * block adds an empty row after it, and emptying a middle row removes it. Points are parsed to
 * tenths and stored, with the sign flipped in the Bonus block. After changes the points total is
 * recomputed through dataHolder.tagesplan. Long presses on headers and entries record the clicked
 * item in the data holder and open the copy popup.
 */
package de.solvitix;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import de.solvitix.entity.DBWochenplan;

public class TagesplanAdapter extends RecyclerView.Adapter<TagesplanAdapter.TagesplanViewHolder> {

    private static final String TAG = "TagesplanAdapter";
    final int HEADER = 0;
    /**
     * Row being bound or edited. The listeners reassign it from the list at their own position
     * before use, because otherwise it still points to whichever row was bound last.
     */
    DBWochenplan dbWochenplanHolder;
    /**
     * Parent RecyclerView from the latest onCreateViewHolder call. showPopUpcopy uses it as
     * context and inflation parent, so it is null until a holder has been created.
     */
    ViewGroup parent;
    AlertDialog copyDialog;
    /**
     * Dialog message, set by the long-press listeners just before they call showPopUpcopy.
     */
    String headertext;

    @Override
    public long getItemId(int position) {
        // The id is the adapter position, so ids shift whenever rows are inserted or removed.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so a holder created for one position is never
        // offered for another.
        return position;
    }

    @Override
    public TagesplanViewHolder onCreateViewHolder(ViewGroup parentin, int viewType) {
        parent = parentin;
        View view;
        view = LayoutInflater.from(parentin.getContext()).inflate(R.layout.tagesplanerzeile, parentin, false);
        return new TagesplanViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // The count includes header rows, since they are entries of the same list with block
        // position 0.
        return MainViewModel.dataHolder.tempTagesplanList.size();
    }


    @Override
    public void onBindViewHolder(TagesplanViewHolder holder, final int position) {
        // Holders are not recycled, so the TextWatchers and listeners added below never pile up on
        // a reused view.
        holder.setIsRecyclable(false);

        // Both sections start hidden and exactly one of them is made visible below, depending on
        // whether the row is a header.
        holder.linearLayoutHeader.setVisibility(View.GONE);
        holder.linearLayoutEintrag.setVisibility(View.GONE);

        dbWochenplanHolder = MainViewModel.dataHolder.tempTagesplanList.get(position);

        // Block name for the row's daypos. Comparing it with BlockName.Bonus selects the Bonus
        // handling throughout this method.
        String daypos = BlockName.toBlockName(dbWochenplanHolder.getDaypos()) ;

        // Block position 0 marks the header row of a block; the Bonus header gets no long-press
        // action.
        if (dbWochenplanHolder.getBlockpos() == 0) {
            holder.linearLayoutHeader.setVisibility(View.VISIBLE);
            holder.headertext.setText(daypos);
            if (!daypos.equals(BlockName.Bonus.toString())) {
                setHeaderListener(holder.headertext, dbWochenplanHolder); // Header click Listener
            }
        } else {
            // Bonuszeile mit leerem Eintrag abschalten
            if (daypos.equals(BlockName.Bonus.toString())) {
                // An empty Bonus row has both its entry and points fields disabled.
                if  (!(dbWochenplanHolder.getEintrag().length() > 0)) {
                    holder.eintrag.setEnabled(false);
                    holder.punkte.setEnabled(false);
                }
            }
            holder.linearLayoutEintrag.setVisibility(View.VISIBLE);
            holder.eintrag.setText(dbWochenplanHolder.getEintrag());
            // normColor is applied only when it is greater than zero; otherwise the row keeps its
            // layout background.
            if (MainViewModel.dataHolder.normColor>0) {
                holder.linearLayoutEintrag.setBackgroundColor(MainViewModel.dataHolder.normColor);
            }
            if (!daypos.equals(BlockName.Bonus.toString())) {
                setEintragListener(dbWochenplanHolder, holder.eintrag, holder.punkte); // click Listener
            } else {
                // Non-empty Bonus entries are tinted with colorIndividuell instead of getting the
                // long-press listener.
                if (holder.eintrag.getText().length()>0) {
                    holder.linearLayoutEintrag.setBackgroundColor(ContextCompat.getColor(MainViewModel.context, R.color.colorIndividuell));
                }
            }
        }
        // Header rows stop here, so they get no text watchers, points text, filter or focus
        // listener.
        if (dbWochenplanHolder.getBlockpos() == 0) {
            return;
        }

        // Listener für Änderungen der Punktewerte NUR für alle Zeilen die kein Tagesnamen enthalten
        String originalString = MainViewModel.dataHolder.tempTagesplanList.get(position).getEintrag();
        // The text is set from the list before the watcher is attached, so this write does not
        // trigger it.
        holder.eintrag.setText(originalString);
        holder.eintrag.setImeOptions(EditorInfo.IME_ACTION_DONE);
        holder.eintrag.setRawInputType(InputType.TYPE_CLASS_TEXT);

        // EintragListener (holder.eintrag) ****************************
        holder.eintrag.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Re-read from the list at this row's position, because the shared field may have
                // been overwritten by a later bind.
                dbWochenplanHolder = MainViewModel.dataHolder.tempTagesplanList.get(position);
                String eintrag = holder.eintrag.getText().toString();
                Log.d(TAG, "#### after holder.eintrag.getText().toString()=" + eintrag);

                // Punktefeld dieses Eintragfeldes enablen (weil es evtl. zuvor disablet wurde)
                holder.punkte.setEnabled(true);

                // ****************************
                if (!(dbWochenplanHolder.getEintrag().toString().equals(eintrag))) {
                    // True when the next row belongs to a later day block, so this row is the last
                    // of its block. For example, with daypos values 1, 1, 2 the second row is the
                    // last of block 1.
                    boolean letzterEintrag = MainViewModel.dataHolder.tempTagesplanList.get(position + 1).getDaypos() > dbWochenplanHolder.getDaypos();
                    // A non-empty edit in the middle of a block is stored. Any edit of the last
                    // row is stored and an empty row is inserted after it. An emptied middle row
                    // is removed after the delay below.
                    if (!letzterEintrag && eintrag.length() > 0) {
                        MainViewModel.dataHolder.tempTagesplanList.get(position).setEintrag(eintrag);
                        checkForUpdate();
                    } else if (letzterEintrag) {
                        MainViewModel.dataHolder.tempTagesplanList.get(position).setEintrag(eintrag);
                        insertEntry(dbWochenplanHolder, position);
                    } else {
                        // Delete nur mit Verzögerung
                        Thread t = new Thread(() -> {
                            try {
                                // The delete waits 200 ms on a separate thread and only happens if
                                // the field is still empty by then, so text retyped within that
                                // time keeps the row. The check and the delete run on the main
                                // thread, which binds and edits the same list.
                                Thread.sleep(200);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            new Handler(Looper.getMainLooper()).post(() -> {
                                if (holder.eintrag.getText().length()==0) {
                                    deleteEntry(dbWochenplanHolder, position);
                                }
                            });
                        });
                        t.start();
                    }
                }
                // ****************************
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Punkte einsetzen, im Bonus mit umgekehrtem Vorzeichen
        if (daypos.equals(BlockName.Bonus.toString())) {
            // Bonus points are stored negative and displayed with the sign flipped; for example, a
            // stored -30 is formatted from 30.
            holder.punkte.setText(getFormatedPunkte(dbWochenplanHolder, true));
        } else {
            holder.punkte.setText(getFormatedPunkte(dbWochenplanHolder, false));
        }

        // Bei leerem Eintrag, muss auch das Punktefeld leer und disabled sein
        if (originalString.length() == 0) {
            holder.punkte.setText("");
            holder.punkte.setEnabled(false);
        }

        // PUNKTElistener (holder.punkte) ****************************
        holder.punkte.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String punkte = holder.punkte.getText().toString();

                // Ein Minuszeichen wird nicht akzeptiert und unterdrückt
                if (punkte.contains("-")) {
                    // Calling setText with the cleaned text re-enters this watcher once.
                    punkte = punkte.replace("-", "");
                    holder.punkte.setText(punkte);
                }

                dbWochenplanHolder = MainViewModel.dataHolder.tempTagesplanList.get(position);
                String originalPunkte = getFormatedPunkte(dbWochenplanHolder, false);
                if (daypos.equals(BlockName.Bonus.toString())) {
                    originalPunkte = getFormatedPunkte(dbWochenplanHolder, true);
                }

                // The stored value is formatted exactly as the field shows it, so rewriting the
                // displayed value, including the re-entrant call above, does not store it again.
                if (originalPunkte.equals(punkte)) { // return weil nichts geändert wurde
                    return;
                }

                if (daypos.equals(BlockName.Bonus.toString())) {
                    // In Bonus the parsed value is negated before storing; for example, typing 3
                    // stores -30.
                    MainViewModel.dataHolder.tempTagesplanList.get(position).setPunkte(-getIntegerFromPunkte(punkte));
                } else {
                    MainViewModel.dataHolder.tempTagesplanList.get(position).setPunkte(getIntegerFromPunkte(punkte));
                }
                // Points edits only recompute the total; checkForUpdate is not called here.
                MainViewModel.dataHolder.tagesplan.updatePunktesummeFromTempList(false);

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // The decimal filter is attached only after the points text was set above, so that write
        // is not filtered.
        setFilter(holder.punkte, true);
        // The focus listener is bound to this position and checks the list size itself, since rows
        // may have been removed in the meantime.
        setOnFocusChangeListener(holder.punkte, position, true);
    }


    // Listener for Header (LongPress)
    private void setHeaderListener(final TextView tv, final DBWochenplan dbWochenplan) {
        tv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // A header long press targets the whole block: clickedBlockPos is -1, where entry
                // long presses store the real block position, and clickedDate is the plan date
                // wpDate.
                headertext = "Aktion für den Block " + tv.getText();

                MainViewModel.dataHolder.clickedDate = MainViewModel.dataHolder.wpDate;
                MainViewModel.dataHolder.clickedDayPos = dbWochenplan.getDaypos();
                MainViewModel.dataHolder.clickedBlockPos = -1;
                MainViewModel.dataHolder.clickedText = tv.getText().toString()+" vom "+ Helper.getDDMMYYYYFromCalendar(MainViewModel.dataHolder.clickedDate);

                showPopUpcopy();
                // Returning false leaves the long click unconsumed.
                return false;
            }
        });
    }


    public void showPopUpcopy() {

        // Relies on parent being set in onCreateViewHolder and on headertext being set by the
        // calling listener.
        Helper.hideKeyboard(parent.getContext());

        final AlertDialog.Builder builder = new AlertDialog.Builder(parent.getContext());

        // The dialog cannot be dismissed by back or by touching outside it.
        builder.setCancelable(false);
        builder.setMessage(headertext);

        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.popupcopy, parent, false);
        builder.setView(v);

        // Nothing here creates or shows the dialog; the view, the copyDialog field and the builder
        // are handed to handleCopyAction.
        MainViewModel.dataHolder.handleCopyAction(v, copyDialog, builder);
    }


    // Listener for Item Eintrag (LongPress)
    private void setEintragListener(final DBWochenplan dbWochenplan, final EditText et, final EditText punkte) {
        // The same Bonus exclusion as in onBindViewHolder, checked here on the numeric daypos.
        if (dbWochenplan.getDaypos() != BlockName.Bonus.value()) { // nur in den Tagesplänen
            et.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    headertext = "Aktion für Eintrag '" + dbWochenplan.getEintrag() + "'";

                    MainViewModel.dataHolder.clickedDate = MainViewModel.dataHolder.wpDate;
                    MainViewModel.dataHolder.clickedDayPos = dbWochenplan.getDaypos();
                    MainViewModel.dataHolder.clickedBlockPos = dbWochenplan.getBlockpos();
                    MainViewModel.dataHolder.clickedText = "Eintrag '"+ dbWochenplan.getEintrag()+"'";

                    showPopUpcopy();
                    return false;
                }
            });
        }
    }


    // FUNKTIONEN **********************************************************************
    private void insertEntry(DBWochenplan dbWochenplan, int position) {

        // This flag in the data holder is held true while the shared list is changed and is
        // cleared at the end.
        MainViewModel.dataHolder.internalUpdateRunning = true;
        // The new row copies date and day block, sits one block position after the filled row, and
        // has no id, empty text and zero points.
        DBWochenplan dbwp = new DBWochenplan();
        dbwp.setId(null);
        dbwp.setDatum(dbWochenplan.getDatum());
        dbwp.setDaypos(dbWochenplan.getDaypos());
        dbwp.setBlockpos(dbWochenplan.getBlockpos() + 1);
        dbwp.setEintrag("");
        dbwp.setPunkte(0);

        // nur im TempWochenplan zufügen.
        MainViewModel.dataHolder.tempTagesplanList.add((position + 1), dbwp);
        // Only the new row at position + 1 is announced to the RecyclerView.
        notifyItemInserted(position + 1);
        checkForUpdate();
        MainViewModel.dataHolder.internalUpdateRunning = false;
    }

    private void checkForUpdate() {

        // Recomputes the total and then asks the data holder to compare. withChangeCheck is raised
        // only when datachanged is set afterwards, and it is never reset here.
        MainViewModel.dataHolder.tagesplan.updatePunktesummeFromTempList(false);
        MainViewModel.dataHolder.checkForChangedData();
        if (MainViewModel.dataHolder.datachanged) {
            MainViewModel.dataHolder.withChangeCheck = true;
            Log.d(TAG, "Daten wurden verändert nach focus lost");
        } else {
            Log.d(TAG, "Daten wurden nicht verändert nach focus lost");
        }
    }

    private void deleteEntry(DBWochenplan dbWochenplan, int position) {

        MainViewModel.dataHolder.internalUpdateRunning = true;
        MainViewModel.dataHolder.tempTagesplanList.size();
        // Removes the row at the position captured when this row was bound.
        MainViewModel.dataHolder.tempTagesplanList.remove(position);

        // notifyDataSetChanged is posted, so the rows are redrawn once this removal and the new
        // total are done.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                notifyDataSetChanged();
            }
        });

        checkForUpdate();
        MainViewModel.dataHolder.internalUpdateRunning = false;
    }


    private String getFormatedPunkte(DBWochenplan dbWochenplan, boolean invert) {
        String s;
        // invert negates the value before formatting; it is used for Bonus rows, whose points are
        // stored negative.
        if (invert) {
            s = Helper.formatPunkteFromDB(-dbWochenplan.getPunkte());
        } else {
            s = Helper.formatPunkteFromDB(dbWochenplan.getPunkte());
        }
        return s;
    }


    private int getIntegerFromPunkte(String punkte) {
        int punkteZahl = 0;

        // Converts typed points to tenths: the comma becomes a dot, the value is multiplied by 10
        // and the cast truncates. For example, "2,5" gives 25, while empty input or a lone "."
        // gives 0.
        if (punkte.length()>0) {
            punkte = punkte.replace(',','.');
            if (!punkte.equals(".")) {
                float dezimal = Float.parseFloat(punkte) * 10;
                punkteZahl = (int) dezimal;
            }
        }
        return punkteZahl;
    }

    private void setFilter(EditText punkte, boolean setFilter) {
        // true attaches DecimalDigitsInputFilter(2, 1); false removes all filters.
        if (setFilter) {
            punkte.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2, 1)});
        } else {
            punkte.setFilters(new InputFilter[]{ });
        }
    }

    private void setOnFocusChangeListener(EditText punkte, final int position, boolean setlistener) {
        // With setlistener false, an empty listener replaces any earlier one.
        if (setlistener) {
            punkte.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (!hasFocus) {

                        // Position existiert evtl. nicht mehr in der Liste
                        if (!(MainViewModel.dataHolder.tempTagesplanList.size() - 1 >= position)) {
                            return;
                        }

                        dbWochenplanHolder = MainViewModel.dataHolder.tempTagesplanList.get(position);
                        // The total is recomputed on every focus loss, before the display check.
                        MainViewModel.dataHolder.tagesplan.updatePunktesummeFromTempList(false);
                        Log.d(TAG, "action=focus lost on position " + position  + " PunkteDB=" + dbWochenplanHolder.getPunkte() + " EditText="+punkte.getText().toString() );
                        String originalPunkte = getFormatedPunkte(dbWochenplanHolder, false);
                        if (dbWochenplanHolder.getDaypos() == BlockName.Bonus.value()) {
                            originalPunkte = getFormatedPunkte(dbWochenplanHolder, true);
                        }

                        // The field already shows the stored value, so nothing is rewritten.
                        if (originalPunkte.equals(punkte.getText().toString())) {
                            return;
                        }

                        // The filter is removed while the formatted stored value is written back
                        // and re-attached afterwards, so that setText is not subject to the
                        // filter.
                        setFilter(punkte, false);
                        // When verwerfen is set, the typed text stays in the field.
                        if (!MainViewModel.dataHolder.verwerfen) {
                            punkte.setText(originalPunkte);
                        }

                        setFilter(punkte, true);
                    }
                }
            });
        } else {
            punkte.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {

                    // absichtlich leer
                }
            });
        }

    }

    // View HOLDER *****************************************************************************
    class TagesplanViewHolder extends RecyclerView.ViewHolder {

        protected LinearLayout linearLayoutHeader;
        protected LinearLayout linearLayoutEintrag;

        protected TextView headertext;
        protected EditText eintrag;
        protected EditText punkte;


        /**
         * Looks up the header and entry sections of the tagesplanerzeile layout and their text
         * fields once per holder.
         */
        public TagesplanViewHolder(View v) {
            super(v);

            linearLayoutHeader = (LinearLayout) v.findViewById(R.id.wochenplanheader);
            linearLayoutEintrag=(LinearLayout) v.findViewById(R.id.wochenplaneintrag);

            headertext = (TextView) v.findViewById(R.id.headertext);
            eintrag = (EditText) v.findViewById(R.id.wpeintrag);
            punkte = (EditText) v.findViewById(R.id.wppunkte);
        }
    }

}
