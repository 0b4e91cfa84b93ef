package app.base;

import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AppCompatActivity;

import app.injection.android.InjectableFragment;

/**
 * Base screen: the app's activity injection callbacks inject it while super.onCreate runs (it is
 * an InjectableFragment), then it shows the layout getLayoutResId names.
 */
public abstract class BaseActivity extends AppCompatActivity implements InjectableFragment {
    @LayoutRes
    public abstract int getLayoutResId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());
    }

    @Override
    protected void onStart() {
        super.onStart();
        onStartViewModel();
    }

    @Override
    protected void onStop() {
        onStopViewModel();
        super.onStop();
    }

    /**
     * Runs each time the screen starts; screens backed by a view model make sure it exists here.
     */
    public void onStartViewModel() {
    }

    /**
     * Runs each time the screen stops.
     */
    public void onStopViewModel() {
    }
}
