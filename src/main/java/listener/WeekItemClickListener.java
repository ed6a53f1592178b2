package listener;

import android.view.View;

import flc.ast.adapter.WeekAdapter;

import stark.common.basic.base.BaseWebviewActivity;
import stark.common.bean.StkResourceBean;

/**
 * Opens the week section's featured resource in the web page screen, titled with its name.
 */
public final class WeekItemClickListener implements View.OnClickListener {
    public final WeekAdapter adapter;
    public final StkResourceBean bean;

    /**
     * The bean is fixed here, so each featured card needs its own listener.
     */
    public WeekItemClickListener(WeekAdapter adapter, StkResourceBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public final void onClick(View view) {
        // The read url is opened as the page, and the resource name becomes its title.
        BaseWebviewActivity.open(this.adapter.getContext(), this.bean.getRead_url(), this.bean.getName());
    }
}
