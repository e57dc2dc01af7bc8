/*
 * Declares one callback, setViewPager, which takes an int identifier.
 */
package de.solvitix;

public interface ViewPagerListener {
    void setViewPager(int viewPagerId);
}
