/*
 * Acts as a launch shim. It opens ContainerActivity with MineFT's canonical class name under the
 * "fragment" extra, then finishes itself so that only the container stays on the back stack.
 */
package com.evmerex.mine.debug;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.evmerex.base.base.ContainerActivity;
import com.evmerex.mine.ui.mine.MineFT;

public class DebugActivity extends Activity {

    @Override
    protected void onCreate( @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = new Intent(this, ContainerActivity.class);
        intent.putExtra("fragment", MineFT.class.getCanonicalName());
        startActivity(intent);
        finish();

    }
}
