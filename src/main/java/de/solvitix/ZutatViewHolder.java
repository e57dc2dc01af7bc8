package de.solvitix;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class ZutatViewHolder extends RecyclerView.ViewHolder  {

    private final String TAG = "ZutatViewHolder";
    TextView zutatenzeile;
    View rowView;
    Editrezept editrezept;
    /**
     * editrezept receives the click; it can be swapped later through setEditrezept.
     */
    public ZutatViewHolder(View argument, Editrezept editrezept) {
        super(argument);
        this.editrezept = editrezept;
        rowView = argument;
        zutatenzeile = argument.findViewById(R.id.zutatzeile);
    }

    public void bindTo(final String dbzutatZeile) {
        zutatenzeile.setText(dbzutatZeile);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(TAG, "Zutat " + dbzutatZeile + " angeklickt");
                // The position is read at click time so a row that was dragged opens the
                // ingredient now at that index; a holder no longer in the adapter yields
                // NO_POSITION (-1) and the click is ignored.
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                Log.d(TAG, "Zutat Position " + position + " angeklickt");
                editrezept.startEditActivity(MainViewModel.dataHolder.zutaten.get(position));
            }
        });
    }

    public void setEditrezept(Editrezept editrezept) {
        this.editrezept = editrezept;
    }
}
