/*
 * Maps one row of the plaene table: an entry text with a points value, placed by datum, day
 * position and block position, and keyed by an integer id. DIFF_CALLBACK_wochenplaneintrag lets
 * paged list adapters match rows by id and redraw those whose placement, text or points changed,
 * while equals compares the same content fields without id and datum.
 */
package de.solvitix.entity;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Objects;

@Entity(tableName = "plaene")
public class DBWochenplan {
// ------------------------------ FIELDS ------------------------------

    public static DiffUtil.ItemCallback<DBWochenplan> DIFF_CALLBACK_wochenplaneintrag =
            new DiffUtil.ItemCallback<DBWochenplan>() {
                // Entries count as the same list item when their id matches.
                @Override
                public boolean areItemsTheSame(@NonNull DBWochenplan oldItem, @NonNull DBWochenplan  newItem) {
                    if (Objects.equals(oldItem.getId(), newItem.getId())){
                            return true;
                    }
                    return false;
                }
                @Override
                public boolean areContentsTheSame(@NonNull DBWochenplan  oldItem, @NonNull DBWochenplan  newItem) {
                    // The id is checked again here, then daypos, blockpos, eintrag and punkte in
                    // turn; datum is never compared, so a row whose only change is its datum is
                    // not redrawn.
                    if (!Objects.equals(oldItem.getId(), newItem.getId()))
                    {
                        return false;
                    }
                    if (!Objects.equals(oldItem.getDaypos(), newItem.getDaypos()))
                    {
                        return false;
                    }
                    if (!Objects.equals(oldItem.getBlockpos(), newItem.getBlockpos()))
                    {
                        return false;
                    }
                    // eintrag is called with equals on the old item, so a null eintrag there
                    // throws NullPointerException, while a null on the new item only yields false.
                    if (! oldItem.getEintrag().equals(newItem.getEintrag()))
                    {
                        return false;
                    }
                    if (!Objects.equals(oldItem.getPunkte(), newItem.getPunkte()))
                    {
                        return false;
                    }
                    return true;
                }
            };


    /**
     * The id is the primary key without autoGenerate, so a caller must set it before insert.
     */
    @NonNull
    @PrimaryKey
    private Integer id;

    @ColumnInfo(name = "datum")
    private Integer datum;

    @ColumnInfo(name = "daypos")
    private Integer daypos;

    @ColumnInfo(name = "blockpos")
    private Integer blockpos;

    @ColumnInfo(name = "eintrag")
    private String eintrag;

    @ColumnInfo(name = "punkte")
    private Integer punkte;

    // -------------------------- OTHER METHODS --------------------------

    @NonNull
    @Override
    public String toString() {
        // Only datum, blockpos and daypos appear in the text.
        return "Wochenplaneintrag{" +
                "datum=" + getDatum() +
                "blockpos=" + getBlockpos() +
                ", daypos='" + getDaypos() +
                "'}";
    }


    /**
     * Equality ignores id and datum: entries with ids 1 and 2 on different dates are equal when
     * daypos, blockpos, eintrag and punkte all match.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // The cast throws ClassCastException for an object of another type, and a null argument
        // throws NullPointerException at the first getter call.
        DBWochenplan cmpobj = (DBWochenplan) obj;
        if (!Objects.equals(cmpobj.getDaypos(), this.getDaypos()))
        {
            return false;
        }
        if (!Objects.equals(cmpobj.getBlockpos(), this.getBlockpos()))
        {
            return false;
        }
        if (!cmpobj.getEintrag().equals(this.getEintrag())){
            return false;
        }
        if (!Objects.equals(cmpobj.getPunkte(), this.getPunkte())){
            return false;
        }

        return true;
    }
// --------------------- GETTER / SETTER METHODS ---------------------


    public Integer getId() {
        return id;
    }

    public void setId(Integer in_id) {
        this.id = in_id;
    }

    public Integer getDatum() {
        return datum;
    }

    public void setDatum(Integer Datum) {
        this.datum = Datum;
    }

    public Integer getDaypos() {
        return daypos;
    }

    public void setDaypos(Integer in_daypos) {
        this.daypos = in_daypos;
    }

    public Integer getBlockpos() {
        return blockpos;
    }

    public void setBlockpos(Integer blockpos) {
        this.blockpos = blockpos;
    }

    public String getEintrag() {
        return eintrag;
    }

    public void setEintrag(String in_eintrag) {
        this.eintrag = in_eintrag;
    }


    public Integer getPunkte() {
        return punkte;
    }

    public void setPunkte(Integer in_punkte) {
        this.punkte = in_punkte;
    }


}
