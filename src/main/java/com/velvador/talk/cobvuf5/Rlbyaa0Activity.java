/*
 * Activity that inflates the cobvuf5 rlbyaa0 layout in onCreate and does nothing else.
 */
package com.velvador.talk.cobvuf5;

import android.app.Activity;
import android.os.Bundle;

import com.velvador.talk.R;

public class Rlbyaa0Activity extends Activity{

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kb_talkcom_velvador_talk_cobvuf5_activity_rlbyaa0);
    }

}
