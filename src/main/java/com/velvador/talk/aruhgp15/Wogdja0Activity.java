/*
 * Activity with no logic of its own beyond setting the aruhgp15 wogdja0 layout as its screen
 * content.
 */
package com.velvador.talk.aruhgp15;

import android.app.Activity;
import android.os.Bundle;

import com.velvador.talk.R;

public class Wogdja0Activity extends Activity{

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kb_talkcom_velvador_talk_aruhgp15_activity_wogdja0);
    }

}
