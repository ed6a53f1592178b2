// Stand-in for the SDK's proxy (proxy.*), chosen by type like app.dispatch.AdEventDispatcher:
// type 9 wraps a compiled SQLiteStatement; types 20 (native) and 23 (feed) are an ad item's event
// listener, whose events go to the app's dispatcher of the same type and target.
package proxy;

import android.database.sqlite.SQLiteStatement;

import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.comm.util.AdError;

import app.dispatch.AdEventDispatcher;

public class ProxyDispatcher implements NativeADEventListener {
    private final Object target;
    private final int type;

    public ProxyDispatcher(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    public void bindString(int index, String value) {
        ((SQLiteStatement) target).bindString(index, value);
    }

    public void bindLong(int index, long value) {
        ((SQLiteStatement) target).bindLong(index, value);
    }

    public long executeInsert() {
        return ((SQLiteStatement) target).executeInsert();
    }

    public void close() {
        ((SQLiteStatement) target).close();
    }

    @Override
    public void onADExposed() {
        new AdEventDispatcher(target, type).onADExposed();
    }

    @Override
    public void onADClicked() {
        new AdEventDispatcher(target, type).onADClicked();
    }

    @Override
    public void onADError(AdError adError) {
        new AdEventDispatcher(target, type).onADError(adError);
    }

    @Override
    public void onADStatusChanged() {
        new AdEventDispatcher(target, type).onADStatusChanged();
    }
}
