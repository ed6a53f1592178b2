/*
 * Connects a lifecycle Observer to PrompterFragment: the fragment is held so that each change can
 * reach its adapter through a static accessor.
 */
package observer;

import androidx.lifecycle.Observer;

import com.stark.teleprompter.lib.db.TaiciBean;

import flc.ast.fragment.PrompterFragment;

import java.util.List;

/**
 * Puts every new list of saved scripts into PrompterFragment's adapter.
 */
public final class TaiciListObserver implements Observer<List<TaiciBean>> {
    public final PrompterFragment fragment;
    public final int kind;

    public TaiciListObserver(PrompterFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onChanged(List<TaiciBean> taiciBeans) {
        // setList swaps in the whole list rather than merging it, so the adapter shows exactly the
        // latest emission.
        PrompterFragment.getPrompterAdapter(this.fragment).setList(taiciBeans);
    }
}
