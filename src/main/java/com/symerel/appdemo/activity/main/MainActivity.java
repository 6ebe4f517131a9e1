/*
 * Starts on the home tab and swaps a fresh tab fragment into R.id.container whenever a tab button
 * is tapped. Before any tab shows, onCreate copies each bundled asset under WORKS to the same
 * relative path below getFilesDir(), so later code reading that folder finds the samples as
 * ordinary files.
 */
package com.symerel.appdemo.activity.main;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.interest.paint.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The launcher: the home tab (NewHomeFragment) and the drawing tab (NewErFragment). On start it
 * copies the bundled sample works into files/zuo/作品欣赏, where the home tab looks for them.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Used both as the assets folder path and as a path under getFilesDir(), so the two trees
     * share one layout.
     */
    static final String WORKS = "zuo/作品欣赏";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);
        copySampleWorks();
        findViewById(R.id.tab_home).setOnClickListener(v -> showTab(v, new NewHomeFragment()));
        findViewById(R.id.tab_drawing).setOnClickListener(v -> showTab(v, new NewErFragment()));
        // After a recreation the fragment manager restores the shown fragment itself; calling
        // showTab here too would replace it with a new home tab.
        if (savedInstanceState == null) {
            showTab(findViewById(R.id.tab_home), new NewHomeFragment());
        }
    }

    private void showTab(View tab, Fragment fragment) {
        findViewById(R.id.tab_home).setSelected(tab.getId() == R.id.tab_home);
        findViewById(R.id.tab_drawing).setSelected(tab.getId() == R.id.tab_drawing);
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    private void copySampleWorks() {
        File dir = new File(getFilesDir(), WORKS);
        try {
            dir.mkdirs();
            for (String name : getAssets().list(WORKS)) {
                File file = new File(dir, name);
                // Files already present are left as they are, so copies from an earlier start are
                // never rewritten.
                if (!file.exists()) {
                    try (InputStream in = getAssets().open(WORKS + "/" + name); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) > 0; ) {
                            out.write(buffer, 0, n);
                        }
                    }
                }
            }
        } catch (IOException e) {
            // A failed copy becomes an unchecked exception, which ends onCreate.
            throw new IllegalStateException("Cannot copy the sample works", e);
        }
    }
}
