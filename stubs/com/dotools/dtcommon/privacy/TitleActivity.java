/*
 * Stand-in for the common library's privacy pages: a plain page that shows its title (the
 * manifest's label). The real pages' texts are not part of this project.
 */
package com.dotools.dtcommon.privacy;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class TitleActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText(getTitle());
        title.setPadding(48, 48, 48, 48);
        setContentView(title);
    }
}
