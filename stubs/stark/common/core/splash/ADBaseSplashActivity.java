// Stand-in for the maker's framework stark.common (no registry serves it): the splash-ad screen base.
// A plain stand-in: no ad is shown; going to the main screen closes the splash.
package stark.common.core.splash;

import androidx.appcompat.app.AppCompatActivity;

public abstract class ADBaseSplashActivity extends AppCompatActivity {

    public void goToMainActivity() {
        finish();
    }
}
