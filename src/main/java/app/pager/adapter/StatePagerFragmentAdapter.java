/*
 * Serves fragments to a ViewPager2 through FragmentStateAdapter, asking a StateFragmentProvider
 * for each position. The page count and provider are fixed when the adapter is constructed.
 */
package app.pager.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public class StatePagerFragmentAdapter extends FragmentStateAdapter {

    public int count;
    public StateFragmentProvider provider;

    /**
     * For a pager inside an activity: its pages live in that activity's fragment manager.
     */
    public StatePagerFragmentAdapter(FragmentActivity fragmentActivity, int count, StateFragmentProvider provider) {
        super(fragmentActivity);
        this.count =  count;
        this.provider = provider;
    }

    /**
     * For a pager inside a fragment: its pages live in that fragment's child fragment manager.
     */
    public StatePagerFragmentAdapter(Fragment fragment, int count, StateFragmentProvider provider) {
        super(fragment);
        this.count = count;
        this.provider = provider;
    }

    @Override
    public Fragment createFragment(int position) {
        // Returns null when no provider was supplied; otherwise the provider decides which
        // fragment belongs at each position.
        if (provider == null) return null;
        return provider.getFragment(position);
    }

    @Override
    public int getItemCount() {
        // Reports the stored count, which can be set to any value.
        return count;
    }

    public interface StateFragmentProvider {
        Fragment getFragment(int position);
    }

}
