package de.solvitix.migration;

import androidx.recyclerview.widget.DiffUtil;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Objects;

/**
 * No index or uniqueness on DATUM/DAYPOS/BLOCKPOS, so the same slot can appear in several rows.
 */
@Entity(tableName = "wochenplan", inheritSuperIndices = false)
public class DBWochenplan {

    /**
     * Rows count as the same item when DATUM matches, so several rows on one date are treated as
     * one item.
     */
    public static DiffUtil.ItemCallback<DBWochenplan> DIFF_CALLBACK_wochenplaneintrag =new DiffUtil.ItemCallback<DBWochenplan>() {

        @Override
        public boolean areItemsTheSame(DBWochenplan oldItem, DBWochenplan newItem) {
            // Integer.equals on a null DATUM in the old item throws; 20 vs 20 compares by value,
            // not identity.
            return (oldItem.getDATUM().equals(newItem.getDATUM()) ? true : false);
        }
        @Override
        public boolean areContentsTheSame(DBWochenplan oldItem, DBWochenplan newItem) {
            if (!Objects.equals(oldItem.getID(), newItem.getID()))
                return false;
            if (!Objects.equals(oldItem.getDAYPOS(), newItem.getDAYPOS()))
                return false;
            if (!Objects.equals(oldItem.getBLOCKPOS(), newItem.getBLOCKPOS()))
                return false;
            // A null EINTRAG in the old item throws; the rest go through Objects.equals and accept
            // nulls.
            if (!oldItem.getEINTRAG().equals(newItem.getEINTRAG()) )
                return false;
            if (!Objects.equals(oldItem.getPUNKTE(), newItem.getPUNKTE()))
                return false;

            return true;
        }
    };




    /**
     * Room fills ID on insert when it is null; a set ID is stored as given.
     */
    @PrimaryKey(autoGenerate = true)
    private Integer ID;

    private Integer DATUM;

    private Integer DAYPOS;

    private Integer BLOCKPOS;

    private String EINTRAG;

    private Integer PUNKTE;




    /**
     * Room needs a no-argument constructor to build rows read from the cursor.
     */
    public DBWochenplan(){

    }


    @Override
    public String toString(){

        return "Wochenplaneintrag{" +
                "datum=" + getDATUM() +
                "blockpos=" + getBLOCKPOS() +
                ", daypos='" + getDAYPOS() + '\'' +
                '}';
    }

    /**
     * Ignores ID and DATUM, so the same entry on different dates counts as equal.
     */
    @Override
    public boolean equals(Object o){
        if (o == this)
            return true;
        // Any non-DBWochenplan argument throws ClassCastException, and null throws on the next
        // line.
        DBWochenplan p = (DBWochenplan) o;
        if (!Objects.equals(p.getDAYPOS(), this.getDAYPOS()))
            return false;
        if (!Objects.equals(p.getBLOCKPOS(), this.getBLOCKPOS()))
            return false;
        // A null EINTRAG in the other object throws here.
        if (!p.getEINTRAG().equals(this.getEINTRAG()) )
            return false;
        if (!Objects.equals(p.getPUNKTE(), this.getPUNKTE()))
            return false;
        //Alle relevanten Tests bestanden
        return true;
    }



    public Integer getID() {
        return ID;
    }

    public void setID(Integer ID) {
        this.ID = ID;
    }

    public Integer getDATUM() {
        return DATUM;
    }

    public void setDATUM(Integer DATUM) {
        this.DATUM = DATUM;
    }

    public Integer getDAYPOS() {
        return DAYPOS;
    }

    public void setDAYPOS(Integer DAYPOS) {
        this.DAYPOS = DAYPOS;
    }

    public Integer getBLOCKPOS() {
        return BLOCKPOS;
    }

    public void setBLOCKPOS(Integer BLOCKPOS) {
        this.BLOCKPOS = BLOCKPOS;
    }

    public String getEINTRAG() {
        return EINTRAG;
    }

    public void setEINTRAG(String EINTRAG) {
        this.EINTRAG = EINTRAG;
    }

    public Integer getPUNKTE() {
        return PUNKTE;
    }

    public void setPUNKTE(Integer PUNKTE) {
        this.PUNKTE = PUNKTE;
    }
}
