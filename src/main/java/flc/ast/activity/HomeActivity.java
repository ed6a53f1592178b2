/*
 * Adds all three pages to the container in one transaction, then shows one and hides the others,
 * coloring its tab; tab clicks later route through onClickCallback to showPage. Hidden pages stay
 * added, so each keeps its state between switches. Page i and tab i share an index.
 */
package flc.ast.activity;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.CreateScriptFragment;
import flc.ast.fragment.ExplainOrallyFragment;
import flc.ast.fragment.PrompterFragment;

import stark.common.basic.base.BaseNoModelFragment;

/**
 * The launcher: hosts the three pages (page types 2, 3 and 4) and a tab bar that switches them.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    /**
     * The order here must match mTabs: index i is both the page and the tab that shows it.
     */
    private final BaseNoModelFragment<?>[] mPages = {
            new ExplainOrallyFragment(), new CreateScriptFragment(), new PrompterFragment()};
    private TextView[] mTabs;

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        mTabs = new TextView[]{mDataBinding.tvTab1, mDataBinding.tvTab2, mDataBinding.tvTab3};
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mPages.length; i++) {
            mTabs[i].setOnClickListener(this);
            transaction.add(R.id.fl_home_container, mPages[i]);
        }
        // Runs the adds at once so the pages are in the manager before showPage's transaction
        // shows and hides them.
        transaction.commitNow();
        showPage(0);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        // A clicked view that matches no tab changes nothing.
        for (int i = 0; i < mTabs.length; i++) {
            if (v == mTabs[i]) {
                showPage(i);
            }
        }
    }

    private void showPage(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mPages.length; i++) {
            if (i == index) {
                transaction.show(mPages[i]);
            } else {
                transaction.hide(mPages[i]);
            }
            // Both colors are ARGB with full alpha: the first for the selected tab, the second for
            // the rest.
            mTabs[i].setTextColor(i == index ? 0xFF2E7CF6 : 0xFF888888);
        }
        transaction.commitNow();
    }
}
