// Stand-in for the picture selector's com.stark.picselect.fragment.SelectVideoFragment: the grid of videos; a tap
// previews from list 1 (AdEventDispatcher of any type but 3).
package com.stark.picselect.fragment;

public class SelectVideoFragment extends MediaGridFragment {
    @Override
    protected int getMediaType() {
        return 1;
    }

    @Override
    protected int getClickType() {
        return 4;
    }
}
