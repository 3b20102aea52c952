package com.evmerex.base.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/**
 * Hosts one fragment, named by its class in the "fragment" extra, with the optional "bundle" extra
 * as its arguments (see BaseFT.startContainerActivity and the modules' DebugActivity).
 */
public class ContainerActivity extends AppCompatActivity {
    public static final String FRAGMENT = "fragment";
    public static final String BUNDLE = "bundle";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a recreation the fragment manager restores the fragment itself.
        if (savedInstanceState != null) {
            return;
        }
        String fragmentName = getIntent().getStringExtra(FRAGMENT);
        if (fragmentName == null) {
            // Fails here with a clear message instead of inside the fragment factory.
            throw new IllegalArgumentException("ContainerActivity needs the \"fragment\" extra");
        }
        // The default fragment factory calls the public no-argument constructor, so the fragment
        // needs one.
        Fragment fragment = getSupportFragmentManager().getFragmentFactory()
                .instantiate(getClassLoader(), fragmentName);
        // Without the "bundle" extra the fragment gets null arguments.
        fragment.setArguments(getIntent().getBundleExtra(BUNDLE));
        // Added to android.R.id.content, so the activity needs no layout of its own.
        getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment)
                .commit();
    }
}
