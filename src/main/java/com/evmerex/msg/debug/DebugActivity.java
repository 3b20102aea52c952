/*
 * Debug entry point that at once starts the container activity, passing the chat message
 * fragment's class name as the "fragment" extra, then finishes so it leaves no screen behind.
 */
package com.evmerex.msg.debug;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.evmerex.base.base.ContainerActivity;
import com.evmerex.msg.ui.chatmsg.ChatMsgFT;

public class DebugActivity extends Activity {

    @Override
    protected void onCreate (@Nullable Bundle savedInstanceState) {
        super.onCreate (savedInstanceState);
        Intent intent = new Intent (this, ContainerActivity.class);
        intent.putExtra ("fragment", ChatMsgFT.class.getCanonicalName ());
        startActivity (intent);
        finish ();
    }
}
