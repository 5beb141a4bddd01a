/*
 * Serves fragments to a ViewPager by asking a FragmentProvider for each position. The page count
 * is a separate field that starts at 0, so no pages appear until setCount is called.
 */
package app.pager.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.FragmentPagerAdapter;

public class PagerFragmentAdapter extends FragmentPagerAdapter {

    public FragmentProvider provider = null;
    public int count = 0;

    public PagerFragmentAdapter(FragmentManager fm, FragmentProvider provider) {
        super(fm);
        this.provider = provider;
    }
    @Override
    public Fragment getItem(int position) {
        // Returns null when no provider was given.
        if (provider == null) return null;
        return provider.getFragment(position);
    }
    public void setCount(int count) {
        this.count = count;
    }
    @Override
    public int getCount() {
        return count;
    }
    public interface FragmentProvider {
        Fragment getFragment(int position);
    }

}
