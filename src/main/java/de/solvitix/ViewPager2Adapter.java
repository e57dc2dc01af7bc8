package de.solvitix;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

/**
 * Pages of the main ViewPager2: the pages MainActivity adds, and the day entry page that the day
 * planner adds at index 4 and removes again. Each added page gets a new item id, so a page added
 * after a removal is a new fragment.
 */
public class ViewPager2Adapter extends FragmentStateAdapter {
    private final ArrayList<Fragment> fragments = new ArrayList<>();
    private final ArrayList<Long> itemIds = new ArrayList<>();
    private long nextItemId = 0;

    public ViewPager2Adapter(FragmentActivity activity) {
        super(activity);
    }

    public void add(Fragment fragment) {
        fragments.add(fragment);
        itemIds.add(nextItemId++);
        notifyItemInserted(fragments.size() - 1);
    }

    public void remove(int position) {
        fragments.remove(position);
        itemIds.remove(position);
        notifyItemRemoved(position);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    @Override
    public long getItemId(int position) {
        return itemIds.get(position);
    }

    @Override
    public boolean containsItem(long itemId) {
        return itemIds.contains(itemId);
    }
}
