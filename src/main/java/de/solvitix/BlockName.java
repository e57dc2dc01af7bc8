/*
 * Names the meal blocks of a day and turns a stored integer back into its block name, using a
 * lookup table that is filled once when the enum loads.
 */
package de.solvitix;

import java.util.HashMap;
import java.util.Map;

public enum BlockName {
    Frühstück(0),Mittag(1),Abend(2),Snack(3),Bonus(4);
    private int value;
    private static Map<Integer,BlockName> int2BlockNameMap = new HashMap<Integer,BlockName>();

    static {
        for (BlockName s : BlockName.values()) {
            int2BlockNameMap.put(s.value, s);
        }
    }
    /**
     * Gives the name of the block with that value, e.g. 2 gives "Abend". A value that belongs to
     * no block, such as 5, makes the map return null, and calling name() on it throws a
     * NullPointerException.
     */
    public static String toBlockName(int blockNameValue) {
        return int2BlockNameMap.get(blockNameValue).name();
    }
    BlockName(int value) {this.value = value  ;}
    public int value() {return value;}
}
