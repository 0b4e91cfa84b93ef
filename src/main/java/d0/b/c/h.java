package d0.b.c;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * androidx.appcompat.app.AppCompatActivity under its shrunk name, with the action-bar members
 * the files call by their shrunk names.
 */
public class h extends AppCompatActivity {

    /** getSupportActionBar */
    public ActionBar g2() {
        return getSupportActionBar();
    }

    /** setSupportActionBar */
    public void k2(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }
}
