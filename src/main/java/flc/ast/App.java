package flc.ast;

import android.app.Application;

import app.dispatch.ContextHolder;

import com.blankj.utilcode.util.Utils;
import com.stark.teleprompter.lib.db.TaiciDbHelper;

import core.AppContext;

/**
 * The app's Application: sets up what the code reads at run time (utilcode, the script database
 * and the shared application context).
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Set up first so utilcode and ContextHolder.get work for everything created after it.
        Utils.init(this);
        AppContext.context = this;
        new ContextHolder(this);
        // The script database is set up before any screen reads it.
        TaiciDbHelper.init(this);
    }
}
