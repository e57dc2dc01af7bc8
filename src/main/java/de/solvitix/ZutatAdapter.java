/*
 * Lists the ingredients of MainViewModel.dataHolder.zutaten in a RecyclerView, scaling amounts and
 * points by faktor, and reorders that same shared list when a row is dragged. Rows are built by
 * ZutatViewHolder, which also routes clicks to editrezept. The ItemTouchHelperContract callbacks
 * colour the dragged row and swap entries, then renumber every entry to its new index.
 */
package de.solvitix;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.text.DecimalFormat;
import java.util.Collections;

public class ZutatAdapter extends RecyclerView.Adapter<ZutatViewHolder> implements ZutatItemMoveCallback.ItemTouchHelperContract {
    private final String TAG = "ZutatAdapter";
    /**
     * Prints at most two decimals without trailing zeros: 2.50 becomes 2.5 and 3.0 becomes 3.
     */
    DecimalFormat nk2 = new DecimalFormat("###0.##");
    boolean moved = false;
    Editrezept editrezept;
    float faktor;
    int aktport;
    private Context context;

    public ZutatAdapter(Context context, float faktor, int aktport, Editrezept editrezept) {
        this.context = context;
        this.faktor = faktor;
        this.aktport = aktport;
        this.editrezept = editrezept;
    }

    @Override
    public ZutatViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rowView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.zutat_info, parent, false);
        return new ZutatViewHolder(rowView, editrezept);
    }

    @Override
    public void onBindViewHolder(ZutatViewHolder holder, int position) {
        holder.setIsRecyclable(false);
        float anzahl = 0;
        // The stored amount is a string; a value that is not a number makes parseFloat throw
        // NumberFormatException.
        anzahl = faktor * Float.parseFloat(MainViewModel.dataHolder.zutaten.get(position).getAnzahl());
        String anzahl2;
        anzahl2 = nk2.format(anzahl) + " ";
        String einheit = "";
        einheit = Parameter.zutateneinheit[MainViewModel.dataHolder.zutaten.get(position).getEinheit()];
        if (einheit.equals("löschen") || einheit.equals(" ")) einheit = "";
        if (!einheit.equals("")) anzahl2 = anzahl2 + einheit + " ";
        // A zero amount with no unit drops the amount prefix, so only the name and points remain.
        if (anzahl == 0 && einheit.equals("")) anzahl2 = "";
        String name = Helper.berechneaufPortion(MainViewModel.dataHolder.zutaten.get(position).getBezeichnung(), aktport);
        String punkte = MainViewModel.dataHolder.zutaten.get(position).getPunkte();
        float p = Float.parseFloat(punkte);
        // With faktor 2, amount 1.5, unit EL, points 0.75 and a name that comes back as Zucker,
        // the line reads "3 EL Zucker (1.5)".
        String zeile = anzahl2 + name + " (" + nk2.format(p * faktor) + ")";
        holder.zutatenzeile.setText(zeile);
        holder.bindTo(zeile);
    }

    @Override
    public int getItemCount() {
        return MainViewModel.dataHolder.zutaten.size();
    }

    @Override
    public void onRowMoved(int fromPosition, int toPosition) {
        // Moving by adjacent swaps shifts each item in between by one: moving 0 to 2 turns [A, B,
        // C] into [B, C, A]. The moved flag turns true only when a swap happens.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(MainViewModel.dataHolder.zutaten, i, i + 1);
                moved = true;
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(MainViewModel.dataHolder.zutaten, i, i - 1);
                moved = true;
            }
        }
        // Editzutat finds a row by its number, which must stay its list position.
        for (int i = 0; i < MainViewModel.dataHolder.zutaten.size(); i++)
            MainViewModel.dataHolder.zutaten.get(i).setNummer(i);
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onRowSelected(ZutatViewHolder myViewHolder) {
        myViewHolder.rowView.setBackgroundColor(Color.GRAY);
    }

    @Override
    public void onRowClear(ZutatViewHolder myViewHolder) {
        myViewHolder.rowView.setBackgroundColor(Color.WHITE);
    }

}
