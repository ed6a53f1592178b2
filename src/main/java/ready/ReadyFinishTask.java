package ready;

import android.view.View;

import flc.ast.view.ReadyView;

/**
 * Runs on the UI thread at the end of ReadyView's countdown: hides the view and tells its delegate.
 */
public final class ReadyFinishTask implements Runnable {
    public final ReadyView view;
    public final int kind;

    public ReadyFinishTask(ReadyView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // The view is hidden before the delegate runs, so the delegate already sees it gone.
        this.view.setVisibility(View.GONE);
        // With no delegate set, the countdown end only hides the view.
        if (this.view.delegate != null) {
            this.view.delegate.readyFinish();
        }
    }
}
