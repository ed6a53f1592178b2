// Stand-in for the picture selector's com.stark.picselect.fragment.SelectAllFragment: the grid of all pictures and
// videos; a tap previews from list 0 (AdEventDispatcher type 3).
package com.stark.picselect.fragment;

public class SelectAllFragment extends MediaGridFragment {
    @Override
    protected int getMediaType() {
        return 0;
    }

    @Override
    protected int getClickType() {
        return 3;
    }
}
