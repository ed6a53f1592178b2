package flc.ast;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.event.EventStatProxy;

/**
 * The app's base screen: the framework's screen plus the hand-over of the screen's ad container.
 */
public abstract class BaseAc<DB extends ViewDataBinding> extends BaseNoModelActivity<DB> {

    protected void getStartEvent1(ViewGroup container) {
        // Hands this screen and its ad container, such as a binding's event1Container, to the
        // event statistics.
        EventStatProxy.getInstance().statEvent1(this, container);
    }
}
